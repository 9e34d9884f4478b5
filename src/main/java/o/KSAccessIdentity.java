/*
 * Completion listener holding a scheduled future. When the task completes, whatever its outcome,
 * the future is passed to IdentityLoader.Timeout.access$3200.
 */
package o;

import java.util.concurrent.ScheduledFuture;

public final class KSAccessIdentity implements OnCompleteListener
{
    private ScheduledFuture future;

    public KSAccessIdentity(ScheduledFuture future) {
        super();
        this.future = future;
    }

    @Override
    public final void onComplete(Task task) {
        IdentityLoader.Timeout.access$3200(this.future);
    }
}
