/*
 * Adds a builder to PdfView. RemoteActionCompatParcelizer starts a Configurator over a document
 * source and the caller sets its public fields. MediaBrowserCompatCustomActionResultReceiver then
 * copies those fields onto a new Loader and loads.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

/** The PDF view under the names CustomPDFDialog and its layout use. */
public class getErrorString extends PdfView {
    public getErrorString(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The byte argument is not read.
     */
    public Configurator RemoteActionCompatParcelizer(RequestProvider source, byte unused) {
        return new Configurator(source);
    }

    public final class Configurator {
        private final RequestProvider source;
        public int MediaBrowserCompatCustomActionResultReceiver;
        public boolean read;
        /**
         * The fit defaults to width, and the start page, horizontal-scroll flag and listener
         * default to 0, false and null.
         */
        public ReflectedParcelable IconCompatParcelizer = ReflectedParcelable.WIDTH;
        public PageChangeListener write;

        Configurator(RequestProvider source) {
            this.source = source;
        }

        public void MediaBrowserCompatCustomActionResultReceiver() {
            // Each call builds a fresh Loader from the current field values, so fields changed
            // afterwards do not reach a load already started.
            Loader loader = new Loader(source);
            loader.startPage = MediaBrowserCompatCustomActionResultReceiver;
            loader.scrollHorizontal = read;
            loader.fitPolicy = IconCompatParcelizer;
            loader.pageChangeListener = write;
            loader.load();
        }
    }
}
