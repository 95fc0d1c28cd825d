/*
 * Page view for cover letters that hands context, attributes, cover data, template index and font
 * size to CoverPageView; the fragment argument is ignored.
 */
package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import pages.CoverPageView;

public class CoverLetterPageView extends CoverPageView {
    public CoverLetterPageView(CoverLetterPreviewFragment previewFragment, Context context, AttributeSet attrs, CoverLetterData coverData, int templateIndex, float fontSize) {
        super(context, attrs, coverData, templateIndex, fontSize);
    }
}
