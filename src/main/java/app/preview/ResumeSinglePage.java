package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.ResumeData;
import pages.BasePageView;

/**
 * Forwards context, attributes, data, color and start page, in that order, to
 * BasePageView.
 */
public class ResumeSinglePage extends BasePageView {
    public ResumeSinglePage(ResumeSinglePreviewFragment fragment, Context context, AttributeSet attributeSet, ResumeData resumeData, String color, int initialPage) {
        super(context, attributeSet, resumeData, color, initialPage);
    }
}
