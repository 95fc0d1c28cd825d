/*
 * Row delete tap for the education list: parses the row position from the view's tag and stores it
 * in the activity's selectedIndex. Only then does it open the delete confirmation, whose handler
 * reads that index.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.EducationActivity;

public class EducationRefreshClickListener implements View.OnClickListener {

	public final EducationActivity.EducationListAdapter holder;

	public EducationRefreshClickListener(EducationActivity.EducationListAdapter holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The tapped row is the one the delete listener removes.
		holder.activity.selectedIndex = Integer.parseInt( v.getTag().toString() );
		holder.activity.showDeleteConfirmation();
	}
}
