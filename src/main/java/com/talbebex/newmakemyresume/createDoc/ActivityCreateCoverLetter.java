/*
 * Picks the page view that draws the cover letter for the chosen template, feeding it the
 * CoverLetterData the profile screen left in the ServiceLocator. It also names the output folder,
 * while ActivityCreateDocument does the rendering and the PDF writing.
 */
package com.talbebex.newmakemyresume.createDoc;

import app.listeners.ResumeUtils;
import app.locator.ServiceLocator;
import app.preview.CoverLetterBasicPage;
import app.preview.CoverLetterDocumentView;
import app.preview.CoverLetterFontPageView;
import app.preview.CoverLetterLayoutPageView;
import app.preview.CoverLetterOptionView;
import app.preview.CoverLetterPage;
import app.preview.CoverLetterPageAlt;
import app.preview.CoverLetterPageView;
import app.preview.CoverLetterPreviewPageView;
import app.preview.CoverLetterScaledPage;
import app.preview.CoverLetterSimplePageView;
import app.preview.CoverLetterThumbView;
import models.CoverLetterData;
import pages.PagedView;

/**
 * Writes the profile's cover letter, as the cover-letter pager's page at "position" draws it, as a
 * PDF into ResumeUtils.coverLetterDir.
 */
public class ActivityCreateCoverLetter extends ActivityCreateDocument {

    @Override
    protected PagedView createPageView(int position) {
        CoverLetterData data = ServiceLocator.getInstance().get(CoverLetterData.class);
        // With nothing in the locator an empty CoverLetterData is drawn, so the views always
        // receive a non-null object.
        if (data == null) data = new CoverLetterData();
        // Positions 1 to 11 each pick one view. Position 0, the value when the extra is absent,
        // and any other number fall to CoverLetterScaledPage.
        switch (position) {
            case 1: return new CoverLetterDocumentView(null, this, null, data, 0, 9);
            case 2: return new CoverLetterOptionView(null, this, null, data, 0, 9);
            case 3: return new CoverLetterPageView(null, this, null, data, 0, 9);
            case 4: return new CoverLetterLayoutPageView(null, this, null, data, 0, 9);
            case 5: return new CoverLetterSimplePageView(null, this, null, data, 0);
            case 6: return new CoverLetterPage(null, this, null, data, 0);
            case 7: return new CoverLetterBasicPage(null, this, null, data, 0);
            case 8: return new CoverLetterThumbView(null, this, null, data, 0);
            case 9: return new CoverLetterPreviewPageView(null, this, null, data, 0, 9);
            case 10: return new CoverLetterFontPageView(null, this, null, data, 0, 9);
            case 11: return new CoverLetterPageAlt(null, this, null, data, 0);
            default: return new CoverLetterScaledPage(null, this, null, data, 0, 9);
        }
    }

    @Override
    protected String folder() {
        // Joined straight onto the storage root and the profile name, so its own separators shape
        // the final path.
        return ResumeUtils.coverLetterDir;
    }
}
