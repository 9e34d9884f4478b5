/*
 * Binds the views of one screen layout to typed fields so callers can reach each view without
 * repeated lookups. inflate expands the layout and hands its root to bind. bind finds every child
 * by resource id in a fixed order and builds an instance only when all of them are present. When a
 * lookup returns null, bind stops at that id, turns a char array into a message prefix through
 * decrypt, appends the id's resource name and throws NullPointerException. decrypt and decodeName
 * reach helper methods through MethodCache and reflection, and getRoot, inflate and bind share the
 * static counters, each update reading one counter and writing the other modulo 128.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import biometry.ActionButton;
import biometry.CipherCursor;
import biometry.LayoutGroup;
import support.MethodCache;
import biometry.RippleLoaderView;
import biometry.RootLayout;
import biometry.SectionLayout;
import biometry.TitleView;
import biometry.ViewFinder;

public final class FragmentAuthenSignDataDisplayScreenBinding {
  // Byte table used to rebuild reflective method names.
  private static final byte[] NAME_TABLE = {};

  private static final int NAME_SEED = 78;

  /**
   * decrypt overwrites this from cipherStep, which it only reads, so the stored value always lies
   * in 0 to 127.
   */
  private static int cipherCounter = 0;

  private static int cipherStep = 1;

  // Counters driving the branch checks in getRoot, inflate and bind.
  private static int primaryCounter = 0;

  /**
   * Paired with primaryCounter: each update reads one counter, adds an odd constant and stores the
   * sum modulo 128 into the other, so both stay within 0 to 127.
   */
  private static int secondaryCounter = 1;

  // Key parts for the string decryption rounds.
  private static char key0 = '\uae56';

  private static char key1 = '\uda0a';

  private static char key2 = '\u5a43';

  private static char key3 = '\u0b03';

  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RootLayout, so a root of another type fails there with ClassCastException.
   */
  private final RootLayout rootView;

  /**
   * Each public view field is set once by the constructor, and because bind returns only after
   * every lookup succeeded, none is null when obtained through bind or inflate.
   */
  public final LayoutGroup authLayoutGroup;

  public final ActionButton authenSignBtn;

  public final ActionButton authenSignCancel;

  public final CustomTextView confirm;

  public final ImageView imgIconProvider;

  public final RippleLoaderView materialDesignBallScaleRippleLoader;

  public final CustomTextView nfcRequiredTextView;

  public final ToggleButton switchOnOff;

  public final ToggleButton switchPurposeOnOff;

  public final TitleView title;

  public final CustomTextView txtAuthenticateRequestTitle;

  public final CustomTextView txtCustomerOnlineRegOnboarding;

  public final CustomTextView txtNationalBankOfKuwait;

  public final CustomTextView txtNationalBankOfKuwaitAccept;

  public final CustomTextView txtNationalBankOfKuwaitDescription;

  public final CustomTextView txtPurposeOfAuthentication;

  public final CustomTextView txtRequestServiceProvider;

  public final CustomTextView txtRequestTimeNow;

  public final CustomTextView txtRequestTimeTitle;

  public final CustomTextView txtServiceRequestDescription;

  public final CustomTextView valueReasonPurposeOfAuthentication;

  public final SectionLayout viewAccept;

  public final ScrollView viewMain;

  public final SectionLayout viewPurpose;

  public final CustomTextView youHaveSignDataDisplay;

  // Decrypts the pairs of chars in encrypted and stores the first length chars in out[0].
  private static void decrypt(char[] encrypted, int length, Object[] out) {
    // Any Throwable from the body, including checked ones from reflection, goes to rethrow so it
    // leaves unchanged without being declared.
    try {
      int parity = 2 % 2;
      CipherCursor cursor = new CipherCursor();
      // Output has the same size as the input, and the caller's length then picks how many chars
      // become the string, so length must not exceed encrypted.length.
      char[] decrypted = new char[encrypted.length];
      cursor.index = 0;
      // Holds the current pair, with block[0] as the left half and block[1] as the right half, and
      // each round rewrites both in place; reading encrypted[index + 1] means the input length
      // must be even.
      char[] block = new char[2];
      int step = cipherStep + 95;
      cipherCounter = step % 128;
      int branch = step % 2;
      // Nothing in this loop assigns cursor.index directly; moving to the next pair depends on the
      // reflective call after the sixteen rounds, which receives the cursor.
      while (cursor.index < encrypted.length) {
        block[0] = encrypted[cursor.index];
        block[1] = encrypted[cursor.index + 1];
        // The round sum restarts at 58224 for every pair and drops by 40503 after each round, so
        // round 2 uses 17721 and round 3 uses -22782.
        int sum = 58224;
        int round = 0;
        while (true) {
          Throwable error;
          roundFailed: {
            // Sixteen rounds per pair; once round reaches 16, control falls through to storing the
            // pair instead of mixing again.
            if (round < 16) {
              int roundStep = cipherStep + 37;
              cipherCounter = roundStep % 128;
              int roundBranch = roundStep % 2;
              char right = block[1];
              char left = block[0];
              // Java precedence groups this as (left + sum) ^ ((left << 4) + k), where k is key2
              // XORed with the long constant and cast to char, keeping only the low 16 bits.
              int mixed = left + sum ^ (left << 4) + (char) (int) (key2 ^ 0x2981d1103289556eL);
              int shifted = left >>> 5;
              char lastKey = key3;
              char newRight;
              try {
                Object[] args = new Object[4];
                args[3] = (int) lastKey;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) right;
                // The helper is cached under a fixed int key and loaded only on a miss, with a
                // name from decodeName and four int parameters; both half-updates use the same key
                // and signature.
                Object method = MethodCache.get(-1832832055);
                if (method == null) {
                  int offset = 396 - TextUtils.indexOf("", "");
                  int size = Color.rgb(0, 0, 0) + 16777234;
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  char flag = (char) (1
                      - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = MethodCache.load(offset, size, flag, -170784773, false,
                      decodeName(zero, zeroCopy, (byte) zeroCopy),
                      new Class[]{int.class, int.class, int.class, int.class});
                }
                // The helper returns a boxed Character that replaces the right half; a failure is
                // stored in error and leaves the labeled block so it can be unwrapped below.
                newRight = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break roundFailed;
              }
              // The new right half is written before the left half is computed, because the left
              // update is built from newRight rather than the old value.
              block[1] = newRight;
              char leftValue = block[0];
              // Same shape as the right-half mix but built from newRight and key0; the helper then
              // combines it with the old left half and key1.
              int mixedLeft = newRight + sum ^ (newRight << 4)
                  + (char) (int) (key0 ^ 0x2981d1103289556eL);
              int shiftedRight = newRight >>> 5;
              char secondKey = key1;
              char newLeft;
              try {
                Object[] args = new Object[4];
                args[3] = (int) secondKey;
                args[2] = shiftedRight;
                args[1] = mixedLeft;
                args[0] = (int) leftValue;
                Object method = MethodCache.get(-1832832055);
                if (method == null) {
                  // resolveSizeAndState(0, 0, 0) adds nothing, so offset is 396, and with a
                  // positive zoom-controls timeout size becomes 18, the same as Color.rgb(0, 0, 0)
                  // + 16777234 in the first half-update.
                  int offset = View.resolveSizeAndState(0, 0, 0) + 396;
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int size = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17;
                  char flag = (char) View.MeasureSpec.getMode(0);
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  method = MethodCache.load(offset, size, flag, -170784773, false,
                      decodeName(zero, zeroCopy, (byte) zeroCopy),
                      new Class[]{int.class, int.class, int.class, int.class});
                }
                newLeft = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break roundFailed;
              }
              // The round counter and sum advance only after both halves have changed, so one sum
              // value serves both half-updates of a round.
              block[0] = newLeft;
              sum -= 40503;
              round++;
              continue;
            }
            // After sixteen rounds the pair is copied into decrypted at the index it was read
            // from, keeping input and output positions aligned.
            decrypted[cursor.index] = block[0];
            decrypted[cursor.index + 1] = block[1];
            try {
              Object[] args = {cursor, cursor};
              // A second cached helper, keyed separately and taking two Object parameters,
              // receives the cursor as both arguments; on success the break ends this pair and the
              // outer loop tests the index again.
              Object method = MethodCache.get(1303625070);
              if (method == null) {
                // Color.alpha(0) is 0 and convertQuartSecToDecDegrees(0) is 0.0, so this load uses
                // offset 521 and size 21.
                int offset = 521 - Color.alpha(0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int size = 21 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                char flag = (char) (45539 - TextUtils.indexOf("", '0', 0));
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                method = MethodCache.load(offset, size, flag, 715163996, false,
                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
              break;
            } catch (Throwable t) {
              error = t;
            }
          }
          // Reached only from the labeled block: Method.invoke wraps a helper's exception, so its
          // cause is thrown when present, otherwise the caught Throwable itself.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
      }
      // Only the first length chars of the buffer form the result, which the caller reads from
      // out[0], so out needs at least one slot.
      out[0] = new String(decrypted, 0, length);
    } catch (Throwable thrown) {
      // rethrow never returns normally; the throw only marks this path as ending for the compiler.
      throw rethrow(thrown);
    }
  }

  /**
   * Stores the already-found views without checks; being private, it is reached only through bind,
   * the one place that ensures every argument is non-null.
   */
  private FragmentAuthenSignDataDisplayScreenBinding(RootLayout rootView,
      LayoutGroup authLayoutGroup, ActionButton authenSignBtn,
      ActionButton authenSignCancel, CustomTextView confirm,
      ImageView imgIconProvider,
      RippleLoaderView materialDesignBallScaleRippleLoader,
      CustomTextView nfcRequiredTextView, ToggleButton switchOnOff,
      ToggleButton switchPurposeOnOff, TitleView title,
      CustomTextView txtAuthenticateRequestTitle,
      CustomTextView txtCustomerOnlineRegOnboarding,
      CustomTextView txtNationalBankOfKuwait,
      CustomTextView txtNationalBankOfKuwaitAccept,
      CustomTextView txtNationalBankOfKuwaitDescription,
      CustomTextView txtPurposeOfAuthentication,
      CustomTextView txtRequestServiceProvider,
      CustomTextView txtRequestTimeNow, CustomTextView txtRequestTimeTitle,
      CustomTextView txtServiceRequestDescription,
      CustomTextView valueReasonPurposeOfAuthentication,
      SectionLayout viewAccept, ScrollView viewMain,
      SectionLayout viewPurpose,
      CustomTextView youHaveSignDataDisplay) {
    this.rootView = rootView;
    this.authLayoutGroup = authLayoutGroup;
    this.authenSignBtn = authenSignBtn;
    this.authenSignCancel = authenSignCancel;
    this.confirm = confirm;
    this.imgIconProvider = imgIconProvider;
    this.materialDesignBallScaleRippleLoader = materialDesignBallScaleRippleLoader;
    this.nfcRequiredTextView = nfcRequiredTextView;
    this.switchOnOff = switchOnOff;
    this.switchPurposeOnOff = switchPurposeOnOff;
    this.title = title;
    this.txtAuthenticateRequestTitle = txtAuthenticateRequestTitle;
    this.txtCustomerOnlineRegOnboarding = txtCustomerOnlineRegOnboarding;
    this.txtNationalBankOfKuwait = txtNationalBankOfKuwait;
    this.txtNationalBankOfKuwaitAccept = txtNationalBankOfKuwaitAccept;
    this.txtNationalBankOfKuwaitDescription = txtNationalBankOfKuwaitDescription;
    this.txtPurposeOfAuthentication = txtPurposeOfAuthentication;
    this.txtRequestServiceProvider = txtRequestServiceProvider;
    this.txtRequestTimeNow = txtRequestTimeNow;
    this.txtRequestTimeTitle = txtRequestTimeTitle;
    this.txtServiceRequestDescription = txtServiceRequestDescription;
    this.valueReasonPurposeOfAuthentication = valueReasonPurposeOfAuthentication;
    this.viewAccept = viewAccept;
    this.viewMain = viewMain;
    this.viewPurpose = viewPurpose;
    this.youHaveSignDataDisplay = youHaveSignDataDisplay;
  }

  /**
   * Returns the root view held since construction, after advancing primaryCounter from
   * secondaryCounter.
   */
  public final RootLayout getRoot() {
    int parity = 2 % 2;
    int step = secondaryCounter;
    int next = step + 111;
    primaryCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    RootLayout root = this.rootView;
    step += 99;
    primaryCounter = step % 128;
    int branch = step % 2;
    return root;
  }

  /**
   * Inflates with attachment off and, when attachToParent is true, adds the root to parent itself,
   * so parent must be non-null in that case; the binding always comes from bind.
   */
  public static FragmentAuthenSignDataDisplayScreenBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    int parity = 2 % 2;
    int step = secondaryCounter + 57;
    primaryCounter = step % 128;
    int branch = step % 2;
    // Passing false makes inflate return the layout's own root rather than parent, which bind then
    // casts to RootLayout.
    View root = inflater.inflate(R.layout.fragment_authen_sign_data_display_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
      step = secondaryCounter + 69;
      primaryCounter = step % 128;
      branch = step % 2;
    }
    return bind(root);
  }

  /**
   * Looks up every child of rootView by id, keeping the id being tried in id so the failure path
   * can name it; the first null result stops the lookups and no binding is returned.
   */
  public static FragmentAuthenSignDataDisplayScreenBinding bind(View rootView) {
    int parity = 2 % 2;
    int step = primaryCounter + 81;
    secondaryCounter = step % 128;
    int branch = step % 2;

    LayoutGroup authLayoutGroup;
    ActionButton authenSignBtn;
    ActionButton authenSignCancel;
    CustomTextView confirm;
    ImageView imgIconProvider;
    RippleLoaderView materialDesignBallScaleRippleLoader;
    CustomTextView nfcRequiredTextView;
    ToggleButton switchOnOff;
    ToggleButton switchPurposeOnOff;
    TitleView title;
    CustomTextView txtAuthenticateRequestTitle;
    CustomTextView txtCustomerOnlineRegOnboarding;
    CustomTextView txtNationalBankOfKuwait;
    CustomTextView txtNationalBankOfKuwaitAccept;
    CustomTextView txtNationalBankOfKuwaitDescription;
    CustomTextView txtPurposeOfAuthentication;
    CustomTextView txtRequestServiceProvider;
    CustomTextView txtRequestTimeNow;
    CustomTextView txtRequestTimeTitle;
    CustomTextView txtServiceRequestDescription;
    CustomTextView valueReasonPurposeOfAuthentication;
    SectionLayout viewAccept;
    ScrollView viewMain;
    SectionLayout viewPurpose;
    CustomTextView youHaveSignDataDisplay;
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing id; only a complete run reaches the return inside.
    missingId: {
      id = R.id.auth_layout_group;
      authLayoutGroup = (LayoutGroup) ViewFinder.findChildViewById(rootView, id);
      if (branch == 0) {
        int trap = 61 / 0;
      }
      if (authLayoutGroup == null) {
        break missingId;
      }
      id = R.id.authen_sign_btn;
      authenSignBtn = (ActionButton) ViewFinder.findChildViewById(rootView, id);
      if (authenSignBtn == null) {
        break missingId;
      }
      id = R.id.authen_sign_cancel;
      authenSignCancel = (ActionButton) ViewFinder.findChildViewById(rootView, id);
      if (authenSignCancel == null) {
        break missingId;
      }
      id = R.id.confirm;
      confirm = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }
      id = R.id.img_icon_provider;
      imgIconProvider = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgIconProvider == null) {
        break missingId;
      }
      id = R.id.material_design_ball_scale_ripple_loader;
      materialDesignBallScaleRippleLoader =
          (RippleLoaderView) ViewFinder.findChildViewById(rootView, id);
      if (materialDesignBallScaleRippleLoader == null) {
        break missingId;
      }
      id = R.id.nfcRequiredTextView;
      nfcRequiredTextView = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (nfcRequiredTextView == null) {
        break missingId;
      }
      id = R.id.switchOnOff;
      switchOnOff = (ToggleButton) ViewFinder.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }
      step = primaryCounter + 111;
      secondaryCounter = step % 128;
      branch = step % 2;
      id = R.id.switchPurposeOnOff;
      switchPurposeOnOff = (ToggleButton) ViewFinder.findChildViewById(rootView, id);
      if (branch == 0) {
        throw null;
      }
      if (switchPurposeOnOff == null) {
        break missingId;
      }
      id = R.id.title;
      title = (TitleView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      step = primaryCounter + 37;
      secondaryCounter = step % 128;
      branch = step % 2;
      id = R.id.txt_authenticate_request_title;
      txtAuthenticateRequestTitle = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtAuthenticateRequestTitle == null) {
        break missingId;
      }
      id = R.id.txt_customer_online_reg_onboarding;
      txtCustomerOnlineRegOnboarding =
          (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtCustomerOnlineRegOnboarding == null) {
        break missingId;
      }
      step = primaryCounter + 119;
      secondaryCounter = step % 128;
      branch = step % 2;
      id = R.id.txt_national_bank_of_kuwait;
      txtNationalBankOfKuwait = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (branch == 0) {
        int trap = 15 / 0;
      }
      if (txtNationalBankOfKuwait == null) {
        break missingId;
      }
      id = R.id.txt_national_bank_of_kuwait_accept;
      txtNationalBankOfKuwaitAccept = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtNationalBankOfKuwaitAccept == null) {
        break missingId;
      }
      step = primaryCounter + 9;
      secondaryCounter = step % 128;
      branch = step % 2;
      id = R.id.txt_national_bank_of_kuwait_description;
      txtNationalBankOfKuwaitDescription =
          (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (branch == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      if (txtNationalBankOfKuwaitDescription == null) {
        break missingId;
      }
      step = secondaryCounter + 53;
      primaryCounter = step % 128;
      branch = step % 2;
      id = R.id.txt_purpose_of_authentication;
      txtPurposeOfAuthentication = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtPurposeOfAuthentication == null) {
        break missingId;
      }
      id = R.id.txt_request_service_provider;
      txtRequestServiceProvider = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtRequestServiceProvider == null) {
        break missingId;
      }
      id = R.id.txt_request_time_now;
      txtRequestTimeNow = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtRequestTimeNow == null) {
        break missingId;
      }
      id = R.id.txt_request_time_title;
      txtRequestTimeTitle = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtRequestTimeTitle == null) {
        break missingId;
      }
      step = secondaryCounter + 39;
      primaryCounter = step % 128;
      branch = step % 2;
      id = R.id.txt_service_request_description;
      txtServiceRequestDescription = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtServiceRequestDescription == null) {
        break missingId;
      }
      id = R.id.valueReasonPurposeOfAuthentication;
      valueReasonPurposeOfAuthentication =
          (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (valueReasonPurposeOfAuthentication == null) {
        break missingId;
      }
      step = secondaryCounter + 73;
      primaryCounter = step % 128;
      branch = step % 2;
      id = R.id.viewAccept;
      viewAccept = (SectionLayout) ViewFinder.findChildViewById(rootView, id);
      if (branch != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      if (viewAccept == null) {
        break missingId;
      }
      id = R.id.viewMain;
      viewMain = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }
      id = R.id.viewPurpose;
      viewPurpose = (SectionLayout) ViewFinder.findChildViewById(rootView, id);
      if (viewPurpose == null) {
        break missingId;
      }
      step = primaryCounter + 99;
      secondaryCounter = step % 128;
      branch = step % 2;
      id = R.id.you_have_sign_data_display;
      youHaveSignDataDisplay = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (youHaveSignDataDisplay == null) {
        break missingId;
      }

      // rootView is cast to RootLayout only here, after all children were found, so a wrong root
      // type fails only once every child lookup has succeeded.
      return new FragmentAuthenSignDataDisplayScreenBinding((RootLayout) rootView,
          authLayoutGroup, authenSignBtn, authenSignCancel, confirm, imgIconProvider,
          materialDesignBallScaleRippleLoader, nfcRequiredTextView, switchOnOff, switchPurposeOnOff,
          title, txtAuthenticateRequestTitle, txtCustomerOnlineRegOnboarding,
          txtNationalBankOfKuwait, txtNationalBankOfKuwaitAccept, txtNationalBankOfKuwaitDescription,
          txtPurposeOfAuthentication, txtRequestServiceProvider, txtRequestTimeNow,
          txtRequestTimeTitle, txtServiceRequestDescription, valueReasonPurposeOfAuthentication,
          viewAccept, viewMain, viewPurpose, youHaveSignDataDisplay);
    }
    // getResourceName gives the full package:type/entry name of the missing id, used as the
    // message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    char[] encrypted = {};
    // combineMeasuredStates(0, 0) is 0, so 31 decrypted chars form the message prefix.
    int length = View.combineMeasuredStates(0, 0) + 31;
    Object[] result = new Object[1];
    decrypt(encrypted, length, result);
    // intern returns the pooled copy of the prefix before the resource name is appended.
    String message = ((String) result[0]).intern().concat(missingId);
    // A missing view is reported as NullPointerException carrying the prefix and resource name,
    // rather than returning a partly filled binding.
    throw new NullPointerException(message);
  }

  // Builds a reflective method name from NAME_TABLE.
  private static String decodeName(int offsetSeed, short lengthSeed, int valueSeed) {
    int position = 4 - offsetSeed * 4;
    // A positive lengthSeed makes length negative and the allocation below fails with
    // NegativeArraySizeException; lengthSeed 0 gives length 1.
    int length = 1 - lengthSeed * 3;
    byte[] table = NAME_TABLE;
    int value = 121 - valueSeed * 53;
    byte[] result = new byte[length];
    int written;
    // Both branches start writing at index 0; the null-table branch also shifts the start value by
    // length and position by one.
    if (table == null) {
      value += length;
      position++;
      written = 0;
    } else {
      written = 0;
    }
    // Writes the running value first and only then adds the next table byte, so n output bytes
    // read n - 1 table entries; with all seeds 0, length is 1 and the method returns after one
    // write without touching the table.
    while (true) {
      int next = written + 1;
      result[written] = (byte) value;
      if (next == length) {
        // The hibyte constructor maps each byte b to the char (0 << 8) | (b & 0xff), so every byte
        // becomes one char in the range 0 to 255.
        return new String(result, 0);
      }
      // Table entries are signed bytes, so each step can raise or lower the value, and the byte
      // cast when storing keeps only its low 8 bits.
      value += table[position];
      position++;
      written = next;
    }
  }

  /**
   * Throws the given Throwable as an unchecked type parameter; erasure removes the cast at run
   * time, so checked exceptions pass out of decrypt unwrapped and the declared RuntimeException is
   * never actually returned.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
