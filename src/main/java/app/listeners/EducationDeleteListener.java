/*
 * Confirm handler for deleting an education entry. It reads the id of the entry at the activity's
 * selectedIndex and deletes that row from the education table. It then removes the same index from
 * educationEntries and redraws the adapter.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talbebex.newmakemyresume.EducationActivity;

public class EducationDeleteListener implements DialogInterface.OnClickListener {

	public final EducationActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// delete from database
		SQLiteOpenHelper dbHelper = activity.dbHelper;
		// selectedIndex is the tapped row; the same index removes the list entry below.
		long itemId = activity.educationEntries.get(activity.selectedIndex).id;
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		String selection = "id = ?";
		// The id is passed as a bound argument for the placeholder, so it is matched as a value
		// and never spliced into the SQL text.
		String[] selectionArgs = { String.valueOf(itemId) };
		db.delete("education", selection, selectionArgs);
		db.close();

		activity.educationEntries.remove(activity.selectedIndex);
		activity.adapter.notifyDataSetChanged();
	}

	public EducationDeleteListener(EducationActivity EducationActivity) {
		this.activity = EducationActivity;
	}
}
