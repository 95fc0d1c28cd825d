/*
 * Callback pair that reports a chosen color with its alpha, and opacity changes.
 */
package colorpicker;

public interface ColorChangeListener {
    void onColorChanged(int color, int alpha);

    void onOpacityChanged(int opacity);
}
