/*
 * CodeFormatter variant that always writes the fixed code "(3103)" and passes values through
 * unreduced.
 */
package o;

final class TouchIdFormatter extends CodeFormatter {
    TouchIdFormatter(EncodedData data) {
        super(data);
    }

    @Override
    protected final void appendCode(StringBuilder stringBuilder, int n) {
        stringBuilder.append("(3103)");
    }

    @Override
    protected final int reduceValue(int n) {
        return n;
    }
}
