package o;

import support.MethodCache;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.UUID;

public final class IdentityStringDecoder extends ValueAdapter {
    private static int offsetKey;
    private static int decodeKey;
    private static char[] charTable;
    private static long seed;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int write;
    private static int maskBase;
    private static int decodeFlowIndex;
    private static int decodeFlowStep;
    private static int flowIndex;
    private static int flowStep;
    private static long longKey;
    private static int read;
    private static char charKey;

    // Decodes an encoded string from the lookup tables and stores it in result[0].
    private static void decodeString(byte xorKey, short addKey, int position, int lengthKey, int tableOffset, Object[] result) {
        try {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int currentWrite = write;
            Throwable failure;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentWrite;
                    args[0] = lengthKey;
                    Object method = MethodCache.read(416509541);
                    if (method == null) {
                        int id = 414 - View.MeasureSpec.getMode(0);
                        int size = TextUtils.getTrimmedLength("") + 17;
                        char kind = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte zero = (byte) 0;
                        method = MethodCache.read(id, size, kind, 2143312471, false, decodeName((byte) 28, zero, (byte) (zero - 1)),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int useTable;
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.read(-1728872);
                                if (method == null) {
                                    int id = 1371 - (android.os.Process.myTid() >> 22);
                                    int size = 18 - TextUtils.getOffsetAfter("", 0);
                                    char kind = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    byte mask = (byte) (maskBase & 0x7c);
                                    byte zero = (byte) 0;
                                    method = MethodCache.read(id, size, kind, -1728664918, false, decodeName(mask, zero, (byte) (zero - 1)),
                                            new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[index] = decodedValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int key = offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = tableOffset;
                            Object method = MethodCache.read(416509541);
                            if (method == null) {
                                int id = TextUtils.indexOf("", "") + 414;
                                int size = 16 - TextUtils.lastIndexOf("", '0');
                                float distance = PointF.length(0.0F, 0.0F);
                                char kind = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                method = MethodCache.read(id, size, kind, 2143312471, false,
                                        decodeName((byte) 28, zero, (byte) (zero - 1)), new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        length = (byte) ((byte) (int) (source[index] ^ 0x230a1134104412b7L)
                                + (int) (write ^ 0x230a1134104412b7L));
                    } else {
                        length = (short) ((short) (int) (shortTable[tableOffset
                                + (int) (offsetKey ^ 0x230a1134104412b7L)]
                                ^ 0x230a1134104412b7L)
                                + (int) (write ^ 0x230a1134104412b7L));
                    }
                }
                if (length > 0) {
                    int start = tableOffset + length - 2
                            + (int) (offsetKey ^ 0x230a1134104412b7L);
                    int extra;
                    if (useTable != 0) {
                        int step = decodeFlowIndex + 55;
                        decodeFlowStep = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.write = start + extra;
                    int key = decodeKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = position;
                        args[0] = state;
                        Object method = MethodCache.read(1131309483);
                        if (method == null) {
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            int id = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1572;
                            int size = View.resolveSizeAndState(0, 0, 0) + 35;
                            char kind = (char) Color.alpha(0);
                            byte mask = (byte) (maskBase & 0x7a);
                            byte zero = (byte) 0;
                            method = MethodCache.read(id, size, kind, 612195737, false, decodeName(mask, zero, (byte) (zero - 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.read);
                    state.previous = state.read;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int step = decodeFlowStep + 33;
                            decodeFlowIndex = step % 128;
                            int parity = step % 2;
                            decoded[index] = (byte) (int) (table[index] ^ 0x230a1134104412b7L);
                        }
                        table = decoded;
                    }
                    int useBytes = table != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < length) {
                        int step = decodeFlowIndex + 87;
                        decodeFlowStep = step % 128;
                        int parity = step % 2;
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteTable[state.write--] ^ 0x230a1134104412b7L);
                            state.read = (char) (state.previous + ((byte) (value + addKey) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortTable[state.write--] ^ 0x230a1134104412b7L);
                            state.read = (char) (state.previous + ((short) (value + addKey) ^ xorKey));
                        }
                        builder.append(state.read);
                        state.previous = state.read;
                        state.count++;
                    }
                }
                String decodedText = builder.toString();
                int step = decodeFlowIndex + 103;
                decodeFlowStep = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                result[0] = decodedText;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    IdentityStringDecoder() {}

    @Override
    public final Object read(TokenReader reader) {
        int ignored = 2 % 2;
        int step = flowStep + 41;
        flowIndex = step % 128;
        int parity = step % 2;
        UUID uuid = parseUuid(reader);
        int nextStep = flowIndex + 19;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return uuid;
    }

    @Override
    public final void write(TokenWriter writer, Object value) {
        int ignored = 2 % 2;
        int step = flowIndex + 89;
        flowStep = step % 128;
        int parity = step % 2;
        write(writer, (UUID) value);
        int nextStep = flowIndex + 87;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private static UUID parseUuid(TokenReader reader) {
        int ignored = 2 % 2;
        if (reader.peek() == TokenType.NULL) {
            int step = flowStep + 23;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                reader.nextNull();
                ((Object) null).hashCode();
                throw null;
            }
            reader.nextNull();
            return null;
        }
        UUID uuid = UUID.fromString(reader.nextString());
        int step = flowIndex + 21;
        flowStep = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return uuid;
    }

    private static void write(TokenWriter writer, UUID uuid) {
        int ignored = 2 % 2;
        int step = flowStep + 5;
        int index = step % 128;
        flowIndex = index;
        int parity = step % 2;
        String text;
        if (uuid == null) {
            index += 33;
            flowStep = index % 128;
            int nextParity = index % 2;
            text = null;
            if (nextParity == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            text = uuid.toString();
            int nextStep = flowIndex + 123;
            flowStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        writer.read(text);
    }

    static void read() {
        offsetKey = -1843697904;
        write = 272896703;
        decodeKey = 6339725;
        byteTable = new byte[]{};
        charTable = new char[]{};
        seed = 1888916486925325370L;
    }
}
