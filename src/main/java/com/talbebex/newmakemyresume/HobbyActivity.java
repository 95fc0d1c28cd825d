/*
 * Lists the profile's hobbies, loaded from DatabaseHelper, and opens a one-field name form to add
 * or edit one. The cancel, confirm, save, delete and row listeners come from app.listeners and are
 * built with this activity or with a row holder. The hobbies list is the adapter's data. Adds use
 * type 0 and edits use type 1 with the row index.
 */
package com.talbebex.newmakemyresume;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listeners.EmptyHobbyDialogListener;
import app.listeners.HobbyCancelListener;
import app.listeners.HobbyDeleteListener;
import app.listeners.HobbyDialogConfirmListener;
import app.listeners.HobbyEditClickListener;
import app.listeners.HobbyItemClickListener;
import app.listeners.HobbySaveListener;
import database.DatabaseHelper;
import models.HobbyItem;

/**
 * The profile's hobbies: add, edit and delete entries.
 */
public class HobbyActivity extends SectionEditorActivity {

    public DatabaseHelper database;
    public ArrayList<HobbyItem> hobbies = new ArrayList<>();
    public HobbyAdapter hobbyAdapter;
    /** The row the delete confirmation removes. */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new DatabaseHelper(this);
        // Filled before the adapter is created, so the first layout shows every stored hobby.
        hobbies.addAll(database.getHobbies());
        hobbyAdapter = new HobbyAdapter();
        setUpList(R.string.hobbies, hobbyAdapter, new Runnable() {
            @Override
            public void run() {
                // The index 0 is never read when type is 0.
                showHobbyDialog(0, 0);
            }
        });
    }

    public void showDeleteConfirmation() {
        // The first listener performs the delete and the second handles cancelling.
        confirmDelete(new HobbyDeleteListener(this), new HobbyCancelListener(this));
    }

    /** The form: type 1 edits the hobby at index, type 0 adds one. */
    public void showHobbyDialog(int type, int index) {
        View form = getLayoutInflater().inflate(R.layout.dialog_name, null);
        EditText name = form.findViewById(R.id.edt_name);
        // dialog_name is also used for languages, so the hint is what tells the user which value
        // the field wants.
        name.setHint(R.string.hobby);
        // Only type 1 prefills the name from the row at index.
        if (type == 1) name.setText(hobbies.get(index).name);
        // The save listener gets the field, type and index, so it can add a new hobby or overwrite
        // the one at index.
        showForm(form, new EmptyHobbyDialogListener(this), new HobbyDialogConfirmListener(this),
                new HobbySaveListener(this, name, type, index));
    }

    public class HobbyHolder extends SectionRow {
        /**
         * Gives listeners built from the holder access to the enclosing activity.
         */
        public HobbyActivity activity = HobbyActivity.this;

        public HobbyHolder(ViewGroup parent) {
            super(parent);
        }
    }

    public class HobbyAdapter extends RecyclerView.Adapter<HobbyHolder> {

        @Override
        public HobbyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HobbyHolder(parent);
        }

        @Override
        public void onBindViewHolder(HobbyHolder holder, int index) {
            // A hobby has only a name, so the other two texts are passed empty.
            holder.bind(index, hobbies.get(index).name, "", "",
                    new HobbyItemClickListener(holder), new HobbyEditClickListener(holder));
        }

        @Override
        public int getItemCount() {
            return hobbies.size();
        }
    }
}
