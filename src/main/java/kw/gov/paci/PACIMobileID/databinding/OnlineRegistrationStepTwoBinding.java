/*
 * Holds typed references to the views of the second online registration step layout and builds
 * them from an inflated view tree. inflate inflates the layout, optionally adds it to the parent
 * itself, and then hands the root to bind. bind looks up each child view by id in a fixed order
 * and stops at the first one that is absent. In that case it gets a message prefix from
 * decryptString and throws a NullPointerException naming that view's resource. decryptString runs
 * a Feistel-style block loop whose steps are methods fetched from ReflectionCache, with lookup
 * names built by buildName and failures rethrown through sneakyThrow.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import biometry.AppImageButton;
import biometry.AppImageView;
import biometry.AppLinearLayout;
import biometry.CipherState;
import biometry.FooterLayout;
import biometry.InputFieldLayout;
import biometry.PrivacyCheckBox;
import support.ReflectionCache;
import biometry.TitleLabel;
import biometry.ValidatedEditText;
import biometry.ViewFinder;

/**
 * The constructor is private, so instances come only from bind, and bind builds one only after
 * every lookup returned a non-null view.
 */
public final class OnlineRegistrationStepTwoBinding {
  /**
   * Byte table that buildName walks through; the reflective lookups in decryptString also read its
   * entry at index 2 to derive buildName arguments.
   */
  private static final byte[] nameData = {};

  /**
   * Source of the round keys, read twice per decryptString call. After mapping it needs at least
   * 18 entries, because rounds use indices 0 to 15 and the final whitening uses 16 and 17.
   */
  private static int[] keyTable = new int[]{};

  /**
   * Returned by getRoot; bind passes the same object as rootLlHome.
   */
  private final AppLinearLayout rootView;

  public final AppImageButton backBtn;

  public final AppImageView backgroundImage;

  public final CheckBox checkbox;

  public final PrivacyCheckBox checkboxPrivacy;

  public final ValidatedEditText edtEmail;

  public final InputFieldLayout edtEmailTextField;

  public final ValidatedEditText edtMobile;

  public final CustomTextView edtMobile11;

  public final InputFieldLayout edtMobileTextField;

  public final FooterLayout footerLinearLayout;

  public final AppImageButton nextBtn;

  public final TitleLabel onlineRegistrationTitle;

  public final ScrollView onlineScroll;

  public final AppImageView paciLogo;

  public final AppLinearLayout rootLlHome;

  public final AppImageView stepTwoImageView;

  public final CustomTextView textEmail;

  public final CustomTextView textEmailDisclaimer;

  public final CustomTextView textMobile;

  public final TextView txtPrivacy;

