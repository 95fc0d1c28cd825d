/*
 * Page view for CoverLetterPreviewFragment2. It ignores the fragment argument and forwards
 * context, attrs, template, color and font size to CoverPageView in that order.
 */
package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import pages.CoverPageView;

public class CoverLetterPreviewPageView extends CoverPageView {

	public CoverLetterPreviewPageView(CoverLetterPreviewFragment2 fragment,
									  Context context, AttributeSet attrs, CoverLetterData template,
									  int color, float fontsize) {
		super(context, attrs, template, color, fontsize);
	}
}
