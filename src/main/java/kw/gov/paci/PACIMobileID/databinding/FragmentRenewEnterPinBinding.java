/*
 * Binds the children of the PIN-renewal layout into typed, non-null fields. inflate inflates
 * R.layout.fragment_renew_enter_pin, optionally adds it to a parent, and hands the inflated root
 * to bind. bind looks up each child by id and either builds the binding or throws
 * NullPointerException whose message is a string from decryptChars followed by the resource name
 * of the id that failed. The static counters bindingSeed, bindingState, cipherSeed and cipherState
 * are read and rewritten by bind, inflate, getRoot and decryptChars, so they are mutable state
 * shared by every caller, and their parity picks branches. decryptChars builds its String through
 * reflective helpers from MethodCache, a pair-substitution pass over cipherTable and an XOR pass.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomButton;
import kw.gov.paci.PACIMobileID.customviews.CustomEditTextView;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import support.CipherState;
import support.MethodCache;
import support.PinFieldLayout;
import support.ProgressLayout;
import support.RootLayout;
import support.ViewLookup;

/**
 * Instances come only from bind, because the constructor is private, so every field points at a
 * view that was found in the layout.
 */
public final class FragmentRenewEnterPinBinding {
    private static final byte[] encryptedBytes = {};
    /**
     * Read only in decryptChars, where keyByte & 1 gives 1 for 143; the bytes then passed to
     * decodeText are 1, -1 and 0.
     */
    private static final int keyByte;
    /**
     * cipherState and cipherSeed are rewritten during decryptChars; cipherSeed's parity selects
     * branches in both of its loops. Each store is taken modulo 128, and the start values and
     * increments are positive, so both stay within 0..127.
     */
    private static int cipherState;
    private static int cipherSeed;
    /**
     * bindingSeed and bindingState steer bind and getRoot the same way; stores are modulo 128, so
     * values stay within 0..127.
     */
    private static int bindingSeed;
    private static int bindingState;
    /**
     * Substitution table read as a grid: a cell is at row * marker + column, where marker is the
     * width derived from tableWidth. Each entry passes through a reflective transform before it is
     * used.
     */
    private static char[] cipherTable;
    /**
     * Passed through the same reflective transform as the table entries to give marker, the row
     * length of the grid.
     */
    private static char tableWidth;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final CustomButton confirmRequestPin;

    @NonNull
    public final CustomEditTextView etConfrmPin;

    @NonNull
    public final CustomEditTextView etNewPin;

    @NonNull
    public final CustomEditTextView etOldPin;

    @NonNull
    public final CustomTextView headerEnterPinEdtxt;

    @NonNull
    public final CustomTextView itIsHighlyTxt;

    @NonNull
    public final PinFieldLayout pinConfrmLayoutRoot;

    @NonNull
    public final CustomTextView pinMustTxt;

    @NonNull
    public final PinFieldLayout pinNewLayoutRoot;

    @NonNull
    public final PinFieldLayout pinOldLayoutRoot;

    @NonNull
    public final CustomTextView pinlocked;

    @NonNull
    public final CustomTextView pinlockedBold;

    @NonNull
    public final ProgressLayout progressBarLl;

    /**
     * The view given to bind, cast to RootLayout; returned by getRoot.
     */
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final View viewV1;

    @NonNull
    public final View viewV2;

    @NonNull
    public final View viewV3;

    static {
        keyByte = 143;
        cipherState = 0;
        cipherSeed = 1;
        bindingSeed = 0;
        bindingState = 1;
        cipherTable = new char[]{};
        tableWidth = '\u3167';
    }

