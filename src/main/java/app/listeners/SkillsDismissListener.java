/*
 * Takes the activity but keeps no reference to it, and its click handler does nothing.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.SkillsActivity;

public class SkillsDismissListener implements DialogInterface.OnClickListener {
    public SkillsDismissListener(SkillsActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
