package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.AchievementsActivity;

public class AchievementEditClickListener implements View.OnClickListener {
    public final AchievementsActivity.AchievementHolder holder;

    @Override
    public void onClick(View v) {
        // The tag must parse as an integer; the delete listener reads activity.position rather
        // than this value.
        int position = Integer.parseInt(v.getTag().toString());
        this.holder.activity.showDeleteConfirmation();
    }

    public AchievementEditClickListener(AchievementsActivity.AchievementHolder holder) {
        this.holder = holder;
    }
}
