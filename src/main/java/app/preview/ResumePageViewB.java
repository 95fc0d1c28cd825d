/*
 * Page view for ResumePreviewFragmentB. It drops the fragment argument and forwards the rest to
 * BasePageView unchanged.
 */
package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.ResumeData;
import pages.BasePageView;

public class ResumePageViewB extends BasePageView {
	public ResumePageViewB(ResumePreviewFragmentB fragment, Context context, AttributeSet attrs, ResumeData data, String color, int cindex) {
		super(context, attrs, data, color, cindex);
	}
}
