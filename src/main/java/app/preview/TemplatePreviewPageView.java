package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.ResumeData;
import pages.BasePageView;

public class TemplatePreviewPageView extends BasePageView {
    /**
     * Passes resume data, color code and template index straight to BasePageView; it adds
     * nothing else.
     */
    public TemplatePreviewPageView(TemplatePreviewFragment previewFragment, Context context, AttributeSet attrs, ResumeData resumeData, String colorCode, int templateIndex) {
        super(context, attrs, resumeData, colorCode, templateIndex);
    }
}
