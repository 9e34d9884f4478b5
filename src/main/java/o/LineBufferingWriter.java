/*
 * A Writer that gathers characters into a StringBuilder until a newline arrives and then clears
 * the buffer. flush and close clear it the same way, and the newline itself is never stored.
 */
package o;

import java.io.Writer;

final class LineBufferingWriter extends Writer{
    private StringBuilder buffer;
    private final String name;

    LineBufferingWriter(String name) {
        this.buffer = new StringBuilder(128);
        this.name = name;
    }

    @Override
    public final void close() {
        this.flushBuffer();
    }

    @Override
    public final void flush() {
        this.flushBuffer();
    }

    public final void write(char[] chars, int offset, int length) {
        // Each newline clears the buffer. Writing "ab\ncd" therefore leaves only "cd" buffered.
        for(int i = 0; i < length; ++i) {
            char c = chars[offset + i];
            if (c == '\n') {
                this.flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }

    }

    private void flushBuffer() {
        // The delete is skipped when the buffer is already empty.
        if (this.buffer.length() > 0) {
            this.buffer.delete(0, this.buffer.length());
        }

    }

}
