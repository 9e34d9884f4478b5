package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import common.GuidelineView;
import common.KwtContainer;
import support.MethodLookup;
import common.PlayfairState;
import common.RootLayout;
import common.ViewFinder;

/**
 * Binds the views of the inflated personal-details layout to typed fields. inflate inflates the
 * layout without attaching it, optionally adds it to the parent, and hands the root to bind. bind
 * looks up each child by id in a fixed order and builds an instance only when every lookup is
 * non-null. On the first null lookup it builds a message from decodeString plus the resource name
 * of that id and throws NullPointerException. decodeString reads cipherTable and cipherKey and
 * uses reflective calls. getRoot, inflate, bind and decodeString all update the static counter
 * pairs.
 */
public final class MiPersonalDetailsVerifiedFragmentBinding {
  /**
   * Source bytes read by decodeName, one per character after the first; a call that asks for a
   * single character returns before reading any of them.
   */
  private static final byte[] NAME_BYTES = {};
  private static final int NAME_SEED = 198;

  // Control-flow counters used by the string decoder.
  private static int decodeSeed = 0;
  private static int decodeState = 1;

  // Control-flow counters used by the binding methods.
  private static int flowSeed = 0;
  private static int flowState = 1;

  /**
   * Lookup grid for decodeString; each entry is passed through a reflectively found method into a
   * new array before use, so this array itself is never changed.
   */
  private static char[] cipherTable = new char[]{};
  /**
   * Converted by the same reflective method as the table entries; the converted value is then used
   * as the row width of the grid, so index = row * key + column.
   */
  private static char cipherKey = '\u3167';

  public final CustomTextView cardSerialNumTxt;

  public final LinearLayout civilIdDataLinerLayout;

  public final ScrollView civilIdDataScrollView;

  public final ImageView countryFlagImgvew;

  public final CustomTextView countryNameTxt;

  public final CustomTextView dobTxt;

  public final CustomTextView documentNoUnit;

  public final CustomTextView documentNumTxt;

  public final CustomTextView expTxt;

  public final CustomTextView gender;

  public final GuidelineView guideline;

  public final GuidelineView guideline1;

  public final GuidelineView guideline2;

  public final LinearLayout linearLayout5;

  public final LinearLayout lnrCovid19;

  public final ImageView lnrCovid19Arrow;

  public final RelativeLayout lnrIndicators;

  public final CustomTextView moiRefNoTxt;

  public final KwtContainer moiRefOnlyKwtLl;

  public final CustomTextView moiTextDisplay;

  public final CustomTextView passportRefNoTxt;

  public final KwtContainer passportRefOnlyKwtLl;

  public final CustomTextView passportTextDisplay;

  /**
   * Refers to the same object as rootView, because bind casts the root itself to fill this field
   * instead of looking up a child.
   */
  public final RootLayout rootLlHome;

  public final CustomTextView textCenter;

  public final CustomTextView textCovidTitle;

  public final CustomTextView textCovidVaccineNotDone;

  public final CustomTextView textDob;

  public final CustomTextView textExpiryDate;

  public final CustomTextView textGender;

  public final CustomTextView textNationality;

