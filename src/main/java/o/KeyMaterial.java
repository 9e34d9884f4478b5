/*
 * Defines a protocol-buffer style message with three fields: a container id string, a byte payload
 * and a key-type enum number. Serialization, size computation and stream parsing all go through
 * `dispatch` operations. A single immutable default instance, built in the static block, backs
 * `newBuilder`, `getDefaultInstance` and the lazily created parser. The nested `Builder` changes
 * its instance through `copyOnWrite`. Its key-type setter first renews a cached four-slot state
 * array, held in a static field found through reflection, and then stores the chosen number. Field
 * numbers 1, 2 and 3 and their wire tags must stay in step across `writeTo`, `getSerializedSize`
 * and the merge loop.
 */
package o;

import support.ReflectionCache;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class KeyMaterial extends ProtoMessage<KeyMaterial,
        KeyMaterial.Builder> implements AndroidKeyChainProvisioner {
    /**
     * Shared prototype, frozen once in the static block. It is returned for IS_INITIALIZED,
     * MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, and it seeds every builder and the parser.
     */
    private static final KeyMaterial DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked locking in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MyIdSignDataResponse<KeyMaterial> PARSER;
    /**
     * Field 1. The empty string counts as unset, so it is neither written nor counted in the size.
     */
    public String containerId = "";
    /**
     * Field 2. `writeTo` and the size code skip it when its size is zero. VISIT instead tests
     * presence by identity with `ByteData.EMPTY`.
     */
    public ByteData syntax = ByteData.EMPTY;
    /**
     * Field 3, kept as the raw enum number rather than a `KeyType`, so any number read by
     * `readEnum` is kept even when `forNumber` has no constant for it.
     */
    public int keyType;
    static {
        KeyMaterial keyMaterial = new KeyMaterial();
        DEFAULT_INSTANCE = keyMaterial;
        // Freezes the shared prototype before anything else can reach it through the static
        // accessors.
        keyMaterial.makeImmutable();
    }

    private KeyMaterial() {
    }

    @java.lang.Override
    public final void writeTo(CodedOutput output) {
        if (!this.containerId.isEmpty()) {
            output.writeString(1, this.containerId);
        }
        if (this.syntax.size() != 0) {
            output.writeBytes(2, this.syntax);
        }

        // Compares against the number of UNKNOWN_KEYMATERIAL, which is 0, the enum's default on
        // the wire.
        if (this.keyType != KeyType.UNKNOWN_KEYMATERIAL.number) {
            output.writeEnum(3, this.keyType);
        }
    }

    @java.lang.Override
    public final int getSerializedSize() {
        int size = 0;
        int i = this.cachedSize;
        if (i != -1) {
            return i;
        } else {
            if (!this.containerId.isEmpty()) {
                size = 0 + CodedOutput.computeStringSize(1, this.containerId);
            }

            if (this.syntax.size() != 0) {
                size += CodedOutput.computeBytesSize(2, this.syntax);
            }

            if (this.keyType != KeyType.UNKNOWN_KEYMATERIAL.number) {
                size += CodedOutput.computeEnumSize(3, this.keyType);
            }

            // The cached total is only correct while the fields stay as they were when it was
            // computed.
            this.cachedSize = size;
            return size;
        }
    }

    public static KeyMaterial.Builder newBuilder() {
        // Every builder starts from the frozen default instance, so a new builder begins with all
        // three fields at their defaults.
        return DEFAULT_INSTANCE.createBuilder();
    }

    @java.lang.Override
    public final java.lang.Object dispatch(ProtoMessage.Operation method, java.lang.Object first, java.lang.Object second) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyMaterial();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                // The byte argument only selects the package-visible Builder constructor, which
                // delegates to the private one.
                return new KeyMaterial.Builder((byte) 0);
            case VISIT:
                ProtoMessage.Visitor visitor = (ProtoMessage.Visitor) first;
                KeyMaterial other = (KeyMaterial) second;
                // Each field passes a presence flag and a value for both messages; `^ true` is
                // simply the negation of `isEmpty`.
                this.containerId = visitor.visitString(!this.containerId.isEmpty(), this.containerId, other.containerId.isEmpty() ^ true, other.containerId);
                this.syntax = visitor.visitBytes(this.syntax != ByteData.EMPTY, this.syntax, other.syntax != ByteData.EMPTY, other.syntax);
                int current = this.keyType;
                // For the key type, presence means a non-zero number, so UNKNOWN_KEYMATERIAL (0)
                // counts as absent.
                this.keyType = visitor.visitInt(current != 0, current, other.keyType != 0, other.keyType);

                ProtoMessage.MergeVisitor mergeVisitor = ProtoMessage.MergeVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInput input = (CodedInput) first;
                ExtensionLookup extensions = (ExtensionLookup) second;
                boolean done = false;

                // Reads tag after tag until one is 0 (end of input) or `skipField` returns false,
                // then sets `done`.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tags are field number shifted left three bits plus the wire type. 10
                            // is field 1 with length-delimited type 2, 18 is field 2 with type 2,
                            // and 24 is field 3 as a varint (type 0).
                            if (tag == 10) {
                                this.containerId = input.readString();
                                continue;
                            }

                            if (tag == 18) {
                                this.syntax = input.readBytes();
                                continue;
                            }

                            if (tag == 24) {
                                this.keyType = input.readEnum();
                                continue;
                            }

                            // A tag for an unknown field is skipped and reading goes on. A false
                            // result from `skipField` ends the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (InvalidMessageException exception) {
                        // Attaches the partly filled message before wrapping it, because
                        // `dispatch` cannot throw checked exceptions.
                        exception.unfinishedMessage = this;
                        throw new RuntimeException(exception);
                    } catch (IOException exception) {
                        // A plain I/O failure is turned into the same wrapped shape, carrying the
                        // original message text.
                        String message = exception.getMessage();
                        InvalidMessageException wrapped = new InvalidMessageException(message);
                        wrapped.unfinishedMessage = this;
                        throw new RuntimeException(wrapped);
                    }
                }

                // The parsed values now live in `this`; the return value here is the default
                // instance, not the merged message.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized check avoids locking once the parser
                // exists, and the second check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (KeyMaterial.class) {
                        if (PARSER == null) {
                            PARSER = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
        }

        throw new UnsupportedOperationException();
    }

    public static o.KeyMaterial getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through the instance method `getParserForType` on the default instance.
     */
    public static o.MyIdSignDataResponse<o.KeyMaterial> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Builds `KeyMaterial` values; each setter calls `copyOnWrite` before writing a field of
     * `this.instance`.
     */
    public static final class Builder extends ProtoMessage.Builder<KeyMaterial, KeyMaterial.Builder> implements AndroidKeyChainProvisioner {
        private static final byte[] BYTE_TABLE = {};
        private static final int BYTE_TABLE_LENGTH = 110;
        private static final byte[] STRING_TABLE = {};
        private static final int STRING_TABLE_LENGTH = 142;
        /**
         * Combined with a constant in `decodeString` to expand the input characters, and passed on
         * to each per-character transform call.
         */
        private static long seed = -7667659776311086248L;
        /**
         * `indexA`, `indexB`, `callIndexA` and `callIndexB` are shared static counters that the
         * setters and `decodeString` update modulo 128.
         */
        private static int indexA = 0;
        private static int indexB = 1;
        private static int callIndexA = 0;
        private static int callIndexB = 1;

        /**
         * Throws any Throwable, checked or not, through a method with no throws clause. The cast
         * to T is unchecked, so the original exception passes on unwrapped.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        /**
         * Builds a string of `op * 3 + 1` bytes. The first byte is `idx * 4 + 102`, and each later
         * byte is the previous one minus the next table entry, read from position `len + 5`. With
         * `op` = 2, for example, seven bytes are produced.
         */
        private static String decryptBytes(short len, short idx, short op) {
            int index = len + 4;
            byte[] table = STRING_TABLE;
            int length = op * 3 + 1;
            int value = idx * 4 + 102;
            byte[] ret = new byte[length];
            int pos;
            if (table == null) {
                pos = 0;
                value = -index + length;
            } else {
                pos = 0;
            }
            while (true) {
                index++;
                ret[pos] = (byte) value;
                if (++pos == length) {
                    // The hibyte constructor with 0 makes each char equal to its byte taken as
                    // unsigned, 0 to 255.
                    return new String(ret, 0);
                }
                value = -table[index] + value;
            }
        }

        /**
         * Builds a string of `44 - len * 16` bytes and writes it into `arr[0]`. The first byte is
         * `82 - base * 5`, and each next byte subtracts the table entry at the running index,
         * which starts at `idx * 27 + 4`. With `len` = 2, for example, twelve bytes are produced.
         */
        private static void decryptChars(short base, short idx, int len, Object[] arr) {
            int value = 82 - base * 5;
            int length = 44 - len * 16;
            int index = idx * 27 + 4;
            byte[] table = BYTE_TABLE;
            byte[] ret = new byte[length];
            done:
            {
                int step;
                int pos;
                // With no table, the step is the length itself and filling starts at position 0.
                if (table == null) {
                    step = length;
                    pos = 0;
                } else {
                    ret[0] = (byte) value;
                    pos = 1;
                    // A one-byte result is finished after the first byte, before any table entry
                    // is read.
                    if (pos == length) {
                        break done;
                    }
                    step = table[index];
                }
                while (true) {
                    index++;
                    value -= step;
                    ret[pos++] = (byte) value;
                    if (pos == length) {
                        break;
                    }
                    step = table[index];
                }
            }
            arr[0] = new String(ret, 0);
        }

        // Decodes an obfuscated string; each character is transformed by a reflectively resolved helper.
        private static void decodeString(char[] c, int offset, Object[] o) {
            // Any failure, including reflection errors, leaves through `rethrow` unchanged.
            try {
                int ignored = 2 % 2;
                Sign cursor = new Sign();
                // The expanded array's first four chars act as a key, and the decoded text is
                // written over the chars from index 4 on.
                char[] data = Sign.expand(seed ^ 0x27f7690c7ba627dcL, c, offset);
                cursor.index = 4;
                int step = callIndexB + 97;
                callIndexA = step % 128;
                int parity = step % 2;
                while (cursor.index < data.length) {
                    int loopStep = callIndexB + 81;
                    callIndexA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    cursor.offset = cursor.index - 4;
                    int position = cursor.index;
                    // XORs each char with one of the four key chars, chosen by `index % 4`. Index
                    // 9, for example, uses key char 1.
                    long mixed = data[cursor.index] ^ data[cursor.index % 4];
                    long previous = cursor.offset;
                    long seedValue = seed;
                    try {
                        Object[] args = {mixed, previous, seedValue};
                        // The method is looked up in `ReflectionCache` by numeric key and only
                        // resolved when the lookup returns null.
                        Object transform = ReflectionCache.lookup(-2041294196);
                        if (transform == null) {
                            int first = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 937;
                            int second = View.MeasureSpec.getMode(0) + 28;
                            char tag = (char) TextUtils.indexOf("", "");
                            byte negative = (byte) -1;
                            byte zero = (byte) (negative + 1);
                            transform = ReflectionCache.resolve(first, second, tag, -515414338, false, decryptBytes(negative, zero, (byte) zero),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // Writes the transformed char back in place, so later steps see decoded
                        // text.
                        char charValue = (Character) ((Method) transform).invoke(null, args);
                        data[position] = charValue;

                        // The loop body never changes `cursor.index` itself. The loop ends only
                        // because this reflective call moves the cursor on.
                        Object[] advanceArgs = {cursor, cursor};
                        Object advance = ReflectionCache.lookup(736439531);
                        if (advance == null) {
                            int first = 460 - TextUtils.indexOf("", '0');
                            int second = Drawable.resolveOpacity(0, 0) + 19;
                            char tag = (char) (TextUtils.indexOf("", '0', 0, 0) + 43287);
                            byte negative = (byte) -1;
                            byte positive = (byte) -negative;
                            advance = ReflectionCache.resolve(first, second, tag, 1291196633, false, decryptBytes(negative, positive, (byte) (positive - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } catch (Throwable failure) {
                        // Reflective calls wrap failures, so the underlying cause is thrown when
                        // there is one.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Drops the four key chars; only the decoded part becomes the result.
                o[0] = new String(data, 4, data.length - 4);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }


        Builder(byte b) {
            this();
        }

        private Builder() {
            super(KeyMaterial.DEFAULT_INSTANCE);
        }

        public final KeyMaterial.Builder setContainerId(String value) {
            int ignored = 2 % 2;
            // The counter's parity picks the branch. Both branches call `copyOnWrite` and then
            // assign the value.
            int step = indexA + 63;
            indexB = step % 128;
            if (step % 2 == 0) {
                copyOnWrite();
                ((KeyMaterial) this.instance).containerId = value;
                int crash = 70 / 0;
            } else {
                copyOnWrite();
                ((KeyMaterial) this.instance).containerId = value;
            }
            return this;
        }

        public final KeyMaterial.Builder setSyntax(ByteData value) {
            int ignored = 2 % 2;
            int step = indexA + 87;
            indexB = step % 128;
            if (step % 2 == 0) {
                copyOnWrite();
                ((KeyMaterial) this.instance).syntax = value;
                int crash = 71 / 0;
            } else {
                copyOnWrite();
                ((KeyMaterial) this.instance).syntax = value;
            }
            // Advances the shared counter again after the field is written; the result does not
            // affect the return value.
            int next = indexA + 17;
            indexB = next % 128;
            int parity = next % 2;
            return this;
        }

        public final KeyMaterial.Builder setKeyType(KeyType value) {
            try {
                int ignored = 2 % 2;
                // Ends by storing `value.number`, but first brings the shared state array up to
                // date. It reuses the static array while a static long stamp is recent enough, and
                // otherwise recomputes it and refreshes the stamp. Slots 2 and 3 of the resulting
                // array are then compared to choose how slot 1 of a new copy is derived.
                int step = indexB + 73;
                indexA = step % 128;
                Object[] state;
                // Reuses the cached integrity state while it is fresh, otherwise recomputes and stores it.
                resolved:
                {
                    // Breaking out of `stale` leads to the recompute path. Breaking out of
                    // `resolved` skips that path and goes straight to the slot comparison.
                    stale:
                    {
                        long stamp;
                        if (step % 2 != 0) {
                            // Reads the stamp from a static long field found by reflection,
                            // resolving the field on first use.
                            Object stampField = ReflectionCache.lookup(1684993866);
                            if (stampField == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int first = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 666;
                                float length = PointF.length(0.0F, 0.0F);
                                int second = 13 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char tag = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 42105);
                                byte tableByte = BYTE_TABLE[14];
                                byte shifted = (byte) (tableByte - 1);
                                Object[] name = new Object[1];
                                decryptChars(shifted, (byte) shifted, (byte) tableByte, name);
                                stampField = ReflectionCache.resolve(first, second, tag, 58573688, false, (String) name[0], null);
                            }
                            stamp = ((Field) stampField).getLong(null);
                            int crash = 64 / 0;
                            // -1 means no stamp has been stored yet, so the state is recomputed.
                            if (stamp == -1L) {
                                break stale;
                            }
                        } else {
                            Object stampField = ReflectionCache.lookup(1684993866);
                            if (stampField == null) {
                                int first = 667 - TextUtils.indexOf("", "", 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int second = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 12;
                                float minVolume = AudioTrack.getMinVolume();
                                char tag = (char) (42106 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte tableByte = BYTE_TABLE[14];
                                byte shifted = (byte) (tableByte - 1);
                                Object[] name = new Object[1];
                                decryptChars(shifted, (byte) shifted, (byte) tableByte, name);
                                stampField = ReflectionCache.resolve(first, second, tag, 58573688, false, (String) name[0], null);
                            }
                            stamp = ((Field) stampField).getLong(null);
                            // Same check in the other parity branch: a stamp of -1 forces
                            // recomputation.
                            if (stamp == -1L) {
                                break stale;
                            }
                        }
                        int next = indexB + 105;
                        indexA = next % 128;
                        int parity = next % 2;
                        char[] classChars = {};
                        int classOffset = View.combineMeasuredStates(0, 0);
                        Object[] className = new Object[1];
                        decodeString(classChars, classOffset, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        int methodOffset = ViewConfiguration.getLongPressTimeout() >> 16;
                        Object[] methodName = new Object[1];
                        decodeString(methodChars, methodOffset, methodName);
                        // Reuses the cached state while `stamp + 1892` is at least the value from
                        // the reflectively invoked no-argument method. For example, with stamp
                        // 10000, a value of 11000 is within range (11892 ≥ 11000) and the cache is
                        // reused; 12000 is not, and the state is recomputed.
                        if (stamp + 1892L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            Object cachedField = ReflectionCache.lookup(-181588290);
                            if (cachedField == null) {
                                int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 667;
                                int second = View.MeasureSpec.makeMeasureSpec(0, 0) + 13;
                                char tag = (char) (View.resolveSizeAndState(0, 0, 0) + 42106);
                                byte tableByte = BYTE_TABLE[14];
                                byte copy = tableByte;
                                Object[] name = new Object[1];
                                decryptChars(tableByte, copy, (byte) (copy - 1), name);
                                cachedField = ReflectionCache.resolve(first, second, tag, -1841423732, false, (String) name[0], null);
                            }
                            // Copies the cached array into a fresh four-slot one. Slot 0 shares
                            // the same string array, slots 2 and 3 get new one-element int arrays
                            // holding copied values, and slot 1 is derived anew.
                            Object[] previous = (Object[]) ((Field) cachedField).get(null);
                            state = new Object[4];
                            state[1] = new int[1];
                            int[] secondSlot = (int[]) (state[2] = new int[1]);
                            int[] thirdSlot = (int[]) (state[3] = new int[1]);
                            int secondValue = ((int[]) previous[2])[0];
                            int thirdValue = ((int[]) previous[3])[0];
                            String[] entries = (String[]) previous[0];
                            secondSlot[0] = secondValue;
                            thirdSlot[0] = thirdValue;
                            state[0] = entries;
                            int hash = System.identityHashCode(this);
                            int inverted = ~hash;
                            // Mixes this builder's identity hash with fixed constants using
                            // bitwise and arithmetic steps.
                            int mixed = 1321370956 + (0x4043102 | inverted) * -192 + (~(0x961d7106 | inverted) | 0x9e28c51) * -384
                                    + (~(hash | 0x6de6bffb)
                                    | (~(inverted | 0x9ffffd57) | ~(0xf61d73ae | hash))) * 192 - 1954317329;
                            // Xorshift steps: left 13, unsigned right 17, then left 5, each XORed
                            // back into the value.
                            int shiftedLeft = mixed << 13 ^ mixed;
                            int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                            ((int[]) state[1])[0] = shiftedRight ^ shiftedRight << 5;
                            break resolved;
                        }
                    }
                    // Recompute path. It takes an int from a static method invoked by reflection
                    // with this builder, and builds an object through a reflectively resolved
                    // constructor taking an int. Both feed `IntegrityCheck.evaluate`.
                    char[] classChars = {};
                    int classOffset = -1 - TextUtils.lastIndexOf("", '0');
                    Object[] className = new Object[1];
                    decodeString(classChars, classOffset, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    char[] methodChars = {};
                    int methodOffset = KeyEvent.getMaxKeyCode() >> 16;
                    Object[] methodName = new Object[1];
                    decodeString(methodChars, methodOffset, methodName);
                    int hashValue = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object seedObject;
                    try {
                        Object[] constructorArgs = {832962067};
                        Object constructor = ReflectionCache.lookup(1561868626);
                        seedObject = ((Constructor<?>) (constructor == null
                                ? ReflectionCache.resolve(637 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 29, (char) (64204 - Color.blue(0)),
                                973802848, false, null, new Class[]{int.class}) : constructor)).newInstance(constructorArgs);
                    } catch (Throwable failure) {
                        // Unwraps the reflective wrapper so that the constructor's own failure is
                        // thrown.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // The new state array replaces the one reached through the reflective static
                    // field below.
                    state = IntegrityCheck.evaluate(hashValue, seedObject, -1954317329);
                    Object stateField = ReflectionCache.lookup(-181588290);
                    if (stateField == null) {
                        long realtime = SystemClock.elapsedRealtime();
                        int first = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 666;
                        int second = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char tag = (char) (42107
                                - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                        byte tableByte = BYTE_TABLE[14];
                        byte copy = tableByte;
                        Object[] name = new Object[1];
                        decryptChars(tableByte, copy, (byte) (copy - 1), name);
                        stateField = ReflectionCache.resolve(first, second, tag, -1841423732, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    // After the state is stored, the stamp is set to the current value from the
                    // same reflective method that the freshness test reads.
                    long now;
                    try {
                        char[] clockChars = {};
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int clockOffset = 1 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                        Object[] clockName = new Object[1];
                        decodeString(clockChars, clockOffset, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        char[] nowChars = {};
                        int nowOffset = TextUtils.indexOf("", "");
                        Object[] nowName = new Object[1];
                        decodeString(nowChars, nowOffset, nowName);
                        now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                    } catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    Long boxedNow = now;
                    Object stampField = ReflectionCache.lookup(1684993866);
                    if (stampField == null) {
                        int first = 667 - Color.argb(0, 0, 0, 0);
                        int second = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
                        char tag = (char) (42106 - Color.blue(0));
                        byte tableByte = BYTE_TABLE[14];
                        byte shifted = (byte) (tableByte - 1);
                        Object[] name = new Object[1];
                        decryptChars(shifted, (byte) shifted, (byte) tableByte, name);
                        stampField = ReflectionCache.resolve(first, second, tag, 58573688, false, (String) name[0], null);
                    }
                    ((Field) stampField).set(null, boxedNow);
                }
                // The path taken next depends on whether slots 2 and 3 of the current state hold
                // the same int.
                int expected = ((int[]) state[3])[0];
                int actual = ((int[]) state[2])[0];
                if (actual == expected) {
                    int next = indexB + 47;
                    indexA = next % 128;
                    int parity = next % 2;
                    Object[] refreshed = new Object[4];
                    refreshed[1] = new int[1];
                    int[] secondSlot = (int[]) (refreshed[2] = new int[1]);
                    int[] thirdSlot = (int[]) (refreshed[3] = new int[1]);
                    // Copies the state into a new array as above and derives slot 1 from the old
                    // slot 1 plus a mix of the process start time, followed by the same xorshift
                    // steps.
                    int firstValue = ((int[]) state[1])[0];
                    int secondValue = ((int[]) state[2])[0];
                    int thirdValue = ((int[]) state[3])[0];
                    String[] entries = (String[]) state[0];
                    secondSlot[0] = secondValue;
                    thirdSlot[0] = thirdValue;
                    refreshed[0] = entries;
                    int startTime = (int) android.os.Process.getStartElapsedRealtime();
                    int inverted = ~startTime;
                    int masked = ~(0x74ea75c0 | inverted);
                    int mixed = firstValue + (1463169308 + (~(0x8b158a3f | startTime) | ~(0x2ded68c | inverted) | masked) * -516
                            + (~(startTime | 0xff35ab7f) | ~(0xfdeb7df3 | inverted)) * 516 + (0x214820c | masked) * 516);
                    int shiftedLeft = mixed << 13 ^ mixed;
                    int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                    ((int[]) refreshed[1])[0] = shiftedRight ^ shiftedRight << 5;
                } else {
                    List<String> entryList = new ArrayList<>();
                    // A null string array in slot 0 leaves the list empty.
                    String[] source = (String[]) state[0];
                    if (source != null) {
                        int next = indexA + 121;
                        indexB = next % 128;
                        int parity = next % 2;
                        for (int index = 0; index < source.length; index++) {
                            int loopStep = indexA + 75;
                            indexB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            entryList.add(source[index]);
                        }
                    }
                    int[] marks = new int[actual];
                    int last = actual - 1;
                    marks[last] = 1;
                    Toast.makeText(null, marks[actual * last % 2 - 1], 1).show();
                    Object[] refreshed = new Object[4];
                    refreshed[1] = new int[1];
                    int[] secondSlot = (int[]) (refreshed[2] = new int[1]);
                    int[] thirdSlot = (int[]) (refreshed[3] = new int[1]);
                    // Builds the new array the same way, with slot 1 mixed from the old slot 1 and
                    // this builder's identity hash.
                    int firstValue = ((int[]) state[1])[0];
                    int secondValue = ((int[]) state[2])[0];
                    int thirdValue = ((int[]) state[3])[0];
                    String[] entries = (String[]) state[0];
                    secondSlot[0] = secondValue;
                    thirdSlot[0] = thirdValue;
                    refreshed[0] = entries;
                    int hash = System.identityHashCode(this);
                    int inverted = ~hash;
                    int mixed = firstValue + (1634125132 + (~(0xd51c4149 | hash) | ~(0x4ce58d96 | inverted)) * -1808
                            + (~(0xf71e7369 | hash) | ~(inverted | 0x6ee7bfb6)) * 904
                            + (~(hash | 0xb31a7269) | 0x22023220 | ~(0x2ae3beb6 | inverted)) * 904);
                    int shiftedLeft = mixed << 13 ^ mixed;
                    int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                    ((int[]) refreshed[1])[0] = shiftedRight ^ shiftedRight << 5;
                }
                // The field write comes last, after the state handling above has finished without
                // throwing.
                copyOnWrite();
                ((KeyMaterial) this.instance).keyType = value.number;
                return this;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

    }

    /**
     * Key kinds with their wire numbers 0 to 4. UNRECOGNIZED, at -1, is the usual constant for
     * numbers with no matching entry.
     */
    public enum KeyType implements ProtoInternal.NumberedEnum {
        UNKNOWN_KEYMATERIAL(0),
        SYMMETRIC(1),
        ASYMMETRIC_PRIVATE(2),
        ASYMMETRIC_PUBLIC(3),
        REMOTE(4),
        UNRECOGNIZED(-1);
        final int number;

        static {
            // Runs once when the enum class is initialized; the created object is not kept.
            new ThreadPriorityHolder();
        }

        /**
         * Maps 0 to 4 to their constants and returns null for any other number, including -1.
         */
        public static KeyType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_KEYMATERIAL;
                case 1:
                    return SYMMETRIC;
                case 2:
                    return ASYMMETRIC_PRIVATE;
                case 3:
                    return ASYMMETRIC_PUBLIC;
                case 4:
                    return REMOTE;
                default:
                    return null;
            }
        }

        KeyType(int value) {
            this.number = value;
        }


    }
}
