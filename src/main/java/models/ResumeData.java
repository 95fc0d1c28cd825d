package models;

import java.util.ArrayList;

/**
 * A profile's whole resume, as the resume pages draw it. A section left null is not shown.
 */
public class ResumeData {
    public PersonalInfo personalInfo;
    public CareerObjective careerObjective;
    public ArrayList<EducationEntry> educations;
    public ArrayList<WorkExperienceItem> workExperiences;
    public ArrayList<ProjectItem> projects;
    public ArrayList<Skill> skills;
    public ArrayList<Achievement> achievements;
    public ArrayList<HobbyItem> hobbies;
    public ArrayList<Language> languages;
    public ArrayList<Reference> references;
    public DeclarationInfo declaration;
}
