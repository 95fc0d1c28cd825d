/*
 * Builds a bitmap preview of the shared ResumeData in the first ResumeUtils.colorPalette colour,
 * then saves that colour to AppPreferences. The image button opens ActivityCreateResume with
 * "position" 8. onCreateView inflates fragment15, takes ResumeData from ServiceLocator or an empty
 * instance, and calls makePreview. makePreview wraps a ResumeDocumentView in a LinearLayout, lays
 * it out off-screen, paints every page into one bitmap and passes that bitmap to
 * PagePrinter.print. The fragment registers no options menu.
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

public class ResumePreviewFragment3 extends Fragment {

    public BasePageView resumePageView;
    public int pageWidth;
    public int pageHeight;
    /**
     * Starts at 1 and is replaced by the document view's page count during a mode 0 render.
     */
    public int pageCount = 1;
    public Bitmap pageBitmap = null;
    public LinearLayout previewLayout;
    public ResumeData resumeData;
    /**
     * As an int field this is 0 unless set before the view is created, and only 0 yields a page.
     */
    public int pageMode;
    public AppPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment15, container, false);
        previewLayout = (LinearLayout) rootView.findViewById(R.id.ll_resume_preview);
        ImageView btn = (ImageView)rootView.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // action for preview btn click
                Intent intent = new Intent(requireContext(), ActivityCreateResume.class);
                intent.putExtra("position",8);
                startActivity(intent);
            }
        });
        preferences = new AppPreferences(requireContext());
        resumeData = new ResumeData();
        // A null from ServiceLocator keeps the empty ResumeData created above.
        if(ServiceLocator.getInstance().get(ResumeData.class)!=null){
            resumeData = ServiceLocator.getInstance().get(ResumeData.class);
        }

        String actColor = ResumeUtils.colorPalette[0];
        makePreview(pageMode, actColor);
        // Saving happens after the render, so the stored value matches the colour the preview
        // used.
        preferences.setColor(ResumeUtils.colorPalette[0]);
        return rootView;
    }

    /**
     * Clearing previewLayout at the start makes each call replace the prior preview.
     */
    protected void makePreview(final int pageMode, String accentColor) {
        previewLayout.removeAllViews();

        LinearLayout resumeContent = new LinearLayout(requireContext());
        LayoutUtils.setLayoutSize(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, resumeContent);

        // Mode 0 is the only branch that sets the 1240 by 1753 page size and adds a view.
        if (pageMode == 0) {
            pageWidth = 1240;
            pageHeight = 1753;

            resumePageView = new ResumeDocumentView(this, requireContext(), null, resumeData, accentColor, pageMode);
            // A single page makes a 1240 x 1753 bitmap, which is 8,694,880 bytes at 4 bytes per
            // pixel.
            pageCount = resumePageView.getNumberOfPage();
            resumeContent.addView(resumePageView);
        }
        // Render the document off-screen into one bitmap for the preview
        resumeContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        // The content is measured without limits, then laid out across all pages, so it draws at
        // full size without a window.
        resumeContent.layout(0, 0, pageWidth, pageHeight * pageCount);


        // createBitmap requires non-zero dimensions, which only the mode 0 branch provides.
        pageBitmap = Bitmap.createBitmap(pageWidth, pageHeight * pageCount, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(pageBitmap);
        resumeContent.draw(canvas);

        // PagePrinter.print gets the tall bitmap, the page count, the height of one page and the
        // emptied previewLayout.
        PagePrinter.print(requireContext(), pageCount, pageBitmap, previewLayout, pageHeight);
    }

}
