/*
 * Tracks the lifecycle of a load of data of type D and hands results to at most one completion
 * listener and one cancel listener. Public methods update the started, reset, abandoned and change
 * flags, then call protected hooks that do nothing here, so subclasses supply the actual loading.
 * While started, contentChanged reloads at once; while stopped, it only records the change. reset
 * clears every flag back to its initial state after its hook runs.
 */
package o;

import android.content.Context;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ContentLoader<D> {
    boolean abandoned = false;
    CancelListener<D> cancelListener;
    boolean contentChanged = false;
    Context context;
    int id;
    CompleteListener<D> listener;
    boolean processingChange = false;
    /**
     * Starts true, so a loader that has never been started reports as reset; startLoading clears
     * it and reset sets it again.
     */
    boolean reset = true;
    boolean started = false;

    public interface CancelListener<D> {
        void onLoadCanceled(ContentLoader<D> loader);
    }

    public interface CompleteListener<D> {
        void onLoadComplete(ContentLoader<D> loader, D data);
    }

    public ContentLoader(Context context) {
        // Keeps the application context rather than the one passed in; a null context throws
        // NullPointerException here.
        this.context = context.getApplicationContext();
    }

    public void deliverResult(D data) {
        // Reads the field once, so the null check and the call use the same listener.
        CompleteListener<D> current = this.listener;
        if (current != null) {
            current.onLoadComplete(this, data);
        }
    }

    public void deliverCancellation() {
        CancelListener<D> current = this.cancelListener;
        if (current != null) {
            current.onLoadCanceled(this);
        }
    }

    /**
     * Only one listener can be held; a second registration without unregisterListener throws, and
     * the id is kept for toString and dump.
     */
    public void registerListener(int id, CompleteListener<D> listener) {
        if (this.listener == null) {
            this.listener = listener;
            this.id = id;
            return;
        }
        throw new IllegalStateException("There is already a listener registered");
    }

    public void unregisterListener(CompleteListener<D> listener) {
        CompleteListener<D> current = this.listener;
        if (current == null) {
            throw new IllegalStateException("No listener register");
        } else if (current == listener) {
            this.listener = null;
        } else {
            throw new IllegalArgumentException("Attempting to unregister the wrong listener");
        }
    }

    public boolean isAbandoned() {
        return this.abandoned;
    }

    public final void startLoading() {
        this.started = true;
        this.reset = false;
        this.abandoned = false;
        onStartLoading();
    }

    public boolean isLoadCancelled() {
        return onCancelLoad();
    }

    public void forceLoad() {
        onForceLoad();
    }

    public void stopLoading() {
        this.started = false;
        onStopLoading();
    }

    public void abandon() {
        this.abandoned = true;
        onAbandon();
    }

    public void reset() {
        // The hook runs before the flags are cleared, so it still sees the started, abandoned and
        // pending-change state.
        onReset();
        this.reset = true;
        this.started = false;
        this.abandoned = false;
        this.contentChanged = false;
        this.processingChange = false;
    }

    public void commitContentChanged() {
        this.processingChange = false;
    }

    public void deliverPendingChange() {
        if (this.processingChange) {
            contentChanged();
        }
    }

    public void contentChanged() {
        // Example: while started, a change reloads at once through forceLoad; after stopLoading it
        // only sets contentChanged, and startLoading itself does not check that flag.
        if (this.started) {
            forceLoad();
        } else {
            this.contentChanged = true;
        }
    }

    public String dataToString(D data) {
        StringBuilder sb = new StringBuilder(64);
        setOnHierarchyChangeListener.read(data, sb);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        setOnHierarchyChangeListener.read(this, sb);
        sb.append(" id=");
        sb.append(this.id);
        sb.append("}");
        return sb.toString();
    }

    @Deprecated
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.print("mId=");
        writer.print(this.id);
        writer.print(" mListener=");
        writer.println(this.listener);
        // Prints the second and third lines only when some flag in their group is set; a freshly
        // built loader prints the third line because reset starts true.
        if (this.started || this.contentChanged || this.processingChange) {
            writer.print(prefix);
            writer.print("mStarted=");
            writer.print(this.started);
            writer.print(" mContentChanged=");
            writer.print(this.contentChanged);
            writer.print(" mProcessingChange=");
            writer.println(this.processingChange);
        }
        if (this.abandoned || this.reset) {
            writer.print(prefix);
            writer.print("mAbandoned=");
            writer.print(this.abandoned);
            writer.print(" mReset=");
            writer.println(this.reset);
        }
    }

    protected boolean onCancelLoad() {
        return false;
    }

    protected void onAbandon() {
    }

    protected void onStartLoading() {
    }

    protected void onReset() {
    }

    protected void onStopLoading() {
    }

    protected void onForceLoad() {
    }
}
