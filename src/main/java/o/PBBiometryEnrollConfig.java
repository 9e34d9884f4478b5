/*
 * Presents a delegate's entries as a collection view, so size, emptiness, membership, removal and
 * clearing pass straight through to the delegate and change it. Iteration walks the delegate
 * through its entry iterator. Adding one or many entries is always refused. Bulk removal and
 * retention first consult the delegate's readOnly flag and only then defer to the superclass.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class PBBiometryEnrollConfig<K, V> extends IPBBiometryVerifierStub
{

    private final IPBClientAliveStubProxy<K, V> delegate;

    public PBBiometryEnrollConfig(final IPBClientAliveStubProxy<K, V> delegate)
    {
        NullChecks.checkNotNull(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public int getSize() { return delegate.size(); }

    @Override
    public boolean isEmpty() { return delegate.isEmpty(); }

    @Override
    public boolean containsEntry(final Map.Entry entry)
    {
        NullChecks.checkNotNull(entry, "");
        return delegate.containsEntry(entry);
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator()
    {
        // The raw cast adapts the delegate's entry iterator to the element type this view
        // declares.
        return (Iterator) new IPBClientAliveStubProxy.EntriesIterator<>(delegate);
    }

    @Override
    public boolean add(final Object entry)
    {
        // The argument is still null-checked before the add is refused, so a null entry reaches
        // the check first.
        NullChecks.checkNotNull((Map.Entry) entry, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeEntry(final Map.Entry entry)
    {
        NullChecks.checkNotNull(entry, "");
        return delegate.removeEntry(entry);
    }

    @Override
    public boolean containsAll(final Collection collection)
    {
        NullChecks.checkNotNull(collection, "");
        // Whole-collection membership is answered by the delegate's own entry check rather than
        // one call per element here.
        return delegate.containsAllEntries(collection);
    }

    @Override
    public boolean addAll(final Collection collection)
    {
        NullChecks.checkNotNull(collection, "");
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(final Collection collection)
    {
        NullChecks.checkNotNull(collection, "");
        // A read-only delegate is refused before the superclass touches any element.
        if (delegate.readOnly)
        {
            throw new UnsupportedOperationException();
        }

        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(final Collection collection)
    {
        NullChecks.checkNotNull(collection, "");
        if (delegate.readOnly)
        {
            throw new UnsupportedOperationException();
        }

        return super.retainAll(collection);
    }

    /**
     * Clearing the view empties the delegate itself.
     */
    @Override
    public void clear() { delegate.clear(); }

}
