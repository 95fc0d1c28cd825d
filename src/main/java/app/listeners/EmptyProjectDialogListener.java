/*
 * Dialog button handler with an empty click body; the constructor takes the projects activity but
 * stores nothing, so instances hold no state.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.ProjectsActivity;

/**
 * This listener does nothing; no action required
 */
public class EmptyProjectDialogListener implements DialogInterface.OnClickListener {

	public EmptyProjectDialogListener(ProjectsActivity ProjectsActivity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
