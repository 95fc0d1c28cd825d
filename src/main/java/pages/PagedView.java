package pages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * A document drawn as A4 pages of 1240 x 1753 px (150 px per inch), stacked one under another.
 * Subclasses lay their text out when they are made, line by line: a line that does not fit starts
 * the next page, so the page count is known before layout. Drawing starts at the first page given.
 */
public abstract class PagedView extends View {

    public static final int PAGE_WIDTH = 1240;
    public static final int PAGE_HEIGHT = 1753;
    public static final int MARGIN = 100;

    /** A line of text placed on a page: its baseline y from the page's top. */
    private static class Line {
        int page;
        float y;
        CharSequence text;
        int start, end;
        TextPaint paint;
    }

    private final ArrayList<Line> lines = new ArrayList<>();
    private final int firstPage;
    private int page;
    private float y = MARGIN;

    public PagedView(Context context, AttributeSet attrs, int firstPage) {
        super(context, attrs);
        this.firstPage = firstPage;
    }

    /** A paint for text of the given size in points. */
    protected static TextPaint paint(float points, boolean bold, int color) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(points * 150 / 72);
        paint.setColor(color);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return paint;
    }

    /** Leaves space of px below the last line. */
    protected void gap(float px) {
        y += px;
    }

    /** Starts the next page unless px more fits on this one. */
    protected void keep(float px) {
        if (y + px > PAGE_HEIGHT - MARGIN) {
            page++;
            y = MARGIN;
        }
    }

    /** Places text, wrapped to the page's width; nothing for empty text. */
    protected void text(String text, TextPaint paint) {
        if (text == null || text.trim().isEmpty()) return;
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, PAGE_WIDTH - 2 * MARGIN).build();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int height = layout.getLineBottom(i) - layout.getLineTop(i);
            keep(height);
            Line line = new Line();
            line.page = page;
            line.y = y + layout.getLineBaseline(i) - layout.getLineTop(i);
            line.text = text;
            line.start = layout.getLineStart(i);
            line.end = layout.getLineEnd(i);
            while (line.end > line.start && Character.isWhitespace(text.charAt(line.end - 1))) line.end--;
            line.paint = paint;
            lines.add(line);
            y += height;
        }
    }

    /** The parts that are not empty, joined by separator. */
    protected static String join(String separator, String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.trim().isEmpty()) continue;
            if (joined.length() > 0) joined.append(separator);
            joined.append(part.trim());
        }
        return joined.toString();
    }

    /** The number of pages drawn, from the first page on; at least 1. */
    public int getNumberOfPage() {
        return Math.max(1, page + 1 - firstPage);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(PAGE_WIDTH, PAGE_HEIGHT * getNumberOfPage());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        for (Line line : lines) {
            if (line.page < firstPage) continue;
            float top = (line.page - firstPage) * PAGE_HEIGHT;
            canvas.drawText(line.text, line.start, line.end, MARGIN, top + line.y, line.paint);
        }
    }
}
