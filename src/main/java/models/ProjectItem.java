/*
 * Filled by DatabaseHelper.getProjects; BasePageView prints projectName first, then role, duration
 * and team.
 */
package models;

/**
 * One projects row.
 */
public class ProjectItem {
    public long id;
    public String projectName;
    public String projectDetail;
    public String role;
    public String projectDuration;
    public String teamMember;
}
