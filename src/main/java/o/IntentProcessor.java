/*
 * Wraps one intent and its completion source as a Runnable, so that whatever thread runs it passes
 * both to the service's processing method. A separate static helper keeps a cached copy of the
 * process CPU time.
 */
package o;

import android.content.Intent;

public final class IntentProcessor implements Runnable {

    private IntentDispatchService reader;
    public static int callCount;
    public static int cachedCpuTime;
    private Intent intent;
    private TaskCompletionSource completion;


    // Refreshes the cached CPU time once every 5874291 calls.
    public static int nextCpuTime() {
        // The call counts 0, 5874291, 11748582 and so on re-read the CPU time. All other calls
        // return the stored value.
        final int mod = callCount % 5874291;
        callCount++;
        if (mod != 0)
            return cachedCpuTime;
        else {
            cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
            return cachedCpuTime;
        }
    }

    @Override
    public final void run() {
        reader._lambda$processIntent$0$com_google_firebase_messaging_EnhancedIntentService(this.intent, this.completion);
    }

    public IntentProcessor(IntentDispatchService service, Intent intent, TaskCompletionSource completion) {
        this.reader = service;
        this.intent = intent;
        this.completion = completion;
    }

}
