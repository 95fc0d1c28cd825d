/*
 * Checks the résumé and cover letter template pagers end to end. Tests insert rows for profile 1,
 * open a pager through the profile screen's menu, and walk its 12 pages, requiring each to show a
 * page image that is not plain white. They then tap Done or a page's button to run the creator
 * activity, whose single saved file must start with the PDF header and must appear on the profile
 * screen's saved documents page. Pages are reached by selecting them in the ViewPager and finding
 * the fragment by its tag.
 */
package com.talbebex.newmakemyresume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import app.listeners.ResumeUtils;
import com.talbebex.newmakemyresume.createDoc.ActivityCreateCoverLetter;
import com.talbebex.newmakemyresume.createDoc.ActivityCreateResume;
import database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {

    /**
     * Every table gets user_id from the current profile id; values go in as the given strings.
     */
    private static void insert(String table, String... columnsAndValues) {
        ContentValues values = new ContentValues();
        values.put("user_id", ResumeUtils.profileId);
        for (int i = 0; i < columnsAndValues.length; i += 2) values.put(columnsAndValues[i], columnsAndValues[i + 1]);
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.insert(table, null, values);
        db.close();
    }

    /** Opens the profile screen of profile 1 ("Ann") and, from its menu item, the templates. */
    private static <T extends AppCompatActivity> T openTemplates(int menuItem, Class<T> pager) {
        ResumeUtils.profileId = 1;
        ResumeUtils.profileName = "Ann";
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent().putExtra("profilename", "Ann")).setup().get();
        // The intent started by the menu item is used to build the pager activity.
        shadowOf(profile).clickMenuItem(menuItem);
        return Robolectric.buildActivity(pager, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    /** The pager's page i, shown as the user swipes to it. */
    private static Fragment page(AppCompatActivity activity, int i) {
        ((ViewPager) activity.findViewById(R.id.view)).setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page fragment android:switcher:<pager id>:<position>, so
        // the lookup finds the fragment once setCurrentItem and idling have created it.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view + ":" + i);
    }

    /** Every one of the pager's 12 pages shows one page image with more than the background. */
    private static void everyPageDrawn(AppCompatActivity activity) {
        assertEquals(12, ((ViewPager) activity.findViewById(R.id.view)).getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            LinearLayout images = pageImages(page(activity, i));
            // A single-page template holds one image, and hasInk rejects an image that is entirely
            // white.
            assertEquals("page " + i, 1, images.getChildCount());
            assertTrue("page " + i, hasInk((ImageView) images.getChildAt(0)));
        }
    }

    /** Taps the page's button and runs the activity it starts; gives the one file it saved into folder. */
    private static File savePdf(AppCompatActivity activity, Fragment page, Class<? extends AppCompatActivity> creator, String folder)
            throws Exception {
        page.getView().findViewById(R.id.btn).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(creator.getName(), create.getComponent().getClassName());
        // The creator activity is already finishing once setup returns, after it has written the
        // file.
        assertTrue(Robolectric.buildActivity(creator, create).setup().get().isFinishing());
        // Expecting exactly one file in the profile's folder also shows nothing else was written
        // there.
        File[] saved = new File(Environment.getExternalStorageDirectory() + folder + "Ann/").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".pdf"));
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            // A PDF begins with the bytes %PDF; if read() returns fewer than four bytes the
            // comparison below fails.
            in.read(head);
        }
        assertEquals("%PDF", new String(head, StandardCharsets.US_ASCII));
        return saved[0];
    }

    /** Taps Done in the action bar of the page shown; gives the activity that it starts. */
    private static Intent done(AppCompatActivity activity) {
        // Builds the options menu by hand through onCreatePanelMenu, expects exactly one item,
        // then selects Done as a tap would.
        Menu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        assertEquals(1, menu.size());
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.done));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The profile screen's saved documents page of type lists file. */
    private static void listed(File file, int type) {
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent().putExtra("profilename", "Ann")).setup().get();
        // Pager item type + 1 shows the documents page of that type: cover letters (0) on item 1,
        // résumés (1) on item 2.
        profile.pager.setCurrentItem(type + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(file.getName(), EditorTestSupport.documents(profile, type).documents.get(0).name);
    }

    private static LinearLayout pageImages(Fragment page) {
        return page.getView().findViewById(R.id.ll_resume_preview);
    }

    private static boolean hasInk(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Color.WHITE is opaque white, so a transparent pixel also counts as ink.
        for (int pixel : pixels) if (pixel != Color.WHITE) return true;
        return false;
    }

    @Test
    public void everyTemplateDrawsTheProfile() {
        ResumeUtils.profileId = 1;
        insert("workexperience", "company_name", "Acme", "job_title", "Engineer");
        insert("skills", "skilltitle", "Java", "skilldetails", "Ten years");
        insert("skills", "skilltitle", "SQL");
        everyPageDrawn(openTemplates(R.id.resume, ResumeViewpager.class));
    }

    @Test
    public void longResumeTakesTwoPagesAndIsSavedAsPdf() throws Exception {
        ResumeUtils.profileId = 1;
        // Twenty-five long work entries overflow one page, so the first template draws two page
        // images and the saved PDF has two pages.
        for (int i = 0; i < 25; i++) {
            insert("workexperience", "company_name", "Company " + i, "job_title", "Engineer",
                    "job_description", "Built and ran the systems that kept the business going, year after year.");
        }
        ResumeViewpager pager = openTemplates(R.id.resume, ResumeViewpager.class);
        Fragment first = page(pager, 0);
        assertEquals(2, pageImages(first).getChildCount());
        // Done on the résumé pager starts the résumé creator.
        assertEquals(ActivityCreateResume.class.getName(), done(pager).getComponent().getClassName());
        File saved = savePdf(pager, first, ActivityCreateResume.class, ResumeUtils.resumeDir);
        try (PDDocument pdf = PDDocument.load(saved)) {
            assertEquals(2, pdf.getNumberOfPages());
        }
        // Type 1 is the résumé documents page.
        listed(saved, 1);
    }

    @Test
    public void everyCoverLetterTemplateDrawsAndIsSavedAsPdf() throws Exception {
        ResumeUtils.profileId = 1;
        // Only name and date are stored, yet every template must still draw.
        insert("coverletter", "name", "Ann Lee", "date", "17 December 2026");
        CoverLetterViewpager pager = openTemplates(R.id.cover_letter, CoverLetterViewpager.class);
        everyPageDrawn(pager);
        for (int i = 0; i < 12; i++) {
            page(pager, i).getView().findViewById(R.id.btn).performClick();
            // Both the page button's intent and Done's intent carry the page index as the position
            // extra, checked for each of the 12 pages.
            assertEquals(i, shadowOf(pager).getNextStartedActivity().getIntExtra("position", -1));
            Intent done = done(pager);
            assertEquals(ActivityCreateCoverLetter.class.getName(), done.getComponent().getClassName());
            assertEquals(i, done.getIntExtra("position", -1));
        }
        // Page 5 is saved, and type 0 is the cover letter documents page.
        listed(savePdf(pager, page(pager, 5), ActivityCreateCoverLetter.class, ResumeUtils.coverLetterDir), 0);
    }
}
