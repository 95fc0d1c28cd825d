package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.ResumeData;
import pages.BasePageView;

/**
 * Page view for ResumePreviewFragmentC. Forwards context, attributes, data, color and start page,
 * in that order, to BasePageView.
 */
public class ResumeTemplatePageWithAttrs extends BasePageView {
	/**
	 * The fragment argument is not kept. The remaining arguments go to BasePageView
	 * unchanged.
	 */
	public ResumeTemplatePageWithAttrs(ResumePreviewFragmentC fragment, Context context, AttributeSet attrs, ResumeData data, String color, int cindex) {
		super(context, attrs, data, color,cindex);
	}
}
