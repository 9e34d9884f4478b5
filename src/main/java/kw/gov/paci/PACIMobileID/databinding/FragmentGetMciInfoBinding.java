/*
 * Binds a fragment layout holding a logo view and a custom text view, giving typed access to them
 * and to the root layout. inflate inflates the layout resource without attaching it, adds the
 * result to the parent only on request, and passes it to bind. bind looks up both child views by
 * id and builds the binding only when both are found. When a child is missing, bind takes the
 * resource name of the missing id, prefixes it with text built by decodeMessage, and throws
 * NullPointerException. Static counters are updated modulo 128 on each call and are shared across
 * the static and instance methods.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import common.LogoView;
import support.MethodCache;
import o.RemainingAttempts;
import common.RootLayout;
import common.ViewLookup;

public final class FragmentGetMciInfoBinding {
  /**
   * Holds the view given to bind, cast to RootLayout; getRoot returns it.
   */
  private final RootLayout rootView;

  public final LogoView paciLogo;

  public final CustomTextView pleaseTxt;

  private FragmentGetMciInfoBinding(RootLayout rootView,
      LogoView paciLogo, CustomTextView pleaseTxt) {
    this.rootView = rootView;
    this.paciLogo = paciLogo;
    this.pleaseTxt = pleaseTxt;
  }

  public final RootLayout getRoot() {
    // index and counter are static and shared with inflate and bind; when index + 3 is odd this
    // method throws NullPointerException instead of returning the root.
    int repeatIdCount = 2 % 2;
    int current = index;
    int idCount2 = current + 3;
    counter = idCount2 % 128;
    if (idCount2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    RootLayout root = this.rootView;
    current += 29;
    counter = current % 128;
    int idCount3 = current % 2;
    return root;
  }

  /**
   * Inflates the layout and binds its views.
   *
   * @param inflater
   *     the layout inflater used to inflate the view hierarchy
   * @param parent
   *     the parent view to attach to
   * @param attachToParent
   *     whether the inflated view should be added to the parent
   * @return
   *     the binding for the inflated view hierarchy
   */
  public static FragmentGetMciInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int repeatIdCount = 2 % 2;
    int current = counter;
    int idCount2 = current + 69;
    index = idCount2 % 128;
    int idCount3 = idCount2 % 2;
    // Inflating with attach false keeps the returned view the inflated layout itself, not the
    // parent, so bind always receives the layout's own root.
    final View root =
        inflater.inflate(2131558540, parent, false);
    if (attachToParent) {
      int updated = index;
      int idCount4 = updated + 15;
      counter = idCount4 % 128;
      int repeatIdCount5 = idCount4 % 2;
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing root view.
   *
   * @param rootView
   *     the root view to bind
   * @return
   *     a new instance of the enclosing class
   * @throws NullPointerException
   *     if a required view is missing
   */
  public static FragmentGetMciInfoBinding bind(View rootView) {
    int repeatIdCount = 2 % 2;
    int id;
    // id is kept outside the lookups so that on failure it still names the first view that was not
    // found.
    id = kw.gov.paci.PACIMobileID.R.id.paci_logo;
    LogoView paciLogo = (LogoView) ViewLookup.findChildView(rootView, id);
    if (paciLogo != null) {
      int current = counter;
      int idCount2 = current + 113;
      index = idCount2 % 128;
      int idCount4 = idCount2 % 2;
      id = kw.gov.paci.PACIMobileID.R.id.please_txt;
      CustomTextView pleaseTxt = (CustomTextView) ViewLookup.findChildView(rootView, id);
      if (pleaseTxt != null) {
        int updated = counter;
        int idCount7 = updated + 3;
        index = idCount7 % 128;
        int index2 = idCount7 % 2;
        // rootView must really be a RootLayout, or this cast throws ClassCastException.
        return new FragmentGetMciInfoBinding((RootLayout) rootView, paciLogo, pleaseTxt);
      }
    }
    // Reached when either lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    int[] iArr = new int[]{};
    byte[] bArr = new byte[]{};
    Object[] objArr = new Object[1];
    // decodeMessage hands back its string through objArr[0] rather than a return value.
    decodeMessage(iArr, false, bArr, objArr);
    // The decoded text becomes the prefix of the message; intern yields the pooled copy of that
    // string.
    missingId = ((String) objArr[0]).intern().concat(missingId);
    throw new NullPointerException(missingId);
  }

  /**
   * Decodes a message from the character table and stores it in {@code objArr[0]}.
   */
  private static void decodeMessage(int[] iArr, boolean z, byte[] bArr, Object[] objArr) {
    try {
      int i = 2 % 2;
      RemainingAttempts remainingAttempts = new RemainingAttempts();
      // iArr carries four parameters: a start offset into the table, a character count, a shift
      // amount and a rotation amount.
      int offset = iArr[0];
      int count = iArr[1];
      int i2 = iArr[2];
      int i3 = iArr[3];
      char[] cArr = FragmentGetMciInfoBinding.text;
      Throwable failure;
      decoding:
      {
        // When the table exists, each character first goes through a reflectively loaded
        // one-argument method; a failure leaves the labelled block and is rethrown after it.
        if (cArr != null) {
          int i7 = slotA + 85;
          slotB = i7 % 128;
          int length;
          char[] cArr2;
          int i9;
          // The parity of slotA + 85 decides whether index 0 is transformed or left as the zero
          // char.
          if (i7 % 2 == 0) {
            length = cArr.length;
            cArr2 = new char[length];
            i9 = 1;
          } else {
            length = cArr.length;
            cArr2 = new char[length];
            i9 = 0;
          }
          for (; i9 < length; i9++) {
            int i11 = slotA + 83;
            slotB = i11 % 128;
            int i12 = i11 % 2;
            char source = cArr[i9];
            char decoded;
            try {
              Object[] args = {(int) source};
              // A cached Method is looked up by key; only on a null result is MethodCache.load
              // called to get one.
              Object method = MethodCache.lookup(-1183457156);
              if (method == null) {
                int i13 = 66 - Color.blue(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                method = MethodCache.load(i13,
                    17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (char) (View.resolveSizeAndState(0, 0, 0) + 3672), -563686322, false, "",
                    new Class[]{int.class});
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            cArr2[i9] = decoded;
          }
          cArr = cArr2;
        }
        char[] cArr3 = new char[count];
        // offset + count must not exceed the table length, or arraycopy throws.
        System.arraycopy(cArr, offset, cArr3, 0, count);
        // bArr picks, per position, which of two two-argument methods transforms the character;
        // each also gets the previous output character c, so the results chain left to right.
        if (bArr != null) {
          int i14 = slotA + 9;
          slotB = i14 % 128;
          int i15 = i14 % 2;
          char[] cArr4 = new char[count];
          remainingAttempts.position = 0;
          char c = 0;
          while (true) {
            if (remainingAttempts.position >= count) {
              cArr3 = cArr4;
              break;
            }
            if (bArr[remainingAttempts.position] == 1) {
              int step = slotB + 19;
              slotA = step % 128;
              int parity = step % 2;
              int i17 = remainingAttempts.position;
              char current = cArr3[remainingAttempts.position];
              char decoded;
              try {
                Object[] args = new Object[2];
                args[1] = (int) c;
                args[0] = (int) current;
                Object method = MethodCache.lookup(-531703238);
                if (method == null) {
                  int i16 = 1552 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                  long uptimeMillis = SystemClock.uptimeMillis();
                  int i18 = 20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                  char c2 = (char) (47629 - MotionEvent.axisFromString(""));
                  byte b = (byte) (keyBase - 4);
                  byte b2 = (byte) (b - 3);
                  method = MethodCache.load(i16, i18, c2, -2023887352, false,
                      decodeMemberName(b, b2, (byte) b2), new Class[]{int.class, int.class});
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // This branch unwraps the reflective cause and rethrows at once, while the other
                // branch goes through the labelled block; both end by throwing the cause when
                // there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              cArr4[i17] = decoded;
            } else {
              int i18 = remainingAttempts.position;
              char current = cArr3[remainingAttempts.position];
              char decoded;
              try {
                Object[] args = new Object[2];
                args[1] = (int) c;
                args[0] = (int) current;
                Object method = MethodCache.lookup(-1980407106);
                if (method == null) {
                  int i16 = 356 - TextUtils.indexOf("", '0', 0);
                  float lineLength = PointF.length(0.0F, 0.0F);
                  int i19 = 11 - (lineLength > 0.0F ? 1 : lineLength == 0.0F ? 0 : -1);
                  char c2 = (char) Color.alpha(0);
                  byte b = (byte) bytes.length;
                  byte b2 = (byte) (b - 4);
                  method = MethodCache.load(i16, i19, c2, -286894452, false,
                      decodeMemberName(b, b2, (byte) b2), new Class[]{int.class, int.class});
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              cArr4[i18] = decoded;
            }
            // c carries this output character into the call for the next position.
            c = cArr4[remainingAttempts.position];
            try {
              // The position holder is passed twice to a third method; the loop relies on that
              // call to advance position, since nothing else here increments it.
              Object[] args = {remainingAttempts, remainingAttempts};
              Object method = MethodCache.lookup(1008247164);
              if (method == null) {
                int i16 = TextUtils.getTrimmedLength("") + 1227;
                int i19 = 70 - ImageFormat.getBitsPerPixel(0);
                char c2 = (char) Color.red(0);
                byte b = (byte) 0;
                byte b2 = (byte) b;
                method = MethodCache.load(i16, i19, c2, 1527485774, false,
                    decodeMemberName(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
          }
        }
        // Rotates left by i3: with count 5 and i3 2, abcde becomes cdeab.
        if (i3 > 0) {
          char[] cArr5 = new char[count];
          System.arraycopy(cArr3, 0, cArr5, 0, count);
          System.arraycopy(cArr5, 0, cArr3, count - i3, i3);
          System.arraycopy(cArr5, i3, cArr3, 0, count - i3);
        }
        // z reverses the characters, so abc becomes cba.
        if (z) {
          char[] cArr6 = new char[count];
          remainingAttempts.position = 0;
          while (true) {
            int i19 = remainingAttempts.position;
            if (i19 >= count) {
              break;
            }
            int step = slotB + 53;
            slotA = step % 128;
            int i20 = step % 2;
            cArr6[i19] = cArr3[(count - i19) - 1];
            remainingAttempts.position++;
          }
          cArr3 = cArr6;
        }
        // Each character is reduced by iArr[2], by subtraction or by right shift depending on the
        // parity of slotB + 21; subtracting 3 turns d into a.
        if (i2 > 0) {
          remainingAttempts.position = 0;
          while (true) {
            int i21 = remainingAttempts.position;
            if (i21 >= count) {
              break;
            }
            int step = slotB + 21;
            slotA = step % 128;
            int next;
            if (step % 2 != 0) {
              cArr3[i21] = (char) (cArr3[i21] >> iArr[2]);
              next = i21;
            } else {
              cArr3[i21] = (char) (cArr3[i21] - iArr[2]);
              next = i21 + 1;
            }
            remainingAttempts.position = next;
          }
        }
        String str = new String(cArr3);
        int step = slotB + 59;
        slotA = step % 128;
        int i25 = step % 2;
        objArr[0] = str;
        return;
      }
      // Reached only through break decoding; the cause of a reflective failure is thrown in place
      // of its wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Lets checked throwables escape although the method declares none.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Builds the name of a reflectively loaded method from the byte table.
   */
  private static String decodeMemberName(int i, int i2, int i3) {
    // Start index, first output value and output length all come from the three arguments; each
    // later byte is the previous one minus the next table entry.
    int i4 = 4 - i2 * 4;
    int i5 = 119 - i;
    byte[] bArr = FragmentGetMciInfoBinding.bytes;
    // When i3 is 0 the size is 1, so the loop returns after writing the first value and never
    // reads the table.
    int size = 1 - i3 * 3;
    byte[] out = new byte[size];
    int i6;
    // Without a table the start index and first value are recomputed from size.
    if (bArr == null) {
      int i7 = i4;
      i7++;
      i5 = size + -i4;
      i4 = i7;
      i6 = 0;
    } else {
      i6 = 0;
    }
    while (true) {
      int next = i6 + 1;
      out[i6] = (byte) i5;
      if (next == size) {
        // This constructor takes each byte as the low byte of a char whose high byte is 0.
        return new String(out, 0);
      }
      byte b = bArr[i4];
      i4++;
      i5 += -b;
      i6 = next;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable is rethrown unchanged and callers need
    // no throws clause.
    throw (T) thrown;
  }

  /**
   * index and counter are the shared state updated by getRoot, inflate and bind.
   */
  private static int index = 1;
  /**
   * text is the source table decodeMessage reads; when it is null the per-character pass is
   * skipped.
   */
  private static char[] text = {};
  private static int counter = 0;
  /**
   * keyBase feeds the byte arguments for decodeMemberName in one decodeMessage branch.
   */
  private static final int keyBase = 7;
  /**
   * slotA and slotB are updated only inside decodeMessage, where their parities pick branches.
   */
  private static int slotA = 0;
  private static int slotB = 1;
  /**
   * bytes is read by decodeMemberName, and its length feeds one set of decodeMemberName arguments.
   */
  private static final byte[] bytes = {};

}
