package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.ResumeData;
import pages.BasePageView;

public class SecondaryPreviewPageView extends BasePageView {

    /**
     * Passes resume data, color code and template index straight to BasePageView; it adds
     * nothing else.
     */
    public SecondaryPreviewPageView(SecondaryPreviewFragment secondaryPreviewFragment, Context context, AttributeSet attrs, ResumeData resumeData, String colorCode, int templateIndex) {
        super(context, attrs, resumeData, colorCode, templateIndex);
    }
}
