/*
 * Passes the first 25 bytes, zero-padded if the array is shorter, to BytesHolder, while getBytes
 * returns the whole original array without copying.
 */
package o;

import java.util.Arrays;

final class HeaderBytes extends BytesHolder {
    private final byte[] bytes;

    HeaderBytes(byte[] bArr) {
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override
    final byte[] getBytes() {
        return this.bytes;
    }
}
