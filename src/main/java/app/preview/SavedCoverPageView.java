/*
 * Resume page view that forwards data and color to BasePageView, passing mode in the template
 * index slot; the fragment is unused.
 */
package app.preview;

import android.content.Context;
import android.util.AttributeSet;

import models.ResumeData;
import pages.BasePageView;

public class SavedCoverPageView extends BasePageView {
    public SavedCoverPageView(ResumeOptionFragment previewFragment, Context context, AttributeSet attrs, ResumeData resumeData, String color, int mode) {
        super(context, attrs,resumeData, color, mode);
    }
}
