package printing;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Shows a document drawn as pages stacked in one bitmap.
 */
public class PagePrinter {

    /** The pageCount pages of the stacked bitmap, each pageHeight high. */
    public static Bitmap[] pages(Bitmap stacked, int pageCount, int pageHeight) {
        Bitmap[] pages = new Bitmap[pageCount];
        for (int i = 0; i < pageCount; i++) {
            pages[i] = Bitmap.createBitmap(stacked, 0, i * pageHeight, stacked.getWidth(), pageHeight);
        }
        return pages;
    }

    /** Cuts the stacked bitmap into its pages and adds each, as an image, to layout. */
    public static void print(Context context, int pageCount, Bitmap stacked, LinearLayout layout, int pageHeight) {
        for (Bitmap page : pages(stacked, pageCount, pageHeight)) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setImageBitmap(page);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 16;
            layout.addView(image, params);
        }
    }
}
