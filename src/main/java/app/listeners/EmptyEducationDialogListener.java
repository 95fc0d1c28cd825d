/*
 * Dialog button handler with an empty click body; the constructor takes the education activity but
 * stores nothing, so instances hold no state.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.EducationActivity;

/**
 * This listener does nothing; no action required
 */
public class EmptyEducationDialogListener implements DialogInterface.OnClickListener {

	public EmptyEducationDialogListener(EducationActivity educationActivity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
