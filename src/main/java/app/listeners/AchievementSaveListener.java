/*
 * Handles the save button of the achievement dialog. It checks that a title was entered, then
 * either inserts a new row (mode 0) or updates the row at position (any other mode) in the
 * achievements table. It mirrors the change in the activity's list, refreshes the adapter and
 * dismisses the dialog. With an empty title it only shows a toast and leaves the dialog open.
 */
package app.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talbebex.newmakemyresume.AchievementsActivity;
import com.talbebex.newmakemyresume.R;
import models.Achievement;
import utils.LayoutUtils;

public class AchievementSaveListener implements View.OnClickListener {
    public final AchievementsActivity activity;
    public final EditText detailsField;
    public final int mode;
    public final int position;
    public final EditText titleField;

    @Override
    public void onClick(View v) {
        // The add button is shown before validation, so it reappears even when the empty-title
        // toast keeps the dialog up.
        this.activity.addButton.show();
        if (LayoutUtils.textLength(this.titleField) > 0) {
            Achievement achievement = new Achievement();
            achievement.title = LayoutUtils.getText(this.titleField);
            achievement.details = LayoutUtils.getText(this.detailsField);
            long id;
            if (this.mode == 0) {
                SQLiteDatabase database = this.activity.database.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("user_id", ResumeUtils.profileId);
                contentValues.put("achivementtitle", achievement.title);
                contentValues.put("achivementdetails", achievement.details);
                // insert returns the new row id, or -1 on failure. On -1 the list stays unchanged,
                // but the dialog is still dismissed below.
                id = database.insert("achievements", null, contentValues);
                database.close();
                if (id != -1) {
                    achievement.id = id;
                    this.activity.achievements.add(achievement);
                    this.activity.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                // The edit reuses the stored id of the row at position, so the WHERE clause
                // targets that row. The list entry is replaced whatever count update returns.
                achievement.id = this.activity.achievements.get(this.position).id;
                SQLiteDatabase database = this.activity.database.getWritableDatabase();
                ContentValues args = new ContentValues();
                args.put("user_id", ResumeUtils.profileId);
                args.put("achivementtitle", achievement.title);
                args.put("achivementdetails", achievement.details);
                id = database.update("achievements", args, "id = ?", new String[]{String.valueOf(achievement.id)});
                database.close();
                this.activity.achievements.set(this.position, achievement);
            }
            this.activity.achievementsAdapter.notifyDataSetChanged();
            this.activity.dialog.dismiss();
            return;
        }
        Toast.makeText(this.activity, R.string.enter_ach_msg, Toast.LENGTH_SHORT).show();
    }

    public AchievementSaveListener(AchievementsActivity activity, EditText titleField, EditText detailsField, int mode, int position) {
        this.activity = activity;
        this.titleField = titleField;
        this.detailsField = detailsField;
        this.mode = mode;
        this.position = position;
    }
}
