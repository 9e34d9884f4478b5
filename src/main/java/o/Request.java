package o;

import android.graphics.pdf.PdfRenderer;

/** An opened PDF document, read by android.graphics.pdf.PdfRenderer. */
public final class Request {
    final PdfRenderer renderer;

    Request(PdfRenderer renderer) {
        this.renderer = renderer;
    }
}
