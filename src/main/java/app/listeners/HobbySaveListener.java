/*
 * Save button for the hobby form. An empty text field only shows a toast and leaves the dialog
 * open. Otherwise it builds a HobbyItem and either inserts a new hobby row (mode 0) or updates the
 * row behind the list entry at position. It then changes the activity's hobbies list to match,
 * redraws the adapter and dismisses the dialog.
 */
package app.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talbebex.newmakemyresume.HobbyActivity;
import com.talbebex.newmakemyresume.R;

import utils.LayoutUtils;
import models.HobbyItem;

public class HobbySaveListener implements View.OnClickListener {

	public final HobbyActivity activity;
	public final EditText textField;
	/**
	 * 0 means insert a new row; every other value means update the entry at position.
	 */
	public final int mode;
	public final int position;

	public HobbySaveListener(HobbyActivity activity, EditText textField, int mode, int position) {
		this.activity = activity;
		this.textField = textField;
		this.mode = mode;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The add button is shown again on every tap, including when validation fails and the
		// dialog stays open.
		activity.addButton.show();

		// check form
		if( LayoutUtils.textLength( textField ) <= 0 )
		{
			// show message
			Toast.makeText(activity, R.string.enter_hobby_msg,Toast.LENGTH_SHORT ).show();
		} else {

			// create object from form data
			HobbyItem hobby = new HobbyItem();
			hobby.name = textField.getText().toString();

			// store or update in database and add to arraylist
			if( mode == 0 )
			{	// store in database
				SQLiteDatabase db = activity.database.getWritableDatabase();

				ContentValues values = new ContentValues();
				values.put("user_id", ResumeUtils.profileId);
				values.put("hobby", hobby.name );

				long newRowId = db.insert("hobby", null, values);
				db.close();

				// insert returns -1 on failure; in that case the list is left unchanged, yet the
				// adapter is still notified and the dialog still closes.
				if( newRowId != -1 )
				{
					hobby.id = newRowId;
					activity.hobbies.add( hobby );
					activity.recyclerView.setVisibility(View.VISIBLE);
				}

			} else {	// update in database
				hobby.id = activity.hobbies.get( position ).id;
				SQLiteDatabase db = activity.database.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put("user_id", ResumeUtils.profileId);
				values.put("hobby", hobby.name );


				// Which row to update, based on the ID
				String selection = "id = ?";
				String[] selectionArgs = { String.valueOf( hobby.id ) };
				db.update("hobby", values, selection, selectionArgs );
				db.close();

				activity.hobbies.set(position, hobby );
			}

			activity.hobbyAdapter.notifyDataSetChanged();
			activity.dialog.dismiss();
		}
	}
}
