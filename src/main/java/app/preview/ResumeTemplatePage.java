package app.preview;

import android.content.Context;

import models.ResumeData;
import pages.BasePageView;

/**
 * Forwards context, data, color and start page unchanged to BasePageView, with no attributes.
 */
public class ResumeTemplatePage extends BasePageView {
    public ResumeTemplatePage(ResumePreviewFragment2 fragment, Context context, ResumeData resumeData, String color, int initialPage) {
        super(context, null, resumeData, color, initialPage);
    }
}
