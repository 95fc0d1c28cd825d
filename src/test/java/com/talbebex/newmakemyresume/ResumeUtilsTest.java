/*
 * Tests the static helpers in ResumeUtils against a real DatabaseHelper database under
 * Robolectric. Rows are written straight into tables under the id held in ResumeUtils.profileId,
 * and a test switches to another id to get a profile with no rows instead of clearing tables. The
 * tests cover cover letter completeness, the résumé status codes, the contact validation message,
 * the encrypted template parameters, the circular bitmap crop and email checks.
 */
package com.talbebex.newmakemyresume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.listeners.ResumeUtils;
import database.DatabaseHelper;
import models.PersonalInfo;
import models.ProfileSections;

@RunWith(RobolectricTestRunner.class)
public class ResumeUtilsTest {

    private Activity activity;

    @Before
    public void setUp() {
        // Each test starts on profile 3; insert() keys its rows by whatever id is current when it
        // runs.
        ResumeUtils.profileId = 3;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void insert(String table, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        // The declaration table keys its row by an id column, every other table by user_id; both
        // take the current profile id.
        values.put(table.equals("declaration") ? "id" : "user_id", ResumeUtils.profileId);
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            Object value = columnsAndValues[i + 1];
            // Values are stored as strings, while a null value stays null so the column is written
            // as SQL NULL.
            values.put((String) columnsAndValues[i], value == null ? null : String.valueOf(value));
        }
        SQLiteDatabase db = new DatabaseHelper(activity).getWritableDatabase();
        db.insert(table, null, values);
        db.close();
    }

    /**
     * Fills contact details, objective, education, declaration and languages for the current
     * profile, with nothing in the hobby table.
     */
    private void insertCompleteWithoutSections() {
        insert("contactinformation", "name", "Ann", "email", "ann@example.com", "phone", "555", "address", "1 Road");
        insert("careerobjective", "objective", "To build");
        insert("education", "institute", "MIT");
        insert("declaration", "declaration", "All true", "date", "2026-01-01", "place", "Boston");
        insert("languages", "languages", "English");
    }

    @Test
    public void isProfileCompleteNeedsEveryCoverLetterField() {
        assertEquals(0, ResumeUtils.isProfileComplete(activity));
        // A date of a single space counts as missing, so the profile is still incomplete (0).
        insert("coverletter", "name", "Ann", "email", "a@b.co", "phone", "555", "address", "1 Road", "city", "Oslo", "date", " ");
        assertEquals(0, ResumeUtils.isProfileComplete(activity));
        // Profile 5 starts with no rows, and a null email leaves it incomplete; profile 4 then
        // gets every field filled and the result becomes 1.
        ResumeUtils.profileId = 5;
        insert("coverletter", "name", "Ann", "email", null);
        assertEquals(0, ResumeUtils.isProfileComplete(activity));
        ResumeUtils.profileId = 4;
        insert("coverletter", "name", "Ann", "email", "a@b.co", "phone", "555", "address", "1 Road", "city", "Oslo", "date", "today");
        assertEquals(1, ResumeUtils.isProfileComplete(activity));
    }

    @Test
    public void resumeStatusHasThreeOutcomes() {
        // An empty address gives status 2; on the fresh profile 5 the full set without a hobby
        // gives 1, and adding a hobby gives 0.
        insert("contactinformation", "name", "Ann", "email", "ann@example.com", "phone", "555", "address", "");
        assertEquals(2, ResumeUtils.getResumeStatus(activity));

        ResumeUtils.profileId = 5;
        insertCompleteWithoutSections();
        assertEquals(1, ResumeUtils.getResumeStatus(activity));
        insert("hobby", "hobby", "Chess");
        assertEquals(0, ResumeUtils.getResumeStatus(activity));
    }

    @Test
    public void contactValidationNeedsNameEmailPhoneAndAddress() {
        PersonalInfo info = new PersonalInfo();
        info.name = "Ann";
        info.email = "ann@example.com";
        info.phone = "555";
        info.address = "1 Road";
        // Three outcomes: an empty string when all four are set, the validation text when one is
        // empty, and "-1" when one is null.
        assertEquals("", ResumeUtils.getContactValidationMessage(info, activity));
        info.phone = "";
        assertEquals(activity.getString(R.string.contact_info_validation_msg), ResumeUtils.getContactValidationMessage(info, activity));
        info.phone = null;
        assertEquals("-1", ResumeUtils.getContactValidationMessage(info, activity));
    }

    @Test
    public void templateParamsDecryptBackToTheProfile() throws Exception {
        insertCompleteWithoutSections();
        insert("skills", "skilltitle", "Java", "skilldetails", "Ten years");
        insert("hobby", "hobby", "Chess");
        ProfileSections sections = new ProfileSections();
        sections.showHobbies = false;
        // Hobbies are switched off in the sections, so despite the hobby row the parameters hold
        // no hobby[0]; list values use indexed keys such as institute[0].
        HashMap<String, String> params = ResumeUtils.buildTemplateParams("r4nd", sections, ResumeUtils.loadFullProfile(activity, sections));

        assertEquals("r4nd", decrypt(params.get("random")));
        assertEquals("ann@example.com", decrypt(params.get("email")));
        // The gender column was never written, yet the parameter decrypts to "Male".
        assertEquals("Male", decrypt(params.get("gender")));
        assertEquals("MIT", decrypt(params.get("institute[0]")));
        assertEquals("Java", decrypt(params.get("skill_title[0]")));
        assertEquals("Ten years", decrypt(params.get("skill_detail[0]")));
        assertEquals("English", decrypt(params.get("language[0]")));
        assertEquals("Boston", decrypt(params.get("place")));
        assertFalse(params.containsKey("hobby[0]"));
    }

    /**
     * Reverses the parameter encoding: Base64 decode, then AES in ECB mode with PKCS5 padding
     * keyed by the bytes of ResumeUtils.aesKey; getBytes and new String use the platform default
     * charset.
     */
    private static String decrypt(String value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(ResumeUtils.aesKey.getBytes(), "AES"));
        return new String(cipher.doFinal(Base64.decode(value, Base64.DEFAULT)));
    }

    @Test
    public void circleBitmapKeepsOnlyTheDisc() {
        Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        // On a 40 by 40 square the disc has radius 20: the centre (20, 20) stays red, while corner
        // pixel (1, 1), about 27 from the centre, becomes transparent.
        Bitmap circle = ResumeUtils.toCircleBitmap(square);
        assertEquals(Color.RED, circle.getPixel(20, 20));
        assertEquals(Color.TRANSPARENT, circle.getPixel(1, 1));
    }

    @Test
    public void validEmail() {
        assertTrue(ResumeUtils.isValidEmail("ann@example.com"));
        assertFalse(ResumeUtils.isValidEmail("ann@"));
        // Null gives false rather than an exception.
        assertFalse(ResumeUtils.isValidEmail(null));
    }
}
