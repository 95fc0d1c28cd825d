/*
 * Row edit tap for the project list: parses the row position from the view's tag and opens the
 * activity's project dialog in mode 1 for that position.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.ProjectsActivity;

public class ProjectEditClickListener implements View.OnClickListener {

	public final ProjectsActivity.ProjectListAdapter holder;

	public ProjectEditClickListener(ProjectsActivity.ProjectListAdapter holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.activity.showProjectDialog(1, Integer.parseInt( v.getTag().toString() ), holder.activity );
	}
}
