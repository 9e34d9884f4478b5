/*
 * Binds the views of the procedure_mci layout to typed fields. inflate inflates the layout,
 * attaches it to the parent if asked, and passes the root to bind. bind looks up each child by id
 * in a fixed order and either returns an instance or throws a NullPointerException naming the
 * first missing id; decryptToString supplies the prefix of that message. decryptToString runs
 * 16-round Feistel blocks over int pairs, and decodeName builds the names of the round and step
 * methods it resolves at runtime. The static counters indeArgs and ridArgs are shared by getRoot,
 * inflate and bind, and their parity picks some branches.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import biometry.ActionButton;
import biometry.CipherState;
import biometry.InstructionTextView;
import biometry.LinearLayoutView;
import biometry.LogoImageView;
import support.MethodResolver;
import biometry.RootLayout;
import biometry.ViewLookup;

/**
 * Holds the root plus fifteen public child views, all final. Instances come only from bind,
 * because the constructor is private.
 */
public final class ProcedureMciBinding {

   /**
    * Exposed only through getRoot. bind casts the view it was given to RootLayout before storing
    * it here.
    */
   private final RootLayout rootView;
   public final LinearLayoutView footerLinearLayout;
   public final CustomTextView headerAboutCivilIdHeaderTxt;
   public final ImageView imgKiosk;
   public final ImageView imgService;
   public final ImageView imgSmartphone;
   public final InstructionTextView instructionText;
   public final LinearLayoutView linearLayoutCompat3;
   public final ActionButton nextBtn;
   public final LogoImageView onboardingDotsImage;
   public final LogoImageView onboardingLogo;
   public final ActionButton skipBtn;
   public final LogoImageView splashIcon;
   public final CustomTextView txtKiosk;
   public final CustomTextView txtService;
   public final CustomTextView txtSmartPhone;

   /**
    * Stores each reference as given, with no null checks. bind only calls this after every lookup
    * has returned a non-null view.
    */
   private ProcedureMciBinding(RootLayout rootView, LinearLayoutView footerLinearLayout, CustomTextView headerAboutCivilIdHeaderTxt, ImageView imgKiosk, ImageView imgService, ImageView imgSmartphone, InstructionTextView instructionText, LinearLayoutView linearLayoutCompat3, ActionButton nextBtn, LogoImageView onboardingDotsImage, LogoImageView onboardingLogo, ActionButton skipBtn, LogoImageView splashIcon, CustomTextView txtKiosk, CustomTextView txtService, CustomTextView txtSmartPhone) {
      this.rootView = rootView;
      this.footerLinearLayout = footerLinearLayout;
      this.headerAboutCivilIdHeaderTxt = headerAboutCivilIdHeaderTxt;
      this.imgKiosk = imgKiosk;
      this.imgService = imgService;
      this.imgSmartphone = imgSmartphone;
      this.instructionText = instructionText;
      this.linearLayoutCompat3 = linearLayoutCompat3;
      this.nextBtn = nextBtn;
      this.onboardingDotsImage = onboardingDotsImage;
      this.onboardingLogo = onboardingLogo;
      this.skipBtn = skipBtn;
      this.splashIcon = splashIcon;
      this.txtKiosk = txtKiosk;
      this.txtService = txtService;
      this.txtSmartPhone = txtSmartPhone;
   }

   public final RootLayout getRoot() {
      // Returns rootView unchanged. The arithmetic only advances the shared counters: from
      // indeArgs = 1, counter = 116 sets ridArgs to 116, then next = 157 sets indeArgs to 157 %
      // 128 = 29.
      int zero = 2 % 2;
      int counter = indeArgs + 115;
      int current = ridArgs = counter % 128;
      int parity = counter % 2;
      RootLayout root = this.rootView;
      int next = current + 41;
      indeArgs = next % 128;
      int nextParity = next % 2;
      return root;
   }

