/*
 * Produces a cover-letter preview with CoverLetterSimplePageView. Unlike the other cover-letter
 * previews it passes only a color, with no font size, to the page view. onCreateView picks the
 * shared CoverLetterData or a blank one and renders 1240 by 1753 pixel pages into one bitmap. It
 * then gives that bitmap to PagePrinter with the preview container. The open button and the Done
 * item start ActivityCreateCoverLetter with "position" 5.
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
import models.CoverLetterData;
import printing.PagePrinter;
import utils.LayoutUtils;
import pages.CoverPageView;

public class CoverLetterSimpleFragment extends Fragment {

	public LinearLayout previewLayout;
	public CoverPageView pageView;
	public int pageWidth, pageHeight;
	public Bitmap previewBitmap;
	/**
	 * The page view's count replaces this value before the bitmap size is computed.
	 */
	public int pageCount = 1;

	/**
	 * Only 0 builds a page view; other values leave the page size unset for the drawing steps.
	 */
	public int displayMode;
	public CoverLetterData coverData;
	/**
	 * Declared with the same default as the other previews, but not passed to this page view.
	 */
	public int fontSize = 9;
	public int colorIndex = 0;

	public ImageView openButton;

	public CoverLetterSimpleFragment() {
		// Empty constructor required for fragment subclasses
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Enables the menu callbacks further down.
		setHasOptionsMenu(true);
		View rootView = inflater.inflate(R.layout.fragment10, container,
				false);

		previewLayout = (LinearLayout) rootView
				.findViewById(R.id.ll_resume_preview);

		openButton = ( ImageView ) rootView.findViewById(R.id.btn);

		openButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),ActivityCreateCoverLetter.class);
				intent.putExtra("position",5);
				startActivity(intent);
			}
		});

		Context context=getActivity();
		context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

		coverData=new CoverLetterData();

		// A null lookup keeps the empty CoverLetterData built just above.
		if(ServiceLocator.getInstance().get(CoverLetterData.class)!=null){
			coverData= ServiceLocator.getInstance().get(CoverLetterData.class);
		}

		// Color index 0 unless the field was changed before onCreateView.
		int color=colorIndex;

		previewLayout.removeAllViews();

		RelativeLayout layout = new RelativeLayout(getActivity());
		LayoutUtils.setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, layout);

		if (displayMode == 0) {
			pageWidth = 1240;
			pageHeight = 1753;
			// Uses the four-argument CoverPageView constructor, so the page view gets no font size
			// from this fragment.
			pageView = new CoverLetterSimplePageView(CoverLetterSimpleFragment.this, getActivity(), null, coverData, color);
			pageCount = pageView.getNumberOfPage();
			layout.addView(pageView);
		}

		// Required before layout and draw because the layout has no parent window to size it.
		layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		layout.layout(0, 0, pageWidth, pageHeight * pageCount);
		// One page gives 1240 x 1753 pixels; each added page adds 1753 rows.
		previewBitmap = Bitmap.createBitmap(pageWidth,pageHeight * pageCount,Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(previewBitmap);
		layout.draw(canvas);

		// Receives the fully drawn bitmap and the emptied preview container.
		PagePrinter.print(getActivity(), pageCount, previewBitmap,previewLayout, pageHeight);

		return rootView;

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Adds done_menu, whose Done item opens the editor.
		inflater.inflate(R.menu.done_menu,menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		if (id == android.R.id.home) {

		}else if (id == R.id.done) {
			startActivity(new Intent(getActivity(),ActivityCreateCoverLetter.class).putExtra("position",5));
		}
		// Returns false for every item, so the event is never reported as consumed, even after
		// Done starts ActivityCreateCoverLetter.
		return false;
	}
}
