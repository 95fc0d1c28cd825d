package models;

/**
 * One declaration row of a profile.
 */
public class DeclarationInfo {
    public String declaration;
    public String date;
    public String place;
}
