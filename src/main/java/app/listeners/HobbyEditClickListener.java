/*
 * Stores the tapped row's index, parsed from the view tag, as the activity's position and shows
 * the delete confirmation.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.HobbyActivity;

public class HobbyEditClickListener implements View.OnClickListener {
    public final HobbyActivity.HobbyHolder holder;

    @Override
    public void onClick(View v) {
        // The tapped row is the one the delete listener removes.
        this.holder.activity.position = Integer.parseInt(v.getTag().toString());
        // The tag must be the row index as decimal text, or parseInt throws first.
        this.holder.activity.showDeleteConfirmation();
    }

    public HobbyEditClickListener(HobbyActivity.HobbyHolder holder) {
        this.holder = holder;
    }
}
