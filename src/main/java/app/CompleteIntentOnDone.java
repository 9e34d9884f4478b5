/*
 * Completion listener that ignores the finished task and passes the Intent it was constructed with
 * to IntentCompleter.
 */
package app;

import android.content.Intent;

public final class CompleteIntentOnDone implements CompletionListener {
    private Intent intent;

    @Override // app.CompletionListener
    public final void onComplete(CompletedTask completedTask) {
        IntentCompleter.complete(this.intent);
    }

    public CompleteIntentOnDone(Intent intent) {
        this.intent = intent;
    }
}
