/*
 * Produces a résumé preview with ResumeTemplatePageWithAttrs. It takes ResumeData from
 * ServiceLocator, or a blank instance, and draws every page at 1240 by 1753 pixels into one
 * off-screen bitmap. It then gives that bitmap and the preview container to PagePrinter. The first
 * palette color is passed to the page view and then to AppPreferences.setColor. The open button
 * starts ActivityCreateResume with "position" 6. This fragment registers no menu.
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
import models.ResumeData;
import printing.PagePrinter;
import utils.LayoutUtils;
import pages.BasePageView;

public class ResumePreviewFragmentC extends Fragment {

    public LinearLayout previewLayout;
    public BasePageView pageView;
    /**
     * Starts at 1; the page view supplies the real count before the bitmap is created.
     */
    public int pageWidth, pageHeight,pageCount = 1;
    public Bitmap previewBitmap = null;

    /**
     * The page view is built only when this is 0, its default.
     */
    public int displayMode;
    public ResumeData resumeData;

    public AppPreferences preferences;

    public ResumePreviewFragmentC() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment10, container,false);

        previewLayout = (LinearLayout) rootView.findViewById(R.id.ll_resume_preview);

        ImageView openButton = ( ImageView ) rootView.findViewById(R.id.btn);

        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),ActivityCreateResume.class);
                intent.putExtra("position",6);
                startActivity(intent);
            }
        });

        // Constructed here from the hosting activity; used only by the final setColor call.
        preferences=new AppPreferences(getActivity());

        resumeData=new ResumeData();

        // Keeps the empty ResumeData when nothing is registered.
        if(ServiceLocator.getInstance().get(ResumeData.class)!=null){
            resumeData= ServiceLocator.getInstance().get(ResumeData.class);
        }

        // ResumeUtils.colorPalette entry 0, passed with color index 0 to the page view.
        String color= ResumeUtils.colorPalette[0];

        previewLayout.removeAllViews();

        // Detached container used only to lay out and draw the page view.
        LinearLayout layout = new LinearLayout(getActivity());

        LayoutUtils.setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, layout);

        if (displayMode == 0) {
            pageWidth = 1240;
            pageHeight = 1753;
            // The page view's getNumberOfPage result decides the bitmap height on the lines below.
            pageView = new ResumeTemplatePageWithAttrs(ResumePreviewFragmentC.this,getActivity(), null, resumeData, color, 0);
            pageCount = pageView.getNumberOfPage();
            layout.addView(pageView);
        }

        // With no window to size it, the layout is measured and given bounds by hand so that draw
        // covers all pages.
        layout.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        layout.layout(0, 0, pageWidth, pageHeight * pageCount);
        // With 3 pages: 1240 x 5259 pixels, about 26 MB at ARGB_8888.
        previewBitmap = Bitmap.createBitmap(pageWidth,pageHeight * pageCount,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(previewBitmap);
        layout.draw(canvas);

        PagePrinter.print(getActivity(), pageCount, previewBitmap,previewLayout, pageHeight);

        // Passes the same palette entry to preferences after the preview is printed.
        preferences.setColor(ResumeUtils.colorPalette[0]);

        return rootView;

    }
}
