/*
 * Opens the achievement dialog for the tapped row, passing mode 1 and the row index parsed from
 * the view's tag; AchievementSaveListener treats any mode other than 0 as an edit.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.AchievementsActivity;

public class AchievementItemClickListener implements View.OnClickListener {
    public final AchievementsActivity.AchievementHolder holder;

    @Override
    public void onClick(View v) {
        this.holder.activity.showAchievementDialog(1, Integer.parseInt(v.getTag().toString()));
    }

    public AchievementItemClickListener(AchievementsActivity.AchievementHolder holder) {
        this.holder = holder;
    }
}
