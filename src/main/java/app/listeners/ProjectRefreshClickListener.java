package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.ProjectsActivity;

public class ProjectRefreshClickListener implements View.OnClickListener {

	public final ProjectsActivity.ProjectListAdapter holder;

	public ProjectRefreshClickListener(ProjectsActivity.ProjectListAdapter holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The result is unused, but a non-numeric tag still throws before the refresh.
		Integer.parseInt( v.getTag().toString() );
		holder.activity.refreshList();
	}
}
