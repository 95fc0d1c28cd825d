package utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Small view helpers shared by the screens.
 */
public class LayoutUtils {

    /** Gives view layout parameters of the given width and height. */
    public static void setLayoutSize(int width, int height, View view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    /** The field's text without leading and trailing white space. */
    public static String getText(EditText field) {
        return field.getText().toString().trim();
    }

    /** Length of the field's trimmed text: 0 for a blank field. */
    public static int textLength(EditText field) {
        return getText(field).length();
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