    /**
     * Parameters arrive in the order bind passes them. Swapping two arguments of the same type,
     * such as the three edit texts, would compile but bind each field to the wrong view.
     */
    private FragmentRenewEnterPinBinding(@NonNull RootLayout rootLayout, @NonNull View view, @NonNull CustomButton customButton, @NonNull CustomEditTextView customEditTextView, @NonNull CustomEditTextView customEditTextView2, @NonNull CustomEditTextView customEditTextView3, @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2, @NonNull PinFieldLayout pinFieldLayout, @NonNull CustomTextView customTextView3, @NonNull PinFieldLayout pinFieldLayout2, @NonNull PinFieldLayout pinFieldLayout3, @NonNull CustomTextView customTextView4, @NonNull CustomTextView customTextView5, @NonNull ProgressLayout progressLayout, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        this.rootView = rootLayout;
        this.backgroundView = view;
        this.confirmRequestPin = customButton;
        this.etConfrmPin = customEditTextView;
        this.etNewPin = customEditTextView2;
        this.etOldPin = customEditTextView3;
        this.headerEnterPinEdtxt = customTextView;
        this.itIsHighlyTxt = customTextView2;
        this.pinConfrmLayoutRoot = pinFieldLayout;
        this.pinMustTxt = customTextView3;
        this.pinNewLayoutRoot = pinFieldLayout2;
        this.pinOldLayoutRoot = pinFieldLayout3;
        this.pinlocked = customTextView4;
        this.pinlockedBold = customTextView5;
        this.progressBarLl = progressLayout;
        this.viewV1 = view2;
        this.viewV2 = view3;
        this.viewV3 = view4;
    }

