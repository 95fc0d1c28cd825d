/*
 * Static helpers and settings for building resumes: font, color and icon tables, storage folder
 * names, the currently chosen profile id and name, and the key for encrypting fields. The database
 * methods each open a new DatabaseHelper and read sections from it. loadFullProfile gathers a
 * ResumeData filtered by ProfileSections, and buildTemplateParams turns that data into a map of
 * encrypted, Base64 strings keyed by field name and list index. isProfileComplete and
 * getResumeStatus grade how complete the stored data is. Other helpers crop a bitmap to a circle,
 * save it as JPEG and check email syntax.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Base64;
import android.util.Patterns;

import com.talbebex.newmakemyresume.R;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Key;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import models.BasicInfo;
import models.CoverLetterData;
import models.DeclarationInfo;
import models.PersonalInfo;
import models.ProfileSections;
import models.ResumeData;
import database.DatabaseHelper;

public class ResumeUtils {

    /**
     * Parallel to fontNames: index i names the same font in both arrays, each has 15 entries, and
     * index 0 holds "Default" in both rather than a file name.
     */
    public static String[] fontFiles = {"Default","Carlito.ttf","CircularStd.ttf","Fanwood.otf","FreeUniversal.ttf","GoudyBookletter1911.otf","LeagueMono.ttf","LindenHill.otf","Montserrat.ttf","OFLGoudyStMTT.ttf","Orkney.ttf","Prociono.ttf","Raleway.ttf","Rubik.ttf","Unique.ttf"};
    public static String[] fontNames = {"Default","Carlito","Circular","Fanwood","FreeUniversal","GoudyBookletter","LeagueMono","LindenHill","Montserrat","OFLGoudyStMTT","Orkney","Prociono","Raleway","Rubik","Unique"};
    /**
     * encryptAes builds its AES key from this string's bytes in the platform default charset, so
     * the byte length must be a valid AES key size of 16, 24 or 32.
     */
    public static String aesKey = "AES_KEY_16_BYTES";
    /**
     * coverLetterDir and resumeDir sit under appDir, and all three start and end with a slash,
     * while tempDir only ends with one.
     */
    public static String coverLetterDir = "/UnifiedMMR/CL/";
    public static String appDir = "/UnifiedMMR/";
    public static String tempDir="ResumeTemp/";
    public static String resumeDir="/UnifiedMMR/Resume/";
    public static String signImageName="imgSign";
    /**
     * Id and name of the profile last opened from the profile list, set by
     * ProfileOpenClickListener; -1 and an empty name are the starting values.
     */
    public static long profileId = -1;
    public static String profileName="";
    /**
     * Thirteen hex color strings; some entries repeat, so two indexes can give the same color.
     */
    public static String[] colorPalette ={"#1DA1F2", "#1DA1F2", "#f9a425", "#D67E71", "#D67E71", "#D67E71", "#7A939E",
            "#000000", "#484747", "#484747", "#000000", "#000000", "#86410B"};

    /**
     * Twelve drawable ids for resume sections, in the order their resource names list them from
     * cover letter to declaration.
     */
    public static int[] iconIds={R.drawable.cover_letter, R.drawable.contact_info, R.drawable.career_objective,
                                           R.drawable.education, R.drawable.work, R.drawable.project, R.drawable.skill, R.drawable.acivment, R.drawable.hobby,
                                            R.drawable.language, R.drawable.refrence,R.drawable.declaration};
    /**
     * Returns 1 only when the cover-letter record exists and its name, email, phone, address, city
     * and date all hold non-blank text after trimming. A null record or any null or
     * whitespace-only field gives 0, so a record with every field set but city "  " returns 0.
     */
    public static int isProfileComplete(Context context)
    {
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        BasicInfo basicInfo = dbHelper.getCoverLetterInfo();
        if(basicInfo == null)
            return 0;
        else
        {
            if(basicInfo.name != null && !basicInfo.name.trim().equals("") && basicInfo.email != null && !basicInfo.email.trim().equals("") && basicInfo.phone != null && !basicInfo.phone.trim().equals(""))
            {
                if(basicInfo.address != null && !basicInfo.address.trim().equals("") && basicInfo.city != null && !basicInfo.city.trim().equals("") && basicInfo.date != null && !basicInfo.date.trim().equals(""))
                    return 1;
                else
                    return 0;
            }
            else
                return 0;
        }
    }

    /**
     * Counts how many of name, email, phone and address are non-empty and returns "" only when all
     * four are, otherwise the localized validation message. Unlike isProfileComplete, text of only
     * spaces counts as filled here. A null pi or null field throws inside the try and yields "-1",
     * which fails any caller's equals("") test.
     */
    public static String getContactValidationMessage(PersonalInfo pi, Context context){
        int flag=0;
        try{
            if(pi.name.length()>0){
                flag++;
            }
            if(pi.email.length()>0){
                flag++;
            }
            if(pi.phone.length()>0){
                flag++;
            }
            if(pi.address.length()>0){
                flag++;
            }
            if(flag==4){
                return "";
            }else {
                return  context.getString(R.string.contact_info_validation_msg);
            }
        }
        catch (Exception e){
            e.printStackTrace();
            return "-1";
        }
    }

    /**
     * True only when the declaration text has at least one character; a null s or null declaration
     * is caught and gives false.
     */
    public  static boolean hasDeclarationText(DeclarationInfo s){
        boolean flag=false;
        try{
            if(s.declaration.length()>0){
                flag=true;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Returns a new CoverLetterData whose basicInfo is filled only when a cover-letter record
     * exists, reading that record twice: once to test for null and once to store it. A database
     * error is logged and the object is still returned.
     */
    public static CoverLetterData loadBasicInfo(Activity parentActivity){
        CoverLetterData cld = new CoverLetterData();
        try
        {
            DatabaseHelper dbh = new DatabaseHelper(parentActivity);
            if(dbh.getCoverLetterInfo() != null)
                cld.basicInfo = dbh.getCoverLetterInfo();
        }
        catch (Exception ex)
        {
         ex.printStackTrace();
        }
        return cld;
    }
    /**
     * Builds a ResumeData from the database. Educations and languages are assigned
     * unconditionally, while contact info, career objective and declaration are set only when not
     * null. The six optional sections are loaded only when their ps flag is set. Any exception
     * stops loading at that step and the fields filled so far are returned, so a null ps stops
     * just after educations are set.
     */
    public static ResumeData loadFullProfile(Activity parentActivity, ProfileSections ps)
    {
        ResumeData rd = new ResumeData();
        try
        {
            DatabaseHelper dbh = new DatabaseHelper(parentActivity);
            if(dbh.getContactInfo() != null)
                rd.personalInfo = dbh.getContactInfo();
            if(dbh.getCareerObjective() != null)
                rd.careerObjective = dbh.getCareerObjective();
            dbh.getEducations();
            rd.educations = dbh.getEducations();
            dbh.getWorkExperiences();
            if(ps.showWorkExperience)
                rd.workExperiences = dbh.getWorkExperiences();
            dbh.getProjects();
            if(ps.showProjects)
                rd.projects = dbh.getProjects();
            dbh.getSkills();
            if(ps.showSkills)
                rd.skills = dbh.getSkills();
            dbh.getAchievements();
            if(ps.showAchievements)
                rd.achievements = dbh.getAchievements();
            dbh.getHobbies();
            if(ps.showHobbies)
                rd.hobbies = dbh.getHobbies();
            dbh.getLanguages();
            rd.languages = dbh.getLanguages();
            dbh.getReferences();
            if(ps.showReferences)
                rd.references = dbh.getReferences();
            if(dbh.getDeclaration() != null)
                rd.declaration = dbh.getDeclaration();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return rd;
    }
    /**
     * Every value goes through encryptAes, so the map holds Base64 ciphertext, and s is stored
     * under "random". Scalar fields use plain keys such as "name", while list entries add a
     * zero-based index in brackets; two educations give "institute[0]" and "institute[1]". Null
     * sections are left out, and the six optional sections are also left out when their ps flag is
     * off, even if rd holds data for them.
     */
    public static HashMap<String, String> buildTemplateParams(String s, ProfileSections ps, ResumeData rd)
    {
        HashMap<String, String> templateParams = new HashMap<String, String>();
        templateParams.put("random", encryptAes(s));

        if(rd.personalInfo != null)
        {
            templateParams.put("name", encryptAes(rd.personalInfo.name));
            templateParams.put("email", encryptAes(rd.personalInfo.email));
            templateParams.put("phone", encryptAes(rd.personalInfo.phone));
            templateParams.put("address", encryptAes(rd.personalInfo.address));
            templateParams.put("dob", encryptAes(rd.personalInfo.dob));
            templateParams.put("marital_status", encryptAes(rd.personalInfo.maritalStatus));
            templateParams.put("city", encryptAes(rd.personalInfo.city));
            templateParams.put("state", encryptAes(rd.personalInfo.state));
            templateParams.put("country", encryptAes(rd.personalInfo.country));
            templateParams.put("pincode", encryptAes(rd.personalInfo.pincode));
            templateParams.put("religion", encryptAes(rd.personalInfo.religion));
            templateParams.put("linkedinlink", encryptAes(rd.personalInfo.linkedinLink));
            templateParams.put("websitelink", encryptAes(rd.personalInfo.websiteLink));

            // A gender of 0 maps to "Male" and any other value to "Female", so the initial "Male"
            // is always overwritten.
            String gender="Male";
            if(rd.personalInfo.gender==0){
                gender="Male";
            }else{
                gender="Female";
            }
            templateParams.put("gender", encryptAes(gender));
        }
        if(rd.careerObjective != null)
        {
            templateParams.put("career_obj_info", encryptAes(rd.careerObjective.objective));
        }
        if(rd.educations != null)
        {
            for(int loop=0; loop<rd.educations.size(); loop++)
            {
                templateParams.put("institute["+loop+"]", encryptAes(rd.educations.get(loop).institute));
                templateParams.put("qualification["+loop+"]", encryptAes(rd.educations.get(loop).qualification));
                templateParams.put("university["+loop+"]", encryptAes(rd.educations.get(loop).university));
                // Flag values go through String.valueOf before encryption because encryptAes takes
                // a String.
                templateParams.put("percentage_flag["+loop+"]", encryptAes(String.valueOf(rd.educations.get(loop).percentageFlag)));
                templateParams.put("percentage["+loop+"]", encryptAes(rd.educations.get(loop).percentage));
                templateParams.put("passing_year_flag["+loop+"]", encryptAes(String.valueOf(rd.educations.get(loop).passingYearFlag)));
                templateParams.put("passing_year["+loop+"]", encryptAes(rd.educations.get(loop).passingYear));
                templateParams.put("edu_from_year["+loop+"]", encryptAes(rd.educations.get(loop).fromYear));
            }
        }
        if(rd.workExperiences != null && ps.showWorkExperience)
        {
            for(int loop=0; loop<rd.workExperiences.size(); loop++)
            {
                templateParams.put("company_name["+loop+"]", encryptAes(rd.workExperiences.get(loop).companyName));
                templateParams.put("job_title["+loop+"]", encryptAes(rd.workExperiences.get(loop).jobTitle));
                templateParams.put("job_description["+loop+"]", encryptAes(rd.workExperiences.get(loop).jobDescription));
                templateParams.put("still_work__flag["+loop+"]", encryptAes(String.valueOf(rd.workExperiences.get(loop).stillWorkFlag)));
                templateParams.put("from_year["+loop+"]", encryptAes(rd.workExperiences.get(loop).fromYear));
                templateParams.put("to_year["+loop+"]", encryptAes(rd.workExperiences.get(loop).toYear));
            }
        }
        if(rd.projects != null && ps.showProjects)
        {
            for(int loop=0; loop<rd.projects.size(); loop++)
            {
                templateParams.put("project_name["+loop+"]", encryptAes(rd.projects.get(loop).projectName));
                templateParams.put("project_detail["+loop+"]", encryptAes(rd.projects.get(loop).projectDetail));
                templateParams.put("role["+loop+"]", encryptAes(rd.projects.get(loop).role));
                templateParams.put("project_duration["+loop+"]", encryptAes(rd.projects.get(loop).projectDuration));
                templateParams.put("team_member["+loop+"]", encryptAes(rd.projects.get(loop).teamMember));
            }
        }
        if(rd.skills != null && ps.showSkills)
        {
            for(int loop=0; loop<rd.skills.size(); loop++)
            {
                templateParams.put("skill_title["+loop+"]", encryptAes(rd.skills.get(loop).title));
                templateParams.put("skill_detail["+loop+"]", encryptAes(rd.skills.get(loop).details));
            }
        }
        if(rd.achievements != null && ps.showAchievements)
        {
            for(int loop=0; loop<rd.achievements.size(); loop++)
            {
                templateParams.put("achievement_title["+loop+"]", encryptAes(rd.achievements.get(loop).title));
                templateParams.put("achievement_detail["+loop+"]", encryptAes(rd.achievements.get(loop).details));
            }
        }
        if(rd.hobbies != null && ps.showHobbies)
        {
            for(int loop=0; loop<rd.hobbies.size(); loop++)
            {
                templateParams.put("hobby["+loop+"]", encryptAes(rd.hobbies.get(loop).name));
            }
        }
        // Languages, like educations, are not gated by any ps flag.
        if(rd.languages != null)
        {
            for(int loop=0; loop<rd.languages.size(); loop++)
            {
                templateParams.put("language["+loop+"]", encryptAes(rd.languages.get(loop).name));
            }
        }
        if(rd.references != null && ps.showReferences)
        {
            for(int loop=0; loop<rd.references.size(); loop++)
            {
                templateParams.put("refer_name["+loop+"]", encryptAes(rd.references.get(loop).name));
                templateParams.put("refer_designation["+loop+"]", encryptAes(rd.references.get(loop).designation));
                templateParams.put("refer_organization["+loop+"]", encryptAes(rd.references.get(loop).organization));
                templateParams.put("refer_email["+loop+"]", encryptAes(rd.references.get(loop).email));
                templateParams.put("refer_phone["+loop+"]", encryptAes(rd.references.get(loop).phone));
            }
        }
        // Date and place come from the declaration record, not from personal info.
        if(rd.declaration !=null){
            templateParams.put("declaration", encryptAes(rd.declaration.declaration));
            templateParams.put("date", encryptAes(rd.declaration.date));
            templateParams.put("place", encryptAes(rd.declaration.place));
        }
        return templateParams;
    }
    /**
     * Returns a new ARGB_8888 bitmap the size of bmIn that keeps only a disc of bmIn and leaves
     * the rest transparent. A solid circle is drawn first, then bmIn is drawn with SRC_IN, which
     * keeps source pixels only where the destination already has alpha, so the circle acts as a
     * mask. The radius is half the width: a 200x100 input gives radius 100 centred at (100, 50),
     * clipped by the top and bottom edges, so only corner regions turn transparent.
     */
    public static Bitmap toCircleBitmap(Bitmap bmIn)
    {
        Bitmap bmOut = Bitmap.createBitmap(bmIn.getWidth(), bmIn.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmOut);
        // Only this color's full alpha matters, because SRC_IN uses the circle solely as a mask
        // and keeps bmIn's own colors.
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bmIn.getWidth(), bmIn.getHeight());

        paint.setAntiAlias(true);
        // Starts from fully transparent pixels so everything outside the circle stays empty after
        // SRC_IN.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);

        canvas.drawCircle(bmIn.getWidth() / 2, bmIn.getHeight() / 2, bmIn.getWidth() / 2, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bmIn, rect, rect, paint);

        return bmOut;
    }

    /**
     * Encrypts the text's default-charset bytes with AES/ECB/PKCS5Padding using aesKey. The result
     * is Base64-encoded with DEFAULT flags, which wrap lines at 76 characters and add a trailing
     * newline. A 5-byte input pads to one 16-byte block, giving 24 Base64 characters plus the
     * newline.
     */
    public static String encryptAes(String text) {
        byte[] encrypted = null;
        try {
            Key key = new SecretKeySpec(ResumeUtils.aesKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            encrypted = cipher.doFinal(text.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    /**
     * Creates the directory tree for path if it is not already a directory, then writes bitmap as
     * JPEG at quality 90. fileName is opened as given and not joined to path, so it must be a full
     * path; write errors are logged and otherwise ignored.
     */
    public static void saveBitmapAsJpeg(Bitmap bitmap, String path, String fileName)
    {
        File f = new File(path);
        if(!f.isDirectory())
            f.mkdirs();
        try {
            FileOutputStream fos = new FileOutputStream(new File(fileName));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * False for null; otherwise true only when the whole sequence matches the platform
     * EMAIL_ADDRESS pattern, so leading or trailing spaces make it fail.
     */
    public final static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }
    /**
     * The core checks are valid contact info, a career objective, at least one education, a
     * declaration with text and at least one language. Returns 0 when the core passes and at least
     * one of work, projects, skills, achievements, hobbies or references has entries. Returns 1
     * when the core passes and all six are empty, and 2 when any core check fails. Core complete
     * with only two hobbies returns 0.
     */
    public static int getResumeStatus(Context context){
        DatabaseHelper databaseHelper=new DatabaseHelper(context);
        if(databaseHelper.getContactInfo()!=null && getContactValidationMessage(databaseHelper.getContactInfo(),context).equals("") ) {
            if(databaseHelper.getCareerObjective()!=null) {
                databaseHelper.getEducations();
                if(databaseHelper.getEducations().size()>0){
                    if(databaseHelper.getDeclaration()!=null){
                        if(hasDeclarationText(databaseHelper.getDeclaration())){
                            databaseHelper.getLanguages();
                            if(databaseHelper.getLanguages().size()>0){
                                //complete without sections
                                databaseHelper.getWorkExperiences();
                                if(databaseHelper.getWorkExperiences().size()>0){
                                    //complete with sections
                                    return 0;
                                }
                                databaseHelper.getProjects();
                                if(databaseHelper.getProjects().size()>0){
                                    //complete with sections
                                    return 0;
                                }
                                databaseHelper.getSkills();
                                if(databaseHelper.getSkills().size()>0){
                                    //complete with sections
                                    return 0;
                                }
                                databaseHelper.getAchievements();
                                if(databaseHelper.getAchievements().size()>0){
                                    //complete with sections
                                    return 0;
                                }
                                databaseHelper.getHobbies();
                                if(databaseHelper.getHobbies().size()>0){
                                    //complete with sections
                                    return 0;
                                }
                                databaseHelper.getReferences();
                                if(databaseHelper.getReferences().size()>0){
                                    //complete with sections
                                    return 0;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when the first block did not return, so if the repeated core checks pass
        // here, every optional list is empty and the nested empty checks all succeed.
        if(databaseHelper.getContactInfo()!=null && getContactValidationMessage(databaseHelper.getContactInfo(),context).equals("") ){
            if(databaseHelper.getCareerObjective()!=null){
                databaseHelper.getEducations();
                if(databaseHelper.getEducations().size()>0){
                    if(databaseHelper.getDeclaration()!=null){
                        if(hasDeclarationText(databaseHelper.getDeclaration())){
                            databaseHelper.getLanguages();
                            if(databaseHelper.getLanguages().size()>0){
                                databaseHelper.getWorkExperiences();
                                if(databaseHelper.getWorkExperiences().size()<=0){
                                    databaseHelper.getProjects();
                                    if(databaseHelper.getProjects().size()<=0){
                                        databaseHelper.getSkills();
                                        if(databaseHelper.getSkills().size()<=0){
                                            databaseHelper.getAchievements();
                                            if(databaseHelper.getAchievements().size()<=0){
                                                databaseHelper.getHobbies();
                                                if(databaseHelper.getHobbies().size()<=0){
                                                    databaseHelper.getReferences();
                                                    if(databaseHelper.getReferences().size()<=0){
                                                        //complete without sections
                                                        return 1;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed core check falls through both blocks to this result.
        return 2;
    }

}
