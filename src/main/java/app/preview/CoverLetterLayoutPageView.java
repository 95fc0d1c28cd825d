/*
 * Page view for CoverLetterLayoutFragment. It drops the fragment argument and passes context,
 * attrs, template, color and font size to CoverPageView.
 */
package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.CoverLetterData;
import pages.CoverPageView;

public class CoverLetterLayoutPageView extends CoverPageView {

	public CoverLetterLayoutPageView(CoverLetterLayoutFragment fragment,
									 Context context, AttributeSet attrs, CoverLetterData template,
									 int color, float fontsize) {
		super(context, attrs, template, color, fontsize);
	}
}
