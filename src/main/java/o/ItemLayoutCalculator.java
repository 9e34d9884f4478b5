/*
 * Lays out a document's pages as one strip of items along a single axis, vertical or horizontal,
 * and answers position, offset and hit-test queries scaled by a zoom factor. The constructor reads
 * each page size through the bridge, keeps the size with the largest IconCompatParcelizer() and
 * the one with the largest write(), then calls updateLayout. updateLayout scales every item
 * through ObjectWrapper and rebuilds, in order, the centered extents, the total extent and the
 * item starts, because the later two read the extents. Item indices can be remapped to page
 * indices through pageMapping, and loadPage hands each page to the bridge at most once per
 * calculator.
 */
package o;

import android.util.SparseBooleanArray;

import com.shockwave.pdfium.util.Size;

import java.util.ArrayList;
import java.util.List;

final class ItemLayoutCalculator {
    NFaceVerificationClientCapturePreviewGetLivenessAction document;
    NativeDocumentBridge bridge = null;
    /**
     * The mapping length when a mapping is given, otherwise the document's page count.
     */
    int itemCount = 0;
    private List<Size> itemSizes = new ArrayList();
    List<NFaceVerificationClientCapturePreviewGetIcaoWarnings> itemPoints = new ArrayList();
    /**
     * Keyed by page index, not item index; true after a successful load, false after a failed one.
     */
    SparseBooleanArray loaded = new SparseBooleanArray();
    private final ReflectedParcelable config;
    private Size maxWidthSize = new Size(0, 0);
    private Size maxHeightSize = new Size(0, 0);
    NFaceVerificationClientCapturePreviewGetIcaoWarnings startPoint = new NFaceVerificationClientCapturePreviewGetIcaoWarnings(0.0f, 0.0f);
    NFaceVerificationClientCapturePreviewGetIcaoWarnings endPoint = new NFaceVerificationClientCapturePreviewGetIcaoWarnings(0.0f, 0.0f);
    boolean vertical = true;
    private int spacing = 0;
    private boolean centered = false;
    List<Float> itemStarts = new ArrayList();
    private List<Float> itemExtents = new ArrayList();
    float totalExtent = 0.0f;
    private int[] pageMapping = null;
    /**
     * Static, so page loads are serialized across all calculators, not just within one.
     */
    private static final Object LOCK = new Object();

    ItemLayoutCalculator(NativeDocumentBridge bridge, NFaceVerificationClientCapturePreviewGetLivenessAction document, ReflectedParcelable config, Size size, int[] pageMapping, boolean vertical, int spacing, boolean centered) {
        this.bridge = bridge;
        this.document = document;
        this.config = config;
        this.pageMapping = pageMapping;
        this.vertical = vertical;
        this.spacing = spacing;
        this.centered = centered;
        if (pageMapping != null) {
            this.itemCount = pageMapping.length;
        } else {
            this.itemCount = bridge.getPageCount(document);
        }
        for (int i = 0; i < this.itemCount; i++) {
            // Sizes are fetched by resolved page index but stored by item index, so itemSizes and
            // itemPoints line up with item indices.
            Size pageSize = bridge.getPageSize(document, resolvePageIndex(i));
            if (pageSize.IconCompatParcelizer() > this.maxWidthSize.IconCompatParcelizer()) {
                this.maxWidthSize = pageSize;
            }
            if (pageSize.write() > this.maxHeightSize.write()) {
                this.maxHeightSize = pageSize;
            }
            this.itemSizes.add(pageSize);
        }
        updateLayout(size);
    }

