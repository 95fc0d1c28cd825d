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
		// The result is unused, but a non-numeric tag still throws before the refresh.
		Integer.parseInt( v.getTag().toString() );
		holder.activity.refreshList();
	}
}
