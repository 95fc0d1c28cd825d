package fontcontract;

/**
 * What FontProvider knows of a font family's variants.
 */
public class FontContract {

	/**
	 * One variant of a font: its weight (400 regular, 700 bold), whether it is italic, and the raw
	 * resource holding its bytes.
	 */
	public static class Variant {
		public final int weight;
		public final boolean italic;
		public final int resourceId;

		public Variant(int weight, boolean italic, int resourceId) {
			this.weight = weight;
			this.italic = italic;
			this.resourceId = resourceId;
		}
	}
}
