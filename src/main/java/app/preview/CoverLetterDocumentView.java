package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import pages.CoverPageView;

public class CoverLetterDocumentView extends CoverPageView {

    /**
     * Passes context, attrs, letter data, theme index and font size to CoverPageView
     * unchanged. The fragment argument goes nowhere.
     */
    public CoverLetterDocumentView(CoverLetterPreviewFragment4 fragment, Context context, AttributeSet attrs, CoverLetterData coverLetterData, int theme_index, float fontSize1) {
        super(context, attrs,coverLetterData, theme_index, fontSize1);
    }
}
