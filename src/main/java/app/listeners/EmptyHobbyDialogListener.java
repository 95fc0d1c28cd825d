/*
 * Dialog button handler with an empty click body; the constructor takes the hobby activity but
 * stores nothing, so instances hold no state.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.HobbyActivity;

/**
 * This listener does nothing; no action required
 */
public class EmptyHobbyDialogListener implements DialogInterface.OnClickListener {

	public EmptyHobbyDialogListener(HobbyActivity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
