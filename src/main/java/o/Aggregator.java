/*
 * Holds at most one pending offset taken from a Node: accept records it, and drain passes it to
 * the node's split and clears it.
 */
package o;

public final class Aggregator extends AggregatorBase {

    public long offset;
    public Chunk<? super Sink> pending;

    public Aggregator() {
        offset = -1;
    }

    @Override
    public final Chunk[] drain(Object event) {
        Node ctx = (Node) event;
        DebugHooks.beforeDrain();
        long off = offset;
        offset = -1;
        pending = null;
        return ctx.split(off);
    }

    @Override
    public final boolean accept(Object event) {
        Node ctx = (Node) event;

        // Any held offset (0 or more) rejects later events until drain resets it to -1.
        if (offset >= 0) {
            return false;
        } else {
            long off = ctx.position;
            // Lowers the node's minimum so it never lies above the recorded offset.
            if (off < ctx.minimum) {
                ctx.minimum = off;
            }
            offset = off;
            return true;
        }
    }
}
