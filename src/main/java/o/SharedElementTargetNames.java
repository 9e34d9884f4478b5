/*
 * Cancel listener that completes the wrapped operation when the signal fires. The null check on
 * the operation happens at cancel time, not in the constructor.
 */
package o;

public final class SharedElementTargetNames implements CancelSignal.Listener {
    public final EffectsController.Operation readable;

    @Override
    public final void onCancel() {
        EffectsController.Operation operation = this.readable;
        NullChecks.checkNotNull(operation, "");
        operation.complete();
    }

    public SharedElementTargetNames(EffectsController.Operation animatorControllerCompat) {
        this.readable = animatorControllerCompat;
    }
}
