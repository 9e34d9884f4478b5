/*
 * Adapts a client's outgoing requests and incoming responses to one stream on a multiplexed
 * connection that speaks HTTP/2 or SPDY. sendRequestHeaders turns the request into a list of
 * header entries, with pseudo-headers first and then the request's own headers minus
 * connection-level names, opens a stream on the connection and applies the client's read and write
 * timeouts to it. requestSink, passRequestSink and closeRequestSink work on that stream's sink.
 * readResponse turns the stream's received headers into a response builder, and openResponseBody
 * wraps the stream's source so that closing it notifies the stream owner. setChain must run before
 * sendRequestHeaders, and sendRequestHeaders before the sink and response methods, because they
 * read chain and stream without null checks; several calls are dispatched through route, and many
 * methods advance static counters shared by all instances.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeCardViewVerifyFragment;
import kw.gov.paci.PACIMobileID.di.MainActivityModule_ContributeBlankScreenActivity;
import kw.gov.paci.PACIMobileID.fragments.about.CaptureMaleFemaleGifDirections;
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerificationImage$InitializationTask$$ExternalSyntheticLambda1;
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIAddWalletCredentialsDirections;

public final class Http2StreamCodec implements StreamCodec {
    /**
     * Alphabet indexed by decodeChars. initCipher fills it, and decodeChars passes each entry
     * through a reflectively found method before using it.
     */
    private static char[] cipherChars;
    private static int cipherOffset;
    /**
     * Round keys for decodeWords, set by initKeySchedule. decodeWords reads indexes 0 to 15 in its
     * rounds and then 16 and 17, so it needs at least 18 entries.
     */
    private static int[] keySchedule;
    /**
     * decodeChars checks this flag first. When it is set, only the byte codes are read and the
     * other two code arrays are ignored.
     */
    private static boolean useByteCodes;
    /**
     * decodeChars consults this flag only when useByteCodes is false. It selects the char-code
     * path, and with both flags clear the int codes are read instead.
     */
    private static boolean useCharCodes;
    /**
     * Delta table walked by decodeMethodName, starting at an index derived from its offset
     * argument.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameKey;
    /**
     * decodeCounter and decodeParity are advanced by decodeWords and decodeChars. Each update
     * stores the other counter plus a positive constant, modulo 128, so both stay between 0 and
     * 127.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Delta table walked by decodeClassName. passRequestSink also reads two of its entries as the
     * arguments it passes to that decoder.
     */
    private static final byte[] classNameBytes;
    private static final int classNameKey;
    /**
     * Delta table walked by decodeFieldName. Its entry at index 5 also seeds the arguments that
     * passRequestSink passes to that decoder.
     */
    private static final byte[] fieldNameBytes;
    private static final int fieldNameKey;
    /**
     * flowCounter and flowState are advanced alternately by the codec's methods, and the same
     * holds for initCounter and initState in the initializer. Each update stores the other value
     * plus a constant, modulo 128. For example, initCounter 0 plus 29 gives initState 29.
     */
    private static int flowCounter;
    private static int flowState;
    private static int initCounter;
    private static int initState;
    /**
     * Names dropped when building SPDY request headers. The pseudo-header names are on the list
     * because spdyHeaderList writes its own entries under them, so a request header with such a
     * name is never copied.
     */
    private static final java.util.List<Utf8Text> SPDY_SKIPPED_REQUEST_HEADERS;
    private static final java.util.List<Utf8Text> SPDY_SKIPPED_RESPONSE_HEADERS;
    private static final java.util.List<Utf8Text> HTTP_2_SKIPPED_REQUEST_HEADERS;
    private static final java.util.List<Utf8Text> HTTP_2_SKIPPED_RESPONSE_HEADERS;
    /**
     * Set by setChain. sendRequestHeaders calls prepare on it and reads the client's read and
     * write timeouts from it.
     */
    private RequestChain chain;
    /**
     * Null until sendRequestHeaders creates it. That method returns early once the field is set,
     * so a codec opens at most one stream.
     */
    private MultiplexStream stream;
    /**
     * Returned by streamOwnerOf and handed, together with this codec, to the dispatch in
     * FinishingSource.close.
     */
    private final StreamOwner streamOwner;
    /**
     * Its protocol decides between HTTP/2 and SPDY header handling in sendRequestHeaders and
     * readResponse, and newStream on it creates the stream.
     */
    private final MultiplexConnection connection;

    static {
        methodNameKey = 33;
        decodeCounter = 0;
        decodeParity = 1;
        classNameBytes = new byte[]{};
        classNameKey = 29;
        fieldNameBytes = new byte[]{};
        fieldNameKey = 235;
        flowCounter = 0;
        flowState = 1;
        initCounter = 0;
        initState = 1;
        // The key schedule and cipher tables are filled here, in the static initializer, so they
        // are set before any method of the class can run the decoders that read them.
        initKeySchedule();
        initCipher();
        // Header names are wrapped with Utf8Text.of, the same factory the header builders use for
        // lower-cased names, so List.contains on the skip lists can match them with equals.
        Utf8Text connectionHeader = Utf8Text.of("connection");
        Utf8Text hostHeader = Utf8Text.of("host");
        Utf8Text keepAlive = Utf8Text.of("keep-alive");
        Utf8Text proxyConnection = Utf8Text.of("proxy-connection");
        Utf8Text transferEncoding = Utf8Text.of("transfer-encoding");
        Utf8Text emptyHeader = Utf8Text.of("");
        Utf8Text encoding = Utf8Text.of("encoding");
        Utf8Text upgrade = Utf8Text.of("upgrade");
        Utf8Text targetMethod = HeaderEntry.TARGET_METHOD;
        Utf8Text targetPath = HeaderEntry.TARGET_PATH;
        Utf8Text targetScheme = HeaderEntry.TARGET_SCHEME;
        Utf8Text targetAuthority = HeaderEntry.TARGET_AUTHORITY;
        Utf8Text targetHost = HeaderEntry.TARGET_HOST;
        Utf8Text version = HeaderEntry.VERSION;
        // Connection-specific headers that are never forwarded as stream headers.
        SPDY_SKIPPED_REQUEST_HEADERS = NetUtil.immutableListOf(new Utf8Text[]{connectionHeader, hostHeader, keepAlive,
                proxyConnection, transferEncoding, targetMethod, targetPath, targetScheme, targetAuthority, targetHost,
                version});
        // The SPDY response list holds only connection-level names. parseSpdyHeaders tests for the
        // status and version names before it consults this list.
        SPDY_SKIPPED_RESPONSE_HEADERS = NetUtil.immutableListOf(new Utf8Text[]{connectionHeader, hostHeader, keepAlive,
                proxyConnection, transferEncoding});
        // Compared with the SPDY request list, the HTTP/2 one also drops encoding and upgrade,
        // among others. The same pseudo-header names are skipped here because http2HeaderList
        // writes its own entries under them.
        HTTP_2_SKIPPED_REQUEST_HEADERS = NetUtil.immutableListOf(new Utf8Text[]{connectionHeader, hostHeader, keepAlive,
                proxyConnection, emptyHeader, transferEncoding, encoding, upgrade, targetMethod, targetPath, targetScheme,
                targetAuthority, targetHost, version});
        // parseHttp2Headers tests for RESPONSE_STATUS before it consults this list, so the status
        // value never reaches the header block.
        HTTP_2_SKIPPED_RESPONSE_HEADERS = NetUtil.immutableListOf(new Utf8Text[]{connectionHeader, hostHeader, keepAlive,
                proxyConnection, emptyHeader, transferEncoding, encoding, upgrade});
        int step = initCounter + 29;
        initState = step % 128;
        int parity = step % 2;
    }

    // Chooses between opening the request sink and parsing HTTP/2 headers from a mixed key.
    public static Object route(int first, int second, int third, Object[] args, int fourth, int fifth, int sixth) {
        int notThird = ~third;
        int maskA = ~(notThird | first) | ~(notThird | fifth);
        int mixed = ~first | third;
        int maskB = ~(mixed | fifth);
        int maskC = ~(first | ~fifth) | ~mixed;
        // sum, square and every product below wrap around in 32-bit int arithmetic, so the outcome
        // is a function of all seven arguments taken modulo 2^32.
        int sum = third + fifth + sixth + 243328196 * fourth + 549715570 * second;
        int square = sum * sum;
        int hash = third * 1467389705 + 421362043 + fifth * 1467387837 + maskA * -934 + maskB * -934 + maskC * 934
                + sixth * 1467388771 + fourth * -1383267380 + second * 1030937622 + square * 484507648;
        // Only an exact result of 1 selects parseHttp2Headers, and any other value selects
        // openRequestSink. The two handlers read args differently: openRequestSink takes the
        // codec, the request and a length, while parseHttp2Headers takes one header list. A caller
        // must therefore pass the layout of the handler its keys select.
        return -90835549 * third + 1264254976 + -1099560353 * fifth + maskA * 1643121246 + 1643121246 * maskB
                + -1643121246 * maskC + 1552285696 * sixth + 781713408 * fourth + 665583616 * second
                + 1005256704 * square + hash * hash * 1164771328 != 1
                ? openRequestSink(args) : parseHttp2Headers(args);
    }

    /**
     * Gives FinishingSource a static way to read the private streamOwner. It advances flowState
     * and then flowCounter on the way.
     */
    static StreamOwner streamOwnerOf(Http2StreamCodec codec) {
        int padding = 2 % 2;
        int step = flowCounter + 115;
        int mod = step % 128;
        flowState = mod;
        int parity = step % 2;
        StreamOwner owner = codec.streamOwner;
        if (parity == 0) {
            throw null;
        }
        mod += 23;
        flowCounter = mod % 128;
        int nextParity = mod % 2;
        return owner;
    }

    // Decodes a name from packed words with a 16-round Feistel cipher.
    private static void decodeWords(int[] words, int length, Object[] out) {
        // Each pair of ints in words forms one 64-bit block. Both ints are split into high and low
        // chars, the block is run through the rounds, and it is written back as four chars. words
        // therefore needs an even length, and the output holds words.length * 2 chars before it is
        // cut to length. The round function and the per-block advance are static methods found by
        // reflection and looked up in ReflectCache under fixed ids.
        try {
            int padding = 2 % 2;
            SerialNumber state = new SerialNumber();
            char[] block = new char[4];
            // Two output chars per input int. For example, 4 ints give 8 chars, and length must
            // then be at most 8 or the final String constructor throws.
            char[] result = new char[words.length * 2];
            // When a key schedule exists, each key is passed through a reflectively found
            // int-to-int method. This first mapped copy only decides how many round keys there
            // are.
            int[] keys = keySchedule;
            if (keys != null) {
                int counter = decodeCounter;
                int step = counter + 75;
                decodeParity = step % 128;
                int parity = step % 2;
                int count = keys.length;
                int[] mapped = new int[count];
                int nextStep = counter + 61;
                decodeParity = nextStep % 128;
                int nextParity = nextStep % 2;
                for (int index = 0; index < count; index++) {
                    int key = keys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        // ReflectCache is asked by id first. resolve builds the accessor from the
                        // computed arguments only when that lookup returns null.
                        Object accessor = ReflectCache.cached(-450467155);
                        if (accessor == null) {
                            int first = (ViewConfiguration.getScrollBarSize() >> 8) + 396;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int second = 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char flag = (char) Drawable.resolveOpacity(0, 0);
                            byte high = (byte) 0;
                            byte low = (byte) high;
                            accessor = ReflectCache.resolve(first, second, flag, -2110431585, false,
                                    decodeMethodName(high, low, (byte) low), new Class[]{int.class});
                        }
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. The handler below rethrows its cause, so
                        // callers see the original exception.
                        value = (Integer) ((Method) accessor).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    mapped[index] = value;
                }
                keys = mapped;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // keySchedule is mapped a second time, and these mapped values are the ones copied
            // into roundKeys.
            int[] source = keySchedule;
            Throwable failure;
            // A failure in any later reflective call breaks out of this block with failure set, so
            // one unwrap-and-rethrow at the block's end serves all of them.
            decode: {
                if (source != null) {
                    int step = decodeCounter + 19;
                    decodeParity = step % 128;
                    int parity = step % 2;
                    int count = source.length;
                    int[] mapped = new int[count];
                    for (int index = 0; index < count; index++) {
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object accessor = ReflectCache.cached(-450467155);
                            if (accessor == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int first = 397 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int second = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17;
                                char flag = (char) (TextUtils.indexOf("", '0') + 1);
                                byte high = (byte) 0;
                                byte low = (byte) high;
                                accessor = ReflectCache.resolve(first, second, flag, -2110431585, false,
                                        decodeMethodName(high, low, (byte) low), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) accessor).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    source = mapped;
                }
                // roundKeys is a separate array filled by arraycopy, so reversing it around each
                // block leaves keySchedule itself untouched.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.position = 0;
                blocks: while (true) {
                    if (state.position < words.length) {
                        // The high and low halves of the two ints become the left and right 32-bit
                        // values. For example, the int 0x12345678 gives the chars 0x1234 and
                        // 0x5678, and (0x1234 << 16) + 0x5678 rebuilds 0x12345678 as left.
                        block[0] = (char) (words[state.position] >> 16);
                        block[1] = (char) words[state.position];
                        block[2] = (char) (words[state.position + 1] >> 16);
                        block[3] = (char) words[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        SerialNumber.reverseKeys(roundKeys);
                        // Sixteen rounds follow. In each one the left half is XORed with the round
                        // key and passed through mix. A reflective call that receives the state
                        // and the mixed value returns the new right half, and the old right half
                        // becomes the new left half.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = SerialNumber.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object accessor = ReflectCache.cached(1944039880);
                                if (accessor == null) {
                                    int first = TextUtils.lastIndexOf("", '0', 0) + 1493;
                                    int second = 11 - View.getDefaultSize(0, 0);
                                    char flag = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    byte high = (byte) 5;
                                    byte low = (byte) (high - 5);
                                    accessor = ReflectCache.resolve(first, second, flag, 348947962, false,
                                            decodeMethodName(high, low, (byte) low),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) accessor).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // After the rounds the halves are swapped once more and XORed with
                        // roundKeys[16] and roundKeys[17]. This is why the schedule needs at least
                        // 18 keys.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // Unsigned shifts split each half into two chars, and the char cast keeps
                        // only the low 16 bits of each.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        SerialNumber.reverseKeys(roundKeys);
                        // The block that starts at int position p lands at chars 2p to 2p+3. For
                        // example, position 2 writes chars 4 to 7.
                        result[state.position * 2] = block[0];
                        result[state.position * 2 + 1] = block[1];
                        result[state.position * 2 + 2] = block[2];
                        result[state.position * 2 + 3] = block[3];
                        try {
                            // No line in this loop changes state.position. The loop moves on only
                            // through this reflective call, which receives the state; the continue
                            // below then tests the position again.
                            Object[] args = {state, state};
                            Object accessor = ReflectCache.cached(-1533633168);
                            if (accessor == null) {
                                int first = 1227 - TextUtils.getOffsetAfter("", 0);
                                int second = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 71;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char flag = (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                byte high = (byte) 3;
                                byte low = (byte) (high - 3);
                                accessor = ReflectCache.resolve(first, second, flag, -1014650558, false,
                                        decodeMethodName(high, low, (byte) low), new Class[]{Object.class, Object.class});
                            }
                            ((Method) accessor).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                            break blocks;
                        }
                    }
                    // The decoded chars are cut to length and handed back through out[0], the
                    // method's only output.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets any caught Throwable, checked or not, leave this method unchanged,
            // although the method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps the stream owner and the connection. chain and stream are filled in later by setChain
     * and sendRequestHeaders.
     */
    public Http2StreamCodec(StreamOwner streamOwner, MultiplexConnection connection) {
        this.streamOwner = streamOwner;
        this.connection = connection;
    }

    /**
     * Stores the chain that sendRequestHeaders later prepares and reads timeouts from, and
     * advances the shared flow counters.
     */
    @Override
    public final void setChain(RequestChain chain) {
        int padding = 2 % 2;
        int state = flowState;
        int step = state + 109;
        flowCounter = step % 128;
        int parity = step % 2;
        this.chain = chain;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        state += 33;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    /**
     * Handler for requestSink calls dispatched through route. args holds the codec, the request
     * and the content length, and the result is the codec's stream sink. sendRequestHeaders must
     * already have created the stream.
     */
    private static Object openRequestSink(Object[] args) {
        Http2StreamCodec codec = (Http2StreamCodec) args[0];
        OutgoingRequest request = (OutgoingRequest) args[1];
        ((Number) args[2]).longValue();
        int padding = 2 % 2;
        int step = flowState + 117;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            codec.stream.sink();
            ((Object) null).hashCode();
            throw null;
        }
        return codec.stream.sink();
    }

    /**
     * Opens this codec's single stream with the request's headers. It also reports to newStream
     * whether a body follows, and applies the client's timeouts.
     */
    @Override
    public final void sendRequestHeaders(OutgoingRequest request) {
        int padding = 2 % 2;
        int step = flowCounter + 57;
        flowState = step % 128;
        int parity = step % 2;
        // A repeated call returns here without preparing the chain or opening a second stream.
        if (stream != null) {
            return;
        }
        // The chain is prepared before the headers are built and the stream is opened.
        chain.prepare();
        Object[] args = {request};
        int flagSalt = ForgetPinVerificationImage$InitializationTask$$ExternalSyntheticLambda1.flagSalt();
        int primarySalt = BodyFlagSeeds.Source.primarySalt();
        int tableSalt = SaltTable.tableSalt();
        // Whether the request carries a body comes from RequestChain.invokeKeyed, called with the
        // request and integer keys from helper methods. The result is passed to newStream as its
        // second argument.
        boolean hasBody = (Boolean) RequestChain.invokeKeyed(primarySalt, args, flagSalt, -564419856,
                CaptureMaleFemaleGifDirections.gifSalt(), 564419860, tableSalt);
        java.util.List<HeaderEntry> headers;
        // An HTTP/2 connection gets the four-pseudo-header list with TARGET_AUTHORITY. Any other
        // protocol gets the SPDY list, which has VERSION and TARGET_HOST instead.
        if (connection.protocol == WireProtocol.HTTP_2) {
            int nextStep = flowState + 3;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                headers = http2HeaderList(request);
                int trap = 19 / 0;
            } else {
                headers = http2HeaderList(request);
            }
        } else {
            headers = spdyHeaderList(request);
        }
        (stream = connection.newStream(headers, hasBody, true)).readTimeout
                .timeout(chain.client.readTimeoutMillis, TimeUnit.MILLISECONDS);
        // The read and write timeouts are applied right after the stream is created, before any
        // body is written or any response is read. Both are taken in milliseconds from the chain's
        // client.
        stream.writeTimeout.timeout(chain.client.writeTimeoutMillis, TimeUnit.MILLISECONDS);
    }

    // Decodes a string from an index table into the cipher alphabet.
    private static void decodeChars(char[] charCodes, int[] intCodes, byte[] byteCodes, int indexShift, Object[] out) {
        // The alphabet is first passed entry by entry through a reflectively found method, and
        // cipherOffset is mapped the same way into charShift. Each output char is then an alphabet
        // entry, picked by a code adjusted by indexShift, minus charShift. Codes are read from the
        // last element of the chosen array back to the first, so output position 0 comes from the
        // final code.
        try {
            int padding = 2 % 2;
            CharCursor cursor = new CharCursor();
            char[] alphabet = cipherChars;
            Throwable failure;
            decode: {
                if (alphabet != null) {
                    int count = alphabet.length;
                    char[] mapped = new char[count];
                    for (int index = 0; index < count; index++) {
                        char code = alphabet[index];
                        char decoded;
                        try {
                            Object[] args = {(int) code};
                            Object accessor = ReflectCache.cached(-619388222);
                            if (accessor == null) {
                                int first = TextUtils.getOffsetAfter("", 0) + 1298;
                                int second = (byte) KeyEvent.getModifierMetaStateMask() + 16;
                                char flag = (char) (33576 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte low = (byte) 0;
                                accessor = ReflectCache.resolve(first, second, flag, -1140336912, false,
                                        decodeMethodName((byte) 7, low, (byte) low), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) accessor).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        mapped[index] = decoded;
                    }
                    alphabet = mapped;
                }
                int rawShift = cipherOffset;
                int charShift;
                try {
                    Object[] args = {rawShift};
                    Object accessor = ReflectCache.cached(-1567190001);
                    if (accessor == null) {
                        int first = View.resolveSizeAndState(0, 0, 0) + 254;
                        int second = 10 - Color.argb(0, 0, 0, 0);
                        char flag = (char) TextUtils.indexOf("", "");
                        byte high = (byte) methodNameBytes.length;
                        byte low = (byte) (high - 4);
                        accessor = ReflectCache.resolve(first, second, flag, -981098435, false,
                                decodeMethodName(high, low, (byte) low), new Class[]{int.class});
                    }
                    charShift = (Integer) ((Method) accessor).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                // With useByteCodes set, only byteCodes is read, so charCodes and intCodes may be
                // null. parseSpdyHeaders relies on this when it passes nulls for both.
                if (useByteCodes) {
                    cursor.length = byteCodes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = decodeParity + 107;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        // Byte codes add indexShift. For example, in a 4-byte array output char 0
                        // uses the code at index 3, and a code of -3 with indexShift 5 reads
                        // alphabet[2].
                        result[cursor.index] = (char) (alphabet[byteCodes[cursor.length - 1
                                - cursor.index] + indexShift] - charShift);
                        try {
                            // cursor.index is never incremented on this path. It advances only
                            // through this reflective call on the cursor, and without that call
                            // the loop would not end.
                            Object[] args = {cursor, cursor};
                            Object accessor = ReflectCache.cached(1294190705);
                            if (accessor == null) {
                                int first = TextUtils.getOffsetAfter("", 0) + 611;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int second = 27 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                char flag = (char) KeyEvent.normalizeMetaState(0);
                                byte low = (byte) 0;
                                accessor = ReflectCache.resolve(first, second, flag, 707853379, false,
                                        decodeMethodName((byte) 6, low, (byte) low), new Class[]{Object.class, Object.class});
                            }
                            ((Method) accessor).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // This path is reached only when useByteCodes is false. It reads charCodes from
                // the end and subtracts indexShift from each code.
                if (useCharCodes) {
                    int step = decodeCounter + 31;
                    decodeParity = step % 128;
                    int parity = step % 2;
                    cursor.length = charCodes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= cursor.length) {
                            out[0] = new String(result);
                            return;
                        }
                        int next = decodeParity + 43;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            result[cursor.index] = (char) (alphabet[charCodes[(cursor.length
                                    - 1) % cursor.index] * indexShift] * charShift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object accessor = ReflectCache.cached(1294190705);
                                if (accessor == null) {
                                    int first = (KeyEvent.getMaxKeyCode() >> 16) + 611;
                                    int second = Color.argb(0, 0, 0, 0) + 27;
                                    char flag = (char) TextUtils.getOffsetAfter("", 0);
                                    byte low = (byte) 0;
                                    accessor = ReflectCache.resolve(first, second, flag, 707853379, false,
                                            decodeMethodName((byte) 6, low, (byte) low),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) accessor).invoke(null, args);
                                continue;
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        }
                        result[cursor.index] = (char) (alphabet[charCodes[cursor.length - 1
                                - cursor.index] - indexShift] - charShift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object accessor = ReflectCache.cached(1294190705);
                            if (accessor == null) {
                                int first = MotionEvent.axisFromString("") + 612;
                                int second = TextUtils.indexOf("", '0', 0) + 28;
                                char flag = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte low = (byte) 0;
                                accessor = ReflectCache.resolve(first, second, flag, 707853379, false,
                                        decodeMethodName((byte) 6, low, (byte) low), new Class[]{Object.class, Object.class});
                            }
                            ((Method) accessor).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                }
                // With both flags clear, intCodes is read from the end with indexShift subtracted.
                // Here the loop increments cursor.index itself.
                cursor.length = intCodes.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (char) (alphabet[intCodes[cursor.length - 1
                            - cursor.index] - indexShift] - charShift);
                    cursor.index++;
                    int step = decodeCounter + 11;
                    decodeParity = step % 128;
                    if (step % 2 == 0) {
                        int filler = 5 % 3;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Failures recorded inside the decode block are unwrapped here the same way as in
            // decodeWords, so a reflective target's own exception reaches the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Hands the request sink to the slot after checking a cached integrity snapshot.
    @Override
    public final void passRequestSink(SinkSlot slot) {
        // A long stamp read from a reflectively found static field decides whether a cached
        // snapshot can be reused. When the stamp is -1 or too old, a new snapshot is built and,
        // given a context, stored with a fresh stamp. The snapshot's first two slots are compared
        // afterwards, and the stream's sink is put into the slot at the end, so sendRequestHeaders
        // must have run.
        try {
            int padding = 2 % 2;
            int step = flowState + 63;
            flowCounter = step % 128;
            Object[] snapshot;
            ready: {
                stale: {
                    long stamp;
                    if (step % 2 != 0) {
                        Object accessor = ReflectCache.cached(-306343376);
                        if (accessor == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int first = 924 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            float minVolume = AudioTrack.getMinVolume();
                            int second = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14;
                            char flag = (char) Drawable.resolveOpacity(0, 0);
                            byte high = (byte) (fieldNameBytes[5] + 1);
                            byte low = (byte) -high;
                            Object[] fieldText = new Object[1];
                            decodeFieldName(high, low, (byte) low, fieldText);
                            accessor = ReflectCache.resolve(first, second, flag, -1968265726, false,
                                    (String) fieldText[0], null);
                        }
                        // A stamp of -1 leaves the inner block at once and forces a new snapshot.
                        stamp = ((Field) accessor).getLong(null);
                        int trap = 34 / 0;
                        if (stamp == -1L) {
                            break stale;
                        }
                    } else {
                        Object accessor = ReflectCache.cached(-306343376);
                        if (accessor == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int first = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 923;
                            int second = 14 - (ViewConfiguration.getTouchSlop() >> 8);
                            char flag = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            byte high = (byte) (fieldNameBytes[5] + 1);
                            byte low = (byte) -high;
                            Object[] fieldText = new Object[1];
                            decodeFieldName(high, low, (byte) low, fieldText);
                            accessor = ReflectCache.resolve(first, second, flag, -1968265726, false,
                                    (String) fieldText[0], null);
                        }
                        stamp = ((Field) accessor).getLong(null);
                        if (stamp == -1L) {
                            break stale;
                        }
                    }
                    int nextStep = flowCounter + 103;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    int[] classWords = {};
                    int classLength = 21 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] classText = new Object[1];
                    decodeWords(classWords, classLength, classText);
                    Class<?> clockClass = Class.forName((String) classText[0]);
                    int[] methodWords = {};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int methodLength = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] methodText = new Object[1];
                    decodeWords(methodWords, methodLength, methodText);
                    // The cached snapshot is reused while the stamp plus 2016 is at least the
                    // current value of a reflectively invoked clock method. For example, a stamp
                    // of 1000 passes against a clock of 2500 (3016 >= 2500) but fails against
                    // 3100.
                    if (stamp + 2016L >= ((Long) clockClass.getDeclaredMethod((String) methodText[0]).invoke(null))
                            .longValue()) {
                        Object accessor = ReflectCache.cached(-1212700109);
                        if (accessor == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int first = 923 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int second = 14 - View.getDefaultSize(0, 0);
                            char flag = (char) Color.red(0);
                            byte high = (byte) -fieldNameBytes[5];
                            byte low = (byte) (high - 2);
                            Object[] fieldText = new Object[1];
                            decodeFieldName(high, low, (byte) low, fieldText);
                            accessor = ReflectCache.resolve(first, second, flag, -794518015, false,
                                    (String) fieldText[0], null);
                        }
                        Object[] cached = (Object[]) ((Field) accessor).get(null);
                        // The cached array is copied into fresh int[1] holders, and the same two
                        // strings are kept. Slot 4 gets a new holder, so writing it below leaves
                        // the cached array's holders unchanged.
                        snapshot = new Object[5];
                        int[] firstSlot = (int[]) (snapshot[0] = new int[1]);
                        int[] secondSlot = (int[]) (snapshot[1] = new int[1]);
                        snapshot[4] = new int[1];
                        int firstValue = ((int[]) cached[0])[0];
                        int secondValue = ((int[]) cached[1])[0];
                        String firstText = (String) cached[2];
                        String secondText = (String) cached[3];
                        firstSlot[0] = firstValue;
                        secondSlot[0] = secondValue;
                        snapshot[2] = firstText;
                        snapshot[3] = secondText;
                        // The value for slot 4 is mixed from the runtime's maximum memory with
                        // fixed masks and factors, all in wrapping int arithmetic.
                        int maxMemory = (int) Runtime.getRuntime().maxMemory();
                        int notMemory = ~maxMemory;
                        int mixed = 1642713710 + (~(0xec694295 | notMemory) | ~(0xf7b94d0f | maxMemory)) * -370
                                + (~(maxMemory | 0xec694295) | ~(notMemory | 0xf7b94d0f) | 0xe4294005) * -370
                                + 225139850;
                        // These three lines form one xorshift step with shifts 13, 17 and 5. For
                        // example, a mixed value of 1 becomes 8193, stays 8193 after the right
                        // shift, and ends as 270369.
                        int shifted = mixed << 13 ^ mixed;
                        int folded = shifted ^ shifted >>> 17;
                        ((int[]) snapshot[4])[0] = folded ^ folded << 5;
                        break ready;
                    }
                }
                // The cached snapshot is missing or outdated, so a new one is computed.
                int[] classWords = {};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int classLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 25;
                Object[] classText = new Object[1];
                decodeWords(classWords, classLength, classText);
                Class<?> holderClass = Class.forName((String) classText[0]);
                int[] methodWords = {};
                int methodLength = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] methodText = new Object[1];
                decodeWords(methodWords, methodLength, methodText);
                // The context comes from a static no-argument method found by reflection on a
                // class whose names decodeWords produces.
                Context context = (Context) holderClass.getMethod((String) methodText[0]).invoke(null, null);
                // A ContextWrapper with no base context becomes null, and any other context is
                // replaced by its application context. A null context stays null, and a null
                // context later means the new snapshot is not cached.
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int wrapperStep = flowState + 55;
                        flowCounter = wrapperStep % 128;
                        if (wrapperStep % 2 != 0) {
                            Context baseContext = ((ContextWrapper) context).getBaseContext();
                            int trap = 28 / 0;
                            if (baseContext != null) {
                                context = context.getApplicationContext();
                            } else {
                                context = null;
                            }
                        } else if (((ContextWrapper) context).getBaseContext() != null) {
                            context = context.getApplicationContext();
                        } else {
                            context = null;
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int[] hashClassWords = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int hashClassLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15;
                Object[] hashClassText = new Object[1];
                decodeWords(hashClassWords, hashClassLength, hashClassText);
                Class<?> hashClass = Class.forName((String) hashClassText[0]);
                int[] hashMethodWords = {};
                int hashMethodLength = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
                Object[] hashMethodText = new Object[1];
                decodeWords(hashMethodWords, hashMethodLength, hashMethodText);
                // An int is obtained from a reflectively found static method applied to this
                // codec. It is passed, with the context and the two fixed ints, to the method that
                // builds the snapshot.
                int identity = ((Integer) hashClass.getMethod((String) hashMethodText[0], Object.class).invoke(null, this))
                        .intValue();
                int hashStep = flowState + 35;
                flowCounter = hashStep % 128;
                int hashParity = hashStep % 2;
                try {
                    Object[] args = new Object[4];
                    args[3] = 1238160720;
                    args[2] = 0;
                    args[1] = identity;
                    args[0] = context;
                    byte[] nameBytes = classNameBytes;
                    byte high = (byte) nameBytes[14];
                    byte low = (byte) nameBytes[42];
                    Object[] loaderText = new Object[1];
                    decodeClassName(high, (byte) high, low, loaderText);
                    // The class and method names of the snapshot builder both come from
                    // decodeClassName, with the same two classNameBytes entries swapped between
                    // the two calls.
                    Class<?> loaderClass = Class.forName((String) loaderText[0]);
                    byte methodHigh = (byte) nameBytes[42];
                    byte methodLow = (byte) nameBytes[14];
                    Object[] loaderMethodText = new Object[1];
                    decodeClassName(methodHigh, (byte) methodHigh, methodLow, loaderMethodText);
                    snapshot = (Object[]) loaderClass.getMethod((String) loaderMethodText[0], Context.class, int.class,
                            int.class, int.class).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Only when a context is present is the new snapshot stored and the stamp reset to
                // the current clock value, so a later call inside the window can reuse it.
                if (context != null) {
                    int storeStep = flowState + 79;
                    flowCounter = storeStep % 128;
                    int storeParity = storeStep % 2;
                    Object accessor = ReflectCache.cached(-1212700109);
                    if (accessor == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int first = 923 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int second = 13 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        float length = PointF.length(0.0F, 0.0F);
                        char flag = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        byte high = (byte) -fieldNameBytes[5];
                        byte low = (byte) (high - 2);
                        Object[] fieldText = new Object[1];
                        decodeFieldName(high, low, (byte) low, fieldText);
                        accessor = ReflectCache.resolve(first, second, flag, -794518015, false,
                                (String) fieldText[0], null);
                    }
                    ((Field) accessor).set(null, snapshot);
                    long now;
                    try {
                        int[] clockClassWords = {};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int clockClassLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22;
                        Object[] clockClassText = new Object[1];
                        decodeWords(clockClassWords, clockClassLength, clockClassText);
                        Class<?> clockClass = Class.forName((String) clockClassText[0]);
                        int[] clockMethodWords = {};
                        int clockMethodLength = 15 - View.resolveSizeAndState(0, 0, 0);
                        Object[] clockMethodText = new Object[1];
                        decodeWords(clockMethodWords, clockMethodLength, clockMethodText);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodText[0]).invoke(null))
                                .longValue();
                    } catch (Exception error) {
                        // Any failure while reading the clock surfaces as a RuntimeException with
                        // no message and no cause.
                        throw new RuntimeException();
                    }
                    // The fresh clock value is written to the same static field that the stamp was
                    // read from at the start.
                    Long stampValue = now;
                    Object stampAccessor = ReflectCache.cached(-306343376);
                    if (stampAccessor == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int first = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 922;
                        int second = 14 - View.resolveSize(0, 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char flag = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        byte high = (byte) (fieldNameBytes[5] + 1);
                        byte low = (byte) -high;
                        Object[] fieldText = new Object[1];
                        decodeFieldName(high, low, (byte) low, fieldText);
                        stampAccessor = ReflectCache.resolve(first, second, flag, -1968265726, false,
                                (String) fieldText[0], null);
                    }
                    ((Field) stampAccessor).set(null, stampValue);
                }
            }
            // Slots 0 and 1 of the snapshot, whether cached or newly built, are compared here.
            int expected = ((int[]) snapshot[1])[0];
            int actual = ((int[]) snapshot[0])[0];
            if (actual == expected) {
                Object[] refreshed = new Object[5];
                int[] firstSlot = (int[]) (refreshed[0] = new int[1]);
                int[] secondSlot = (int[]) (refreshed[1] = new int[1]);
                refreshed[4] = new int[1];
                int seed = ((int[]) snapshot[4])[0];
                int firstValue = ((int[]) snapshot[0])[0];
                int secondValue = ((int[]) snapshot[1])[0];
                String firstText = (String) snapshot[2];
                String secondText = (String) snapshot[3];
                firstSlot[0] = firstValue;
                secondSlot[0] = secondValue;
                refreshed[2] = firstText;
                refreshed[3] = secondText;
                int activeCount = Thread.activeCount();
                int mixed = seed + (-1304125990 + (~(0xfbffef72 | activeCount) | ~(~activeCount | 0x17dd5fcd)) * -318
                        + (~(0x4091f8d | activeCount) | 0x13d44040) * -318
                        + (~(activeCount | 0xfbf6e072) | 0xe82baf32) * 318);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) refreshed[4])[0] = folded ^ folded << 5;
            } else {
                java.util.List messages = new ArrayList<>();
                messages.add((String) snapshot[2]);
                messages.add((String) snapshot[3]);
                int[] trap = new int[actual];
                int last = actual - 1;
                trap[last] = 1;
                Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
                Object[] refreshed = new Object[5];
                int[] firstSlot = (int[]) (refreshed[0] = new int[1]);
                int[] secondSlot = (int[]) (refreshed[1] = new int[1]);
                refreshed[4] = new int[1];
                int seed = ((int[]) snapshot[4])[0];
                int firstValue = ((int[]) snapshot[0])[0];
                int secondValue = ((int[]) snapshot[1])[0];
                String firstText = (String) snapshot[2];
                String secondText = (String) snapshot[3];
                firstSlot[0] = firstValue;
                secondSlot[0] = secondValue;
                refreshed[2] = firstText;
                refreshed[3] = secondText;
                int startUptime = (int) android.os.Process.getStartUptimeMillis();
                int notUptime = ~startUptime;
                int mixed = seed + (1100201498 + (~(0xc4742736 | startUptime) | ~(0xe0519791 | notUptime)) * -1808
                        + (~(0xdffe6f7e | startUptime) | ~(notUptime | 0xfbdbdfd9)) * 904
                        + (~(startUptime | 0x1fae686e) | 0x1b8a4848 | ~(0x3b8bd8c9 | notUptime)) * 904);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) refreshed[4])[0] = folded ^ folded << 5;
            }
            // This line is reached only when the checks above complete without throwing. The
            // stream's sink is then handed to the slot.
            slot.put(stream.sink());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Closes the stream's sink, which needs the stream opened by sendRequestHeaders. The shared
     * flow counters are advanced before the close.
     */
    @Override
    public final void closeRequestSink() {
        int padding = 2 % 2;
        int step = flowState + 77;
        flowCounter = step % 128;
        int parity = step % 2;
        stream.sink().close();
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Takes the stream's received headers and parses them according to the protocol. HTTP/2 goes
     * through route with the list as the only argument, and every other protocol goes through
     * parseSpdyHeaders. takeHeaders is called exactly once in either branch.
     */
    @Override
    public final ResponseMessage.Builder readResponse() {
        int padding = 2 % 2;
        ResponseMessage.Builder builder;
        if (connection.protocol == WireProtocol.HTTP_2) {
            int step = flowState + 123;
            flowCounter = step % 128;
            int parity = step % 2;
            // The argument array holds only the header list, which is the layout parseHttp2Headers
            // reads.
            Object[] args = {stream.takeHeaders()};
            int screenSalt = MainActivityModule_ContributeBlankScreenActivity.screenSalt();
            int walletSalt = MCIAddWalletCredentialsDirections.walletSalt();
            int nodeSalt = ((NodeSalts.Entry) null).nodeSalt();
            builder = (ResponseMessage.Builder) route(screenSalt,
                    CertSalts.certSalt(), -693834211, args, nodeSalt, 693834212, walletSalt);
            int nextStep = flowCounter + 35;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        } else {
            builder = parseSpdyHeaders(stream.takeHeaders());
        }
        return builder;
    }

    /**
     * Builds the SPDY request headers: five pseudo-header entries, then each request header under
     * its lower-cased name unless that name is in SPDY_SKIPPED_REQUEST_HEADERS. A repeated name
     * adds no second entry; its value is joined onto the entry that name already has.
     */
    private static java.util.List<HeaderEntry> spdyHeaderList(OutgoingRequest request) {
        int padding = 2 % 2;
        HeaderBlock headers = request.headers;
        // Capacity is one slot per name-value pair plus the five pseudo-headers. For example, 6
        // strings give 3 + 5 = 8.
        java.util.List<HeaderEntry> list = new ArrayList<>(headers.namesAndValues.length / 2
                + 5);
        list.add(new HeaderEntry(HeaderEntry.TARGET_METHOD,
                request.method));
        list.add(new HeaderEntry(HeaderEntry.TARGET_PATH,
                RequestLines.requestPath(request.url)));
        // The version entry is fixed at HTTP/1.1, whatever the request holds.
        list.add(new HeaderEntry(HeaderEntry.VERSION,
                "HTTP/1.1"));
        list.add(new HeaderEntry(HeaderEntry.TARGET_HOST,
                NetUtil.hostHeader(request.url)));
        list.add(new HeaderEntry(HeaderEntry.TARGET_SCHEME,
                request.url.scheme));
        // The LinkedHashSet records the names already emitted, so add returning false marks a
        // repeat.
        Set names = new LinkedHashSet<>();
        int count = headers.namesAndValues.length / 2;
        for (int index = 0; index < count; index++) {
            int position = index << 1;
            String value = null;
            String rawName;
            if (position >= 0) {
                int step = flowState + 71;
                flowCounter = step % 128;
                int parity = step % 2;
                String[] namesAndValues = headers.namesAndValues;
                if (position < namesAndValues.length) {
                    rawName = namesAndValues[position];
                } else {
                    rawName = null;
                }
            } else {
                rawName = null;
            }
            // Locale.US keeps lower-casing independent of the device locale, so names compare
            // equal to the lower-case skip-list entries.
            Utf8Text name = Utf8Text.of(rawName.toLowerCase(Locale.US));
            if (!SPDY_SKIPPED_REQUEST_HEADERS.contains(name)) {
                int step = flowCounter + 55;
                flowState = step % 128;
                lookup: {
                    if (step % 2 == 0) {
                        position = index >>> 1;
                        if (position < 0) {
                            break lookup;
                        }
                    } else if (++position < 0) {
                        break lookup;
                    }
                    String[] namesAndValues = headers.namesAndValues;
                    if (position < namesAndValues.length) {
                        value = namesAndValues[position];
                    }
                }
                // For example, the headers Accept: a and accept: b become one entry accept whose
                // value is a, a NUL char, then b.
                if (!names.add(name)) {
                    // Repeated names are merged into one entry, separated by NUL.
                    for (int entry = 0; entry < list.size(); entry++) {
                        if (list.get(entry).name.equals(name)) {
                            Utf8Text existing = list.get(entry).value;
                            String utf8 = existing.utf8;
                            if (utf8 == null) {
                                // The value's decoded string is filled in lazily from its bytes
                                // and kept on the Utf8Text for later reads.
                                byte[] bytes = existing.internalBytes();
                                utf8 = existing.utf8 = new String(bytes, TextCharsets.UTF_8);
                            }
                            String joined = joinWithNull(utf8, value);
                            list.set(entry, new HeaderEntry(name, joined));
                            break;
                        }
                    }
                    // A merged repeat skips the add below, so the list grows only for new names.
                    continue;
                }
                list.add(new HeaderEntry(name, value));
                int nextStep = flowCounter + 101;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }
        int step = flowState + 85;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 8 / 0;
        }
        return list;
    }

    /**
     * Joins two values around a NUL char, which parseSpdyHeaders splits on again. For example, a
     * and b give a, NUL, b. A null second value is appended by StringBuilder as the text null, and
     * a null first value makes the StringBuilder constructor throw.
     */
    private static String joinWithNull(String first, String second) {
        int padding = 2 % 2;
        String joined = new StringBuilder(first).append('\0').append(second).toString();
        int step = flowState + 123;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return joined;
    }

    /**
     * Builds the HTTP/2 request headers: four pseudo-header entries (method, path, authority and
     * scheme), then each request header under its lower-cased name unless that name is in
     * HTTP_2_SKIPPED_REQUEST_HEADERS. Unlike the SPDY list, repeated names stay as separate
     * entries and no version entry is added.
     */
    private static java.util.List<HeaderEntry> http2HeaderList(OutgoingRequest request) {
        int padding = 2 % 2;
        HeaderBlock headers = request.headers;
        // Capacity is one slot per name-value pair plus the four pseudo-headers. For example, 6
        // strings give 3 + 4 = 7.
        int capacity = headers.namesAndValues.length / 2 + 4;
        java.util.List<HeaderEntry> list = new ArrayList<>(capacity);
        Object status = HeaderEntry.RESPONSE_STATUS;
        Utf8Text targetMethod = HeaderEntry.TARGET_METHOD;
        String method = request.method;
        list.add(new HeaderEntry(targetMethod, method));
        Utf8Text targetPath = HeaderEntry.TARGET_PATH;
        String path = RequestLines.requestPath(request.url);
        list.add(new HeaderEntry(targetPath, path));
        Utf8Text targetAuthority = HeaderEntry.TARGET_AUTHORITY;
        String authority = NetUtil.hostHeader(request.url);
        list.add(new HeaderEntry(targetAuthority, authority));
        Utf8Text targetScheme = HeaderEntry.TARGET_SCHEME;
        String scheme = request.url.scheme;
        list.add(new HeaderEntry(targetScheme, scheme));
        int count = headers.namesAndValues.length / 2;
        for (int index = 0; index < count; index++) {
            int position = index << 1;
            String value = null;
            String rawName;
            found: {
                if (position >= 0) {
                    int step = flowCounter + 31;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        int length = headers.namesAndValues.length;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    String[] namesAndValues = headers.namesAndValues;
                    if (position < namesAndValues.length) {
                        rawName = namesAndValues[position];
                        break found;
                    }
                }
                int step = flowCounter + 95;
                flowState = step % 128;
                int parity = step % 2;
                rawName = null;
            }
            // Lower-casing with Locale.US makes names match the lower-case skip list no matter the
            // device locale.
            Utf8Text name = Utf8Text.of(rawName.toLowerCase(Locale.US));
            if (!HTTP_2_SKIPPED_REQUEST_HEADERS.contains(name)) {
                // A value sits right after its name, at position 2 * index + 1 in namesAndValues.
                if (++position >= 0) {
                    String[] namesAndValues = headers.namesAndValues;
                    if (position < namesAndValues.length) {
                        int step = flowState + 23;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        value = namesAndValues[position];
                    }
                }
                list.add(new HeaderEntry(name, value));
            }
        }
        return list;
    }

    /**
     * Turns a SPDY header list into a response builder. The status and version entries are taken
     * out, other names not in SPDY_SKIPPED_RESPONSE_HEADERS are added leniently, and a missing
     * status throws ProtocolException. A value holding several parts separated by NUL adds one
     * header per part.
     */
    private static ResponseMessage.Builder parseSpdyHeaders(java.util.List<HeaderEntry> list) {
        try {
            int padding = 2 % 2;
            HeaderBlock.Builder builder = new HeaderBlock.Builder();
            int size = list.size();
            // HTTP/1.1 is used when no version entry arrives.
            String version = "HTTP/1.1";
            String status = null;
            for (int index = 0; index < size; index++) {
                int step = flowState + 57;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    Utf8Text name = list.get(index).name;
                    String utf8 = list.get(index).value.utf8;
                    ((Object) null).hashCode();
                    throw null;
                }
                Utf8Text name = list.get(index).name;
                Utf8Text encoded = list.get(index).value;
                String values = encoded.utf8;
                if (values == null) {
                    byte[] bytes = encoded.internalBytes();
                    values = encoded.utf8 = new String(bytes, TextCharsets.UTF_8);
                }
                // One entry may hold several values separated by NUL.
                int end;
                // Parts are cut at each NUL. For example, a NUL b gives a and b, while a followed
                // by a NUL gives only a. An empty value runs no iteration, so an empty status
                // counts as missing.
                for (int start = 0; start < values.length(); start = end + 1) {
                    end = values.indexOf(0, start);
                    if (end == -1) {
                        end = values.length();
                    }
                    String value = values.substring(start, end);
                    // Each status part overwrites the previous one, so the last part seen wins.
                    if (!name.equals(HeaderEntry.RESPONSE_STATUS)) {
                        if (name.equals(HeaderEntry.VERSION)) {
                            int nextStep = flowCounter + 91;
                            flowState = nextStep % 128;
                            if (nextStep % 2 == 0) {
                                throw null;
                            }
                            version = value;
                        } else if (!SPDY_SKIPPED_RESPONSE_HEADERS.contains(name)) {
                            String headerName = name.utf8;
                            if (headerName == null) {
                                byte[] bytes = name.internalBytes();
                                headerName = name.utf8 = new String(bytes, TextCharsets.UTF_8);
                            }
                            builder.addLenient(headerName, value);
                        }
                    } else {
                        status = value;
                    }
                }
            }
            if (status == null) {
                throw new ProtocolException("Expected ':status' header not present");
            }
            // The status line is the version, then a separator that decodeChars produces from one
            // byte code, then the status. StatusLineInfo.parse extracts the code and message from
            // that line.
            StringBuilder line = new StringBuilder().append(version);
            byte[] separatorCodes = {-127};
            int separatorShift = (android.os.Process.myTid() >> 22) + 127;
            Object[] separator = new Object[1];
            decodeChars(null, null, separatorCodes, separatorShift, separator);
            StatusLineInfo statusLine = StatusLineInfo.parse(line.append(((String) separator[0])
                    .intern()).append(status).toString());
            ResponseMessage.Builder response = new ResponseMessage.Builder();
            // The protocol is set to SPDY_3 regardless of the version text that was parsed.
            response.protocol = WireProtocol.SPDY_3;
            response.code = statusLine.code;
            response.message = statusLine.message;
            // The built block's name-value strings are added to a fresh builder, which becomes the
            // response's headers.
            HeaderBlock headers = builder.build();
            HeaderBlock.Builder copy = new HeaderBlock.Builder();
            Collections.addAll(HeaderBlock.Builder.namesAndValuesOf(copy),
                    headers.namesAndValues);
            response.headers = copy;
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handler for readResponse calls dispatched through route. args[0] is the header list; the
     * status is kept, other names not in HTTP_2_SKIPPED_RESPONSE_HEADERS are added leniently, and
     * values are not split on NUL. A missing status throws ProtocolException.
     */
    private static Object parseHttp2Headers(Object[] args) {
        try {
            java.util.List list = (java.util.List) args[0];
            int padding = 2 % 2;
            HeaderBlock.Builder builder = new HeaderBlock.Builder();
            int size = list.size();
            String status = null;
            for (int index = 0; index < size; index++) {
                Utf8Text name = ((HeaderEntry) list.get(index)).name;
                Utf8Text encoded = ((HeaderEntry) list.get(index)).value;
                String value = encoded.utf8;
                if (value == null) {
                    byte[] bytes = encoded.internalBytes();
                    value = encoded.utf8 = new String(bytes, TextCharsets.UTF_8);
                }
                if (name.equals(HeaderEntry.RESPONSE_STATUS)) {
                    status = value;
                } else if (!HTTP_2_SKIPPED_RESPONSE_HEADERS.contains(name)) {
                    int step = flowCounter + 47;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        String headerName = name.utf8;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    String headerName = name.utf8;
                    if (headerName == null) {
                        byte[] bytes = name.internalBytes();
                        headerName = name.utf8 = new String(bytes, TextCharsets.UTF_8);
                    }
                    builder.addLenient(headerName, value);
                }
            }
            if (status == null) {
                throw new ProtocolException("Expected ':status' header not present");
            }
            // For example, the status 200 gives the line HTTP/1.1 200, from which
            // StatusLineInfo.parse reads the code. The prefix is fixed, and the builder's protocol
            // is set to HTTP_2 separately below.
            StatusLineInfo statusLine = StatusLineInfo.parse("HTTP/1.1 "
                    .concat(String.valueOf(status)));
            ResponseMessage.Builder response = new ResponseMessage.Builder();
            response.protocol = WireProtocol.HTTP_2;
            response.code = statusLine.code;
            response.message = statusLine.message;
            HeaderBlock headers = builder.build();
            HeaderBlock.Builder copy = new HeaderBlock.Builder();
            Collections.addAll(HeaderBlock.Builder.namesAndValuesOf(copy),
                    headers.namesAndValues);
            response.headers = copy;
            int step = flowState + 85;
            flowCounter = step % 128;
            int parity = step % 2;
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the body from the stream's source, wrapped in FinishingSource and a buffer, together
     * with the response's headers.
     */
    @Override
    public final BodyContent openResponseBody(ResponseMessage response) {
        int padding = 2 % 2;
        FinishingSource source = new FinishingSource(stream.source);
        BufferedBodyContent body = new BufferedBodyContent(response.headers,
                BufferFactory.buffer(source));
        int step = flowCounter + 71;
        flowState = step % 128;
        int parity = step % 2;
        return body;
    }

    /**
     * Sets the key schedule that decodeWords reads and maps before each decode.
     */
    static void initKeySchedule() {
        keySchedule = new int[]{};
    }

    /**
     * Sets the alphabet, the raw shift and both path flags for decodeChars. With useByteCodes set,
     * the byte-code path is the one decodeChars takes.
     */
    static void initCipher() {
        int padding = 2 % 2;
        int step = flowState + 113;
        int mod = flowCounter = step % 128;
        int parity = step % 2;
        cipherChars = new char[]{'\u4d6c'};
        cipherOffset = -377664180;
        useCharCodes = true;
        useByteCodes = true;
        int nextStep = mod + 13;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Packs this codec, the request and the length in the layout openRequestSink reads, then
     * dispatches through route with integer keys from helper methods.
     */
    @Override
    public final ByteSink requestSink(OutgoingRequest request, long contentLength) {
        Object[] args = {this, request, contentLength};
        int builderSalt = FragmentModule_ContributeCardViewVerifyFragment.CardViewVerifyFragmentSubcomponent.Builder.builderSalt();
        int certSalt = CertSalts.certSalt();
        int identitySalt = IdentitySalts.identitySalt();
        return (ByteSink) route(builderSalt,
                IdentitySalts.identitySalt(), -835598241, args, identitySalt, 835598241, certSalt);
    }

    /**
     * Performs the same dispatch as the HTTP/2 branch of readResponse, for a list passed in by the
     * caller.
     */
    private static ResponseMessage.Builder routeHttp2Headers(java.util.List<HeaderEntry> list) {
        Object[] args = {list};
        int screenSalt = MainActivityModule_ContributeBlankScreenActivity.screenSalt();
        int walletSalt = MCIAddWalletCredentialsDirections.walletSalt();
        int nodeSalt = ((NodeSalts.Entry) null).nodeSalt();
        return (ResponseMessage.Builder) route(screenSalt,
                CertSalts.certSalt(), -693834211, args, nodeSalt, 693834212, walletSalt);
    }

    /**
     * Builds a string one byte at a time. The first byte is base + 104, and each later byte is the
     * previous one minus the next methodNameBytes entry, read from index 4 - 4 * offset onward.
     * The output has 1 - 2 * count bytes, so count must be 0 or below.
     */
    private static String decodeMethodName(int base, int offset, int count) {
        int value = base + 104;
        int index = 3 - offset * 4;
        byte[] data = methodNameBytes;
        int doubled = count * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (data == null) {
            position = 0;
            value = index + -last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // String(byte[], int) uses the second argument as every char's high byte, so with
                // 0 each byte becomes a char from 0 to 255.
                return new String(result, 0);
            }
            byte delta = data[index];
            position = next;
            value += -delta;
        }
    }

    /**
     * The first byte is 119 - 5 * offset, and each later byte adds the next fieldNameBytes entry
     * minus 2, read from index base + 5 onward. The output has 5 - count bytes.
     */
    private static void decodeFieldName(byte base, short offset, byte count, Object[] out) {
        int index = base + 4;
        byte[] data = fieldNameBytes;
        int value = 119 - offset * 5;
        byte[] result = new byte[5 - count];
        int last = 4 - count;
        int position;
        if (data == null) {
            value = index + last - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + data[index] - 2;
            position = next;
        }
    }

    /**
     * The first byte is 29 * offset + 82, and each later byte adds the next classNameBytes entry
     * plus 2, read from index 40 - 36 * base onward. The output has 37 - 9 * count bytes.
     */
    private static void decodeClassName(byte base, int offset, short count, Object[] out) {
        int index = 40 - base * 36;
        byte[] data = classNameBytes;
        int scaled = count * 9;
        int value = offset * 29 + 82;
        byte[] result = new byte[37 - scaled];
        int last = 36 - scaled;
        int position;
        if (data == null) {
            position = 0;
            index++;
            value = last + value + 2;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position++;
            index++;
            value = value + delta + 2;
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and checked exceptions pass
        // through methods that do not declare them. Callers write throw sneakyThrow(...) so the
        // compiler treats the path as ending; no value is ever returned.
        throw (T) thrown;
    }

    // Response source that reports the finished stream to its owner when closed.
    final class FinishingSource extends ForwardingByteSource {
        /**
         * Holds the enclosing codec so close can reach its stream owner through streamOwnerOf.
         */
        private Http2StreamCodec codec;

        /**
         * Wraps the stream's source and ties this wrapper to the codec that created it.
         */
        public FinishingSource(ByteSource source) {
            super(source);
            codec = Http2StreamCodec.this;
        }

        @Override
        public final void close() {
            // The owner and this codec are dispatched through StreamOwner.dispatchKeyed with
            // helper keys before the wrapped source is closed. If that call throws, super.close()
            // does not run.
            Object[] args = {Http2StreamCodec.streamOwnerOf(codec), codec};
            int textureSalt = setUseTextureView$15.textureSalt();
            int stringArraySalt = getWideStringArray$4$4.stringArraySalt();
            int findSalt = Find.findSalt();
            StreamOwner.dispatchKeyed(args, Find.findSalt(), 194049878,
                    -194049878, stringArraySalt, findSalt, textureSalt);
            super.close();
        }
    }
}
