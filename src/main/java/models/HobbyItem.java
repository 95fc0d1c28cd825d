package models;

/**
 * One hobby row.
 */
public class HobbyItem {
    public long id;
    public String name;
}
