package models;

/**
 * What a cover-letter page draws.
 */
public class CoverLetterData {
    public BasicInfo basicInfo;
}
