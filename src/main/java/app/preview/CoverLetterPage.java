package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import pages.CoverLetterPageView2;

/**
 * Forwards context, attrs, letter data and start page, in that order, to CoverLetterPageView2.
 */
public class CoverLetterPage extends CoverLetterPageView2{

    public CoverLetterPage(CoverLetterPreviewFragment3 dummyVar, Context context, AttributeSet attrs, CoverLetterData coverData, int initialPage) {
        super(context, attrs, coverData, initialPage);
    }
}
