/*
 * Times an asynchronous task and reports its outcome to a Tracker. create uses the tracker state,
 * the current PollingConfig and a per-listener retry policy to decide whether a callback exists at
 * all and whether to record start times. onComplete repeats those checks and turns the TaskResult
 * into status and error codes. It then passes a record with the timing to Tracker.report. A zero
 * wallStart is what tells onComplete that timing was off at creation.
 */
package o;

import android.os.SystemClock;

import kw.gov.paci.PACIMobileID.di.MainActivityModule_ContributeAddHomeActivity;
import kw.gov.paci.PACIMobileID.di.MainActivityModule_ContributeMobileCivilID;

final class TimedCallback<T> implements ResultCallback<T>
  {
    private final Tracker tracker;

    private final int requestId;

    private final Token<?> token;

    /**
     * Wall-clock start, or 0 when timing was off in create; onComplete treats any value above 0 as
     * timed.
     */
    private final long wallStart;

    /**
     * Monotonic start from elapsedRealtime, so the measured duration ignores wall-clock changes; 0
     * when untimed.
     */
    private final long elapsedStart;

    /**
     * Returns the channel's policy only when read() is true, the request id passes the policy's id
     * lists, and the listener's attempts are below the policy's RemoteActionCompatParcelizer
     * value; otherwise it returns null. A non-null primary list must contain the id. When the
     * primary list is null, a present fallback list must not contain it.
     */
    private static FabTransformationBehavior selectPolicy(final Listener<?> listener, final FirebaseApp<?> notificationsClient, final int requestId)
      {
        FabTransformationBehavior retryPolicy = notificationsClient.addOnNewIntentListener();
        if (retryPolicy != null && retryPolicy.read()) {
          final int[] primary = retryPolicy.IconCompatParcelizer();
          if (primary == null) {
            final int[] fallback = retryPolicy.MediaBrowserCompatCustomActionResultReceiver();
            if (fallback != null && IdMatcher.contains(fallback, requestId)) {
              retryPolicy = null;
            }
          }
          else if (!IdMatcher.contains(primary, requestId)) {
            retryPolicy = null;
          }
        }
        else {
          retryPolicy = null;
        }
        // Example: with a value of 3, attempts 0 to 2 get the policy and attempt 3 gets null.
        if (retryPolicy != null && listener.getAttempts() < retryPolicy.RemoteActionCompatParcelizer()) {
          return retryPolicy;
        }
        return null;
      }

    /**
     * Returns null, and so no timing callback, when the tracker is disabled, the config is
     * inactive, the listener lookup doesn't yield a FirebaseApp, or no policy applies. Without any
     * PollingConfig, timing is on.
     */
    static <T> TimedCallback<T> create(final Tracker tracker, final int requestId, final Token<?> token) {
      if (!tracker.isEnabled()) {
        return null;
      }
      final PollingConfig pollingConfig = Environment.current().getPollingConfig();
      boolean timed;
      if (pollingConfig != null) {
        if (!pollingConfig.isActive()) {
          return null;
        }
        // isRetryable sets the default timing choice, and a matching policy may override it below.
        timed = pollingConfig.isRetryable();
        final Listener<?> listener = tracker.getListener(token);
        if (listener != null) {
          final Object[] checkArgs = { listener };
          final int checkId = ClientIds.instance.nextId();
          final int checkValue = ProcessInfoReader.read();
          // The dispatch runs twice: first to test that the result is a FirebaseApp, then again
          // with fresh id and value arguments to get the channel to cast.
          if (!((Registry.Source)Listener.dispatch(MainActivityModule_ContributeAddHomeActivity.read(), -1721020768, 1721020771, checkId, checkValue, ((Binding.Source)null).key(), checkArgs) instanceof FirebaseApp)) {
            return null;
          }
          final Object[] fetchArgs = { listener };
          final int fetchId = ClientIds.instance.nextId();
          final int fetchValue = ProcessInfoReader.read();
          final FirebaseApp channel = (FirebaseApp)(Registry.Source)Listener.dispatch(MainActivityModule_ContributeAddHomeActivity.read(), -1721020768, 1721020771, fetchId, fetchValue, ((Binding.Source)null).key(), fetchArgs);
          // Only a channel where addOnMultiWindowModeChangedListener is true and RatingCompat is
          // false consults a policy; other channels keep the isRetryable choice.
          if (channel.addOnMultiWindowModeChangedListener() && !channel.RatingCompat()) {
            final FabTransformationBehavior policy = selectPolicy(listener, channel, requestId);
            if (policy == null) {
              return null;
            }
            final Object[] notifyArgs = { listener };
            final int notifyId = MainActivityModule_ContributeMobileCivilID.MobileCivilIDSubcomponent.Builder.tid();
            final int notifyValue = MainActivityModule_ContributeAddHomeActivity.read();
            Listener.dispatch(ClientRegistry.getHandle(), -446485515, 446485516, notifyId, notifyValue, Diagnostics.getLevel(), notifyArgs);
            timed = policy.write();
          }
        }
      }
      else {
        timed = true;
      }
      // Both clocks are read at the same moment so the reported wall times and duration agree;
      // untimed callbacks store 0 in both.
      return new TimedCallback<T>(tracker, requestId, token, timed ? System.currentTimeMillis() : 0L, timed ? SystemClock.elapsedRealtime() : 0L, null, null);
    }

    /**
     * Repeats the enablement, config and listener checks at completion instead of relying on what
     * create saw, and drops the report when any of them fails.
     */
    @Override
    public final void onComplete(final TaskResult<T> taskResult) {
      if (!this.tracker.isEnabled()) {
        return;
      }
      final PollingConfig pollingConfig = Environment.current().getPollingConfig();
      if (pollingConfig == null || pollingConfig.isActive()) {
        final Listener<?> listener = this.tracker.getListener(this.token);
        if (listener != null) {
          final Object[] checkArgs = { listener };
          final int checkId = ClientIds.instance.nextId();
          final int checkValue = ProcessInfoReader.read();
          if ((Registry.Source)Listener.dispatch(MainActivityModule_ContributeAddHomeActivity.read(), -1721020768, 1721020771, checkId, checkValue, ((Binding.Source)null).key(), checkArgs) instanceof FirebaseApp) {
            final Object[] fetchArgs = { listener };
            final int fetchId = ClientIds.instance.nextId();
            final int fetchValue = ProcessInfoReader.read();
            final FirebaseApp notificationsClient = (FirebaseApp)(Registry.Source)Listener.dispatch(MainActivityModule_ContributeAddHomeActivity.read(), -1721020768, 1721020771, fetchId, fetchValue, ((Binding.Source)null).key(), fetchArgs);
            final long wallStart = this.wallStart;
            // Timing needs a start stored by create, and below also needs the config to still
            // allow it.
            boolean timed = wallStart > 0L;
            final int configValue = notificationsClient.addOnConfigurationChangedListener();
            int mode;
            int timeoutMillis;
            int intervalMillis;
            if (pollingConfig != null) {
              timed &= pollingConfig.isRetryable();
              timeoutMillis = pollingConfig.getTimeoutMillis();
              intervalMillis = pollingConfig.getIntervalMillis();
              mode = pollingConfig.getMode();
              if (notificationsClient.addOnMultiWindowModeChangedListener() && !notificationsClient.RatingCompat()) {
                final FabTransformationBehavior policy = selectPolicy(listener, notificationsClient, this.requestId);
                if (policy == null) {
                  return;
                }
                // A matching policy replaces the interval with its own value and can turn timing
                // off, but can't turn it on when create stored no start.
                timed = policy.write() && this.wallStart > 0L;
                intervalMillis = policy.RemoteActionCompatParcelizer();
              }
            }
            else {
              // Without a config the report uses mode 0, interval 100 and timeout 5000.
              mode = 0;
              intervalMillis = 100;
              timeoutMillis = 5000;
            }
            final Tracker tracker = this.tracker;
            // Codes as status/error: success gives 0/0 and cancellation 100/-1. A StatusException
            // gives its status value and the pending action's request code, or -1 without one. Any
            // other failure gives 101/-1.
            int statusCode = 0;
            int errorCode;
            if (taskResult.isSuccessful()) {
              errorCode = 0;
            }
            else if (taskResult.isCanceled()) {
              statusCode = 100;
              errorCode = -1;
            }
            else {
              final Exception exception = taskResult.getException();
              if (exception instanceof StatusException) {
                final com.google.android.gms.common.api.Status status = ((StatusException)exception).getStatus();
                statusCode = status.write();
                final PendingAction pendingAction = status.RemoteActionCompatParcelizer();
                if (pendingAction != null) {
                  errorCode = pendingAction.getRequestCode();
                }
                else {
                  errorCode = -1;
                }
              }
              else {
                statusCode = 101;
                errorCode = -1;
              }
            }
            long currentTimeMillis;
            int elapsedMillis;
            long startMillis;
            if (timed) {
              startMillis = this.wallStart;
              currentTimeMillis = System.currentTimeMillis();
              // The duration uses the monotonic clock cast to int; for example, a start of 12000
              // and a reading of 12850 give 850.
              elapsedMillis = (int)(SystemClock.elapsedRealtime() - this.elapsedStart);
            }
            else {
              startMillis = 0L;
              currentTimeMillis = 0L;
              // -1 marks the duration as unmeasured, and both wall times are 0.
              elapsedMillis = -1;
            }
            tracker.report(new FirebaseInstallationsKtxRegistrar(this.requestId, statusCode, errorCode, startMillis, currentTimeMillis, null, null, configValue, elapsedMillis), mode, timeoutMillis, intervalMillis);
          }
        }
      }
    }

    TimedCallback(final Tracker tracker, final int requestId, final Token<?> token, final long wallStart, final long elapsedStart, final String tag, final String detail) {
      this.tracker = tracker;
      this.requestId = requestId;
      this.token = token;
      this.wallStart = wallStart;
      this.elapsedStart = elapsedStart;
    }
  }
