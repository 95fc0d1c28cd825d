/*
 * Holds one profile's contactinformation row as DatabaseHelper.getContactInfo fills it.
 */
package models;

/**
 * Contact information: one contactinformation row of a profile.
 */
public class PersonalInfo {
    public String name;
    public String email;
    public String phone;
    public String address;
    public String dob;
    public String maritalStatus;
    public String city;
    public String state;
    public String country;
    public String pincode;
    public String religion;
    public String linkedinLink;
    public String websiteLink;
    /**
     * The integer gender column, 0 when left out.
     */
    public int gender;
}
