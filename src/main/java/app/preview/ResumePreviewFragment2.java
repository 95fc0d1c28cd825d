/*
 * Builds a résumé preview when the view is created. It takes ResumeData from ServiceLocator, or
 * uses an empty instance, and a ResumeTemplatePage draws it with the first palette color. The page
 * is rendered in a LinearLayout that is never shown, and that layout is painted onto a single
 * bitmap covering all pages. PagePrinter receives the bitmap with the preview container. The
 * button starts ActivityCreateResume with position 11, and palette entry 0 is stored in
 * AppPreferences afterwards.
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

import androidx.fragment.app.Fragment;

import com.talbebex.newmakemyresume.R;
import com.talbebex.newmakemyresume.createDoc.ActivityCreateResume;

import app.listeners.AppPreferences;
import app.listeners.ResumeUtils;
import app.locator.ServiceLocator;
import utils.LayoutUtils;
import models.ResumeData;
import printing.PagePrinter;
import pages.BasePageView;

public class ResumePreviewFragment2 extends Fragment {
    /**
     * Zero is the only value that builds a page. Otherwise both sizes stay 0, and
     * Bitmap.createBitmap throws.
     */
    public int pageType;
    /**
     * Overwritten by the page view's count before being used for sizes.
     */
    public int pageCount = 1;
    public int pageWidth;
    public int pageHeight;
    public BasePageView pageView;
    public AppPreferences preferences;
    public ResumeData pageData;
    public Bitmap pageBitmap = null;
    public LinearLayout previewLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View rootView = inflater.inflate(R.layout.fragment10, container, false);
        this.previewLayout = (LinearLayout) rootView.findViewById(R.id.ll_resume_preview);
        ((ImageView) rootView.findViewById(R.id.btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ResumePreviewFragment2.this.requireContext(), ActivityCreateResume.class);
                intent.putExtra("position", 11);
                ResumePreviewFragment2.this.startActivity(intent);
            }
        });
        preferences = new AppPreferences(requireContext());
        pageData = new ResumeData();
        if (ServiceLocator.getInstance().get(ResumeData.class) != null) {
            // A missing ResumeData keeps the fresh empty one from above, avoiding a null page.
            pageData = ServiceLocator.getInstance().get(ResumeData.class);
        }
        // Start page handed to ResumeTemplatePage; always 0 here.
        int initialPage = 0;
        String color = ResumeUtils.colorPalette[0];
        previewLayout.removeAllViews();
        LinearLayout tempLayout = new LinearLayout(requireContext());
        LayoutUtils.setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, tempLayout);
        if (pageType == 0) {
            pageWidth = 1240;
            pageHeight = 1753;
            // ResumeTemplatePage takes no AttributeSet and passes null itself.
            pageView = new ResumeTemplatePage(this, requireContext(), this.pageData, color, initialPage);
            // Known before layout because all heights below multiply by it.
            pageCount = pageView.getNumberOfPage();
            tempLayout.addView(pageView);
        }
        tempLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        // Pages stack top to bottom, so 3 pages give 1240 by 5259 pixels.
        tempLayout.layout(0, 0, pageWidth, pageHeight * pageCount);
        // With 4 bytes per pixel, each page adds 8,694,880 bytes.
        pageBitmap = Bitmap.createBitmap(pageWidth, pageHeight * pageCount, Bitmap.Config.ARGB_8888);
        tempLayout.draw(new Canvas(pageBitmap));
        PagePrinter.print(requireContext(), pageCount, pageBitmap, previewLayout, pageHeight);
        // Saves the same palette entry the page was drawn with, once the preview is printed.
        preferences.setColor(ResumeUtils.colorPalette[0]);
        return rootView;
    }
}
