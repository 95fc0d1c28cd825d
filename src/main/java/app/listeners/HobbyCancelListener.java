/*
 * Takes the activity but keeps no reference to it, and its click handler does nothing.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.HobbyActivity;

public class HobbyCancelListener implements DialogInterface.OnClickListener {
    public HobbyCancelListener(HobbyActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
