/*
 * Opens the hobby dialog in mode 1 for the tapped row; the row index comes from the view's tag,
 * which must parse as an int.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.HobbyActivity;

public class HobbyItemClickListener implements View.OnClickListener {
    public final HobbyActivity.HobbyHolder holder;

    @Override
    public void onClick(View v) {
        this.holder.activity.showHobbyDialog(1, Integer.parseInt(v.getTag().toString()));
    }

    public HobbyItemClickListener(HobbyActivity.HobbyHolder holder) {
        this.holder = holder;
    }
}
