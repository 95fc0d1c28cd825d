package fontutil;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Font bytes on their way to a Typeface: a temporary file in the app's cache folder, and copies into
 * it.
 */
public class FontFiles {

	/** A new, empty temporary file in the cache folder; null when none can be made. */
	public static File getCacheFile(Context context) {
		try {
			return File.createTempFile("font", ".tmp", context.getCacheDir());
		} catch (IOException e) {
			return null;
		}
	}

	/** Copies the raw resource id into file; false when the copy fails. */
	public static boolean writeFile(File file, Resources resources, int id) {
		try (InputStream in = resources.openRawResource(id)) {
			return writeFile(file, in);
		} catch (IOException | Resources.NotFoundException e) {
			return false;
		}
	}

	/** Copies the stream's bytes into file; false when the copy fails. */
	public static boolean writeFile(File file, InputStream in) {
		try (OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
