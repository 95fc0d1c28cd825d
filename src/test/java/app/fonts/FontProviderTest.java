/*
 * Checks FontProvider under Robolectric in two ways. First, pickBestVariant must choose among
 * weight and italic variants for a bold italic request. Second, each way of creating a typeface
 * must yield the shipped font. The shipped font is monospaced and the default typeface is not, so
 * measuring text widths tells which one was loaded. The second test also requires the cache
 * directory to be empty afterwards.
 */
package app.fonts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.provider.FontsContractCompat.FontInfo;

import com.talbebex.newmakemyresume.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontProviderTest {

    private final FontProvider provider = new FontProvider();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every variant and every create call uses this one raw font resource, so only the weight and
     * italic values differ between variants.
     */
    private static final int FONT = R.raw.dejavu_sans_mono_oblique;

    private FontInfo variant(int weight, boolean italic) {
        // The URI names the raw resource by package and id. ttcIndex and resultCode are both 0.
        return new FontInfo(Uri.parse("android.resource://" + context.getPackageName() + "/" + FONT), 0, weight, italic, 0);
    }

    private FontInfo pick(FontInfo... variants) {
        // Every pick asks for bold italic, so variants are scored against that one style.
        return provider.pickBestVariant(variants, Typeface.BOLD | Typeface.ITALIC);
    }

    @Test
    public void pickBestVariantForBoldItalic() {
        FontInfo regular = variant(400, false);
        FontInfo semiBold = variant(600, false);
        FontInfo black = variant(900, false);
        // Among the upright weights 400, 600 and 900, the expected pick is 600.
        assertSame(semiBold, pick(regular, semiBold, black));
        // 800 italic scores 200, 600 upright 201
        FontInfo heavyItalic = variant(800, true);
        assertSame(heavyItalic, pick(regular, semiBold, heavyItalic));
        // equal scores keep the first
        assertSame(heavyItalic, pick(heavyItalic, variant(600, true)));
        // An empty variant array must give null rather than throw.
        assertNull(pick());
    }

    /** True only for a monospaced typeface such as the shipped font; the default one is not. */
    private static boolean monospaced(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(40);
        // Equal widths for the narrow "iiii" and the wide "WWWW" mean all glyphs share one
        // advance; 40 px makes any difference measurable.
        return paint.measureText("iiii") == paint.measureText("WWWW");
    }

    @Test
    public void typefacesFromEverySourceComeFromTheFontAndLeaveNoTemporaryFile() {
        // This guards the check itself: if the default typeface also passed, the assertions below
        // would prove nothing.
        assertFalse(monospaced(Typeface.DEFAULT));
        // The resource path and style are the ones a caller would pass when loading from
        // resources.
        assertTrue(monospaced(provider.createFromResource(context, context.getResources(), FONT, "font.ttf", 0)));
        assertTrue(monospaced(provider.createFromStream(context, context.getResources().openRawResource(FONT))));
        // Both variants point at the same file, so the result is monospaced whichever one the BOLD
        // request picks.
        assertTrue(monospaced(provider.createFromVariants(context, null,
                new FontInfo[]{variant(400, false), variant(700, true)}, Typeface.BOLD)));
        // A regular style takes the family's 400 file, not the unreadable 700 one listed first.
        FontFamilyFilesResourceEntry family = new FontFamilyFilesResourceEntry(new FontFileResourceEntry[]{
                new FontFileResourceEntry("bold.ttf", 700, false, null, 0, 0),
                new FontFileResourceEntry("font.ttf", 400, false, null, 0, FONT)});
        // The entry with resource id 0 cannot be read, so this passes only if the NORMAL style
        // picks the weight 400 entry.
        assertTrue(monospaced(provider.createFromCacheEntry(context, family, context.getResources(), Typeface.NORMAL)));
        // The create calls above must not leave any temporary file behind in the cache directory.
        assertArrayEquals(new String[0], context.getCacheDir().list());
    }
}
