/*
 * Dialog button callback that takes a languages activity but keeps nothing from it and does
 * nothing when clicked.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.LanguagesActivity;

public class LanguagesDialogClickListener implements DialogInterface.OnClickListener
{
    public LanguagesDialogClickListener(LanguagesActivity activity){}
    @Override
    public void onClick(DialogInterface dialog, int which){}
}
