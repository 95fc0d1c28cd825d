/*
 * Shows each UserInfoItem as an item_user_info row with its title and icon, and starts the editor
 * class listed in EDITORS for the tapped row. The row's position indexes EDITORS directly, so
 * items must come in the order of R.array.info_title. Rows whose EDITORS entry is null do nothing
 * when tapped.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbebex.newmakemyresume.AchievementsActivity;
import com.talbebex.newmakemyresume.EducationActivity;
import com.talbebex.newmakemyresume.HobbyActivity;
import com.talbebex.newmakemyresume.LanguagesActivity;
import com.talbebex.newmakemyresume.ProjectsActivity;
import com.talbebex.newmakemyresume.R;
import com.talbebex.newmakemyresume.ReferencesActivity;
import com.talbebex.newmakemyresume.SkillsActivity;
import com.talbebex.newmakemyresume.WorkExpActivity;

import java.util.ArrayList;

import models.UserInfoItem;
import utils.LayoutUtils;

/**
 * The profile's sections, a row each with its icon; a tap opens the section's editor where one
 * exists.
 */
public class UserInfoAdapter extends RecyclerView.Adapter<UserInfoAdapter.InfoHolder> {

    /** The editor of each row, in the order of R.array.info_title; null where none exists. */
    public static final Class<?>[] EDITORS = {null, null, null, EducationActivity.class, WorkExpActivity.class,
            ProjectsActivity.class, SkillsActivity.class, AchievementsActivity.class, HobbyActivity.class,
            LanguagesActivity.class, ReferencesActivity.class, null};

    public Activity activity;
    public ArrayList<UserInfoItem> items;

    public UserInfoAdapter(Activity activity, ArrayList<UserInfoItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public InfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoHolder(LayoutUtils.inflate(parent, R.layout.item_user_info, parent, false));
    }

    @Override
    public void onBindViewHolder(InfoHolder holder, final int position) {
        holder.titleText.setText(items.get(position).title);
        // iconId is a drawable resource id, so it goes to setImageResource rather than being
        // decoded as a bitmap.
        holder.iconImage.setImageResource(items.get(position).iconId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound. With the 12 EDITORS
                // entries, a tap on row 3 starts EducationActivity, while rows 0, 1, 2 and 11 do
                // nothing. items must therefore not hold more rows than EDITORS has entries.
                if (EDITORS[position] != null) activity.startActivity(new Intent(activity, EDITORS[position]));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class InfoHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView iconImage;

        /**
         * The two views are looked up once per holder, so binding does not search the view tree
         * again.
         */
        public InfoHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_title);
            iconImage = itemView.findViewById(R.id.img_icon);
        }
    }
}
