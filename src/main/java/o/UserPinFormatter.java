/*
 * Formats an 84-bit encoded value: an 8-bit leading field, a 20-bit field from bit 48, and, unless
 * bits 68..83 equal 38400, the suffix in parentheses plus a six-digit group. The group comes from
 * the 16-bit value: the quotient part, then (value/32)%12 + 1, then value%32. Each part is padded
 * to at least two digits.
 */
package o;

final class UserPinFormatter extends ExtendedCodeFormatter {
    private final String suffix;
    private final String prefix;

    UserPinFormatter(EncodedData data, String str, String str2) {
        super(data);
        this.suffix = str2;
        this.prefix = str;
    }

    @Override
    public final String read() throws DecodeFailure {
        // Any other total bit count fails decoding.
        if (this.write().size != 84) {
            throw DecodeFailure.getInstance();
        }
        StringBuilder stringBuilder = new StringBuilder();
        appendLeadingField(stringBuilder, 8);
        write(stringBuilder, 48, 20);
        int value = BitFields.extract(getReader().write, 68, 16);
        if (value != 38400) {
            stringBuilder.append('(').append(this.suffix).append(')');
            // For example, 8613 gives 8613%32 = 5 and 8613/32 = 269. Then 269%12+1 = 6 and 269/12
            // = 22, so the output is "220605".
            int day = value % 32;
            value /= 32;
            int i = (value % 12) + 1;
            int i2 = value / 12;
            if (i2 / 10 == 0) {
                stringBuilder.append('0');
            }
            stringBuilder.append(i2);
            if (i / 10 == 0) {
                stringBuilder.append('0');
            }
            stringBuilder.append(i);
            if (day / 10 == 0) {
                stringBuilder.append('0');
            }
            stringBuilder.append(day);
        }
        return stringBuilder.toString();
    }

    @Override
    protected final void appendCode(StringBuilder stringBuilder, int n) {
        // For example, n = 1234567 writes "(prefix12)"; reduceValue turns the same n into 34567.
        stringBuilder.append('(').append(this.prefix).append(n / 100000).append(')');
    }

    @Override
    protected final int reduceValue(int n) {
        return n % 100000;
    }
}
