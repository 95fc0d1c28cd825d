package app.listeners;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talbebex.newmakemyresume.ProfileListActivity;
import com.talbebex.newmakemyresume.UserProfileActivity;

public class ProfileOpenClickListener implements View.OnClickListener
{
    private final ProfileListActivity.ProfileListAdapter profileHolder;
    private final ProfileListActivity.ProfileListAdapter.ProfileItem itemHolder;


    public ProfileOpenClickListener(ProfileListActivity.ProfileListAdapter profileHolder, ProfileListActivity.ProfileListAdapter.ProfileItem itemHolder)
    {
        this.profileHolder = profileHolder;
        this.itemHolder = itemHolder;
    }
    @Override
    public void onClick(View view)
    {
        int pos =  Integer.parseInt(view.getTag().toString());
        ResumeUtils.profileId = profileHolder.profiles.get(pos).id;
        ResumeUtils.profileName = profileHolder.profiles.get(pos).name;
        Intent intent = new Intent(profileHolder.activity, UserProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("profilename", profileHolder.profiles.get(pos).name);
        bundle.putString("profileImg", profileHolder.profiles.get(pos).profileImg);
        intent.putExtras(bundle);
        profileHolder.activity.prefHelper.setTabNo(1);
        profileHolder.activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(profileHolder.activity,itemHolder.profileImage, "profilePic").toBundle());
    }
}
