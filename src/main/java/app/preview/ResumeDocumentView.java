package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.ResumeData;
import app.views.ResumePageView2;

/**
 * Passes context, attrs, data, colour and page mode to ResumePageView2 unchanged. The fragment
 * argument goes nowhere.
 */
public class ResumeDocumentView extends ResumePageView2 {

    public ResumeDocumentView(ResumePreviewFragment3 resumePreviewFragment2, Context context, AttributeSet attrs, ResumeData resumeData, String actColor, int pageMode) {
        super(context, attrs,resumeData, actColor, pageMode);
    }
}
