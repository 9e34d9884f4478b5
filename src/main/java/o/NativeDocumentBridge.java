/*
 * Connects Java calls to a native PDFium library. A document is opened from bytes into a native
 * handle, and pages are opened into handles that are cached in the document object, keyed by page
 * index. Sizes, links and coordinates are then read through those handles. The Java wrappers run
 * their native calls under the shared static lock, except getPageCoordinate; the public native
 * read is called directly. getPageLinks and getPageCoordinate need loadPage to have run for that
 * page first.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class NativeDocumentBridge {

    // Shared lock for synchronizing native PDFium document operations
    public static final Object LOCK = new Object();

    /**
     * Screen density, read once at construction and passed to the native side whenever a page size
     * is requested.
     */
    public int displayDpi;

    public NativeDocumentBridge(Context context) {
        displayDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    // --- Document operations ---

    public final NFaceVerificationClientCapturePreviewGetLivenessAction openDocument(byte[] fileBytes, String password) {
        // Only the native open runs under the lock; the returned handle goes into
        // IconCompatParcelizer, which every later call reads.
        NFaceVerificationClientCapturePreviewGetLivenessAction document = new NFaceVerificationClientCapturePreviewGetLivenessAction();
        synchronized (LOCK) {
            document.IconCompatParcelizer = getSavedStateRegistry(fileBytes, password);
        }
        return document;
    }

    public final int getPageCount(NFaceVerificationClientCapturePreviewGetLivenessAction document) {
        synchronized (LOCK) {
            return addMenuProvider(document.IconCompatParcelizer);
        }
    }

    public final long loadPage(NFaceVerificationClientCapturePreviewGetLivenessAction document, int pageIndex) {
        synchronized (LOCK) {
            long pagePtr = getLifecycle(document.IconCompatParcelizer, pageIndex);
            // Caches the page handle so that getPageLinks, getPageCoordinate and closeDocument can
            // find it by page index.
            document.RemoteActionCompatParcelizer.put(pageIndex, pagePtr);
            return pagePtr;
        }
    }

    public final Size getPageSize(NFaceVerificationClientCapturePreviewGetLivenessAction document, int pageIndex) {
        synchronized (LOCK) {
            return addOnTrimMemoryListener(document.IconCompatParcelizer, pageIndex, displayDpi);
        }
    }

    public final void closeDocument(NFaceVerificationClientCapturePreviewGetLivenessAction document) {
        synchronized (LOCK) {
            // Page handles are closed before the document handle, and the cache is cleared so that
            // no closed handle stays reachable through the document.
            for (int index : document.RemoteActionCompatParcelizer.keySet()) {
                RatingCompat(document.RemoteActionCompatParcelizer.get(index));
            }
            document.RemoteActionCompatParcelizer.clear();

            write(document.IconCompatParcelizer);

            ParcelFileDescriptor descriptor = document.MediaBrowserCompatCustomActionResultReceiver;
        }
    }

    public final List<NFaceVerificationClientCapturePreviewGetLivenessAction.MediaBrowserCompatCustomActionResultReceiver> getPageLinks(NFaceVerificationClientCapturePreviewGetLivenessAction document, int pageIndex) {
        synchronized (LOCK) {
            List<NFaceVerificationClientCapturePreviewGetLivenessAction.MediaBrowserCompatCustomActionResultReceiver> links = new ArrayList<>();
            Long pagePtr = document.RemoteActionCompatParcelizer.get(pageIndex);
            // An unloaded page yields an empty list without any native call.
            if (pagePtr == null) {
                return links;
            }
            for (long link : initViewTreeOwners(pagePtr)) {
                Integer index = ParcelableVolumeInfo(document.IconCompatParcelizer, link);
                String uri = addContentView(document.IconCompatParcelizer, link);
                RectF rect = access001(link);
                // A link is kept only if it has a rectangle and at least one target, either a page
                // index or a URI.
                if (rect != null && (index != null || uri != null)) {
                    links.add(new NFaceVerificationClientCapturePreviewGetLivenessAction.MediaBrowserCompatCustomActionResultReceiver(rect, index, uri));
                }
            }
            return links;
        }
    }

    public final Point getPageCoordinate(NFaceVerificationClientCapturePreviewGetLivenessAction document, int pageIndex, int sizeX, int sizeY, int startX, int startY, int rotate, double devX, double devY) {
        // Unboxing the cached handle throws NullPointerException when the page has not been
        // loaded, so loadPage must come first.
        long pagePtr = document.RemoteActionCompatParcelizer.get(pageIndex);
        return getViewModelStore(pagePtr, sizeX, sizeY, startX, startY, rotate, devX, devY);
    }

    // --- Native methods ---

    private native long getSavedStateRegistry(byte[] data, String password);

    private native int addMenuProvider(long docPtr);

    private native long getLifecycle(long docPtr, int pageIndex);

    private native Size addOnTrimMemoryListener(long docPtr, int pageIndex, int dpi);

    private native RectF access001(long linkPtr);

    private native Integer ParcelableVolumeInfo(long docPtr, long linkPtr);

    private native String addContentView(long docPtr, long linkPtr);

    private native long[] initViewTreeOwners(long pagePtr);

    private native Point getViewModelStore(long pagePtr, int sizeX, int sizeY, int startX, int startY, int rotate, double devX, double devY);

    private native void RatingCompat(long pagePtr);

    private native void write(long docPtr);

    /**
     * Takes a raw page handle, so callers need the value that loadPage returned.
     */
    public final native void read(long pagePtr, Bitmap bitmap,
                                  int startX, int startY, int drawSizeX, int drawSizeY,
                                  int rotate, boolean annotate);

    // --- Static initializer ---

    static {
        // Libraries load in the listed order; when one fails, the rest are skipped, and a later
        // native call fails with UnsatisfiedLinkError.
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("modpng");
            System.loadLibrary("modft2");
            System.loadLibrary("modpdfium");
            System.loadLibrary("jniPdfium");
        } catch (UnsatisfiedLinkError ignored) {
            // Loading failures are ignored here
        }
    }
}