  /**
   * Returned by getRoot; bind passes the view it was given, so it is the top of the inflated
   * layout.
   */
  private final RootLayout rootView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null; no field is null on that path.
   */
  private MiPersonalDetailsVerifiedFragmentBinding(RootLayout rootView,
      CustomTextView cardSerialNumTxt, LinearLayout civilIdDataLinerLayout,
      ScrollView civilIdDataScrollView, ImageView countryFlagImgvew,
      CustomTextView countryNameTxt, CustomTextView dobTxt,
      CustomTextView documentNoUnit, CustomTextView documentNumTxt,
      CustomTextView expTxt, CustomTextView gender,
      GuidelineView guideline, GuidelineView guideline1,
      GuidelineView guideline2, LinearLayout linearLayout5,
      LinearLayout lnrCovid19, ImageView lnrCovid19Arrow,
      RelativeLayout lnrIndicators, CustomTextView moiRefNoTxt,
      KwtContainer moiRefOnlyKwtLl, CustomTextView moiTextDisplay,
      CustomTextView passportRefNoTxt, KwtContainer passportRefOnlyKwtLl,
      CustomTextView passportTextDisplay, RootLayout rootLlHome,
      CustomTextView textCenter, CustomTextView textCovidTitle,
      CustomTextView textCovidVaccineNotDone, CustomTextView textDob,
      CustomTextView textExpiryDate, CustomTextView textGender,
      CustomTextView textNationality) {
    this.rootView = rootView;
    this.cardSerialNumTxt = cardSerialNumTxt;
    this.civilIdDataLinerLayout = civilIdDataLinerLayout;
    this.civilIdDataScrollView = civilIdDataScrollView;
    this.countryFlagImgvew = countryFlagImgvew;
    this.countryNameTxt = countryNameTxt;
    this.dobTxt = dobTxt;
    this.documentNoUnit = documentNoUnit;
    this.documentNumTxt = documentNumTxt;
    this.expTxt = expTxt;
    this.gender = gender;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.linearLayout5 = linearLayout5;
    this.lnrCovid19 = lnrCovid19;
    this.lnrCovid19Arrow = lnrCovid19Arrow;
    this.lnrIndicators = lnrIndicators;
    this.moiRefNoTxt = moiRefNoTxt;
    this.moiRefOnlyKwtLl = moiRefOnlyKwtLl;
    this.moiTextDisplay = moiTextDisplay;
    this.passportRefNoTxt = passportRefNoTxt;
    this.passportRefOnlyKwtLl = passportRefOnlyKwtLl;
    this.passportTextDisplay = passportTextDisplay;
    this.rootLlHome = rootLlHome;
    this.textCenter = textCenter;
    this.textCovidTitle = textCovidTitle;
    this.textCovidVaccineNotDone = textCovidVaccineNotDone;
    this.textDob = textDob;
    this.textExpiryDate = textExpiryDate;
    this.textGender = textGender;
    this.textNationality = textNationality;
  }

  public final RootLayout getRoot() {
    // Advances the shared counters before returning; since each counter is only ever set to a
    // non-negative sum modulo 128, both stay in the range 0 to 127.
    int step = flowSeed + 33;
    flowState = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return rootView;
  }

  public static MiPersonalDetailsVerifiedFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int step = flowSeed + 57;
    flowState = step % 128;
    // The parent is passed with attach set to false, so the inflater can use it for layout
    // parameters without adding the view; adding is then done explicitly below only when asked.
    // With attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.mi_personal_details_verified_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any expected id, so a layout change that drops or renames a
    // view surfaces here rather than as a null field later.
    MiPersonalDetailsVerifiedFragmentBinding binding = bind(root);
    step = flowSeed + 49;
    flowState = step % 128;
    return binding;
  }

  // Decodes an obfuscated string with a Playfair-style substitution table.
  private static void decodeString(char[] data, byte shift, int length, Object[] out) {
    try {
      // Holds the current pair position, the two characters and their row and column values across
      // the loop and the reflective calls.
      PlayfairState state = new PlayfairState();
      char[] table = cipherTable;
      // Each table character is converted one at a time into a fresh array of the same length, and
      // the converted array replaces the local reference only after the loop completes.
      if (table != null) {
        int tableLength = table.length;
        char[] mapped = new char[tableLength];
        int index = 0;
        while (index < tableLength) {
          char original = table[index];
          char converted;
          try {
            Object[] args = {(int) original};
            // find is tried first with a numeric key; only when it returns null is resolve called,
            // with a name built by decodeName and a single int parameter, and the returned Method
            // is invoked statically.
            Object method = MethodLookup.find(127419691);
            if (method == null) {
              int offset = TextUtils.lastIndexOf("", '0', 0) + 681;
              int count = TextUtils.getOffsetBefore("", 0) + 15;
              char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 50200);
              byte low = (byte) 0;
              byte high = (byte) (low + 1);
              method = MethodLookup.resolve(offset, count, seed, 1619751193, false,
                  decodeName(low, high, (byte) (high - 1)), new Class[]{int.class});
            }
            converted = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps anything the target throws in InvocationTargetException, so the
            // cause is rethrown to surface the target's own exception; the outer catch then passes
            // it on unchanged through sneakyThrow.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mapped[index] = converted;
          index++;
          int step = decodeSeed + 71;
          decodeState = step % 128;
        }
        table = mapped;
      }

      char key;
      try {
        Object[] args = {(int) cipherKey};
        Object method = MethodLookup.find(127419691);
        if (method == null) {
          int offset = TextUtils.lastIndexOf("", '0', 0) + 681;
          float complex = TypedValue.complexToFloat(0);
          int count = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 15;
          char seed = (char) (50199 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
          byte low = (byte) 0;
          byte high = (byte) (low + 1);
          method = MethodLookup.resolve(offset, count, seed, 1619751193, false,
              decodeName(low, high, (byte) (high - 1)), new Class[]{int.class});
        }
        // Same reflective method as for the table, found the same way, applied to cipherKey to get
        // the row width used in every index computation below.
        key = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      char[] result = new char[length];
      int pairLength;
      if (length % 2 != 0) {
        int step = decodeState + 93;
        decodeSeed = step % 128;
        if (step % 2 != 0) {
          pairLength = length + 20;
          result[pairLength] = (char) (data[pairLength] / shift);
        } else {
          // With an odd length the last character has no partner, so it is decoded alone by
          // subtracting shift and kept out of the pair loop; for length 7 the loop covers indexes
          // 0 to 5 and index 6 is handled here.
          pairLength = length - 1;
          result[pairLength] = (char) (data[pairLength] - shift);
        }
      } else {
        pairLength = length;
      }

      // A length of zero or one skips the pair loop, leaving at most the single trailing character
      // decoded.
      if (pairLength > 1) {
        state.position = 0;
        while (state.position < pairLength) {
          int step = decodeSeed + 7;
          decodeState = step % 128;
          state.firstChar = data[state.position];
          state.secondChar = data[state.position + 1];
          // Two equal characters cannot be placed as a pair in the grid, so each is decoded only
          // by subtracting shift.
          if (state.firstChar == state.secondChar) {
            result[state.position] = (char) (state.firstChar - shift);
            result[state.position + 1] = (char) (state.secondChar - shift);
          } else {
            int located;
            try {
              Object[] args = {state, state, (int) key, state, state, (int) key, state, state,
                  (int) key, state, state, (int) key, state};
              // Only state and the key are passed, and the branches below read the row and column
              // fields from state after this call; the returned value is compared with
              // secondColumn to pick the case.
              Object method = MethodLookup.find(1884955977);
              if (method == null) {
                int offset = -16776755 - Color.rgb(0, 0, 0);
                int count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
                char seed = (char) (TextUtils.getCapsMode("", 0, 0) + 43286);
                byte low = (byte) 0;
                byte high = (byte) low;
                method = MethodLookup.resolve(offset, count, seed, 390664571, false,
                    decodeName(low, high, (byte) high),
                    new Class[]{Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class});
              }
              located = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            if (located == state.secondColumn) {
              // Both characters share a column.
              int firstIndex;
              try {
                Object[] args = {state, state, (int) key, (int) key, state, state, (int) key,
                    (int) key, state, (int) key, state};
                // In the shared-column case the first index comes from this second reflective
                // call, while the second index is computed directly from state.
                Object method = MethodLookup.find(211949123);
                if (method == null) {
                  method = MethodLookup.resolve(189 - ExpandableListView.getPackedPositionChild(0L),
                      AndroidCharacter.getMirror('0') - 32,
                      (char) View.MeasureSpec.getMode(0), 1806770801, false, "",
                      new Class[]{Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class});
                }
                firstIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              // No shift is applied to the second character in this case; it is read at its own
              // row and column, e.g. row 2, column 3 with width 5 gives index 13.
              int secondIndex = state.secondRow * key + state.secondColumn;
              result[state.position] = table[firstIndex];
              result[state.position + 1] = table[secondIndex];
              int columnStep = decodeState + 9;
              decodeSeed = columnStep % 128;
            } else if (state.firstRow == state.secondRow) {
              // Both characters share a row.
              state.firstColumn = (state.firstColumn + key - 1) % key;
              state.secondColumn = (state.secondColumn + key - 1) % key;
              int firstIndex = state.firstRow * key + state.firstColumn;
              int secondIndex = state.secondRow * key + state.secondColumn;
              result[state.position] = table[firstIndex];
              result[state.position + 1] = table[secondIndex];
            } else {
              // Rectangle case: swap the columns.
              int firstIndex = state.firstRow * key + state.secondColumn;
              int secondIndex = state.secondRow * key + state.firstColumn;
              result[state.position] = table[firstIndex];
              result[state.position + 1] = table[secondIndex];
            }
          }
          // Pairs are consumed two characters at a time, so the loop relies on pairLength being
          // even.
          state.position += 2;
        }
      }

      // Every position up to length is masked with the same constant, including the trailing
      // single character; positions never written start at zero and so end up equal to the mask.
      for (int index = 0; index < length; index++) {
        result[index] ^= 0x359a;
      }
      // The result is returned through the caller's array because the method itself is void.
      out[0] = new String(result);
    } catch (Throwable thrown) {
      // Any failure, checked or not, is rethrown as-is without being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  public static MiPersonalDetailsVerifiedFragmentBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the
    // first id that was missing, which the code after the block reports.
    missingId: {
      id = R.id.cardSerialNumTxt;
      // Lookups run in layout-field order and stop at the first null, so only the first missing
      // view is ever reported even if several are absent.
      CustomTextView cardSerialNumTxt = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (cardSerialNumTxt == null) {
        break missingId;
      }

      id = R.id.civilIdDataLinerLayout;
      LinearLayout civilIdDataLinerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (civilIdDataLinerLayout == null) {
        break missingId;
      }

      id = R.id.civilIdDataScrollView;
      ScrollView civilIdDataScrollView = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (civilIdDataScrollView == null) {
        break missingId;
      }

      id = R.id.countryFlagImgvew;
      ImageView countryFlagImgvew = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (countryFlagImgvew == null) {
        break missingId;
      }

      id = R.id.countryNameTxt;
      CustomTextView countryNameTxt = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (countryNameTxt == null) {
        break missingId;
      }

      int step = flowSeed + 61;
      flowState = step % 128;

      id = R.id.dobTxt;
      CustomTextView dobTxt = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (dobTxt == null) {
        break missingId;
      }

      id = R.id.documentNoUnit;
      CustomTextView documentNoUnit = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (documentNoUnit == null) {
        break missingId;
      }

      id = R.id.documentNumTxt;
      CustomTextView documentNumTxt = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (documentNumTxt == null) {
        break missingId;
      }

      id = R.id.expTxt;
      CustomTextView expTxt = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (expTxt == null) {
        break missingId;
      }

      step = flowState + 19;
      flowSeed = step % 128;

      id = R.id.gender;
      CustomTextView gender = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      step = flowSeed + 59;
      flowState = step % 128;

      id = R.id.guideline;
      if (step % 2 == 0) {
        GuidelineView guideline = (GuidelineView) ViewFinder.findChildViewById(rootView, id);
        throw null;
      }
      GuidelineView guideline = (GuidelineView) ViewFinder.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      GuidelineView guideline1 = (GuidelineView) ViewFinder.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      step = flowState + 121;
      flowSeed = step % 128;

      id = R.id.guideline2;
      GuidelineView guideline2 = (GuidelineView) ViewFinder.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      step = flowSeed + 123;
      flowState = step % 128;

      id = R.id.linearLayout5;
      if (step % 2 == 0) {
        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
        throw null;
      }
      LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.lnr_covid19;
      LinearLayout lnrCovid19 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (lnrCovid19 == null) {
        break missingId;
      }

      id = R.id.lnr_covid19_arrow;
      ImageView lnrCovid19Arrow = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (lnrCovid19Arrow == null) {
        break missingId;
      }

      id = R.id.lnrIndicators;
      RelativeLayout lnrIndicators = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (lnrIndicators == null) {
        break missingId;
      }

      id = R.id.moiRefNoTxt;
      CustomTextView moiRefNoTxt = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (moiRefNoTxt == null) {
        break missingId;
      }

      id = R.id.moiRefOnlyKwtLl;
      KwtContainer moiRefOnlyKwtLl = (KwtContainer) ViewFinder.findChildViewById(rootView, id);
      if (moiRefOnlyKwtLl == null) {
        break missingId;
      }

      id = R.id.moiTextDisplay;
      CustomTextView moiTextDisplay = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (moiTextDisplay == null) {
        break missingId;
      }

      step = flowSeed + 49;
      flowState = step % 128;

      id = R.id.passportRefNoTxt;
      if (step % 2 == 0) {
        CustomTextView passportRefNoTxt = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
        throw null;
      }
      CustomTextView passportRefNoTxt = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (passportRefNoTxt == null) {
        break missingId;
      }

      id = R.id.passportRefOnlyKwtLl;
      KwtContainer passportRefOnlyKwtLl = (KwtContainer) ViewFinder.findChildViewById(rootView, id);
      if (passportRefOnlyKwtLl == null) {
        break missingId;
      }

      id = R.id.passportTextDisplay;
      CustomTextView passportTextDisplay = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (passportTextDisplay == null) {
        break missingId;
      }

      // The root itself fills this field, so the view passed in must be a RootLayout or the cast
      // throws ClassCastException before any later lookup.
      RootLayout rootLlHome = (RootLayout) rootView;

      id = R.id.text_center;
      CustomTextView textCenter = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_covid_title;
      CustomTextView textCovidTitle = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (textCovidTitle == null) {
        break missingId;
      }

      step = flowSeed + 87;
      flowState = step % 128;

      id = R.id.text_covid_vaccine_not_done;
      CustomTextView textCovidVaccineNotDone = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (textCovidVaccineNotDone == null) {
        break missingId;
      }

      id = R.id.textDob;
      CustomTextView textDob = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (textDob == null) {
        break missingId;
      }

      id = R.id.textExpiryDate;
      CustomTextView textExpiryDate = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (textExpiryDate == null) {
        break missingId;
      }

      id = R.id.textGender;
      CustomTextView textGender = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.textNationality;
      CustomTextView textNationality = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
      if (textNationality == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; the instance is built only here, after all
      // lookups have succeeded.
      MiPersonalDetailsVerifiedFragmentBinding binding = new MiPersonalDetailsVerifiedFragmentBinding(
          (RootLayout) rootView, cardSerialNumTxt,
          civilIdDataLinerLayout, civilIdDataScrollView, countryFlagImgvew, countryNameTxt, dobTxt,
          documentNoUnit, documentNumTxt, expTxt, gender, guideline, guideline1, guideline2,
          linearLayout5, lnrCovid19, lnrCovid19Arrow, lnrIndicators, moiRefNoTxt, moiRefOnlyKwtLl,
          moiTextDisplay, passportRefNoTxt, passportRefOnlyKwtLl, passportTextDisplay, rootLlHome,
          textCenter, textCovidTitle, textCovidVaccineNotDone, textDob, textExpiryDate, textGender,
          textNationality);
      step = flowSeed + 25;
      flowState = step % 128;
      return binding;
    }
    // Reached only through a break; getResourceName turns the saved id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    long cpuTime = android.os.Process.getElapsedCpuTime();
    // The shift is 19 minus the sign of the elapsed CPU time, so 18 when the time is positive and
    // 19 when it is zero.
    byte shift = (byte) (19 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
    long packed = ExpandableListView.getPackedPositionForGroup(0);
    // The length is 31 plus the sign of the packed position, and it sets how many characters
    // decodeString writes into the message prefix.
    int length = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 31;
    Object[] decoded = new Object[1];
    decodeString(new char[]{}, shift, length, decoded);
    // The decoded prefix is joined with the resource name, and the exception is thrown instead of
    // a binding being returned, so callers of bind and inflate never receive a partly filled
    // instance.
    throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
  }

  // Builds a reflective lookup name from NAME_BYTES.
  private static String decodeName(int offset, byte base, int lengthKey) {
    // lengthKey is scaled by four and then negated into the array size and last index, so a
    // negative lengthKey asks for more characters: -1 gives five bytes and last index 4.
    int negatedLength = lengthKey * 4;
    byte[] source = NAME_BYTES;
    int sourceIndex = 3 - offset * 3;
    int value = 120 - base * 3;
    byte[] bytes = new byte[1 - negatedLength];
    int last = 0 - negatedLength;
    int index;
    if (source == null) {
      index = 0;
      value = last + value;
    } else {
      index = 0;
    }
    while (true) {
      sourceIndex++;
      // Each pass stores the running value and then adds the next source byte, so every character
      // is the previous one plus a stored difference.
      bytes[index] = (byte) value;
      if (index == last) {
        // The two-argument String constructor with a high byte of 0 maps each byte to one char of
        // the same low value.
        return new String(bytes, 0);
      }
      index++;
      value += source[sourceIndex];
    }
  }

  /**
   * The unchecked cast lets a checked Throwable leave without a throws clause, and the
   * RuntimeException return type lets callers write throw sneakyThrow(e) even though it never
   * returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
