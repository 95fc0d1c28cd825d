/*
 * Hosts one profile's three-page ViewPager tied to a TabLayout, restoring and recording the chosen
 * tab through AppPreferences. The options menu loads the profile's data through ResumeUtils and
 * stores it in the ServiceLocator under its class. Only then does it start the matching template
 * pager, so the next screens read the data from the locator rather than from the Intent.
 */
package com.talbebex.newmakemyresume;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.listeners.AppPreferences;
import app.listeners.ResumeUtils;
import app.locator.ServiceLocator;
import app.preview.SavedDocumentsFragment;
import app.preview.UserInfoTabFragment;
import models.CoverLetterData;
import models.ProfileSections;
import models.ResumeData;

/**
 * One profile: its sections, its saved cover letters and its saved resumes, a tab each. It opens on
 * the tab AppPreferences.getTabNo() names (1 is the first) and stores the tab the user moves to.
 * Its menu opens the resume and cover-letter templates with the profile's data.
 */
public class UserProfileActivity extends AppCompatActivity {

    public ViewPager pager;
    public AppPreferences prefHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title comes from the "profilename" extra of the starting Intent.
        getSupportActionBar().setTitle(getIntent().getStringExtra("profilename"));

        prefHelper = new AppPreferences(this);
        pager = findViewById(R.id.view);
        pager.setAdapter(new ProfilePagerAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
        // Stored tab numbers start at 1 and pager indexes at 0: a stored 2 opens index 1, the
        // first saved-documents page.
        pager.setCurrentItem(prefHelper.getTabNo() - 1);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting index 2 stores 3, which the next onCreate turns back into index 2.
                prefHelper.setTabNo(position + 1);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.resume) {
            // The full profile goes into the locator before startActivity, so it is there when the
            // resume pager starts.
            ServiceLocator.getInstance().put(ResumeData.class, ResumeUtils.loadFullProfile(this, new ProfileSections()));
            startActivity(new Intent(this, ResumeViewpager.class));
            return true;
        }
        if (item.getItemId() == R.id.cover_letter) {
            // The cover-letter templates get only the basic info, stored under CoverLetterData.
            ServiceLocator.getInstance().put(CoverLetterData.class, ResumeUtils.loadBasicInfo(this));
            startActivity(new Intent(this, CoverLetterViewpager.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class ProfilePagerAdapter extends FragmentPagerAdapter {

        public ProfilePagerAdapter(FragmentManager fm) {
            // Only the visible page's fragment is resumed; the others stay at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        // page 0 lists the sections; pages 1 and 2 the saved documents of "type" 0 and 1
        @Override
        public Fragment getItem(int i) {
            if (i == 0) return new UserInfoTabFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("type", i - 1);
            Fragment fragment = new SavedDocumentsFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the three pages getItem builds and the entries getPageTitle reads.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // profile_tabs needs at least getCount entries, indexed by page.
            return getResources().getStringArray(R.array.profile_tabs)[i];
        }
    }
}
