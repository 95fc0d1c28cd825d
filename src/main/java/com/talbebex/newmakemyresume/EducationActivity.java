/*
 * Lists education entries loaded from DatabaseHelper and edits them through a form whose
 * validation and saving this class does itself. The save handler builds an EducationEntry from the
 * form and writes it to the education table through store. It then replaces the row in
 * educationEntries for an edit or appends it for an add, and hands the adapter to showSaved.
 * Deletion goes through confirmDelete with listeners built with this activity.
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

import app.listeners.EducationDeleteListener;
import app.listeners.EducationEditClickListener;
import app.listeners.EducationRefreshClickListener;
import app.listeners.EmptyEducationDialogListener;
import database.DatabaseHelper;
import models.EducationEntry;
import utils.LayoutUtils;

/**
 * The profile's education: add, edit and delete entries.
 */
public class EducationActivity extends SectionEditorActivity {

    public DatabaseHelper dbHelper;
    public ArrayList<EducationEntry> educationEntries = new ArrayList<>();
    public EducationListAdapter adapter;
    /** The row the delete confirmation removes. */
    public int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new DatabaseHelper(this);
        educationEntries.addAll(dbHelper.getEducations());
        adapter = new EducationListAdapter();
        setUpList(R.string.education, adapter, new Runnable() {
            @Override
            public void run() {
                // Passes this activity as the inflater source; position 0 is never read when type
                // is 0.
                showEducationDialog(0, 0, EducationActivity.this);
            }
        });
    }

    /** Asks before deleting the row at selectedIndex. */
    public void showDeleteConfirmation() {
        confirmDelete(new EducationDeleteListener(this), new EmptyEducationDialogListener(this));
    }

    /** The form: type 1 edits the entry at position, type 0 adds one. The institute is required. */
    public void showEducationDialog(final int type, final int position, EducationActivity activity) {
        // Inflates from the activity argument, which the only call shown passes as this activity.
        View form = activity.getLayoutInflater().inflate(R.layout.dialog_education, null);
        final EditText institute = form.findViewById(R.id.edt_institute);
        final EditText qualification = form.findViewById(R.id.edt_qualification);
        final EditText university = form.findViewById(R.id.edt_university);
        final CheckBox percentageFlag = form.findViewById(R.id.chk_percentage);
        final EditText percentage = form.findViewById(R.id.edt_percentage);
        final CheckBox passingYearFlag = form.findViewById(R.id.chk_passing_year);
        final EditText passingYear = form.findViewById(R.id.edt_passing_year);
        final EditText fromYear = form.findViewById(R.id.edt_from_year);
        // Only type 1 prefills the form. A stored flag of 1 shows the box checked, and any other
        // value leaves it unchecked.
        if (type == 1) {
            EducationEntry entry = educationEntries.get(position);
            institute.setText(entry.institute);
            qualification.setText(entry.qualification);
            university.setText(entry.university);
            percentageFlag.setChecked(entry.percentageFlag == 1);
            percentage.setText(entry.percentage);
            passingYearFlag.setChecked(entry.passingYearFlag == 1);
            passingYear.setText(entry.passingYear);
            fromYear.setText(entry.fromYear);
        }
        // The inline listener is the save handler; cancel and close are handled by the first two
        // arguments.
        showForm(form, new EmptyEducationDialogListener(this), closeForm(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The institute is the only required field. An empty one shows a toast and returns
                // before anything is written, leaving the form open.
                if (LayoutUtils.textLength(institute) <= 0) {
                    Toast.makeText(EducationActivity.this, R.string.enter_institute_msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A fresh object is built even for an edit, so the list's old entry is replaced,
                // not changed in place; its id comes from store below.
                EducationEntry entry = new EducationEntry();
                entry.institute = LayoutUtils.getText(institute);
                entry.qualification = LayoutUtils.getText(qualification);
                entry.university = LayoutUtils.getText(university);
                // Check boxes are stored as 1 or 0, the same values the prefill above compares
                // with.
                entry.percentageFlag = percentageFlag.isChecked() ? 1 : 0;
                entry.percentage = LayoutUtils.getText(percentage);
                entry.passingYearFlag = passingYearFlag.isChecked() ? 1 : 0;
                entry.passingYear = LayoutUtils.getText(passingYear);
                entry.fromYear = LayoutUtils.getText(fromYear);

                // The keys must match the education table's column names; note that fromYear goes
                // to edu_from_year.
                ContentValues values = new ContentValues();
                values.put("institute", entry.institute);
                values.put("qualification", entry.qualification);
                values.put("university", entry.university);
                values.put("percentage_flag", entry.percentageFlag);
                values.put("percentage", entry.percentage);
                values.put("passing_year_flag", entry.passingYearFlag);
                values.put("passing_year", entry.passingYear);
                values.put("edu_from_year", entry.fromYear);
                // store receives -1 for a new row and the existing row's id for an edit, and its
                // result becomes the entry's id. For example, editing a row whose id is 7 passes
                // 7.
                entry.id = store(dbHelper, "education", values, type == 0 ? -1 : educationEntries.get(position).id);
                // An edit replaces the row at position whatever store returned. An add is appended
                // only when store did not return -1, so a failed insert adds no row.
                if (type != 0) educationEntries.set(position, entry);
                else if (entry.id != -1) educationEntries.add(entry);
                showSaved(adapter);
            }
        });
    }

    public class EducationListAdapter extends RecyclerView.Adapter<SectionRow> {
        /**
         * Lets listeners built from the adapter reach the activity and its entries.
         */
        public EducationActivity activity = EducationActivity.this;

        @Override
        public SectionRow onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SectionRow(parent);
        }

        @Override
        public void onBindViewHolder(SectionRow row, int position) {
            EducationEntry entry = educationEntries.get(position);
            // Institute, qualification and passing year fill the row's three texts.
            row.bind(position, entry.institute, entry.qualification, entry.passingYear,
                    new EducationEditClickListener(this), new EducationRefreshClickListener(this));
        }

        @Override
        public int getItemCount() {
            return educationEntries.size();
        }
    }
}
