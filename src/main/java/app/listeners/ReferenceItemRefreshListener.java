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
		// The result is unused; a non-numeric tag still throws before the delete confirmation
		// appears.
		Integer.parseInt( v.getTag().toString() );
		holder.activity.showDeleteConfirmation();
	}
}
