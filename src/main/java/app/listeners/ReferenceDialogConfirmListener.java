package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.ReferencesActivity;

/**
 * Dialog button handler: shows the activity's addButton again, then closes the reference dialog.
 */
public class ReferenceDialogConfirmListener implements DialogInterface.OnClickListener {

	public final ReferencesActivity activity;

	public ReferenceDialogConfirmListener(ReferencesActivity referencesActivity) {
		this.activity = referencesActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.addButton.show();
		activity.dialog.dismiss();
	}
}
