/*
 * Keeps the profile's skills in a list read once from DatabaseHelper, drawn by SkillsAdapter with
 * each row showing a title and details. Saving is handed to SkillSaveListener, which receives the
 * form's two fields along with type and index. Row clicks go to listeners built from each
 * SkillHolder, whose activity field reaches back to this screen.
 */
package com.talbebex.newmakemyresume;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listeners.SkillDeleteListener;
import app.listeners.SkillEditClickListener;
import app.listeners.SkillItemClickListener;
import app.listeners.SkillSaveListener;
import app.listeners.SkillsCancelListener;
import app.listeners.SkillsConfirmListener;
import app.listeners.SkillsDismissListener;
import database.DatabaseHelper;
import models.Skill;

/**
 * The profile's skills: add, edit and delete entries.
 */
public class SkillsActivity extends SectionEditorActivity {

    public DatabaseHelper database;
    public ArrayList<Skill> skills = new ArrayList<>();
    public SkillsAdapter skillsAdapter;
    /** The row the delete confirmation removes. */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new DatabaseHelper(this);
        skills.addAll(database.getSkills());
        skillsAdapter = new SkillsAdapter();
        setUpList(R.string.skills, skillsAdapter, new Runnable() {
            @Override
            public void run() {
                // Type 0 opens an empty form for a new skill, so index is not read when filling
                // it.
                showSkillDialog(0, 0);
            }
        });
    }

    public void showDeleteConfirmation() {
        // OK goes to SkillDeleteListener and Cancel to SkillsDismissListener.
        confirmDelete(new SkillDeleteListener(this), new SkillsDismissListener(this));
    }

    /** The form: type 1 edits the skill at index, type 0 adds one. */
    public void showSkillDialog(int type, int index) {
        View form = getLayoutInflater().inflate(R.layout.dialog_title_details, null);
        EditText title = form.findViewById(R.id.edt_title);
        EditText details = form.findViewById(R.id.edt_details);
        // Only type 1 prefills both fields from the skill at index.
        if (type == 1) {
            title.setText(skills.get(index).title);
            details.setText(skills.get(index).details);
        }
        // Cancel runs SkillsConfirmListener, and taps on the Save button go to SkillSaveListener,
        // which replaces the button's own click.
        showForm(form, new SkillsCancelListener(this), new SkillsConfirmListener(this),
                new SkillSaveListener(this, title, details, type, index));
    }

    public class SkillHolder extends SectionRow {
        /**
         * Lets the listeners made from a holder reach the activity.
         */
        public SkillsActivity activity = SkillsActivity.this;

        public SkillHolder(ViewGroup parent) {
            super(parent);
        }
    }

    public class SkillsAdapter extends RecyclerView.Adapter<SkillHolder> {

        @Override
        public SkillHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SkillHolder(parent);
        }

        @Override
        public void onBindViewHolder(SkillHolder holder, int index) {
            // The third line is left empty; SkillItemClickListener takes the edit area and
            // SkillEditClickListener the delete area.
            holder.bind(index, skills.get(index).title, skills.get(index).details, "",
                    new SkillItemClickListener(holder), new SkillEditClickListener(holder));
        }

        @Override
        public int getItemCount() {
            return skills.size();
        }
    }
}
