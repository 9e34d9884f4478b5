/*
 * step rebuilds an IntStepProgression over the same first and last values with a new step size.
 */
package o;

public class RangeProgression extends RangeFunctionsBase {
    public static final IntStepProgression step(IntStepProgression progression, int i) {
        NullChecks.checkNotNull(progression, "");
        boolean flag;
        Number number;
        IntStepProgression.Factory factory;
        Object obj;
        // Zero or negative i leads to the throw; for example i = 0 gives "Step must be positive,
        // was: 0."
        if (i > 0) {
            flag = true;
        } else {
            flag = false;
        }
        number = (Number) Integer.valueOf(i);
        NullChecks.checkNotNull(number, "");
        if (flag) {
            // For example, a progression with increment -1 and i = 3 is rebuilt with increment -3,
            // and one with increment 1 gets increment 3.
            factory = IntStepProgression.FACTORY;
            // Keeps the direction of the original progression
            obj = factory.fromClosedRange(progression.first, progression.last, progression.increment <= 0 ? -i : i);
            return (IntStepProgression) obj;
        }
        throw new IllegalArgumentException((new StringBuilder("Step must be positive, was: ")).append(number).append('.').toString());
    }
}
