/*
 * Holds direct references to the views of the add_home_body_fragment layout, so callers reach each
 * child without repeated lookups. inflate builds the layout, attaches it to the parent if asked,
 * and hands the root to bind. bind looks up every child by resource id through
 * getStrokeColor.write and passes each found view to the private constructor. If a lookup yields
 * null, bind stops at that id, gets its resource name, builds a message prefix with decode and
 * throws a NullPointerException. decode rebuilds a string from encodedChars through reflected
 * per-character methods fetched via MethodCache, and decodeName produces the name arguments those
 * lookups pass.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import support.MethodCache;
import o.RemainingAttempts;
import o.getStrokeColor;
import o.setAppSearchData;
import o.setOrientation;
import o.setSelected;
import o.setStackedBackground;

public final class AddHomeBodyFragmentBinding {
    /**
     * Byte table read by decodeName as a run of deltas. Its length also seeds the start value of
     * one method lookup inside decode, so changing its size changes that lookup's name argument.
     */
    private static final byte[] NAME_DATA = {};
    /**
     * Shared source table that decode slices by offset and length. decode maps it into a fresh
     * array before slicing, so the table itself is never written.
     */
    private static char[] encodedChars = {};

   /**
    * Layout root returned by getRoot. bind casts the same root object for rootLlHome, so both
    * fields refer to one view.
    */
   private final setOrientation rootView;

    /**
     * Every public view field is final and set once by the constructor. bind only calls the
     * constructor after all lookups succeed, so none of these fields is null.
     */
    public final CustomTextView cardSerialNumTxt;

    public final LinearLayout civilIdDataLinerLayout;

    public final ScrollView civilIdDataScrollView;

    public final ImageView countryFlagImgvew;

    public final CustomTextView countryNameTxt;

    public final setStackedBackground covidLinearLayout;

    public final CustomTextView covidTitleTextView;



    public final CustomTextView dobTxt;

    public final CustomTextView documentNoUnit;

    public final CustomTextView documentNumTxt;

    public final CustomTextView expTxt;

    public final CustomTextView gender;

    public final setSelected guideline;

    public final setSelected guideline1;

    public final setSelected guideline2;

    public final LinearLayout linearLayout5;

    public final setStackedBackground lnrCovid19;

    public final ImageView lnrCovid19Arrow;

    public final setStackedBackground lnrCovid19One;

    public final ImageView lnrCovid19OneArrow;

    public final setStackedBackground lnrIndicators;

    public final setStackedBackground lnrIndicatorsOne;

    public final CustomTextView moiRefNoTxt;

    public final setAppSearchData moiRefOnlyKwtLl;

    public final CustomTextView moiTextDisplay;

    public final CustomTextView passportRefNoTxt;

    public final setAppSearchData passportRefOnlyKwtLl;

    public final CustomTextView passportTextDisplay;

    /**
     * Not looked up by id: bind casts the root view itself, so this is the same object getRoot
     * returns.
     */
    public final setOrientation rootLlHome;

    public final CustomTextView textCenter;

    public final CustomTextView textCovidTitle;

    public final CustomTextView textCovidVaccineNotDone;

    public final CustomTextView textCovidVaccineNotDoneIcon;

    public final CustomTextView textCovidVaccineNotDoneOne;

    public final CustomTextView textCovidVaccineNotDoneOneIcon;



    public final CustomTextView textDob;

    public final CustomTextView textExpiryDate;

    public final CustomTextView textGender;

    public final CustomTextView textNationality;

    // Decodes an encoded string described by params and mask into out[0].
    private static void decode(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            // Used only as a mutable holder for the loop index in its write field. In the masked
            // loop, the sole advance is the reflected call that receives this object twice, so
            // that call must move write forward or the loop never ends.
            RemainingAttempts attempts = new RemainingAttempts();
            // params layout: [0] is the start offset into the table, [1] the result length, [2]
            // the amount subtracted from every char, [3] the left-rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable error;
            decoding: {
                // When the table exists, each char is passed through a reflected one-int method
                // and the result is stored in a new array. The slice below is then taken from the
                // mapped copy rather than from the raw table.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char value;
                        try {
                            Object[] args = {(int) source[index]};
                            // A cache lookup by key comes first. Only on a miss is the method
                            // resolved through the longer read overload, with arguments computed
                            // from platform calls. For example, TypedValue.complexToFloat(0) is
                            // 0.0, so the char argument is 3672.
                            Object method = MethodCache.read(-1183457156);
                            if (method == null) {
                                int first = AndroidCharacter.getMirror('0') + 18;
                                int second = 16 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.read(first, second,
                                        (char) (3672 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        -563686322, false, "", new Class[]{int.class});
                            }
                            // The null receiver means the resolved method must be static, and the
                            // boxed result is cast to Character, so it must return a char.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure leaves the labeled block at once. Control then skips to
                            // the unwrap-and-rethrow code after the block, and no partial result
                            // is written to out.
                            error = e;
                            break decoding;
                        }
                        mapped[index] = value;
                    }
                    source = mapped;
                }
                // Copies length chars starting at offset. If offset plus length exceeds the table
                // size, arraycopy throws IndexOutOfBoundsException, which escapes through the
                // outer catch.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // One mask byte per output char: a 1 selects the first two-argument method, and
                // any other value selects the second. Each call sees the current char and the
                // previously produced char, starting from '\0'. Every output therefore depends on
                // the one before, positions must run in order, and the mask must be at least
                // length long.
                if (mask != null) {
                    char[] unmasked = new char[length];
                    attempts.write = 0;
                    char previous = '\0';
                    while (attempts.write < length) {
                        boolean masked = mask[attempts.write] == 1;
                        int position = attempts.write;
                        char current = chars[attempts.write];
                        char value;
                        try {
                            // Argument order matters: the current char goes in slot 0 and the
                            // previous output in slot 1. Swapping them feeds the methods different
                            // inputs.
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method;
                            if (masked) {
                                method = MethodCache.read(-531703238);
                                if (method == null) {
                                    int first = 1552 - Color.argb(0, 0, 0, 0);
                                    int second = Color.rgb(0, 0, 0) + 16777235;
                                    char third = (char) (KeyEvent.getDeadChar(0, 0) + 47630);
                                    byte start = (byte) 1;
                                    byte index = (byte) -start;
                                    // The name argument comes from decodeName with start 1, index
                                    // -1 and count 0. The masked branch and the plain branch
                                    // differ only in the start value and cache keys passed.
                                    method = MethodCache.read(first, second, third, -2023887352, false,
                                            decodeName(start, index, (byte) (index + 1)),
                                            new Class[]{int.class, int.class});
                                }
                            } else {
                                method = MethodCache.read(-1980407106);
                                if (method == null) {
                                    int first = 357 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    int second = View.getDefaultSize(0, 0) + 11;
                                    char third = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    byte start = (byte) 0;
                                    byte index = (byte) (start - 1);
                                    method = MethodCache.read(first, second, third, -286894452, false,
                                            decodeName(start, index, (byte) (index + 1)),
                                            new Class[]{int.class, int.class});
                                }
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        unmasked[position] = value;
                        // Read back from the output array, so the next position chains off the
                        // value just produced rather than off the input char.
                        previous = unmasked[attempts.write];
                        // Advances attempts.write to the next position.
                        try {
                            Object[] args = {attempts, attempts};
                            Object method = MethodCache.read(1008247164);
                            if (method == null) {
                                int first = (ViewConfiguration.getTapTimeout() >> 16) + 1227;
                                int second = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 71;
                                char third = (char) Color.green(0);
                                // The start value is the table's length and the index is four less
                                // than that minus one, which makes the count passed to decodeName
                                // equal to that length minus 4.
                                byte start = (byte) NAME_DATA.length;
                                byte index = (byte) (start - 5);
                                method = MethodCache.read(first, second, third, 1527485774, false,
                                        decodeName(start, index, (byte) (index + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                    chars = unmasked;
                }
                // Left rotation by rotation places. Example: "abcde" with rotation 2 gives split
                // 3. copy[0..2) "ab" moves to positions 3..5 and copy[2..5) "cde" moves to 0..3,
                // yielding "cdeab". A rotation larger than length makes split negative, and
                // arraycopy then throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the whole buffer into a new array, so "cdeab" becomes "baedc". It runs
                // after rotation, and swapping the two steps gives a different result whenever
                // rotation is nonzero.
                if (reverse) {
                    char[] reversed = new char[length];
                    attempts.write = 0;
                    while (attempts.write < length) {
                        reversed[attempts.write] = chars[length - attempts.write - 1];
                        attempts.write++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from each char, so 'd' (100) with shift 3 becomes 'a' (97).
                // It runs last and is skipped when the value is zero or negative.
                if (shift > 0) {
                    attempts.write = 0;
                    while (attempts.write < length) {
                        chars[attempts.write] = (char) (chars[attempts.write] - params[2]);
                        attempts.write++;
                    }
                }
                // The result goes back through the caller's one-element array because the method
                // returns void. The early return skips the error handling below.
                out[0] = new String(chars);
                return;
            }
            // Reflective invoke wraps a thrown exception in InvocationTargetException. Unwrapping
            // lets the underlying exception surface; errors with no cause are rethrown as they
            // are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Lets checked throwables leave a method that declares none. sneakyThrow itself
            // throws, so this throw statement is only there to end the path for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Private so that bind is the only way to build an instance. bind calls it only once every
     * lookup has produced a non-null view.
     */
    private AddHomeBodyFragmentBinding(setOrientation rootView,

                                       CustomTextView cardSerialNumTxt,
                                       LinearLayout civilIdDataLinerLayout, ScrollView civilIdDataScrollView,
                                       ImageView countryFlagImgvew, CustomTextView countryNameTxt,

                                       setStackedBackground covidLinearLayout,
                                       CustomTextView covidTitleTextView,
                                       CustomTextView dobTxt, CustomTextView documentNoUnit,
                                       CustomTextView documentNumTxt,
                                       CustomTextView expTxt, CustomTextView gender,
                                       setSelected guideline, setSelected guideline1,
                                       setSelected guideline2,
                                       LinearLayout linearLayout5, setStackedBackground lnrCovid19,
                                       ImageView lnrCovid19Arrow,
                                       setStackedBackground lnrCovid19One, ImageView lnrCovid19OneArrow,
                                       setStackedBackground lnrIndicators,
                                       setStackedBackground lnrIndicatorsOne, CustomTextView moiRefNoTxt,
                                       setAppSearchData moiRefOnlyKwtLl,
                                       CustomTextView moiTextDisplay, CustomTextView passportRefNoTxt,
                                       setAppSearchData passportRefOnlyKwtLl,
                                       CustomTextView passportTextDisplay, setOrientation rootLlHome,
                                       CustomTextView textCenter,
                                       CustomTextView textCovidTitle,
                                       CustomTextView textCovidVaccineNotDone,
                                       CustomTextView textCovidVaccineNotDoneIcon,
                                       CustomTextView textCovidVaccineNotDoneOne,
                                       CustomTextView textCovidVaccineNotDoneOneIcon,
                                       CustomTextView textDob, CustomTextView textExpiryDate,
                                       CustomTextView textGender,
                                       CustomTextView textNationality) {
        this.rootView = rootView;
        this.cardSerialNumTxt = cardSerialNumTxt;
        this.civilIdDataLinerLayout = civilIdDataLinerLayout;
        this.civilIdDataScrollView = civilIdDataScrollView;
        this.countryFlagImgvew = countryFlagImgvew;
        this.countryNameTxt = countryNameTxt;

        this.covidLinearLayout = covidLinearLayout;

        this.covidTitleTextView = covidTitleTextView;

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
        this.lnrCovid19One = lnrCovid19One;
        this.lnrCovid19OneArrow = lnrCovid19OneArrow;
        this.lnrIndicators = lnrIndicators;
        this.lnrIndicatorsOne = lnrIndicatorsOne;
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

        this.textCovidVaccineNotDoneIcon = textCovidVaccineNotDoneIcon;

        this.textCovidVaccineNotDoneOne = textCovidVaccineNotDoneOne;

        this.textCovidVaccineNotDoneOneIcon = textCovidVaccineNotDoneOneIcon;

        this.textDob = textDob;
        this.textExpiryDate = textExpiryDate;
        this.textGender = textGender;
        this.textNationality = textNationality;
    }

    /**
     * Returns the root that bind cast to setOrientation, the same object stored in rootLlHome.
     */
    public final setOrientation getRoot() {
        return rootView;
    }

    public static AddHomeBodyFragmentBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated with attachToParent false so the call returns the layout root rather than the
        // parent. Attaching is done by hand below, so bind always receives the root. When
        // attachToParent is true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.add_home_body_fragment,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id before reading, so when a lookup fails and breaks out, id still holds
     * the failing resource id. Lookups run in the order written, so when several views are absent
     * only the first in this order is reported.
     */
    public static AddHomeBodyFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.card_serial_num_txt;
            // The looked-up result is null-checked and then cast. A view of a different class
            // under this id makes the cast throw ClassCastException instead of reaching the
            // missing-view path.
            CustomTextView cardSerialNumTxt = (CustomTextView) getStrokeColor.write(rootView, id);
            if (cardSerialNumTxt == null) {
                break missingId;
            }

            id = R.id.civil_id_data_liner_layout;
            LinearLayout civilIdDataLinerLayout = (LinearLayout) getStrokeColor.write(rootView, id);
            if (civilIdDataLinerLayout == null) {
                break missingId;
            }

            id = R.id.civil_id_data_scroll_view;
            ScrollView civilIdDataScrollView = (ScrollView) getStrokeColor.write(rootView, id);
            if (civilIdDataScrollView == null) {
                break missingId;
            }

            id = R.id.country_flag_imgvew;
            ImageView countryFlagImgvew = (ImageView) getStrokeColor.write(rootView, id);
            if (countryFlagImgvew == null) {
                break missingId;
            }

            id = R.id.country_name_txt;
            CustomTextView countryNameTxt = (CustomTextView) getStrokeColor.write(rootView, id);
            if (countryNameTxt == null) {
                break missingId;
            }



            id = R.id.covid_linearLayout;
            setStackedBackground covidLinearLayout = (setStackedBackground) getStrokeColor.write(rootView, id);
            if (covidLinearLayout == null) {
                break missingId;
            }



            id = R.id.covid_title_text_view;
            CustomTextView covidTitleTextView = (CustomTextView) getStrokeColor.write(rootView, id);
            if (covidTitleTextView == null) {
                break missingId;
            }



            id = R.id.dob_txt;
            CustomTextView dobTxt = (CustomTextView) getStrokeColor.write(rootView, id);
            if (dobTxt == null) {
                break missingId;
            }



            id = R.id.document_no_unit;
            CustomTextView documentNoUnit = (CustomTextView) getStrokeColor.write(rootView, id);
            if (documentNoUnit == null) {
                break missingId;
            }



            id = R.id.document_num_txt;
            CustomTextView documentNumTxt = (CustomTextView) getStrokeColor.write(rootView, id);
            if (documentNumTxt == null) {
                break missingId;
            }



            id = R.id.exp_txt;
            CustomTextView expTxt = (CustomTextView) getStrokeColor.write(rootView, id);
            if (expTxt == null) {
                break missingId;
            }



            id = R.id.gender;
            CustomTextView gender = (CustomTextView) getStrokeColor.write(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.guideline;
            setSelected guideline = (setSelected) getStrokeColor.write(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline1;
            setSelected guideline1 = (setSelected) getStrokeColor.write(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            setSelected guideline2 = (setSelected) getStrokeColor.write(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = (LinearLayout) getStrokeColor.write(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }



            id = R.id.lnrCovid19;
            setStackedBackground lnrCovid19 = (setStackedBackground) getStrokeColor.write(rootView, id);
            if (lnrCovid19 == null) {
                break missingId;
            }



            id = R.id.lnrCovid19Arrow;
            ImageView lnrCovid19Arrow = (ImageView) getStrokeColor.write(rootView, id);
            if (lnrCovid19Arrow == null) {
                break missingId;
            }



            id = R.id.lnrCovid19One;
            setStackedBackground lnrCovid19One = (setStackedBackground) getStrokeColor.write(rootView, id);
            if (lnrCovid19One == null) {
                break missingId;
            }



            id = R.id.lnrCovid19OneArrow;
            ImageView lnrCovid19OneArrow = (ImageView) getStrokeColor.write(rootView, id);
            if (lnrCovid19OneArrow == null) {
                break missingId;
            }



            id = R.id.lnrIndicators;
            setStackedBackground lnrIndicators = (setStackedBackground) getStrokeColor.write(rootView, id);
            if (lnrIndicators == null) {
                break missingId;
            }



            id = R.id.lnrIndicatorsOne;
            setStackedBackground lnrIndicatorsOne = (setStackedBackground) getStrokeColor.write(rootView, id);
            if (lnrIndicatorsOne == null) {
                break missingId;
            }



            id = R.id.moiRefNoTxt;
            CustomTextView moiRefNoTxt = (CustomTextView) getStrokeColor.write(rootView, id);
            if (moiRefNoTxt == null) {
                break missingId;
            }

            id = R.id.moiRefOnlyKwtLl;
            setAppSearchData moiRefOnlyKwtLl = (setAppSearchData) getStrokeColor.write(rootView, id);
            if (moiRefOnlyKwtLl == null) {
                break missingId;
            }

            id = R.id.moiTextDisplay;
            CustomTextView moiTextDisplay = (CustomTextView) getStrokeColor.write(rootView, id);
            if (moiTextDisplay == null) {
                break missingId;
            }

            id = R.id.passportRefNoTxt;
            CustomTextView passportRefNoTxt = (CustomTextView) getStrokeColor.write(rootView, id);
            if (passportRefNoTxt == null) {
                break missingId;
            }

            id = R.id.passportRefOnlyKwtLl;
            setAppSearchData passportRefOnlyKwtLl = (setAppSearchData) getStrokeColor.write(rootView, id);
            if (passportRefOnlyKwtLl == null) {
                break missingId;
            }

            id = R.id.passportTextDisplay;
            CustomTextView passportTextDisplay = (CustomTextView) getStrokeColor.write(rootView, id);
            if (passportTextDisplay == null) {
                break missingId;
            }

            // The root itself is cast, so the layout's top-level view must be of this type or the
            // cast throws ClassCastException. No null check is needed here because the root was
            // already used for every lookup.
            setOrientation rootLlHome = (setOrientation) rootView;

            id = R.id.text_center;
            CustomTextView textCenter = (CustomTextView) getStrokeColor.write(rootView, id);
            if (textCenter == null) {
                break missingId;
            }



            id = R.id.textCovidTitle;
            CustomTextView textCovidTitle = (CustomTextView) getStrokeColor.write(rootView, id);
            if (textCovidTitle == null) {
                break missingId;
            }



            id = R.id.textCovidVaccineNotDone;
            CustomTextView textCovidVaccineNotDone = (CustomTextView) getStrokeColor.write(rootView, id);
            if (textCovidVaccineNotDone == null) {
                break missingId;
            }



            id = R.id.textCovidVaccineNotDoneIcon;
            CustomTextView textCovidVaccineNotDoneIcon = (CustomTextView) getStrokeColor.write(rootView, id);
            if (textCovidVaccineNotDoneIcon == null) {
                break missingId;
            }



            id = R.id.textCovidVaccineNotDoneOne;
            CustomTextView textCovidVaccineNotDoneOne = (CustomTextView) getStrokeColor.write(rootView, id);
            if (textCovidVaccineNotDoneOne == null) {
                break missingId;
            }



            id = R.id.textCovidVaccineNotDoneOneIcon;
            CustomTextView textCovidVaccineNotDoneOneIcon = (CustomTextView) getStrokeColor.write(rootView, id);
            if (textCovidVaccineNotDoneOneIcon == null) {
                break missingId;
            }



            id = R.id.text_dob;
            CustomTextView textDob = (CustomTextView) getStrokeColor.write(rootView, id);
            if (textDob == null) {
                break missingId;
            }



            id = R.id.text_expiry_date;
            CustomTextView textExpiryDate = (CustomTextView) getStrokeColor.write(rootView, id);
            if (textExpiryDate == null) {
                break missingId;
            }



            id = R.id.text_gender;
            CustomTextView textGender = (CustomTextView) getStrokeColor.write(rootView, id);
            if (textGender == null) {
                break missingId;
            }



            id = R.id.text_nationality;
            CustomTextView textNationality = (CustomTextView) getStrokeColor.write(rootView, id);
            if (textNationality == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as rootLlHome.
            return new AddHomeBodyFragmentBinding((setOrientation) rootView,
                    cardSerialNumTxt, civilIdDataLinerLayout, civilIdDataScrollView, countryFlagImgvew, countryNameTxt,

                    covidLinearLayout, covidTitleTextView, dobTxt, documentNoUnit, documentNumTxt,
                    expTxt, gender, guideline, guideline1, guideline2, linearLayout5,
                    lnrCovid19, lnrCovid19Arrow, lnrCovid19One, lnrCovid19OneArrow, lnrIndicators,
                    lnrIndicatorsOne, moiRefNoTxt, moiRefOnlyKwtLl, moiTextDisplay,
                    passportRefNoTxt, passportRefOnlyKwtLl, passportTextDisplay, rootLlHome, textCenter, textCovidTitle, textCovidVaccineNotDone,
                    textCovidVaccineNotDoneIcon, textCovidVaccineNotDoneOne, textCovidVaccineNotDoneOneIcon, textDob,
                    textExpiryDate, textGender, textNationality);
        }
        // Reached only by a break from a failed lookup. getResourceName turns the stored id into
        // its full package:type/entry name for the message, and throws Resources.NotFoundException
        // if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        int[] params = {};
        byte[] mask = {};
        Object[] message = new Object[1];
        // decode is called with reverse set and the params and mask as given. It leaves the
        // message prefix in message[0], which must be filled before the cast on the next line.
        decode(params, true, mask, message);
        // The interned prefix is concatenated with the resource name, so the exception names
        // exactly which view id the layout lacked.
        throw new NullPointerException(((String) message[0]).intern().concat(missingId));
    }

    // Builds a string from NAME_DATA, starting at the given value and index.
    private static String decodeName(int start, byte index, int count) {
        // Produces count*2+1 bytes. The first byte is start+115, and each later byte adds the next
        // NAME_DATA entry to a running total, reading from index+5 onward because position is
        // incremented before each read. With count 1 that is three bytes built from two table
        // entries. Sums wrap to 8 bits when stored.
        int value = start + 115;
        byte[] data = NAME_DATA;
        int position = index + 4;
        int length = count * 2 + 1;
        byte[] result = new byte[length];
        int written = 0;
        if (data == null) {
            value += length;
        }
        while (true) {
            result[written] = (byte) value;
            written++;
            position++;
            if (written == length) {
                // The hibyte-0 String constructor maps each byte to a char with a zero high byte,
                // so negative bytes become chars 128 to 255 rather than being decoded as UTF-8.
                return new String(result, 0);
            }
            value += data[position];
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any throwable passes through without the
     * compiler requiring a throws clause. The RuntimeException return type lets callers write
     * throw sneakyThrow(e) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
