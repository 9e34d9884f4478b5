/*
 * Implements TypeDescriptor by forwarding write, checkElement, kind and descriptorAt to the
 * wrapped delegate, while read and nameAt pass their arguments, a constant and several seed values
 * to dispatch. Each forwarding method also advances the static counters sequenceA and sequenceB,
 * which all instances share, and branches on the new counter's parity. Two private static helpers
 * build strings from the static byte arrays by adding successive bytes to a running sum.
 */
package core;

import kw.gov.paci.PACIMobileID.fragments.home.MCINADSLLATESTDirections$1;

// Forwards descriptor queries to a wrapped descriptor; some answers come from the shared dispatcher.
public final class DelegatingDescriptor implements TypeDescriptor {
    private static char[] charTable;
    private static final byte[] emptyBytes = {};
    private static final byte[] dataBytes;
    /**
     * Shared by every instance; each update stores a value mod 128, so after the first update the
     * counter stays within 0..127.
     */
    private static int sequenceA;
    private static int sequenceB = 1;
    private static long keySeed;
    /**
     * Fixed for the instance's lifetime; every forwarded query goes to this object.
     */
    private final TypeDescriptor delegate;
    private TypeHandle<?> parameterTypes;
    private final String label;

    @Override
    public final boolean write() {
        int zero = 2 % 2;
        // With sequenceB = 1, counter is 126, so sequenceA becomes 126 and parity is 0, which
        // takes the plain return.
        int counter = sequenceB + 125;
        sequenceA = counter % 128;
        int parity = counter % 2;
        TypeDescriptor target = this.delegate;
        if (parity != 0) {
            target.write();
            throw null;
        }
        return target.write();
    }

    @Override
    public final boolean checkElement(int index) {
        int zero = 2 % 2;
        // Two separate updates of sequenceA happen here: with sequenceB = 1 the first gives 48 and
        // the second gives 52, both even.
        int counter = sequenceB + 47;
        sequenceA = counter % 128;
        boolean result;
        if (counter % 2 != 0) {
            result = this.delegate.checkElement(index);
            int trap = 43 / 0;
        } else {
            result = this.delegate.checkElement(index);
        }
        int next = sequenceB + 51;
        sequenceA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public final DescriptorKind kind() {
        int zero = 2 % 2;
        // With sequenceB = 1, counter is 110, which is even, so the delegate's kind is returned
        // directly.
        int counter = sequenceB + 109;
        sequenceA = counter % 128;
        int parity = counter % 2;
        TypeDescriptor target = this.delegate;
        if (parity != 0) {
            target.kind();
            ((Object) null).hashCode();
            throw null;
        }
        return target.kind();
    }

    @Override
    public final int read() {
        // The only argument passed is this; the result is unboxed from Integer, so a null from
        // dispatch would raise NullPointerException.
        Object[] args = {this};
        int seedA = CallSiteSeed.read();
        int seedB = MCINADSLLATESTDirections$1.value();
        return ((Integer) dispatch(1108198235, args, seedA,
                com.mideria.myIDSecurityLibrary.MyIdSignDataResponse.MediaBrowserCompatCustomActionResultReceiver(),
                -1108198234, seedB, FlowSeed$3.value())).intValue();
    }

    @Override
    public final String nameAt(int index) {
        // The index is autoboxed into the argument array next to this, and the result is cast to
        // String.
        Object[] args = {this, index};
        int seedA = RouteSeed.write();
        int seedB = StateSeed.value();
        return (String) dispatch(-1468751128, args, seedA,
                com.mideria.myIDSecurityLibrary.SigningCallbackUtilities.MediaBrowserCompatCustomActionResultReceiver(),
                1468751128, seedB, OrderSeed.write());
    }

    @Override
    public final TypeDescriptor descriptorAt(int index) {
        int zero = 2 % 2;
        // Unlike the other methods, this updates sequenceB from sequenceA: with sequenceA = 126,
        // counter is 175, so sequenceB becomes 47.
        int counter = sequenceA + 49;
        sequenceB = counter % 128;
        TypeDescriptor result;
        if (counter % 2 == 0) {
            result = this.delegate.descriptorAt(index);
            int trap = 42 / 0;
        } else {
            result = this.delegate.descriptorAt(index);
        }
        int next = sequenceB + 113;
        sequenceA = next % 128;
        if (next % 2 != 0) {
            int trap = 20 / 0;
        }
        return result;
    }

    // Builds a string from the byte table using a running sum.
    private static String decodeString(int start, short base, int count) {
        // The buffer holds 1 - 2*count bytes, so count must be zero or negative; with count = -2
        // the loop fills indices 0..4 and stops at ip = 4. The String(byte[], int) constructor
        // uses 0 as the high byte, so each character is in 0..255.
        byte[] data = emptyBytes;
        int accumulator = 122 - base;
        int length = count * 2;
        int offset = start * 4 + 4;
        byte[] buffer = new byte[1 - length];
        int ip = 0 - length;
        int index;
        if (data == null) {
            int step = offset;
            index = 0;
            offset++;
            accumulator += step;
        } else {
            index = 0;
        }

        while (true) {
            buffer[index] = (byte) accumulator;
            if (index == ip) {
                return new String(buffer, 0);
            }

            index++;
            byte value = data[offset];
            offset++;
            accumulator += value;
        }
    }

    // Builds a string from the byte table using a running sum and stores it in output[0].
    private static void decodeInto(short count, int seed, byte key, Object[] output) {
        // The buffer holds count*3 + 1 bytes; offset is incremented before each read, so the first
        // byte read sits at 10 - key*3, and each step adds that byte plus 6 to the sum.
        int length = count * 3;
        int offset = 9 - key * 3;
        byte[] input = dataBytes;
        int sum = seed + 75;
        byte[] buffer = new byte[length + 1];
        int index;
        if (input == null) {
            sum = offset + sum + 6;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            offset++;
            buffer[index] = (byte) sum;
            if (index == length) {
                output[0] = new String(buffer, 0);
                return;
            }

            byte value = input[offset];
            index++;
            sum = sum + value + 6;
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave without a throws clause; the declared
     * return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
