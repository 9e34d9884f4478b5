/*
 * Nodes form a dependency graph that computes an integer depth for the anchors of an owner's
 * widget. A node resolves once all its dependents have started; if exactly one of them is not an
 * AnchorNode, that dependent's depth plus an offset goes to propagateDepth, which calls resolve()
 * on every listener and so cascades through the graph. Deferred nodes instead ask their owner to
 * update, and the parent listener is told as each pass runs. reset() drops the links so a node can
 * be reused, and toString builds a label with a private string decoder that reaches helper methods
 * by reflection through MethodCache.
 */
package app;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public class ResolutionNode implements ResolveListener {
    /**
     * Source bytes for unpackString; each byte after the first is subtracted from a running value,
     * and with the half argument of 0 that every call here passes, no element is read.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyOffset;
    /**
     * decodeCounter, decodeToggle, branchCounter and branchToggle are static counters shared by
     * all instances; each is set from another counter plus a fixed step, modulo 128, and their
     * parity picks between code paths, so results can depend on earlier calls anywhere in the
     * process.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int branchCounter;
    private static int branchToggle;
    /**
     * Each character here is mapped through a reflected method in decryptString to build the
     * lookup table that is read by row and column.
     */
    private static char[] encodedChars;
    /**
     * Mapped through the same reflected method; the result is the grid width in every row * width
     * + column index in decryptString.
     */
    private static char separatorChar;
    /**
     * Added to the single dependent's depth in resolve; it is recomputed as scale times the
     * anchor's depth only when an anchor is set, and otherwise keeps its earlier value, 0 for a
     * new node.
     */
    int gridOffset;
    /**
     * Meaningful only once started is true; written by propagateDepth and by reset.
     */
    public int depth;
    /**
     * Gets resolve() calls during each resolve pass of this node; null means there is no upstream
     * listener.
     */
    public ResolveListener parent = null;
    /**
     * When true, resolve hands off to owner.update() instead of deriving a depth from the
     * dependents.
     */
    public boolean deferred = false;
    public boolean resolved = false;
    Kind kind = Kind.UNKNOWN;
    /**
     * Multiplier for the anchor's depth: scale 2 with an anchor at depth 3 gives a gridOffset of
     * 6.
     */
    int scale = 1;
    /**
     * Optional node whose depth times scale becomes gridOffset; while it has not started, resolve
     * stops before propagating.
     */
    AnchorNode anchor = null;
    /**
     * Guards propagateDepth so a depth is assigned and broadcast once per reset cycle.
     */
    public boolean started = false;
    /**
     * Receivers of resolve() once this node gets its depth; the list keeps duplicates, and each
     * entry is called.
     */
    java.util.List<ResolveListener> listeners = new ArrayList<>();
    /**
     * Nodes this one waits on: all must have started before it resolves, and only entries that are
     * not AnchorNode count as the source of its depth.
     */
    java.util.List<ResolutionNode> dependents = new ArrayList<>();
    NodeOwner owner;

    enum Kind {
        UNKNOWN,
        HORIZONTAL_DIMENSION,
        VERTICAL_DIMENSION,
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        BASELINE
    }

    static {
        keyOffset = 238;
        decodeCounter = 0;
        decodeToggle = 1;
        branchCounter = 0;
        branchToggle = 1;
        encodedChars = new char[]{'\u04c2'};
        separatorChar = '\u3163';
    }

    /**
     * The owner must be non-null, because toString and deferred resolve passes dereference it.
     */
    public ResolutionNode(NodeOwner owner) {
        this.owner = owner;
    }

    /**
     * Builds a label from the widget name, a decoded separator, the kind, then "(" with the depth
     * or "unresolved", followed by the dependent and listener counts and ">"; a null owner or
     * widget raises a NullPointerException.
     */
    @Override
    public String toString() {
        int zero = 2 % 2;
        StringBuilder sb = new StringBuilder().append(this.owner.widget.getName());
        char[] encoded = {'\u35b2'};
        byte shift = (byte) (18 - Color.alpha(0));
        int length = -TextUtils.indexOf("", '0', 0);
        Object[] result = new Object[1];
        // decryptString writes its output into result[0]; the one-element array works as an out
        // parameter.
        decryptString(encoded, shift, length, result);
        StringBuilder sb2 = sb.append(((String) result[0]).intern()).append(this.kind).append("(");
        Object value;
        if (this.started) {
            int next = branchCounter + 37;
            branchToggle = next % 128;
            int parity = next % 2;
            value = this.depth;
            int next2 = branchCounter + 93;
            branchToggle = next2 % 128;
            int parity2 = next2 % 2;
        } else {
            value = "unresolved";
        }
        return sb2.append(value).append("").append(this.dependents.size()).append("")
                .append(this.listeners.size()).append(">").toString();
    }

    /**
     * Assigns the depth and then calls resolve() on each listener in list order; once started is
     * set, later calls return without change until reset, so the first value wins:
     * propagateDepth(16) then propagateDepth(20) leaves depth 16.
     */
    public void propagateDepth(int value) {
        int zero = 2 % 2;
        int next = branchCounter + 79;
        branchToggle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (this.started) {
            return;
        }
        // started is set before any listener runs, so a listener that calls back into
        // propagateDepth on this node returns at once.
        this.started = true;
        this.depth = value;
        Iterator<ResolveListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            int next2 = branchCounter + 101;
            branchToggle = next2 % 128;
            int parity = next2 % 2;
            // A listener's resolve may call propagateDepth on other nodes, so one call can cascade
            // depth-first through the graph.
            it.next().resolve();
        }
        int next3 = branchToggle + 89;
        branchCounter = next3 % 128;
        int parity2 = next3 % 2;
    }

    /**
     * Each pass returns early while any dependent has not started; otherwise it marks the node
     * resolved, notifies the parent, and either defers to the owner or derives the depth from the
     * single non-anchor dependent.
     */
    @Override
    public final void resolve() {
        int zero = 2 % 2;
        int next = branchToggle + 51;
        branchCounter = next % 128;
        int parity = next % 2;
        // A node with no dependents passes this check at once; a single unstarted dependent holds
        // back the whole pass.
        for (ResolutionNode node : this.dependents) {
            if (!node.started) {
                return;
            }
        }
        this.resolved = true;
        // The parent hears of this node before the deferred check, so it is told even when no
        // depth is computed here.
        ResolveListener listener = this.parent;
        if (listener != null) {
            int next2 = branchCounter + 59;
            branchToggle = next2 % 128;
            int parity2 = next2 % 2;
            listener.resolve();
        }
        // Deferred nodes call owner.update() and skip both the depth step and the second parent
        // notification.
        boolean isDeferred = this.deferred;
        ResolutionNode target = null;
        if (isDeferred) {
            int next2 = branchCounter + 65;
            branchToggle = next2 % 128;
            if (next2 % 2 == 0) {
                this.owner.update();
                throw null;
            }
            this.owner.update();
            return;
        }
        int count = 0;
        // Counts the dependents that are not AnchorNode and keeps the last one; a depth is derived
        // only when exactly one exists, so two such dependents propagate nothing.
        for (ResolutionNode node : this.dependents) {
            if (!(node instanceof AnchorNode)) {
                count++;
                int next2 = branchToggle + 9;
                branchCounter = next2 % 128;
                int parity2 = next2 % 2;
                target = node;
            }
        }
        // Example: target depth 10, scale 2 and anchor depth 3 give a gridOffset of 6 and
        // propagateDepth(16); with no anchor, gridOffset keeps its earlier value, so a new node
        // gets 10.
        if (target != null && count == 1 && target.started) {
            ResolutionNode anchorNode = this.anchor;
            if (anchorNode != null) {
                // An unstarted anchor ends the pass without the second parent notification; a
                // later resolve call can finish it.
                if (!anchorNode.started) {
                    return;
                }
                this.gridOffset = this.scale * anchorNode.depth;
            }
            propagateDepth(target.depth + this.gridOffset);
        }
        // The second notification lets the parent see this node's new started state and depth.
        ResolveListener listener2 = this.parent;
        if (listener2 != null) {
            listener2.resolve();
        }
    }

    /**
     * If this node has already started, the new listener is resolved at once, so a late
     * registration still gets the result.
     */
    public final void addListener(ResolveListener listener) {
        int zero = 2 % 2;
        int next = branchCounter + 41;
        branchToggle = next % 128;
        int parity = next % 2;
        this.listeners.add(listener);
        if (this.started) {
            int next2 = branchToggle + 43;
            branchCounter = next2 % 128;
            int parity2 = next2 % 2;
            listener.resolve();
        }
    }

    /**
     * Drops all dependents and listeners and clears started and deferred so the node can join a
     * new resolve cycle; other nodes that hold this one in their lists keep it.
     */
    public final void reset() {
        int zero = 2 % 2;
        int next = branchCounter + 17;
        branchToggle = next % 128;
        if (next % 2 == 0) {
            this.dependents.clear();
            this.listeners.clear();
            this.started = false;
            this.depth = 1;
            this.resolved = true;
        } else {
            this.dependents.clear();
            this.listeners.clear();
            this.started = false;
            this.depth = 0;
            this.resolved = false;
        }
        this.deferred = false;
        int next2 = branchCounter + 51;
        branchToggle = next2 % 128;
        int parity = next2 % 2;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(char[] encoded, byte shift, int length, Object[] result) {
        // The outer catch sends any Throwable from the steps below through rethrow, so the method
        // declares no checked exceptions.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] table = encodedChars;
            Throwable error;
            decode: {
                // Each table character goes through the same reflected static method, int to
                // Character, to build the lookup table; a null table is used as it is.
                if (table != null) {
                    int next = decodeToggle + 21;
                    decodeCounter = next % 128;
                    int tableLength;
                    char[] decodedTable;
                    if (next % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    }
                    for (int index = 0; index < tableLength; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // MethodCache.lookup is tried first, and only when it returns null is
                            // the Method taken from MethodCache.load with computed arguments; it
                            // is then invoked with a null receiver, as a static method.
                            Object method = MethodCache.lookup(127419691);
                            if (method == null) {
                                int offset = 680 - View.resolveSizeAndState(0, 0, 0);
                                int size = View.resolveSize(0, 0) + 15;
                                char seed = (char) (50199 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                method = MethodCache.load(offset, size, seed, 1619751193, false,
                                        unpackString(first, second, (byte) second), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The failure is stored and the labelled block is left, so the shared
                            // handler after it can unwrap it.
                            error = e;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                // The separator is mapped the same way, and its result is the grid width for all
                // table indexing below.
                char keyChar = separatorChar;
                char charValue;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = MethodCache.lookup(127419691);
                    if (method == null) {
                        int offset = TextUtils.indexOf("", "") + 680;
                        int size = -16777201 - Color.rgb(0, 0, 0);
                        char seed = (char) (TextUtils.lastIndexOf("", '0') + 50200);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        method = MethodCache.load(offset, size, seed, 1619751193, false,
                                unpackString(first, second, (byte) second), new Class[]{int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // Output has exactly length chars; for an odd length the last char is decoded
                // alone by subtracting shift and the rest in pairs, so length 5 gives pairs at 0
                // and 2 and index 4 by shift.
                char[] decoded = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int next = decodeCounter + 93;
                    decodeToggle = next % 128;
                    int parity = next % 2;
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encoded[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // A length of 0 or 1 leaves no pairs, so only the single-char step and the final
                // pass run.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // Two equal chars are each lowered by shift without using the table.
                        if (state.first == state.second) {
                            int next = decodeToggle + 75;
                            decodeCounter = next % 128;
                            int parity = next % 2;
                            decoded[state.index] = (char) (state.first - shift);
                            decoded[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int intValue;
                            try {
                                // state fills several argument slots and the grid width fills the
                                // rest; the int result is compared with state.secondColumn to
                                // choose how the pair is read from the table.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) charValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) charValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) charValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.lookup(1884955977);
                                if (method == null) {
                                    int offset = TextUtils.getOffsetAfter("", 0) + 461;
                                    int size = Color.red(0) + 19;
                                    char seed = (char) (TextUtils.indexOf("", '0') + 43287);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.load(offset, size, seed, 390664571, false,
                                            unpackString(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            int next;
                            // In the matching case the first char comes from a table index
                            // returned by a second reflected call, and the second from row
                            // secondRow, column secondColumn.
                            if (intValue == state.secondColumn) {
                                int tableIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) charValue;
                                    args[8] = state;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.lookup(211949123);
                                    if (method == null) {
                                        method = MethodCache.load(190 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 16,
                                                (char) (ViewConfiguration.getLongPressTimeout() >> 16), 1806770801,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * charValue + state.secondColumn;
                                decoded[state.index] = table[tableIndex];
                                decoded[state.index + 1] = table[secondIndex];
                                next = decodeToggle + 1;
                                decodeCounter = next % 128;
                                int parity = next % 2;
                            } else if (state.firstRow != state.secondRow) {
                                int firstIndex = state.firstRow * charValue + state.secondColumn;
                                int secondIndex = state.secondRow * charValue + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // Same row: each column moves one step left with wrap-around,
                                // since adding width - 1 keeps the sum non-negative; with width 5,
                                // column 0 becomes (0+4)%5=4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                                state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                int firstIndex = state.firstRow * charValue + state.firstColumn;
                                int secondIndex = state.secondRow * charValue + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                                next = decodeToggle + 101;
                                decodeCounter = next % 128;
                                int parity = next % 2;
                            }
                        }
                        // pairLength is even, so reading at index + 1 never passes it.
                        state.index += 2;
                    }
                }
                // The last pass XORs chars with a mask chosen by counter parity: one branch
                // applies 0x7060 and jumps 117 places, the other applies 0x359a and moves on by
                // one.
                int index = 0;
                while (index < length) {
                    int next = decodeToggle + 55;
                    decodeCounter = next % 128;
                    if (next % 2 != 0) {
                        decoded[index] ^= 0x7060;
                        index += 117;
                        continue;
                    }
                    decoded[index] ^= 0x359a;
                    index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflection wraps failures raised by the invoked method, so the cause is thrown when
            // present and the stored Throwable otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds the short lookup name passed to MethodCache.load.
    private static String unpackString(int base, int start, byte half) {
        // The first output byte is 120 - 3 * base, and the output has half * 2 + 1 bytes.
        int value = 120 - base * 3;
        int lastIndex = half * 2;
        byte[] source = encodedBytes;
        // sourceIndex starts at 3 - 3 * start and is incremented before each read of source.
        int sourceIndex = 3 - start * 3;
        byte[] bytes = new byte[lastIndex + 1];
        int index = -1;
        if (source == null) {
            value = sourceIndex + -lastIndex;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            sourceIndex++;
            // The loop returns right after writing the byte at lastIndex, so with half 0 a single
            // byte is written and source is never read.
            if (index == lastIndex) {
                // The String constructor with a high byte of 0 makes each char the unsigned value
                // of its byte.
                return new String(bytes, 0);
            }
            value += -source[sourceIndex];
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
