/*
 * Row tap for the reference list: parses the row position from the view's tag and opens the
 * activity's reference dialog in mode 1 for that row.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.ReferencesActivity;

public class ReferenceItemClickListener implements View.OnClickListener {

	public final ReferencesActivity.ReferenceAdapter holder;

	public ReferenceItemClickListener(ReferencesActivity.ReferenceAdapter holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.activity.showReferenceDialog(1, Integer.parseInt( v.getTag().toString() ));
	}
}
