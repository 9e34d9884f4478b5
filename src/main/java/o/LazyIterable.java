/*
 * Iterable that calls its supplier afresh on every iterator() call and wraps the returned iterator
 * in an IndexingIterator that yields IndexedItem elements.
 */
package o;

import java.util.Iterator;

public final class LazyIterable<T> implements Iterable<IndexedItem<? extends T>>, CollectionMarker
{
    private final Producer<Iterator<T>> supplier;
    
    public LazyIterable(final Producer<? extends Iterator<? extends T>> supplier) {
        this.supplier = (Producer<Iterator<T>>)(Producer)supplier;
    }
    
    @Override
    public final Iterator<IndexedItem<? extends T>> iterator() {
        return (Iterator)new IndexingIterator<>(this.supplier.invoke());
    }
}
