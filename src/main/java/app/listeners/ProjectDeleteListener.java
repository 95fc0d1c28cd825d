/*
 * Confirm handler for deleting a project. It reads the id of the project at the activity's
 * selectedIndex and deletes that row from the projects table. It then removes the same index from
 * the list and redraws the adapter.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talbebex.newmakemyresume.ProjectsActivity;

public class ProjectDeleteListener implements DialogInterface.OnClickListener {

	public final ProjectsActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// delete from database
		SQLiteOpenHelper dbHelper = activity.dbHelper;
		long itemId = activity.projects.get(activity.selectedIndex).id;
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		String selection = "id = ?";
		String[] selectionArgs = { String.valueOf(itemId) };
		db.delete("projects", selection, selectionArgs);
		db.close();

		// The list entry is removed only after its id was read, since removal shifts later entries
		// down one index.
		activity.projects.remove(activity.selectedIndex);
		activity.adapter.notifyDataSetChanged();
	}

	public ProjectDeleteListener(ProjectsActivity ProjectsActivity) {
		this.activity = ProjectsActivity;
	}
}
