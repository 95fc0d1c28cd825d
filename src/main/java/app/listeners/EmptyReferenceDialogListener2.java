/*
 * Dialog button handler with an empty click body; the constructor takes the references activity
 * but stores nothing, so instances hold no state.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.ReferencesActivity;

/**
 * This listener does nothing; no action required
 */
public class EmptyReferenceDialogListener2 implements DialogInterface.OnClickListener {

	public EmptyReferenceDialogListener2(ReferencesActivity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
