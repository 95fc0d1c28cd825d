/*
 * Dialog button handler for the hobby screen that restores the activity's add button and dismisses
 * the activity's own dialog field, not the DialogInterface passed to onClick.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.HobbyActivity;

public class HobbyDialogConfirmListener implements DialogInterface.OnClickListener {

	public final HobbyActivity activity;

	public HobbyDialogConfirmListener(HobbyActivity HobbyActivity) {
		this.activity = HobbyActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Shows addButton again, then closes the hobby dialog explicitly.
		activity.addButton.show();
		activity.dialog.dismiss();
	}
}
