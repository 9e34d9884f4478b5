/*
 * Binds the views of one inflated layout, whose root must be a ScrollView, into public final
 * fields so callers reach each child directly. inflate builds the layout without attaching it,
 * adds it to the parent only if asked, then passes the root to bind. bind calls
 * getStrokeColor.write with the root and each id in a fixed order; on the first null it throws a
 * NullPointerException whose message is a prefix built by decryptString followed by the missing
 * id's resource name. decryptString gets helper methods from ReflectionCache and rebuilds
 * characters from masked shorts or bytes. The static tick and tock counters are shared by every
 * call and every instance, and a few of their parities choose branches that throw.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomButton;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import biometry.DecryptState;
import support.ReflectionCache;

import o.getErrorString;
import o.getStrokeColor;
import o.onStop;
import o.pointerByRefToString;
import o.setAppSearchData;
import o.setSelected;
import o.setShortcut;
import o.setStackedBackground;

public final class FragmentAuthenWebviewSignDataDisplayScreenBinding {
  // Mask applied to every encoded value and key.
  private static final long MASK = 0x230a1134104412b7L;

  /**
   * Masked shorts used by decryptString when encodedBytes is null; each element is XORed with MASK
   * before use, and reads are indexed relative to start.
   */
  private static short[] encodedShorts;

  /**
   * Table read by decodeName by position; its length also supplies the nameLength and nameStart
   * arguments when decryptString builds the name for helper 416509541.
   */
  private static final byte[] NAME_DATA = {};

  private static final int NAME_SEED;

  // Counters stepped alongside string decoding.
  private static int decryptTick;

  private static int decryptTock;

  // Counters stepped alongside view lookups; their parity guards trap branches.
  private static int viewTick;

  private static int viewTock;

  /**
   * Passed as the key to the reflective index lookup, and XORed with MASK to give an offset added
   * to start when indexing encodedShorts and when setting state.index.
   */
  private static int indexKey;

  /**
   * Passed with lengthIndex to the reflective length lookup; XORed with MASK, it is also added to
   * the raw length read from the byte or short table.
   */
  private static int lengthKey;

  /**
   * Key passed to the reflective helper that produces the first character of a decoded string.
   */
  private static int firstCharKey;

  /**
   * Masked byte source; when it is non-null, decryptString reads both the length and every later
   * character from it instead of from encodedShorts.
   */
  private static byte[] encodedBytes;

  /**
   * Same view that was given to bind, cast to ScrollView; getRoot returns it.
   */
  private final ScrollView rootView;

  /**
   * Each public view field holds the result fetched for the id matching its name, and is never
   * null once bind has returned.
   */
  public final onStop authenSignBtn;

  public final onStop authenSignCancel;

  public final CustomButton cancelDigital;

  /**
   * Only the guideline ids listed here are fetched, so there is one field for each of those ids
   * and none for the others.
   */
  public final setSelected guidelineH1;

  public final setSelected guidelineH2;

  public final setSelected guidelineH4;

  public final setSelected guidelineV1;

  public final setSelected guidelineV2;

  public final setSelected guidelineV5;

  public final setSelected guidelineV8;

  public final ImageView imageMenuBack;

  public final ImageView imgIconProvider;

  public final ImageView imgOpenDocument;

  public final ImageView imgPreview;

  public final pointerByRefToString materialDesignBallScaleRippleLoader;

  public final CustomTextView nfcRequiredTextView;

  public final getErrorString pdfView;

  public final pointerByRefToString progressBarWEB;

  public final CustomButton signDigital;

  public final ToggleButton switchOnOff;

  public final ToggleButton switchPurposeOnOff;

  public final TextView textDescription;

  public final setShortcut title;

  public final CustomTextView txtAuthenticateRequestTitle;

  public final CustomTextView txtCustomerOnlineRegOnboarding;

  public final CustomTextView txtNationalBankOfKuwait;

  public final CustomTextView txtNationalBankOfKuwaitAccept;

  public final CustomTextView txtNationalBankOfKuwaitDescription;

  public final CustomTextView txtPurposeOfSigning;

  public final CustomTextView txtPurposeOfSigningValue;

  public final CustomTextView txtRequestServiceProvider;

  public final CustomTextView txtRequestTimeNow;

  public final CustomTextView txtRequestTimeTitle;

  public final CustomTextView txtServiceRequestDescription;

  public final CustomTextView txtViewDocument;

  public final setStackedBackground viewAccept;

  public final setStackedBackground viewDocumentLinearLayout;

  public final LinearLayout viewMainPdfScroll;

  public final ScrollView viewMainScroll;

  public final setStackedBackground viewPurpose;

  public final setAppSearchData webLayoutGroup;

  public final CustomTextView youHaveSignDataDisplay;

  static {
    NAME_SEED = 130;
    // Tick starts at 0. A full pass through bind leaves viewTick at its starting value modulo 128,
    // and every step bind adds keeps it even. With viewTick = 0, the first guard sees 39 (odd),
    // the title guard sees 100 (even) and the purpose guard sees 107 (odd), so none of the
    // throwing branches run. Changing any step constant can break this.
    decryptTick = 0;
    decryptTock = 1;
    viewTick = 0;
    viewTock = 1;
    indexKey = -1014501998;
    lengthKey = 272896725;
    firstCharKey = 695783850;
    encodedBytes = new byte[] {};
  }

  // Decodes an encrypted string into out[0]; lookups go through reflectively loaded helpers.
  private static void decryptString(short shift, int charIndex, int lengthIndex, byte xorKey, int start,
      Object[] out) {
    // Carries index, count, current and previous between the reflective first-character call and
    // the loop that follows it.
    DecryptState state = new DecryptState();
    StringBuilder builder = new StringBuilder();
    int length;
    try {
      // The helper is cached under this key, and on a miss it is loaded from computed arguments.
      // Each platform term reduces to a constant for ordinary values; for example, a fading edge
      // length below 65536 shifted right by 16 gives 0, and getCapsMode with no requested modes
      // gives 0.
      Object method = ReflectionCache.get(416509541);
      if (method == null) {
        byte nameLength = (byte) NAME_DATA.length;
        byte nameStart = (byte) (nameLength - 4);
        method = ReflectionCache.load(414 - (ViewConfiguration.getFadingEdgeLength() >> 16),
            (ViewConfiguration.getTouchSlop() >> 8) + 17, (char) TextUtils.getCapsMode("", 0, 0),
            2143312471, false, decodeName(nameLength, nameStart, nameStart),
            new Class[] {int.class, int.class});
      }
      // The helper maps lengthIndex with lengthKey to a length. If it returns -1, the length is
      // read from the tables below; otherwise the returned value is used directly.
      length = (Integer) ((Method) method).invoke(null, lengthIndex, lengthKey);
    } catch (Throwable e) {
      throw rethrowCause(e);
    }

    int fromBytes;
    // The -1 result sets fromBytes to 1, which later also adds 1 to the starting index.
    if (length == -1) {
      int tock = decryptTock + 23;
      decryptTick = tock % 128;
      fromBytes = 1;
    } else {
      fromBytes = 0;
    }

    if (fromBytes == 1) {
      // Each byte is passed through a second cached helper into a new array. Only the null check
      // at the next step reads the result, and encodedBytes itself is not replaced.
      byte[] bytes = encodedBytes;
      if (bytes != null) {
        int tick = decryptTick + 1;
        decryptTock = tick % 128;
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
          try {
            Object method = ReflectionCache.get(-1728872);
            if (method == null) {
              long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              method = ReflectionCache.load(1371 - ExpandableListView.getPackedPositionGroup(0L),
                  Long.signum(childPosition) + 19, (char) Drawable.resolveOpacity(0, 0), -1728664918,
                  false, decodeName((short) 0, (byte) 0, (byte) 0), new Class[] {int.class});
            }
            // The Byte result is unboxed into the copy; any exception from the helper is unwrapped
            // by rethrowCause.
            decoded[i] = (Byte) ((Method) method).invoke(null, (int) bytes[i]);
          } catch (Throwable e) {
            throw rethrowCause(e);
          }
        }
        bytes = decoded;
      }
      if (bytes != null) {
        byte[] source = encodedBytes;
        int index;
        try {
          Object method = ReflectionCache.get(416509541);
          if (method == null) {
            byte nameLength = (byte) NAME_DATA.length;
            byte nameStart = (byte) (nameLength - 4);
            method = ReflectionCache.load((ViewConfiguration.getWindowTouchSlop() >> 8) + 414,
                (ViewConfiguration.getTouchSlop() >> 8) + 17,
                (char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())), 2143312471, false,
                decodeName(nameLength, nameStart, nameStart), new Class[] {int.class, int.class});
          }
          // Gets the position in encodedBytes that holds the masked length, from start and
          // indexKey.
          index = (Integer) ((Method) method).invoke(null, start, indexKey);
        } catch (Throwable e) {
          throw rethrowCause(e);
        }
        // The outer byte cast keeps the length in -128..127, and the short branch keeps it in
        // -32768..32767. A length of zero or less skips all decoding, so out[0] becomes the empty
        // string.
        length = (byte) ((byte) (int) (source[index] ^ MASK) + (int) (lengthKey ^ MASK));
      } else {
        length = (short) ((short) (int) (encodedShorts[start + (int) (indexKey ^ MASK)] ^ MASK)
            + (int) (lengthKey ^ MASK));
      }
    }

    // Characters are produced only for a positive length. The first comes from a reflective helper
    // and each later one is derived from the character before it.
    if (length > 0) {
      int tock = decryptTock + 15;
      decryptTick = tock % 128;
      // Sets the read start at the far end of the run, from start plus length minus 2, plus the
      // indexKey offset, plus 1 for the byte source. The loop then walks down from here.
      state.index = start + length - 2 + (int) (indexKey ^ MASK) + (fromBytes != 1 ? 0 : 1);
      Object first;
      try {
        Object method = ReflectionCache.get(1131309483);
        if (method == null) {
          float maxVolume = AudioTrack.getMaxVolume();
          long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
          method = ReflectionCache.load(1571 - (ViewConfiguration.getTapTimeout() >> 16),
              (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34,
              (char) (-1 - Long.signum(childPosition)), 612195737, false,
              decodeName((short) 1, (byte) 0, (byte) 0),
              new Class[] {Object.class, int.class, int.class, Object.class});
        }
        // The helper receives state, charIndex, firstCharKey and builder. Its return value is
        // treated as the StringBuilder to append to, and state.current is read as the first
        // character afterward.
        first = ((Method) method).invoke(null, state, charIndex, firstCharKey, builder);
      } catch (Throwable e) {
        throw rethrowCause(e);
      }
      ((StringBuilder) first).append(state.current);
      state.previous = state.current;

      // The unmasked copy only decides hasBytes. The loop still reads encodedBytes and applies the
      // mask itself.
      byte[] bytes = encodedBytes;
      if (bytes != null) {
        byte[] unmasked = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
          unmasked[i] = (byte) (int) (bytes[i] ^ MASK);
        }
        bytes = unmasked;
      }
      boolean hasBytes;
      if (bytes != null) {
        hasBytes = true;
      } else {
        int tick = decryptTick + 7;
        decryptTock = tick % 128;
        hasBytes = false;
      }

      // Remaining characters are read backwards, each relative to the previous one.
      state.count = 1;
      while (state.count < length) {
        if (hasBytes) {
          // state.index is decremented after each read, so characters are taken from right to
          // left. Each one is previous plus ((value + shift) ^ xorKey); for example, a previous
          // char 65 and a mixed term of 2 give 67.
          byte value = (byte) (int) (encodedBytes[state.index--] ^ MASK);
          state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
        } else {
          short value = (short) (int) (encodedShorts[state.index--] ^ MASK);
          state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
        }
        builder.append(state.current);
        state.previous = state.current;
        // The loop starts count at 1 because the first character is already appended, so it runs
        // length minus 1 times and the string ends up length characters long.
        state.count++;
      }
    }
    // out[0] is always written, even when length is not positive, so callers can always read and
    // cast element 0.
    out[0] = builder.toString();
  }

  /**
   * Only bind calls this, after it has null-checked every argument, so no field is ever null. The
   * root is stored only so getRoot can return it.
   */
  private FragmentAuthenWebviewSignDataDisplayScreenBinding(ScrollView rootView,
      onStop authenSignBtn, onStop authenSignCancel,
      CustomButton cancelDigital, setSelected guidelineH1,
      setSelected guidelineH2, setSelected guidelineH4, setSelected guidelineV1,
      setSelected guidelineV2, setSelected guidelineV5, setSelected guidelineV8,
      ImageView imageMenuBack, ImageView imgIconProvider,
      ImageView imgOpenDocument, ImageView imgPreview,
      pointerByRefToString materialDesignBallScaleRippleLoader,
      CustomTextView nfcRequiredTextView, getErrorString pdfView,
      pointerByRefToString progressBarWEB, CustomButton signDigital,
      ToggleButton switchOnOff, ToggleButton switchPurposeOnOff,
      TextView textDescription, setShortcut title,
      CustomTextView txtAuthenticateRequestTitle,
      CustomTextView txtCustomerOnlineRegOnboarding,
      CustomTextView txtNationalBankOfKuwait,
      CustomTextView txtNationalBankOfKuwaitAccept,
      CustomTextView txtNationalBankOfKuwaitDescription,
      CustomTextView txtPurposeOfSigning,
      CustomTextView txtPurposeOfSigningValue,
      CustomTextView txtRequestServiceProvider,
      CustomTextView txtRequestTimeNow, CustomTextView txtRequestTimeTitle,
      CustomTextView txtServiceRequestDescription,
      CustomTextView txtViewDocument, setStackedBackground viewAccept,
      setStackedBackground viewDocumentLinearLayout, LinearLayout viewMainPdfScroll,
      ScrollView viewMainScroll, setStackedBackground viewPurpose,
      setAppSearchData webLayoutGroup, CustomTextView youHaveSignDataDisplay) {
    this.rootView = rootView;
    this.authenSignBtn = authenSignBtn;
    this.authenSignCancel = authenSignCancel;
    this.cancelDigital = cancelDigital;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH4 = guidelineH4;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV5 = guidelineV5;
    this.guidelineV8 = guidelineV8;
    this.imageMenuBack = imageMenuBack;
    this.imgIconProvider = imgIconProvider;
    this.imgOpenDocument = imgOpenDocument;
    this.imgPreview = imgPreview;
    this.materialDesignBallScaleRippleLoader = materialDesignBallScaleRippleLoader;
    this.nfcRequiredTextView = nfcRequiredTextView;
    this.pdfView = pdfView;
    this.progressBarWEB = progressBarWEB;
    this.signDigital = signDigital;
    this.switchOnOff = switchOnOff;
    this.switchPurposeOnOff = switchPurposeOnOff;
    this.textDescription = textDescription;
    this.title = title;
    this.txtAuthenticateRequestTitle = txtAuthenticateRequestTitle;
    this.txtCustomerOnlineRegOnboarding = txtCustomerOnlineRegOnboarding;
    this.txtNationalBankOfKuwait = txtNationalBankOfKuwait;
    this.txtNationalBankOfKuwaitAccept = txtNationalBankOfKuwaitAccept;
    this.txtNationalBankOfKuwaitDescription = txtNationalBankOfKuwaitDescription;
    this.txtPurposeOfSigning = txtPurposeOfSigning;
    this.txtPurposeOfSigningValue = txtPurposeOfSigningValue;
    this.txtRequestServiceProvider = txtRequestServiceProvider;
    this.txtRequestTimeNow = txtRequestTimeNow;
    this.txtRequestTimeTitle = txtRequestTimeTitle;
    this.txtServiceRequestDescription = txtServiceRequestDescription;
    this.txtViewDocument = txtViewDocument;
    this.viewAccept = viewAccept;
    this.viewDocumentLinearLayout = viewDocumentLinearLayout;
    this.viewMainPdfScroll = viewMainPdfScroll;
    this.viewMainScroll = viewMainScroll;
    this.viewPurpose = viewPurpose;
    this.webLayoutGroup = webLayoutGroup;
    this.youHaveSignDataDisplay = youHaveSignDataDisplay;
  }

  /**
   * The result is always rootView. The two viewTock writes only move the shared counter and do not
   * affect what is returned.
   */
  public final ScrollView getRoot() {
    int tick = viewTick;
    viewTock = (tick + 93) % 128;
    ScrollView root = rootView;
    viewTock = (tick + 123) % 128;
    return root;
  }

  public static FragmentAuthenWebviewSignDataDisplayScreenBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    int step = viewTick + 99;
    viewTock = step % 128;
    // The layout is inflated without attaching it, so the call returns the layout's own root
    // rather than the parent. bind needs that root, because it casts it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_authen_webview_sign_data_display_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails. When it is false,
    // parent only supplies layout parameters to the inflater.
    if (attachToParent) {
      step = viewTick + 47;
      viewTock = step % 128;
      parent.addView(root);
      step = viewTick + 5;
      viewTock = step % 128;
    }
    return bind(root);
  }

  /**
   * Each id is tried in order, and the first null result stops the search. rootView must be a
   * ScrollView, or the final constructor call fails with a ClassCastException.
   */
  public static FragmentAuthenWebviewSignDataDisplayScreenBinding bind(View rootView) {
    int step = viewTick + 39;
    viewTock = step % 128;
    // With viewTick even, as traced at the static initializer, step is odd and this branch is
    // skipped.
    if (step % 2 == 0) {
      getStrokeColor.write(rootView, R.id.authen_sign_btn);
      ((Object) null).hashCode();
      throw null;
    }

    // Holds the last id tried, so the failure path after the labelled block can report exactly
    // which id produced null.
    int id;
    // Leaving this block with break means a lookup returned null. Only the return inside the block
    // avoids the throw at its end.
    missingId: {
      id = R.id.authen_sign_btn;
      onStop authenSignBtn = (onStop) getStrokeColor.write(rootView, id);
      if (authenSignBtn == null) {
        break missingId;
      }

      id = R.id.authen_sign_cancel;
      onStop authenSignCancel = (onStop) getStrokeColor.write(rootView, id);
      if (authenSignCancel == null) {
        break missingId;
      }

      id = R.id.cancel_digital;
      CustomButton cancelDigital = (CustomButton) getStrokeColor.write(rootView, id);
      if (cancelDigital == null) {
        break missingId;
      }

      id = R.id.guideline_h1;
      setSelected guidelineH1 = (setSelected) getStrokeColor.write(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guideline_h2;
      setSelected guidelineH2 = (setSelected) getStrokeColor.write(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guideline_h4;
      setSelected guidelineH4 = (setSelected) getStrokeColor.write(rootView, id);
      if (guidelineH4 == null) {
        break missingId;
      }

      id = R.id.guideline_v1;
      setSelected guidelineV1 = (setSelected) getStrokeColor.write(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guideline_v2;
      setSelected guidelineV2 = (setSelected) getStrokeColor.write(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guideline_v5;
      setSelected guidelineV5 = (setSelected) getStrokeColor.write(rootView, id);
      if (guidelineV5 == null) {
        break missingId;
      }

      id = R.id.guideline_v8;
      setSelected guidelineV8 = (setSelected) getStrokeColor.write(rootView, id);
      if (guidelineV8 == null) {
        break missingId;
      }

      id = R.id.image_menu_back;
      ImageView imageMenuBack = (ImageView) getStrokeColor.write(rootView, id);
      if (imageMenuBack == null) {
        break missingId;
      }

      id = R.id.img_icon_provider;
      ImageView imgIconProvider = (ImageView) getStrokeColor.write(rootView, id);
      if (imgIconProvider == null) {
        break missingId;
      }

      id = R.id.img_openDocument;
      ImageView imgOpenDocument = (ImageView) getStrokeColor.write(rootView, id);
      if (imgOpenDocument == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = (ImageView) getStrokeColor.write(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.material_design_ball_scale_ripple_loader;
      pointerByRefToString materialDesignBallScaleRippleLoader =
          (pointerByRefToString) getStrokeColor.write(rootView, id);
      if (materialDesignBallScaleRippleLoader == null) {
        break missingId;
      }

      id = R.id.nfc_required_text_view;
      CustomTextView nfcRequiredTextView = (CustomTextView) getStrokeColor.write(rootView, id);
      if (nfcRequiredTextView == null) {
        break missingId;
      }

      // Counter updates between lookups change only the shared state. They never change which id
      // is tried next.
      step = viewTock + 5;
      viewTick = step % 128;

      id = R.id.pdfView;
      getErrorString pdfView = (getErrorString) getStrokeColor.write(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      step = viewTick + 97;
      viewTock = step % 128;

      id = R.id.progress_bar_WEB;
      pointerByRefToString progressBarWEB = (pointerByRefToString) getStrokeColor.write(rootView, id);
      if (progressBarWEB == null) {
        break missingId;
      }

      step = viewTick + 89;
      viewTock = step % 128;

      id = R.id.sign_digital;
      CustomButton signDigital = (CustomButton) getStrokeColor.write(rootView, id);
      if (signDigital == null) {
        break missingId;
      }

      id = R.id.switch_on_off;
      ToggleButton switchOnOff = (ToggleButton) getStrokeColor.write(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.switch_purpose_on_off;
      ToggleButton switchPurposeOnOff = (ToggleButton) getStrokeColor.write(rootView, id);
      if (switchPurposeOnOff == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = (TextView) getStrokeColor.write(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      step = viewTock + 95;
      viewTick = step % 128;
      // At this point step is viewTock plus 95. When viewTick started even, this is even, as in
      // the 5 + 95 = 100 case, so the guard passes.
      if (step % 2 != 0) {
        getStrokeColor.write(rootView, R.id.title);
        throw null;
      }

      id = R.id.title;
      setShortcut title = (setShortcut) getStrokeColor.write(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_authenticate_request_title;
      CustomTextView txtAuthenticateRequestTitle = (CustomTextView) getStrokeColor.write(rootView, id);
      if (txtAuthenticateRequestTitle == null) {
        break missingId;
      }

      id = R.id.txt_customer_online_reg_onboarding;
      CustomTextView txtCustomerOnlineRegOnboarding = (CustomTextView) getStrokeColor.write(rootView, id);
      if (txtCustomerOnlineRegOnboarding == null) {
        break missingId;
      }

      id = R.id.txt_national_bank_of_kuwait;
      CustomTextView txtNationalBankOfKuwait = (CustomTextView) getStrokeColor.write(rootView, id);
      if (txtNationalBankOfKuwait == null) {
        break missingId;
      }

      step = viewTock + 35;
      viewTick = step % 128;

      id = R.id.txt_national_bank_of_kuwait_accept;
      CustomTextView txtNationalBankOfKuwaitAccept = (CustomTextView) getStrokeColor.write(rootView, id);
      if (txtNationalBankOfKuwaitAccept == null) {
        break missingId;
      }

      id = R.id.txt_national_bank_of_kuwait_description;
      CustomTextView txtNationalBankOfKuwaitDescription =
          (CustomTextView) getStrokeColor.write(rootView, id);
      if (txtNationalBankOfKuwaitDescription == null) {
        break missingId;
      }

      step = viewTick + 67;
      viewTock = step % 128;

      id = R.id.txt_purpose_of_signing;
      CustomTextView txtPurposeOfSigning = (CustomTextView) getStrokeColor.write(rootView, id);
      // This guard runs after the lookup, so the id has already been fetched before the parity is
      // checked. With an even starting viewTick, step is odd here, as in 40 + 67 = 107.
      if (step % 2 == 0) {
        int trap = 53 / 0;
      }
      if (txtPurposeOfSigning == null) {
        break missingId;
      }

      step = viewTock + 109;
      viewTick = step % 128;

      id = R.id.txt_purpose_of_signing__value;
      CustomTextView txtPurposeOfSigningValue = (CustomTextView) getStrokeColor.write(rootView, id);
      if (txtPurposeOfSigningValue == null) {
        break missingId;
      }

      id = R.id.txt_request_service_provider;
      CustomTextView txtRequestServiceProvider = (CustomTextView) getStrokeColor.write(rootView, id);
      if (txtRequestServiceProvider == null) {
        break missingId;
      }

      id = R.id.txt_request_time_now;
      CustomTextView txtRequestTimeNow = (CustomTextView) getStrokeColor.write(rootView, id);
      if (txtRequestTimeNow == null) {
        break missingId;
      }

      id = R.id.txt_request_time_title;
      CustomTextView txtRequestTimeTitle = (CustomTextView) getStrokeColor.write(rootView, id);
      if (txtRequestTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_service_request_description;
      CustomTextView txtServiceRequestDescription = (CustomTextView) getStrokeColor.write(rootView, id);
      if (txtServiceRequestDescription == null) {
        break missingId;
      }

      step = viewTick + 79;
      viewTock = step % 128;

      id = R.id.txt_view_document;
      CustomTextView txtViewDocument = (CustomTextView) getStrokeColor.write(rootView, id);
      if (txtViewDocument == null) {
        break missingId;
      }

      // This step returns viewTick to its value on entry modulo 128; with viewTick = 0 it computes
      // 39 + 89 = 128, which gives 0.
      step = viewTock + 89;
      viewTick = step % 128;

      id = R.id.viewAccept;
      setStackedBackground viewAccept = (setStackedBackground) getStrokeColor.write(rootView, id);
      if (viewAccept == null) {
        break missingId;
      }

      id = R.id.viewDocumentLinearLayout;
      setStackedBackground viewDocumentLinearLayout = (setStackedBackground) getStrokeColor.write(rootView, id);
      if (viewDocumentLinearLayout == null) {
        break missingId;
      }

      id = R.id.viewMainPdfScroll;
      LinearLayout viewMainPdfScroll = (LinearLayout) getStrokeColor.write(rootView, id);
      if (viewMainPdfScroll == null) {
        break missingId;
      }

      id = R.id.viewMainScroll;
      ScrollView viewMainScroll = (ScrollView) getStrokeColor.write(rootView, id);
      if (viewMainScroll == null) {
        break missingId;
      }

      id = R.id.viewPurpose;
      setStackedBackground viewPurpose = (setStackedBackground) getStrokeColor.write(rootView, id);
      if (viewPurpose == null) {
        break missingId;
      }

      id = R.id.web_layout_group;
      setAppSearchData webLayoutGroup = (setAppSearchData) getStrokeColor.write(rootView, id);
      if (webLayoutGroup == null) {
        break missingId;
      }

      id = R.id.you_have_sign_data_display;
      CustomTextView youHaveSignDataDisplay = (CustomTextView) getStrokeColor.write(rootView, id);
      if (youHaveSignDataDisplay == null) {
        break missingId;
      }

      // Reaches this point only when every lookup is non-null. The root cast here is what requires
      // the layout's top view to be a ScrollView.
      return new FragmentAuthenWebviewSignDataDisplayScreenBinding((ScrollView) rootView,
          authenSignBtn, authenSignCancel, cancelDigital, guidelineH1, guidelineH2, guidelineH4,
          guidelineV1, guidelineV2, guidelineV5, guidelineV8, imageMenuBack, imgIconProvider,
          imgOpenDocument, imgPreview, materialDesignBallScaleRippleLoader, nfcRequiredTextView,
          pdfView, progressBarWEB, signDigital, switchOnOff, switchPurposeOnOff, textDescription,
          title, txtAuthenticateRequestTitle, txtCustomerOnlineRegOnboarding, txtNationalBankOfKuwait,
          txtNationalBankOfKuwaitAccept, txtNationalBankOfKuwaitDescription, txtPurposeOfSigning,
          txtPurposeOfSigningValue, txtRequestServiceProvider, txtRequestTimeNow, txtRequestTimeTitle,
          txtServiceRequestDescription, txtViewDocument, viewAccept, viewDocumentLinearLayout,
          viewMainPdfScroll, viewMainScroll, viewPurpose, webLayoutGroup, youHaveSignDataDisplay);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a valid resource, which
    // would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    Object[] message = new Object[1];
    // Each platform term reduces to a constant: normalizeMetaState(0) and argb(0,0,0,0) are 0, and
    // rgb(0,0,0) is opaque black. So shift is 19 and lengthIndex is -99. xorKey is 102 and start
    // is 742129883 whenever the scroll delay shifted right by 16 and the scrollbar size shifted
    // right by 8 both give 0.
    decryptString((short) (19 - KeyEvent.normalizeMetaState(0)), -960283344 - Color.argb(0, 0, 0, 0),
        -16777315 - Color.rgb(0, 0, 0), (byte) (102 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
        742129883 - (ViewConfiguration.getScrollBarSize() >> 8), message);
    // The decoded prefix is interned and then joined with the full resource name of the id that
    // produced null.
    throw new NullPointerException(((String) message[0]).intern().concat(missingId));
  }

  // Builds the name of a reflectively loaded helper from NAME_DATA.
  private static String decodeName(short base, byte lastIndex, byte start) {
    // The output holds lastIndex*2+1 bytes. The first byte is 105 - base*2, so base 0 gives 105
    // and base 1 gives 103. Each later byte subtracts the next data entry from the one before it.
    int last = lastIndex * 2;
    int value = 105 - base * 2;
    int position = 4 - start * 2;
    byte[] data = NAME_DATA;
    byte[] out = new byte[last + 1];
    int index = 0;
    // With no table, value and position are derived from last and position instead, before the
    // loop runs.
    if (data == null) {
      value = last + -position;
      position++;
    }
    while (true) {
      out[index] = (byte) value;
      if (index == last) {
        // This String constructor takes a high byte of 0, so each byte becomes the char of its
        // unsigned value; for example, a byte of -1 becomes char 255.
        return new String(out, 0);
      }
      index++;
      value += -data[position];
      position++;
    }
  }

  // Rethrows the cause of a failed reflective call, or the failure itself.
  private static RuntimeException rethrowCause(Throwable thrown) {
    // Method.invoke wraps any exception thrown by the target in InvocationTargetException.
    // Unwrapping it lets callers see the helper's own exception; with no cause, the original
    // throwable is rethrown.
    Throwable cause = thrown.getCause();
    return sneakyThrow(cause != null ? cause : thrown);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so any throwable, checked or not, leaves here unchanged.
    // The declared RuntimeException return type exists only so callers can write throw, since this
    // method never returns normally.
    throw (T) thrown;
  }
}
