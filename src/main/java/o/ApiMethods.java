/*
 * Base for API calls that run against a client and report through the pending-result machinery.
 * execute runs the subclass's doExecute. Any RemoteException becomes a failed result built from
 * status code 8 and the exception's message, and finish stores that result through setResult.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

public final class ApiMethods {

    public static abstract class ApiMethodImpl<R extends Result, A extends Api.AnyClient>
            extends PendingResultBase<R> {
        private final Api.ClientKey<A> clientKey;
        private final Api<?> api;

        private void finishWithError(RemoteException exception) {
            com.google.android.gms.common.api.Status status = new com.google.android.gms.common.api.Status(8, exception.getLocalizedMessage(), null);
            finish(status);
        }

        public final void execute(A a) {
            try {
                doExecute(a);
            } catch (DeadObjectException e) {
                finishWithError(e);
                throw ApiMethodImpl.<RuntimeException>sneakyThrow(e);
            } catch (RemoteException e2) {
                finishWithError(e2);
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is erased, so the cast is unchecked and the original checked exception propagates;
            // the RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }

        protected abstract void doExecute(A a) throws RemoteException;

        public ApiMethodImpl(Api<?> api, ApiClient apiClient) {
            super(Preconditions.checkNotNull(apiClient, "GoogleApiClient must not be null"));
            Preconditions.checkNotNull(api, "Api must not be null");
            this.clientKey = (Api.ClientKey<A>)api.getClientKey();
            this.api = api;
        }

        public final void finish(com.google.android.gms.common.api.Status status) {
            Preconditions.checkArgument(!status.MediaBrowserCompatCustomActionResultReceiver(), "Failed result must not be success");
            R result = createFailedResult(status);
            // setResult drops and releases the result if one was already delivered or the call was
            // cancelled, but onResultSet below still runs with it.
            setResult(result);
            onResultSet(result);
        }

        protected void onResultSet(R r) {
        }
    }
}
