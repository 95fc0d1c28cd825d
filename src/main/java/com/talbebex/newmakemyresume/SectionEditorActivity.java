package com.talbebex.newmakemyresume;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.listeners.ResumeUtils;

/**
 * What the section editors share: a list of the profile's entries (activity_general, rows from
 * item_general), the add button, the entry form and the delete confirmation.
 */
public abstract class SectionEditorActivity extends AppCompatActivity {

    public FloatingActionButton addButton;
    public RecyclerView recyclerView;
    public AlertDialog dialog;

    /**
     * Sets the screen up with its title and the list showing adapter (hidden while empty). The add
     * button hides itself and runs openForm.
     */
    public void setUpList(int titleId, RecyclerView.Adapter<?> adapter, final Runnable openForm) {
        setContentView(R.layout.activity_general);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(titleId);

        recyclerView = findViewById(R.id.rv_general_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);

        addButton = findViewById(R.id.fab);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addButton.hide();
                openForm.run();
            }
        });
    }

    /**
     * Shows the entry form. save replaces the Save button's own click, so the dialog stays open
     * until save dismisses it; positive and negative are the buttons' dialog listeners.
     */
    public void showForm(View form, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative,
                         View.OnClickListener save) {
        dialog = new AlertDialog.Builder(this)
                .setView(form)
                .setPositiveButton(R.string.save, positive)
                .setNegativeButton(R.string.cancel, negative)
                .create();
        // A stray tap outside keeps what was typed; Back still cancels.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(save);
    }

    /** The form's Cancel: shows the add button again and closes the form. */
    public DialogInterface.OnClickListener closeForm() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                addButton.show();
                dialog.dismiss();
            }
        };
    }

    /** Asks before a delete: OK runs delete, Cancel runs cancel. */
    public void confirmDelete(DialogInterface.OnClickListener delete, DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.delete_msg)
                .setPositiveButton(R.string.ok, delete)
                .setNegativeButton(R.string.cancel, cancel)
                .show();
    }

    /**
     * Stores values as a row of table owned by the current profile: inserted when id is -1, else
     * updating the row id. Answers the row's id, -1 when the insert failed.
     */
    public long store(SQLiteOpenHelper helper, String table, ContentValues values, long id) {
        values.put("user_id", ResumeUtils.profileId);
        SQLiteDatabase db = helper.getWritableDatabase();
        if (id == -1) {
            id = db.insert(table, null, values);
        } else {
            db.update(table, values, "id = ?", new String[]{String.valueOf(id)});
        }
        db.close();
        return id;
    }

    /** After a save: shows the list as it now is, the add button again, and closes the form. */
    public void showSaved(RecyclerView.Adapter<?> adapter) {
        recyclerView.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        addButton.show();
        dialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
