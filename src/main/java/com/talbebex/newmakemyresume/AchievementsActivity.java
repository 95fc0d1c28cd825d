/*
 * Lists the profile's achievements, loaded from DatabaseHelper, in the list that
 * SectionEditorActivity sets up, and opens a title-and-details form to add or edit one. The
 * achievements list is the adapter's data. The cancel, confirm, save, delete and row listeners
 * come from app.listeners and are built with this activity or with a row holder. The add action
 * opens the form with type 0, and an edit passes type 1 with the row index.
 */
package com.talbebex.newmakemyresume;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listeners.AchievementDeleteListener;
import app.listeners.AchievementEditClickListener;
import app.listeners.AchievementItemClickListener;
import app.listeners.AchievementSaveListener;
import app.listeners.AchievementsCancelListener;
import app.listeners.AchievementsConfirmListener;
import app.listeners.AchievementsDismissListener;
import database.DatabaseHelper;
import models.Achievement;

/**
 * The profile's achievements: add, edit and delete entries.
 */
public class AchievementsActivity extends SectionEditorActivity {

    public DatabaseHelper database;
    public ArrayList<Achievement> achievements = new ArrayList<>();
    public AchievementsAdapter achievementsAdapter;
    /** The list, hidden while it is empty. */
    public View emptyView;
    /** The row the delete confirmation removes. */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new DatabaseHelper(this);
        // The list is filled before the adapter is created, so the first layout already shows
        // every stored row.
        achievements.addAll(database.getAchievements());
        achievementsAdapter = new AchievementsAdapter();
        setUpList(R.string.achievements, achievementsAdapter, new Runnable() {
            @Override
            public void run() {
                // The index 0 is never read when type is 0.
                showAchievementDialog(0, 0);
            }
        });
        // emptyView is the same view object as recyclerView, not a separate placeholder.
        emptyView = recyclerView;
    }

    public void showDeleteConfirmation() {
        // The first listener handles the confirmed delete and the second handles dismissal.
        confirmDelete(new AchievementDeleteListener(this), new AchievementsDismissListener(this));
    }

    /** The form: type 1 edits the achievement at index, type 0 adds one. */
    public void showAchievementDialog(int type, int index) {
        View form = getLayoutInflater().inflate(R.layout.dialog_title_details, null);
        EditText title = form.findViewById(R.id.edt_title);
        EditText details = form.findViewById(R.id.edt_details);
        // Only type 1 prefills the fields; any other type leaves them empty and never reads index.
        if (type == 1) {
            title.setText(achievements.get(index).title);
            details.setText(achievements.get(index).details);
        }
        // The save listener gets both fields plus type and index, so it can tell whether to add a
        // row or overwrite the row at index.
        showForm(form, new AchievementsCancelListener(this), new AchievementsConfirmListener(this),
                new AchievementSaveListener(this, title, details, type, index));
    }

    public class AchievementHolder extends SectionRow {
        /**
         * Gives listeners that are built from the holder a way to reach the enclosing activity and
         * its lists.
         */
        public AchievementsActivity activity = AchievementsActivity.this;

        public AchievementHolder(ViewGroup parent) {
            super(parent);
        }
    }

    public class AchievementsAdapter extends RecyclerView.Adapter<AchievementHolder> {

        @Override
        public AchievementHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AchievementHolder(parent);
        }

        @Override
        public void onBindViewHolder(AchievementHolder holder, int index) {
            // Achievements fill only the first two texts; the third is passed empty. Both
            // listeners receive the holder.
            holder.bind(index, achievements.get(index).title, achievements.get(index).details, "",
                    new AchievementItemClickListener(holder), new AchievementEditClickListener(holder));
        }

        @Override
        public int getItemCount() {
            return achievements.size();
        }
    }
}
