package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import pages.CoverLetterScaledView;

/**
 * Forwards context, attrs, letter data, start page and the float value, in that order, to
 * CoverLetterScaledView.
 */
public class CoverLetterScaledPage extends CoverLetterScaledView{

    public CoverLetterScaledPage(CoverLetterScaledPreviewFragment dummyVar, Context context, AttributeSet attrs, CoverLetterData coverData, int initialPage, float defaultCount) {
        super(context, attrs, coverData, initialPage, defaultCount);
    }
}
