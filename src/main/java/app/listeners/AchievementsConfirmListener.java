/*
 * Shows the activity's add button again and dismisses the activity's stored dialog, not the one
 * passed to onClick.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.AchievementsActivity;

public class AchievementsConfirmListener implements DialogInterface.OnClickListener {
    public final AchievementsActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.addButton.show();
        this.activity.dialog.dismiss();
    }

    public AchievementsConfirmListener(AchievementsActivity activity) {
        this.activity = activity;
    }
}
