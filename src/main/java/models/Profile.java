package models;

/**
 * One users row: a resume profile.
 */
public class Profile {
    public long id;
    public String name;
    public String profileImg;
}
