/*
 * Reads the two identity fields of a square bit grid: the format bits around the (8, 8) corner,
 * and the version bits, which are read only for grids larger than 41 cells per side. Both getters
 * read through readBit, which swaps coordinates while reversed is set, and they cache what they
 * decode so later calls skip the reads.
 */
package o;

final class CachedUserPin {
    final BitGrid source;
    boolean reversed;
    GridFormat cachedIdentities;
    GridVersion cachedIdentity;

    CachedUserPin(BitGrid grid) throws SigningAlgorithm {
        int i = grid.size;
        // Rejects sizes below 21 and sizes that are not one more than a multiple of 4: 25 passes
        // because 25 & 3 is 1, while 24 and 17 fail.
        if (i < 21 || (i & 0x3) != 1) {
            throw SigningAlgorithm.getInstance();
        }
        source = grid;
    }

    // Appends the bit at (x, y), or at (y, x) when reversed, to the accumulated bits.
    private int readBit(int x, int y, int bits) {
        return ((reversed ? source.get(y, x) : source.get(x, y)) ? 1 : 0) | bits << 1;
    }

    final GridFormat getIdentities() throws SigningAlgorithm {
        if (cachedIdentities != null) {
            return cachedIdentities;
        }
        // Two 15-bit copies are read. key3 takes six bits at (i, 8), then three around (8, 8) that
        // skip index 6, then six at (8, i). key takes seven bits at (8, i) from the far edge
        // inward, then eight at (i, 8) out to the far edge.
        int key = 0;
        int key2 = 0;
        for (int i = 0; i < 6; i++) {
            key2 = readBit(i, 8, key2);
        }
        int key3 = readBit(8, 7, readBit(8, 8, readBit(7, 8, key2)));
        for (int i = 5; i >= 0; i--) {
            key3 = readBit(8, i, key3);
        }
        int size = source.size;
        for (int i = size - 1; i >= size - 7; i--) {
            key = readBit(8, i, key);
        }
        for (int i = size - 8; i < size; i++) {
            key = readBit(i, 8, key);
        }
        // A null decode throws, and because the cache is then still null, a later call re-reads
        // the grid.
        cachedIdentities = GridFormat.decode(key3, key);
        if (cachedIdentities != null) {
            return cachedIdentities;
        }
        throw SigningAlgorithm.getInstance();
    }

    final GridVersion getIdentity() throws SigningAlgorithm {
        if (cachedIdentity != null) {
            return cachedIdentity;
        }
        int size = source.size;
        // Up to size 41 the version follows from the size alone: 21 gives (21 - 17) / 4 = 1. This
        // path returns without setting cachedIdentity.
        int provisionalNumber = (size - 17) / 4;
        if (provisionalNumber <= 6) {
            return GridVersion.forNumber(provisionalNumber);
        }
        // The first copy is a 3 by 6 block just inside the far edge. Size 45 gives lowestIndex 34,
        // and x runs from 36 down to 34 for each y from 5 down to 0, 18 bits in all.
        int lowestIndex = source.size - 11;
        int secondBits = 0;
        int y = 5;
        int firstBits = 0;
        while (true) {
            if (y < 0) {
                break;
            }
            int x = source.size - 9;
            while (true) {
                if (x < lowestIndex) {
                    break;
                }
                firstBits = readBit(x, y, firstBits);
                x--;
            }
            y--;
        }
        GridVersion firstCandidate = GridVersion.decode(firstBits);
        // A candidate is kept only if 4 * number + 17 equals the size. Otherwise the transposed
        // block (x from 5 to 0, y from size - 9 down) is tried before throwing.
        if (firstCandidate != null && (firstCandidate.number << 2) + 17 == size) {
            cachedIdentity = firstCandidate;
            return firstCandidate;
        }
        int secondX = 5;
        while (true) {
            if (secondX < 0) {
                GridVersion secondCandidate = GridVersion.decode(secondBits);
                if (secondCandidate != null && (secondCandidate.number << 2) + 17 == size) {
                    cachedIdentity = secondCandidate;
                    return secondCandidate;
                }
                throw SigningAlgorithm.getInstance();
            }
            int secondY = source.size - 9;
            while (true) {
                if (secondY < lowestIndex) {
                    break;
                }
                secondBits = readBit(secondX, secondY, secondBits);
                secondY--;
            }
            secondX--;
        }
    }
}
