package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.ResumeData;
import pages.BasePageView;

public class ResumePageView extends BasePageView {
    /**
     * Passes data, color code and template index straight to BasePageView; it adds nothing
     * else.
     */
    public ResumePageView(ResumePreviewFragment resumePreviewFragment, Context context, AttributeSet attrs, ResumeData resumeData, String colorCode, int templateIndex) {
        super(context, attrs, resumeData, colorCode, templateIndex);
    }
}
