/*
 * Inflates and binds the online registration upgrade layout and holds typed references to its
 * child views. inflate inflates the layout, adds it to the parent when asked, then hands the root
 * to bind. bind looks up each child by its R.id through ViewFinder.findChildViewById and builds
 * the instance only when each lookup returns non-null. Otherwise it throws a NullPointerException
 * whose message is text produced by decode followed by the missing id's resource name. decode gets
 * its string through methods looked up by MethodLookup, named by methodName. The static counters
 * flowCounter and flowState are shared across getRoot, inflate and bind; each step adds a
 * constant, keeps the sum modulo 128 and tests its parity to pick a branch.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.Spinner;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import biometry.ButtonView;
import o.ClientValidity;
import biometry.DecodeState;
import biometry.FooterLayout;
import biometry.ImageView;
import biometry.LinearLayoutView;
import support.MethodLookup;
import biometry.NfcButtonView;
import biometry.TextFieldView;
import biometry.TitleView;
import biometry.ViewFinder;

public final class OnlineRegistrationUpgradeBinding {
  // Source bytes for the reflected method names.
  private static final byte[] NAME_DATA = {};
  private static final int NAME_SEED;

  // Counters mixed into the control flow.
  private static int decodeCounter;
  private static int decodeFlow;
  private static int flowCounter;
  private static int flowState;

  /**
   * XORed, together with a fixed constant, into each long that the per-character reflected call in
   * decode returns, before that long is narrowed to a char.
   */
  private static long decodeMask;

  /**
   * The inflated root that getRoot returns; bind passes the same view as rootLlHome, so both
   * fields refer to one object.
   */
  private final LinearLayoutView rootView;

  /**
   * Each public view field is set by bind from the child with the matching R.id, and bind
   * constructs an instance only after each of those lookups has returned non-null.
   */
  public final ButtonView backBtn;

  public final ImageView backgroundImage;

  public final CustomTextView clearText;

  public final ClientValidity edtCivil;

  public final TextFieldView edtCivilTextField;

  public final ClientValidity edtPassport;

  public final TextFieldView edtPassportNumberTextField;

  public final ClientValidity edtSerialNumber;

  public final TextFieldView edtSerialNumberTextField;

  public final FooterLayout footerLinearLayout;

  public final ButtonView nextBtn;

  public final NfcButtonView nfcButton;

  public final ButtonView nfcScanButton;

  public final TitleView onlineRegistrationTitle;

  public final ScrollView onlineScroll;

  public final ImageView paciLogo;

  public final LinearLayoutView rootLlHome;

  public final Spinner sprNationality;

  public final ImageView stepOneImageView;

  public final CustomTextView textBlock;

  public final CustomTextView textCivil;

  public final CustomTextView textNationality;

  public final CustomTextView textPassport;

  public final CustomTextView textSerialNumber;

  static {
    NAME_SEED = 61;
    decodeCounter = 0;
    // Starting values for the parity counters; with flowState at 1, the first inflate call
    // computes 1 + 115 = 116, so flowCounter becomes 116 before bind runs.
    decodeFlow = 1;
    flowCounter = 0;
    flowState = 1;
    decodeMask = -3852749722789992084L;
  }

  // Decodes an encoded string into result[0].
  private static void decode(char[] chars, int key, Object[] result) {
    // Works in two passes driven by state.index. The first turns each input char into a masked
    // long through a reflected call. The second narrows each long back to a char. Both passes rely
    // on the reflected call with id 1681009078 to move state.index forward, since nothing else
    // here changes it after it is reset to 0.
    try {
      DecodeState state = new DecodeState();
      state.key = key;
      int length = chars.length;
      // One long slot per input char, filled by the first pass and read by the second.
      long[] values = new long[length];
      state.index = 0;
      Throwable error;
      while (true) {
        if (state.index >= chars.length) {
          char[] decoded = new char[length];
          state.index = 0;
          while (true) {
            if (state.index >= chars.length) {
              String text = new String(decoded);
              int step = decodeCounter + 35;
              decodeFlow = step % 128;
              // The caller reads the decoded string from slot 0 of the array it passed in.
              result[0] = text;
              return;
            }
            int step = decodeCounter + 65;
            decodeFlow = step % 128;
            if (step % 2 == 0) {
              // The cast through int to char keeps only the low 16 bits of the long; for example
              // 0x10041 becomes 0x0041.
              decoded[state.index] = (char) (int) values[state.index];
              try {
                Object[] args = {state, state};
                // MethodLookup.cached returns a previously resolved Method for this id or null.
                // Only on null is one resolved from the offset, size and mask computed below and a
                // name built by methodName; the result is then invoked statically with (state,
                // state).
                Object method = MethodLookup.cached(1681009078);
                if (method == null) {
                  // offset, size and mask come from Android static calls with constant arguments
                  // and feed MethodLookup.resolve together with the fixed id.
                  int offset = 908 - KeyEvent.getDeadChar(0, 0);
                  int size = 15 - (ViewConfiguration.getTouchSlop() >> 8);
                  char mask = (char) (12209 - Drawable.resolveOpacity(0, 0));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  method = MethodLookup.resolve(offset, size, mask, 52501892, false,
                      methodName(first, second, (byte) second),
                      new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Keeping the throwable and leaving the loop sends control to the cause-unwrapping
                // code after the outer loop.
                error = e;
                break;
              }
              throw null;
            }
            decoded[state.index] = (char) (int) values[state.index];
            try {
              Object[] args = {state, state};
              Object method = MethodLookup.cached(1681009078);
              if (method == null) {
                int offset = 908 - KeyEvent.normalizeMetaState(0);
                int size = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
                char mask = (char) (12208 - ExpandableListView.getPackedPositionChild(0L));
                byte first = (byte) 0;
                byte second = (byte) first;
                method = MethodLookup.resolve(offset, size, mask, 52501892, false,
                    methodName(first, second, (byte) second),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
          break;
        }
        // The index is saved before the reflected calls so the result lands in this char's slot
        // even after the later call moves state.index.
        int position = state.index;
        char current = chars[state.index];
        long mixed;
        try {
          Object[] args = new Object[3];
          args[2] = state;
          args[1] = state;
          args[0] = (int) current;
          // Called with (char code, state, state); its Object result is cast to Long and unboxed,
          // so a null result would throw a NullPointerException here, which the catch below keeps
          // as the error.
          Object method = MethodLookup.cached(2108690090);
          if (method == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = 1174 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int size = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char mask = (char) (View.MeasureSpec.getMode(0) + 51816);
            byte first = (byte) 0;
            byte second = (byte) (first + 1);
            method = MethodLookup.resolve(offset, size, mask, 446904984, false,
                methodName(first, second, (byte) (second - 1)),
                new Class[]{int.class, Object.class, Object.class});
          }
          mixed = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break;
        }
        // The mask is the XOR of decodeMask with a fixed constant, applied to every value from the
        // first pass.
        values[position] = mixed ^ (decodeMask ^ 0x713685e1e8360f75L);
        try {
          Object[] args = {state, state};
          Object method = MethodLookup.cached(1681009078);
          if (method == null) {
            int offset = KeyEvent.getDeadChar(0, 0) + 908;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int size = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            float minVolume = AudioTrack.getMinVolume();
            char mask = (char) (12209 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            byte first = (byte) 0;
            byte second = (byte) first;
            method = MethodLookup.resolve(offset, size, mask, 52501892, false,
                methodName(first, second, (byte) second),
                new Class[]{Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
          // Only a successful index-advancing call continues to the next char; any throwable falls
          // through to the break.
          continue;
        } catch (Throwable e) {
          error = e;
        }
        break;
      }
      // Method.invoke wraps exceptions thrown by the invoked method in InvocationTargetException;
      // taking the cause rethrows the underlying throwable, while failures with no cause are
      // rethrown unchanged.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // rethrow lets checked throwables leave decode without a throws clause.
      throw rethrow(undeclared);
    }
  }

  private OnlineRegistrationUpgradeBinding(LinearLayoutView rootView,
      ButtonView backBtn, ImageView backgroundImage,
      CustomTextView clearText, ClientValidity edtCivil,
      TextFieldView edtCivilTextField, ClientValidity edtPassport,
      TextFieldView edtPassportNumberTextField, ClientValidity edtSerialNumber,
      TextFieldView edtSerialNumberTextField,
      FooterLayout footerLinearLayout, ButtonView nextBtn,
      NfcButtonView nfcButton, ButtonView nfcScanButton,
      TitleView onlineRegistrationTitle, ScrollView onlineScroll,
      ImageView paciLogo, LinearLayoutView rootLlHome,
      Spinner sprNationality, ImageView stepOneImageView,
      CustomTextView textBlock, CustomTextView textCivil,
      CustomTextView textNationality, CustomTextView textPassport,
      CustomTextView textSerialNumber) {
    // Only bind calls this private constructor, after each view has been found.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backgroundImage = backgroundImage;
    this.clearText = clearText;
    this.edtCivil = edtCivil;
    this.edtCivilTextField = edtCivilTextField;
    this.edtPassport = edtPassport;
    this.edtPassportNumberTextField = edtPassportNumberTextField;
    this.edtSerialNumber = edtSerialNumber;
    this.edtSerialNumberTextField = edtSerialNumberTextField;
    this.footerLinearLayout = footerLinearLayout;
    this.nextBtn = nextBtn;
    this.nfcButton = nfcButton;
    this.nfcScanButton = nfcScanButton;
    this.onlineRegistrationTitle = onlineRegistrationTitle;
    this.onlineScroll = onlineScroll;
    this.paciLogo = paciLogo;
    this.rootLlHome = rootLlHome;
    this.sprNationality = sprNationality;
    this.stepOneImageView = stepOneImageView;
    this.textBlock = textBlock;
    this.textCivil = textCivil;
    this.textNationality = textNationality;
    this.textPassport = textPassport;
    this.textSerialNumber = textSerialNumber;
  }

  public final LinearLayoutView getRoot() {
    // Example: with flowCounter 0, step is 33, which is odd, so flowState becomes 33; the counter
    // then becomes 0 + 107 = 107, flowState is set to 107 and rootView is returned.
    int counter = flowCounter;
    int step = counter + 33;
    flowState = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    LinearLayoutView root = rootView;
    counter += 107;
    flowState = counter % 128;
    return root;
  }

  public static OnlineRegistrationUpgradeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Advances the shared counters before inflating; with flowState 1 this stores 116 in
    // flowCounter.
    int step = flowState + 115;
    flowCounter = step % 128;
    // Inflating with the parent but without attaching lets the parent supply layout parameters for
    // the root; the manual addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.online_registration_upgrade, parent, false);
    if (attachToParent) {
      int attachStep = flowCounter + 111;
      flowState = attachStep % 128;
      // Requires a non-null parent when attachToParent is true; a null parent is fine otherwise.
      parent.addView(root);
      int attachedStep = flowCounter + 69;
      flowState = attachedStep % 128;
    }
    // bind validates the children and may throw if any expected id is absent from the inflated
    // layout.
    return bind(root);
  }

  public static OnlineRegistrationUpgradeBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it; falling off
    // its end is impossible because the block ends in a return.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id whose view
      // was missing.
      id = R.id.back_btn;
      ButtonView backBtn = (ButtonView) ViewFinder.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Example: with flowState 1, backgroundStep is 10, which is even, so flowCounter becomes 10
      // and the lookup below runs.
      int backgroundStep = flowState + 9;
      flowCounter = backgroundStep % 128;
      id = R.id.backgroundImage;
      if (backgroundStep % 2 != 0) {
        ImageView backgroundImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
        throw null;
      }
      ImageView backgroundImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.clearText;
      CustomTextView clearText = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.edtCivil;
      ClientValidity edtCivil = (ClientValidity) ViewFinder.findChildViewById(rootView, id);
      if (edtCivil == null) {
        break missingId;
      }

      // Each parity step in bind reads the counter the previous step wrote, so reordering these
      // blocks changes which branch later steps take.
      int civilStep = flowCounter + 123;
      flowState = civilStep % 128;
      id = R.id.edtCivilTextField;
      if (civilStep % 2 == 0) {
        TextFieldView edtCivilTextField = (TextFieldView) ViewFinder.findChildViewById(rootView, id);
        throw null;
      }
      TextFieldView edtCivilTextField = (TextFieldView) ViewFinder.findChildViewById(rootView, id);
      if (edtCivilTextField == null) {
        break missingId;
      }

      id = R.id.edtPassport;
      ClientValidity edtPassport = (ClientValidity) ViewFinder.findChildViewById(rootView, id);
      if (edtPassport == null) {
        break missingId;
      }

      int passportStep = flowState + 121;
      flowCounter = passportStep % 128;
      id = R.id.edtPassportNumberTextField;
      if (passportStep % 2 != 0) {
        TextFieldView edtPassportNumberTextField =
            (TextFieldView) ViewFinder.findChildViewById(rootView, id);
        throw null;
      }
      TextFieldView edtPassportNumberTextField =
          (TextFieldView) ViewFinder.findChildViewById(rootView, id);
      if (edtPassportNumberTextField == null) {
        break missingId;
      }

      id = R.id.edtSerialNumber;
      ClientValidity edtSerialNumber = (ClientValidity) ViewFinder.findChildViewById(rootView, id);
      if (edtSerialNumber == null) {
        break missingId;
      }

      int serialFieldStep = flowCounter + 91;
      flowState = serialFieldStep % 128;
      id = R.id.edtSerialNumberTextField;
      TextFieldView edtSerialNumberTextField =
          (TextFieldView) ViewFinder.findChildViewById(rootView, id);
      if (edtSerialNumberTextField == null) {
        break missingId;
      }

      id = R.id.footer_linear_layout;
      FooterLayout footerLinearLayout = (FooterLayout) ViewFinder.findChildViewById(rootView, id);
      if (footerLinearLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ButtonView nextBtn = (ButtonView) ViewFinder.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nfcButton;
      NfcButtonView nfcButton = (NfcButtonView) ViewFinder.findChildViewById(rootView, id);
      if (nfcButton == null) {
        break missingId;
      }

      int scanStep = flowCounter + 99;
      flowState = scanStep % 128;
      id = R.id.nfcScanButton;
      if (scanStep % 2 == 0) {
        ButtonView nfcScanButton = (ButtonView) ViewFinder.findChildViewById(rootView, id);
        ((Object) null).hashCode();
        throw null;
      }
      ButtonView nfcScanButton = (ButtonView) ViewFinder.findChildViewById(rootView, id);
      if (nfcScanButton == null) {
        break missingId;
      }

      id = R.id.online_registration_title;
      TitleView onlineRegistrationTitle = (TitleView) ViewFinder.findChildViewById(rootView, id);
      if (onlineRegistrationTitle == null) {
        break missingId;
      }

      id = R.id.online_scroll;
      ScrollView onlineScroll = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (onlineScroll == null) {
        break missingId;
      }

      int logoStep = flowState + 45;
      flowCounter = logoStep % 128;
      id = R.id.paci_logo;
      if (logoStep % 2 != 0) {
        ImageView paciLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
        ((Object) null).hashCode();
        throw null;
      }
      ImageView paciLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (paciLogo == null) {
        break missingId;
      }

      // rootLlHome is not looked up; it is the root view itself cast to LinearLayoutView, so a
      // root of any other type throws ClassCastException here.
      LinearLayoutView rootLlHome = (LinearLayoutView) rootView;

      id = R.id.sprNationality;
      Spinner sprNationality = (Spinner) ViewFinder.findChildViewById(rootView, id);
      if (sprNationality == null) {
        break missingId;
      }

      id = R.id.step_one_image_view;
      ImageView stepOneImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (stepOneImageView == null) {
        break missingId;
      }

      int blockStep = flowCounter + 1;
      flowState = blockStep % 128;
      id = R.id.text_block;
      if (blockStep % 2 == 0) {
        CustomTextView textBlock = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
        ((Object) null).hashCode();
        throw null;
      }
      CustomTextView textBlock = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (textBlock == null) {
        break missingId;
      }

      id = R.id.text_civil;
      CustomTextView textCivil = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (textCivil == null) {
        break missingId;
      }

      int nationalityStep = flowState + 101;
      flowCounter = nationalityStep % 128;
      id = R.id.text_nationality;
      if (nationalityStep % 2 != 0) {
        CustomTextView textNationality =
            (CustomTextView) ViewFinder.findChildViewById(rootView, id);
        ((Object) null).hashCode();
        throw null;
      }
      CustomTextView textNationality = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (textNationality == null) {
        break missingId;
      }

      id = R.id.text_passport;
      CustomTextView textPassport = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (textPassport == null) {
        break missingId;
      }

      int serialStep = flowState + 109;
      flowCounter = serialStep % 128;
      id = R.id.text_serialNumber;
      if (serialStep % 2 != 0) {
        CustomTextView textSerialNumber =
            (CustomTextView) ViewFinder.findChildViewById(rootView, id);
        ((Object) null).hashCode();
        throw null;
      }
      CustomTextView textSerialNumber = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (textSerialNumber == null) {
        break missingId;
      }

      // Every argument has been checked non-null above, except the root, which is passed as both
      // rootView and rootLlHome.
      return new OnlineRegistrationUpgradeBinding((LinearLayoutView) rootView, backBtn,
          backgroundImage, clearText, edtCivil, edtCivilTextField, edtPassport,
          edtPassportNumberTextField, edtSerialNumber, edtSerialNumberTextField,
          footerLinearLayout, nextBtn, nfcButton, nfcScanButton, onlineRegistrationTitle,
          onlineScroll, paciLogo, rootLlHome, sprNationality, stepOneImageView, textBlock,
          textCivil, textNationality, textPassport, textSerialNumber);
    }
    // getResourceName returns the name in package:type/entry form, for example a missing back
    // button gives the package name followed by ":id/back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    char[] encoded = {};
    // The key and encoded chars go to decode, which writes its result into decoded[0].
    int key = View.MeasureSpec.getSize(0) + 9461;
    Object[] decoded = new Object[1];
    decode(encoded, key, decoded);
    // The decoded prefix is interned and joined with the resource name to form the exception
    // message.
    String message = ((String) decoded[0]).intern().concat(missingId);
    throw new NullPointerException(message);
  }

  // Builds a method name from NAME_DATA.
  private static String methodName(byte offset, short base, short size) {
    // The output has size * 2 + 1 bytes, starts at base + 113 and reads deltas from position
    // offset * 3 + 4. For example, size 2 gives five bytes, with four deltas read from consecutive
    // positions.
    byte[] data = NAME_DATA;
    int length = size * 2 + 1;
    int value = base + 113;
    int position = offset * 3 + 4;
    byte[] out = new byte[length];
    int index;
    if (data == null) {
      int next = position;
      next++;
      index = 0;
      value = -position + length;
      position = next;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      // The value is truncated to a byte on every write, so the running value wraps modulo 256.
      out[index] = (byte) value;
      if (next == length) {
        // The String(byte[], hibyte) constructor with hibyte 0 maps each byte b to the char (b &
        // 0xff), so negative bytes become chars 128 to 255.
        return new String(out, 0);
      }
      byte delta = data[position];
      position++;
      index = next;
      // Each following byte is the previous value minus the next delta from data, and position
      // advances one per byte written.
      value = -delta + value;
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so any Throwable propagates undeclared;
    // the RuntimeException return type only lets callers write throw rethrow(e), and the method
    // never returns normally.
    throw (T) thrown;
  }
}
