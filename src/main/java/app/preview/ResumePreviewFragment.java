/*
 * Shows the current resume as a preview image built from the ResumeData registered in
 * ServiceLocator, or from an empty ResumeData when none is registered. onCreateView builds a
 * ResumePageView with the first palette color and template 0. It lays the view out offscreen at
 * 1240 by 1753 pixels per page, draws every page into one tall bitmap and passes that bitmap to
 * PagePrinter.print with the preview container. It then stores the same palette color in
 * AppPreferences. The image button opens ActivityCreateResume with position 0, and the done menu
 * item opens it with no position extra.
 */
package app.preview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

public class ResumePreviewFragment extends Fragment {
    /**
     * mode defaults to 0, the only case in which the page size and page view get set; the bitmap
     * steps below need both sizes to be positive.
     */
    public int mode, pageCount = 1, pageWidth, pageHeight;
    public ImageView previewButton;
    public LinearLayout previewContainer;
    public Bitmap previewBitmap = null;
    public BasePageView pageView;
    public AppPreferences preferences;
    public ResumeData resumeData;

    public ResumePreviewFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.fragment1, container, false);
        previewContainer = rootView.findViewById(R.id.ll_resume_preview);
        previewButton = rootView.findViewById(R.id.btn);
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), ActivityCreateResume.class);
                i.putExtra("position", 0);
                startActivity(i);
            }
        });

        preferences = new AppPreferences(getContext());
        resumeData = new ResumeData();
        if (ServiceLocator.getInstance().get(ResumeData.class) != null) {
            resumeData = ServiceLocator.getInstance().get(ResumeData.class);
        }
        String colorCode = ResumeUtils.colorPalette[0];
        // Clears any earlier preview before the new one is added.
        previewContainer.removeAllViews();
        final LinearLayout wrapper = new LinearLayout(getContext());
        LayoutUtils.setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, wrapper);
        if (mode == 0) {
            pageWidth = 1240;
            pageHeight = 1753;
            pageView = new ResumePageView(this, getContext(), null, resumeData, colorCode, 0);
            // The bitmap height scales with this count; for example, three pages give 1240 by 5259
            // pixels.
            pageCount = pageView.getNumberOfPage();
            wrapper.addView(pageView);
        }

        // Lay out the pages offscreen and draw them into one bitmap for the preview
        wrapper.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Measure has already run, and layout pins the wrapper to the full multi-page size
        // whatever size was measured.
        wrapper.layout(0, 0, pageWidth, pageHeight * pageCount);
        previewBitmap = Bitmap.createBitmap(pageWidth, pageHeight * pageCount, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(previewBitmap);
        wrapper.draw(canvas);
        PagePrinter.print(getContext(), pageCount, previewBitmap, previewContainer, pageHeight);

        // Saves the palette color that the preview above was drawn with.
        preferences.setColor(ResumeUtils.colorPalette[0]);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.done_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Same as checking for R.id.done alone; returning false leaves the event unconsumed.
        if (id != android.R.id.home && id == R.id.done) {
            Intent i = new Intent(getContext(), ActivityCreateResume.class);
            startActivity(i);
        }
        return false;
    }
}
