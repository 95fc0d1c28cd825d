package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import pages.CoverPageView;

/**
 * Forwards context, attrs, letter data and start page, in that order, to CoverPageView.
 */
public class CoverLetterPageAlt extends CoverPageView {

    public CoverLetterPageAlt(CoverLetterPreviewAltFragment fragment, Context context, AttributeSet attrs, CoverLetterData coverData, int initialPage) {
        super(context, attrs, coverData, initialPage);
    }
}
