/*
 * Holds typed references to the children of an inflated support screen layout and builds them from
 * a view tree. inflate inflates a fixed layout resource, attaches it to the parent when asked, and
 * hands the root to bind. bind looks up eight children by resource id in a set order and wraps
 * them, together with the root, in a new instance. If a child is missing, bind builds a message
 * through decode and throws NullPointerException naming the missing resource. decode runs a block
 * routine whose round and key helpers are loaded by reflection through ReflectionCache, under
 * names built by methodName. Four static counters are shared by all calls and advanced mod 128 as
 * they run, and their parity picks which branch executes.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import common.ButtonView;
import common.CipherState;
import common.ItemView;
import common.LabelView;
import support.ReflectionCache;
import common.RootLayout;
import common.ViewFinder;

public final class FragmentSupportBinding {
    /**
     * Table of byte deltas that methodName subtracts in turn from a running value to produce each
     * following character of a reflected method name.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 191;
    /**
     * decodeState and decodeStep are written only inside decode, each as a counter plus a fixed
     * offset taken mod 128, so they stay in 0..127.
     */
    private static int decodeState = 0;
    private static int decodeStep = 1;
    /**
     * Shared by getRoot, inflate and bind: each call sets one of these to a counter plus a fixed
     * offset, mod 128, and the parity of that sum decides which branch runs.
     */
    private static int bindState = 0;
    private static int bindStep = 1;
    /**
     * Source of the round keys for decode; each entry is first passed through a reflected
     * int-to-int method before it is used.
     */
    private static int[] decodeKeys = {};
    /**
     * The public child views are never null in a returned instance, because bind constructs one
     * only after every lookup has found its view.
     */
    public final ItemView faq;
    /**
     * The same view that bind received, cast to RootLayout and exposed through getRoot.
     */
    private final RootLayout rootView;
    public final ItemView kiosksLocations;
    public final ButtonView previousBtn;
    public final ItemView webSite;
    public final LabelView supportFooterMessage;
    public final LabelView title;
    public final ItemView virtualAssistant;
    public final WebView webviewSupport;

    /**
     * Only bind calls this, and only after checking that every view argument is non-null.
     */
    private FragmentSupportBinding(RootLayout rootView, ItemView faq, ItemView kiosksLocations, ButtonView previousBtn, LabelView supportFooterMessage, LabelView title, ItemView virtualAssistant, ItemView webSite, WebView webviewSupport) {
        this.rootView = rootView;
        this.faq = faq;
        this.kiosksLocations = kiosksLocations;
        this.previousBtn = previousBtn;
        this.supportFooterMessage = supportFooterMessage;
        this.title = title;
        this.virtualAssistant = virtualAssistant;
        this.webSite = webSite;
        this.webviewSupport = webviewSupport;
    }

    public final RootLayout getRoot() {
        int ignored = 2 % 2;
        // With bindStep at its initial 1, next is 66, so bindState becomes 66 and the even branch
        // takes rootView; step then becomes 110, also even, so root is returned.
        int step = bindStep;
        int next = step + 65;
        bindState = next % 128;
        RootLayout root;
        // Counter-driven branches; the odd paths fail on purpose
        if (next % 2 != 0) {
            root = this.rootView;
            int crash = 78 / 0;
        } else {
            root = this.rootView;
        }
        step += 109;
        bindState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return root;
    }

    public static FragmentSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int ignored = 2 % 2;
        // next is bindStep plus 121; from the initial bindStep of 1 that is 122, which is even, so
        // the else branch runs.
        int next = bindStep + 121;
        bindState = next % 128;
        View view;
        if (next % 2 != 0) {
            view = inflater.inflate(2131558563, parent, true);
            if (!attachToParent) {
                return bind(view);
            }
        } else {
            // With attachToRoot false the inflated layout root itself is returned and nothing is
            // attached; a non-null parent only supplies layout parameters, and parent may be null
            // on this path.
            view = inflater.inflate(2131558563, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        }
        // Reached only when attachToParent is true, so parent must be non-null here; the view is
        // added explicitly and then bound like the detached case.
        parent.addView(view);
        int after = bindStep + 17;
        bindState = after % 128;
        int parity = after % 2;
        return bind(view);
    }

    // Decodes int-packed characters into result[0], resolving the cipher helpers by reflection
    private static void decode(int[] input, int length, Object[] result) {
        // Any failure, whether from a reflected call or from the rethrow code after the block
        // loop, ends in the outer catch and leaves through sneakyThrow with its type unchanged.
        try {
            int ignored = 2 % 2;
            // state carries the running index and the left and right halves, and it is passed as
            // an argument to the reflected helpers so they can read and update it.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int packs two 16-bit chars, so the buffer holds exactly twice as many
            // chars as there are input ints.
            char[] output = new char[input.length * 2];
            int[] keys = decodeKeys;
            Throwable failure;
            // The labelled block lets a failed reflective call jump straight to the rethrow code
            // after it, with failure holding the throwable.
            prepare: {
                // Every key is replaced by the result of a reflected static int-to-int method that
                // is cached in ReflectionCache and loaded on a miss.
                if (keys != null) {
                    int step = decodeStep + 47;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int k = 0; k < count; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.get(-450467155);
                            if (method == null) {
                                // These platform calls only feed the load arguments; for example,
                                // getMaxVolume returns 1.0, so size is 19 minus 1, which is 18.
                                int offset = 396 - (android.os.Process.myTid() >> 22);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int size = 19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char marker = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.load(offset, size, marker, -2110431585, false, methodName(zero, zeroCopy, (byte) (zeroCopy + 5)), new Class[]{int.class});
                            }
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException; the rethrow code below unwraps it with
                            // getCause.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break prepare;
                        }
                        mapped[k] = value;
                    }
                    keys = mapped;
                }
                // roundKeys takes its length from the mapped keys, and it is filled from a second
                // mapping of decodeKeys done the same way, so the copy needs that array to be at
                // least as long.
                int count = keys.length;
                int[] roundKeys = new int[count];
                int[] source = decodeKeys;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mapped = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = source[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.get(-450467155);
                            if (method == null) {
                                int offset = TextUtils.lastIndexOf("", '0', 0) + 397;
                                int size = View.resolveSize(0, 0) + 18;
                                long uptime = SystemClock.elapsedRealtimeNanos();
                                char marker = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.load(offset, size, marker, -2110431585, false, methodName(zero, zeroCopy, (byte) (zeroCopy + 5)), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break prepare;
                        }
                        mapped[k] = value;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, roundKeys, 0, count);
                // Blocks are read from index 0, and nothing else in this method moves state.index,
                // so the loop advances only through the reflected call made after each block is
                // written.
                state.index = 0;
                int step = decodeStep + 37;
                decodeState = step % 128;
                int parity = step % 2;
                blocks: while (true) {
                    if (state.index < input.length) {
                        int loopStep = decodeStep + 17;
                        decodeState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Each block is two ints read as four chars: for inputs 0x00410042 and
                        // 0x00430044, block holds 0x41, 0x42, 0x43 and 0x44, and left and right
                        // rebuild those two ints; input[index + 1] means the input must hold whole
                        // pairs.
                        block[0] = (char) (input[state.index] >> 16);
                        block[1] = (char) input[state.index];
                        block[2] = (char) (input[state.index + 1] >> 16);
                        block[3] = (char) input[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.shuffleKeys(roundKeys);
                        int roundStep = decodeState + 11;
                        decodeStep = roundStep % 128;
                        int roundParity = roundStep % 2;
                        // Each of sixteen rounds mixes a key into left and scrambles it; the
                        // reflected call then computes the new right from state and the scrambled
                        // value, while the old right moves to left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.scramble(state.left);
                            int value;
                            try {
                                // The slot order matches the loaded signature (Object, int,
                                // Object, Object), and state fills every Object slot.
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.get(1944039880);
                                if (method == null) {
                                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                                    int offset = 1492 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                                    // Color.alpha(0) is 0, so size here is 11.
                                    int size = 11 - Color.alpha(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    char marker = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.load(offset, size, marker, 348947962, false, methodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // After the last round the halves are swapped back and keys 16 and 17 are
                        // folded in, so roundKeys must have at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // Unsigned shifts split each half back into two chars, and each char cast
                        // keeps only the low 16 bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.shuffleKeys(roundKeys);
                        // Chars are written from index times 2, so a block read at index 2 fills
                        // output positions 4 through 7.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.get(-1533633168);
                            if (method == null) {
                                int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1227;
                                int size = Color.rgb(0, 0, 0) + 16777287;
                                char marker = (char) (AndroidCharacter.getMirror('0') - 48);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.load(offset, size, marker, -1014650558, false, methodName(zero, zeroCopy, (byte) (zeroCopy + 2)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue re-checks index against input.length, while the plain break
                            // below leaves the block loop with failure set.
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so length must not exceed twice
                    // input.length.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Unwrapping the cause surfaces the target's own exception instead of the reflective
            // wrapper around it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static FragmentSupportBinding bind(View view) {
        int ignored = 2 % 2;
        // step is bindState plus 55; from the initial bindState of 0 that gives 55, which is odd,
        // so the lookup path below runs.
        int step = bindState + 55;
        bindStep = step % 128;
        int parity = step % 2;
        // id always holds the resource currently being looked up, so when a lookup returns null
        // the error message names that view.
        int id = 2131362321;
        if (parity == 0) {
            ItemView faq = (ItemView) ViewFinder.findChildViewById(view, 2131362321);
            ((Object) null).hashCode();
            throw null;
        }
        // Lookups run in a fixed order and stop at the first null, leaving the later views
        // unchecked.
        ItemView faq = (ItemView) ViewFinder.findChildViewById(view, 2131362321);
        if (faq != null) {
            id = 2131362460;
            ItemView kiosksLocations = (ItemView) ViewFinder.findChildViewById(view, 2131362460);
            if (kiosksLocations != null) {
                id = 2131362737;
                ButtonView previousBtn = (ButtonView) ViewFinder.findChildViewById(view, 2131362737);
                if (previousBtn != null) {
                    int footerStep = bindState + 55;
                    bindStep = footerStep % 128;
                    int footerParity = footerStep % 2;
                    id = 2131362890;
                    if (footerParity == 0) {
                        LabelView supportFooterMessage = (LabelView) ViewFinder.findChildViewById(view, 2131362890);
                        throw null;
                    }
                    LabelView supportFooterMessage = (LabelView) ViewFinder.findChildViewById(view, 2131362890);
                    if (supportFooterMessage != null) {
                        int titleStep = bindState + 115;
                        bindStep = titleStep % 128;
                        int titleParity = titleStep % 2;
                        id = 2131362973;
                        LabelView title = (LabelView) ViewFinder.findChildViewById(view, 2131362973);
                        if (title != null) {
                            int assistantStep = bindState + 45;
                            bindStep = assistantStep % 128;
                            int assistantParity = assistantStep % 2;
                            id = 2131363106;
                            ItemView virtualAssistant = (ItemView) ViewFinder.findChildViewById(view, 2131363106);
                            if (virtualAssistant != null) {
                                id = 2131363112;
                                ItemView webSite = (ItemView) ViewFinder.findChildViewById(view, 2131363112);
                                if (webSite != null) {
                                    id = 2131363115;
                                    WebView webviewSupport = (WebView) ViewFinder.findChildViewById(view, 2131363115);
                                    if (webviewSupport != null) {
                                        // The cast requires the passed view to be a RootLayout
                                        // itself, not merely to contain one; otherwise a
                                        // ClassCastException is thrown.
                                        RootLayout root = (RootLayout) view;
                                        FragmentSupportBinding binding = new FragmentSupportBinding(root, faq, kiosksLocations, previousBtn, supportFooterMessage, title, virtualAssistant, webSite, webviewSupport);
                                        int resultStep = bindStep + 29;
                                        bindState = resultStep % 128;
                                        if (resultStep % 2 != 0) {
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the missing id, which is appended
        // after the decoded prefix.
        String resourceName = view.getResources().getResourceName(id);
        int[] encoded = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume returns 1.0, so messageLength is 32 minus 1, and 31 chars are taken from
        // decode's output.
        int messageLength = 32 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decode(encoded, messageLength, decoded);
        // intern yields the canonical instance of the prefix before the resource name is
        // concatenated onto it.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a reflected method name from NAME_BYTES
    private static String methodName(int offsetSeed, short lengthSeed, int valueSeed) {
        // size is lengthSeed times 4 plus 1; every caller in decode passes lengthSeed 0, so size
        // is 1 and the loop returns after storing the starting value, before any table byte is
        // read.
        int position = 4 - offsetSeed * 3;
        int value = 109 - valueSeed;
        int size = lengthSeed * 4 + 1;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            int next = position;
            next++;
            written = 0;
            value = -position + size;
            position = next;
        } else {
            written = 0;
        }
        // Each pass stores the current value and then subtracts the next table byte to form the
        // following one, stopping once size bytes are written.
        while (true) {
            int count = written + 1;
            bytes[written] = (byte) value;
            if (count == size) {
                // String(bytes, 0) is the hibyte constructor: each char is the byte's low 8 bits
                // with a zero high byte.
                return new String(bytes, 0);
            }
            byte delta = source[position];
            position++;
            written = count;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw sneakyThrow(...), so
        // the compiler treats that path as ending even though this method always throws.
        throw (T) thrown;
    }
}
