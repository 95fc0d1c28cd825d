/*
 * Opens the skill dialog in mode 1 for the tapped row; the row index comes from the view's tag,
 * which must parse as an int.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.SkillsActivity;

public class SkillItemClickListener implements View.OnClickListener {
    public final SkillsActivity.SkillHolder holder;

    @Override
    public void onClick(View v) {
        this.holder.activity.showSkillDialog(1, Integer.parseInt(v.getTag().toString()));
    }

    public SkillItemClickListener(SkillsActivity.SkillHolder holder) {
        this.holder = holder;
    }
}
