/*
 * Filled by DatabaseHelper.getReferences; id is the row's AUTOINCREMENT key.
 */
package models;

/**
 * One reference row.
 */
public class Reference {
    public long id;
    public String name;
    public String designation;
    public String organization;
    public String email;
    public String phone;
}
