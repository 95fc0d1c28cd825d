/*
 * Opens the work-experience dialog in mode 1 for the row index parsed from the tapped view's tag,
 * passing the holder's activity as both target and argument.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.WorkExpActivity;

public class WorkExpEditClickListener implements View.OnClickListener
{
    public final WorkExpActivity .WorkExpViewHolder holder;
    public WorkExpEditClickListener (WorkExpActivity.WorkExpViewHolder holder){this.holder = holder;}
    @Override
    public void onClick(View view) { holder.activity.showWorkExpDialog(1, Integer.parseInt(view.getTag().toString()), holder.activity); }
}
