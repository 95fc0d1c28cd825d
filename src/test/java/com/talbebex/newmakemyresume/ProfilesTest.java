/*
 * Drives the profile list and the profile screen under Robolectric. The first test adds profiles
 * through the floating button and a name dialog, refuses a blank name, renames through a row's
 * popup menu, opens the renamed profile and adds a reference there, then deletes that profile and
 * checks that its reference goes with it. The second test places an empty PDF in the résumé folder
 * and a tab number in preferences, then checks which pager page the profile screen opens on, that
 * the file is listed and opens in a viewer, and that the empty cover letter page shows its image.
 * Database checks open a new DatabaseHelper, so they read stored rows rather than the screen.
 */
package com.talbebex.newmakemyresume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.listeners.AppPreferences;
import app.listeners.ResumeUtils;
import app.preview.SavedDocumentsFragment;
import database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    /**
     * The dialog's whole content view is taken to be the name EditText; idling after the click
     * runs posted work before the caller asserts.
     */
    private static void nameDialog(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls the popup's item listener directly with the item found by id, which acts as choosing
     * that entry in the menu.
     */
    private static void menu(ProfileListActivity activity, int row, int itemId) {
        EditorTestSupport.tapRow(list(activity), row, R.id.txt_menu);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    private static RecyclerView list(ProfileListActivity activity) {
        return activity.findViewById(R.id.rv_general_list);
    }

    @Test
    public void addRenameOpenAndDeleteWithItsRows() {
        ProfileListActivity activity = Robolectric.buildActivity(ProfileListActivity.class).setup().get();
        activity.findViewById(R.id.fab).performClick();
        nameDialog("Ann");
        activity.findViewById(R.id.fab).performClick();
        nameDialog("Bob");
        activity.findViewById(R.id.fab).performClick();
        // A name made only of spaces is refused with a toast, so only two profiles are stored.
        nameDialog("  ");
        assertEquals(activity.getString(R.string.enter_profile_name), ShadowToast.getTextOfLatestToast());
        assertEquals(2, new DatabaseHelper(activity).getProfiles().size());

        // Row 1 is the second profile added, and after the rename index 1 of getProfiles() holds
        // the new name, so the stored order matches the list order.
        menu(activity, 1, R.id.rename);
        nameDialog("Bea");
        assertEquals("Bea", new DatabaseHelper(activity).getProfiles().get(1).name);

        // open Bea's profile, see its sections and add a reference
        EditorTestSupport.row(list(activity), 1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("Bea", open.getStringExtra("profilename"));
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, open).setup().get();
        assertEquals("Bea", profile.getSupportActionBar().getTitle());
        RecyclerView sections = profile.findViewById(R.id.rv_frag);
        // The profile screen lists 12 section rows; the intent started by row 10 is used to build
        // the references editor.
        assertEquals(12, sections.getAdapter().getItemCount());
        EditorTestSupport.row(sections, 10).performClick();
        Intent references = shadowOf(profile).getNextStartedActivity();
        ReferencesActivity editor = Robolectric.buildActivity(ReferencesActivity.class, references).setup().get();
        editor.findViewById(R.id.fab).performClick();
        ((EditText) editor.dialog.findViewById(R.id.edt_reference_name)).setText("Ref One");
        editor.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(1, new DatabaseHelper(activity).getReferences().size());
        editor.finish();
        profile.finish();

        // Deleting the second profile must also remove its reference: the references table drops
        // from one row to zero while the list keeps only the first profile.
        menu(activity, 1, R.id.delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.profileList.size());
        assertEquals("Ann", activity.profileList.get(0).name);
        assertEquals(0, new DatabaseHelper(activity).getReferences().size());
    }

    @Test
    public void savedResumeIsListedAndCoverLettersShowTheEmptyImage() throws Exception {
        ResumeUtils.profileName = "Ann";
        // The résumé folder is the external storage path, then ResumeUtils.resumeDir, then the
        // profile name; an empty file is enough because the list shows file names.
        File folder = new File(Environment.getExternalStorageDirectory() + ResumeUtils.resumeDir + "Ann/");
        folder.mkdirs();
        new FileOutputStream(new File(folder, "Ann_resume.pdf")).close();
        // Stored tab 3 opens the pager on item 2, and swiping to item 1 later stores 2, so the
        // stored number is the pager item plus one.
        new AppPreferences(RuntimeEnvironment.getApplication()).setTabNo(3);

        Intent open = new Intent().putExtra("profilename", "Ann");
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, open).setup().get();
        assertEquals(2, profile.pager.getCurrentItem());
        // Picks the saved documents fragment whose docType is 1, the résumé list shown on pager
        // item 2.
        RecyclerView list = EditorTestSupport.documents(profile, 1).getView().findViewById(R.id.rv_frag);
        TextView row = (TextView) EditorTestSupport.row(list, 0);
        assertEquals("Ann_resume.pdf", row.getText().toString());
        row.performClick();
        Intent view = shadowOf(profile).getNextStartedActivity();
        // Tapping a listed file starts a viewer: ACTION_VIEW with the PDF MIME type.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());

        profile.pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, new AppPreferences(profile).getTabNo());
        SavedDocumentsFragment covers = EditorTestSupport.documents(profile, 0);
        // With no cover letter files the fragment shows its empty image and removes the list from
        // layout (GONE, not INVISIBLE).
        assertEquals(View.VISIBLE, covers.emptyImage.getVisibility());
        assertEquals(View.GONE, covers.getView().findViewById(R.id.rv_frag).getVisibility());
    }
}
