/*
 * Handles the save button of the language dialog. With a non-empty name it inserts a row into the
 * languages table (mode 0) or updates the row at position (any other mode). It mirrors the change
 * in the activity's list, refreshes the adapter and dismisses the dialog. An empty name only shows
 * a toast, and the dialog stays open.
 */
package app.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talbebex.newmakemyresume.LanguagesActivity;
import com.talbebex.newmakemyresume.R;
import models.Language;
import utils.LayoutUtils;

public class LanguageSaveListener implements View.OnClickListener {
    public final LanguagesActivity activity;
    public final EditText titleField;
    public final int mode;
    public final int position;

    @Override
    public void onClick(View v) {
        // The add button is shown before the name check, so it returns even when validation fails.
        this.activity.addButton.show();
        if (LayoutUtils.textLength(this.titleField) > 0) {
            Language language = new Language();
            language.name = LayoutUtils.getText(this.titleField);
            long id;
            if (this.mode == 0) {
                SQLiteDatabase database = this.activity.database.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("user_id", ResumeUtils.profileId);
                contentValues.put("languages", language.name);
                // insert returns -1 on failure. The list is then left as it was, but the adapter
                // is still notified and the dialog is still dismissed.
                id = database.insert("languages", null, contentValues);
                database.close();
                if (id != -1) {
                    language.id = id;
                    this.activity.languages.add(language);
                    this.activity.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                // Editing keeps the existing row id so the update hits the same row. The list slot
                // is overwritten regardless of how many rows update reports.
                language.id = this.activity.languages.get(this.position).id;
                SQLiteDatabase database = this.activity.database.getWritableDatabase();
                ContentValues args = new ContentValues();
                args.put("user_id", ResumeUtils.profileId);
                args.put("languages", language.name);
                id = database.update("languages", args, "id = ?", new String[]{String.valueOf(language.id)});
                database.close();
                this.activity.languages.set(this.position, language);
            }
            this.activity.languagesAdapter.notifyDataSetChanged();
            this.activity.dialog.dismiss();
            return;
        }
        Toast.makeText(this.activity, R.string.enter_lang_msg, Toast.LENGTH_SHORT).show();
    }

    public LanguageSaveListener(LanguagesActivity activity, EditText titleField, int mode, int position) {
        this.activity = activity;
        this.titleField = titleField;
        this.mode = mode;
        this.position = position;
    }
}
