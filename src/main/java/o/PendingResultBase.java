/*
 * Holds the outcome of an asynchronous call until it is consumed, at most once. A result arrives
 * through setResult, or through setFailedResult on a timeout, an interrupt or handler message 2.
 * Arrival counts down a one-shot latch and stores the result. The result then goes either to a
 * listener registered with setResultCallback, which is delivered on the handler's looper, or to a
 * thread blocked in await. Status callbacks added with addResultCallback fire when the result
 * arrives, or at once if it is already ready. The shared state is guarded by lock, and
 * consumeResult clears the stored result so it can be taken only once.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PendingResultBase<R extends Result> extends PendingResult<R> {

    static final ThreadLocal<Boolean> uiThreadFlag = new UiThreadFlag();
    private ResultListener<? super R> resultListener;
    private CallbackRelay callbackRelay;
    /**
     * Reaches 0 exactly once, when a result is stored; isReady and await both depend on it.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    private final ArrayList<ResultCallback> pendingCallbacks = new ArrayList<>();
    private R result;
    private com.google.android.gms.common.api.Status status;
    private boolean resultDelivered;
    protected final ResultHandler<R> handler;
    protected final WeakReference<ApiClient> apiClientRef;
    /**
     * Guards the result, listener, cancelled flag and callback list. setResult holds it while
     * storeResult runs, so listeners and status callbacks fire under this lock.
     */
    private final Object lock = new Object();
    private final AtomicReference<ResultKeeper> keeperRef = new AtomicReference<>();
    private boolean mainThreadAllowed = false;
    private boolean cancelled;
    private ResultOwner resultOwner;
    private volatile boolean resultConsumed;
    private volatile ResultTransform<R> thenTransform;

    protected abstract R createFailedResult(com.google.android.gms.common.api.Status status);

    public static final class ResultHandler<R extends Result> extends BaseHandler {

        public ResultHandler() {
            super(Looper.getMainLooper());
        }

        public ResultHandler(Looper looper) {
            super(looper);
        }

        public final void deliverResult(ResultListener<? super R> listener, R result) {
            if (listener == null) {
                throw new NullPointerException("null reference");
            }
            // Message 1 carries the listener and result as a Pair, so handleMessage runs the
            // listener on this handler's looper.
            sendMessage(obtainMessage(1, new android.util.Pair(listener, result)));
        }

        @Override
        public final void handleMessage(Message message) {
            int i = message.what;
            if (i != 1) {
                if (i != 2) {
                    int i2 = message.what;
                    return;
                }
                ((PendingResultBase) message.obj).setFailedResult(com.google.android.gms.common.api.Status.read);
            } else {
                android.util.Pair pair = (android.util.Pair) message.obj;
                ResultListener resultListener = (ResultListener) pair.first;
                Result result = (Result) pair.second;
                try {
                    resultListener.onResult(result);
                } catch (RuntimeException e) {
                    // If the listener throws, a Releasable result is released before the exception
                    // propagates.
                    PendingResultBase.releaseIfNeeded(result);
                    throw e;
                }
            }
        }
    }


    /**
     * Nulling the result and listener and setting resultConsumed means the result can be taken
     * only once; later await or setResultCallback calls fail their checks. getAndSet outside the
     * lock makes sure only one caller removes this from the keeper's pending set.
     */
    private final R consumeResult() {
        R r;
        synchronized (lock) {
            Preconditions.checkState(!resultConsumed, "Result has already been consumed.");
            Preconditions.checkState(isReady(), "Result is not ready.");
            r = result;
            result = null;
            resultListener = null;
            resultConsumed = true;
        }
        ResultKeeper compareAndExchangeValue = keeperRef.getAndSet(null);
        if (compareAndExchangeValue != null) {
            compareAndExchangeValue.registry.pending.remove(this);
        }
        return (R) Preconditions.checkNotNull(r);
    }

    private final void storeResult(R r) {
        result = r;
        status = r.getStatus();
        resultOwner = null;
        // The latch counts down before delivery so that consumeResult's isReady check passes when
        // a listener is already registered.
        latch.countDown();
        if (cancelled) {
            resultListener = null;
        } else {
            ResultListener<? super R> resultListener2 = resultListener;
            if (resultListener2 == null) {
                if (result instanceof Releasable) {
                    callbackRelay = new CallbackRelay(this, null);
                }
            } else {
                // A queued failure message 2 is dropped first, so it cannot override the result
                // being posted to the listener.
                handler.removeMessages(2);
                handler.deliverResult(resultListener2, consumeResult());
            }
        }
        // Status callbacks still get the status even if consumeResult just cleared the result; the
        // list is then cleared so each callback runs once.
        ArrayList<ResultCallback> arrayList = pendingCallbacks;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).onResult(status);
        }
        pendingCallbacks.clear();
    }

    public static void releaseIfNeeded(Result result) {
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                String str = "BasePendingResult";
                String valueOf = String.valueOf(result);
                int length = valueOf.length();
                // The capacity is the value's length plus 18, the length of "Unable to release ".
                StringBuilder sb = new StringBuilder(length + 18);
                sb.append("Unable to release ");
                sb.append(valueOf);
                Log.w(str, sb.toString(), e);
            }
        }
    }

    @Deprecated
    PendingResultBase() {
        this.handler = new ResultHandler<>(Looper.getMainLooper());
        this.apiClientRef = new WeakReference<>(null);
    }

    @Deprecated
    public final void setFailedResult(com.google.android.gms.common.api.Status status) {
        synchronized (this.lock) {
            if (!isReady()) {
                setResult(createFailedResult(status));
                // With resultDelivered set, any later setResult releases and discards its result
                // instead of tripping the "already set" check.
                this.resultDelivered = true;
            }
        }
    }

    public final boolean isReady() {
        return this.latch.getCount() == 0;
    }

    public final void checkMainThread() {
        boolean z = false;
        // Once true, mainThreadAllowed stays true; otherwise it takes the current thread's value
        // of the thread-local flag.
        if (this.mainThreadAllowed || ((Boolean) uiThreadFlag.get()).booleanValue()) {
            z = true;
        }
        this.mainThreadAllowed = z;
    }

    @Override
    public final void addResultCallback(ResultCallback resultCallback) {
        Preconditions.checkArgument(resultCallback != null, "Callback cannot be null.");
        synchronized (this.lock) {
            if (isReady()) {
                // A ready result answers at once on the caller's thread, still under the lock.
                resultCallback.onResult(this.status);
            } else {
                this.pendingCallbacks.add(resultCallback);
            }
        }
    }

    @Override
    public final void setResultCallback(ResultListener<? super R> listener) {
        synchronized (this.lock) {
            // Passing null clears any registered listener without checking whether the result was
            // consumed.
            if (listener == null) {
                this.resultListener = null;
                return;
            }
            Preconditions.checkState(!this.resultConsumed, "Result has already been consumed.");
            Preconditions.checkState(this.thenTransform == null, "Cannot set callbacks if then() has been called.");
            // On a cancelled result the listener is dropped without being stored or called.
            if (isCancelled()) {
                return;
            }
            if (isReady()) {
                this.handler.deliverResult(listener, consumeResult());
            } else {
                this.resultListener = listener;
            }
        }
    }

    public final boolean isCancelled() {
        boolean z;
        synchronized (this.lock) {
            z = this.cancelled;
        }
        return z;
    }

    public final void setResult(R r) {
        synchronized (this.lock) {
            // A result that arrives after a failure was already delivered, or after a cancel, is
            // released instead of being stored.
            if (this.resultDelivered || this.cancelled) {
                PendingResultBase.releaseIfNeeded(r);
                return;
            }
            isReady();
            Preconditions.checkState(!isReady(), "Results have already been set");
            Preconditions.checkState(!this.resultConsumed, "Result has already been consumed");
            storeResult(r);
        }
    }

    @Override
    public final R await(long j, TimeUnit timeUnit) {
        // A zero or negative timeout only polls the latch, so that case is allowed on the main
        // thread.
        if (j > 0) {
            Preconditions.checkNotOnMainThread("await must not be called on the UI thread when time is greater than zero.");
        }
        Preconditions.checkState(!this.resultConsumed, "Result has already been consumed.");
        Preconditions.checkState(this.thenTransform == null, "Cannot await if then() has been called.");
        try {
            // A timeout stores a failed result from Status.read and an interrupt stores one from
            // Status.IconCompatParcelizer, so the checks below find a ready result to consume.
            if (!this.latch.await(j, timeUnit)) {
                setFailedResult(com.google.android.gms.common.api.Status.read);
            }
        } catch (InterruptedException unused) {
            setFailedResult(com.google.android.gms.common.api.Status.IconCompatParcelizer);
        }
        Preconditions.checkState(isReady(), "Result is not ready.");
        return consumeResult();
    }

    public PendingResultBase(ApiClient apiClient) {
        // Delivery uses the client's looper, or the main looper when the client is null; only a
        // weak reference to the client is kept.
        this.handler = new ResultHandler<>(apiClient != null ? apiClient.getLooper() : Looper.getMainLooper());
        this.apiClientRef = new WeakReference<>(apiClient);
    }

    /**
     * Reads the field directly, bypassing the lock and the consumed check.
     */
    static Result getResult(PendingResultBase pendingResult) {
        return pendingResult.result;
    }
}
