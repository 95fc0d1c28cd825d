package com.talbebex.newmakemyresume;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Helpers shared by the editor tests. */
public class EditorTestSupport {

    /** Lays the list out and gives its row at position. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view with id in the list's row at position. */
    public static void tapRow(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
    }
}
