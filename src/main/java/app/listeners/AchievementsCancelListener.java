/*
 * Takes the activity but keeps no reference to it, and its click handler does nothing.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.AchievementsActivity;

public class AchievementsCancelListener implements DialogInterface.OnClickListener {
    public AchievementsCancelListener(AchievementsActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
