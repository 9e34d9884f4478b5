/*
 * Handles uncaught exceptions by passing the thread, the throwable, a report supplier and a fixed
 * flag to a ReportHandler, then always delegating to a fallback handler. The running flag is true
 * for the whole of that sequence.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    private final ReportHandler handler;
    private final ReportSupplier supplier;
    private final boolean flag;
    private final Thread.UncaughtExceptionHandler fallback;

    final AtomicBoolean running;

    public CrashReporter(
            ReportHandler handler,
            ReportSupplier supplier,
            boolean flag,
            Thread.UncaughtExceptionHandler fallback) {
        this.handler = handler;
        this.supplier = supplier;
        this.flag = flag;
        this.fallback = fallback;
        running = new AtomicBoolean(false);
    }

    @Override public final void uncaughtException(Thread t, Throwable e) {
        running.set(true);
        // Only Exception subclasses from the handler are caught; other Throwables still pass
        // through the finally block, so the fallback runs and running is reset before they
        // propagate.
        try {
            handler.handle(supplier, t, e, flag);
        } catch (Exception ex) {
            ErrorTracker.onError();
        } finally {
            ErrorTracker.onError();
            fallback.uncaughtException(t, e);
            running.set(false);
        }
    }

    public interface ReportSupplier {
        ReportData get();
    }

    public interface ReportHandler {
        void handle(ReportSupplier supplier, Thread thread, Throwable t, boolean israw);
    }
}
