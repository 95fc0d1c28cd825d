/*
 * Deletes the skill at the activity's shared position, first from the skills table and then from
 * the in-memory list, and refreshes the adapter.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.talbebex.newmakemyresume.SkillsActivity;

public class SkillDeleteListener implements DialogInterface.OnClickListener {
    public final SkillsActivity activity;

    public SkillDeleteListener(SkillsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id is read before the list removal, and position must already have been set by the
        // row's click listener.
        long id = activity.skills.get(activity.position).id;
        SQLiteDatabase database = activity.database.getWritableDatabase();
        database.delete("skills", "id = ?", new String[]{String.valueOf(id)});
        database.close();
        activity.skills.remove(activity.position);
        activity.skillsAdapter.notifyDataSetChanged();
    }
}