    public final void updateLayout(Size size) {
        // Cleared because every call appends one scaled point per item; without it a second resize
        // would double the list and shift index lookups.
        this.itemPoints.clear();
        ObjectWrapper wrapper = new ObjectWrapper(this.config, this.maxWidthSize, this.maxHeightSize, size);
        this.endPoint = wrapper.RemoteActionCompatParcelizer;
        this.startPoint = wrapper.write;
        for (Size itemSize : this.itemSizes) {
            this.itemPoints.add(wrapper.write(itemSize));
        }
        if (this.centered) {
            // Extents are rebuilt only when centered; otherwise itemExtents is not read, since the
            // total, the starts and getScaledExtent use spacing instead.
            computeItemExtents(size);
        }
        computeTotalExtent();
        computeItemStarts();
    }

    private void computeItemExtents(Size size) {
        this.itemExtents.clear();
        for (int i = 0; i < this.itemCount; i++) {
            NFaceVerificationClientCapturePreviewGetIcaoWarnings itemPoint = this.itemPoints.get(i);
            // The view length along the scroll axis minus the scaled item length, never negative,
            // plus spacing except after the last item. With a view of 1000, items of 800 and
            // spacing 10, a middle item gets 210 and the last gets 200.
            float max = Math.max(0.0f, this.vertical ? size.write() - itemPoint.IconCompatParcelizer() : size.IconCompatParcelizer() - itemPoint.MediaBrowserCompatCustomActionResultReceiver());
            if (i < this.itemCount - 1) {
                max += this.spacing;
            }
            this.itemExtents.add(Float.valueOf(max));
        }
    }

    private void computeTotalExtent() {
        float total = 0.0f;
        for (int i = 0; i < this.itemCount; i++) {
            NFaceVerificationClientCapturePreviewGetIcaoWarnings itemPoint = this.itemPoints.get(i);
            float length = this.vertical ? itemPoint.IconCompatParcelizer() : itemPoint.MediaBrowserCompatCustomActionResultReceiver();
            if (this.centered) {
                total += length + this.itemExtents.get(i).floatValue();
            } else if (i < this.itemCount - 1) {
                total += length + this.spacing;
            } else {
                total += length;
            }
        }
        this.totalExtent = total;
    }

    private void computeItemStarts() {
        this.itemStarts.clear();
        float offset = 0.0f;
        for (int i = 0; i < this.itemCount; i++) {
            NFaceVerificationClientCapturePreviewGetIcaoWarnings itemPoint = this.itemPoints.get(i);
            float length = this.vertical ? itemPoint.IconCompatParcelizer() : itemPoint.MediaBrowserCompatCustomActionResultReceiver();
            if (this.centered) {
                // A centered item starts half its extent further on, with the first pulled back
                // and the last pushed forward by half the spacing. For two items of 800 with
                // extents 210 and 200 and spacing 10, the first starts at 105 - 5 = 100, the
                // running offset becomes 1005, and the second starts at 1005 + 100 + 5 = 1110.
                offset += this.itemExtents.get(i).floatValue() / 2.0f;
                if (i == 0) {
                    offset -= this.spacing / 2.0f;
                } else if (i == this.itemCount - 1) {
                    offset += this.spacing / 2.0f;
                }
                this.itemStarts.add(Float.valueOf(offset));
                offset += length + (this.itemExtents.get(i).floatValue() / 2.0f);
            } else {
                this.itemStarts.add(Float.valueOf(offset));
                offset += length + this.spacing;
            }
        }
    }

    public final float getScaledPosition(int index, float zoom) {
        NFaceVerificationClientCapturePreviewGetIcaoWarnings itemPoint;
        // Any index that does not resolve to a page gets a zero point, so the result is 0 and no
        // list lookup happens.
        if (resolvePageIndex(index) < 0) {
            itemPoint = new NFaceVerificationClientCapturePreviewGetIcaoWarnings(0.0f, 0.0f);
        } else {
            itemPoint = this.itemPoints.get(index);
        }
        return (this.vertical ? itemPoint.IconCompatParcelizer() : itemPoint.MediaBrowserCompatCustomActionResultReceiver()) * zoom;
    }

    private float getScaledExtent(int index, float zoom) {
        return (this.centered ? this.itemExtents.get(index).floatValue() : this.spacing) * zoom;
    }

