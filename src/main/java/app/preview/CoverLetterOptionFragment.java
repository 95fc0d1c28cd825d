/*
 * Shows a rendered cover letter as an image preview, and sends the user to
 * ActivityCreateCoverLetter with a "position" extra of 2 from either the image button or the done
 * menu item. onCreateView inflates the layout and wires the button. It then takes the
 * CoverLetterData registered in ServiceLocator, or an empty one when none is registered, and calls
 * makePreview. makePreview builds a CoverLetterOptionView off-screen, draws it into one tall
 * bitmap and passes that bitmap to PagePrinter.print together with previewLayout. The public page
 * fields keep whatever the last render set.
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

import app.locator.ServiceLocator;
import utils.LayoutUtils;
import models.CoverLetterData;
import printing.PagePrinter;
import pages.CoverPageView;

public class CoverLetterOptionFragment extends Fragment {

    /**
     * Starts at 1 and is replaced by the view's own page count when pageMode is 0. It multiplies
     * pageHeight to give the bitmap height.
     */
    public int pageCount = 1;
    public Bitmap pageBitmap = null;
    public LinearLayout previewLayout;
    public ImageView previewButton;
    public CoverLetterData coverLetterData;
    public CoverPageView coverOptionView;
    /**
     * fontSize and themeIndex are read only in onCreateView, so they must be set before the view
     * is created to affect the preview.
     */
    public int fontSize = 9;
    public int themeIndex = 0;

    /**
     * As an int field this is 0 unless something sets it before onCreateView, and only 0 produces
     * a rendered page.
     */
    public int pageMode;
    public int pageWidth;
    public int pageHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This registration is what makes the host call onCreateOptionsMenu and
        // onOptionsItemSelected on this fragment.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment1, container, false);
        previewLayout = (LinearLayout) rootView.findViewById(R.id.ll_resume_preview);
        previewButton = (ImageView)rootView.findViewById(R.id.btn);
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), ActivityCreateCoverLetter.class);
                intent.putExtra("position",2);
                startActivity(intent);
            }
        });

        Context context=  requireContext();
        context.getSharedPreferences(context.getPackageName(), 0);
        coverLetterData = new CoverLetterData();
        // When nothing is registered for CoverLetterData, the empty instance created just above is
        // what gets rendered.
        if(ServiceLocator.getInstance().get(CoverLetterData.class)!=null){
            coverLetterData = ServiceLocator.getInstance().get(CoverLetterData.class);
        }
        int theme_index = themeIndex;
        float fontSize1 = fontSize;
        // This must come after the findViewById calls above, because makePreview starts by
        // clearing previewLayout.
        makePreview(pageMode,theme_index,fontSize1);
        return rootView;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.done_menu, menu);
    }
    /**
     * Only the done item starts an activity, and that is ActivityCreateCoverLetter. The method
     * returns false for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id != android.R.id.home && id == R.id.done) {
            Intent intent = new Intent(requireContext(), ActivityCreateCoverLetter.class).putExtra("position",2);
            startActivity(intent);
        }
        return false;
    }
    /**
     * Here actColor carries the theme index, not a colour. previewLayout is emptied first, so a
     * second call replaces the earlier preview instead of stacking on it.
     */
    protected void makePreview(final int pageMode, int actColor, float fontSize) {
        previewLayout.removeAllViews();
        RelativeLayout resumeContent = new RelativeLayout(requireContext());
        LayoutUtils.setLayoutSize(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT, resumeContent);
        // Only mode 0 sets a page size of 1240 by 1753 pixels and adds a document view. Any other
        // mode leaves the container empty.
        if (pageMode == 0) {
            pageWidth = 1240;
            pageHeight = 1753;

            coverOptionView = new CoverLetterOptionView(this, requireContext(), null, coverLetterData, actColor,fontSize);
            // The page count sets the bitmap height. For example, 2 pages give 1240 x 3506 pixels,
            // which is 17,389,760 bytes at 4 bytes per ARGB_8888 pixel.
            pageCount = coverOptionView.getNumberOfPage();

            resumeContent.addView(coverOptionView);
        }
        // Render the document off-screen into one bitmap for the preview
        resumeContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        // Measuring with UNSPECIFIED puts no bound on the content. layout then fixes the box to
        // the full stack of pages, so the view draws at page size without ever being attached to a
        // window.
        resumeContent.layout(0, 0, pageWidth, pageHeight * pageCount);
        // createBitmap needs both sizes above zero, and that holds only after the mode 0 branch
        // has set pageWidth and pageHeight.
        pageBitmap = Bitmap.createBitmap(pageWidth, pageHeight * pageCount, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(pageBitmap);
        // Drawing onto a Canvas backed by pageBitmap puts the whole multi-page document into the
        // bitmap in one pass.
        resumeContent.draw(canvas);

        // PagePrinter.print receives the tall bitmap, the page count and the height of one page,
        // with the just-emptied previewLayout as its container.
        PagePrinter.print(requireContext(), pageCount, pageBitmap, previewLayout, pageHeight);
    }
}
