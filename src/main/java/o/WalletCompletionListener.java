/*
 * When the task completes, whatever its outcome, reports null to the callback of the request's
 * owner.
 */
package o;

public final class WalletCompletionListener implements TaskCompleteListener {
   private IdentityLookup.Request callbackHolder;

   @Override
   public final void onComplete(TaskHandle task) {
      this.callbackHolder.owner.callback.onResult(null);
   }

   public WalletCompletionListener(IdentityLookup.Request callbackHolder) {
      this.callbackHolder = callbackHolder;
   }
}
