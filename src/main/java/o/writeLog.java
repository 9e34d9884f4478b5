/*
 * Interpolates linearly between two numbers as floats. For example, fraction 0.25 from 10 to 20
 * gives 12.5, and fractions outside 0 to 1 extrapolate.
 */
package o;

public final class writeLog implements setTorchOn {
    @Override // o.setTorchOn
    public final Object evaluate(float f, Object startValue, Object endValue) {
        float floatValue = ((Number) startValue).floatValue();
        float floatValue2 = ((Number) endValue).floatValue();
        return Float.valueOf(floatValue + (f * (floatValue2 - floatValue)));
    }
}
