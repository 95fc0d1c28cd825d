/*
 * Builds a cover-letter preview when the view is created. It takes CoverLetterData from
 * ServiceLocator, has a CoverLetterPageAlt draw it into an off-screen RelativeLayout, and paints
 * that layout onto one bitmap as tall as all pages together. The bitmap goes to PagePrinter along
 * with the preview container. Both the image button and the Done menu item start
 * ActivityCreateCoverLetter with position 11, and these two extras must stay equal.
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

import androidx.fragment.app.Fragment;

import com.talbebex.newmakemyresume.R;
import com.talbebex.newmakemyresume.createDoc.ActivityCreateCoverLetter;

import utils.LayoutUtils;
import app.locator.ServiceLocator;
import models.CoverLetterData;
import printing.PagePrinter;
import pages.CoverPageView;

public class CoverLetterPreviewAltFragment extends Fragment {
    /**
     * Must remain 0. Otherwise no page is built, width and height stay 0, and Bitmap.createBitmap
     * throws IllegalArgumentException.
     */
    public int pageType;
    public int pageCount = 1;
    public int pageWidth;
    public int pageHeight;
    public ImageView buttonImage;
    public CoverPageView pageView;
    public CoverLetterData coverData;
    public Bitmap pageBitmap = null;
    public LinearLayout previewLayout;

    public int defaultCount = 9;
    public int initialPage =0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // Without this call the fragment never gets onCreateOptionsMenu, so the Done item would
        // not be shown.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment10, container, false);
        this.previewLayout = (LinearLayout) rootView.findViewById(R.id.ll_resume_preview);
        buttonImage = rootView.findViewById(R.id.btn);
        buttonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CoverLetterPreviewAltFragment.this.requireContext(), ActivityCreateCoverLetter.class);
                intent.putExtra("position", 11);
                CoverLetterPreviewAltFragment.this.startActivity(intent);
            }
        });

        Context context = requireContext();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        coverData = new CoverLetterData();
        // If nothing is registered for CoverLetterData, the blank instance created just above
        // stays in use rather than null.
        if (ServiceLocator.getInstance().get(CoverLetterData.class) != null) {
            coverData = ServiceLocator.getInstance().get(CoverLetterData.class);
        }
        // Local copy of the field, 0 unless it was assigned before the view is created.
        int initialPage = this.initialPage;
        previewLayout.removeAllViews();
        RelativeLayout tempLayout = new RelativeLayout(requireContext());
        LayoutUtils.setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, tempLayout);
        if (pageType == 0) {
            pageWidth = 1240;
            pageHeight = 1753;
            pageView = new CoverLetterPageAlt(this, requireContext(), null, coverData, initialPage);
            // Taken from the page view, so the strip height below follows the letter's actual page
            // count.
            pageCount = pageView.getNumberOfPage();
            tempLayout.addView(pageView);
        }

        tempLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        // Stacks the pages vertically: 3 pages give bounds of 1240 by 5259 pixels.
        tempLayout.layout(0, 0, pageWidth, pageHeight * pageCount);
        // ARGB_8888 needs 4 bytes per pixel, so each page adds 8,694,880 bytes to this one
        // allocation.
        pageBitmap = Bitmap.createBitmap(pageWidth, pageHeight * pageCount, Bitmap.Config.ARGB_8888);
        tempLayout.draw(new Canvas(pageBitmap));
        // PagePrinter gets the strip plus pageCount and pageHeight, with the previewLayout emptied
        // above as its target.
        PagePrinter.print(requireContext(), pageCount, pageBitmap, previewLayout, pageHeight);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.done_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns false, even after starting ActivityCreateCoverLetter.
        int itemId = item.getItemId();
        if (itemId != 16908332 && itemId == R.id.done) {
            // Uses position 11, matching the image button's extra.
            startActivity(new Intent(requireContext(), ActivityCreateCoverLetter.class).putExtra("position", 11));
        }
        return false;
    }
}
