/*
 * Renders a template page view into a PDF in one pass inside onCreate, with subclasses supplying
 * the view and the folder. writePdf draws every page onto one tall bitmap and cuts it per page.
 * Each piece is turned into a JPEG image filling one A4 page. The activity shows a toast with the
 * outcome and finishes either way, so it has no screen of its own.
 */
package com.talbebex.newmakemyresume.createDoc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talbebex.newmakemyresume.R;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.listeners.ResumeUtils;
import pages.PagedView;
import printing.PagePrinter;

/**
 * Writes the document of the template that "position" names (0 when absent) as a PDF, one A4 page
 * per page image, into external storage + folder + the profile's name; tells the user and finishes.
 */
public abstract class ActivityCreateDocument extends AppCompatActivity {

    /** The page view that the template pager's page at position draws. */
    protected abstract PagedView createPageView(int position);

    /** The documents' folder under external storage, before the profile's name. */
    protected abstract String folder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // folder() sits directly between the storage root and the profile name, so it must carry
        // its own separators.
        File folder = new File(Environment.getExternalStorageDirectory() + folder() + ResumeUtils.profileName + "/");
        // The millisecond timestamp keeps each export of the same profile from overwriting the
        // last.
        File pdf = new File(folder, ResumeUtils.profileName + "_" + System.currentTimeMillis() + ".pdf");
        try {
            folder.mkdirs();
            // A missing "position" extra gives 0, which each subclass sends to its default view.
            writePdf(createPageView(getIntent().getIntExtra("position", 0)), pdf);
            Toast.makeText(this, getString(R.string.pdf_saved, pdf.getPath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.pdf_failed, Toast.LENGTH_LONG).show();
        }
        // Runs after a success and after an IOException alike, closing the activity in both cases.
        finish();
    }

    /** Draws the page view's pages and writes them, as JPEG images, into pdf. */
    public void writePdf(PagedView pageView, File pdf) throws IOException {
        int pageCount = pageView.getNumberOfPage();
        // Pages are laid out stacked: with 3 pages the view spans PAGE_WIDTH by 3 × PAGE_HEIGHT,
        // and the bitmap matches it.
        pageView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        pageView.layout(0, 0, PagedView.PAGE_WIDTH, PagedView.PAGE_HEIGHT * pageCount);
        Bitmap stacked = Bitmap.createBitmap(PagedView.PAGE_WIDTH, PagedView.PAGE_HEIGHT * pageCount, Bitmap.Config.ARGB_8888);
        pageView.draw(new Canvas(stacked));

        // PDFBox needs its resource loader set up with a context before any document is built.
        PDFBoxResourceLoader.init(getApplicationContext());
        File temp = new File(getCacheDir(), ResumeUtils.tempDir);
        PDDocument document = new PDDocument();
        try {
            Bitmap[] pages = PagePrinter.pages(stacked, pageCount, PagedView.PAGE_HEIGHT);
            for (int i = 0; i < pages.length; i++) {
                File jpeg = new File(temp, "page" + i + ".jpg");
                ResumeUtils.saveBitmapAsJpeg(pages[i], temp.getPath(), jpeg.getPath());
                PDImageXObject image;
                // The stream is closed before the temporary JPEG is deleted.
                try (InputStream in = new FileInputStream(jpeg)) {
                    image = JPEGFactory.createFromStream(document, in);
                }
                jpeg.delete();
                PDPage page = new PDPage(PDRectangle.A4);
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    // The image is stretched to the full A4 size in points, about 595 by 842,
                    // whatever its own proportions.
                    content.drawImage(image, 0, 0, PDRectangle.A4.getWidth(), PDRectangle.A4.getHeight());
                }
            }
            document.save(pdf);
        } finally {
            // Closing in finally frees the document even when a page fails before save.
            document.close();
        }
    }
}
