/*
 * Builds a four-element long state: the first word packs seed1 into the high 32 bits and seed2
 * into the low 32 bits.
 */
package o;

public final class ReadContainerCertificate {
  static long[] initState(int seed1, int seed2) {
    long[] mt = new long[4];
    mt[0] = seed2 & 0xffffffffL | ((long) seed1 & 0xffffffffL) << 32;
    for (int i = 1; i < mt.length; i++) {
      long s = mt[i - 1];
      // Each later word is derived from the previous one: XOR it with itself shifted right by 30,
      // multiply, then add the index.
      mt[i] = 1812433253 * (s ^ (s >> 30)) + i;
    }
    return mt;
  }
}
