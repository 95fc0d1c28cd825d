package models;

/**
 * One education row. The flags are 1 when the value is shown.
 */
public class EducationEntry {
    public long id;
    public String institute;
    public String qualification;
    public String university;
    public int percentageFlag;
    public String percentage;
    public int passingYearFlag;
    public String passingYear;
    public String fromYear;
}
