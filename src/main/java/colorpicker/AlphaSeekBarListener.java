/*
 * Applies a transparency seek bar to a color picker panel. Each progress change updates the
 * percentage label and rewrites the alpha of every swatch color in the adapter. It then re-tints
 * each panel in swatchLayout, changing its border and, for panels tagged true, its image tint.
 * Finally it sets the same alpha on the picker's selectedColor.
 */
package colorpicker;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.jaredrummler.android.colorpicker.ColorPanelView;

import androidx.core.graphics.ColorUtils;

import java.util.Locale;

public class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ColorPickerPanel picker;

    public AlphaSeekBarListener(ColorPickerPanel picker) {
        this.picker = picker;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress measures transparency: the label shows progress as a share of 255, truncated,
        // and alpha is its complement. For example, progress 90 shows "35%" and gives alpha 165.
        picker.opacityText.setText(String.format(Locale.ENGLISH, "%d%%", (int) (progress * 100.0 / 0xFF)));
        int alpha = 0xFF - progress;
        for (int i = 0; i < picker.swatchAdapter.colors.length; i++) {
            int color = picker.swatchAdapter.colors[i];
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            picker.swatchAdapter.colors[i] = Color.argb(alpha, r, g, b);
        }
        picker.swatchAdapter.notifyDataSetChanged();
        for (int index = 0; index < picker.swatchLayout.getChildCount(); index++) {
            FrameLayout fl = (FrameLayout) picker.swatchLayout.getChildAt(index);
            final ColorPanelView panelView = fl.findViewById(ColorPickerIds.cpv_color_panel_view);
            final ImageView imageView = fl.findViewById(ColorPickerIds.cpv_color_image_view);
            if (fl.getTag() == null) {
                // Remember the original border color so it can be restored
                fl.setTag(panelView.getBorderColor());
            }
            int color = panelView.getColor();
            int alphaColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            // At alpha 165 (0xA5) or lower, the border becomes the fully opaque color; above that,
            // the first stored border returns, which is why the tag is set only once.
            panelView.setBorderColor(alpha <= 0xA5 ? 0xFF000000 | alphaColor : (Integer) fl.getTag());
            if (panelView.getTag() != null && (boolean) panelView.getTag()) {
                // Faint colors, or light ones with luminance 0.65 or more, get a black tint on the
                // image; all others get white.
                if (alpha <= 0xA5 || ColorUtils.calculateLuminance(alphaColor) >= 0.65) {
                    imageView.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                } else {
                    imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                }
            }
            panelView.setColor(alphaColor);
        }
        picker.selectedColor = Color.argb(alpha, Color.red(picker.selectedColor), Color.green(picker.selectedColor), Color.blue(picker.selectedColor));
    }

}
