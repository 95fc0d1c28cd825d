/*
 * Confirm handler for deleting a reference. It finds the entry through the activity's editIndex
 * and deletes its row from the reference table by id. It then removes that index from references
 * and redraws the adapter.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talbebex.newmakemyresume.ReferencesActivity;

public class ReferenceDeleteListener implements DialogInterface.OnClickListener {

	public final ReferencesActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// delete from database
		SQLiteOpenHelper dbHelper = activity.dbHelper;
		long itemId = activity.references.get(activity.editIndex).id;
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		String selection = "id = ?";
		String[] selectionArgs = { String.valueOf(itemId) };
		db.delete("reference", selection, selectionArgs);
		db.close();

		// editIndex is set by the row delete tap and must still point at the same entry when this
		// runs.
		activity.references.remove(activity.editIndex);
		activity.adapter.notifyDataSetChanged();
	}

	public ReferenceDeleteListener(ReferencesActivity ReferencesActivity) {
		this.activity = ReferencesActivity;
	}
}
