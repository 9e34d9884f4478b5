/*
 * Wraps the add_get_mobile_id_qr_code layout, holding typed references to its root and eleven
 * child views. inflate expands the layout unattached, optionally adds it to the parent, and
 * delegates to bind. bind resolves the views by id in a fixed nested order. On the first id that
 * is not found, it throws a NullPointerException whose message is decrypted text followed by that
 * id's resource name. getRoot, inflate, bind and decrypt all read and update the shared static
 * counters.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import biometry.AppButton;
import biometry.AppImageView;
import biometry.MethodRegistry;
import biometry.RootLayout;
import o.Sign;
import biometry.ViewLookup;

public final class AddGetMobileIdQrCodeBinding {

  /**
   * bind casts its argument to RootLayout, so the layout's top element must be that type.
   */
  private final RootLayout rootView;

  public final AppImageView backgroundImage;

  public final LinearLayout lnrScanRegistration;

  public final AppImageView paciLogo;

  public final AppButton previousBtn;

  public final TextView txtStart;

  public final CustomTextView txtTitle;

  public final CustomTextView txtTitleOne;

  public final CustomTextView txtTitleTwo;

  public final CustomTextView txtVerificationNumber;

  public final CustomTextView txtVerificationTitle;

  public final ScrollView uiIdentityScroll;

  /**
   * Only called from bind once every lookup has succeeded, so no public field is null.
   */
  private AddGetMobileIdQrCodeBinding(RootLayout rootView,
      AppImageView backgroundImage, LinearLayout lnrScanRegistration,
      AppImageView paciLogo, AppButton previousBtn, TextView txtStart,
      CustomTextView txtTitle, CustomTextView txtTitleOne,
      CustomTextView txtTitleTwo, CustomTextView txtVerificationNumber,
      CustomTextView txtVerificationTitle, ScrollView uiIdentityScroll) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.lnrScanRegistration = lnrScanRegistration;
    this.paciLogo = paciLogo;
    this.previousBtn = previousBtn;
    this.txtStart = txtStart;
    this.txtTitle = txtTitle;
    this.txtTitleOne = txtTitleOne;
    this.txtTitleTwo = txtTitleTwo;
    this.txtVerificationNumber = txtVerificationNumber;
    this.txtVerificationTitle = txtVerificationTitle;
    this.uiIdentityScroll = uiIdentityScroll;
  }

  public final RootLayout getRoot() {
    int unused = 2 % 2;
    // Both updates derive from this single read of counterA, and counterA itself is not written
    // here. For example, with counterA at 0, counterB is set to 7 and then to 83, so the later
    // write is the one that stays.
    int current = counterA;
    int step = current + 7;
    counterB = step % 128;
    int parity = step % 2;
    RootLayout root = rootView;
    int after = current + 83;
    counterB = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return root;
  }

  public static AddGetMobileIdQrCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int unused = 2 % 2;
    // Attach is false here, so the parent only supplies layout params and the adding is done
    // below.
    View root = inflater.inflate(R.layout.add_get_mobile_id_qr_code, parent, false);
    if (attachToParent) {
      int step = counterB + 75;
      counterA = step % 128;
      if (step % 2 != 0) {
        // parent must be non-null whenever attachToParent is true.
        parent.addView(root);
        int ignored = 90 / 0;
      } else {
        parent.addView(root);
      }
      int next = counterA + 71;
      counterB = next % 128;
      int parity = next % 2;
    }
    // The binding is held in a local so the counters are updated before it is returned.
    AddGetMobileIdQrCodeBinding binding = bind(root);
    int after = counterA + 123;
    counterB = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return binding;
  }

  /**
   * Each lookup is nested inside the previous one's success branch, and id tracks the view about
   * to be looked up so it names the missing one when control falls through.
   */
  public static AddGetMobileIdQrCodeBinding bind(View rootView) {
    int unused = 2 % 2;
    int id;
    // Preset to the first id so that a missing background image is the one reported.
    id = R.id.background_image;
    AppImageView backgroundImage = (AppImageView) ViewLookup.findChildViewById(rootView, R.id.background_image);
    if (backgroundImage != null) {
      int step = counterB + 69;
      counterA = step % 128;
      if (step % 2 != 0) {
        LinearLayout lnrScanRegistration = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.lnr_scan_registration);
        ((Object) null).hashCode();
        throw null;
      }
      // id is not set before this lookup, so the else branch at the end of this block records it.
      LinearLayout lnrScanRegistration = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.lnr_scan_registration);
      if (lnrScanRegistration != null) {
        id = R.id.paci_logo;
        AppImageView paciLogo = (AppImageView) ViewLookup.findChildViewById(rootView, R.id.paci_logo);
        if (paciLogo != null) {
          id = R.id.previousBtn;
          AppButton previousBtn = (AppButton) ViewLookup.findChildViewById(rootView, R.id.previousBtn);
          if (previousBtn != null) {
            id = R.id.txt_start;
            TextView txtStart = (TextView) ViewLookup.findChildViewById(rootView, R.id.txt_start);
            if (txtStart != null) {
              int next = counterB + 49;
              counterA = next % 128;
              int parity = next % 2;
              id = R.id.txt_title;
              CustomTextView txtTitle = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.txt_title);
              if (txtTitle != null) {
                id = R.id.txt_title_one;
                CustomTextView txtTitleOne = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.txt_title_one);
                if (txtTitleOne != null) {
                  id = R.id.txt_title_two;
                  CustomTextView txtTitleTwo = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.txt_title_two);
                  if (txtTitleTwo != null) {
                    int after = counterB + 35;
                    counterA = after % 128;
                    if (after % 2 != 0) {
                      CustomTextView txtVerificationNumber = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.txt_verification_number);
                      ((Object) null).hashCode();
                      throw null;
                    }
                    // As with lnr_scan_registration, id is left unset here and filled in by the
                    // matching else branch.
                    CustomTextView txtVerificationNumber = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.txt_verification_number);
                    if (txtVerificationNumber != null) {
                      id = R.id.txt_verification_title;
                      CustomTextView txtVerificationTitle = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.txt_verification_title);
                      if (txtVerificationTitle != null) {
                        id = R.id.ui_identity_scroll;
                        ScrollView uiIdentityScroll = (ScrollView) ViewLookup.findChildViewById(rootView, R.id.ui_identity_scroll);
                        if (uiIdentityScroll != null) {
                          return new AddGetMobileIdQrCodeBinding((RootLayout) rootView, backgroundImage,
                              lnrScanRegistration, paciLogo, previousBtn, txtStart, txtTitle, txtTitleOne, txtTitleTwo,
                              txtVerificationNumber, txtVerificationTitle, uiIdentityScroll);
                        }
                      }
                    } else {
                      // Records the missing verification-number view, because id was not updated
                      // before its lookup.
                      id = R.id.txt_verification_number;
                    }
                  }
                }
              }
            }
          }
        }
      } else {
        // Records the missing scan-registration layout, because id was not updated before its
        // lookup.
        id = R.id.lnr_scan_registration;
      }
    }

    // Missing identifier.
    String resourceName = rootView.getResources().getResourceName(id);
    Object[] out = new Object[1];
    // Shifting right by 16 yields 0 for any value under 65536, which makes the second argument 0.
    decrypt(new char[]{}, ViewConfiguration.getFadingEdgeLength() >> 16, out);
    throw new NullPointerException(((String) out[0]).intern().concat(resourceName));
  }

    private static final int encodedLength = 204;
    private static final byte[] encodedBytes = new byte[]{
    };
    // Opaque counters; their parity selects branches throughout the class.
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * XORed with a fixed constant to seed Sign.prepare, and passed unchanged as the key argument
     * to each per-character call.
     */
    private static long keyLong = 659290149177635768L;

    // Decodes an obfuscated string and stores it in out[0].
    private static void decrypt(char[] chars, int p, Object[] out) {
        try {
            int unused = 2 % 2;
            Sign decryptor = new Sign();
            char[] converted = Sign.prepare(keyLong ^ 0x27f7690c7ba627dcL, chars, p);
            decryptor.index = 4;
            // Updates stateA from stateB: with stateB at 1, step is 30 and stateA becomes 30.
            int step = stateB + 29;
            stateA = step % 128;
            if (step % 2 != 0) {
                int ignored = 5 / 5;
            }
            while (decryptor.index < converted.length) {
                decryptor.offset = decryptor.index - 4;
                int position = decryptor.index;
                // At index 6, for example, the char is XORed with converted[2], and the relative
                // offset is 2.
                long mixed = converted[decryptor.index] ^ converted[decryptor.index % 4];
                long relative = decryptor.offset;
                long key = keyLong;
                Throwable failure;
                invoke: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = relative;
                        args[0] = mixed;
                        // If the lookup by id yields null, the method is resolved through the
                        // longer read overload, using a name built by decodeName and the listed
                        // parameter types.
                        Object method = MethodRegistry.read(-2041294196);
                        if (method == null) {
                            int base = TextUtils.indexOf("", "", 0, 0) + 937;
                            int length = 28 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            char seed = (char) TextUtils.indexOf("", "", 0);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            method = MethodRegistry.read(base, length, seed, -515414338, false,
                                    decodeName(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The null receiver means a static method is called, and its Character
                        // result is unboxed.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // Uses the index captured before the calls, because the call that follows
                    // changes decryptor.index.
                    converted[position] = decoded;
                    try {
                        Object[] args = {decryptor, decryptor};
                        Object method = MethodRegistry.read(736439531);
                        if (method == null) {
                            int base = 461 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int length = 19 - KeyEvent.normalizeMetaState(0);
                            char seed = (char) (43286 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            method = MethodRegistry.read(base, length, seed, 1291196633, false,
                                    decodeName(first, second, (byte) (second - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    int next = stateA + 97;
                    stateB = next % 128;
                    int parity = next % 2;
                    continue;
                }
                // Reflection wraps what the target threw, so the cause is rethrown when there is
                // one and the wrapper is rethrown otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four leading chars that served only as XOR partners.
            out[0] = new String(converted, 4, converted.length - 4);
        } catch (Throwable thrown) {
            // Routes every throwable, checked or not, out of decrypt through rethrow.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the encoded bytes.
    private static String decodeName(short start, short shift, byte length) {
        int size = 1 - length * 3;
        byte[] source = encodedBytes;
        int index = start + 4;
        int value = shift * 4 + 102;
        byte[] result = new byte[size];
        int count;
        if (source == null) {
            count = 0;
            value = index + size;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == size) {
                return new String(result, 0);
            }
            index++;
            value = source[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
