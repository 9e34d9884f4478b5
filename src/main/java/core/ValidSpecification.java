/*
 * Holds a value that has passed every check so far. require tests the value and returns this same
 * object on success, or a FailedSpecification that carries the value, tag, message, logger and
 * mode on failure. compute returns the value unchanged.
 */
package core;

final class ValidSpecification<T> extends Specification<T>
{
    private final T value;
    private final String tag;
    private final Specification.VerificationMode verificationMode;
    private final Logger logger;
    
    public ValidSpecification(final T value, final String tag, final Specification.VerificationMode verificationMode, final Logger logger) {
        this.value = value;
        this.tag = tag;
        this.verificationMode = verificationMode;
        this.logger = logger;
    }
    
    @Override
    public final Specification<T> require(final String message, final Function1<? super T, Boolean> condition) {
        // The Boolean result is auto-unboxed, so a condition returning null throws a
        // NullPointerException.
        if (condition.invoke(this.value)) {
            return this;
        }
        return new FailedSpecification<>(this.value, this.tag, message, this.logger, this.verificationMode);
    }
    
    @Override
    public final T compute() {
        return this.value;
    }
}
