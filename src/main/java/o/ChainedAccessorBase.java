/*
 * Implements subtraction and adjustment for adjustable date-times by handing each request to the
 * amount or adjuster object, or by turning a subtraction into an addition.
 */
package o;

public abstract class ChainedAccessorBase extends ReflectiveDecoder implements AdjustableDateTime {
    @Override
    public AdjustableDateTime minusAmount(DateTimeAmount amount) {
        // The amount object performs the subtraction on this value, so this class needs no
        // knowledge of its units.
        return amount.subtractFrom(this);
    }

    public AdjustableDateTime adjustWith(DateTimeAdjuster adjuster) {
        return adjuster.applyTo(this);
    }

    @Override
    public AdjustableDateTime minus(long amount, DateTimeUnit unit) {
        // Long.MIN_VALUE cannot be negated, so it is subtracted in two steps.
        return (amount == Long.MIN_VALUE) ? plus(Long.MAX_VALUE, unit).plus(1L, unit) : plus(-amount, unit);
    }
}
