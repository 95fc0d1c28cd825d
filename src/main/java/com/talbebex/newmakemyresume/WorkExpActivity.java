/*
 * Keeps the profile's work experience in a list read once from DatabaseHelper, drawn by
 * WorkExpAdapter and changed in place by the form's save handler. The save handler writes each
 * entry to the workexperience table through store and refreshes through showSaved. The add button
 * and each row's edit area lead to showWorkExpDialog, while each row's delete area leads to
 * WorkExpRefreshClickListener, with showDeleteConfirmation asking first. Saves never reload the
 * table, so the list's order and ids must stay in step with it.
 */
package com.talbebex.newmakemyresume;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listeners.WorkExpDeleteConfirmListener;
import app.listeners.WorkExpDialogClickListener;
import app.listeners.WorkExpEditClickListener;
import app.listeners.WorkExpRefreshClickListener;
import database.DatabaseHelper;
import models.WorkExperienceItem;
import utils.LayoutUtils;

/**
 * The profile's work experience: add, edit and delete entries.
 */
public class WorkExpActivity extends SectionEditorActivity {

    public DatabaseHelper dbHelper;
    public ArrayList<WorkExperienceItem> workExpList = new ArrayList<>();
    public WorkExpAdapter adapter;
    /** The row the delete confirmation removes. */
    public int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new DatabaseHelper(this);
        // Filled only here; every later change goes through the save handler.
        workExpList.addAll(dbHelper.getWorkExperiences());
        adapter = new WorkExpAdapter();
        setUpList(R.string.work_experience, adapter, new Runnable() {
            @Override
            public void run() {
                // Type 0 adds, so position is never read on this path.
                showWorkExpDialog(0, 0, WorkExpActivity.this);
            }
        });
    }

    /** Asks before deleting the row at selectedPosition. */
    public void showDeleteConfirmation() {
        // OK goes to WorkExpDeleteConfirmListener and Cancel to WorkExpDialogClickListener.
        confirmDelete(new WorkExpDeleteConfirmListener(this), new WorkExpDialogClickListener(this));
    }

    /** The form: type 1 edits the entry at position, type 0 adds one. The company name is required. */
    public void showWorkExpDialog(final int type, final int position, WorkExpActivity activity) {
        View form = activity.getLayoutInflater().inflate(R.layout.dialog_work_experience, null);
        final EditText companyName = form.findViewById(R.id.edt_company_name);
        final EditText jobTitle = form.findViewById(R.id.edt_job_title);
        final EditText jobDescription = form.findViewById(R.id.edt_job_description);
        final CheckBox stillWorkFlag = form.findViewById(R.id.chk_still_work);
        final EditText fromYear = form.findViewById(R.id.edt_from_year);
        final EditText toYear = form.findViewById(R.id.edt_to_year);
        // Only type 1 prefills; any other non-zero type is still saved as an update at position.
        if (type == 1) {
            WorkExperienceItem item = workExpList.get(position);
            companyName.setText(item.companyName);
            jobTitle.setText(item.jobTitle);
            jobDescription.setText(item.jobDescription);
            // The flag is an int: only 1 checks the box, and any other stored value shows
            // unchecked.
            stillWorkFlag.setChecked(item.stillWorkFlag == 1);
            fromYear.setText(item.fromYear);
            toYear.setText(item.toYear);
        }
        showForm(form, new WorkExpDialogClickListener(this), closeForm(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning keeps the dialog and its input open, because this handler replaces the
                // Save button's own dismissal.
                if (LayoutUtils.textLength(companyName) <= 0) {
                    Toast.makeText(WorkExpActivity.this, R.string.enter_company_msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                WorkExperienceItem item = new WorkExperienceItem();
                item.companyName = LayoutUtils.getText(companyName);
                item.jobTitle = LayoutUtils.getText(jobTitle);
                item.jobDescription = LayoutUtils.getText(jobDescription);
                // Stored as 1 or 0 so that the still_work_flag column and the prefill check above
                // agree.
                item.stillWorkFlag = stillWorkFlag.isChecked() ? 1 : 0;
                item.fromYear = LayoutUtils.getText(fromYear);
                item.toYear = LayoutUtils.getText(toYear);

                ContentValues values = new ContentValues();
                values.put("company_name", item.companyName);
                values.put("job_title", item.jobTitle);
                values.put("job_description", item.jobDescription);
                values.put("still_work_flag", item.stillWorkFlag);
                values.put("from_year", item.fromYear);
                values.put("to_year", item.toYear);
                // Adds pass -1, so store inserts and answers the new id, or -1 on a failed insert.
                // Edits pass the existing id, which comes back unchanged. Example: editing
                // position 1 updates the row whose id is workExpList.get(1).id.
                item.id = store(dbHelper, "workexperience", values, type == 0 ? -1 : workExpList.get(position).id);
                // A failed insert is left out of the list, so the list shows nothing the table
                // lacks.
                if (type != 0) workExpList.set(position, item);
                else if (item.id != -1) workExpList.add(item);
                showSaved(adapter);
            }
        });
    }

    public class WorkExpViewHolder extends SectionRow {
        /**
         * Lets the listeners built from a holder reach the activity.
         */
        public WorkExpActivity activity = WorkExpActivity.this;

        public WorkExpViewHolder(ViewGroup parent) {
            super(parent);
        }
    }

    public class WorkExpAdapter extends RecyclerView.Adapter<WorkExpViewHolder> {

        @Override
        public WorkExpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WorkExpViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(WorkExpViewHolder holder, int position) {
            WorkExperienceItem item = workExpList.get(position);
            // The third line joins the years, so "2015" and "2019" read "2015 - 2019". The edit
            // area gets WorkExpEditClickListener and the delete area WorkExpRefreshClickListener.
            holder.bind(position, item.companyName, item.jobTitle, item.fromYear + " - " + item.toYear,
                    new WorkExpEditClickListener(holder), new WorkExpRefreshClickListener(holder));
        }

        @Override
        public int getItemCount() {
            return workExpList.size();
        }
    }
}
