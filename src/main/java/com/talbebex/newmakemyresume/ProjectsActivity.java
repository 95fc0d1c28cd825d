/*
 * Keeps the profile's projects in a list read once from DatabaseHelper, which ProjectListAdapter
 * draws and the form's save handler changes in place. The save handler writes to the projects
 * table through the shared store and refreshes through showSaved. The add button and each row's
 * edit area lead to showProjectDialog, while each row's delete area leads to
 * ProjectRefreshClickListener, with showDeleteConfirmation asking first. Saves never reload the
 * table, so list positions and row ids must stay in step with it.
 */
package com.talbebex.newmakemyresume;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listeners.EmptyProjectDialogListener;
import app.listeners.ProjectDeleteListener;
import app.listeners.ProjectEditClickListener;
import app.listeners.ProjectRefreshClickListener;
import database.DatabaseHelper;
import models.ProjectItem;
import utils.LayoutUtils;

/**
 * The profile's projects: add, edit and delete entries.
 */
public class ProjectsActivity extends SectionEditorActivity {

    public DatabaseHelper dbHelper;
    public ArrayList<ProjectItem> projects = new ArrayList<>();
    public ProjectListAdapter adapter;
    /** The row the delete confirmation removes. */
    public int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new DatabaseHelper(this);
        // Filled only here; every later change comes from the save handler adding or replacing
        // entries directly.
        projects.addAll(dbHelper.getProjects());
        adapter = new ProjectListAdapter();
        setUpList(R.string.projects, adapter, new Runnable() {
            @Override
            public void run() {
                // Type 0 adds, so the position argument is never read on this path.
                showProjectDialog(0, 0, ProjectsActivity.this);
            }
        });
    }

    /** Asks before deleting the row at selectedIndex. */
    public void showDeleteConfirmation() {
        // OK goes to ProjectDeleteListener and Cancel to EmptyProjectDialogListener, both built
        // with this activity.
        confirmDelete(new ProjectDeleteListener(this), new EmptyProjectDialogListener(this));
    }

    /** The form: type 1 edits the entry at position, type 0 adds one. The project name is required. */
    public void showProjectDialog(final int type, final int position, ProjectsActivity activity) {
        View form = activity.getLayoutInflater().inflate(R.layout.dialog_project, null);
        final EditText projectName = form.findViewById(R.id.edt_project_name);
        final EditText projectDetail = form.findViewById(R.id.edt_project_detail);
        final EditText role = form.findViewById(R.id.edt_role);
        final EditText projectDuration = form.findViewById(R.id.edt_project_duration);
        final EditText teamMember = form.findViewById(R.id.edt_team_member);
        // Only type 1 fills the form, but any type other than 0 is saved as an update of the entry
        // at position.
        if (type == 1) {
            ProjectItem item = projects.get(position);
            projectName.setText(item.projectName);
            projectDetail.setText(item.projectDetail);
            role.setText(item.role);
            projectDuration.setText(item.projectDuration);
            teamMember.setText(item.teamMember);
        }
        showForm(form, new EmptyProjectDialogListener(this), closeForm(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning here leaves the dialog open with what was typed, because this handler
                // replaces the Save button's own dismissal.
                if (LayoutUtils.textLength(projectName) <= 0) {
                    Toast.makeText(ProjectsActivity.this, R.string.enter_project_msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                ProjectItem item = new ProjectItem();
                item.projectName = LayoutUtils.getText(projectName);
                item.projectDetail = LayoutUtils.getText(projectDetail);
                item.role = LayoutUtils.getText(role);
                item.projectDuration = LayoutUtils.getText(projectDuration);
                item.teamMember = LayoutUtils.getText(teamMember);

                ContentValues values = new ContentValues();
                values.put("project_name", item.projectName);
                values.put("project_detail", item.projectDetail);
                values.put("role", item.role);
                values.put("project_duration", item.projectDuration);
                values.put("team_member", item.teamMember);
                // An add passes -1, so store inserts and answers the new row id, or -1 when the
                // insert failed. An edit passes the existing row's id, which store answers back
                // unchanged. Example: editing position 2 updates the row whose id is
                // projects.get(2).id.
                item.id = store(dbHelper, "projects", values, type == 0 ? -1 : projects.get(position).id);
                if (type != 0) projects.set(position, item);
                else if (item.id != -1) projects.add(item);
                showSaved(adapter);
            }
        });
    }

    public class ProjectListAdapter extends RecyclerView.Adapter<SectionRow> {
        /**
         * The row listeners are built from this adapter and reach the activity through this field.
         */
        public ProjectsActivity activity = ProjectsActivity.this;

        @Override
        public SectionRow onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SectionRow(parent);
        }

        @Override
        public void onBindViewHolder(SectionRow row, int position) {
            ProjectItem item = projects.get(position);
            // The third line is the duration; the edit area gets ProjectEditClickListener and the
            // delete area ProjectRefreshClickListener.
            row.bind(position, item.projectName, item.role, item.projectDuration,
                    new ProjectEditClickListener(this), new ProjectRefreshClickListener(this));
        }

        @Override
        public int getItemCount() {
            return projects.size();
        }
    }
}
