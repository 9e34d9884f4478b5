/*
 * Value holder that pairs a computed result with the callback to run on cancellation, compared by
 * both fields.
 */
package o;

public final class CompletedWithCancellation {
    public final Callback<Throwable, UnitValue> onCancellation;
    private Object result;

    public CompletedWithCancellation(Object calculationResult, Callback<? super Throwable, UnitValue> completionHandler) {
        this.result = calculationResult;
        // An unchecked cast widens the handler's input type to Throwable.
        this.onCancellation = (Callback<Throwable, UnitValue>) completionHandler;
    }

    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }

    public final int hashCode() {
        Object obj = this.result;
        // The hash is result's hash (0 when result is null) times 31, plus the callback's hash.
        // onCancellation must be non-null or this call throws.
        return ((obj == null ? 0 : obj.hashCode()) * 31) + this.onCancellation.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation cw = (CompletedWithCancellation) obj;
        // Two holders are equal only when both their results and their callbacks match.
        return ObjectChecks.areEqual(this.result, cw.result) && ObjectChecks.areEqual(this.onCancellation, cw.onCancellation);
    }
}
