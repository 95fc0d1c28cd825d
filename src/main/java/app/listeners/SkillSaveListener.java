/*
 * Handles the save button of the skill dialog. With a non-empty title it inserts into the skills
 * table (mode 0) or updates the row at position (any other mode). It mirrors the change in the
 * activity's list, refreshes the adapter and dismisses the dialog. An empty title only shows a
 * toast and keeps the dialog open.
 */
package app.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talbebex.newmakemyresume.R;
import com.talbebex.newmakemyresume.SkillsActivity;
import models.Skill;
import utils.LayoutUtils;

public class SkillSaveListener implements View.OnClickListener {
    public final SkillsActivity activity;
    public final EditText detailsField;
    public final int mode;
    public final int position;
    public final EditText titleField;

    @Override
    public void onClick(View v) {
        // The add button is shown before validation, so it reappears even when the toast path is
        // taken.
        this.activity.addButton.show();
        if (LayoutUtils.textLength(this.titleField) > 0) {
            Skill skill = new Skill();
            skill.title = LayoutUtils.getText(this.titleField);
            skill.details = LayoutUtils.getText(this.detailsField);
            long id;
            if (this.mode == 0) {
                SQLiteDatabase database = this.activity.database.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("user_id", ResumeUtils.profileId);
                contentValues.put("skilltitle", skill.title);
                contentValues.put("skilldetails", skill.details);
                // insert returns the new id or -1. Only a real id appends the skill and makes the
                // recycler view visible; the dialog is dismissed either way.
                id = database.insert("skills", null, contentValues);
                database.close();
                if (id != -1) {
                    skill.id = id;
                    this.activity.skills.add(skill);
                    this.activity.recyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                // The edit keeps the existing row id for the WHERE clause and replaces the list
                // entry at position whatever update returns.
                skill.id = this.activity.skills.get(this.position).id;
                SQLiteDatabase database = this.activity.database.getWritableDatabase();
                ContentValues args = new ContentValues();
                args.put("user_id", ResumeUtils.profileId);
                args.put("skilltitle", skill.title);
                args.put("skilldetails", skill.details);
                id = database.update("skills", args, "id = ?", new String[]{String.valueOf(skill.id)});
                database.close();
                this.activity.skills.set(this.position, skill);
            }
            this.activity.skillsAdapter.notifyDataSetChanged();
            this.activity.dialog.dismiss();
            return;
        }
        Toast.makeText(this.activity, R.string.enter_skill_msg, Toast.LENGTH_SHORT).show();
    }

    public SkillSaveListener(SkillsActivity activity, EditText titleField, EditText detailsField, int mode, int position) {
        this.activity = activity;
        this.titleField = titleField;
        this.detailsField = detailsField;
        this.mode = mode;
        this.position = position;
    }
}
