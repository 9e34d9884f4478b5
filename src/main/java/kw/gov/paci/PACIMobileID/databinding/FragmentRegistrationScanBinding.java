/*
 * Binds the views of the registration scan layout to typed fields so callers reach each child
 * without repeated lookups. inflate inflates the layout, attaches it to the parent itself when
 * asked, and hands the view to bind. bind looks up the children by resource id in a fixed order
 * and builds the binding only when every lookup succeeds. When one fails, it throws a
 * NullPointerException whose message is a decoded prefix plus that view's resource name, with
 * decode rebuilding the prefix through reflectively resolved methods and buildName supplying their
 * names. Static counters shared by every call are advanced modulo 128 as they go, and their parity
 * picks between branches.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import common.AppButton;
import common.AppImageView;
import common.AppTextView;
import common.DecodeState;
import o.Reader;
import support.ReflectionCache;
import common.RootLayout;
import common.ViewLookup;

/**
 * Instances come only from bind, which fills every field. getRoot exposes the layout root, and the
 * public final fields expose the children.
 */
public final class FragmentRegistrationScanBinding {
    // Seed bytes for building reflective member names.
    private static final byte[] nameBytes = {};
    /**
     * Only the low two bits are used: 253 & 3 gives seed 1 and count 0 for the buildName call that
     * resolves decode's state-advancing method.
     */
    private static final int nameSeed;
    // These counters only steer control flow.
    private static int cipherCounter;
    /**
     * Each update adds a constant and keeps the value in 0..127 through % 128. The parity of the
     * sum then decides which of two branches runs, so the branch taken depends on every earlier
     * call.
     */
    private static int cipherToggle;
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Character table that decode maps entry by entry through a resolved method before reading
     * decoded characters from it.
     */
    private static char[] alphabet;
    /**
     * Passed to a resolved method whose Integer result becomes the shift that decode subtracts
     * from each table entry.
     */
    private static int alphabetKey;
    /**
     * Selects which index array decode reads. The byte check comes first, so with both flags set
     * true in the static block, decode takes the byte path.
     */
    private static boolean useCharIndices;
    private static boolean useByteIndices;
    public final AppImageView backgroundImage;
    public final AppImageView paciLogo;
    public final AppButton previousBtn;
    public final AppTextView scanQrContent;
    /**
     * Looked up under id 2131362794 and cast to Reader, so a view of another type there fails with
     * ClassCastException rather than the missing-view error.
     */
    public final Reader scannerView;
    public final View scannerViewCover;
    /**
     * Not a lookup result: bind casts the view it receives to RootLayout, so the layout's top
     * element must be of that type.
     */
    private final RootLayout rootView;
    public final AppTextView title;

    static {
        nameSeed = 253;
        cipherCounter = 0;
        cipherToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        alphabet = new char[]{};
        alphabetKey = -377664307;
        useCharIndices = true;
        useByteIndices = true;
    }

