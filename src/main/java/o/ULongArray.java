/*
 * Wraps a long[] as a read-only Collection whose elements are getBytes values: size, iteration,
 * membership, equality, hashing and text all read the public storage array, and every mutating
 * method throws UnsupportedOperationException. The nested iterator keeps a cursor into the same
 * array and boxes each long through getBytes as it advances. Two static helpers index and measure
 * a raw array without a wrapper, and a third counts its calls to refresh a cached thread priority.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ULongArray implements Collection, MappedMarker {
    public static int IconCompatParcelizer;
    public static int MediaBrowserCompatCustomActionResultReceiver;
    public long[] storage;

    /**
     * Reads the raw long at index and converts it through getBytes.read; an index outside the
     * array throws ArrayIndexOutOfBoundsException.
     */
    public static final long RemoteActionCompatParcelizer(long[] array, int index) {
        return getBytes.read(array[index]);
    }

    public static int MediaBrowserCompatCustomActionResultReceiver(long[] array) {
        return array.length;
    }

    // Returns the cached thread priority, refreshing it once every 8109805 calls.
    public static int IconCompatParcelizer() {
        int calls = IconCompatParcelizer;
        // The counter starts at 0, so the first call reads the priority at once; the next 8109804
        // calls return the cached value.
        int remainder = calls % 8109805;
        IconCompatParcelizer = calls + 1;
        if (remainder != 0) {
            return MediaBrowserCompatCustomActionResultReceiver;
        }
        return MediaBrowserCompatCustomActionResultReceiver = Thread.currentThread().getPriority();
    }

    @Override
    public final int size() {
        // Size is the array length, so repeated values each count as separate elements.
        return MediaBrowserCompatCustomActionResultReceiver(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        throw null;
    }

    @Override
    public final Iterator<getBytes> iterator() {
        // Iterates the storage array in index order, from position 0 to the end.
        return (Iterator) new IconCompatParcelizer(this.storage);
    }

    @Override
    public final boolean contains(final Object o) {
        // Objects that are not getBytes are never found; otherwise the wrapped long field is
        // searched for in storage with ArraySearch.indexOf.
        if (!(o instanceof getBytes)) {
            return false;
        }
        final long v = ((getBytes) o).RemoteActionCompatParcelizer;
        RuntimeChecks.checkNotNull(this.storage, "");
        return ArraySearch.indexOf(this.storage, v) >= 0;
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        RuntimeChecks.checkNotNull(collection, "");
        RuntimeChecks.checkNotNull(collection, "");
        // An empty collection gives true; otherwise the loop returns false at the first element
        // that is not a getBytes or whose value storage lacks.
        if (!collection.isEmpty()) {
            for (Object element : collection) {
                if (element instanceof getBytes) {
                    final long v = ((getBytes) element).RemoteActionCompatParcelizer;
                    RuntimeChecks.checkNotNull(this.storage, "");
                    if (ArraySearch.indexOf(this.storage, v) >= 0) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof ULongArray)) {
            return false;
        }
        // Only another ULongArray can be equal, and only when RuntimeChecks.equal accepts the two
        // storage arrays.
        if (!RuntimeChecks.equal(this.storage, ((ULongArray) o).storage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode depends on the array's contents and order, not on its identity.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final String toString() {
        // For storage {1, 2} this produces "ULongArray(storage=[1, 2])".
        return new StringBuilder("ULongArray(storage=").append(Arrays.toString(this.storage)).append(')').toString();
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        RuntimeChecks.checkNotNull(array, "");
        // CollectionArrays builds the result from this collection, so elements come from the
        // iterator as getBytes values, not raw longs.
        return CollectionArrays.toArray((Collection) this, array);
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray((Collection) this);
    }

    /**
     * Each mutating method throws, so the collection cannot change through this interface,
     * although storage itself is a public array.
     */
    @Override
    public final boolean retainAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Iterator over a long array; the cursor field starts at 0 and only moves forward.
     */
    static final class IconCompatParcelizer implements Iterator, MappedMarker {
        private int RemoteActionCompatParcelizer;
        private final long[] read;

        public IconCompatParcelizer(final long[] read) {
            RuntimeChecks.checkNotNull(read, "");
            this.read = read;
        }

        @Override
        public final Object next() {
            final int index = this.RemoteActionCompatParcelizer;
            final long[] read = this.read;
            // Past the end, the exception message is the cursor, e.g. "3" for an array of length
            // 3.
            if (index >= read.length) {
                throw new NoSuchElementException(String.valueOf(this.RemoteActionCompatParcelizer));
            }
            // The cursor advances before conversion, so each index is returned once.
            this.RemoteActionCompatParcelizer = index + 1;
            return getBytes.MediaBrowserCompatCustomActionResultReceiver(getBytes.read(read[index]));
        }

        @Override
        public final boolean hasNext() {
            // True while the cursor is still inside the array, so an empty array yields nothing.
            return this.RemoteActionCompatParcelizer < this.read.length;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
