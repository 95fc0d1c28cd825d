/*
 * Launcher screen that lists the rows of the users table. profileList is the adapter's backing
 * list, and refreshList reloads it from the database after every add or rename. The floating
 * button opens the name dialog with -1 to add a profile. The row and menu listeners are built with
 * the adapter and the holder and read the row index from the view tags set during binding. The
 * name dialog writes straight to the database and then reloads the whole list.
 */
package com.talbebex.newmakemyresume;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.listeners.AppPreferences;
import app.listeners.ProfileMenuClickListener;
import app.listeners.ProfileOpenClickListener;
import database.DatabaseHelper;
import models.Profile;
import utils.LayoutUtils;

/**
 * The launcher: lists the profiles (table users), adds and renames them; a row opens its profile and
 * its menu offers view, rename and delete.
 */
public class ProfileListActivity extends AppCompatActivity {

    public DatabaseHelper dbHelper;
    public AppPreferences prefHelper;
    public ArrayList<Profile> profileList = new ArrayList<>();
    public ProfileListAdapter adapter;
    public int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general);

        dbHelper = new DatabaseHelper(this);
        prefHelper = new AppPreferences(this);

        RecyclerView recyclerView = findViewById(R.id.rv_general_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter shows this same list, so the menu's delete and view read the same rows.
        adapter = new ProfileListAdapter(profileList);
        recyclerView.setAdapter(adapter);
        // Must follow setAdapter, because refreshList calls notifyDataSetChanged on the adapter
        // field.
        refreshList();

        FloatingActionButton addButton = findViewById(R.id.fab);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 tells showRenameDialog to insert a new profile instead of renaming one.
                showRenameDialog(-1);
            }
        });
    }

    /** Reloads the profiles from the database. */
    public void refreshList() {
        // Clearing and refilling the same list object keeps the adapter's reference valid;
        // assigning a new list would leave the adapter showing the old one.
        profileList.clear();
        profileList.addAll(dbHelper.getProfiles());
        adapter.notifyDataSetChanged();
    }

    /**
     * The name dialog: renames the profile at position, or adds a new profile when position is -1.
     * A blank name shows a toast and keeps the dialog open.
     */
    public void showRenameDialog(final int position) {
        final EditText nameField = new EditText(this);
        nameField.setHint(R.string.profile_name);
        // Only a rename prefills the current name; an add starts with an empty field.
        if (position >= 0) nameField.setText(profileList.get(position).name);

        // The positive button gets no listener here, so its click handling can be replaced after
        // show().
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(position >= 0 ? R.string.rename : R.string.add_profile)
                .setView(nameField)
                .setPositiveButton(R.string.save, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        // getButton returns the button only once the dialog is shown. Setting the listener here
        // replaces the builder's default handling, which always dismisses, so a blank name can
        // keep the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name shows a toast and returns without writing or dismissing.
                if (LayoutUtils.textLength(nameField) <= 0) {
                    Toast.makeText(ProfileListActivity.this, R.string.enter_profile_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                ContentValues values = new ContentValues();
                values.put("name", LayoutUtils.getText(nameField));
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                if (position >= 0) {
                    // A rename updates the single row whose id matches the listed profile.
                    db.update("users", values, "id = ?", new String[]{String.valueOf(profileList.get(position).id)});
                } else {
                    // A new profile is stored with an empty profileImg value beside its name.
                    values.put("profileImg", "");
                    db.insert("users", null, values);
                }
                // The write connection is closed before refreshList reads the profiles again
                // through dbHelper.
                db.close();
                refreshList();
                // The dialog is dismissed only after the write and the reload, so the list already
                // shows the change.
                dialog.dismiss();
            }
        });
    }

    public class ProfileListAdapter extends RecyclerView.Adapter<ProfileListAdapter.ProfileItem> {
        public ProfileListActivity activity = ProfileListActivity.this;
        public ArrayList<Profile> profiles;

        public ProfileListAdapter(ArrayList<Profile> profiles) {
            this.profiles = profiles;
        }

        @Override
        public ProfileItem onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProfileItem(LayoutUtils.inflate(parent, R.layout.item_profile, parent, false));
        }

        @Override
        public void onBindViewHolder(ProfileItem holder, int position) {
            holder.nameText.setText(profiles.get(position).name);
            // The listeners read the row's position from these tags.
            holder.itemView.setTag(position);
            holder.menuButton.setTag(position);
            // Both listeners get the adapter and the holder, and through them the activity and the
            // tagged position.
            holder.itemView.setOnClickListener(new ProfileOpenClickListener(this, holder));
            holder.menuButton.setOnClickListener(new ProfileMenuClickListener(this, holder));
        }

        @Override
        public int getItemCount() {
            return profiles.size();
        }

        public class ProfileItem extends RecyclerView.ViewHolder {
            public TextView nameText;
            public ImageView profileImage;
            public View menuButton;

            /**
             * The three views are looked up once per holder, so binding does not search the view
             * tree again.
             */
            public ProfileItem(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.txt_profile_name);
                profileImage = itemView.findViewById(R.id.img_profile);
                menuButton = itemView.findViewById(R.id.txt_menu);
            }
        }
    }
}
