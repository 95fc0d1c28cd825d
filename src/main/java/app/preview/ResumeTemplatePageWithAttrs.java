package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.ResumeData;
import app.views.ResumePageAttrView;

/**
 * Page view for ResumePreviewFragmentC.
 */
public class ResumeTemplatePageWithAttrs extends ResumePageAttrView {
	/**
	 * The fragment argument is not kept. The remaining arguments go to ResumePageAttrView
	 * unchanged.
	 */
	public ResumeTemplatePageWithAttrs(ResumePreviewFragmentC activity, Context context, AttributeSet attrs, ResumeData data, String color, int cindex) {
		super(context, attrs, data, color,cindex);
	}
}
