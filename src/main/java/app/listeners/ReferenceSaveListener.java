/*
 * Save button for the reference form; a blank name shows a toast and keeps the dialog open.
 * Otherwise the five fields go into a Reference, which is inserted as a new reference row in mode
 * 0 or written over the row of the entry at position. Both writes use the current ResumeUtils
 * profile id. The list is then changed to match, a fresh ReferenceAdapter is set on the recycler
 * view, and the dialog is dismissed.
 */
package app.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talbebex.newmakemyresume.R;
import com.talbebex.newmakemyresume.ReferencesActivity;

import utils.LayoutUtils;
import models.Reference;

public class ReferenceSaveListener implements View.OnClickListener {

	public final ReferencesActivity activity;
	public final EditText nameField;
	public final EditText emailField;
	public final EditText organizationField;
	public final EditText designationField;
	public final EditText phoneField;
	/**
	 * 0 means insert a new row; every other value means update the entry at position.
	 */
	public final int mode;
	public final int position;

	/**
	 * Parameter order is name, designation, organization, email, phone, which differs from the
	 * field declaration order; callers must pass the fields in this order.
	 */
	public ReferenceSaveListener(ReferencesActivity referencesActivity, EditText nameField, EditText designationField, EditText organizationField, EditText emailField, EditText phoneField, int mode, int position) {
		this.activity = referencesActivity;
		this.nameField = nameField;
		this.designationField = designationField;
		this.organizationField = organizationField;
		this.emailField = emailField;
		this.phoneField = phoneField;
		this.mode = mode;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Shown on every tap, even when the name check fails.
		activity.addButton.show();

		// check form
		if( LayoutUtils.textLength( nameField ) <= 0 )
		{
			// show message
			Toast.makeText(activity, R.string.plz_enter_name,Toast.LENGTH_SHORT ).show();
		} else {

			// create object from form data
			Reference reference = new Reference();
			reference.name = LayoutUtils.getText( nameField );
			reference.designation = LayoutUtils.getText( designationField );
			reference.organization = LayoutUtils.getText( organizationField );
			// An empty email or phone field is stored as the empty string instead of being read
			// through getText.
			if( LayoutUtils.textLength( emailField ) == 0 )
				reference.email = "";
			else
				reference.email = LayoutUtils.getText( emailField );

			if( LayoutUtils.textLength( phoneField ) == 0 )
				reference.phone = "";
			else
				reference.phone = LayoutUtils.getText( phoneField );

			// store or update in database and add to arraylist
			if( mode == 0 )
			{	// store in database
				SQLiteDatabase db = activity.dbHelper.getWritableDatabase();

				ContentValues values = new ContentValues();
				values.put("user_id", ResumeUtils.profileId);
				values.put("refer_name", reference.name );
				values.put("refer_designation", reference.designation );
				values.put("refer_organization", reference.organization );
				values.put("refer_email", reference.email );
				values.put("refer_phone", reference.phone );

				long newRowId = db.insert("reference", null, values);
				db.close();

				// -1 means the insert failed; the list is left unchanged, yet the adapter is still
				// rebuilt and the dialog closed.
				if( newRowId != -1 )
				{
					reference.id = newRowId;
					activity.references.add( reference );
					activity.recyclerView.setVisibility(View.VISIBLE);
				}

			} else {	// update in database
				// The update keeps the existing row's id and replaces the list entry at position
				// with the new object.
				reference.id = activity.references.get( position ).id;
				SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put("user_id", ResumeUtils.profileId);
				values.put("refer_name", reference.name );
				values.put("refer_designation", reference.designation );
				values.put("refer_organization", reference.organization );
				values.put("refer_email", reference.email );
				values.put("refer_phone", reference.phone );



				// Which row to update, based on the ID
				String selection = "id = ?";
				String[] selectionArgs = { String.valueOf( reference.id ) };
				db.update("reference", values, selection, selectionArgs );
				db.close();

				activity.references.set(position, reference );
			}

			// A new adapter over the same list replaces activity.adapter, so the delete handler's
			// notifyDataSetChanged reaches the adapter now in use.
			activity.adapter = activity.new ReferenceAdapter( activity.references );
			activity.recyclerView.setAdapter(activity.adapter);
			activity.dialog.dismiss();
		}
	}
}
