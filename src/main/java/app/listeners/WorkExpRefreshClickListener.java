/*
 * Stores the tapped row's index, parsed from the view tag, as the activity's selectedPosition,
 * then shows delete confirmation; WorkExpDeleteConfirmListener reads that position.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.WorkExpActivity;

public class WorkExpRefreshClickListener implements View.OnClickListener
{
    public final WorkExpActivity.WorkExpViewHolder holder;
    public WorkExpRefreshClickListener(WorkExpActivity.WorkExpViewHolder holder){this.holder = holder;}
    @Override
    public void onClick(View view) { holder.activity.selectedPosition = Integer.parseInt(view.getTag().toString()); holder.activity.showDeleteConfirmation(); }
}
