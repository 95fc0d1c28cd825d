/*
 * Row edit tap for the education list: the row's view tag holds its position as text, which is
 * parsed to an int and passed with mode 1 to the activity's education dialog.
 */
package app.listeners;

import android.view.View;

import com.talbebex.newmakemyresume.EducationActivity;

public class EducationEditClickListener implements View.OnClickListener {

	public final EducationActivity.EducationListAdapter holder;

	public EducationEditClickListener(EducationActivity.EducationListAdapter holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.activity.showEducationDialog(1, Integer.parseInt(v.getTag().toString()), holder.activity);
	}
}
