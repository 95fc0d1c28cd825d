/*
 * Row delete tap for the project list: stores the position parsed from the view's tag in
 * selectedIndex, then opens the delete confirmation that reads it.
 */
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
		// The tapped row is the one the delete listener removes.
		holder.activity.selectedIndex = Integer.parseInt( v.getTag().toString() );
		holder.activity.showDeleteConfirmation();
	}
}
