package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import pages.CoverPageView;

public class CoverLetterThumbView extends CoverPageView {

    /**
     * Passes context, attrs, letter data and theme index to CoverPageView unchanged.
     * The fragment argument goes nowhere.
     */
    public CoverLetterThumbView(CoverLetterThumbFragment coverLetterThumbFragment, Context context, AttributeSet attrs, CoverLetterData coverLetterData, int theme_index) {
        super(context, attrs,coverLetterData, theme_index);
    }
}
