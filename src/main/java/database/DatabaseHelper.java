/*
 * Creates the resume database's thirteen tables on first open and turns their rows into model
 * objects. Each public getter hands a table name and a lambda to three private helpers. query runs
 * the SELECT ordered by rowid, collects one object per row and closes the cursor. rows narrows
 * that to the rows whose owner column equals ResumeUtils.profileId, and first keeps only the
 * earliest of those. ResumeUtils.profileId is read afresh on each call, so a getter returns the
 * data of whichever profile is current when it runs.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.listeners.ResumeUtils;
import models.Achievement;
import models.BasicInfo;
import models.CareerObjective;
import models.DeclarationInfo;
import models.EducationEntry;
import models.HobbyItem;
import models.Language;
import models.PersonalInfo;
import models.Profile;
import models.ProjectItem;
import models.Reference;
import models.Skill;
import models.WorkExperienceItem;

/**
 * The app's SQLite database; a text column left out of an insert reads "". Every getter reads the
 * rows of the current profile, ResumeUtils.profileId; the single-row getters answer null when the
 * profile has no such row.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper opens or creates a file of this name in the app's database directory.
     */
    public static final String DATABASE_NAME = "resume.db";
    /**
     * SQLiteOpenHelper keeps this number in the database file and calls onUpgrade when an existing
     * file holds a lower one.
     */
    public static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        // The null cursor factory gives default cursors. The file is not opened until
        // getReadableDatabase is first called, and that first open of a missing file runs
        // onCreate.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Profile.id is read from this id column; getProfiles reads every row here without
        // filtering by profile.
        db.execSQL("CREATE TABLE users (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT DEFAULT '', profileImg TEXT DEFAULT '')");
        // coverletter, contactinformation and careerobjective have no id column, so their readers
        // never call id(). A profile can still own several rows in them, and first then returns
        // only the earliest.
        db.execSQL("CREATE TABLE coverletter (user_id INTEGER, name TEXT DEFAULT '', email TEXT DEFAULT '', phone TEXT DEFAULT '', address TEXT DEFAULT '', city TEXT DEFAULT '', date TEXT DEFAULT '')");
        // gender is the only non-text column here; number() reads it, giving 0 when an insert
        // leaves it out.
        db.execSQL("CREATE TABLE contactinformation (user_id INTEGER, name TEXT DEFAULT '', email TEXT DEFAULT '', phone TEXT DEFAULT '', address TEXT DEFAULT '', dob TEXT DEFAULT '', "
                + "marital_status TEXT DEFAULT '', city TEXT DEFAULT '', state TEXT DEFAULT '', country TEXT DEFAULT '', pincode TEXT DEFAULT '', religion TEXT DEFAULT '', linkedinlink TEXT DEFAULT '', "
                + "websitelink TEXT DEFAULT '', gender INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE careerobjective (user_id INTEGER, objective TEXT DEFAULT '')");
        // declaration has no user_id. getDeclaration matches this id against the profile id, and
        // because id is the primary key a profile has at most one declaration row.
        db.execSQL("CREATE TABLE declaration (id INTEGER PRIMARY KEY, declaration TEXT DEFAULT '', date TEXT DEFAULT '', place TEXT DEFAULT '')");
        // Both flags default to 0. BasePageView prints the percentage and passing year only when
        // their flag is 1, so a row inserted without the flags hides those values.
        db.execSQL("CREATE TABLE education (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, institute TEXT DEFAULT '', qualification TEXT DEFAULT '', "
                + "university TEXT DEFAULT '', percentage_flag INTEGER DEFAULT 0, percentage TEXT DEFAULT '', passing_year_flag INTEGER DEFAULT 0, "
                + "passing_year TEXT DEFAULT '', edu_from_year TEXT DEFAULT '')");
        // When still_work_flag is 1, BasePageView prints the "present" string in place of to_year.
        db.execSQL("CREATE TABLE workexperience (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, company_name TEXT DEFAULT '', job_title TEXT DEFAULT '', "
                + "job_description TEXT DEFAULT '', still_work_flag INTEGER DEFAULT 0, from_year TEXT DEFAULT '', to_year TEXT DEFAULT '')");
        db.execSQL("CREATE TABLE projects (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, project_name TEXT DEFAULT '', project_detail TEXT DEFAULT '', "
                + "role TEXT DEFAULT '', project_duration TEXT DEFAULT '', team_member TEXT DEFAULT '')");
        db.execSQL("CREATE TABLE skills (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, skilltitle TEXT DEFAULT '', skilldetails TEXT DEFAULT '')");
        // The column names keep the spelling "achivement", and getAchievements must look them up
        // with that same spelling.
        db.execSQL("CREATE TABLE achievements (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, achivementtitle TEXT DEFAULT '', achivementdetails TEXT DEFAULT '')");
        db.execSQL("CREATE TABLE hobby (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, hobby TEXT DEFAULT '')");
        db.execSQL("CREATE TABLE languages (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, languages TEXT DEFAULT '')");
        db.execSQL("CREATE TABLE reference (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, refer_name TEXT DEFAULT '', refer_designation TEXT DEFAULT '', "
                + "refer_organization TEXT DEFAULT '', refer_email TEXT DEFAULT '', refer_phone TEXT DEFAULT '')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Makes one object from the cursor's current row. */
    private interface RowReader<T> {
        /**
         * Called once per row while the cursor sits on that row; it must neither move nor close
         * the cursor.
         */
        T read(Cursor c);
    }

    /** The rows of table that match selection, in the order they were added. */
    private <T> ArrayList<T> query(String table, String selection, String[] selectionArgs, RowReader<T> reader) {
        ArrayList<T> list = new ArrayList<>();
        // The null column list selects every column, so readers look columns up by name. In tables
        // whose id is INTEGER PRIMARY KEY, rowid is that id, so ordering by rowid means ordering
        // by id.
        Cursor c = getReadableDatabase().query(table, null, selection, selectionArgs, null, null, "rowid");
        // The cursor starts before the first row, so an empty result skips the loop and returns an
        // empty list rather than null.
        while (c.moveToNext()) {
            list.add(reader.read(c));
        }
        // The cursor is closed only after every row has been read, because the readers need it
        // open.
        c.close();
        return list;
    }

    /** The current profile's rows of table, found by its owner column. */
    private <T> ArrayList<T> rows(String table, String ownerColumn, RowReader<T> reader) {
        // The profile id is bound as text; user_id's INTEGER affinity converts it for the
        // comparison. For example, profileId 3 gives the selection "user_id = ?" with the argument
        // "3".
        return query(table, ownerColumn + " = ?", new String[]{String.valueOf(ResumeUtils.profileId)}, reader);
    }

    /** The current profile's first row of table, or null when it has none. */
    private <T> T first(String table, String ownerColumn, RowReader<T> reader) {
        ArrayList<T> list = rows(table, ownerColumn, reader);
        // All matching rows are read, then the one with the lowest rowid is returned.
        return list.isEmpty() ? null : list.get(0);
    }

    private static String text(Cursor c, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException for an unknown column name, so a
        // misspelt name fails here instead of reading index -1. A NULL cell yields null.
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static int number(Cursor c, String column) {
        // Cursor.getInt returns 0 for a NULL cell.
        return c.getInt(c.getColumnIndexOrThrow(column));
    }

    private static long id(Cursor c) {
        // Only tables with an id column can use this; on coverletter, contactinformation or
        // careerobjective it would throw.
        return c.getLong(c.getColumnIndexOrThrow("id"));
    }

    /** Every profile, in the order they were added. */
    public ArrayList<Profile> getProfiles() {
        // The null selection returns every users row, whatever the current profile is.
        return query("users", null, null, c -> {
            Profile profile = new Profile();
            profile.id = id(c);
            profile.name = text(c, "name");
            profile.profileImg = text(c, "profileImg");
            return profile;
        });
    }

    public BasicInfo getCoverLetterInfo() {
        // Only name, email, phone, address, city and date are read; user_id stays in the table.
        return first("coverletter", "user_id", c -> {
            BasicInfo info = new BasicInfo();
            info.name = text(c, "name");
            info.email = text(c, "email");
            info.phone = text(c, "phone");
            info.address = text(c, "address");
            info.city = text(c, "city");
            info.date = text(c, "date");
            return info;
        });
    }

    public PersonalInfo getContactInfo() {
        // All thirteen text columns go through text(), and gender goes through number().
        return first("contactinformation", "user_id", c -> {
            PersonalInfo info = new PersonalInfo();
            info.name = text(c, "name");
            info.email = text(c, "email");
            info.phone = text(c, "phone");
            info.address = text(c, "address");
            info.dob = text(c, "dob");
            info.maritalStatus = text(c, "marital_status");
            info.city = text(c, "city");
            info.state = text(c, "state");
            info.country = text(c, "country");
            info.pincode = text(c, "pincode");
            info.religion = text(c, "religion");
            info.linkedinLink = text(c, "linkedinlink");
            info.websiteLink = text(c, "websitelink");
            info.gender = number(c, "gender");
            return info;
        });
    }

    public CareerObjective getCareerObjective() {
        // Only the earliest objective row counts; any later rows for the same profile are ignored.
        return first("careerobjective", "user_id", c -> {
            CareerObjective objective = new CareerObjective();
            objective.objective = text(c, "objective");
            return objective;
        });
    }

    /** The declaration row's id is the profile's id. */
    public DeclarationInfo getDeclaration() {
        // The owner column is id rather than user_id, so the profile id is compared with this
        // table's primary key.
        return first("declaration", "id", c -> {
            DeclarationInfo declaration = new DeclarationInfo();
            declaration.declaration = text(c, "declaration");
            declaration.date = text(c, "date");
            declaration.place = text(c, "place");
            return declaration;
        });
    }

    public ArrayList<EducationEntry> getEducations() {
        // The entries come back in id order; each keeps its row id, and both flags come back as
        // plain ints.
        return rows("education", "user_id", c -> {
            EducationEntry entry = new EducationEntry();
            entry.id = id(c);
            entry.institute = text(c, "institute");
            entry.qualification = text(c, "qualification");
            entry.university = text(c, "university");
            entry.percentageFlag = number(c, "percentage_flag");
            entry.percentage = text(c, "percentage");
            entry.passingYearFlag = number(c, "passing_year_flag");
            entry.passingYear = text(c, "passing_year");
            entry.fromYear = text(c, "edu_from_year");
            return entry;
        });
    }

    public ArrayList<WorkExperienceItem> getWorkExperiences() {
        // still_work_flag is read as an int and left to the page view to interpret.
        return rows("workexperience", "user_id", c -> {
            WorkExperienceItem item = new WorkExperienceItem();
            item.id = id(c);
            item.companyName = text(c, "company_name");
            item.jobTitle = text(c, "job_title");
            item.jobDescription = text(c, "job_description");
            item.stillWorkFlag = number(c, "still_work_flag");
            item.fromYear = text(c, "from_year");
            item.toYear = text(c, "to_year");
            return item;
        });
    }

    public ArrayList<ProjectItem> getProjects() {
        // All five text columns are copied as they are, empty ones included.
        return rows("projects", "user_id", c -> {
            ProjectItem item = new ProjectItem();
            item.id = id(c);
            item.projectName = text(c, "project_name");
            item.projectDetail = text(c, "project_detail");
            item.role = text(c, "role");
            item.projectDuration = text(c, "project_duration");
            item.teamMember = text(c, "team_member");
            return item;
        });
    }

    public ArrayList<Skill> getSkills() {
        // The columns skilltitle and skilldetails fill title and details.
        return rows("skills", "user_id", c -> {
            Skill skill = new Skill();
            skill.id = id(c);
            skill.title = text(c, "skilltitle");
            skill.details = text(c, "skilldetails");
            return skill;
        });
    }

    public ArrayList<Achievement> getAchievements() {
        // The misspelt column names map onto title and details.
        return rows("achievements", "user_id", c -> {
            Achievement achievement = new Achievement();
            achievement.id = id(c);
            achievement.title = text(c, "achivementtitle");
            achievement.details = text(c, "achivementdetails");
            return achievement;
        });
    }

    public ArrayList<HobbyItem> getHobbies() {
        // The hobby column holds the hobby's text, which fills name.
        return rows("hobby", "user_id", c -> {
            HobbyItem hobby = new HobbyItem();
            hobby.id = id(c);
            hobby.name = text(c, "hobby");
            return hobby;
        });
    }

    public ArrayList<Language> getLanguages() {
        // The languages column, sharing its table's name, holds one language per row.
        return rows("languages", "user_id", c -> {
            Language language = new Language();
            language.id = id(c);
            language.name = text(c, "languages");
            return language;
        });
    }

    public ArrayList<Reference> getReferences() {
        // The refer_ prefix is dropped when the columns are copied into Reference.
        return rows("reference", "user_id", c -> {
            Reference reference = new Reference();
            reference.id = id(c);
            reference.name = text(c, "refer_name");
            reference.designation = text(c, "refer_designation");
            reference.organization = text(c, "refer_organization");
            reference.email = text(c, "refer_email");
            reference.phone = text(c, "refer_phone");
            return reference;
        });
    }
}
