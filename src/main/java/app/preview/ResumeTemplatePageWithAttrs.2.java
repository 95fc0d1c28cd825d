package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.ResumeData;
import pages.ResumePageAttrView;

/**
 * Forwards context, attributes, data, color and start page, in that order, to ResumePageAttrView.
 */
public class ResumeTemplatePageWithAttrs extends ResumePageAttrView {
    public ResumeTemplatePageWithAttrs(ResumePreviewFragmentC fragmentData, Context context, AttributeSet attributeSet, ResumeData resumeData, String color, int initialPage) {
        super(context, attributeSet, resumeData, color, initialPage);
    }
}
