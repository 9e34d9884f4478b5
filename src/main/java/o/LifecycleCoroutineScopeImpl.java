/*
 * Keeps an ordered list of entries and a separate set of tracked entries, each held in a state
 * object and exposed as a flow. push, pop and replace rewrite the list under one fair lock, always
 * storing a new list rather than editing the current one. The tracked variants first update the
 * set, adding the affected entry and its neighbour, and then call push or pop. write and read only
 * change the set. Subclasses supply create to build new entries.
 */
package o;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class LifecycleCoroutineScopeImpl {
    /**
     * Fair lock shared by push, pop and replace so no two of them interleave their read and write
     * of the list; set updates happen outside it.
     */
    private final ReentrantLock mutex = new ReentrantLock(true);

    /**
     * Backing state for the ordered list, starting from BiometryConstants.write; listFlow wraps
     * this same state object.
     */
    private final invokeStructure<java.util.List<setDrawDisappearingViewsLast>> listState = lookupField.read((java.util.List) BiometryConstants.write);
    public final invokeStructure<Set<setDrawDisappearingViewsLast>> setState = lookupField.read((Set) describeContents.EMPTY);
    public final isUnpacked<java.util.List<setDrawDisappearingViewsLast>> listFlow = (isUnpacked) new invokeLong<>((isUnpacked) this.listState);
    private final isUnpacked<Set<setDrawDisappearingViewsLast>> setFlow = (isUnpacked) new invokeLong<>((isUnpacked) this.setState);
    /**
     * Plain flag with no synchronisation; nothing in this class reads or writes it.
     */
    boolean active;

    public final isUnpacked<java.util.List<setDrawDisappearingViewsLast>> getListFlow() {
        return this.listFlow;
    }

    public final isUnpacked<Set<setDrawDisappearingViewsLast>> getSetFlow() {
        return this.setFlow;
    }

    public void push(setDrawDisappearingViewsLast entry) {
        Lock lock = this.mutex;
        lock.lock();
        try {
            invokeStructure<java.util.List<setDrawDisappearingViewsLast>> listState = this.listState;
            // Builds a new list with entry appended through getNr.plus and stores that, leaving
            // the previous list value unchanged.
            listState.read(getNr.plus((Collection) listState.write(), entry));
        } finally {
            lock.unlock();
        }
    }

    // Tracks the entry and the current top entry in the set, unless the entry is already tracked and on the list.
    public final void pushTracked(setDrawDisappearingViewsLast entry) {
        boolean tracked = false;
        // Membership here is by reference (==), while pop, write and replace match items through
        // setIndicatorEnabled.read.
        for (setDrawDisappearingViewsLast item : this.setState.write()) {
            if (item == entry) {
                tracked = true;
                break;
            }
        }
        if (tracked) {
            for (setDrawDisappearingViewsLast item : this.listFlow.write()) {
                if (item == entry) {
                    return;
                }
            }
        }
        // Example: with list [A, B] and an empty set, pushTracked(C) adds B and then C to the set
        // and appends C, giving set {B, C} and list [A, B, C].
        setDrawDisappearingViewsLast previous = getNr.lastOrNull(this.listFlow.write());
        if (previous != null) {
            invokeStructure<Set<setDrawDisappearingViewsLast>> setState = this.setState;
            setState.read(IPBBiometryDatabaseStubProxy.plus(setState.write(), previous));
        }
        invokeStructure<Set<setDrawDisappearingViewsLast>> setState = this.setState;
        setState.read(IPBBiometryDatabaseStubProxy.plus(setState.write(), entry));
        push(entry);
    }

    // Keeps only the entries that come before the given one.
    public void pop(setDrawDisappearingViewsLast entry, boolean saveState) {
        Lock lock = this.mutex;
        lock.lock();
        try {
            invokeStructure<java.util.List<setDrawDisappearingViewsLast>> listState = this.listState;
            java.util.List<setDrawDisappearingViewsLast> remaining = new ArrayList<>();
            for (setDrawDisappearingViewsLast item : listState.write()) {
                // Stops at the first matching item, so that item and everything after it are
                // dropped; if nothing matches, the whole list is kept.
                if (setIndicatorEnabled.read(item, entry)) {
                    break;
                }
                remaining.add(item);
            }
            listState.read(remaining);
        } finally {
            lock.unlock();
        }
    }

    public void popTracked(setDrawDisappearingViewsLast entry, boolean saveState) {
        boolean tracked = false;
        for (setDrawDisappearingViewsLast item : this.setState.write()) {
            if (item == entry) {
                tracked = true;
                break;
            }
        }
        // An entry that is tracked but no longer on the list is ignored; an untracked entry always
        // goes ahead.
        if (tracked) {
            boolean listed = false;
            for (setDrawDisappearingViewsLast item : this.listFlow.write()) {
                if (item == entry) {
                    listed = true;
                    break;
                }
            }
            if (!listed) {
                return;
            }
        }
        invokeStructure<Set<setDrawDisappearingViewsLast>> setState = this.setState;
        // The popped entry is added to the set before the list changes, so it stays tracked after
        // it leaves the list.
        setState.read(IPBBiometryDatabaseStubProxy.plus(setState.write(), entry));
        java.util.List<setDrawDisappearingViewsLast> list = this.listFlow.write();
        ListIterator<setDrawDisappearingViewsLast> iterator = list.listIterator(list.size());
        // Finds the closest entry below the given one.
        setDrawDisappearingViewsLast below = null;
        while (iterator.hasPrevious()) {
            setDrawDisappearingViewsLast item = iterator.previous();
            // An item qualifies only if it does not match entry and sits at a lower index. If
            // entry is not on the list, lastIndexOf(entry) is -1 and nothing qualifies. Example:
            // list [A, B, C] with entry C picks B.
            if (!setIndicatorEnabled.read(item, entry)
                    && this.listFlow.write().lastIndexOf(item) < this.listFlow.write().lastIndexOf(entry)) {
                below = item;
                break;
            }
        }
        if (below != null) {
            invokeStructure<Set<setDrawDisappearingViewsLast>> setState2 = this.setState;
            setState2.read(IPBBiometryDatabaseStubProxy.plus(setState2.write(), below));
        }
        // The list is cut last, after the set changes above, and pop takes the lock itself.
        pop(entry, saveState);
    }

    // Replaces the last entry that has the same id as the given one.
    public final void replace(setDrawDisappearingViewsLast entry) {
        Lock lock = this.mutex;
        lock.lock();
        try {
            // Works on a copy, so the stored list object is replaced, not edited.
            java.util.List<setDrawDisappearingViewsLast> list = new ArrayList<>(this.listFlow.write());
            ListIterator<setDrawDisappearingViewsLast> iterator = list.listIterator(list.size());
            int index;
            while (true) {
                if (!iterator.hasPrevious()) {
                    index = -1;
                    break;
                }
                // Searches from the end, so when several entries share the id, the last one is
                // replaced.
                if (setIndicatorEnabled.read(iterator.previous().getId(), entry.getId())) {
                    // After previous(), nextIndex() is the index of the element just returned.
                    index = iterator.nextIndex();
                    break;
                }
            }
            // Requires a matching id in the list; with none, index stays -1 and List.set throws
            // IndexOutOfBoundsException.
            list.set(index, entry);
            this.listState.read(list);
        } finally {
            lock.unlock();
        }
    }

    // Removes the first tracked entry equal to the given one.
    public void write(setDrawDisappearingViewsLast entry) {
        invokeStructure<Set<setDrawDisappearingViewsLast>> setState = this.setState;
        Set<setDrawDisappearingViewsLast> current = setState.write();
        // A LinkedHashSet keeps the remaining items in their original order, sized in advance by
        // DisplayStrings.capacityFor.
        LinkedHashSet<setDrawDisappearingViewsLast> remaining = new LinkedHashSet<>(DisplayStrings.capacityFor(current.size()));
        boolean removed = false;
        for (setDrawDisappearingViewsLast item : current) {
            boolean keep = true;
            // The removed flag limits removal to the first matching item; later matches are kept.
            if (!removed && setIndicatorEnabled.read(item, entry)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                remaining.add(item);
            }
        }
        setState.read(remaining);
    }

    /**
     * Adds entry to the tracked set without touching the list or taking the lock.
     */
    public void read(setDrawDisappearingViewsLast entry) {
        invokeStructure<Set<setDrawDisappearingViewsLast>> setState = this.setState;
        setState.read(IPBBiometryDatabaseStubProxy.plus(setState.write(), entry));
    }

    /**
     * Subclasses build a new entry from the given source and its arguments Bundle.
     */
    public abstract setDrawDisappearingViewsLast create(findFragmentByTag source, Bundle arguments);
}
