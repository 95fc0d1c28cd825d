/*
 * Opens a profile's detail screen when a profile row is tapped. The view tag gives the index into
 * the adapter's profile list. That entry's id and name go into the static ResumeUtils fields, and
 * its name and image go into the intent extras. The tab preference is set to 1 before the activity
 * starts.
 */
package app.listeners;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talbebex.newmakemyresume.ProfileListActivity;
import com.talbebex.newmakemyresume.UserProfileActivity;

public class ProfileOpenClickListener implements View.OnClickListener
{
    private final ProfileListActivity.ProfileListAdapter adapter;
    private final ProfileListActivity.ProfileListAdapter.ProfileItem holder;


    public ProfileOpenClickListener(ProfileListActivity.ProfileListAdapter adapter, ProfileListActivity.ProfileListAdapter.ProfileItem holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View view)
    {
        int pos =  Integer.parseInt(view.getTag().toString());
        ResumeUtils.profileId = adapter.profiles.get(pos).id;
        ResumeUtils.profileName = adapter.profiles.get(pos).name;
        Intent intent = new Intent(adapter.activity, UserProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("profilename", adapter.profiles.get(pos).name);
        bundle.putString("profileImg", adapter.profiles.get(pos).profileImg);
        intent.putExtras(bundle);
        adapter.activity.prefHelper.setTabNo(1);
        // The shared-element transition animates the row's profile image into the new screen under
        // the transition name "profilePic", which the target view must also use.
        adapter.activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(adapter.activity,holder.profileImage, "profilePic").toBundle());
    }
}
