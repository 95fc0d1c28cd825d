/*
 * Shows a swipeable pager of twelve pages, each holding a different resume preview or template
 * fragment. onCreate sets the layout and installs ResumePagerAdapter on the support
 * FragmentManager, which asks getItem for a page's fragment only when that page has none yet.
 * getCount fixes the page count, and the branch order in getItem fixes which fragment appears on
 * which page.
 */
package com.talbebex.newmakemyresume;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.preview.ResumeBasicPreviewFragment;
import app.preview.ResumePreviewFragment;
import app.preview.ResumePreviewFragment2;
import app.preview.ResumePreviewFragment3;
import app.preview.ResumePreviewFragmentA;
import app.preview.ResumePreviewFragmentB;
import app.preview.ResumePreviewFragmentC;
import app.preview.ResumeOptionFragment;
import app.preview.ResumeSinglePreviewFragment;
import app.preview.ResumeThumbFragment;
import app.preview.SecondaryPreviewFragment;
import app.preview.TemplatePreviewFragment;

public class ResumeViewpager extends AppCompatActivity {

    public ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newdemo);

        pager = (ViewPager) findViewById(R.id.view);
        // The adapter uses this activity's support FragmentManager, so the page fragments belong
        // to this activity.
        pager.setAdapter(new ResumePagerAdapter(getSupportFragmentManager()));

    }

    public class ResumePagerAdapter extends FragmentPagerAdapter {

        public ResumePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // returns the fragment shown on page i
        @Override
        public Fragment getItem(int i) {

            // Stays null only for an index above 11, which the pager never requests while getCount
            // returns 12.
            Fragment fragment = null;

           // Branch order is page order: swiping right from page 0 reaches
           // ResumeBasicPreviewFragment on page 1, and page 6 holds ResumePreviewFragmentC while
           // ResumePreviewFragmentB comes later on page 10.
           if (i==0){
               fragment = new ResumePreviewFragment();
           }else if (i==1){
                fragment = new ResumeBasicPreviewFragment();
           }else if (i==2){
                fragment = new ResumeThumbFragment();
           }else if (i==3){
                fragment = new ResumeOptionFragment();
           }else if (i==4){
               fragment = new TemplatePreviewFragment();
           }else if (i==5){
               fragment = new ResumePreviewFragmentA();
           }else if (i==6){
               fragment = new ResumePreviewFragmentC();
           }else if (i==7){
                fragment = new ResumeSinglePreviewFragment();
           }else if (i==8){
               fragment = new ResumePreviewFragment3();
           }else if (i==9){
               fragment = new SecondaryPreviewFragment();
           }else if (i==10){
               fragment = new ResumePreviewFragmentB();
           }else if (i==11){
               fragment = new ResumePreviewFragment2();
           }

            return fragment;
        }

        // number of pages
        @Override
        public int getCount() {
            // Must equal the number of branches in getItem(int). Pages 0 to 11 give 12, and a larger
            // count would ask for pages that return null.
            return 12;
        }

    }

}
