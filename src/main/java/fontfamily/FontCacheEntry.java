package fontfamily;

/**
 * A cached font: the resource holding its bytes and that resource's file name.
 */
public class FontCacheEntry {
	public final int resourceId;
	public final String fileName;

	public FontCacheEntry(int resourceId, String fileName) {
		this.resourceId = resourceId;
		this.fileName = fileName;
	}
}
