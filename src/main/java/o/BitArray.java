/*
 * Fixed-size bit set stored in 32-bit words, with bit i at bit i%32 of words[i/32]. It scans for
 * set or clear bits, tests whether a range is clear, reverses bit order in place, and supports
 * value equality and copying. Every method reads the public words and size fields, so callers must
 * keep them consistent.
 */
package o;

import java.util.Arrays;

public final class BitArray implements Cloneable {
  public int[] words;
  public int size;

  public BitArray() {
    this.size = 0;
    this.words = new int[1];
  }

  public BitArray(int size) {
    this.size = size;
    // Rounds up to whole words, so size 40 gives 2 words and leaves 24 padding bits in the last
    // one.
    this.words = new int[(size + 31) / 32];
  }

  private BitArray(int[] words, int size) {
    this.words = words;
    this.size = size;
  }

  public final int nextSetBit(int from) {
    if (from >= size) {
      return size;
    }

    int bitOffset = from / 32;
    int currentBits = words[bitOffset];

    // Clears the bits below from in its word; for from 35 this reads words[1] and drops its bits 0
    // to 2.
    currentBits &= ~((1 << (from & 0x1F)) - 1);

    while (currentBits == 0) {
      if (++bitOffset == words.length) {
        return size;
      }
      currentBits = words[bitOffset];
    }

    // The min clamps a hit in padding bits beyond size back to size, which signals that nothing
    // was found.
    return Math.min((bitOffset * 32) + Integer.numberOfTrailingZeros(currentBits), size);
  }

  public final int nextClearBit(int from) {
    if (from >= size) {
      return size;
    }

    int bitOffset = from / 32;
    // Inverting turns this into a set-bit scan, but clear padding bits then look like hits, hence
    // the clamp below.
    int currentBits = ~words[bitOffset];

    currentBits &= ~((1 << (from & 0x1F)) - 1);

    while (currentBits == 0) {
      if (++bitOffset == words.length) {
        return size;
      }
      currentBits = ~words[bitOffset];
    }

    return Math.min((bitOffset * 32) + Integer.numberOfTrailingZeros(currentBits), size);
  }

  public final boolean isRangeClear(int start, int end) {
    if ((end < start) || (start < 0) || (end > size)) {
      throw new IllegalArgumentException();
    }
    if (end == start) {
      return true; // empty range matches
    }
    end--; // treat end as inclusive from here on
    int firstInt = start / 32;
    int lastInt = end / 32;
    for (int i = firstInt; i <= lastInt; i++) {
      // Only the first and last words are partial; for start 3 and end 40, the masks cover bits 3
      // to 31 of word 0 and bits 0 to 7 of word 1.
      int firstBit = i > firstInt ? 0 : start & 0x1F;
      int lastBit = i < lastInt ? 31 : end & 0x1F;
      int mask;
      if (firstBit == 0 && lastBit == 31) {
        mask = -1;
      } else {
        mask = 0;
        for (int j = firstBit; j <= lastBit; j++) {
          mask |= 1 << j;
        }
      }

      // Return false if any bit of words[i] inside the mask is set
      if ((words[i] & mask) != 0) {
        return false;
      }
    }
    return true;
  }

  public final void reverse() {
    int[] newBits = new int[words.length];
    // reverse all int's first
    int len = ((size - 1) / 32);
    int oldBitsLen = len + 1;
    for (int i = 0; i < oldBitsLen; i++) {
      long x = words[i];
      // Swaps adjacent bits, then pairs, nibbles, bytes and halves, which reverses the 32 bits of
      // the word; the result is stored at the mirrored word index.
      x = ((x >> 1) & 0x55555555) | ((x & 0x55555555) << 1);
      x = ((x >> 2) & 0x33333333) | ((x & 0x33333333) << 2);
      x = ((x >> 4) & 0x0f0f0f0f) | ((x & 0x0f0f0f0f) << 4);
      x = ((x >> 8) & 0x00ff00ff) | ((x & 0x00ff00ff) << 8);
      x = ((x >> 16) & 0x0000ffff) | ((x & 0x0000ffff) << 16);
      newBits[len - i] = (int) x;
    }
    // now correct the int's if the bit size isn't a multiple of 32
    if (size != oldBitsLen * 32) {
      // After reversal the padding sits at the low end, so every word shifts right by the padding
      // count and pulls in bits from the next word, moving bit 0 back to index 0; with size 40 the
      // shift is 24.
      int leftOffset = oldBitsLen * 32 - size;
      int currentInt = newBits[0] >>> leftOffset;
      for (int i = 1; i < oldBitsLen; i++) {
        int nextInt = newBits[i];
        currentInt |= nextInt << (32 - leftOffset);
        newBits[i - 1] = currentInt;
        currentInt = nextInt >>> leftOffset;
      }
      newBits[oldBitsLen - 1] = currentInt;
    }
    words = newBits;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof BitArray)) {
      return false;
    }
    BitArray other = (BitArray) o;
    return size == other.size && Arrays.equals(words, other.words);
  }

  @Override
  public final int hashCode() {
    return 31 * size + Arrays.hashCode(words);
  }

  @Override
  public final String toString() {
    StringBuilder result = new StringBuilder(size + (size / 8) + 1);
    for (int i = 0; i < size; i++) {
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append((words[i / 32] & (1 << (i & 0x1F))) != 0 ? 'X' : '.');
    }
    return result.toString();
  }

  @Override
  public final Object clone() {
    return new BitArray(words.clone(), size);
  }
}
