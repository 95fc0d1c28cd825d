/*
 * Builds Typeface objects by first copying font data to a temporary file and loading the typeface
 * from that file's path. pickBestVariant scores the candidate variants against a requested style.
 * createFromVariants and createFromCacheEntry use it to choose one variant, then hand off to
 * createFromStream or createFromResource, which copy the data, load it and delete the temp file.
 * Every failure on these paths returns null instead of throwing.
 */
package app.fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class FontProvider {
	public ConcurrentHashMap<Long, FontFamilyFilesResourceEntry> cache = new ConcurrentHashMap<>();

	// Weight distance counts double; an italic mismatch only breaks ties.
	public FontInfo pickBestVariant(FontInfo[]variants, int style) {
		// The target weight is 700 when the BOLD bit is set and 400 otherwise; for example,
		// BOLD|ITALIC asks for weight 700 and italic.
		int bestWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
		boolean bestItalic = (style & Typeface.ITALIC) != 0;
		FontInfo bestVariant = null;
		int bestScore = Integer.MAX_VALUE;
		for (FontInfo variant : variants) {
			int score = Math.abs(variant.getWeight() - bestWeight) * 2 + (variant.isItalic() == bestItalic ? 0 : 1);
			// The strict comparison keeps the earlier variant on a tie. For BOLD, a 700 italic
			// variant scores 1 and beats a 400 upright one, which scores 600. An empty array
			// leaves bestVariant null.
			if (bestVariant == null || bestScore > score) {
				bestVariant = variant;
				bestScore = score;
			}
		}
		return bestVariant;
	}

	public Typeface createFromResource(Context context, Resources resources, int id, String path, int cookie) {
		File tmpFile = TypefaceCompatUtil.getTempFile(context);
		if (tmpFile != null) {
			try {
				// Once the temp file exists, finally deletes it on every path, including after a
				// successful load.
				if (TypefaceCompatUtil.copyToFile(tmpFile, resources, id)) {
					return Typeface.createFromFile(tmpFile.getPath());
				}
				else {
					return null;
				}
			} catch (RuntimeException e) {
				return null;
			}
			finally {
				tmpFile.delete();
			}
		}
		return null;
	}

	public Typeface createFromVariants(Context context, CancellationSignal cancellationSignal, FontInfo[] variants, int style) {
		// The variant nearest to the style gives its bytes; null when there is none.
		FontInfo variant = pickBestVariant(variants, style);
		if (variant == null) {
			return null;
		}
		// try-with-resources closes the stream, and an IOException from opening or closing it
		// yields null.
		try (InputStream inputStream = context.getContentResolver().openInputStream(variant.getUri())) {
			return createFromStream(context, inputStream);
		} catch (IOException e) {
			return null;
		}
	}

	public Typeface createFromStream(Context context, InputStream inputStream) {
		Typeface result;
		File tmpFile = TypefaceCompatUtil.getTempFile(context);
		if (tmpFile == null) {
			return null;
		} else {
			try {
				// A failed copy returns null from inside the try, so finally still deletes the
				// temp file before the method returns.
				if (TypefaceCompatUtil.copyToFile(tmpFile, inputStream)) {
					result = Typeface.createFromFile(tmpFile.getPath());
				} else {
					return null;
				}
			} catch (RuntimeException e) {
				return null;
			} finally {
				tmpFile.delete();
			}
			return result;
		}
	}

	public Typeface createFromCacheEntry(Context context, FontFamilyFilesResourceEntry entry, Resources resources, int cookie) {
		// The family's file nearest to the style in cookie, chosen by pickBestVariant over the
		// files' weights and slants; null for an empty family.
		FontFileResourceEntry[] files = entry.getEntries();
		FontInfo[] variants = new FontInfo[files.length];
		for (int i = 0; i < files.length; i++) {
			// The wrappers let pickBestVariant score each file by weight and slant, and
			// variants[i] always corresponds to files[i].
			variants[i] = new FontInfo(Uri.EMPTY, files[i].getTtcIndex(), files[i].getWeight(), files[i].isItalic(), 0);
		}
		FontInfo best = pickBestVariant(variants, cookie);
		for (int i = 0; i < variants.length; i++) {
			// Identity comparison recovers the chosen wrapper's index. Each wrapper is a distinct
			// new object, so at most one entry matches.
			if (variants[i] == best) {
				return createFromResource(context, resources, files[i].getResourceId(), files[i].getFileName(), cookie);
			}
		}
		// Reached only when best is null, which happens for a family with no files.
		return null;
	}
}
