package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import pages.CoverPageView;

/**
 * Forwards context, attrs, letter data and start page, in that order, to CoverPageView.
 */
public class CoverLetterBasicPage extends CoverPageView{

    public CoverLetterBasicPage(CoverLetterBasicPreviewFragment fragment, Context context, AttributeSet attrs, CoverLetterData coverData, int initialPage) {
        super(context, attrs, coverData, initialPage);
    }
}
