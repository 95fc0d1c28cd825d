/*
 * Hosts a ViewPager of 12 cover-letter template pages, one fragment per page.
 * CoverLetterPagerAdapter.getItem chooses the fragment class by page index. Page 0, and any index
 * the switch does not name, gets CoverLetterScaledPreviewFragment.
 */
package com.talbebex.newmakemyresume;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.preview.CoverLetterBasicPreviewFragment;
import app.preview.CoverLetterFontFragment;
import app.preview.CoverLetterLayoutFragment;
import app.preview.CoverLetterOptionFragment;
import app.preview.CoverLetterPreviewAltFragment;
import app.preview.CoverLetterPreviewFragment;
import app.preview.CoverLetterPreviewFragment2;
import app.preview.CoverLetterPreviewFragment3;
import app.preview.CoverLetterPreviewFragment4;
import app.preview.CoverLetterScaledPreviewFragment;
import app.preview.CoverLetterSimpleFragment;
import app.preview.CoverLetterThumbFragment;

/**
 * The cover-letter templates: page i is the template whose button passes "position" i.
 */
public class CoverLetterViewpager extends AppCompatActivity {

    public ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newdemo);

        pager = (ViewPager) findViewById(R.id.view);
        // FragmentPagerAdapter keeps a page's fragment in the FragmentManager once it is created,
        // so getItem runs only for a page that has no fragment yet.
        pager.setAdapter(new CoverLetterPagerAdapter(getSupportFragmentManager()));
    }

    public class CoverLetterPagerAdapter extends FragmentPagerAdapter {

        public CoverLetterPagerAdapter(FragmentManager fm) {
            // With this behaviour only the page on screen is resumed; neighbouring pages that are
            // already built stay at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 1: return new CoverLetterPreviewFragment4();
                case 2: return new CoverLetterOptionFragment();
                case 3: return new CoverLetterPreviewFragment();
                case 4: return new CoverLetterLayoutFragment();
                case 5: return new CoverLetterSimpleFragment();
                case 6: return new CoverLetterPreviewFragment3();
                case 7: return new CoverLetterBasicPreviewFragment();
                case 8: return new CoverLetterThumbFragment();
                case 9: return new CoverLetterPreviewFragment2();
                case 10: return new CoverLetterFontFragment();
                case 11: return new CoverLetterPreviewAltFragment();
                // Covers index 0, the first page.
                default: return new CoverLetterScaledPreviewFragment();
            }
        }

        @Override
        public int getCount() {
            // Must agree with the switch: indices run 0 to 11, and a higher count with no matching
            // case would show the default fragment again.
            return 12;
        }
    }
}
