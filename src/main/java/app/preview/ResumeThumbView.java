package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.ResumeData;
import pages.BasePageView;

public class ResumeThumbView extends BasePageView {

    /**
     * Passes context, attrs, data, colour and page mode to BasePageView unchanged. The
     * fragment argument goes nowhere.
     */
    public ResumeThumbView(ResumeThumbFragment resumeThumbFragment, Context context, AttributeSet attrs, ResumeData resumeData, String actColor, int pageMode) {
        super(context, attrs,resumeData, actColor, pageMode);
    }
}
