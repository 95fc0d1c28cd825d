package colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.talbebex.newmakemyresume.R;

import java.util.LinkedHashSet;

import app.listeners.ResumeUtils;

/**
 * A colour picker: a grid of swatches (the template colours of ResumeUtils.colorPalette), a row of
 * shades of the selected colour, and a transparency seek bar (0 to 255) that AlphaSeekBarListener
 * applies to all of them. Tapping a swatch selects its colour.
 */
public class ColorPickerPanel extends FrameLayout {

    public int selectedColor;
    public SwatchAdapter swatchAdapter;
    public LinearLayout swatchLayout;
    public TextView opacityText;
    public SeekBar transparencySeekBar;

    public ColorPickerPanel(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.cpv_dialog_presets, this);
        LinkedHashSet<Integer> palette = new LinkedHashSet<>();
        for (String color : ResumeUtils.colorPalette) palette.add(Color.parseColor(color));
        int[] colors = new int[palette.size()];
        int i = 0;
        for (int color : palette) colors[i++] = color;

        swatchAdapter = new SwatchAdapter(colors);
        ((GridView) findViewById(ColorPickerIds.gridView)).setAdapter(swatchAdapter);
        swatchLayout = findViewById(ColorPickerIds.shades_layout);
        opacityText = findViewById(ColorPickerIds.transparency_text);
        transparencySeekBar = findViewById(ColorPickerIds.transparency_seekbar);
        transparencySeekBar.setMax(255);
        AlphaSeekBarListener alphaListener = new AlphaSeekBarListener(this);
        transparencySeekBar.setOnSeekBarChangeListener(alphaListener);
        select(colors[0]);
        alphaListener.onProgressChanged(transparencySeekBar, transparencySeekBar.getProgress(), false);
    }

    /** Selects color: its swatch shows the check image and the shades row shows shades of it. */
    public void select(int color) {
        selectedColor = color;
        swatchAdapter.notifyDataSetChanged();
        swatchLayout.removeAllViews();
        // from dark to light; the middle one is the colour itself
        for (float factor = -0.6f; factor <= 0.61f; factor += 0.15f) {
            swatchLayout.addView(item(shade(color, factor), swatchLayout));
        }
    }

    /** color made darker (factor below 0) or lighter (above 0), its alpha kept. */
    private static int shade(int color, float factor) {
        int[] rgb = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            rgb[i] = Math.round(factor < 0 ? rgb[i] * (1 + factor) : rgb[i] + (255 - rgb[i]) * factor);
        }
        return Color.argb(Color.alpha(color), rgb[0], rgb[1], rgb[2]);
    }

    /** A round colour panel for color; the selected colour is tagged true and shows the check image. */
    private View item(final int color, ViewGroup parent) {
        View item = LayoutInflater.from(getContext()).inflate(R.layout.cpv_color_item_circle, parent, false);
        ColorPanelView panel = item.findViewById(ColorPickerIds.cpv_color_panel_view);
        ImageView check = item.findViewById(ColorPickerIds.cpv_color_image_view);
        boolean selected = color == selectedColor;
        panel.setColor(color);
        panel.setTag(selected);
        check.setImageResource(selected ? R.drawable.cpv_preset_checked : 0);
        panel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(color);
            }
        });
        return item;
    }

    /** The swatch grid's adapter: one panel per colour. */
    public class SwatchAdapter extends BaseAdapter {
        public int[] colors;

        public SwatchAdapter(int[] colors) {
            this.colors = colors;
        }

        @Override
        public int getCount() {
            return colors.length;
        }

        @Override
        public Object getItem(int position) {
            return colors[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return item(colors[position], parent);
        }
    }
}
