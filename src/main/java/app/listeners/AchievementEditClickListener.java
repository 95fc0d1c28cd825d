/*
 * Records the tapped row's position on the activity, then asks the activity to show the delete
 * confirmation.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.AchievementsActivity;

public class AchievementEditClickListener implements View.OnClickListener {
    public final AchievementsActivity.AchievementHolder holder;

    @Override
    public void onClick(View v) {
        // The tapped row is the one the delete listener removes.
        this.holder.activity.position = Integer.parseInt(v.getTag().toString());
        // The view tag must hold the row index as decimal text, or parseInt throws
        // NumberFormatException before the dialog appears.
        this.holder.activity.showDeleteConfirmation();
    }

    public AchievementEditClickListener(AchievementsActivity.AchievementHolder holder) {
        this.holder = holder;
    }
}
