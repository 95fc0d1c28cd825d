/*
 * Exercises the references editor: two references are added, the first is edited and the second is
 * deleted through its confirm dialog, after which both the database and the activity's list must
 * hold only the edited one. Then a name of spaces is refused with a toast while the dialog stays
 * open and nothing is stored. The save helper opens the dialog from the floating button for row -1
 * or from a row's edit area otherwise, fills name and designation, and confirms.
 */
package com.talbebex.newmakemyresume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.listeners.ResumeUtils;
import database.DatabaseHelper;
import models.Reference;

@RunWith(RobolectricTestRunner.class)
public class ReferencesActivityTest {

    @Test
    public void addEditDeleteAndRefuseBlankName() {
        ResumeUtils.profileId = 7;
        ReferencesActivity activity = Robolectric.buildActivity(ReferencesActivity.class).setup().get();

        save(activity, -1, "Ann Lee", "Manager");
        save(activity, -1, "Bob Ray", "Engineer");
        // Row 0 is the first reference added, so this replaces both of its fields rather than
        // adding a third row.
        save(activity, 0, "Ann Lee-Smith", "Director");

        // delete the second row, as tapped
        EditorTestSupport.tapRow(activity.recyclerView, 1, R.id.rl_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<Reference> saved = new DatabaseHelper(activity).getReferences();
        assertEquals(1, saved.size());
        assertEquals("Ann Lee-Smith", saved.get(0).name);
        assertEquals("Director", saved.get(0).designation);
        // Checking activity.references as well shows the in-memory list was updated along with the
        // database.
        assertEquals(1, activity.references.size());

        // a blank name keeps the dialog open and saves nothing
        activity.findViewById(R.id.fab).performClick();
        ((EditText) activity.dialog.findViewById(R.id.edt_reference_name)).setText("   ");
        activity.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.plz_enter_name), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.dialog.isShowing());
        assertEquals(1, new DatabaseHelper(activity).getReferences().size());
    }

    /** Opens the dialog (row -1: the add button, else that row's edit area), fills it in and saves. */
    private static void save(ReferencesActivity activity, int row, String name, String designation) {
        if (row < 0) activity.findViewById(R.id.fab).performClick();
        else EditorTestSupport.tapRow(activity.recyclerView, row, R.id.rl_edit);
        ((EditText) activity.dialog.findViewById(R.id.edt_reference_name)).setText(name);
        ((EditText) activity.dialog.findViewById(R.id.edt_reference_designation)).setText(designation);
        activity.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs work posted by the save before the next tap or assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
