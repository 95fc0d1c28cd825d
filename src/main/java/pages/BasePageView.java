/*
 * Lays out a whole resume while the view is being built. It turns each non-empty section of
 * ResumeData into heading and text calls on PagedView, which assigns every line to a page. join
 * drops blank parts, so an empty field leaves no stray separator. A section with a null or empty
 * list gets no heading at all. The colour string sets the name and heading colour, and index is
 * passed on as the first page to draw.
 */
package pages;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.talbebex.newmakemyresume.R;

import java.util.ArrayList;

import models.Achievement;
import models.EducationEntry;
import models.HobbyItem;
import models.Language;
import models.PersonalInfo;
import models.ProjectItem;
import models.Reference;
import models.ResumeData;
import models.Skill;
import models.WorkExperienceItem;

/**
 * The resume page view: the name and contact lines, the career objective, each section that has
 * entries under a heading in the given colour, then the declaration.
 */
public class BasePageView extends PagedView {

    /**
     * Name and headings are bold in the accent colour, each entry's first line is bold black, and
     * other text is dark grey.
     */
    private final TextPaint namePaint, headingPaint, strongPaint, bodyPaint;
    /** Section titles, in the order of R.array.info_title. */
    private final String[] titles;

    /**
     * The content is fixed once the constructor finishes; later changes to data are not drawn.
     */
    public BasePageView(Context context, AttributeSet attrs, ResumeData data, String color, int index) {
        super(context, attrs, index);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so color
        // must be a valid colour string.
        int accent = Color.parseColor(color);
        // Sizes are in points; paint converts them at 150 px per inch, so 24 pt is 24 × 150 / 72 =
        // 50 px.
        namePaint = paint(24, true, accent);
        headingPaint = paint(14, true, accent);
        strongPaint = paint(11, true, Color.BLACK);
        bodyPaint = paint(11, false, Color.DKGRAY);
        // The indices 2 to 11 are used below, so the array needs at least twelve titles.
        titles = context.getResources().getStringArray(R.array.info_title);

        PersonalInfo person = data.personalInfo;
        // A null personalInfo skips the name and all three contact lines.
        if (person != null) {
            text(person.name, namePaint);
            // join skips blank parts. With email E, phone blank and dob D, the line is "E | D"; if
            // all three are blank, text() draws nothing.
            text(join(" | ", person.email, person.phone, person.dob), bodyPaint);
            text(join(", ", person.address, person.city, person.state, person.country, person.pincode), bodyPaint);
            text(join(" | ", person.linkedinLink, person.websiteLink), bodyPaint);
        }
        // join of a single part returns it trimmed, or "" for null, so a null or blank objective
        // leaves out the heading as well.
        if (data.careerObjective != null && !join("", data.careerObjective.objective).isEmpty()) {
            heading(2);
            text(data.careerObjective.objective, bodyPaint);
        }
        if (section(data.educations, 3)) {
            for (EducationEntry e : data.educations) {
                // With from year F, passingYearFlag 1, passing year P and percentageFlag 0, the
                // third line is "F - P". With both flags 0 and no from year, the line is empty and
                // skipped.
                entry(join(", ", e.qualification, e.institute), e.university,
                        join(" | ", join(" - ", e.fromYear, e.passingYearFlag == 1 ? e.passingYear : ""),
                                e.percentageFlag == 1 ? e.percentage : ""));
            }
        }
        if (section(data.workExperiences, 4)) {
            for (WorkExperienceItem w : data.workExperiences) {
                // While stillWorkFlag is 1, the string resource "present" replaces toYear.
                entry(join(", ", w.jobTitle, w.companyName),
                        join(" - ", w.fromYear, w.stillWorkFlag == 1 ? context.getString(R.string.present) : w.toYear),
                        w.jobDescription);
            }
        }
        if (section(data.projects, 5)) {
            for (ProjectItem p : data.projects) {
                entry(p.projectName, join(" | ", p.role, p.projectDuration, p.teamMember), p.projectDetail);
            }
        }
        if (section(data.skills, 6)) {
            // A skill prints its title, then its details, then the gap after the entry.
            for (Skill s : data.skills) entry(s.title, s.details);
        }
        if (section(data.achievements, 7)) {
            for (Achievement a : data.achievements) entry(a.title, a.details);
        }
        if (section(data.hobbies, 8)) {
            // Hobbies and languages are bulleted lines without the gap that entries get. A null
            // name still prints the bullet followed by "null".
            for (HobbyItem h : data.hobbies) text("\u2022 " + h.name, bodyPaint);
        }
        if (section(data.languages, 9)) {
            for (Language l : data.languages) text("\u2022 " + l.name, bodyPaint);
        }
        if (section(data.references, 10)) {
            for (Reference r : data.references) {
                entry(r.name, join(", ", r.designation, r.organization), join(" | ", r.email, r.phone));
            }
        }
        // The date and place line follows the declaration only when the declaration text is not
        // blank.
        if (data.declaration != null && !join("", data.declaration.declaration).isEmpty()) {
            heading(11);
            text(data.declaration.declaration, bodyPaint);
            text(join(" | ", data.declaration.date, data.declaration.place), bodyPaint);
        }
    }

    /** Starts the section titles[title], under its heading, when it has entries; false when it has none. */
    private boolean section(ArrayList<?> entries, int title) {
        // Returning false lets the caller skip its loop without a separate null check.
        if (entries == null || entries.isEmpty()) return false;
        heading(title);
        return true;
    }

    /** A heading kept on the page of the line that follows it. */
    private void heading(int title) {
        // Gaps are added even at the top of a new page, so a heading that starts a page sits 36 px
        // below the margin.
        gap(36);
        // Space for the heading plus one bold line is reserved first, so a heading never ends a
        // page with its first entry on the next.
        keep(headingPaint.getFontSpacing() + strongPaint.getFontSpacing());
        text(titles[title], headingPaint);
        gap(8);
    }

    /** An entry: its first line stands out, the others follow. */
    private void entry(String first, String... rest) {
        // A blank first line is skipped by text(), and the remaining lines still print.
        text(first, strongPaint);
        for (String line : rest) text(line, bodyPaint);
        // The gap comes after every entry, including the last of a section, before the next
        // heading's own gap.
        gap(12);
    }
}
