/*
 * Wraps an input stream and hands out its content transformed 8 bytes at a time. fillBuffer pulls
 * in one whole block plus one lookahead byte. processBlock runs the block through
 * CertificateDataForName.transformBlock using the keys of the ExistsPassword built in the
 * constructor. read, skip and available then serve bytes of block from bufferPos up to
 * bufferLimit. In mode 2 each block is also chained to the previous input block through iv and
 * savedBlock, and the lookahead byte tells whether the current block is the last one.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SoftCertSignerProtocol extends FilterInputStream {
    private ExistsPassword cipher;
    private int mode;
    private final int initialCounter;
    private int counter;
    private final int counterLimit;
    private final int rounds;
    private byte[] block;
    private byte[] iv;
    private byte[] savedBlock;
    private int[] outputWords;
    private int bufferPos;
    private int bufferLimit;
    private int lookahead;

    private SoftCertSignerProtocol(InputStream in, int[] key, byte[] iv, int rounds, boolean mixNibbles, int mode, byte ignored) {
        // The buffer lets the one-byte lookahead reads in fillBuffer be served from memory instead
        // of each going to the source stream.
        super(new BufferedInputStream(in, 4096));
        this.initialCounter = 100;
        this.counter = 1;
        // Integer.MAX_VALUE means no lookahead byte has been read yet; read() only returns
        // -1..255, so this mark can't be mistaken for data.
        this.lookahead = Integer.MAX_VALUE;
        // Clamps rounds to 3..16, e.g. 20 becomes 16 and 1 becomes 3; the clamped value is used
        // both for the ExistsPassword and for every transformBlock call.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.savedBlock = new byte[8];
        this.outputWords = new int[2];
        // Starting both at 8 marks the block as used up, so the first read triggers a fill.
        this.bufferPos = 8;
        this.bufferLimit = 8;
        this.mode = mode;
        // Only mode 2 copies the first 8 bytes of iv; other modes never read the argument.
        if (mode == 2) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }

        this.counterLimit = 100;
        this.cipher = new ExistsPassword(key, this.rounds, true, mixNibbles);
    }

    public SoftCertSignerProtocol(InputStream in, int[] key, byte[] iv, int rounds, boolean mixNibbles, int mode) {
        this(in, key, iv, rounds, mixNibbles, mode, (byte)0);
    }

    public final int read() throws IOException {
        this.fillBuffer();
        return this.bufferPos < this.bufferLimit ? this.block[this.bufferPos++] & 255 : -1;
    }

    public final int read(byte[] buf, int offset, int len) throws IOException {
        for(int i = offset; i < offset + len; ++i) {
            this.fillBuffer();
            if (this.bufferPos >= this.bufferLimit) {
                // Returns -1 only if no byte was copied, otherwise i - offset, e.g. offset 0 and
                // len 10 stopping at i = 6 gives 6.
                return i == offset ? -1 : len - (offset + len - i);
            }

            buf[i] = this.block[this.bufferPos++];
        }

        return len;
    }

    public final long skip(long n) throws IOException {
        long i;
        // Skips by reading one byte at a time, so skipped blocks are still transformed and mode 2
        // chaining stays in step; returns how many bytes were really skipped.
        for(i = 0L; i < n && this.read() != -1; ++i) {
        }

        return i;
    }

    public final int available() throws IOException {
        // Counts only what is left of the current transformed block, not bytes still in the
        // source; it may fill a new block first and can throw as fillBuffer does.
        this.fillBuffer();
        return this.bufferLimit - this.bufferPos;
    }

    public final boolean markSupported() {
        return false;
    }

    private void processBlock() {
        if (this.mode == 2) {
            // Copies the block as read, before it is overwritten, so it can become the next iv.
            System.arraycopy(this.block, 0, this.savedBlock, 0, this.block.length);
        }

        // Packs bytes 0-3 and 4-7 big-endian into two ints, e.g. 01 02 03 04 gives 0x01020304; the
        // masks drop sign extension so a byte like 0x80 doesn't set the upper bits.
        CertificateDataForName.transformBlock(this.block[0] << 24 & -16777216 | this.block[1] << 16 & 16711680 | this.block[2] << 8 & '\uff00' | this.block[3] & 255, this.block[4] << 24 & -16777216 | this.block[5] << 16 & 16711680 | this.block[6] << 8 & '\uff00' | this.block[7] & 255, false, this.rounds, this.cipher.primaryKeys, this.cipher.secondaryKeys, this.outputWords);
        this.block[0] = (byte)(this.outputWords[0] >> 24);
        this.block[1] = (byte)(this.outputWords[0] >> 16);
        this.block[2] = (byte)(this.outputWords[0] >> 8);
        this.block[3] = (byte)this.outputWords[0];
        this.block[4] = (byte)(this.outputWords[1] >> 24);
        this.block[5] = (byte)(this.outputWords[1] >> 16);
        this.block[6] = (byte)(this.outputWords[1] >> 8);
        this.block[7] = (byte)this.outputWords[1];
        // Mode 2 chains blocks: the result is XORed with the previous ciphertext block.
        if (this.mode == 2) {
            for(int i = 0; i < 8; ++i) {
                this.block[i] ^= this.iv[i];
            }

            System.arraycopy(this.savedBlock, 0, this.iv, 0, this.savedBlock.length);
        }

    }

    private int fillBuffer() throws IOException {
        if (this.lookahead == Integer.MAX_VALUE) {
            this.lookahead = this.in.read();
        }

        if (this.bufferPos == 8) {
            this.block[0] = (byte)this.lookahead;
            // When no byte is left, as with an empty source, this throws instead of reporting end
            // of stream.
            if (this.lookahead < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int bytesRead = 1;
            // Loops because read may return fewer bytes than asked for; a block short of 8 bytes
            // is rejected below.
            do {
                int result = this.in.read(this.block, bytesRead, 8 - bytesRead);
                if (result <= 0) {
                    break;
                }
                bytesRead += result;
            } while (bytesRead < 8);

            if (bytesRead < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            // Within each cycle of counterLimit blocks only the first initialCounter blocks are transformed.
            if (this.initialCounter == this.counterLimit) {
                // Both limits are 100, so this branch is taken and every block is transformed.
                this.processBlock();
            } else {
                if (this.counter <= this.initialCounter) {
                    this.processBlock();
                }

                if (this.counter < this.counterLimit) {
                    ++this.counter;
                } else {
                    this.counter = 1;
                }
            }

            // Reads ahead now so it is known whether this block is the last before any of it is
            // handed out.
            this.lookahead = this.in.read();
            // Example: if the source has ended and block[7] is 3, bufferLimit becomes 5 and only
            // bytes 0-4 are returned.
            this.bufferPos = 0;
            // At the end of the stream the last byte of the block holds the padding length.
            this.bufferLimit = this.lookahead < 0 ? 8 - (this.block[7] & 255) : 8;
        }

        return this.bufferLimit;
    }
}
