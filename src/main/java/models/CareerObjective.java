package models;

/**
 * One careerobjective row of a profile.
 */
public class CareerObjective {
    public String objective;
}
