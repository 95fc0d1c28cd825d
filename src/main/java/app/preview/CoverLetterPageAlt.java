package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import pages.CoverLetterPageAltView;

/**
 * Forwards context, attrs, letter data and start page, in that order, to CoverLetterPageAltView.
 */
public class CoverLetterPageAlt extends CoverLetterPageAltView {

    public CoverLetterPageAlt(CoverLetterPreviewAltFragment dummyVar, Context context, AttributeSet attrs, CoverLetterData coverData, int initialPage) {
        super(context, attrs, coverData, initialPage);
    }
}
