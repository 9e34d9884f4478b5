/*
 * Output stream that throws away every byte written to it and only adds their number to the
 * package-visible count field.
 */
package o;

import java.io.OutputStream;

final class ByteCounter extends OutputStream
{
    long count;
    
    ByteCounter() {
        this.count = 0L;
    }
    
    @Override
    public final void write(final int n) {
        ++this.count;
    }
    
    @Override
    public final void write(final byte[] array) {
        this.count += array.length;
    }
    
    @Override
    public final void write(final byte[] array, final int n, final int n2) {
        // Bad ranges are rejected before counting. The last check catches int overflow: with n = 1
        // and n2 = Integer.MAX_VALUE the sum wraps negative, which passes the length check but is
        // caught here.
        if (n < 0 || n > array.length || n2 < 0 || n + n2 > array.length || n + n2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += n2;
    }
}
