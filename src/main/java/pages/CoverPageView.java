package pages;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;

import app.listeners.ResumeUtils;
import models.BasicInfo;
import models.CoverLetterData;

/**
 * The cover-letter page view: the sender's name in the accent colour ResumeUtils.colorPalette[index],
 * then the address, city, phone and email, and the date, at the given font size in points.
 */
public class CoverPageView extends PagedView {

    public CoverPageView(Context context, AttributeSet attrs, CoverLetterData data, int index) {
        this(context, attrs, data, index, 9);
    }

    public CoverPageView(Context context, AttributeSet attrs, CoverLetterData data, int index, float fontSize) {
        super(context, attrs, 0);
        BasicInfo info = data.basicInfo;
        if (info == null) return;
        TextPaint body = paint(fontSize, false, Color.DKGRAY);
        text(info.name, paint(fontSize * 2, true, Color.parseColor(ResumeUtils.colorPalette[index])));
        gap(body.getFontSpacing() / 2);
        text(info.address, body);
        text(info.city, body);
        text(info.phone, body);
        text(info.email, body);
        gap(body.getFontSpacing());
        text(info.date, body);
    }
}
