package models;

/**
 * The cover letter's basic info: one coverletter row of a profile.
 */
public class BasicInfo {
    public String name;
    public String email;
    public String phone;
    public String address;
    public String city;
    public String date;
}
