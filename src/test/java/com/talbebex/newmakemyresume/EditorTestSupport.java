package com.talbebex.newmakemyresume;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.ResumeUtils;
import app.preview.SavedDocumentsFragment;

/** Helpers shared by the editor tests. */
public class EditorTestSupport {

    /** Lays the list out and gives its row at position. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view with id in the list's row at position. */
    public static void tapRow(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
    }

    /** Opens the profile screen, taps its section row and gives the editor that starts. */
    public static <T extends Activity> T openFromProfile(int sectionRow, Class<T> editor) {
        ResumeUtils.profileId = 1;
        Intent open = new Intent().putExtra("profilename", "Ann");
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, open).setup().get();
        row(profile.findViewById(R.id.rv_frag), sectionRow).performClick();
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(editor.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(editor, started).setup().get();
    }

    /**
     * Opens the form (row -1: the add button, else that row's edit area), sets each field id to its
     * value (text, or true/false for a check box) and taps Save.
     */
    public static void save(SectionEditorActivity editor, int row, Object... idsAndValues) {
        if (row < 0) editor.addButton.performClick();
        else tapRow(editor.recyclerView, row, R.id.rl_edit);
        for (int i = 0; i < idsAndValues.length; i += 2) {
            View field = editor.dialog.findViewById((Integer) idsAndValues[i]);
            if (field instanceof CheckBox) ((CheckBox) field).setChecked((Boolean) idsAndValues[i + 1]);
            else ((EditText) field).setText((String) idsAndValues[i + 1]);
        }
        editor.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row's delete area and confirms. */
    public static void delete(SectionEditorActivity editor, int row) {
        tapRow(editor.recyclerView, row, R.id.rl_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A blank required field: Save shows the toast and keeps the form open. */
    public static void refuseBlank(SectionEditorActivity editor, int fieldId, int toastId) {
        save(editor, -1, fieldId, "  ");
        assertEquals(editor.getString(toastId), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.dialog.isShowing());
    }

    /** The profile screen's saved documents page of the given type. */
    public static SavedDocumentsFragment documents(UserProfileActivity profile, int type) {
        for (Fragment fragment : profile.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SavedDocumentsFragment && ((SavedDocumentsFragment) fragment).docType == type) {
                return (SavedDocumentsFragment) fragment;
            }
        }
        throw new AssertionError("no documents page of type " + type);
    }
}
