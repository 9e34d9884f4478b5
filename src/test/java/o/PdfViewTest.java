/*
 * Builds a one-page PDF in memory and has a PdfView load it through a Loader whose factory
 * captures the Request it creates. The test then removes the view from its parent. After that,
 * opening a page on the captured request's renderer must throw IllegalStateException, which the
 * test takes as proof that the document was closed.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pdfclient.ShadowPdfProcessor;

/** The PDF view lets go of the document it opened when it goes away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowPdfProcessor.class)
public class PdfViewTest {
    /**
     * ISO-8859-1 keeps each character as one byte, as PDF syntax needs. The single page measures
     * 612 x 792 points.
     */
    private static final byte[] ONE_PAGE = ("%PDF-1.4\n"
            + "1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n"
            + "2 0 obj <</Type /Pages /Kids [3 0 R] /Count 1>> endobj\n"
            + "3 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 612 792]>> endobj\n"
            + "trailer <</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);

    @Test
    public void closingTheScreenClosesTheDocument() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PdfView view = new PdfView(activity, null);
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        screen.addView(view);
        Request[] opened = new Request[1];
        view.new Loader((factory, name) -> opened[0] = factory.create(ONE_PAGE, name)).load();
        // Loading adds one child view for the opened document.
        assertEquals(1, view.getChildCount());
        screen.removeView(view);
        assertThrows(IllegalStateException.class, () -> opened[0].renderer.openPage(0));
    }
}