   public static ProcedureMciBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int zero = 2 % 2;
      // With the starting indeArgs of 1, counter is 60 and ridArgs becomes 60. That is even, so
      // the else branch inflates without attaching.
      int counter = indeArgs + 59;
      ridArgs = counter % 128;
      View root;
      // An odd counter inflates with the attach flag set, and an even one inflates detached.
      // Either way, a false attachToParent goes straight to bind.
      if (counter % 2 != 0) {
         root = inflater.inflate(R.layout.procedure_mci, parent, true);
         if (!attachToParent) {
            return bind(root);
         }
      } else {
         root = inflater.inflate(R.layout.procedure_mci, parent, false);
         if (!attachToParent) {
            return bind(root);
         }
      }
      // Reached only when attachToParent is true. From ridArgs = 60, next is 107 and indeArgs
      // becomes 107 before the view is added.
      int next = ridArgs + 47;
      indeArgs = next % 128;
      int parity = next % 2;
      // Adds the inflated root by hand. A null parent here raises a NullPointerException.
      parent.addView(root);
      return bind(root);
   }

   /**
    * Each lookup runs in the fixed order below, and the first one that returns null stops the
    * binding. A view of the wrong class fails with a ClassCastException at its cast rather than
    * reaching the missing-id path.
    */
   public static ProcedureMciBinding bind(View rootView) {
      int zero = 2 % 2;
      int id;
      // Every failed lookup breaks out of this block with id still holding that view's id, which
      // the code after the block turns into the error message.
      missingId: {
         id = R.id.footerLinearLayout;
         LinearLayoutView footerLinearLayout = (LinearLayoutView) ViewLookup.findChildViewById(rootView, id);
         if (footerLinearLayout == null) {
            break missingId;
         }
         id = R.id.headerAboutCivilIdHeaderTxt;
         CustomTextView headerAboutCivilIdHeaderTxt = (CustomTextView) ViewLookup.findChildViewById(rootView, id);
         if (headerAboutCivilIdHeaderTxt == null) {
            break missingId;
         }
         id = R.id.imgKiosk;
         ImageView imgKiosk = (ImageView) ViewLookup.findChildViewById(rootView, id);
         if (imgKiosk == null) {
            break missingId;
         }
         // From a fresh start (indeArgs = 1), counter is 60 and parity is 0, so the normal
         // imgService lookup runs. An odd counter ends in a thrown NullPointerException instead.
         int counter = indeArgs + 59;
         ridArgs = counter % 128;
         int parity = counter % 2;
         id = R.id.imgService;
         if (parity != 0) {
            ImageView ignored = (ImageView) ViewLookup.findChildViewById(rootView, id);
            throw null;
         }
         ImageView imgService = (ImageView) ViewLookup.findChildViewById(rootView, id);
         if (imgService == null) {
            break missingId;
         }
         id = R.id.imgSmartphone;
         ImageView imgSmartphone = (ImageView) ViewLookup.findChildViewById(rootView, id);
         if (imgSmartphone == null) {
            break missingId;
         }
         // Continuing the trace, 60 + 89 = 149, so indeArgs becomes 21 and parity2 is 1, which
         // skips the throwing branch. Here an even value is the one that throws.
         int counter2 = ridArgs + 89;
         indeArgs = counter2 % 128;
         int parity2 = counter2 % 2;
         id = R.id.instructionText;
         if (parity2 == 0) {
            InstructionTextView ignored = (InstructionTextView) ViewLookup.findChildViewById(rootView, id);
            throw null;
         }
         InstructionTextView instructionText = (InstructionTextView) ViewLookup.findChildViewById(rootView, id);
         if (instructionText == null) {
            break missingId;
         }
         id = R.id.linearLayoutCompat3;
         LinearLayoutView linearLayoutCompat3 = (LinearLayoutView) ViewLookup.findChildViewById(rootView, id);
         if (linearLayoutCompat3 == null) {
            break missingId;
         }
         id = R.id.nextBtn;
         ActionButton nextBtn = (ActionButton) ViewLookup.findChildViewById(rootView, id);
         if (nextBtn == null) {
            break missingId;
         }
         id = R.id.onboardingDotsImage;
         LogoImageView onboardingDotsImage = (LogoImageView) ViewLookup.findChildViewById(rootView, id);
         if (onboardingDotsImage == null) {
            break missingId;
         }
         id = R.id.onboardingLogo;
         LogoImageView onboardingLogo = (LogoImageView) ViewLookup.findChildViewById(rootView, id);
         if (onboardingLogo == null) {
            break missingId;
         }
         id = R.id.skipBtn;
         ActionButton skipBtn = (ActionButton) ViewLookup.findChildViewById(rootView, id);
         if (skipBtn == null) {
            break missingId;
         }
         // counter3 and parity3 only move indeArgs along (60 + 103 = 163, giving 35). Nothing
         // reads parity3.
         int counter3 = ridArgs + 103;
         indeArgs = counter3 % 128;
         int parity3 = counter3 % 2;
         id = R.id.splashIcon;
         LogoImageView splashIcon = (LogoImageView) ViewLookup.findChildViewById(rootView, id);
         if (splashIcon == null) {
            break missingId;
         }
         // Continuing the trace, 60 + 9 = 69 is odd, so indeArgs becomes 69 and the txtKiosk
         // lookup proceeds.
         int counter4 = ridArgs + 9;
         indeArgs = counter4 % 128;
         if (counter4 % 2 == 0) {
            CustomTextView ignored = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.txtKiosk);
            throw null;
         }
         id = R.id.txtKiosk;
         CustomTextView txtKiosk = (CustomTextView) ViewLookup.findChildViewById(rootView, id);
         if (txtKiosk == null) {
            break missingId;
         }
         id = R.id.txtService;
         CustomTextView txtService = (CustomTextView) ViewLookup.findChildViewById(rootView, id);
         if (txtService == null) {
            break missingId;
         }
         id = R.id.txtSmartPhone;
         CustomTextView txtSmartPhone = (CustomTextView) ViewLookup.findChildViewById(rootView, id);
         if (txtSmartPhone == null) {
            break missingId;
         }

         // Reached only when all fifteen lookups succeeded. The cast requires the root passed in
         // to be a RootLayout.
         return new ProcedureMciBinding((RootLayout) rootView, footerLinearLayout, headerAboutCivilIdHeaderTxt,
             imgKiosk, imgService, imgSmartphone, instructionText, linearLayoutCompat3, nextBtn, onboardingDotsImage,
             onboardingLogo, skipBtn, splashIcon, txtKiosk, txtService, txtSmartPhone);
      }
      // Turns the id of the first missing view into its full resource name, which becomes the end
      // of the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      int[] encoded = {};
      long threadTime = SystemClock.currentThreadTimeMillis();
      // The sign term is -1, 0 or 1 depending on the thread CPU time. For any time above zero,
      // such as 5 ms, the length is 30 + 1 = 31.
      int messageLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 30;
      Object[] out = new Object[1];
      decryptToString(encoded, messageLength, out);
      // The decoded prefix is interned and then joined with the resource name. The exception is
      // thrown instead of returning a binding.
      throw new NullPointerException(((String) out[0]).intern().concat(missingId));
   }

    /**
     * Read by decodeName as a running-sum table starting at index 4.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed = 45;

    // Decodes an encrypted string; the round function and the block step are resolved by reflection.
    private static void decryptToString(int[] data, int inLength, Object[] out) {
        // Every failure, checked or not, ends at the outer catch and leaves through rethrow
        // without being wrapped.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] buffer = new char[4];
            char[] result = new char[data.length * 2];
            // The first pass maps each methodTable entry through the same resolved int-to-int
            // method. Its only later use is to set keyLength.
            int[] keyTable = methodTable;
            if (keyTable != null) {
                int tableLength = keyTable.length;
                int[] decoded = new int[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    // enArgs is never assigned anywhere shown, so counter is always 126 here and
                    // only rowArgs changes.
                    int counter = enArgs + 125;
                    rowArgs = counter % 128;
                    int parity = counter % 2;
                    int entry = keyTable[i];
                    int value;
                    try {
                        Object[] args = {entry};
                        // The Method is looked up by a cache key first. Only on a miss is it
                        // resolved from parameters computed at runtime.
                        Object method = MethodResolver.getCached(-450467155);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // For a positive elapsed-realtime value, offset is 397 - 1 = 396.
                            // Color.green(0) is 0, so size is 18. For any pid below 2^22, seed is
                            // 0.
                            int offset = 397 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int size = Color.green(0) + 18;
                            char seed = (char) (android.os.Process.myPid() >> 22);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodResolver.resolve(offset, size, seed, -2110431585, false,
                                    decodeName(first, second, (byte) second), new Class[]{int.class});
                        }
                        // The null receiver makes this a static call. Exceptions thrown inside the
                        // target arrive wrapped, which is why the catch below rethrows the cause
                        // when there is one.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[i] = value;
                }
                keyTable = decoded;
            }
            // The key has as many entries as the table. The rounds read key[0] through key[17].
            int keyLength = keyTable.length;
            int[] key = new int[keyLength];
            // The second pass decodes methodTable again through the same cached method. Here a
            // failure is recorded in error and handled after the failed block instead of being
            // thrown at once.
            int[] source = methodTable;
            Throwable error;
            failed: {
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decoded = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int entry = source[i];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = MethodResolver.getCached(-450467155);
                            if (method == null) {
                                // For a pressed-state duration under 65536, offset comes out as
                                // 396 again, the same as the first pass.
                                int offset = 396 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int size = 18 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodResolver.resolve(offset, size, seed, -2110431585, false,
                                        decodeName(first, second, (byte) second), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        decoded[i] = value;
                    }
                    source = decoded;
                }
                // Copies the decoded values into key, which the rounds then read and transformKey
                // is given.
                System.arraycopy(source, 0, key, 0, keyLength);
                // Each block consumes two ints of data, starting from position 0.
                state.position = 0;
                blocks: while (true) {
                    if (state.position < data.length) {
                        // Each int is split into its high and low 16-bit halves, as two chars per
                        // int.
                        buffer[0] = (char) (data[state.position] >> 16);
                        buffer[1] = (char) data[state.position];
                        buffer[2] = (char) (data[state.position + 1] >> 16);
                        buffer[3] = (char) data[state.position + 1];
                        // Because chars are unsigned, rejoining the halves rebuilds the int
                        // exactly. For example, 0x00010002 splits into 1 and 2, and left becomes
                        // 65538.
                        state.left = (buffer[0] << 16) + buffer[1];
                        state.right = (buffer[2] << 16) + buffer[3];
                        // The return value is ignored, so any effect is on the key array in place.
                        // It runs before the rounds and again after each block.
                        CipherState.transformKey(key);
                        // In each of the 16 rounds, left takes in key[round], roundFunction mixes
                        // it, and the resolved method produces the new right half.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= key[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                // The arguments are filled as (state, mixed, state, state),
                                // matching the Object, int, Object, Object signature resolved
                                // below.
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodResolver.getCached(1944039880);
                                if (method == null) {
                                    int offset = 1492 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int size = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
                                    char seed = (char) (android.os.Process.getGidForName("") + 1);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodResolver.resolve(offset, size, seed, 348947962, false,
                                            decodeName(first, second, (byte) (second + 5)),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            // This is the usual Feistel shift: the old right half becomes left,
                            // and the call's result becomes the new right.
                            state.left = state.right;
                            state.right = value;
                        }
                        // This undoes the swap left by the final round, before key[16] and key[17]
                        // are applied to the two halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= key[16];
                        state.left ^= key[17];
                        int left = state.left;
                        int right = state.right;
                        // The unsigned shift keeps the sign bit from spreading into the high char.
                        buffer[0] = (char) (state.left >>> 16);
                        buffer[1] = (char) state.left;
                        buffer[2] = (char) (state.right >>> 16);
                        buffer[3] = (char) state.right;
                        CipherState.transformKey(key);
                        // Writes four chars at twice the block position, so two input ints fill
                        // four output chars.
                        result[state.position * 2] = buffer[0];
                        result[(state.position * 2) + 1] = buffer[1];
                        result[(state.position * 2) + 2] = buffer[2];
                        result[(state.position * 2) + 3] = buffer[3];
                        // Advances the block position.
                        try {
                            // The resolved step method receives the state twice. A success
                            // continues to the next block, and a failure breaks out to the error
                            // handling below.
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCached(-1533633168);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1227;
                                int size = (ViewConfiguration.getTapTimeout() >> 16) + 71;
                                char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodResolver.resolve(offset, size, seed, -1014650558, false,
                                        decodeName(first, second, (byte) (second + 3)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Keeps only the first inLength chars of result as the decoded text.
                    String decrypted = new String(result, 0, inLength);
                    int counter = enArgs + 27;
                    rowArgs = counter % 128;
                    // Because enArgs stays 1, counter is 28 and even, so the string is stored in
                    // out[0].
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    out[0] = decrypted;
                    return;
                }
            }
            // Failures from the second decode pass or the block loop arrive here, and the
            // underlying cause is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // Passes the throwable on unchanged.
            throw rethrow(t);
        }
    }

    // Builds a name from the running sum of the encoded bytes.
    private static String decodeName(short start, short count, short base) {
        // With start 0 and count 0, as every call here passes, index is 4 and length is 1. offset
        // starts at base + 104, so base 0, 3 and 5 give 104, 107 and 109.
        int index = start * 2 + 4;
        byte[] bytes = encodedBytes;
        int length = 1 - count * 3;
        int offset = base + 104;
        byte[] buffer = new byte[length];
        int pos;

        // encodedBytes is a final non-null array, so the else branch is the one taken here.
        if (bytes == null) {
            offset = index + length;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }

        // Each pass stores the current offset as a byte and then adds the next table byte. With
        // length 1, the first store already ends the loop.
        while (true) {
            int next = pos + 1;
            buffer[pos] = (byte) offset;
            if (next == length) {
                // This String constructor takes each byte as the low 8 bits of a char whose high
                // byte is 0.
                return new String(buffer, 0);
            }

            // Each following char code is the running sum of the table bytes, truncated to a byte
            // when it is stored.
            offset += bytes[index];
            index++;
            pos = next;
        }
    }

    /**
     * The cast to the type parameter T is erased at runtime, so the original throwable escapes
     * without being wrapped or declared. The RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * decryptToString writes rowArgs and reads enArgs. inflate, bind and getRoot write ridArgs and
     * indeArgs, so every binding call changes the parity seen by later calls.
     */
    private static int rowArgs = 0;
    private static int enArgs = 1;
    private static int ridArgs = 0;
    private static int indeArgs = 1;
    /**
     * Both decode passes in decryptToString read this table, and its length sets the key length.
     */
    private static int[] methodTable = new int[]{  };
}