  // Decodes an encoded string block by block with a 16-round cipher whose steps are resolved via reflection.
  private static void decryptString(int[] encoded, int length, Object[] out) {
    // The whole body sits in one try so that every throwable, including the ones rethrown after
    // the failed block, leaves through sneakyThrow.
    try {
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Each int splits into two 16-bit chars, so n encoded ints fill a buffer of 2n chars; the
      // length argument trims it at the end.
      char[] chars = new char[encoded.length * 2];
      int[] keys = OnlineRegistrationStepTwoBinding.keyTable;
      Throwable error;
      // Each reflective failure stores its throwable in error and breaks out of this block.
      // Success returns from inside it, so the code after the block runs only on failure.
      failed: {
        if (keys != null) {
          int keyCount = keys.length;
          int[] mapped = new int[keyCount];
          for (int k = 0; k < keyCount; k++) {
            int value;
            try {
              Object[] args = {keys[k]};
              // Looked up in the cache by integer key, and loaded only on a miss. The method is
              // invoked statically with a null receiver, takes the key entry as a boxed int and
              // returns a boxed int.
              Object method = ReflectionCache.get(-450467155);
              if (method == null) {
                // The offset, size and seed passed to load come from platform calls combined with
                // constants.
                int offset = 396 - KeyEvent.getDeadChar(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int size = 18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char seed = (char) (48 - AndroidCharacter.getMirror('0'));
                byte first = (byte) (nameData[2] - 1);
                byte second = (byte) (first - 5);
                method = ReflectionCache.load(offset, size, seed, -2110431585, false,
                    buildName(first, second, (byte) (second - 1)), new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failed;
            }
            mapped[k] = value;
          }
          keys = mapped;
        }
        // roundKeys is sized from the first mapped copy of keyTable.
        int count = keys.length;
        int[] roundKeys = new int[count];
        // Second pass over keyTable with the same lookup key; only the load arguments on a cache
        // miss are computed from different platform calls. Its mapped result is what is copied
        // into roundKeys.
        int[] source = OnlineRegistrationStepTwoBinding.keyTable;
        if (source != null) {
          int sourceCount = source.length;
          int[] mappedSource = new int[sourceCount];
          for (int k = 0; k < sourceCount; k++) {
            int value;
            try {
              Object[] args = {source[k]};
              Object method = ReflectionCache.get(-450467155);
              if (method == null) {
                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 396;
                int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                byte first = (byte) (nameData[2] - 1);
                byte second = (byte) (first - 5);
                method = ReflectionCache.load(offset, size, seed, -2110431585, false,
                    buildName(first, second, (byte) (second - 1)), new Class[]{int.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failed;
            }
            mappedSource[k] = value;
          }
          source = mappedSource;
        }
        System.arraycopy(source, 0, roundKeys, 0, count);
        state.index = 0;
        // Each block reads encoded[index] and encoded[index + 1], so the array is read in pairs.
        // Nothing in this loop assigns state.index directly, so progress depends on the reflective
        // calls that receive state.
        while (state.index < encoded.length) {
          block[0] = (char) (encoded[state.index] >> 16);
          block[1] = (char) encoded[state.index];
          block[2] = (char) (encoded[state.index + 1] >> 16);
          block[3] = (char) encoded[state.index + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          CipherState.updateKey(roundKeys);
          for (int round = 0; round < 16; round++) {
            // Round i XORs key i into the left half and feeds it through roundFunction. The
            // reflective step then gets that mixed value plus the state, and its result becomes
            // the new right half while the old right half moves left.
            state.left ^= roundKeys[round];
            int mixed = CipherState.roundFunction(state.left);
            int value;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              Object method = ReflectionCache.get(1944039880);
              if (method == null) {
                int offset = 1492 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                int size = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
                char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = ReflectionCache.load(offset, size, seed, 348947962, false,
                    buildName(first, second, (byte) (second - 1)),
                    new Class[]{Object.class, int.class, Object.class, Object.class});
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failed;
            }
            state.left = state.right;
            state.right = value;
          }
          // This undoes the swap of the last round, then XORs keys 16 and 17 into the halves.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= roundKeys[16];
          state.left ^= roundKeys[17];
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          CipherState.updateKey(roundKeys);
          // Four chars go at index*2. Because each block consumes two ints, an index that grows by
          // two per block lets consecutive blocks fill adjacent four-char slots.
          chars[state.index * 2] = block[0];
          chars[state.index * 2 + 1] = block[1];
          chars[state.index * 2 + 2] = block[2];
          chars[state.index * 2 + 3] = block[3];
          try {
            Object[] args = {state, state};
            // Per-block step invoked with the state twice; its return value is ignored.
            Object method = ReflectionCache.get(-1533633168);
            if (method == null) {
              long uptimeMillis = SystemClock.uptimeMillis();
              int offset = 1228 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
              int size = View.resolveSizeAndState(0, 0, 0) + 71;
              char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
              byte first = (byte) 2;
              byte second = (byte) (first - 2);
              method = ReflectionCache.load(offset, size, seed, -1014650558, false,
                  buildName(first, second, (byte) (second - 1)),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break failed;
          }
        }
        // Only the first length chars become the string. A length greater than the buffer makes
        // the String constructor throw an IndexOutOfBoundsException.
        out[0] = new String(chars, 0, length);
        return;
      }
      // Method.invoke wraps an exception from the invoked method in InvocationTargetException.
      // getCause unwraps it so the caller sees the original, while throwables without a cause are
      // rethrown as they are.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // The throw keyword makes the compiler treat this line as terminating, even though
      // sneakyThrow itself always throws.
      throw sneakyThrow(thrown);
    }
  }

  private OnlineRegistrationStepTwoBinding(AppLinearLayout rootView, AppImageButton backBtn,
      AppImageView backgroundImage, CheckBox checkbox,
      PrivacyCheckBox checkboxPrivacy, ValidatedEditText edtEmail,
      InputFieldLayout edtEmailTextField, ValidatedEditText edtMobile,
      CustomTextView edtMobile11, InputFieldLayout edtMobileTextField,
      FooterLayout footerLinearLayout, AppImageButton nextBtn,
      TitleLabel onlineRegistrationTitle, ScrollView onlineScroll,
      AppImageView paciLogo, AppLinearLayout rootLlHome,
      AppImageView stepTwoImageView, CustomTextView textEmail,
      CustomTextView textEmailDisclaimer, CustomTextView textMobile,
      TextView txtPrivacy) {
    // bind passes the root view both here and as rootLlHome, so the two fields refer to one
    // object.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backgroundImage = backgroundImage;
    this.checkbox = checkbox;
    this.checkboxPrivacy = checkboxPrivacy;
    this.edtEmail = edtEmail;
    this.edtEmailTextField = edtEmailTextField;
    this.edtMobile = edtMobile;
    this.edtMobile11 = edtMobile11;
    this.edtMobileTextField = edtMobileTextField;
    this.footerLinearLayout = footerLinearLayout;
    this.nextBtn = nextBtn;
    this.onlineRegistrationTitle = onlineRegistrationTitle;
    this.onlineScroll = onlineScroll;
    this.paciLogo = paciLogo;
    this.rootLlHome = rootLlHome;
    this.stepTwoImageView = stepTwoImageView;
    this.textEmail = textEmail;
    this.textEmailDisclaimer = textEmailDisclaimer;
    this.textMobile = textMobile;
    this.txtPrivacy = txtPrivacy;
  }

  public final AppLinearLayout getRoot() {
    return rootView;
  }

  public static OnlineRegistrationStepTwoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand. A null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.online_registration_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnlineRegistrationStepTwoBinding bind(View rootView) {
    // id is set before each lookup, so on failure it holds the id of the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.back_btn;
      // Lookups run in this fixed order, and the first null result skips all later ones.
      AppImageButton backBtn = (AppImageButton) ViewFinder.find(rootView, R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.background_image;
      AppImageView backgroundImage = (AppImageView) ViewFinder.find(rootView, R.id.background_image);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewFinder.find(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxPrivacy;
      PrivacyCheckBox checkboxPrivacy = (PrivacyCheckBox) ViewFinder.find(rootView, R.id.checkboxPrivacy);
      if (checkboxPrivacy == null) {
        break missingId;
      }

      id = R.id.edt_email;
      ValidatedEditText edtEmail = (ValidatedEditText) ViewFinder.find(rootView, R.id.edt_email);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_email__text_field;
      InputFieldLayout edtEmailTextField = (InputFieldLayout) ViewFinder.find(rootView, R.id.edt_email__text_field);
      if (edtEmailTextField == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      ValidatedEditText edtMobile = (ValidatedEditText) ViewFinder.find(rootView, R.id.edt_mobile);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_mobile11;
      CustomTextView edtMobile11 = (CustomTextView) ViewFinder.find(rootView, R.id.edt_mobile11);
      if (edtMobile11 == null) {
        break missingId;
      }

      id = R.id.edt_mobile__text_field;
      InputFieldLayout edtMobileTextField = (InputFieldLayout) ViewFinder.find(rootView, R.id.edt_mobile__text_field);
      if (edtMobileTextField == null) {
        break missingId;
      }

      id = R.id.footerLinearLayout;
      FooterLayout footerLinearLayout = (FooterLayout) ViewFinder.find(rootView, R.id.footerLinearLayout);
      if (footerLinearLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppImageButton nextBtn = (AppImageButton) ViewFinder.find(rootView, R.id.next_btn);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.onlineRegistrationTitle;
      TitleLabel onlineRegistrationTitle = (TitleLabel) ViewFinder.find(rootView, R.id.onlineRegistrationTitle);
      if (onlineRegistrationTitle == null) {
        break missingId;
      }

      id = R.id.onlineScroll;
      ScrollView onlineScroll = (ScrollView) ViewFinder.find(rootView, R.id.onlineScroll);
      if (onlineScroll == null) {
        break missingId;
      }

      id = R.id.paci_logo;
      AppImageView paciLogo = (AppImageView) ViewFinder.find(rootView, R.id.paci_logo);
      if (paciLogo == null) {
        break missingId;
      }

      // No lookup here: rootLlHome is the root itself and id is not updated. A root of another
      // type fails this cast with ClassCastException.
      AppLinearLayout rootLlHome = (AppLinearLayout) rootView;

      id = R.id.step_two_image_view;
      AppImageView stepTwoImageView = (AppImageView) ViewFinder.find(rootView, R.id.step_two_image_view);
      if (stepTwoImageView == null) {
        break missingId;
      }

      id = R.id.textEmail;
      CustomTextView textEmail = (CustomTextView) ViewFinder.find(rootView, R.id.textEmail);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textEmailDisclaimer;
      CustomTextView textEmailDisclaimer = (CustomTextView) ViewFinder.find(rootView, R.id.textEmailDisclaimer);
      if (textEmailDisclaimer == null) {
        break missingId;
      }

      id = R.id.textMobile;
      CustomTextView textMobile = (CustomTextView) ViewFinder.find(rootView, R.id.textMobile);
      if (textMobile == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = (TextView) ViewFinder.find(rootView, R.id.txtPrivacy);
      if (txtPrivacy == null) {
        break missingId;
      }

      return new OnlineRegistrationStepTwoBinding((AppLinearLayout) rootView, backBtn, backgroundImage,
          checkbox, checkboxPrivacy, edtEmail, edtEmailTextField, edtMobile, edtMobile11,
          edtMobileTextField, footerLinearLayout, nextBtn, onlineRegistrationTitle, onlineScroll,
          paciLogo, rootLlHome, stepTwoImageView, textEmail, textEmailDisclaimer, textMobile,
          txtPrivacy);
    }
    // getResourceName returns the package:type/entry form of the id, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    int[] encoded = {};
    int length = 31 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
    Object[] message = new Object[1];
    decryptString(encoded, length, message);
    // The interned decoded prefix followed by the resource name becomes the exception message.
    throw new NullPointerException(((String) message[0]).intern().concat(missingId));
  }

  // Builds a reflection lookup name from the encoded byte table.
  private static String buildName(short base, int count, short offset) {
    // A count of n gives 4n + 1 output bytes: one starting byte plus four per unit of count.
    int size = count * 4 + 1;
    // index is incremented before its first use, so the first table byte read is data[offset + 5].
    // For count 1 the reads are data[offset + 5] through data[offset + 8].
    int index = offset + 4;
    byte[] data = nameData;
    // The first output byte is 109 minus base, and each later byte is the previous one minus the
    // next table byte.
    int value = 109 - base;
    byte[] result = new byte[size];
    int position;
    if (data == null) {
      value = size + -index;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      // The byte cast wraps values modulo 256, so repeated subtraction below zero still gives a
      // byte.
      result[position] = (byte) value;
      index++;
      if (next == size) {
        // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b & 0xff).
        // With hibyte 0, bytes 0x80 to 0xFF become U+0080 to U+00FF.
        return new String(result, 0);
      }
      value += -data[index];
      position = next;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, and T is inferred as RuntimeException at the call site, so
    // checked throwables pass without a throws clause.
    throw (T) thrown;
  }
}
