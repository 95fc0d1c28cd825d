package app.fonts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.talbebex.newmakemyresume.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fontcontract.FontContract.Variant;
import fontfamily.FontCacheEntry;

@RunWith(RobolectricTestRunner.class)
public class FontProviderTest {

    private final FontProvider provider = new FontProvider();
    private final Context context = RuntimeEnvironment.getApplication();
    private static final int FONT = R.raw.dejavu_sans_mono_oblique;

    private Variant pick(Variant... variants) {
        return provider.pickBestVariant(variants, Typeface.BOLD | Typeface.ITALIC);
    }

    @Test
    public void pickBestVariantForBoldItalic() {
        Variant regular = new Variant(400, false, FONT);
        Variant semiBold = new Variant(600, false, FONT);
        Variant black = new Variant(900, false, FONT);
        assertSame(semiBold, pick(regular, semiBold, black));
        // 800 italic scores 200, 600 upright 201
        Variant heavyItalic = new Variant(800, true, FONT);
        assertSame(heavyItalic, pick(regular, semiBold, heavyItalic));
        // equal scores keep the first
        assertSame(heavyItalic, pick(heavyItalic, new Variant(600, true, FONT)));
        assertNull(pick());
    }

    /** True only for a monospaced typeface such as the shipped font; the default one is not. */
    private static boolean monospaced(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(40);
        return paint.measureText("iiii") == paint.measureText("WWWW");
    }

    @Test
    public void typefacesFromEverySourceComeFromTheFontAndLeaveNoTemporaryFile() {
        assertFalse(monospaced(Typeface.DEFAULT));
        assertTrue(monospaced(provider.createFromResource(context, context.getResources(), FONT, "font.ttf", 0)));
        assertTrue(monospaced(provider.createFromStream(context, context.getResources().openRawResource(FONT))));
        assertTrue(monospaced(provider.createFromVariants(context, null,
                new Variant[]{new Variant(400, false, FONT), new Variant(700, true, FONT)}, Typeface.BOLD)));
        assertTrue(monospaced(provider.createFromCacheEntry(context, new FontCacheEntry(FONT, "font.ttf"), context.getResources(), 0)));
        assertArrayEquals(new String[0], context.getCacheDir().list());
    }
}
