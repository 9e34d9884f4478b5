/*
 * Builds view models by scanning a fixed array of ModelInitializer entries for ones whose model
 * class equals the requested class, and invoking their initializer function with the given extras.
 */
package o;

public final class CompositeInitializer implements ModelProvider.Factory {
    private final ModelInitializer<?>[] initializers;

    public CompositeInitializer(ModelInitializer<?>... initializers) {
        Checks.requireNotNull(initializers, "");
        this.initializers = initializers;
    }

    @Override
    public <T extends ViewModelBase> T create(Class<T> modelClass, ModelExtras extras) {
        Checks.requireNotNull(modelClass, "");
        Checks.requireNotNull(extras, "");
        T instance = null;
        ModelInitializer<?>[] candidates = this.initializers;
        int count = candidates.length;
        int index = 0;
        // The last initializer matching the class wins
        while (index < count) {
            ModelInitializer<?> initializer = candidates[index];
            if (Checks.areEqual(initializer.getModelClass(), modelClass)) {
                Object o = initializer.getInitializer().invoke(extras);
                // A result that is not a ViewModelBase becomes null here, so a later matching
                // entry returning such a value clears an instance set by an earlier match.
                instance = (T) ((ViewModelBase)(o instanceof ViewModelBase ? o : null));
            }
            ++index;
        }
        // Also thrown when the last match yielded null or a non-ViewModelBase.
        if (instance == null) {
            String message = "No initializer set for given class ".concat(modelClass.getName());
            throw new IllegalArgumentException(message);
        } else {
            return instance;
        }
    }
}
