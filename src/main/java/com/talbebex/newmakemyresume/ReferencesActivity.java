/*
 * Lists the saved resume references and opens a dialog to add or edit one. onCreate loads the
 * references from DatabaseHelper into the references list, and the adapter is handed that same
 * list object, so changes to it show in the list once the adapter is notified. The floating button
 * hides itself and opens the dialog in add mode, while each row's edit and delete areas carry the
 * row position as a tag and get listeners built from the adapter. The dialog, the save listener
 * and the list are public fields, and the dialog and confirm buttons get listeners that are given
 * the activity itself.
 */
package com.talbebex.newmakemyresume;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import database.DatabaseHelper;

import app.listeners.EmptyReferenceDialogListener;
import app.listeners.EmptyReferenceDialogListener2;
import app.listeners.ReferenceDeleteListener;
import app.listeners.ReferenceDialogConfirmListener;
import app.listeners.ReferenceFieldWatcher;
import app.listeners.ReferenceItemClickListener;
import app.listeners.ReferenceItemRefreshListener;
import app.listeners.ReferenceSaveListener;

import models.Reference;

import utils.LayoutUtils;

public class ReferencesActivity extends AppCompatActivity {

    public Context context;
    public DatabaseHelper dbHelper;

    /**
     * Stays null until onCreate runs, so showReferenceDialog with type 1 must not be called before
     * it.
     */
    public ArrayList<Reference> references = null;
    public FloatingActionButton addButton;
    public RecyclerView recyclerView;
    public View.OnClickListener saveClickListener;
    /**
     * Holds only the latest reference dialog, because each call to showReferenceDialog replaces
     * it.
     */
    public AlertDialog dialog;
    public ReferenceAdapter adapter;
    public int editIndex;

    /**
     * type 0 opens an empty dialog for a new entry and type 1 fills it from references at
     * position; position must then be a valid index, or get throws IndexOutOfBoundsException.
     */
    public void showReferenceDialog(final int type, final int position) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_references,
                null);

        EditText referenceName = (EditText) dialogView.findViewById(R.id.edt_reference_name);
        EditText referenceDesignation = (EditText) dialogView.findViewById(R.id.edt_reference_designation);
        EditText referenceOrganization = (EditText) dialogView.findViewById(R.id.edt_reference_organization);
        EditText referenceEmail = (EditText) dialogView.findViewById(R.id.edt_reference_email);
        EditText referencePhone = (EditText) dialogView.findViewById(R.id.edt_reference_phone);
        ImageView check = (ImageView) dialogView.findViewById(R.id.iv_check);

        // Only the name field is watched, and the watcher is given the check icon from the same
        // dialog.
        referenceName.addTextChangedListener(new ReferenceFieldWatcher(this,check));

        // type 1 edits the reference at position, so its values are filled in
        if (type==1) {
            referenceName.setText(references.get(position).name);
            referenceDesignation.setText(references.get(position).designation);
            referenceOrganization.setText(references.get(position).organization);
            referenceEmail.setText(references.get(position).email);
            referencePhone.setText(references.get(position).phone);
        }

        builder.setView(dialogView);
        // The builder needs a listener here to create the positive button at all; its clicks are
        // later sent to saveClickListener instead.
        builder.setPositiveButton(R.string.save, new EmptyReferenceDialogListener(this));
        builder.setNegativeButton(R.string.cancel, new ReferenceDialogConfirmListener(this));

        // Get the alert dialog from builder
        dialog = builder.create();
        // With this off, a tap outside does not close the dialog, so it closes only through its
        // buttons or the back key.
        dialog.setCanceledOnTouchOutside(false);


        // AlertDialog creates its buttons only when shown, so show must come before getButton or
        // getButton would return null.
        dialog.show();

        // Initialize/get the positive button reference from dialog
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        saveClickListener = new ReferenceSaveListener(this, referenceName, referenceDesignation, referenceOrganization,
                referenceEmail, referencePhone, type, position);
        // Setting the button's own click listener replaces the dialog's default handler, so a save
        // click no longer dismisses the dialog by itself.
        positiveButton.setOnClickListener(saveClickListener);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general);


        context = this;
        // Home Button Back Button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(context.getString(R.string.ref));

        dbHelper = new DatabaseHelper(this);

        references = new ArrayList<Reference>();

        recyclerView = (RecyclerView) findViewById(R.id.rv_general_list);
        // Item changes do not change the RecyclerView's own size, so it can skip re-measuring
        // itself on them.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // If getReferences throws, the trace is printed and adapter stays null with no adapter set
        // on the list.
        try {
            references.addAll(dbHelper.getReferences());

            adapter = new ReferenceAdapter(references);
            recyclerView.setAdapter(adapter);

            // An empty list hides the RecyclerView entirely, e.g. zero saved references gives
            // GONE.
            if (references.size() > 0) recyclerView.setVisibility(View.VISIBLE);
            else recyclerView.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        addButton = (FloatingActionButton) findViewById(R.id.fab);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addButton.hide();

                // open the dialog for a new reference
                showReferenceDialog(0, 0);

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly instead of going through the default back handling.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            // Respond to a click on the home (up) button
            case android.R.id.home:

                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes no position; the delete listener receives only the activity.
     */
    public void showDeleteConfirmation() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_msg);
        builder.setPositiveButton(R.string.ok, new ReferenceDeleteListener(this));
        builder.setNegativeButton(R.string.cancel, new EmptyReferenceDialogListener2(this));
        builder.show();
    }


    public class ReferenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<Reference> references;
        /**
         * Captures the enclosing activity so code holding the adapter can reach it.
         */
        public ReferencesActivity activity = ReferencesActivity.this;

        public ReferenceAdapter(ArrayList<Reference> references) {
            this.references = references;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutUtils.inflate(parent, R.layout.item_general, parent, false);

            return new ReferenceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ReferenceViewHolder referenceHolder = (ReferenceViewHolder) holder;

            // Both tags hold the position at bind time, so a row moved without rebinding keeps its
            // old index in the tag.
            referenceHolder.editLayout.setTag(position);
            referenceHolder.deleteLayout.setTag(position);

            referenceHolder.nameText.setText(references.get(position).name);
            referenceHolder.designationText.setText(references.get(position).designation);
            referenceHolder.organizationText.setText(references.get(position).organization);


            // New listener objects are made on every bind, each given this adapter.
            referenceHolder.editLayout.setOnClickListener(new ReferenceItemClickListener(this));
            referenceHolder.deleteLayout.setOnClickListener(new ReferenceItemRefreshListener(this));

        }

        @Override
        public int getItemCount() {
            return references.size();
        }


        public class ReferenceViewHolder extends RecyclerView.ViewHolder {

            public TextView nameText, designationText, organizationText;
            public RelativeLayout editLayout, deleteLayout;

            public ReferenceViewHolder(View itemView) {
                super(itemView);

                nameText = (TextView) itemView.findViewById(R.id.txt_text1);
                designationText = (TextView) itemView.findViewById(R.id.txt_text2);
                organizationText = (TextView) itemView.findViewById(R.id.txt_text3);

                editLayout = (RelativeLayout) itemView.findViewById(R.id.rl_edit);
                deleteLayout = (RelativeLayout) itemView.findViewById(R.id.rl_delete);

            }
        }


    }
}
