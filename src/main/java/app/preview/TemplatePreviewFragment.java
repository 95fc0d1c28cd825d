/*
 * Produces a resume preview from the ResumeData registered in ServiceLocator, falling back to an
 * empty ResumeData, through TemplatePreviewPageView with the first palette color and template 0.
 * After an offscreen measure and a layout at 1240 by 1753 pixels per page, the whole view is drawn
 * into one ARGB_8888 bitmap. PagePrinter.print receives that bitmap along with the preview
 * container, and the palette color is then saved in AppPreferences. The image button starts
 * ActivityCreateResume with position 4; no options menu is set up.
 */
package app.preview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talbebex.newmakemyresume.R;
import com.talbebex.newmakemyresume.createDoc.ActivityCreateResume;

import app.listeners.AppPreferences;
import app.listeners.ResumeUtils;
import utils.LayoutUtils;
import models.ResumeData;
import printing.PagePrinter;
import pages.BasePageView;
import app.locator.ServiceLocator;

public class TemplatePreviewFragment extends Fragment {
    /**
     * Only mode 0 assigns the page size and view; any other mode leaves pageWidth and pageHeight
     * at 0, which createBitmap does not accept.
     */
    public int mode, pageCount = 1, pageWidth, pageHeight;
    public ImageView previewButton;
    public LinearLayout previewContainer;
    public Bitmap previewBitmap = null;
    public AppPreferences preferences;
    public BasePageView pageView;
    public ResumeData resumeData;

    public TemplatePreviewFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment15, container, false);
        previewContainer = rootView.findViewById(R.id.ll_resume_preview);

        previewButton = rootView.findViewById(R.id.btn);
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), ActivityCreateResume.class);
                i.putExtra("position", 4);
                startActivity(i);
            }
        });

        preferences = new AppPreferences(getContext());
        resumeData = new ResumeData();
        if (ServiceLocator.getInstance().get(ResumeData.class) != null) {
            resumeData = ServiceLocator.getInstance().get(ResumeData.class);
        }
        String colorCode = ResumeUtils.colorPalette[0];
        // Removes any previous preview from the container before drawing anew.
        previewContainer.removeAllViews();
        final LinearLayout wrapper = new LinearLayout(getContext());
        LayoutUtils.setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, wrapper);
        if (mode == 0) {
            pageWidth = 1240;
            pageHeight = 1753;
            pageView = new TemplatePreviewPageView(this, getContext(), null, resumeData, colorCode, 0);
            pageCount = pageView.getNumberOfPage();
            wrapper.addView(pageView);
        }

        // Lay out the pages offscreen and draw them into one bitmap for the preview
        wrapper.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        wrapper.layout(0, 0, pageWidth, pageHeight * pageCount);
        // Memory grows with page count: at 4 bytes per pixel, one page takes 8,694,880 bytes.
        previewBitmap = Bitmap.createBitmap(pageWidth, pageHeight * pageCount, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(previewBitmap);
        wrapper.draw(canvas);
        PagePrinter.print(getContext(), pageCount, previewBitmap, previewContainer, pageHeight);

        // Saves the same color that the page view was drawn with.
        preferences.setColor(ResumeUtils.colorPalette[0]);

        return rootView;
    }

}
