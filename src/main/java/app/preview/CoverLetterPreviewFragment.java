/*
 * Renders the current cover letter as a read-only preview and offers a way back to the editor.
 * onCreateView takes the CoverLetterData registered in ServiceLocator, or an empty one, and builds
 * a CoverLetterPageView from it. It lays that view out offscreen at a fixed page size, draws it
 * into one tall bitmap and passes the bitmap to PagePrinter.print together with the preview
 * container. Both the image button and the done menu item start ActivityCreateCoverLetter with
 * position 3.
 */
package app.preview;

import android.content.Context;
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talbebex.newmakemyresume.R;
import com.talbebex.newmakemyresume.createDoc.ActivityCreateCoverLetter;

import utils.LayoutUtils;
import models.CoverLetterData;
import printing.PagePrinter;
import pages.CoverPageView;
import app.locator.ServiceLocator;

public class CoverLetterPreviewFragment extends Fragment {
    /**
     * mode defaults to 0, the only value for which the page size and page view are set below;
     * pageCount starts at 1 until the view reports its own count.
     */
    public int mode, pageCount = 1, pageWidth, pageHeight;
    public ImageView previewButton;
    public LinearLayout previewContainer;
    public Bitmap previewBitmap = null;
    public CoverPageView pageView;
    public CoverLetterData coverData;
    /**
     * Handed to the page view as a float; pageIndex below serves as the template index.
     */
    public int fontSize = 9;
    public int pageIndex = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment10, container, false);
        previewContainer = rootView.findViewById(R.id.ll_resume_preview);
        previewButton = rootView.findViewById(R.id.btn);
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), ActivityCreateCoverLetter.class);
                i.putExtra("position", 3);
                startActivity(i);
            }
        });

        getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);
        coverData = new CoverLetterData();
        // Falls back to the empty CoverLetterData created above when no instance is registered.
        if (ServiceLocator.getInstance().get(CoverLetterData.class) != null) {
            coverData = ServiceLocator.getInstance().get(CoverLetterData.class);
        }

        int templateIndex = pageIndex;
        float fontSize = this.fontSize;
        previewContainer.removeAllViews();
        final RelativeLayout wrapper = new RelativeLayout(getContext());
        LayoutUtils.setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, wrapper);
        if (mode==0) {
            pageWidth = 1240;
            pageHeight = 1753;
            pageView = new CoverLetterPageView(this, getContext(), null, coverData, templateIndex, fontSize);
            pageCount = pageView.getNumberOfPage();
            wrapper.addView(pageView);
        }

        // Lay out the pages offscreen and draw them into one bitmap for the preview
        wrapper.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Measure has to run before layout; layout then pins the wrapper to the full stacked
        // height. Bitmap.createBitmap needs positive sizes, so this path relies on mode being 0.
        wrapper.layout(0, 0, pageWidth, pageHeight * pageCount);
        // Example: a two-page letter gives a 1240 by 3506 bitmap, which at 4 bytes per ARGB_8888
        // pixel takes 17,389,760 bytes.
        previewBitmap = Bitmap.createBitmap(pageWidth, pageHeight * pageCount, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(previewBitmap);
        wrapper.draw(canvas);
        PagePrinter.print(getContext(), pageCount, previewBitmap, previewContainer, pageHeight);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.done_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The check comes down to matching R.id.done; returning false leaves the event unconsumed
        // for other handlers.
        if (id != android.R.id.home && id == R.id.done) {
            Intent i = new Intent(getContext(), ActivityCreateCoverLetter.class).putExtra("position", 3);
            startActivity(i);
        }
        return false;
    }
}
