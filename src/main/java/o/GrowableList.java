/*
 * A list backed by an ArrayList. Every mutator calls ensureMutable first and bumps modCount after
 * the change. copyWithCapacity returns a new instance holding a fresh copy of the items. A single
 * frozen, empty instance is created once and served by shared().
 */
package o;

import java.util.ArrayList;

public final class GrowableList<E> extends MutabilityAwareList<E> {
    private static final GrowableList<Object> SHARED = new GrowableList<>();
    private final java.util.List<E> items;

    @Override
    public void add(int index, E element) {
        this.ensureMutable();
        this.items.add(index, element);
        this.modCount += 1;
    }

    @Override
    public E get(int index) {
        return this.items.get(index);
    }

    @Override
    public E remove(int index) {
        this.ensureMutable();
        E result = this.items.remove(index);
        this.modCount += 1;
        return result;
    }

    @Override
    public E set(int index, E element) {
        this.ensureMutable();
        E result = this.items.set(index, element);
        this.modCount += 1;
        return result;
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public ListSupport.CopyableList copyWithCapacity(int minimumCapacity) {
        // A capacity smaller than the current size is rejected; a capacity equal to it is allowed.
        if (minimumCapacity < this.size()) {
            throw new IllegalArgumentException();
        } else {
            java.util.List<E> cloneItems = new ArrayList<>(minimumCapacity);
            // The new backing list is separate, so later changes to either list do not touch the
            // other.
            cloneItems.addAll(this.items);
            return new GrowableList<>(cloneItems);
        }
    }

    private GrowableList(java.util.List<E> items) {
        this.items = items;
    }

    GrowableList() {
        this(new ArrayList<E>(10));
    }

    static {
        // Frozen in the static initializer, before shared() can hand the instance out, so
        // ensureMutable guards its mutators.
        SHARED.freeze();
    }

    public static <E> GrowableList<E> shared() {
        // The unchecked cast lets this one empty instance serve any element type.
        return (GrowableList<E>) SHARED;
    }
}
