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
		// Always targets the first entry; an empty list makes get throw. Index 0 is also used for
		// the removal below, keeping the table and the list in step.
		long itemId = activity.educationEntries.get(0).id;
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		String selection = "id = ?";
		String[] selectionArgs = { String.valueOf(itemId) };
		db.delete("education", selection, selectionArgs);
		db.close();

		activity.educationEntries.remove(0);
		activity.adapter.a.a();
	}

	public EducationDeleteListener(EducationActivity EducationActivity) {
		this.activity = EducationActivity;
	}
}
