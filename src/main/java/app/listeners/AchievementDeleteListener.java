/*
 * Deletes the achievement at the activity's shared position, first from the achievements table and
 * then from the in-memory list, and refreshes the adapter.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.talbebex.newmakemyresume.AchievementsActivity;

public class AchievementDeleteListener implements DialogInterface.OnClickListener {
    public final AchievementsActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The row id must be read before the list entry is removed, and position must already have
        // been set by the row's click listener.
        long id = activity.achievements.get(activity.position).id;
        SQLiteDatabase database = activity.database.getWritableDatabase();
        database.delete("achievements", "id = ?", new String[]{String.valueOf(id)});
        database.close();
        activity.achievements.remove(activity.position);
        activity.achievementsAdapter.notifyDataSetChanged();
    }

    public AchievementDeleteListener(AchievementsActivity activity) {
        this.activity = activity;
    }
}