    @NonNull
    public static FragmentRenewEnterPinBinding bind(@NonNull View view) {
        int unused = 2 % 2;
        // Traced from class init, with bindingSeed at 0: this stores 43, step2 below stores 1, and
        // step3 is 1 + 39 = 40.
        int step = bindingSeed + 43;
        bindingState = step % 128;
        int parity = step % 2;
        // i holds the id whose lookup failed when control falls out of the nested checks. Some ids
        // are stored before their lookup and others only in the else branch after a null result.
        // Either way, the error path below reports the first missing view.
        int i = R.id.backgroundView;
        View backgroundView = ViewLookup.findById(view, R.id.backgroundView);
        if (backgroundView != null) {
            int step2 = bindingSeed + 1;
            bindingState = step2 % 128;
            int parity2 = step2 % 2;
            i = R.id.confirm_request_pin;
            CustomButton customButton = (CustomButton) ViewLookup.findById(view, R.id.confirm_request_pin);
            if (customButton != null) {
                i = R.id.et_confrm_pin;
                CustomEditTextView customEditTextView = (CustomEditTextView) ViewLookup.findById(view, R.id.et_confrm_pin);
                if (customEditTextView != null) {
                    i = R.id.et_new_pin;
                    CustomEditTextView customEditTextView2 = (CustomEditTextView) ViewLookup.findById(view, R.id.et_new_pin);
                    if (customEditTextView2 != null) {
                        // This step writes bindingSeed from bindingState, the reverse of the
                        // earlier steps. In the trace from class init, step3 is 40, which is even,
                        // so the lookup of et_old_pin continues below; an odd sum takes the branch
                        // that throws.
                        int step3 = bindingState + 39;
                        bindingSeed = step3 % 128;
                        if (step3 % 2 != 0) {
                            CustomEditTextView customEditTextView3 = (CustomEditTextView) ViewLookup.findById(view, R.id.et_old_pin);
                            throw null;
                        }
                        CustomEditTextView customEditTextView3 = (CustomEditTextView) ViewLookup.findById(view, R.id.et_old_pin);
                        if (customEditTextView3 != null) {
                            i = R.id.headerEnterPinEdtxt;
                            CustomTextView customTextView = (CustomTextView) ViewLookup.findById(view, R.id.headerEnterPinEdtxt);
                            if (customTextView != null) {
                                i = R.id.itIsHighlyTxt;
                                CustomTextView customTextView2 = (CustomTextView) ViewLookup.findById(view, R.id.itIsHighlyTxt);
                                if (customTextView2 != null) {
                                    // Traced from class init, bindingState is 1 here, so
                                    // bindingSeed becomes 36.
                                    int step4 = bindingState + 35;
                                    bindingSeed = step4 % 128;
                                    int parity4 = step4 % 2;
                                    i = R.id.pin_confrm_layout_root;
                                    PinFieldLayout pinFieldLayout = (PinFieldLayout) ViewLookup.findById(view, R.id.pin_confrm_layout_root);
                                    if (pinFieldLayout != null) {
                                        i = R.id.pinMustTxt;
                                        CustomTextView customTextView3 = (CustomTextView) ViewLookup.findById(view, R.id.pinMustTxt);
                                        if (customTextView3 != null) {
                                            i = R.id.pin_new_layout_root;
                                            PinFieldLayout pinFieldLayout2 = (PinFieldLayout) ViewLookup.findById(view, R.id.pin_new_layout_root);
                                            if (pinFieldLayout2 != null) {
                                                i = R.id.pin_old_layout_root;
                                                PinFieldLayout pinFieldLayout3 = (PinFieldLayout) ViewLookup.findById(view, R.id.pin_old_layout_root);
                                                if (pinFieldLayout3 != null) {
                                                    CustomTextView customTextView4 = (CustomTextView) ViewLookup.findById(view, R.id.pinlocked);
                                                    if (customTextView4 != null) {
                                                        CustomTextView customTextView5 = (CustomTextView) ViewLookup.findById(view, R.id.pinlockedBold);
                                                        if (customTextView5 != null) {
                                                            ProgressLayout progressLayout = (ProgressLayout) ViewLookup.findById(view, R.id.progressBarLl);
                                                            if (progressLayout != null) {
                                                                View view2 = ViewLookup.findById(view, R.id.viewV1);
                                                                if (view2 != null) {
                                                                    View view3 = ViewLookup.findById(view, R.id.viewV2);
                                                                    if (view3 != null) {
                                                                        View view4 = ViewLookup.findById(view, R.id.viewV3);
                                                                        if (view4 != null) {
                                                                            // The root of the bound view must itself be a
                                                                            // RootLayout; any other type makes this cast throw
                                                                            // ClassCastException.
                                                                            RootLayout rootLayout = (RootLayout) view;
                                                                            // Reached only when all seventeen child lookups have
                                                                            // returned non-null.
                                                                            return new FragmentRenewEnterPinBinding(rootLayout, backgroundView, customButton, customEditTextView, customEditTextView2, customEditTextView3, customTextView, customTextView2, pinFieldLayout, customTextView3, pinFieldLayout2, pinFieldLayout3, customTextView4, customTextView5, progressLayout, view2, view3, view4);
                                                                        }
                                                                        i = R.id.viewV3;
                                                                    } else {
                                                                        i = R.id.viewV2;
                                                                    }
                                                                } else {
                                                                    i = R.id.viewV1;
                                                                }
                                                            } else {
                                                                i = R.id.progressBarLl;
                                                            }
                                                        } else {
                                                            i = R.id.pinlockedBold;
                                                        }
                                                    } else {
                                                        i = R.id.pinlocked;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            i = R.id.et_old_pin;
                        }
                    }
                }
            }
        }
        // getResourceName gives the qualified package:type/entry form of the failing id. It is
        // appended to the decoded prefix so the exception names the exact missing view.
        String resourceName = view.getResources().getResourceName(i);
        char[] encoded = {};
        // The key byte and the length for decryptChars are computed here from platform calls.
        // decryptChars returns nothing, so its String comes back through objArr2[0].
        byte b2 = (byte) (99 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int messageLength = TextUtils.getCapsMode("", 0, 0) + 31;
        Object[] objArr2 = new Object[1];
        decryptChars(encoded, b2, messageLength, objArr2);
        // The message is interned before the resource name is concatenated. The exception is
        // thrown to the caller of bind (or inflate) instead of returning a partial binding.
        throw new NullPointerException(((String) objArr2[0]).intern().concat(resourceName));
    }

    @NonNull
    public static FragmentRenewEnterPinBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int unused = 2 % 2;
        int step = bindingSeed + 13;
        bindingState = step % 128;
        int parity = step % 2;
        // The layout is inflated with attachToRoot false, so inflate returns the layout's own
        // root, not the parent. The view is then added by hand when z is true. viewGroup must be
        // non-null in that case, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_renew_enter_pin, viewGroup, false);
        if (z) {
            int step2 = bindingSeed + 75;
            bindingState = step2 % 128;
            int parity2 = step2 % 2;
            viewGroup.addView(inflate);
        }
        // bind gets the inflated root whether or not it was attached, so getRoot on the result
        // returns that layout, never the parent.
        return bind(inflate);
    }

    @NonNull
    public final RootLayout getRoot() {
        int unused = 2 % 2;
        // The counter is read once into a local. bindingState is stored twice from it, but
        // bindingSeed is never written here. With bindingSeed at 0, the stores are 41 and then 17.
        int seed = bindingSeed;
        int step = seed + 41;
        bindingState = step % 128;
        RootLayout root;
        if (step % 2 == 0) {
            root = this.rootView;
            int fault = 24 / 0;
        } else {
            root = this.rootView;
        }
        seed += 17;
        bindingState = seed % 128;
        int parity = seed % 2;
        return root;
    }

    // Decodes an obfuscated string: a digraph cipher over cipherTable, followed by an XOR pass.
    private static void decryptChars(char[] chars, byte key, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            // CipherState carries the pair index, the two chars and their rows and columns. The
            // row and column fields read below are not assigned in this method; state is handed to
            // the reflective calls in every argument slot typed Object.
            CipherState state = new CipherState();
            char[] prefix = cipherTable;
            Throwable error;
            decode: {
                // Each table entry is transformed into a fresh copy, so cipherTable itself is not
                // changed. The Method comes from MethodCache.get and is built by
                // MethodCache.resolve only when the cache returns null.
                if (prefix != null) {
                    int count = prefix.length;
                    char[] copy = new char[count];
                    for (int index = 0; index < count; index++) {
                        char c = prefix[index];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Object decrypter = MethodCache.get(127419691);
                            if (decrypter == null) {
                                int i4 = 680 - View.MeasureSpec.getMode(0);
                                int i5 = TextUtils.indexOf("", "") + 15;
                                char delta = (char) (50199 - Color.blue(0));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 - 1);
                                decrypter = MethodCache.resolve(i4, i5, delta, 1619751193, false, decodeText(b1, b2, (byte) (b2 + 1)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) decrypter).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        copy[index] = decoded;
                    }
                    prefix = copy;
                }
                // marker is the grid width: each later index is row * marker + column.
                char width = tableWidth;
                char marker;
                try {
                    Object[] args = {(int) width};
                    Object decrypter = MethodCache.get(127419691);
                    if (decrypter == null) {
                        int i4 = 680 - View.MeasureSpec.getSize(0);
                        int i5 = Color.argb(0, 0, 0, 0) + 15;
                        char delta = (char) (50199 - TextUtils.getTrimmedLength(""));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 - 1);
                        decrypter = MethodCache.resolve(i4, i5, delta, 1619751193, false, decodeText(b1, b2, (byte) (b2 + 1)), new Class[]{int.class});
                    }
                    marker = (Character) ((Method) decrypter).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // chars must hold at least length elements. With an odd length, the last char is
                // decoded on its own by subtracting key, and limit drops by one so the pair loop
                // never reads past the end. For example, a length of 31 gives limit 30: slot 30 is
                // chars[30] - key and the pairs cover 0..29.
                char[] buffer = new char[length];
                int limit;
                if (length % 2 != 0) {
                    limit = length - 1;
                    buffer[limit] = (char) (chars[limit] - key);
                } else {
                    limit = length;
                }

                if (limit > 1) {
                    state.index = 0;
                    while (state.index < limit) {
                        // The step is taken from cipherSeed each pair. An odd step reads
                        // chars[index] into both halves, so they always match and both take the
                        // subtract-key path. An even step reads the adjacent pair. With cipherSeed
                        // at 1, the step is 10, which is even.
                        int step = cipherSeed + 9;
                        cipherState = step % 128;
                        pair: {
                            if (step % 2 != 0) {
                                state.firstChar = chars[state.index];
                                state.secondChar = chars[state.index];
                                if (state.firstChar == state.secondChar) {
                                    buffer[state.index] = (char) (state.firstChar - key);
                                    buffer[state.index + 1] = (char) (state.secondChar - key);
                                    break pair;
                                }
                            } else {
                                state.firstChar = chars[state.index];
                                state.secondChar = chars[state.index + 1];
                                // A pair of equal chars skips the table. Each char is just reduced
                                // by key; for key 5, a pair of 'h','h' becomes 'c','c'.
                                if (state.firstChar == state.secondChar) {
                                    buffer[state.index] = (char) (state.firstChar - key);
                                    buffer[state.index + 1] = (char) (state.secondChar - key);
                                    break pair;
                                }
                            }

                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) marker;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) marker;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) marker;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) marker;
                                args[1] = state;
                                args[0] = state;
                                Object decrypter2 = MethodCache.get(1884955977);
                                if (decrypter2 == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int i8 = 460 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    int i9 = 19 - Drawable.resolveOpacity(0, 0);
                                    char c = (char) (43286 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte b2 = (byte) (keyByte & 1);
                                    byte b3 = (byte) -b2;
                                    decrypter2 = MethodCache.resolve(i8, i9, c, 390664571, false, decodeText(b2, b3, (byte) (b3 + 1)), new Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class});
                                }
                                // The helper gets state and marker and returns a column. Comparing
                                // that column with state.secondColumn selects which of the three
                                // substitution rules below applies.
                                column = (Integer) ((Method) decrypter2).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }

                            // On this rule, the first index comes from another reflective helper,
                            // and the second is computed inline. For marker 5, secondRow 2 and
                            // secondColumn 3, the second index is 2 * 5 + 3 = 13.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) marker;
                                    args[8] = state;
                                    args[7] = (int) marker;
                                    args[6] = (int) marker;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) marker;
                                    args[2] = (int) marker;
                                    args[1] = state;
                                    args[0] = state;
                                    Object decrypter3 = MethodCache.get(211949123);
                                    if (decrypter3 == null) {
                                        int i14 = 189 - TextUtils.indexOf("", '0', 0);
                                        long elapsed = SystemClock.elapsedRealtimeNanos();
                                        decrypter3 = MethodCache.resolve(i14, (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 15, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1806770801, false, "", new Class[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) decrypter3).invoke(null, args);
                                } catch (Throwable e) {
                                    // This catch rethrows directly, not through the decode label.
                                    // The outer catch still passes the throwable on through
                                    // sneakyThrow, so callers see the same unwrapped cause.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondIndex = state.secondRow * marker + state.secondColumn;
                                buffer[state.index] = prefix[firstIndex];
                                buffer[state.index + 1] = prefix[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step2 = cipherState + 29;
                                cipherSeed = step2 % 128;
                                int parity2 = step2 % 2;
                                state.firstColumn = (state.firstColumn + marker - 1) % marker;
                                state.secondColumn = (state.secondColumn + marker - 1) % marker;
                                int firstIndex = state.firstRow * marker + state.firstColumn;
                                int secondIndex = state.secondRow * marker + state.secondColumn;
                                buffer[state.index] = prefix[firstIndex];
                                buffer[state.index + 1] = prefix[secondIndex];
                                int step3 = cipherSeed + 115;
                                cipherState = step3 % 128;
                                int parity3 = step3 % 2;
                            } else {
                                int firstIndex = state.firstRow * marker + state.secondColumn;
                                int secondIndex = state.secondRow * marker + state.firstColumn;
                                buffer[state.index] = prefix[firstIndex];
                                buffer[state.index + 1] = prefix[secondIndex];
                                int step3 = cipherSeed + 55;
                                cipherState = step3 % 128;
                                int parity3 = step3 % 2;
                            }
                        }
                        state.index += 2;
                    }
                }

                // cipherSeed is not changed inside this loop, so every iteration takes the same
                // branch. An odd step XORs one char and then skips 68 positions. An even step XORs
                // every char. If cipherSeed is still 1, the step is 38, so every char is XORed.
                int offset = 0;
                while (offset < length) {
                    int step = cipherSeed + 37;
                    cipherState = step % 128;
                    if (step % 2 != 0) {
                        buffer[offset] ^= 0x5cc2;
                        offset += 68;
                        continue;
                    }
                    buffer[offset] ^= 0x359a;
                    offset++;
                }

                // The result goes into out[0] because the method returns void; bind reads it from
                // objArr2[0].
                out[0] = new String(buffer);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds out with 1 - 2 * param bytes. It writes key first, then keeps subtracting src bytes,
     * starting at index offset + 5. When param is 0, out has one element, and the loop returns
     * after writing it, before src is read. The string is made with the hibyte constructor, so
     * each char is that high byte shifted left 8 bits, combined with the low 8 bits of the stored
     * byte.
     */
    private static String decodeText(byte length, int offset, byte param) {
        byte[] src = encryptedBytes;
        int i = offset + 4;
        int key = length * 3 + 117;
        int doubled = param * 2;
        byte[] out = new byte[1 - doubled];
        int outOffset = 0 - doubled;
        int outIndex;
        if (src == null) {
            // With no source array, the start value comes from the offsets alone.
            key = outOffset + -i;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            out[outIndex] = (byte) key;
            i++;
            if (outIndex == outOffset) {
                return new String(out, 0);
            }
            outIndex++;
            key += -src[i];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns this cast into a no-op, so the original throwable propagates
        // unwrapped. The method never returns normally; its RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
