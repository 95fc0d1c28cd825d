package models;

/**
 * A saved PDF: its full path and its file name.
 */
public class SavedFile {
    public String path;
    public String name;
}
