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
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import app.listeners.ResumeUtils;
import com.talbebex.newmakemyresume.createDoc.ActivityCreateResume;
import database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class ResumeTemplatesTest {

    private static void insert(String table, String... columnsAndValues) {
        ContentValues values = new ContentValues();
        values.put("user_id", ResumeUtils.profileId);
        for (int i = 0; i < columnsAndValues.length; i += 2) values.put(columnsAndValues[i], columnsAndValues[i + 1]);
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.insert(table, null, values);
        db.close();
    }

    /** Opens the profile screen of profile 1 ("Ann") and, from its menu, the resume templates. */
    private static ResumeViewpager openTemplates() {
        ResumeUtils.profileId = 1;
        ResumeUtils.profileName = "Ann";
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent().putExtra("profilename", "Ann")).setup().get();
        shadowOf(profile).clickMenuItem(R.id.resume);
        return Robolectric.buildActivity(ResumeViewpager.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    /** The pager's page i, shown as the user swipes to it. */
    private static Fragment page(ResumeViewpager pager, int i) {
        pager.pager.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        return pager.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view + ":" + i);
    }

    private static LinearLayout pageImages(Fragment page) {
        return page.getView().findViewById(R.id.ll_resume_preview);
    }

    private static boolean hasInk(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) if (pixel != Color.WHITE) return true;
        return false;
    }

    @Test
    public void everyTemplateDrawsTheProfile() {
        ResumeUtils.profileId = 1;
        insert("workexperience", "company_name", "Acme", "job_title", "Engineer");
        insert("skills", "skilltitle", "Java", "skilldetails", "Ten years");
        insert("skills", "skilltitle", "SQL");
        ResumeViewpager pager = openTemplates();
        assertEquals(12, pager.pager.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            LinearLayout images = pageImages(page(pager, i));
            assertEquals("page " + i, 1, images.getChildCount());
            assertTrue("page " + i, hasInk((ImageView) images.getChildAt(0)));
        }
    }

    @Test
    public void longResumeTakesTwoPagesAndIsSavedAsPdf() throws Exception {
        ResumeUtils.profileId = 1;
        for (int i = 0; i < 25; i++) {
            insert("workexperience", "company_name", "Company " + i, "job_title", "Engineer",
                    "job_description", "Built and ran the systems that kept the business going, year after year.");
        }
        ResumeViewpager pager = openTemplates();
        Fragment first = page(pager, 0);
        assertEquals(2, pageImages(first).getChildCount());

        first.getView().findViewById(R.id.btn).performClick();
        Intent create = shadowOf(pager).getNextStartedActivity();
        assertEquals(ActivityCreateResume.class.getName(), create.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(ActivityCreateResume.class, create).setup().get().isFinishing());

        File[] saved = new File(Environment.getExternalStorageDirectory() + ResumeUtils.resumeDir + "Ann/").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".pdf"));
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            in.read(head);
        }
        assertEquals("%PDF", new String(head, StandardCharsets.US_ASCII));
        try (PDDocument pdf = PDDocument.load(saved[0])) {
            assertEquals(2, pdf.getNumberOfPages());
        }

        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent().putExtra("profilename", "Ann")).setup().get();
        profile.pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(saved[0].getName(), EditorTestSupport.documents(profile, 1).documents.get(0).name);
    }
}
