/*
 * Runs one pending error resolution for its callback and does nothing unless the callback has
 * started. It reads the request's connection error and takes the first branch that applies. If the
 * error carries a resolution, that resolution is launched for a result with request code 1. If the
 * availability service has a resolution intent for the error code, an error dialog is shown with
 * request code 2. Error code 18 shows an updating dialog and registers a receiver. Any other error
 * is reported back as a failure with the request's index.
 */
package app;

import android.app.Dialog;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent;

final class ErrorResolutionRunnable implements Runnable {
    private final ResolutionRequest request;
    final ErrorResolvingCallback callback;

    ErrorResolutionRunnable(ErrorResolvingCallback callback, ResolutionRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
        // When the callback has not started, returning here means no activity, dialog or receiver
        // is created for this request.
        if (!this.callback.isStarted) {
            return;
        }
        ConnectionError result = this.request.getResult();
        int daggerSeed = DaggerAppComponent.UIdentityYoursSubcomponentImpl.nextSeed();
        int idSeed = IdGenerator.nextSeed();
        // Indirect call that reports whether the error carries a resolution
        if (((Boolean) ConnectionError.dispatch(new Object[]{result}, SeedSource.nextSeed(), SeedSource.nextSeed(), -792782149, idSeed, 792782149, daggerSeed)).booleanValue()) {
            // Checks.checkNotNull guards the resolution before the intent is built. The request
            // index goes into the intent so the result can be matched to this request.
            this.callback.lifecycleFragment.startActivityForResult(ResolutionIntents.create(this.callback.getActivity(), Checks.checkNotNull(result.getResolution()), this.request.getIndex(), false), 1);
        } else if (this.callback.availability.getErrorResolutionIntent(this.callback.getActivity(), result.getErrorCode(), null) != null) {
            ErrorResolvingCallback owner = this.callback;
            owner.availability.showErrorDialog(owner.getActivity(), this.callback.lifecycleFragment, result.getErrorCode(), 2, this.callback);
        } else if (result.getErrorCode() == 18) {
            ErrorResolvingCallback dialogOwner = this.callback;
            Dialog dialog = dialogOwner.availability.showUpdatingDialog(dialogOwner.getActivity(), this.callback);
            ErrorResolvingCallback receiverOwner = this.callback;
            // The update receiver is registered on the application context, not the activity. It
            // is given both this runnable and the dialog it may need to close.
            receiverOwner.availability.registerUpdateReceiver(receiverOwner.getActivity().getApplicationContext(), new UpdateDialogCallback(this, dialog));
        } else {
            this.callback.onResolutionFailed(result, this.request.getIndex());
        }
    }
}
