/*
 * Loads a document on a background thread and then applies the outcome to a DocumentView on the UI
 * thread. doInBackground delegates to loadDocument, which builds a LoadedDocument from the source,
 * the password, the view's size and its layout settings, and returns any Throwable instead of
 * throwing it. onPostExecute either puts the view into the ERROR state, resets and redraws it, and
 * notifies the error listener, or, if the task was not cancelled, installs the document, starts
 * rendering, enables touch and reports the page count.
 */
package app;

import android.os.AsyncTask;

import com.shockwave.pdfium.util.Size;

final class DocumentLoadTask extends AsyncTask<Void, Void, Throwable> {
    private app.Status source;
    private int[] pages;
    private DocumentView view;
    private DocumentCore core;
    private LoadedDocument document;
    private boolean cancelled;
    private String password;

    @Override
    protected final Throwable doInBackground(Void... vArr) {
        return loadDocument();
    }

    @Override
    protected final void onPostExecute(Throwable th) {
        if (th != null) {
            DocumentView view = this.view;
            view.state = DocumentView.State.ERROR;
            ErrorListener errorListener = view.callbacks.errorListener;
            view.reset();
            view.invalidate();
            if (errorListener != null) {
                errorListener.onError(th);
            }
        } else if (!this.cancelled) {
            DocumentView view = this.view;
            LoadedDocument document = this.document;
            view.state = DocumentView.State.LOADED;
            view.document = document;
            // Thread.start throws if called on a thread that is already running, so a later load
            // that finds the render thread alive reuses it.
            if (!view.renderThread.isAlive()) {
                view.renderThread.start();
            }
            (view.renderHandler = new RenderHandler(view.renderThread.getLooper(), view)).running = true;
            if (view.scrollHandle != null) {
                view.scrollHandleReady = true;
            }
            view.touchControl.enabled = true;
            ViewCallbacks callbacks = view.callbacks;
            int pageCount = document.pageCount;
            LoadCompleteListener loadCompleteListener = callbacks.loadCompleteListener;
            if (loadCompleteListener != null) {
                loadCompleteListener.loadComplete(pageCount);
            }
            // Hands the view and its initial page to the dispatcher
            Object[] args = new Object[2];
            int initialPage = view.initialPage;
            args[0] = view;
            args[1] = initialPage;
            int channelCode = com.galnevan.android.mtk.api.smartcardio.CardChannel.IconCompatParcelizer();
            int dispatchCode = DispatchCodes.code();
            DocumentView.dispatch(DispatchTarget.get(), args, dispatchCode, 538687169, channelCode, ((DispatchKeys.Key) null).value(), -538687168);
        }
    }

    DocumentLoadTask(app.Status status, String str, int[] iArr, DocumentView view, DocumentCore core) {
        this.source = status;
        this.pages = iArr;
        this.cancelled = false;
        this.view = view;
        this.password = str;
        this.core = core;
    }

    private Throwable loadDocument() {
        try {
            this.view.getContext();
            // Any failure, from the source, the password or the layout, is caught and returned so
            // onPostExecute can report it on the UI thread instead of it escaping the background
            // thread.
            this.document = new LoadedDocument(this.core, this.source.createDocument(this.core, this.password), this.view.fitPolicy, new Size(this.view.getWidth(), this.view.getHeight()), this.pages, this.view.orientation, this.view.spacing, this.view.spacingMode);
            return null;
        } catch (Throwable th) {
            return th;
        }
    }

    @Override
    protected final void onCancelled() {
        // Only records the flag, and onPostExecute checks it so that a cancelled load never
        // installs its document in the view.
        this.cancelled = true;
    }
}