    /**
     * Private, so bind is the only way to obtain a binding, and it calls this only after every
     * child was found.
     */
    private FragmentRegistrationScanBinding(RootLayout rootView, AppImageView backgroundImage, AppImageView paciLogo, AppButton previousBtn, AppTextView scanQrContent, Reader scannerView, View scannerViewCover, AppTextView title) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.paciLogo = paciLogo;
        this.previousBtn = previousBtn;
        this.scanQrContent = scanQrContent;
        this.scannerView = scannerView;
        this.scannerViewCover = scannerViewCover;
        this.title = title;
    }

    /**
     * Expects the root of this layout, and looks up each child under its own id in the order of
     * the fields. Hitting a null leaves the labelled block and reports the id last tried.
     */
    public static FragmentRegistrationScanBinding bind(View view) {
        int parity = 2 % 2;
        int step = flowCounter + 69;
        flowToggle = step % 128;
        int stepParity = step % 2;
        // Reassigned just before each lookup, so at the exit it names the view that came back
        // null. For example, if both images are found but previousBtn is not, it still holds
        // 2131362737, and that id's resource name ends the message.
        int missingId = 2131362072;
        AppImageView backgroundImage = (AppImageView) ViewLookup.findChildViewById(view, 2131362072);
        // A break from this block skips the successful return and falls through to the error path
        // below.
        missing: {
            if (backgroundImage != null) {
                int logoStep = flowCounter + 101;
                flowToggle = logoStep % 128;
                int logoParity = logoStep % 2;
                missingId = 2131362687;
                AppImageView paciLogo = (AppImageView) ViewLookup.findChildViewById(view, 2131362687);
                if (paciLogo != null) {
                    missingId = 2131362737;
                    AppButton previousBtn = (AppButton) ViewLookup.findChildViewById(view, 2131362737);
                    if (previousBtn != null) {
                        missingId = 2131362793;
                        AppTextView scanQrContent = (AppTextView) ViewLookup.findChildViewById(view, 2131362793);
                        if (scanQrContent != null) {
                            int scannerStep = flowToggle + 29;
                            flowCounter = scannerStep % 128;
                            int scannerParity = scannerStep % 2;
                            missingId = 2131362794;
                            Reader scannerView = (Reader) ViewLookup.findChildViewById(view, 2131362794);
                            if (scannerView != null) {
                                int coverStep = flowCounter + 103;
                                flowToggle = coverStep % 128;
                                View scannerViewCover;
                                // The parity of the advanced counter only chooses between two
                                // paths. Both look up the cover under 2131362795 and record that
                                // id when it is missing.
                                if (coverStep % 2 == 0) {
                                    scannerViewCover = ViewLookup.findChildViewById(view, 2131362795);
                                    int trap = 47 / 0;
                                    if (scannerViewCover == null) {
                                        missingId = 2131362795;
                                        break missing;
                                    }
                                } else {
                                    scannerViewCover = ViewLookup.findChildViewById(view, 2131362795);
                                    if (scannerViewCover == null) {
                                        missingId = 2131362795;
                                        break missing;
                                    }
                                }
                                missingId = 2131362973;
                                AppTextView title = (AppTextView) ViewLookup.findChildViewById(view, 2131362973);
                                if (title != null) {
                                    // Only reached after all seven children are non-null, so the
                                    // binding never holds a null view.
                                    RootLayout rootView = (RootLayout) view;
                                    FragmentRegistrationScanBinding binding = new FragmentRegistrationScanBinding(rootView,
                                            backgroundImage, paciLogo, previousBtn, scanQrContent, scannerView, scannerViewCover, title);
                                    int doneStep = flowToggle + 59;
                                    flowCounter = doneStep % 128;
                                    int doneParity = doneStep % 2;
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name for the message. getResourceName throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String resourceName = view.getResources().getResourceName(missingId);
        byte[] messageIndices = {};
        int messageOffset = TextUtils.indexOf("", '0') + 128;
        Object[] decoded = new Object[1];
        // Fills decoded[0] with the message prefix, reading the empty byte index array with the
        // computed offset.
        decode(null, null, messageIndices, messageOffset, decoded);
        // The NullPointerException message is the decoded prefix with the missing view's resource
        // name appended.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes a string through the character table; the result is stored in result[0].
    private static void decode(char[] charIndices, int[] intIndices, byte[] byteIndices, int offset, Object[] result) {
        try {
            int parity = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            Throwable failure;
            failed: {
                // A null table skips the rebuild, and the raw null table is then used in the index
                // stage.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int pos = 0;
                    while (pos < length) {
                        int step = cipherCounter + 63;
                        cipherToggle = step % 128;
                        if (step % 2 == 0) {
                            char encoded = table[pos];
                            char plain;
                            try {
                                Object[] args = {(int) encoded};
                                // The resolved method is fetched from the cache by its key first.
                                // It is resolved from range arguments and a buildName result only
                                // when the cache returns null.
                                Object method = ReflectionCache.getCached(-619388222);
                                if (method == null) {
                                    int start = 1298 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int span = Color.alpha(0) + 15;
                                    char keyChar = (char) (33577 - (KeyEvent.getMaxKeyCode() >> 16));
                                    byte seed = (byte) 0;
                                    byte count = (byte) seed;
                                    method = ReflectionCache.resolveMethod(start, span, keyChar, -1140336912, false, buildName(seed, count, (byte) count),
                                            new Class[]{int.class});
                                }
                                // The method is static, since it is invoked on null. It takes the
                                // character code as an int and returns a Character.
                                plain = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            decodedTable[pos] = plain;
                            continue;
                        }
                        // Odd-parity path. It decodes one table entry, stores it at the same
                        // position and advances pos.
                        char encoded = table[pos];
                        char plain;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.getCached(-619388222);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // Comparing the clock value with zero yields -1, 0 or 1, so a
                                // positive elapsed time gives start 1298.
                                int start = 1299 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                int span = 15 - KeyEvent.keyCodeFromString("");
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // A thread time above -1 subtracts 1, giving 33577.
                                char keyChar = (char) (33578
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte seed = (byte) 0;
                                byte count = (byte) seed;
                                method = ReflectionCache.resolveMethod(start, span, keyChar, -1140336912, false, buildName(seed, count, (byte) count),
                                        new Class[]{int.class});
                            }
                            plain = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        decodedTable[pos] = plain;
                        pos++;
                    }
                    // Later stages read from the rebuilt copy, and the static alphabet itself is
                    // left unchanged.
                    table = decodedTable;
                }
                int keyInput = alphabetKey;
                int shift;
                try {
                    Object[] args = {keyInput};
                    Object method = ReflectionCache.getCached(-1567190001);
                    if (method == null) {
                        int start = 254 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int span = 10 - (android.os.Process.myTid() >> 22);
                        char keyChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        byte seed = (byte) (nameBytes[1] + 1);
                        byte count = (byte) (seed - 3);
                        method = ReflectionCache.resolveMethod(start, span, keyChar, -981098435, false, buildName(seed, count, (byte) count),
                                new Class[]{int.class});
                    }
                    // An Integer result is unboxed here, and a failed cast or a null result falls
                    // into the catch below.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflective invocation wraps what the target threw, so the cause is rethrown
                    // when present and the wrapper otherwise.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Reads the indices from the end: position i uses byteIndices[length - 1 - i] +
                // offset as the table slot, then subtracts shift. With three indices, out[0] comes
                // from byteIndices[2].
                if (useByteIndices) {
                    state.length = byteIndices.length;
                    char[] out = new char[state.length];
                    state.index = 0;
                    // The loop never increments state.index itself. It relies on the reflective
                    // call, which receives state twice, to move the index forward.
                    while (state.index < state.length) {
                        out[state.index] = (char) (table[byteIndices[state.length - 1
                                - state.index] + offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCached(1294190705);
                            if (method == null) {
                                int start = Color.alpha(0) + 611;
                                int span = TextUtils.indexOf("", "") + 27;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char keyChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                                // 253 & 3 is 1 and count is 0, so buildName receives (1, 0, 0).
                                byte seed = (byte) (nameSeed & 3);
                                byte count = (byte) (seed - 1);
                                method = ReflectionCache.resolveMethod(start, span, keyChar, 707853379, false, buildName(seed, count, (byte) count),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    // Stores the string in the caller's array and returns, which skips both later
                    // paths.
                    result[0] = new String(out);
                    return;
                }
                // Char-index path, taken only when byte indices are turned off. The counter parity
                // inside the loop picks one of two index formulas for each character.
                if (useCharIndices) {
                    int step = cipherCounter + 67;
                    cipherToggle = step % 128;
                    int stepParity = step % 2;
                    state.length = charIndices.length;
                    char[] out = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int loopStep = cipherToggle + 53;
                        cipherCounter = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            out[state.index] = (char) (table[charIndices[(state.length
                                    >> 1) % state.index] + offset] * shift);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.getCached(1294190705);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int start = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 611;
                                    int span = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27;
                                    char keyChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    byte seed = (byte) (nameSeed & 3);
                                    byte count = (byte) (seed - 1);
                                    method = ReflectionCache.resolveMethod(start, span, keyChar, 707853379, false, buildName(seed, count, (byte) count),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        } else {
                            // Even-parity formula: reads from the end like the byte path, but
                            // subtracts offset from the index instead of adding it.
                            out[state.index] = (char) (table[charIndices[state.length
                                    - 1 - state.index] - offset] - shift);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.getCached(1294190705);
                                if (method == null) {
                                    int start = (byte) KeyEvent.getModifierMetaStateMask() + 612;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int span = 28 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char keyChar = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    byte seed = (byte) (nameSeed & 3);
                                    byte count = (byte) (seed - 1);
                                    method = ReflectionCache.resolveMethod(start, span, keyChar, 707853379, false, buildName(seed, count, (byte) count),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                    }
                    result[0] = new String(out);
                    return;
                }
                // Fallback when both flags are false. It reads intIndices backwards, subtracts
                // offset from each index and shift from each character, and advances state.index
                // itself.
                state.length = intIndices.length;
                char[] out = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    out[state.index] = (char) (table[intIndices[state.length - 1
                            - state.index] - offset] - shift);
                    state.index++;
                    int tailStep = cipherCounter + 35;
                    cipherToggle = tailStep % 128;
                    int tailParity = tailStep % 2;
                }
                result[0] = new String(out);
                return;
            }
            // Reached only through a break from the labelled block, after failure has been set.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective member name from nameBytes.
    private static String buildName(byte seed, byte count, int offset) {
        int doubled = count * 2;
        byte[] source = nameBytes;
        int pos = 4 - offset * 4;
        int value = 111 - seed;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int written;
        // With no source array, the start index is folded into the first value and the index is
        // moved one step on.
        if (source == null) {
            value = pos + value;
            pos++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            out[written] = (byte) value;
            int next = written + 1;
            // last is -2 * count, the index of the final slot, so the loop stops once every slot
            // of out has been written.
            if (written == last) {
                // The legacy String(byte[], int) constructor with high byte 0 maps each byte to
                // the char with the same low eight bits.
                return new String(out, 0);
            }
            value += source[pos];
            pos++;
            written = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the RootLayout that bind cast from the inflated view, after advancing the shared
     * counter from flowToggle.
     */
    public final RootLayout getRoot() {
        int parity = 2 % 2;
        int toggle = flowToggle;
        int step = toggle + 43;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        RootLayout root = this.rootView;
        toggle += 25;
        flowCounter = toggle % 128;
        int toggleParity = toggle % 2;
        return root;
    }

    /**
     * Always inflates with attachToParent false so the inflater never attaches the view itself.
     * When attaching is requested, the view is added to viewgroup explicitly before bind, which
     * requires a non-null viewgroup in that case.
     */
    public static FragmentRegistrationScanBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean attachToParent) {
        int parity = 2 % 2;
        int step = flowCounter + 55;
        flowToggle = step % 128;
        View view;
        // Both parity branches inflate the same layout and return the bound view at once when no
        // attaching is wanted.
        if (step % 2 == 0) {
            view = layoutinflater.inflate(2131558558, viewgroup, false);
            if (!attachToParent) {
                return bind(view);
            }
        } else {
            view = layoutinflater.inflate(2131558558, viewgroup, false);
            if (!attachToParent) {
                return bind(view);
            }
        }
        // Adding happens before bind, so a missing child is reported only after the view is
        // already in the parent.
        viewgroup.addView(view);
        int next = flowToggle + 113;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int spare = 3 % 2;
        }
        return bind(view);
    }
}
