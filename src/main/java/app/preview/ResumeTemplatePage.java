package app.preview;

import android.content.Context;

import models.ResumeData;
import pages.ResumePageView;

/**
 * Forwards context, data, color and start page unchanged to ResumePageView.
 */
public class ResumeTemplatePage extends ResumePageView {
    public ResumeTemplatePage(ResumePreviewFragment2 fragmentData, Context context, ResumeData resumeData, String color, int initialPage) {
        super(context, resumeData, color, initialPage);
    }
}
