package models;

/**
 * One skills row.
 */
public class Skill {
    public long id;
    public String title;
    public String details;
}
