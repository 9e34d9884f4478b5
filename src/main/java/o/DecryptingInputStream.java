/*
 * Wraps a byte stream and decrypts it in blocks of 4 to 8 bytes, serving every read from the
 * current decrypted block. Each read path goes through fillBlock, which pulls the next block from
 * a 4096-byte buffered source and XORs it with key words from advanceKeys. fillBlock also reads
 * one byte ahead to tell when it has the final block. advanceKeys changes both four-word key
 * arrays from ReadContainerCertificate.read in place on every block, so blocks can only be
 * decrypted in stream order. For that reason mark is not supported and skip decrypts the bytes it
 * passes over.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends FilterInputStream {
    private int blockPos;
    private byte[] block;
    private final int blockLength;
    private short counter;
    private long[] keyA;
    private long[] keyB;
    private final int maxCycleA;
    private final int maxCycleB;
    private int cycleCounter;
    private int blockEnd;
    private int headerByte;

    private DecryptingInputStream(InputStream in, int keaHash, int kebHash, short blockSize, int cycleA, int cycleB, byte dummyFlag) {
        super(new BufferedInputStream(in, 4096));
        this.cycleCounter = 1;
        // Integer.MAX_VALUE means no look-ahead byte has been read yet; in.read never returns it.
        this.headerByte = Integer.MAX_VALUE;
        // The block size is clamped to 4..8. For example, 2 becomes 4 and 12 becomes 8, so each
        // block byte maps to one byte of a 64-bit key word.
        this.blockLength = Math.min(Math.max(blockSize, 4), 8);
        this.block = new byte[this.blockLength];
        this.keyA = new long[4];
        this.keyB = new long[4];
        // Starting with the block marked as fully used makes the first read call fillBlock to load
        // data.
        this.blockPos = this.blockLength;
        this.blockEnd = this.blockLength;
        this.keyA = ReadContainerCertificate.read(keaHash ^ cycleB, cycleB ^ this.blockLength);
        this.keyB = ReadContainerCertificate.read(kebHash ^ cycleB, cycleB ^ cycleA);
        // Both limits are equal, so fillBlock advances the keys once per block and never changes
        // cycleCounter.
        this.maxCycleA = 100;
        this.maxCycleB = 100;
    }

    public DecryptingInputStream(InputStream in, int keaHash, int kebHash, short blockSize, int cycleA, int cycleB) {
        this(in, keaHash, kebHash, blockSize, cycleA, cycleB, (byte) 0);
    }

    @Override
    public final int read() throws IOException {
        int byteValue;
        this.fillBlock();
        if (this.blockPos >= this.blockEnd) {
            byteValue = -1;
        } else {
            byte[] bArr = this.block;
            int i = this.blockPos;
            this.blockPos = i + 1;
            byteValue = bArr[i] & 255;
        }
        return byteValue;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int i = off;
        int n = off + len;
        while (i < n) {
            this.fillBlock();
            if (this.blockPos >= this.blockEnd) {
                // Returns -1 only if nothing was copied; otherwise it returns the bytes copied so
                // far. For example, off=0 and len=10 ending at i=6 gives 10-(10-6)=6.
                return i == off ? -1 : len - (n - i);
            } else {
                byte[] bArr = this.block;
                int i2 = this.blockPos;
                this.blockPos = i2 + 1;
                b[i] = (byte) bArr[i2];
                i++;
            }
        }
        return len;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final long skip(long n) throws IOException {
        long s = 0;
        // Skipped bytes must still be decrypted so the key state stays in step with the blocks.
        while (s < n && this.read() != -1) {
            s++;
        }
        return s;
    }

    @Override
    public final int available() throws IOException {
        // fillBlock runs first, so a used-up block is replaced before the remaining count is
        // taken.
        this.fillBlock();
        return this.blockEnd - this.blockPos;
    }

    // Steps the key state and XORs the current block with the selected key word.
    private void advanceKeys() {
        // counter stays in 0..3, so all indexes wrap within the four slots. The carry comes from
        // keyB two slots ahead. Slot counter+3 gets the product modulo 2147483647 in keyA and the
        // quotient in keyB.
        long carry = this.keyB[(this.counter + 2) % 4];
        long c = (this.keyA[this.counter % 4] * 2147483085L + carry) % 2147483647L;
        this.keyB[(this.counter + 3) % 4] = (this.keyA[(this.counter + 3) % 4] * 2147483085L + carry) / 2147483647L;
        this.keyA[(this.counter + 3) % 4] = c;
        for (int i = 0; i < this.blockLength; i++) {
            byte[] bArr = this.block;
            // Byte i is XORed with bits 8i..8i+7 of keyA[counter], lowest byte first.
            bArr[i] = (byte) ((int) ((long) bArr[i]) ^ ((int) ((this.keyA[this.counter] >> (i * 8)) & 255)));
        }
        this.counter = (short) ((this.counter + 1) % 4);
    }

    // Loads and decrypts the next block once the current one is used up; at end of input
    // the last byte of the final block gives the number of padding bytes.
    private int fillBlock() throws IOException {
        if (this.headerByte == Integer.MAX_VALUE) {
            // The first call reads one byte of input as the look-ahead.
            this.headerByte = this.in.read();
        }
        if (this.blockPos == this.blockLength) {
            // The look-ahead byte becomes the block's first byte, so only blockLength-1 more bytes
            // are read.
            this.block[0] = (byte) this.headerByte;
            // Reaching a block boundary with no look-ahead byte throws. This happens on empty
            // input, or after a last block whose padding byte is 0.
            if (this.headerByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i2 = 1;
            do {
                // Loops because in.read may return fewer bytes than requested.
                int j = this.in.read(this.block, i2, this.blockLength - i2);
                if (j <= 0) {
                    break;
                }
                i2 += j;
            } while (i2 < this.blockLength);
            // Input whose length is not a multiple of blockLength fails here.
            if (i2 < this.blockLength) {
                throw new IllegalStateException("unexpected block size");
            }
            if (this.maxCycleA == this.maxCycleB) {
                this.advanceKeys();
            } else {
                if (this.cycleCounter <= this.maxCycleA) {
                    this.advanceKeys();
                }
                if (this.cycleCounter < this.maxCycleB) {
                    this.cycleCounter++;
                } else {
                    this.cycleCounter = 1;
                }
            }
            this.headerByte = this.in.read();
            // The padding count is the decrypted last byte. For example, blockLength 8 with a last
            // byte of 3 leaves 5 readable bytes.
            this.blockEnd = this.headerByte < 0 ? this.blockLength - (this.block[this.blockLength - 1] & 255) : this.blockLength;
            this.blockPos = 0;
        }
        return this.blockEnd;
    }
}
