package models;

/**
 * A row of the profile's sections list: its title and icon.
 */
public class UserInfoItem {
    public String title;
    public int iconId;
}
