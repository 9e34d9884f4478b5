/*
 * Iterates an arithmetic int progression from first to last by step, ending exactly on last.
 */
package o;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIteratorBase {
    private final int lastElement;
    private boolean hasNext;
    private int next;
    private final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.lastElement = last;
        boolean nonEmpty = true;
        // A positive step needs first <= last, and a non-positive step needs first >= last; for
        // example, (5, 1, 1) is empty.
        if (step <= 0 ? first < last : first > last) {
            nonEmpty = false;
        }
        this.hasNext = nonEmpty;
        // When the progression is empty, next is set to last, so the first nextInt call falls
        // through to the throw.
        this.next = !nonEmpty ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override // o.IntIteratorBase
    public final int nextInt() {
        int value = this.next;
        // last must be reachable from first in whole steps, or this match never happens; once last
        // is returned, hasNext turns false.
        if (value != this.lastElement) {
            this.next += this.step;
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
