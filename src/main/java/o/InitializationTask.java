/*
 * Runs a KitComponent's initialization as a background task and reports the outcome to the
 * component's callback. onPreExecute calls prepare(), and a false result or a non-fatal failure
 * leads straight to finishInitialization(). doInBackground then calls initialize() unless the task
 * was cancelled. Each stage is timed by a LogEvent named after the component and the stage.
 */
package o;

import android.os.SystemClock;
import android.util.Log;

public final class InitializationTask<Result> extends BackgroundTask<Void, Void, Result>
{
    private KitComponent<Result> initializer;
    
    public InitializationTask(final KitComponent<Result> initializer) {
        this.initializer = initializer;
    }
    
    @Override
    public final Result doInBackground(final Void... array) {
        final LogEvent startEvent = this.startEvent("doInBackground");
        Result result = null;
        // A cancelled task skips initialize() and returns null.
        if (!this.isCancelled()) {
            result = this.initializer.initialize();
        }
        startEvent.end();
        return result;
    }
    
    @Override
    public final void onCancelled() {
        this.initializer.callback.onFailure(new InitializationException(this.initializer.getIdentifier() + " Initialization was cancelled"));
    }
    
    @Override
    public final void onFinish() {
        this.initializer.callback.onSuccess();
    }
    
    @Override
    public final LogPriority getPriority() {
        return LogPriority.HIGH;
    }
    
    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        final LogEvent startEvent = this.startEvent("onPreExecute");
        boolean prepared = false;
        try {
            prepared = this.initializer.prepare();
        }
        catch (FatalInitException exception) {
            // The finally block still runs first, ending the event and calling
            // finishInitialization() because prepared stays false.
            throw exception;
        }
        catch (Exception ex) {
            KitLogger.get();
            Log.e("KitInitialization", this.initializer.getIdentifier() + " failure onPreExecute()", ex);
        }
        finally {
            startEvent.end();
            if (!prepared) {
                this.finishInitialization();
            }
        }
    }
    
    /**
     * Builds an event named like "<identifier>.doInBackground" under tag KitInitialization and,
     * holding the event's lock, stamps its start time unless it has already ended.
     */
    private LogEvent startEvent(final String s) {
        final StringBuilder sb = new StringBuilder();
        final KitComponent<Result> initializer = this.initializer;
        final LogEvent event = new LogEvent(sb.append(initializer.getIdentifier()).append(".").append(s).toString(), "KitInitialization");
        synchronized (event) {
            if (!event.ended) {
                event.startTime = SystemClock.elapsedRealtime();
                event.endTime = 0L;
            }
        }
        return event;
    }
}
