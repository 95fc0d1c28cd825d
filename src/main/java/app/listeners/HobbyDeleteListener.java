/*
 * Deletes the hobby at the activity's shared position, first from the hobby table and then from
 * the in-memory list, and refreshes the adapter.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.talbebex.newmakemyresume.HobbyActivity;

public class HobbyDeleteListener implements DialogInterface.OnClickListener {
    public final HobbyActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id is read before the list removal, and position must already have been set by the
        // row's click listener.
        long id = activity.hobbies.get(activity.position).id;
        SQLiteDatabase database = activity.database.getWritableDatabase();
        database.delete("hobby", "id = ?", new String[]{String.valueOf(id)});
        database.close();
        activity.hobbies.remove(activity.position);
        activity.hobbyAdapter.notifyDataSetChanged();
    }

    public HobbyDeleteListener(HobbyActivity activity) {
        this.activity = activity;
    }
}
