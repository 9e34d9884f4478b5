/*
 * Binds a two-button dialog layout: inflate loads the layout and passes its root to bind, which
 * finds both DialogButton views by id and stores them with the root in final fields. When a button
 * is absent, bind joins a string from decodeString with the missing view's resource name and
 * throws a NullPointerException. decodeString runs a 16-round Feistel-style block decode over
 * pairs of ints, taking its round keys from keyTable and its helper methods from MethodCache,
 * which it invokes reflectively. The static counters are shared by every call and stay within 0 to
 * 127 through the modulo 128.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.DialogButton;
import support.MethodCache;
import o.RootLayout;
import o.SerialNumber;
import o.ViewLookup;

public final class CustomFingerprintEnableDialogWindowBinding {
  /**
   * decodeName reads these bytes as successive offsets.
   */
  private static final byte[] encodedData = { } ;

  /**
   * Masked with 0xb in decodeString, 214 & 11 gives 2.
   */
  private static final int maskValue = 214;

  /**
   * Advanced only inside decodeString, and always reduced modulo 128.
   */
  private static int decodeSeed = 0;

  private static int decodeStep = 1;

  /**
   * Advanced by getRoot, inflate and bind, and always reduced modulo 128.
   */
  private static int bindSeed = 0;

  private static int bindStep = 1;

  /**
   * Each entry is passed through a reflectively loaded int-to-int method before use as a round
   * key, and the rounds read keys[0] through keys[17], so the table must hold at least 18 entries.
   */
  private static int[] keyTable = new int[] { } ;

  /**
   * The inflated layout root, which bind requires to be a RootLayout.
   */
  private final RootLayout rootView;

  public final DialogButton disableBtn;

  public final DialogButton enableBtn;

  private CustomFingerprintEnableDialogWindowBinding(RootLayout rootView,
      DialogButton disableBtn, DialogButton enableBtn) {
    this.rootView = rootView;
    this.disableBtn = disableBtn;
    this.enableBtn = enableBtn;
  }

  public final RootLayout getRoot() {
    int i = 2 % 2;
    int i1 = bindSeed + 29;
    int i2 = bindStep = i1 % 128;
    int i3 = i1 % 2;
    RootLayout root = this.rootView;
    int i4 = i2 + 91;
    bindSeed = i4 % 128;
    int i5 = i4 % 2;
    return root;
  }

  public static CustomFingerprintEnableDialogWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int i = 2 % 2;
    int i1 = bindSeed + 73;
    bindStep = i1 % 128;
    int i2 = i1 % 2;
    // Inflating with attach set to false and then calling addView by hand gives the same result,
    // but parent must be non-null whenever attachToParent is true.
    View view = inflater.inflate(2131558485, parent, false);
    if (attachToParent) {
      int i3 = bindStep + 73;
      bindSeed = i3 % 128;
      int i4 = i3 % 2;
      parent.addView(view);
    }

    CustomFingerprintEnableDialogWindowBinding customFingerprintEnableDialogWindowBinding = bind(view);
    int i5 = bindSeed + 23;
    bindStep = i5 % 128;
    int i6 = i5 % 2;
    return customFingerprintEnableDialogWindowBinding;
  }

  public static CustomFingerprintEnableDialogWindowBinding bind(View rootView) {
    int i = 2 % 2;
    // id starts as the first button's id, so if that lookup fails the error message names it.
    int id = 2131362252;
    DialogButton disableBtn = (DialogButton) ViewLookup.findView(rootView, 2131362252);
    if (disableBtn != null) {
      int i2 = bindSeed + 49;
      bindStep = i2 % 128;
      if (i2 % 2 == 0) {
        DialogButton enableBtn = (DialogButton) ViewLookup.findView(rootView, 2131362294);
        throw null;
      }
      DialogButton enableBtn = (DialogButton) ViewLookup.findView(rootView, 2131362294);
      if (enableBtn != null) {
        // The cast throws ClassCastException if the layout root is not a RootLayout.
        RootLayout root = (RootLayout) rootView;
        CustomFingerprintEnableDialogWindowBinding customFingerprintEnableDialogWindowBinding = new CustomFingerprintEnableDialogWindowBinding(root, disableBtn, enableBtn);
        int i3 = bindStep + 1;
        bindSeed = i3 % 128;
        int i4 = i3 % 2;
        return customFingerprintEnableDialogWindowBinding;
      }
      // Switching id makes the message name the second button when only that one is missing.
      id = 2131362294;
    }

    // The decoded text is followed by the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    int[] encoded = { };
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    // The comparison adds -1, 0 or 1 to 30, so with a positive timeout the length is 31.
    int length = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 30;
    Object[] result = new Object[1];
    decodeString(encoded, length, result);
    // The missing view's name is appended after the decoded text.
    String message = ((String) result[0]).intern().concat(missingId);
    throw new NullPointerException(message);
  }

  // Decodes pairs of ints from iArr into characters, using the key table as cipher keys.
  private static void decodeString(int[] iArr, int resultLength, Object[] objArr) {
    // The reflective failures below are all routed through error and then sneakyThrow, so checked
    // exceptions leave this method undeclared.
    try {
      int i = 2 % 2;
      SerialNumber serialNumber = new SerialNumber();
      char[] cArr = new char[4];
      char[] cArr2 = new char[iArr.length * 2];
      int[] iArr2 = keyTable;
      Throwable error;
      decode: {
        if (iArr2 != null) {
          int length = iArr2.length;
          int[] iArr3 = new int[length];
          for (int i2 = 0; i2 < length; i2++) {
            int i3 = iArr2[i2];
            int value;
            try {
              Object[] args = {i3};
              Object read = MethodCache.get(-450467155);
              if (read == null) {
                // Color.blue(0) is 0, so the key is 396, and with a positive timeout i5 is 18, the
                // same arguments the second loop builds.
                int i4 = 396 - Color.blue(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int i5 = 19 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1));
                char c = (char) Gravity.getAbsoluteGravity(0, 0);
                byte b = (byte) 5;
                byte b1 = (byte) (b - 5);
                read = MethodCache.load(i4, i5, c, -2110431585, false, decodeName(b, b1, (byte) b1),
                    new Class[]{int.class});
              }
              value = (Integer) ((Method) read).invoke(null, args);
            } catch (Throwable th) {
              error = th;
              break decode;
            }
            iArr3[i2] = value;
          }
          iArr2 = iArr3;
        }
        // Only the length of the first transformed copy is used, and it sizes keys.
        int length = iArr2.length;
        int[] keys = new int[length];
        int[] iArr4 = keyTable;
        if (iArr4 != null) {
          int length1 = iArr4.length;
          int[] iArr5 = new int[length1];
          for (int i2 = 0; i2 < length1; i2++) {
            int i3 = iArr4[i2];
            int value;
            try {
              Object[] args = {i3};
              Object read = MethodCache.get(-450467155);
              if (read == null) {
                // getPackedPositionChild(0L) returns -1, giving 396, and lastIndexOf on an empty
                // string returns -1, so c is 0.
                int i4 = ExpandableListView.getPackedPositionChild(0L) + 397;
                int i5 = Gravity.getAbsoluteGravity(0, 0) + 18;
                char c = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                byte b = (byte) 5;
                byte b1 = (byte) (b - 5);
                read = MethodCache.load(i4, i5, c, -2110431585, false, decodeName(b, b1, (byte) b1),
                    new Class[]{int.class});
              }
              value = (Integer) ((Method) read).invoke(null, args);
            } catch (Throwable th) {
              error = th;
              break decode;
            }
            iArr5[i2] = value;
          }
          iArr4 = iArr5;
        }
        System.arraycopy(iArr4, 0, keys, 0, length);
        serialNumber.index = 0;
        rounds: while (true) {
          // index is reset above and is not changed anywhere else in this method, so leaving the
          // loop depends on the call that receives serialNumber at the end of each pass.
          if (serialNumber.index < iArr.length) {
            int i2 = decodeSeed + 31;
            decodeStep = i2 % 128;
            int i3 = i2 % 2;
            // Splitting each int into high and low 16-bit chars and then recombining restores it,
            // for example 0x00410042 becomes chars 0x41 and 0x42 and then left is 0x00410042
            // again.
            cArr[0] = (char) (iArr[serialNumber.index] >> 16);
            cArr[1] = (char) iArr[serialNumber.index];
            cArr[2] = (char) (iArr[serialNumber.index + 1] >> 16);
            cArr[3] = (char) iArr[serialNumber.index + 1];
            serialNumber.left = (cArr[0] << 16) + cArr[1];
            serialNumber.right = (cArr[2] << 16) + cArr[3];
            // keys is passed to shuffleKeys before and after each block, so every block sees the
            // array as the previous block left it.
            SerialNumber.shuffleKeys(keys);
            for (int i4 = 0; i4 < 16; i4++) {
              int i5 = decodeSeed + 111;
              decodeStep = i5 % 128;
              int i6 = i5 % 2;
              // Each round mixes a key into left and runs it through roundFunction, and the
              // reflective call returns the new right half while the old right half moves into
              // left.
              serialNumber.left ^= keys[i4];
              int mixed = SerialNumber.roundFunction(serialNumber.left);
              int value;
              try {
                Object[] objArr2 = new Object[4];
                objArr2[3] = serialNumber;
                objArr2[2] = serialNumber;
                objArr2[1] = mixed;
                objArr2[0] = serialNumber;
                Object read = MethodCache.get(1944039880);
                if (read == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int i7 = 1493 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
                  int i8 = 11 - TextUtils.getOffsetAfter("", 0);
                  char c = (char) View.combineMeasuredStates(0, 0);
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  read = MethodCache.load(i7, i8, c, 348947962, false, decodeName(b, b1, (byte) b1),
                      new Class[]{Object.class, int.class, Object.class, Object.class});
                }
                value = (Integer) ((Method) read).invoke(null, objArr2);
              } catch (Throwable th) {
                error = th;
                break rounds;
              }
              serialNumber.left = serialNumber.right;
              serialNumber.right = value;
            }
            // Swapping back undoes the last round's swap, and keys[16] and keys[17] are then
            // applied as final whitening.
            int i7 = serialNumber.left;
            serialNumber.left = serialNumber.right;
            serialNumber.right = i7;
            serialNumber.right ^= keys[16];
            serialNumber.left ^= keys[17];
            int i8 = serialNumber.left;
            int i9 = serialNumber.right;
            cArr[0] = (char) (serialNumber.left >>> 16);
            cArr[1] = (char) serialNumber.left;
            cArr[2] = (char) (serialNumber.right >>> 16);
            cArr[3] = (char) serialNumber.right;
            SerialNumber.shuffleKeys(keys);
            // Writing at index * 2 gives four output chars for each pair of input ints only when
            // index grows by two per block.
            cArr2[serialNumber.index * 2] = cArr[0];
            cArr2[serialNumber.index * 2 + 1] = cArr[1];
            cArr2[serialNumber.index * 2 + 2] = cArr[2];
            cArr2[serialNumber.index * 2 + 3] = cArr[3];
            try {
              Object[] objArr3 = {serialNumber, serialNumber};
              Object read2 = MethodCache.get(-1533633168);
              if (read2 == null) {
                int i10 = 1227 - View.MeasureSpec.getSize(0);
                // axisFromString("") returns -1, so i11 is 71 and i10 is 1227.
                int i11 = 70 - MotionEvent.axisFromString("");
                char c = (char) Color.alpha(0);
                byte b = (byte) (maskValue & 0xb);
                byte b1 = (byte) (b - 2);
                read2 = MethodCache.load(i10, i11, c, -1014650558, false, decodeName(b, b1, (byte) b1),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) read2).invoke(null, objArr3);
              continue;
            } catch (Throwable th) {
              error = th;
              break;
            }
          }
          // Only the first resultLength chars are kept, which drops any padding from the last
          // block.
          String str = new String(cArr2, 0, resultLength);
          int i12 = decodeStep + 69;
          decodeSeed = i12 % 128;
          if (i12 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
          }
          objArr[0] = str;
          return;
        }
      }
      // Method.invoke wraps exceptions in InvocationTargetException, so the underlying cause is
      // rethrown when there is one.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Builds a string of b * 3 + 1 chars, where each char after the first is the previous value
   * minus the next byte of encodedData, and every call here passes b as 0, giving one char.
   */
  private static String decodeName(int i, byte b, short s) {
    int i2 = 109 - i;
    int i3 = 4 - (s * 4);
    int i4 = b * 3;
    byte[] bArr = encodedData;
    byte[] bArr2 = new byte[i4 + 1];
    int i5;
    if (bArr == null) {
      i2 = (-i2) + i4;
      i3++;
      i5 = 0;
    } else {
      i5 = 0;
    }
    while (true) {
      bArr2[i5] = (byte) i2;
      if (i5 == i4) {
        return new String(bArr2, 0);
      }
      i5++;
      i2 = (-bArr[i3]) + i2;
      i3++;
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so this cast is unchecked and the original throwable propagates unchanged,
    // while the RuntimeException return type lets callers write throw sneakyThrow(th).
    throw (T) thrown;
  }
}
