/*
 * Checks the color picker panel under Robolectric: clicking a swatch selects its color and marks
 * that swatch, then moving the transparency bar changes the alpha of every swatch, of the selected
 * color and of each shade, while the marked shade keeps a black check image.
 */
package colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.jaredrummler.android.colorpicker.ColorPanelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerPanelTest {

    @Test
    public void swatchThenTransparency() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorPickerPanel panel = new ColorPickerPanel(activity);
        activity.setContentView(panel);
        // Runs the pending layout pass so the grid has child views to click.
        shadowOf(Looper.getMainLooper()).idle();

        GridView grid = panel.findViewById(ColorPickerIds.gridView);
        int picked = panel.swatchAdapter.colors[2];
        grid.getChildAt(2).findViewById(ColorPickerIds.cpv_color_panel_view).performClick();
        assertEquals(picked, panel.selectedColor);
        // A fresh view from the adapter also carries the TRUE tag, so the selection is kept in the
        // adapter's state and not only on the clicked view.
        assertEquals(Boolean.TRUE, grid.getAdapter().getView(2, null, grid).findViewById(ColorPickerIds.cpv_color_panel_view).getTag());

        panel.transparencySeekBar.setProgress(128);
        assertEquals("50%", panel.opacityText.getText().toString());
        for (int color : panel.swatchAdapter.colors) assertEquals(127, Color.alpha(color));
        // Only the alpha byte changes: the low 24 bits keep the picked color's RGB and 127 goes
        // into the top byte; << binds tighter than |, so no brackets are needed.
        assertEquals((picked & 0xFFFFFF) | 127 << 24, panel.selectedColor);

        ImageView check = null;
        for (int i = 0; i < panel.swatchLayout.getChildCount(); i++) {
            View shade = panel.swatchLayout.getChildAt(i);
            ColorPanelView colorPanel = shade.findViewById(ColorPickerIds.cpv_color_panel_view);
            assertEquals(127, Color.alpha(colorPanel.getColor()));
            // Only a shade whose panel carries the TRUE tag supplies the check image, so a
            // non-null result shows one shade is marked.
            if (Boolean.TRUE.equals(colorPanel.getTag())) check = shade.findViewById(ColorPickerIds.cpv_color_image_view);
        }
        assertNotNull(check);
        assertEquals(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN), check.getColorFilter());
    }
}
