package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.ResumeData;
import app.views.ResumeThumbPageView;

public class ResumeThumbView extends ResumeThumbPageView {

    /**
     * Passes context, attrs, data, colour and page mode to ResumeThumbPageView unchanged. The
     * fragment argument goes nowhere.
     */
    public ResumeThumbView(ResumeThumbFragment resumeThumbFragment, Context context, AttributeSet attrs, ResumeData resumeData, String actColor, int pageMode) {
        super(context, attrs,resumeData, actColor, pageMode);
    }
}
