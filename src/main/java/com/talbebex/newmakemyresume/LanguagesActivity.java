/*
 * Lists the profile's languages, loaded from DatabaseHelper, and opens a one-field name form to
 * add or edit one. The cancel, confirm, save, delete and row listeners come from app.listeners and
 * are built with this activity or with a row holder. The languages list is the adapter's data. The
 * add action opens the form with type 0, and an edit passes type 1 with the row index.
 */
package com.talbebex.newmakemyresume;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listeners.LanguageRefreshClickListener;
import app.listeners.LanguageRemoveClickListener;
import app.listeners.LanguageSaveListener;
import app.listeners.LanguagesCancelListener;
import app.listeners.LanguagesConfirmListener;
import app.listeners.LanguagesDeleteListener;
import app.listeners.LanguagesDialogClickListener;
import database.DatabaseHelper;
import models.Language;

/**
 * The profile's languages: add, edit and delete entries.
 */
public class LanguagesActivity extends SectionEditorActivity {

    public DatabaseHelper database;
    public ArrayList<Language> languages = new ArrayList<>();
    public LanguagesAdapter languagesAdapter;
    /** The list, hidden while it is empty. */
    public View emptyView;
    /** The row the delete confirmation removes. */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new DatabaseHelper(this);
        // Filled before the adapter is created, so the first layout shows every stored language.
        languages.addAll(database.getLanguages());
        languagesAdapter = new LanguagesAdapter();
        setUpList(R.string.languages, languagesAdapter, new Runnable() {
            @Override
            public void run() {
                // The index 0 is never read when type is 0.
                showLanguageDialog(0, 0);
            }
        });
        // emptyView is the same view object as recyclerView, not a separate placeholder.
        emptyView = recyclerView;
    }

    /** Asks before deleting the row at position. */
    public void showDeleteConfirmation() {
        // The first listener performs the delete and the second handles the dialog's other button.
        confirmDelete(new LanguagesDeleteListener(this), new LanguagesDialogClickListener(this));
    }

    /** The form: type 1 edits the language at index, type 0 adds one. */
    public void showLanguageDialog(int type, int index) {
        View form = getLayoutInflater().inflate(R.layout.dialog_name, null);
        EditText name = form.findViewById(R.id.edt_name);
        // dialog_name is also used for hobbies, so the hint is what tells the user which value the
        // field wants.
        name.setHint(R.string.language);
        // Only type 1 prefills the name from the row at index.
        if (type == 1) name.setText(languages.get(index).name);
        // The save listener gets the field, type and index, so it can add a new language or
        // overwrite the one at index.
        showForm(form, new LanguagesCancelListener(this), new LanguagesConfirmListener(this),
                new LanguageSaveListener(this, name, type, index));
    }

    public class LanguageViewHolder extends SectionRow {
        /**
         * Gives listeners built from the holder access to the enclosing activity.
         */
        public LanguagesActivity activity = LanguagesActivity.this;

        public LanguageViewHolder(ViewGroup parent) {
            super(parent);
        }
    }

    public class LanguagesAdapter extends RecyclerView.Adapter<LanguageViewHolder> {

        @Override
        public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LanguageViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(LanguageViewHolder holder, int index) {
            // A language has only a name, so the other two texts are passed empty.
            holder.bind(index, languages.get(index).name, "", "",
                    new LanguageRemoveClickListener(holder), new LanguageRefreshClickListener(holder));
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }
    }
}