    public final float getScaledOffset(int index, float zoom) {
        float maxExtent;
        float itemExtent;
        NFaceVerificationClientCapturePreviewGetIcaoWarnings itemPoint;
        if (resolvePageIndex(index) < 0) {
            itemPoint = new NFaceVerificationClientCapturePreviewGetIcaoWarnings(0.0f, 0.0f);
        } else {
            itemPoint = this.itemPoints.get(index);
        }
        // Measured across the scroll axis: half the gap between ObjectWrapper's reference point
        // (endPoint when vertical, startPoint otherwise) and this item, times zoom. A reference of
        // 600 against an item of 500 at zoom 2 gives 100.
        if (this.vertical) {
            maxExtent = (this.vertical ? this.endPoint : this.startPoint).MediaBrowserCompatCustomActionResultReceiver();
            itemExtent = itemPoint.MediaBrowserCompatCustomActionResultReceiver();
        } else {
            maxExtent = (this.vertical ? this.endPoint : this.startPoint).IconCompatParcelizer();
            itemExtent = itemPoint.IconCompatParcelizer();
        }
        return zoom * (maxExtent - itemExtent) / 2.0f;
    }

    public final int findItemIndex(float offset, float zoom) {
        int count = 0;
        // Counts items whose zoomed start, less half their zoomed extent or spacing, is still
        // before offset, and stops at the first that is not, then steps back one. With starts 0,
        // 110 and 220, spacing 10 and zoom 1, the thresholds are -5, 105 and 215, so an offset of
        // 150 counts two items and returns 1; an offset before the first threshold returns 0.
        for (int index = 0; index < this.itemCount && !(this.itemStarts.get(index).floatValue() * zoom - (getScaledExtent(index, zoom) / 2.0f) >= offset); index++) {
            count++;
        }
        int result = count - 1;
        return result >= 0 ? result : 0;
    }

    public final boolean loadPage(int index) throws enableUsingApkIndependentContext {
        int pageIndex = resolvePageIndex(index);
        if (pageIndex < 0) {
            return false;
        }
        synchronized (LOCK) {
            // Any recorded key, including one from a failed load, returns false, so a page reaches
            // the bridge at most once.
            if (this.loaded.indexOfKey(pageIndex) >= 0) {
                return false;
            }
            try {
                this.bridge.loadPage(this.document, pageIndex);
                this.loaded.put(pageIndex, true);
            } catch (Exception e) {
                this.loaded.put(pageIndex, false);
                // The thrown exception carries the item index, while the loaded map holds the page
                // index.
                throw new enableUsingApkIndependentContext(index, e);
            }
        }
        return true;
    }

    public final void release() {
        // After this the mapping is null, so resolvePageIndex treats item indices as page indices,
        // and a second call skips the close because the document is null.
        if (this.bridge != null && this.document != null) {
            this.bridge.closeDocument(this.document);
        }
        this.document = null;
        this.pageMapping = null;
    }

    public final int clampIndex(int index) {
        // Clamps to the range 0 to count - 1; with no items, a positive index yields -1.
        if (index <= 0) {
            return 0;
        }
        int[] mapping = this.pageMapping;
        if (mapping != null) {
            return index < mapping.length ? index : mapping.length - 1;
        }
        int count = this.itemCount;
        return index < count ? index : count - 1;
    }

    public final int resolvePageIndex(int index) {
        int pageIndex;
        int[] mapping = this.pageMapping;
        if (mapping != null) {
            if (index >= 0 && index < mapping.length) {
                pageIndex = mapping[index];
            } else {
                return -1;
            }
        } else {
            pageIndex = index;
        }
        // Even without a mapping, an index at or past itemCount and a negative mapped value both
        // resolve to -1, which callers treat as no page.
        if (pageIndex < 0 || index >= this.itemCount) {
            return -1;
        }
        return pageIndex;
    }
}
