/*
 * Wraps a private SharedPreferences file named after the app's package, reading and writing values
 * under the string keys held in its public fields; changing a key field changes which entry is
 * read.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public SharedPreferences prefs;

    public String permissionCountKey = "TAG_APP_PERMISSION_COUNT";
    public String tabNoKey = "TAG_TAB_NO";
    public String colorKey = "TAG_COLOR";
    public String fontSizeKey = "TAG_FONT_SIZE";
    public String fontPosKey = "TAG_FONT_POS";

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public String getFontSize() {
        // An absent font size reads as the empty string, and an absent permission count reads as 0
        // below.
        return prefs.getString(fontSizeKey, "");
    }

    public int getPermissionCount() {
        return prefs.getInt(permissionCountKey, 0);
    }

    public int getTabNo() {
        // The tab number defaults to 1, not 0, when it has never been saved.
        return prefs.getInt(tabNoKey, 1);
    }

    public void setTabNo(int tabNo) {
        // apply commits to memory at once and writes to disk in the background, so a following
        // read sees the new value.
        prefs.edit().putInt(tabNoKey, tabNo).apply();
    }

    public void setColor(String colorCode) {
        prefs.edit().putString(colorKey, colorCode).apply();
    }
}
