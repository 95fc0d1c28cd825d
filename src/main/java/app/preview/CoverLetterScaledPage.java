package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import pages.CoverPageView;

/**
 * Forwards context, attrs, letter data, start page and the float value, in that order, to
 * CoverPageView.
 */
public class CoverLetterScaledPage extends CoverPageView{

    public CoverLetterScaledPage(CoverLetterScaledPreviewFragment fragment, Context context, AttributeSet attrs, CoverLetterData coverData, int initialPage, float defaultCount) {
        super(context, attrs, coverData, initialPage, defaultCount);
    }
}
