/*
 * Shows the activity's add button again and dismisses the activity's stored dialog rather than the
 * one passed in.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.LanguagesActivity;

public class LanguagesConfirmListener implements DialogInterface.OnClickListener {
    public final LanguagesActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.addButton.show();
        this.activity.dialog.dismiss();
    }

    public LanguagesConfirmListener(LanguagesActivity activity) {
        this.activity = activity;
    }
}
