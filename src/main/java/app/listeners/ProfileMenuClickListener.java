/*
 * Popup menu behind each profile row's menu button, offering view, rename and delete for the
 * profile at the tapped position. The position is stored in the activity's selectedIndex before
 * the menu opens, and all three actions read that index later, so it must not change while the
 * menu or the delete dialog is open. View stores the profile's id and name in ResumeUtils statics
 * and starts the profile screen; the hobby and reference save listeners read that id as user_id.
 * Delete asks for confirmation, then removes the profile's rows from the users table and its
 * dependent tables.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.talbebex.newmakemyresume.ProfileListActivity;
import com.talbebex.newmakemyresume.R;
import com.talbebex.newmakemyresume.UserProfileActivity;

import java.util.ArrayList;

import models.Achievement;
import models.EducationEntry;
import models.HobbyItem;
import models.Language;
import models.ProjectItem;
import models.Reference;
import models.Skill;
import models.WorkExperienceItem;
import database.DatabaseHelper;

public class ProfileMenuClickListener implements View.OnClickListener {

	/**
	 * View reads names and ids from adapter.profiles, while delete reads ids from
	 * activity.profileList; both are indexed by the same selectedIndex.
	 */
	public final ProfileListActivity.ProfileListAdapter adapter;

	/**
	 * Row holder whose menuButton anchors the popup.
	 */
	public final ProfileListActivity.ProfileListAdapter.ProfileItem holder;

	public ProfileMenuClickListener(ProfileListActivity.ProfileListAdapter profileListAdapter, ProfileListActivity.ProfileListAdapter.ProfileItem holder) {
		this.adapter = profileListAdapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The tag holds the row position as text, so a tag of "2" selects index 2.
		adapter.activity.selectedIndex = Integer.parseInt( v.getTag().toString() );

		PopupMenu popup = new PopupMenu(adapter.activity, holder.menuButton);
		popup.getMenuInflater().inflate(R.menu.profile, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Item ids come from the R.menu.profile resource; an id matching none of the three
				// branches does nothing.
				if(item.getItemId() == R.id.view)
				{
					// These statics decide which profile later screens read and write as user_id.
					ResumeUtils.profileId = adapter.profiles.get(adapter.activity.selectedIndex).id;
					ResumeUtils.profileName = adapter.profiles.get(adapter.activity.selectedIndex).name;
					Intent intent = new Intent(adapter.activity, UserProfileActivity.class);
					Bundle b = new Bundle();
					// The name also travels in the intent extras under the key profilename.
					b.putString("profilename", adapter.profiles.get(adapter.activity.selectedIndex).name);
					intent.putExtras(b);
					adapter.activity.startActivity(intent);
				}
				else if(item.getItemId() == R.id.rename)
				{
					// Any exception from the rename dialog is caught and printed, so the menu
					// click returns normally.
					try {
						adapter.activity.showRenameDialog(adapter.activity.selectedIndex);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				else if(item.getItemId() == R.id.delete)
				{
					AlertDialog.Builder delAlert = new AlertDialog.Builder(adapter.activity);
					delAlert.setMessage(R.string.delete_profile_msg);

					delAlert.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The chosen profile also becomes the current profile in ResumeUtils
							// before its rows are removed.
							ResumeUtils.profileId = adapter.activity.profileList.get(adapter.activity.selectedIndex).id;

							DatabaseHelper dbHelper = adapter.activity.dbHelper;

							long profileId = adapter.activity.profileList.get(adapter.activity.selectedIndex).id;
							// delete from database
							SQLiteDatabase db = dbHelper.getWritableDatabase();
							// user
							String selection = "id = ?";
							String[] selectionArgs = { String.valueOf(profileId) };
							// The users row is matched by its own id; the coverletter,
							// contactinformation and careerobjective rows below are matched by
							// user_id.
							db.delete("users", selection, selectionArgs);
							// cover letter
							selection = "user_id = ?";
							selectionArgs = new String[]{String.valueOf(profileId)};
							db.delete("coverletter", selection, selectionArgs);
							// contact information
							selection = "user_id = ?";
							selectionArgs = new String[]{String.valueOf(profileId)};
							db.delete("contactinformation", selection, selectionArgs);
							// career objective
							selection = "user_id = ?";
							selectionArgs = new String[]{String.valueOf(profileId)};
							db.delete("careerobjective", selection, selectionArgs);
							// declaration
							selection = "id = ?";
							selectionArgs = new String[]{String.valueOf(profileId)};
							db.delete("declaration", selection, selectionArgs);
							//Education
							ArrayList<EducationEntry> educations = new ArrayList<EducationEntry>(dbHelper.getEducations());
							for(int i = 0; i < educations.size(); i++) {
								db = dbHelper.getWritableDatabase();
								selection = "id = ?";
								selectionArgs = new String[]{String.valueOf(educations.get(i).id)};
								db.delete("education", selection, selectionArgs);
							}
							// Work Experience
							ArrayList<WorkExperienceItem> workExperiences = new ArrayList<WorkExperienceItem>(dbHelper.getWorkExperiences());
							for(int i = 0; i < workExperiences.size(); i++) {
								db = dbHelper.getWritableDatabase();
								selection = "id = ?";
								selectionArgs = new String[]{String.valueOf(workExperiences.get(i).id)};
								db.delete("workexperience", selection, selectionArgs);
							}
							// Project List
							ArrayList<ProjectItem> projects = new ArrayList<ProjectItem>(dbHelper.getProjects());
							for(int i = 0; i < projects.size(); i++) {
								db = dbHelper.getWritableDatabase();
								selection = "id = ?";
								selectionArgs = new String[]{String.valueOf(projects.get(i).id)};
								db.delete("projects", selection, selectionArgs);
							}
							// skills
							ArrayList<Skill> skills = new ArrayList<Skill>(dbHelper.getSkills());
							for(int i = 0; i < skills.size(); i++) {
								db = dbHelper.getWritableDatabase();
								selection = "id = ?";
								selectionArgs = new String[]{String.valueOf(skills.get(i).id)};
								db.delete("skills", selection, selectionArgs);
							}
							// achievements
							ArrayList<Achievement> achievements = new ArrayList<Achievement>(dbHelper.getAchievements());
							for(int i = 0; i < achievements.size(); i++) {
								db = dbHelper.getWritableDatabase();
								selection = "id = ?";
								selectionArgs = new String[]{String.valueOf(achievements.get(i).id)};
								db.delete("achievements", selection, selectionArgs);
							}
							// hobbies
							ArrayList<HobbyItem> hobbies = new ArrayList<HobbyItem>(dbHelper.getHobbies());
							for(int i = 0; i < hobbies.size(); i++) {
								db = dbHelper.getWritableDatabase();
								selection = "id = ?";
								selectionArgs = new String[]{String.valueOf(hobbies.get(i).id)};
								db.delete("hobby", selection, selectionArgs);
							}
							// languages
							ArrayList<Language> languages = new ArrayList<Language>(dbHelper.getLanguages());
							for(int i = 0; i < languages.size(); i++) {
								db = dbHelper.getWritableDatabase();
								selection = "id = ?";
								selectionArgs = new String[]{String.valueOf(languages.get(i).id)};
								db.delete("languages", selection, selectionArgs);
							}
							// references
							ArrayList<Reference> references = new ArrayList<Reference>(dbHelper.getReferences());
							for(int i = 0; i < references.size(); i++) {
								db = dbHelper.getWritableDatabase();
								selection = "id = ?";
								selectionArgs = new String[]{String.valueOf(references.get(i).id)};
								db.delete("reference", selection, selectionArgs);
							}

							// The database is closed once after all deletes, and then refreshList
							// is called on the activity.
							db.close();
							adapter.activity.refreshList();
						}
					});
					// Cancel has an empty body, so the dialog closes with nothing deleted.
					delAlert.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});
					delAlert.show();
				}
				// Returning false tells PopupMenu the click was not consumed.
				return false;
			}
		});
		popup.show();
	}
}
