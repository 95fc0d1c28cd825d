/*
 * Row delete tap for the reference list: stores the position parsed from the view's tag in
 * editIndex, the field the reference delete handler reads, then opens the confirmation.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.ReferencesActivity;

public class ReferenceItemRefreshListener implements View.OnClickListener {

	public final ReferencesActivity.ReferenceAdapter holder;

	public ReferenceItemRefreshListener(ReferencesActivity.ReferenceAdapter holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The tapped row is the one the delete listener removes.
		holder.activity.editIndex = Integer.parseInt( v.getTag().toString() );
		holder.activity.showDeleteConfirmation();
	}
}
