/*
 * Takes the activity but keeps no reference to it, and its click handler does nothing.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.LanguagesActivity;

public class LanguagesCancelListener implements DialogInterface.OnClickListener {
    public LanguagesCancelListener(LanguagesActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
