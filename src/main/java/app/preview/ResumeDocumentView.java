package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.ResumeData;
import pages.BasePageView;

/**
 * Passes context, attrs, data, colour and page mode to BasePageView unchanged. The fragment
 * argument goes nowhere.
 */
public class ResumeDocumentView extends BasePageView {

    public ResumeDocumentView(ResumePreviewFragment3 fragment, Context context, AttributeSet attrs, ResumeData resumeData, String actColor, int pageMode) {
        super(context, attrs,resumeData, actColor, pageMode);
    }
}
