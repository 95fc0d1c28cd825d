/*
 * Picks the page view that draws the resume for the chosen template, feeding it the ResumeData the
 * profile screen left in the ServiceLocator and one palette colour. It also names the output
 * folder, while ActivityCreateDocument does the rendering and the PDF writing.
 */
package com.talbebex.newmakemyresume.createDoc;

import app.listeners.ResumeUtils;
import app.locator.ServiceLocator;
import app.preview.ResumeBasicPage;
import app.preview.ResumeDocumentView;
import app.preview.ResumePageView;
import app.preview.ResumePageViewA;
import app.preview.ResumePageViewB;
import app.preview.ResumeSinglePage;
import app.preview.ResumeTemplatePage;
import app.preview.ResumeTemplatePageWithAttrs;
import app.preview.ResumeThumbView;
import app.preview.SavedCoverPageView;
import app.preview.SecondaryPreviewPageView;
import app.preview.TemplatePreviewPageView;
import models.ResumeData;
import pages.PagedView;

/**
 * Writes the profile's resume, as the resume pager's page at "position" draws it, as a PDF into
 * ResumeUtils.resumeDir.
 */
public class ActivityCreateResume extends ActivityCreateDocument {

    @Override
    protected PagedView createPageView(int position) {
        ResumeData data = ServiceLocator.getInstance().get(ResumeData.class);
        // With nothing in the locator an empty ResumeData is drawn, so the views always receive a
        // non-null object.
        if (data == null) data = new ResumeData();
        // Every template gets the first colour of the palette.
        String color = ResumeUtils.colorPalette[0];
        // Positions 1 to 11 each pick one view. Position 0, the value when the extra is absent,
        // and any other number fall to ResumePageView.
        switch (position) {
            case 1: return new ResumeBasicPage(null, this, null, data, color, 0);
            case 2: return new ResumeThumbView(null, this, null, data, color, 0);
            case 3: return new SavedCoverPageView(null, this, null, data, color, 0);
            case 4: return new TemplatePreviewPageView(null, this, null, data, color, 0);
            case 5: return new ResumePageViewA(null, this, null, data, color, 0);
            case 6: return new ResumeTemplatePageWithAttrs(null, this, null, data, color, 0);
            case 7: return new ResumeSinglePage(null, this, null, data, color, 0);
            case 8: return new ResumeDocumentView(null, this, null, data, color, 0);
            case 9: return new SecondaryPreviewPageView(null, this, null, data, color, 0);
            case 10: return new ResumePageViewB(null, this, null, data, color, 0);
            case 11: return new ResumeTemplatePage(null, this, data, color, 0);
            default: return new ResumePageView(null, this, null, data, color, 0);
        }
    }

    @Override
    protected String folder() {
        // Joined straight onto the storage root and the profile name, so its own separators shape
        // the final path.
        return ResumeUtils.resumeDir;
    }
}
