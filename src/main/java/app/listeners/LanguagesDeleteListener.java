/*
 * Deletes the language at the activity's shared position, first from the languages table and then
 * from the in-memory list, and refreshes the adapter.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.talbebex.newmakemyresume.LanguagesActivity;

public class LanguagesDeleteListener implements DialogInterface.OnClickListener {
    public final LanguagesActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id is read before the list removal, and position must already have been set by the
        // row's click listener.
        long id = activity.languages.get(activity.position).id;
        SQLiteDatabase database = activity.database.getWritableDatabase();
        database.delete("languages", "id = ?", new String[]{String.valueOf(id)});
        database.close();
        activity.languages.remove(activity.position);
        activity.languagesAdapter.notifyDataSetChanged();
    }

    public LanguagesDeleteListener(LanguagesActivity activity) {
        this.activity = activity;
    }
}
