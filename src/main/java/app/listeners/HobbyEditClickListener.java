package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.HobbyActivity;

public class HobbyEditClickListener implements View.OnClickListener {
    public final HobbyActivity.HobbyHolder holder;

    @Override
    public void onClick(View v) {
        // The tag must parse as an integer; the delete listener uses activity.position, not this
        // value.
        int position = Integer.parseInt(v.getTag().toString());
        this.holder.activity.showDeleteConfirmation();
    }

    public HobbyEditClickListener(HobbyActivity.HobbyHolder holder) {
        this.holder = holder;
    }
}
