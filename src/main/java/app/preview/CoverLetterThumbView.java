package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import app.views.CoverLetterThumbPageView;

public class CoverLetterThumbView extends CoverLetterThumbPageView {

    /**
     * Passes context, attrs, letter data and theme index to CoverLetterThumbPageView unchanged.
     * The fragment argument goes nowhere.
     */
    public CoverLetterThumbView(CoverLetterThumbFragment coverLetterThumbFragment, Context context, AttributeSet attrs, CoverLetterData coverLetterData, int theme_index) {
        super(context, attrs,coverLetterData, theme_index);
    }
}
