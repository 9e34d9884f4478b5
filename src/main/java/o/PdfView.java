/*
 * Renders a whole PDF into bitmaps up front and shows them in a scroll view. A Loader, or
 * Settings, which copies its fields into one, collects the options; load calls show, which closes
 * any earlier document and gets a new Request from the source, passing this view as the
 * RequestFactory whose create turns bytes into a PdfRenderer. Scrolling maps the offset back to a
 * page index, and notifyPage reports each change once through currentPage. Detaching from the
 * window closes the renderer.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** The PDF view in its plainest form: every page rendered by android.graphics.pdf.PdfRenderer, in a scrolling column or row. */
public class PdfView extends FrameLayout implements RequestFactory {
    /**
     * The open Request whose renderer show and onDetachedFromWindow close; null when nothing is
     * loaded.
     */
    private Request document;
    /**
     * Last page reported to the listener; -1 makes the next notifyPage fire.
     */
    private int currentPage = -1;

    public PdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Options for one load; each setter returns this for chaining, and load renders with the field
     * values current at that moment.
     */
    public final class Loader {
        private final RequestProvider source;
        public int startPage;
        public boolean scrollHorizontal;
        public ReflectedParcelable fitPolicy = ReflectedParcelable.WIDTH;
        public PageChangeListener pageChangeListener;
        /**
         * When this is null, show logs failures instead of reporting them.
         */
        public ErrorListener errorListener;
        public boolean swipeEnabled = true;

        public Loader(RequestProvider source) {
            this.source = source;
        }

        public Loader setDefaultPage(int page) {
            startPage = page;
            return this;
        }

        public Loader enableSwipe(boolean enabled) {
            swipeEnabled = enabled;
            return this;
        }

        public Loader setWidth(ReflectedParcelable policy) {
            fitPolicy = policy;
            return this;
        }

        public Loader setListener(PageChangeListener listener) {
            pageChangeListener = listener;
            return this;
        }

        public void load() {
            show(this);
        }
    }

    /** A loader under the names MCIWalletPDFViewer sets. */
    public Settings Request(RequestProvider source, byte unused) {
        return new Settings(source);
    }

    public final class Settings {
        private final RequestProvider source;
        public int startPage;
        public boolean enabled = true;
        public ReflectedParcelable fitMode = ReflectedParcelable.WIDTH;
        public PageChangeListener listener;

        Settings(RequestProvider source) {
            this.source = source;
        }

        /**
         * Copies each field into a new Loader at call time, so later changes to this Settings do
         * not affect the shown document.
         */
        public void load() {
            new Loader(source).setDefaultPage(startPage).enableSwipe(enabled).setWidth(fitMode).setListener(listener).load();
        }
    }

    @Override
    public Request create(byte[] bytes, String name) {
        try {
            // The bytes go through a temporary file in the cache directory because PdfRenderer
            // needs a seekable ParcelFileDescriptor.
            File file = File.createTempFile("document", ".pdf", getContext().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            // The open descriptor still reads the data after the file is deleted, and no file is
            // left in the cache.
            file.delete();
            try {
                return new Request(new PdfRenderer(descriptor));
            } catch (IOException | RuntimeException e) {
                // Closes the descriptor when the renderer cannot be built, then rethrows the
                // error.
                descriptor.close();
                throw e;
            }
        } catch (IOException e) {
            // I/O failures leave as UncheckedIOException, which show catches as a Throwable.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Scales every child about the given pivot; after a load that child is the single scroller,
     * and a zoom of 2 doubles both axes.
     */
    public void load(float zoom, PointF pivot) {
        for (int i = 0; i < getChildCount(); i++) {
            View content = getChildAt(i);
            content.setPivotX(pivot.x);
            content.setPivotY(pivot.y);
            content.setScaleX(zoom);
            content.setScaleY(zoom);
        }
    }

    private void show(Loader loader) {
        removeAllViews();
        // Reset so the start page is reported even when it equals the previously shown page.
        currentPage = -1;
        try {
            // Setting document to null before the request means a failed request leaves no closed
            // renderer in the field.
            if (document != null) {
                document.renderer.close();
                document = null;
            }
            document = loader.source.request(this, null);
            PdfRenderer renderer = document.renderer;
            int count = renderer.getPageCount();
            // Before layout the view measures 0, so the display size is used as the fit target.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
            LinearLayout pages = new LinearLayout(getContext());
            pages.setOrientation(loader.scrollHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            for (int i = 0; i < count; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                Bitmap bitmap;
                try {
                    // The fit policy gives the scale factor; for example, a page 612 wide at scale
                    // 1.5 yields a 918-pixel bitmap, and each side is at least 1 pixel.
                    float scale = loader.fitPolicy.scale(page.getWidth(), page.getHeight(), width, height);
                    bitmap = Bitmap.createBitmap(Math.max(1, Math.round(page.getWidth() * scale)),
                            Math.max(1, Math.round(page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                    // The white fill comes first because render draws onto the bitmap, and a
                    // transparent background would otherwise show through.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                } finally {
                    // PdfRenderer allows one open page at a time, so each page is closed before
                    // the next openPage.
                    page.close();
                }
                ImageView image = new ImageView(getContext());
                image.setImageBitmap(bitmap);
                pages.addView(image);
            }
            FrameLayout scroller = loader.scrollHorizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
            scroller.addView(pages);
            if (!loader.swipeEnabled) {
                // Consuming every touch stops the user scrolling when swipe is off; scrollTo from
                // code still works.
                scroller.setOnTouchListener((v, event) -> true);
            }
            addView(scroller);
            scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> pageAt(loader, pages, loader.scrollHorizontal ? x : y, count));
            // Clamps the start page: with 5 pages, 9 becomes 4 and -2 becomes 0, and an empty
            // document gives 0.
            int start = Math.max(0, Math.min(loader.startPage, count - 1));
            // Posted so the scroll runs after layout, when the child's left and top are known.
            scroller.post(() -> {
                View first = pages.getChildAt(start);
                if (first != null) {
                    scroller.scrollTo(first.getLeft(), first.getTop());
                }
            });
            // Reports the start page at once rather than waiting for a scroll event.
            notifyPage(loader, start, count);
        } catch (Throwable t) {
            if (loader.errorListener != null) {
                loader.errorListener.onError(t);
            } else {
                Log.e("PdfView", "load", t);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (document != null) {
            document.renderer.close();
            document = null;
        }
    }

    /**
     * Picks the first page whose bottom (or right) edge is past the offset: with pages 1000 tall
     * and y = 2500, the bottoms are 1000, 2000 and 3000, so page 2 is reported.
     */
    private void pageAt(Loader loader, LinearLayout pages, int offset, int count) {
        for (int i = 0; i < count; i++) {
            View page = pages.getChildAt(i);
            if ((loader.scrollHorizontal ? page.getRight() : page.getBottom()) > offset) {
                notifyPage(loader, i, count);
                return;
            }
        }
    }

    private void notifyPage(Loader loader, int page, int count) {
        // Repeated offsets within one page fall through here, so the listener hears each page
        // change only once.
        if (page != currentPage) {
            currentPage = page;
            if (loader.pageChangeListener != null) {
                loader.pageChangeListener.onPageChanged(page, count);
            }
        }
    }
}
