/*
 * Builds a bitmap preview of the shared ResumeData using the first colour of
 * ResumeUtils.colorPalette, then stores that colour in AppPreferences. The image button opens
 * ActivityCreateResume with "position" 3. onCreateView loads the data from ServiceLocator, or uses
 * an empty ResumeData, and calls makePreview. makePreview places a SavedCoverPageView in a
 * LinearLayout, lays it out off-screen, draws all pages into one bitmap and passes the result to
 * PagePrinter.print. No options menu is registered here.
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

public class ResumeOptionFragment extends Fragment {

    public BasePageView resumeOptionView;
    public int pageWidth;
    public int pageHeight;
    /**
     * Holds 1 until a mode 0 render stores the page count the view reports.
     */
    public int pageCount = 1;
    public Bitmap pageBitmap = null;
    public LinearLayout previewLayout;
    public ResumeData resumeData;
    /**
     * This field is 0 unless assigned before onCreateView, and makePreview renders only mode 0.
     */
    public int pageMode;
    public AppPreferences preferences;
    public ImageView previewButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment10, container, false);
        previewLayout = (LinearLayout) rootView.findViewById(R.id.ll_resume_preview);
        previewButton = (ImageView)rootView.findViewById(R.id.btn);
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), ActivityCreateResume.class);
                intent.putExtra("position",3);
                startActivity(intent);
            }
        });
        preferences = new AppPreferences(requireContext());
        resumeData = new ResumeData();
        // If nothing is registered for ResumeData, the empty instance from the line above is
        // rendered.
        if(ServiceLocator.getInstance().get(ResumeData.class)!=null){
            resumeData = ServiceLocator.getInstance().get(ResumeData.class);
        }
        String actColor = ResumeUtils.colorPalette[0];
        makePreview(pageMode, actColor);
        // The colour is saved only after makePreview, so it records the same palette entry the
        // preview was drawn with.
        preferences.setColor(ResumeUtils.colorPalette[0]);
        return rootView;
    }

    /**
     * previewLayout is emptied first, so a repeated call replaces the earlier preview.
     */
    protected void makePreview(final int pageMode, String accentColor) {
        previewLayout.removeAllViews();

        LinearLayout resumeContent = new LinearLayout(requireContext());
        LayoutUtils.setLayoutSize(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, resumeContent);

        // In mode 0 each page is 1240 by 1753 pixels. Other modes add no view and leave the sizes
        // unchanged.
        if (pageMode == 0) {
            pageWidth = 1240;
            pageHeight = 1753;

            resumeOptionView = new SavedCoverPageView(this, requireContext(), null, resumeData, accentColor, pageMode);
            // The count drives the bitmap height. For example, 2 pages give 1240 x 3506 pixels,
            // about 17.4 MB in ARGB_8888.
            pageCount = resumeOptionView.getNumberOfPage();
            resumeContent.addView(resumeOptionView);
        }
        // Render the document off-screen into one bitmap for the preview
        resumeContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        // The UNSPECIFIED measure sets no bound, then layout fixes the box to every page stacked
        // vertically so the unattached view can draw.
        resumeContent.layout(0, 0, pageWidth, pageHeight * pageCount);


        // This needs positive sizes, which exist only after the mode 0 branch has run.
        pageBitmap = Bitmap.createBitmap(pageWidth, pageHeight * pageCount, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(pageBitmap);
        resumeContent.draw(canvas);

        // The combined bitmap, the page count and the height of one page go to PagePrinter.print,
        // with the cleared previewLayout as its container.
        PagePrinter.print(requireContext(), pageCount, pageBitmap, previewLayout, pageHeight);
    }

}
