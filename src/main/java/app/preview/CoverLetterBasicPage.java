package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import pages.CoverLetterBasicPageView;

/**
 * Forwards context, attrs, letter data and start page, in that order, to CoverLetterBasicPageView.
 */
public class CoverLetterBasicPage extends CoverLetterBasicPageView{

    public CoverLetterBasicPage(CoverLetterBasicPreviewFragment dummyVar, Context context, AttributeSet attrs, CoverLetterData coverData, int initialPage) {
        super(context, attrs, coverData, initialPage);
    }
}
