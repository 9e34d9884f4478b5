/*
 * Computes a Poly1305 tag with h held as five 26-bit limbs in longs, so limb products and their
 * sums fit in 64 bits. poly1305 uses the two little-endian helpers to fold each 16-byte block into
 * h. It then fully reduces h, picks h or h - p by bit masks, and adds s modulo 2^128. An empty
 * message skips the loop, so the tag is just s.
 */
package o;

import java.util.Arrays;

final class ToPixels {
    private static long readUnsigned32(byte[] in, int offset) {
        // Little-endian read; the final long mask undoes the sign extension that appears when the
        // top byte sets bit 31.
        return (((in[offset + 3] & 255) << 24) | ((in[offset + 1] & 255) << 8) | (in[offset] & 255) | ((in[offset + 2] & 255) << 16)) & 4294967295L;
    }

    private static void writeInt32(byte[] out, long value, int offset) {
        for (int i = 0; i < 4; i++) {
            // Low byte first; any bits of value above 32 are dropped.
            out[offset + i] = (byte) ((int) (255 & value));
            value >>= 8;
        }
    }

    // Poly1305 one-time authenticator: key bytes 0..15 hold r, bytes 16..31 hold s; returns the 16-byte tag.
    static byte[] poly1305(byte[] key, byte[] message) {
        int keyLength = key.length;
        // clamped r in 26-bit limbs
        long r0 = readUnsigned32(key, 0) & 67108863L;
        long r1 = (readUnsigned32(key, 3) >> 2) & 67108611L;
        long r2 = (readUnsigned32(key, 6) >> 4) & 67092735L;
        long r3 = (readUnsigned32(key, 9) >> 6) & 66076671L;
        long r4 = (readUnsigned32(key, 12) >> 8) & 1048575L;
        // 2^130 is 5 modulo p = 2^130 - 5, so limb products that pass 2^130 fold back multiplied
        // by 5.
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        byte[] block = new byte[17];
        long h2 = 0L;
        int offset = 0;
        long h1 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        while (offset < message.length) {
            int length = Math.min(16, message.length - offset);
            System.arraycopy(message, offset, block, 0, length);
            // This byte marks the block length: a full block sets bit 128, and a 3-byte final
            // block sets bit 24. The fill below clears bytes left from the previous block.
            block[length] = 1;
            if (length != 16) {
                Arrays.fill(block, length + 1, 17, (byte) 0);
            }
            long t0 = h0 + (readUnsigned32(block, 0) & 67108863L);
            long t1 = h1 + ((readUnsigned32(block, 3) >> 2) & 67108863L);
            long t2 = h2 + ((readUnsigned32(block, 6) >> 4) & 67108863L);
            long t3 = h3 + ((readUnsigned32(block, 9) >> 6) & 67108863L);
            // Limb 4 starts at bit 104, so shifting block[16] by 24 puts it at bit 128.
            long t4 = h4 + ((readUnsigned32(block, 12) >> 8) & 67108863L | block[16] << 24);
            // h = (h + block) * r mod 2^130 - 5
            long d0 = t0 * r0 + t1 * s4 + t2 * s3 + t3 * s2 + r1 * 5L * t4;
            long d1 = t0 * r1 + t1 * r0 + t2 * s4 + t3 * s3 + t4 * s2 + (d0 >> 26);
            long d2 = t0 * r2 + t1 * r1 + t2 * r0 + t3 * s4 + t4 * s3 + (d1 >> 26);
            long d3 = t0 * r3 + t1 * r2 + t2 * r1 + t3 * r0 + t4 * s4 + (d2 >> 26);
            long d4 = t0 * r4 + t1 * r3 + t2 * r2 + t3 * r1 + t4 * r0 + (d3 >> 26);
            // The carry out of limb 4 is worth 2^130, so it re-enters limb 0 multiplied by 5.
            long e0 = (d0 & 67108863L) + (d4 >> 26) * 5L;
            h1 = (d1 & 67108863L) + (e0 >> 26);
            offset += 16;
            h2 = d2 & 67108863L;
            h3 = d3 & 67108863L;
            h4 = d4 & 67108863L;
            h0 = e0 & 67108863L;
        }
        // full carry of h
        long c2 = h2 + (h1 >> 26);
        long f2 = c2 & 67108863L;
        long c3 = h3 + (c2 >> 26);
        long f3 = c3 & 67108863L;
        long c4 = h4 + (c3 >> 26);
        long f4 = c4 & 67108863L;
        long c0 = h0 + (c4 >> 26) * 5L;
        long f0 = c0 & 67108863L;
        long f1 = (h1 & 67108863L) + (c0 >> 26);
        // g = h + 5 - 2^130
        long g0 = f0 + 5L;
        long g1 = (g0 >> 26) + f1;
        long g2 = f2 + (g1 >> 26);
        long g3 = f3 + (g2 >> 26);
        // g4 is negative exactly when h + 5 is below 2^130, that is, when h is below p.
        long g4 = f4 + (g3 >> 26) - 67108864L;
        // all ones when g is negative, so h is kept; otherwise g is taken
        long keepH = g4 >> 63;
        long keepG = ~keepH;
        long v1 = f1 & keepH | g1 & 67108863L & keepG;
        long v2 = g2 & 67108863L & keepG | f2 & keepH;
        long v3 = g3 & 67108863L & keepG | f3 & keepH;
        // tag = (h + s) mod 2^128
        long w0 = ((f0 & keepH | g0 & 67108863L & keepG | v1 << 26) & 4294967295L) + readUnsigned32(key, 16);
        long w1 = ((v1 >> 6 | v2 << 20) & 4294967295L) + readUnsigned32(key, 20) + (w0 >> 32);
        long w2 = ((v2 >> 12 | v3 << 14) & 4294967295L) + readUnsigned32(key, 24) + (w1 >> 32);
        long pad3 = readUnsigned32(key, 28);
        byte[] tag = new byte[16];
        writeInt32(tag, w0 & 4294967295L, 0);
        writeInt32(tag, w1 & 4294967295L, 4);
        writeInt32(tag, w2 & 4294967295L, 8);
        // The last mask drops any carry past bit 128.
        writeInt32(tag, (((g4 & keepG | f4 & keepH) << 8 | v3 >> 18) & 4294967295L) + pad3 + (w2 >> 32) & 4294967295L, 12);
        return tag;
    }
}
