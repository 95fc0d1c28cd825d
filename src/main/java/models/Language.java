package models;

/**
 * One languages row.
 */
public class Language {
    public long id;
    public String name;
}
