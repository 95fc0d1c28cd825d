/*
 * Dialog button callback that takes a work-experience activity but keeps nothing from it and does
 * nothing when clicked.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talbebex.newmakemyresume.WorkExpActivity;

public class WorkExpDialogClickListener implements DialogInterface.OnClickListener
{
    public WorkExpDialogClickListener(WorkExpActivity activity){}
    @Override
    public void onClick(DialogInterface dialog, int which) { }
}
