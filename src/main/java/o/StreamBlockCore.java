/*
 * Computes one ChaCha20-style keystream block. A 16-word state is built from constants, key words,
 * a 32-bit counter and three nonce words. Quarter rounds mix the state, and the result is added
 * back to the input. The constructor hands the key and the initial counter to StreamCipherBase,
 * and read() reports 12, the byte length of the three nonce words the block consumes.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.InvalidKeyException;

final class StreamBlockCore
extends StreamCipherBase {
    StreamBlockCore(byte[] keyBytes, int initialCounter) throws InvalidKeyException {
        super(keyBytes, initialCounter);
    }

    // Builds a 64-byte block from constants, key, counter and nonce after 10 double rounds.
    @Override
    final ByteBuffer read(byte[] nonce, int counter) {
        int[] state = new int[16];
        System.arraycopy(StreamCipherBase.SIGMA, 0, state, 0, StreamCipherBase.SIGMA.length);
        byte[] keyBytes = key.bytes;
        // The little-endian view is built on a copy, so it never shares a backing array with the
        // stored key.
        byte[] keyCopy = new byte[keyBytes.length];
        System.arraycopy(keyBytes, 0, keyCopy, 0, keyBytes.length);
        IntBuffer keyBuffer = ByteBuffer.wrap(keyCopy).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int keyWords = keyBuffer.remaining();
        int[] keyInts = new int[keyWords];
        keyBuffer.get(keyInts);
        // Key words fill the state from index 4; a 32-byte key gives eight words, occupying 4 to
        // 11 just before the counter.
        System.arraycopy(keyInts, 0, state, 4, keyWords);
        state[12] = counter;
        IntBuffer nonceBuffer = ByteBuffer.wrap(nonce).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] nonceInts = new int[nonceBuffer.remaining()];
        nonceBuffer.get(nonceInts);
        // Exactly three nonce words are copied, so a nonce shorter than 12 bytes makes arraycopy
        // throw.
        System.arraycopy(nonceInts, 0, state, 13, 3);
        // Rounds run on a clone so that the untouched input state is still there for the final
        // addition.
        int[] working = state.clone();
        // Each pass is one double round: four column quarter rounds, then four diagonal ones.
        for (int n = 0; n < 10; ++n) {
            StreamBlockCore.quarterRound(working, 0, 4, 8, 12);
            StreamBlockCore.quarterRound(working, 1, 5, 9, 13);
            StreamBlockCore.quarterRound(working, 2, 6, 10, 14);
            StreamBlockCore.quarterRound(working, 3, 7, 11, 15);
            StreamBlockCore.quarterRound(working, 0, 5, 10, 15);
            StreamBlockCore.quarterRound(working, 1, 6, 11, 12);
            StreamBlockCore.quarterRound(working, 2, 7, 8, 13);
            StreamBlockCore.quarterRound(working, 3, 4, 9, 14);
        }
        for (int n = 0; n < 16; ++n) {
            // Int addition wraps modulo 2^32, as the block function requires.
            state[n] = state[n] + working[n];
        }
        ByteBuffer block = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        block.asIntBuffer().put(state, 0, 16);
        return block;
    }

    /**
     * Each step adds, XORs and rotates left by 16, 12, 8 and then 7 bits. n << k | n >>> 32 - k is
     * a 32-bit rotation; with k = 8 the top byte moves to the bottom.
     */
    private static void quarterRound(int[] state, int a, int b, int c, int d) {
        int n = (state[a] += state[b]) ^ state[d];
        state[d] = n << 16 | n >>> 32 - 16;
        n = (state[c] += state[d]) ^ state[b];
        state[b] = n << 12 | n >>> 32 - 12;
        n = (state[a] += state[b]) ^ state[d];
        state[d] = n << 8 | n >>> 32 - 8;
        n = (state[c] += state[d]) ^ state[b];
        state[b] = n << 7 | n >>> 32 - 7;
    }

    @Override
    final int read() {
        return 12;
    }
}
