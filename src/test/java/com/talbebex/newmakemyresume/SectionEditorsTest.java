/*
 * Every test follows the same order through the EditorTestSupport helpers: openFromProfile builds
 * the profile screen for profile 1, taps a section row and asserts which editor starts; save
 * alternates field ids and values, filling check boxes with Booleans and text fields with strings,
 * and confirms; delete confirms the row's dialog; refuseBlank expects the toast and an open form.
 * Each test then reads the rows again through a new DatabaseHelper, so it checks what was stored,
 * and counts again after the refusal to show nothing was added.
 */
package com.talbebex.newmakemyresume;

import static com.talbebex.newmakemyresume.EditorTestSupport.delete;
import static com.talbebex.newmakemyresume.EditorTestSupport.openFromProfile;
import static com.talbebex.newmakemyresume.EditorTestSupport.refuseBlank;
import static com.talbebex.newmakemyresume.EditorTestSupport.save;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import database.DatabaseHelper;
import models.Achievement;
import models.EducationEntry;
import models.HobbyItem;
import models.Language;
import models.ProjectItem;
import models.Skill;
import models.WorkExperienceItem;

/** Each editor as a user meets it from the profile screen: add two, edit one, delete the second. */
@RunWith(RobolectricTestRunner.class)
public class SectionEditorsTest {

    @Test
    public void education() {
        // Section row 3 of the profile screen opens the education editor; rows 4 to 9 open the
        // editors in the tests below, in that order.
        EducationActivity editor = openFromProfile(3, EducationActivity.class);
        // The check box value true is read back as percentageFlag 1.
        save(editor, -1, R.id.edt_institute, "MIT", R.id.chk_percentage, true, R.id.edt_passing_year, "2010");
        save(editor, -1, R.id.edt_institute, "CMU");
        // Only the institute is edited, so the passing year and flag saved with the first entry
        // must survive the edit.
        save(editor, 0, R.id.edt_institute, "MIT Sloan");
        delete(editor, 1);
        ArrayList<EducationEntry> rows = new DatabaseHelper(editor).getEducations();
        assertEquals(1, rows.size());
        assertEquals("MIT Sloan", rows.get(0).institute);
        assertEquals("2010", rows.get(0).passingYear);
        assertEquals(1, rows.get(0).percentageFlag);
        // The form is opened with spaces in the required field; the count staying at 1 proves
        // nothing was stored.
        refuseBlank(editor, R.id.edt_institute, R.string.enter_institute_msg);
        assertEquals(1, new DatabaseHelper(editor).getEducations().size());
    }

    @Test
    public void workExperience() {
        WorkExpActivity editor = openFromProfile(4, WorkExpActivity.class);
        save(editor, -1, R.id.edt_company_name, "Acme", R.id.edt_job_title, "Engineer");
        save(editor, -1, R.id.edt_company_name, "Globex");
        // The edit sets the job title and the still-working flag but leaves the company, which
        // keeps its first value; the flag is stored as 1.
        save(editor, 0, R.id.edt_job_title, "Lead", R.id.chk_still_work, true);
        delete(editor, 1);
        ArrayList<WorkExperienceItem> rows = new DatabaseHelper(editor).getWorkExperiences();
        assertEquals(1, rows.size());
        assertEquals("Acme", rows.get(0).companyName);
        assertEquals("Lead", rows.get(0).jobTitle);
        assertEquals(1, rows.get(0).stillWorkFlag);
        refuseBlank(editor, R.id.edt_company_name, R.string.enter_company_msg);
        assertEquals(1, new DatabaseHelper(editor).getWorkExperiences().size());
    }

    @Test
    public void projects() {
        ProjectsActivity editor = openFromProfile(5, ProjectsActivity.class);
        save(editor, -1, R.id.edt_project_name, "Search", R.id.edt_role, "Lead");
        save(editor, -1, R.id.edt_project_name, "Billing");
        // Only the name is edited, so the role from the first save must remain.
        save(editor, 0, R.id.edt_project_name, "Search v2");
        delete(editor, 1);
        ArrayList<ProjectItem> rows = new DatabaseHelper(editor).getProjects();
        assertEquals(1, rows.size());
        assertEquals("Search v2", rows.get(0).projectName);
        assertEquals("Lead", rows.get(0).role);
        refuseBlank(editor, R.id.edt_project_name, R.string.enter_project_msg);
        assertEquals(1, new DatabaseHelper(editor).getProjects().size());
    }

    @Test
    public void skills() {
        SkillsActivity editor = openFromProfile(6, SkillsActivity.class);
        save(editor, -1, R.id.edt_title, "Java", R.id.edt_details, "Ten years");
        save(editor, -1, R.id.edt_title, "SQL");
        // Only the details are edited, so the title of row 0 must remain.
        save(editor, 0, R.id.edt_details, "Eleven years");
        delete(editor, 1);
        ArrayList<Skill> rows = new DatabaseHelper(editor).getSkills();
        assertEquals(1, rows.size());
        assertEquals("Java", rows.get(0).title);
        assertEquals("Eleven years", rows.get(0).details);
        refuseBlank(editor, R.id.edt_title, R.string.enter_skill_msg);
        assertEquals(1, new DatabaseHelper(editor).getSkills().size());
    }

    @Test
    public void achievements() {
        AchievementsActivity editor = openFromProfile(7, AchievementsActivity.class);
        save(editor, -1, R.id.edt_title, "Award", R.id.edt_details, "2019");
        save(editor, -1, R.id.edt_title, "Patent");
        // Only the title is edited, so the details from the first save must remain.
        save(editor, 0, R.id.edt_title, "Big award");
        delete(editor, 1);
        ArrayList<Achievement> rows = new DatabaseHelper(editor).getAchievements();
        assertEquals(1, rows.size());
        assertEquals("Big award", rows.get(0).title);
        assertEquals("2019", rows.get(0).details);
        refuseBlank(editor, R.id.edt_title, R.string.enter_ach_msg);
        assertEquals(1, new DatabaseHelper(editor).getAchievements().size());
    }

    @Test
    public void hobbies() {
        HobbyActivity editor = openFromProfile(8, HobbyActivity.class);
        save(editor, -1, R.id.edt_name, "Chess");
        save(editor, -1, R.id.edt_name, "Golf");
        // Row 0 holds the first hobby, so after this edit and deleting row 1 only the renamed
        // first entry is left.
        save(editor, 0, R.id.edt_name, "Go");
        delete(editor, 1);
        ArrayList<HobbyItem> rows = new DatabaseHelper(editor).getHobbies();
        assertEquals(1, rows.size());
        assertEquals("Go", rows.get(0).name);
        refuseBlank(editor, R.id.edt_name, R.string.enter_hobby_msg);
        assertEquals(1, new DatabaseHelper(editor).getHobbies().size());
    }

    @Test
    public void languages() {
        LanguagesActivity editor = openFromProfile(9, LanguagesActivity.class);
        save(editor, -1, R.id.edt_name, "English");
        save(editor, -1, R.id.edt_name, "French");
        // Row 0 holds the first language, so after this edit and deleting row 1 only the renamed
        // first entry is left.
        save(editor, 0, R.id.edt_name, "Spanish");
        delete(editor, 1);
        ArrayList<Language> rows = new DatabaseHelper(editor).getLanguages();
        assertEquals(1, rows.size());
        assertEquals("Spanish", rows.get(0).name);
        refuseBlank(editor, R.id.edt_name, R.string.enter_lang_msg);
        assertEquals(1, new DatabaseHelper(editor).getLanguages().size());
    }
}
