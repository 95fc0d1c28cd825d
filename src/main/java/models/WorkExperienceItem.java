package models;

/**
 * One workexperience row. stillWorkFlag is 1 while the job goes on.
 */
public class WorkExperienceItem {
    public long id;
    public String companyName;
    public String jobTitle;
    public String jobDescription;
    public int stillWorkFlag;
    public String fromYear;
    public String toYear;
}
