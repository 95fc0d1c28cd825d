package models;

/**
 * Which optional sections a resume shows; every one by default.
 */
public class ProfileSections {
    public boolean showWorkExperience = true;
    public boolean showProjects = true;
    public boolean showSkills = true;
    public boolean showAchievements = true;
    public boolean showHobbies = true;
    public boolean showReferences = true;
}
