/*
 * Page view for CoverLetterSimpleFragment. It keeps no fragment reference and forwards context,
 * attrs, template and color to CoverPageView.
 */
package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import pages.CoverPageView;

public class CoverLetterSimplePageView extends CoverPageView {

	public CoverLetterSimplePageView(CoverLetterSimpleFragment fragment,
									 Context context, AttributeSet attrs, CoverLetterData template,
									 int color) {
		super(context, attrs, template, color);
	}

}
