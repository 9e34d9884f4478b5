/*
 * Builds typed references to every view of the covid_data_dialog layout, either by inflating it or
 * by binding an already inflated root. bind looks each child up by resource id in a fixed order
 * and hands the views to the private constructor, which stores them in final public fields. If any
 * id is not found, bind deciphers a message prefix with decryptString, appends the resource name
 * of the missing id, and throws NullPointerException. decryptString gets its round and advance
 * functions through MethodResolver and builds their names with decodeName. sneakyThrow lets it
 * rethrow checked throwables without declaring them.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import common.CloseButtonView;
import common.GuidelineView;
import common.IntHolder;
import support.MethodResolver;
import common.ProgressBarLayout;
import common.ViewLookup;

/**
 * Instances come only from bind, because the constructor is private; each view field is final and
 * assigned exactly once there, so a binding never changes which views it points to.
 */
public final class CovidDataDialogBinding {
  /**
   * Byte table read by decodeName: after the first output byte, each entry at the advancing index
   * is added to the running value to give the next byte.
   */
  private static final byte[] NAME_BYTES = {};

  // Key parts of the string cipher used by decryptString.
  private static char secondLeftKey = '\u4789';

  /**
   * Passed as the fourth argument of the second reflective round call, as an int.
   */
  private static char secondRightKey = '\u017d';

  /**
   * XORed with a long constant and narrowed to char before it is added into leftMix in each round.
   */
  private static char firstLeftKey = '\uaba1';

  /**
   * Passed as the fourth argument of the first reflective round call, as an int.
   */
  private static char firstRightKey = '\u050a';

  /**
   * Root returned by getRoot; bind passes the same object in as lnrParent, so both names refer to
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView batchNumberOne;

  @NonNull
  public final View batchNumberOneViewLine;

  @NonNull
  public final CustomTextView batchNumberThree;

  @NonNull
  public final View batchNumberThreeViewLine;

  @NonNull
  public final CustomTextView batchNumberTitleOne;

  @NonNull
  public final CustomTextView batchNumberTitleThree;

  @NonNull
  public final CustomTextView batchNumberTitleTwo;

  @NonNull
  public final CustomTextView batchNumberTwo;

  @NonNull
  public final View batchNumberTwoViewLine;

  @NonNull
  public final CustomTextView centerOfVaccination;

  @NonNull
  public final CustomTextView centerOfVaccination3;

  @NonNull
  public final View centerOfVaccination3ViewLine;

  @NonNull
  public final CustomTextView centerOfVaccinationOne;

  @NonNull
  public final View centerOfVaccinationOneViewLine;

  @NonNull
  public final CustomTextView centerOfVaccinationTitle;

  @NonNull
  public final CustomTextView centerOfVaccinationTitle3;

  @NonNull
  public final CustomTextView centerOfVaccinationTitleOne;

  @NonNull
  public final View centerOfVaccinationViewLine;

  @NonNull
  public final CustomTextView certificateId;

  @NonNull
  public final CustomTextView certificateIdTitle;

  @NonNull
  public final View certificateIdViewLine;

  @NonNull
  public final CloseButtonView closeBtn;

  @NonNull
  public final ImageView closeBtnImg;

  @NonNull
  public final CustomTextView dateOfDose1;

  @NonNull
  public final CustomTextView dateOfDose1Title;

  @NonNull
  public final View dateOfDose1ViewLine;

  @NonNull
  public final CustomTextView dateOfDose2;

  @NonNull
  public final CustomTextView dateOfDose2Title;

  @NonNull
  public final View dateOfDose2ViewLine;

  @NonNull
  public final CustomTextView dateOfDose3;

  @NonNull
  public final CustomTextView dateOfDose3Title;

  @NonNull
  public final View dateOfDose3ViewLine;

  @NonNull
  public final CustomTextView dose1;

  @NonNull
  public final View dose1ViewLine;

  @NonNull
  public final CustomTextView dose2;

  @NonNull
  public final View dose2ViewLine;

  @NonNull
  public final CustomTextView dose3;

  @NonNull
  public final View dose3ViewLine;

  @NonNull
  public final GuidelineView guideline;

  @NonNull
  public final GuidelineView guideline1;

  @NonNull
  public final ImageView imgDummyRefresh;

  @NonNull
  public final ImageView imgRefresh;

  /**
   * Not found by id: bind casts the root view itself to LinearLayout and stores it here.
   */
  @NonNull
  public final LinearLayout lnrParent;

  @NonNull
  public final LinearLayout lnrSuperTitle;

  @NonNull
  public final RelativeLayout lnrVaccine;

  @NonNull
  public final View lnrVaccineViewLine;

  @NonNull
  public final ProgressBarLayout progressBarLl;

  @NonNull
  public final CustomTextView txtRemarks;

  @NonNull
  public final CustomTextView txtRemarksTitle;

  @NonNull
  public final View txtRemarksViewLine;

  @NonNull
  public final CustomTextView typeOfVaccine;

  @NonNull
  public final CustomTextView typeOfVaccineOne;

  @NonNull
  public final View typeOfVaccineOneViewLine;

  @NonNull
  public final CustomTextView typeOfVaccineTitle;

  @NonNull
  public final CustomTextView typeOfVaccineTitleOne;

  @NonNull
  public final CustomTextView typeOfVaccineTitleTwo;

  @NonNull
  public final CustomTextView typeOfVaccineTwo;

  @NonNull
  public final View typeOfVaccineTwoViewLine;

  @NonNull
  public final View typeOfVaccineViewLine;

  @NonNull
  public final CustomTextView vaccineStatus;

  @NonNull
  public final CustomTextView vaccineStatusTitle;

  @NonNull
  public final View viewLine;

  private CovidDataDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView batchNumberOne, @NonNull View batchNumberOneViewLine,
      @NonNull CustomTextView batchNumberThree, @NonNull View batchNumberThreeViewLine,
      @NonNull CustomTextView batchNumberTitleOne, @NonNull CustomTextView batchNumberTitleThree,
      @NonNull CustomTextView batchNumberTitleTwo, @NonNull CustomTextView batchNumberTwo,
      @NonNull View batchNumberTwoViewLine, @NonNull CustomTextView centerOfVaccination,
      @NonNull CustomTextView centerOfVaccination3, @NonNull View centerOfVaccination3ViewLine,
      @NonNull CustomTextView centerOfVaccinationOne, @NonNull View centerOfVaccinationOneViewLine,
      @NonNull CustomTextView centerOfVaccinationTitle,
      @NonNull CustomTextView centerOfVaccinationTitle3,
      @NonNull CustomTextView centerOfVaccinationTitleOne,
      @NonNull View centerOfVaccinationViewLine, @NonNull CustomTextView certificateId,
      @NonNull CustomTextView certificateIdTitle, @NonNull View certificateIdViewLine,
      @NonNull CloseButtonView closeBtn, @NonNull ImageView closeBtnImg,
      @NonNull CustomTextView dateOfDose1, @NonNull CustomTextView dateOfDose1Title,
      @NonNull View dateOfDose1ViewLine, @NonNull CustomTextView dateOfDose2,
      @NonNull CustomTextView dateOfDose2Title, @NonNull View dateOfDose2ViewLine,
      @NonNull CustomTextView dateOfDose3, @NonNull CustomTextView dateOfDose3Title,
      @NonNull View dateOfDose3ViewLine, @NonNull CustomTextView dose1,
      @NonNull View dose1ViewLine, @NonNull CustomTextView dose2, @NonNull View dose2ViewLine,
      @NonNull CustomTextView dose3, @NonNull View dose3ViewLine, @NonNull GuidelineView guideline,
      @NonNull GuidelineView guideline1, @NonNull ImageView imgDummyRefresh,
      @NonNull ImageView imgRefresh, @NonNull LinearLayout lnrParent,
      @NonNull LinearLayout lnrSuperTitle, @NonNull RelativeLayout lnrVaccine,
      @NonNull View lnrVaccineViewLine, @NonNull ProgressBarLayout progressBarLl,
      @NonNull CustomTextView txtRemarks, @NonNull CustomTextView txtRemarksTitle,
      @NonNull View txtRemarksViewLine, @NonNull CustomTextView typeOfVaccine,
      @NonNull CustomTextView typeOfVaccineOne, @NonNull View typeOfVaccineOneViewLine,
      @NonNull CustomTextView typeOfVaccineTitle, @NonNull CustomTextView typeOfVaccineTitleOne,
      @NonNull CustomTextView typeOfVaccineTitleTwo, @NonNull CustomTextView typeOfVaccineTwo,
      @NonNull View typeOfVaccineTwoViewLine, @NonNull View typeOfVaccineViewLine,
      @NonNull CustomTextView vaccineStatus, @NonNull CustomTextView vaccineStatusTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.batchNumberOne = batchNumberOne;
    this.batchNumberOneViewLine = batchNumberOneViewLine;
    this.batchNumberThree = batchNumberThree;
    this.batchNumberThreeViewLine = batchNumberThreeViewLine;
    this.batchNumberTitleOne = batchNumberTitleOne;
    this.batchNumberTitleThree = batchNumberTitleThree;
    this.batchNumberTitleTwo = batchNumberTitleTwo;
    this.batchNumberTwo = batchNumberTwo;
    this.batchNumberTwoViewLine = batchNumberTwoViewLine;
    this.centerOfVaccination = centerOfVaccination;
    this.centerOfVaccination3 = centerOfVaccination3;
    this.centerOfVaccination3ViewLine = centerOfVaccination3ViewLine;
    this.centerOfVaccinationOne = centerOfVaccinationOne;
    this.centerOfVaccinationOneViewLine = centerOfVaccinationOneViewLine;
    this.centerOfVaccinationTitle = centerOfVaccinationTitle;
    this.centerOfVaccinationTitle3 = centerOfVaccinationTitle3;
    this.centerOfVaccinationTitleOne = centerOfVaccinationTitleOne;
    this.centerOfVaccinationViewLine = centerOfVaccinationViewLine;
    this.certificateId = certificateId;
    this.certificateIdTitle = certificateIdTitle;
    this.certificateIdViewLine = certificateIdViewLine;
    this.closeBtn = closeBtn;
    this.closeBtnImg = closeBtnImg;
    this.dateOfDose1 = dateOfDose1;
    this.dateOfDose1Title = dateOfDose1Title;
    this.dateOfDose1ViewLine = dateOfDose1ViewLine;
    this.dateOfDose2 = dateOfDose2;
    this.dateOfDose2Title = dateOfDose2Title;
    this.dateOfDose2ViewLine = dateOfDose2ViewLine;
    this.dateOfDose3 = dateOfDose3;
    this.dateOfDose3Title = dateOfDose3Title;
    this.dateOfDose3ViewLine = dateOfDose3ViewLine;
    this.dose1 = dose1;
    this.dose1ViewLine = dose1ViewLine;
    this.dose2 = dose2;
    this.dose2ViewLine = dose2ViewLine;
    this.dose3 = dose3;
    this.dose3ViewLine = dose3ViewLine;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.imgDummyRefresh = imgDummyRefresh;
    this.imgRefresh = imgRefresh;
    this.lnrParent = lnrParent;
    this.lnrSuperTitle = lnrSuperTitle;
    this.lnrVaccine = lnrVaccine;
    this.lnrVaccineViewLine = lnrVaccineViewLine;
    this.progressBarLl = progressBarLl;
    this.txtRemarks = txtRemarks;
    this.txtRemarksTitle = txtRemarksTitle;
    this.txtRemarksViewLine = txtRemarksViewLine;
    this.typeOfVaccine = typeOfVaccine;
    this.typeOfVaccineOne = typeOfVaccineOne;
    this.typeOfVaccineOneViewLine = typeOfVaccineOneViewLine;
    this.typeOfVaccineTitle = typeOfVaccineTitle;
    this.typeOfVaccineTitleOne = typeOfVaccineTitleOne;
    this.typeOfVaccineTitleTwo = typeOfVaccineTitleTwo;
    this.typeOfVaccineTwo = typeOfVaccineTwo;
    this.typeOfVaccineTwoViewLine = typeOfVaccineTwoViewLine;
    this.typeOfVaccineViewLine = typeOfVaccineViewLine;
    this.vaccineStatus = vaccineStatus;
    this.vaccineStatusTitle = vaccineStatusTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the LinearLayout that bind received, which is also the lnrParent field.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is never attached and its layout params are resolved
   * with no parent to guide them.
   */
  @NonNull
  public static CovidDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static CovidDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, so the value
    // bound is the layout's own root rather than the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.covid_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only once the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Looks up each child by id in a fixed order, and the first null result stops the search.
   * rootView must be a LinearLayout, because it is cast for lnrParent and for the root field;
   * another type makes the cast throw ClassCastException before the remaining lookups run.
   */
  @NonNull
  public static CovidDataDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing and the error path can report it.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, and the only way to
    // finish normally is the return at its end.
    missingId: {
      id = R.id.batch_number_one;
      CustomTextView batchNumberOne = ViewLookup.findChildViewById(rootView, id);
      if (batchNumberOne == null) {
        break missingId;
      }

      id = R.id.batch_number_one_view_line;
      View batchNumberOneViewLine = ViewLookup.findChildViewById(rootView, id);
      if (batchNumberOneViewLine == null) {
        break missingId;
      }

      id = R.id.batch_number_three;
      CustomTextView batchNumberThree = ViewLookup.findChildViewById(rootView, id);
      if (batchNumberThree == null) {
        break missingId;
      }

      id = R.id.batch_number_three_view_line;
      View batchNumberThreeViewLine = ViewLookup.findChildViewById(rootView, id);
      if (batchNumberThreeViewLine == null) {
        break missingId;
      }

      id = R.id.batch_number_title_one;
      CustomTextView batchNumberTitleOne = ViewLookup.findChildViewById(rootView, id);
      if (batchNumberTitleOne == null) {
        break missingId;
      }

      id = R.id.batch_number_title_three;
      CustomTextView batchNumberTitleThree = ViewLookup.findChildViewById(rootView, id);
      if (batchNumberTitleThree == null) {
        break missingId;
      }

      id = R.id.batch_number_title_two;
      CustomTextView batchNumberTitleTwo = ViewLookup.findChildViewById(rootView, id);
      if (batchNumberTitleTwo == null) {
        break missingId;
      }

      id = R.id.batch_number_two;
      CustomTextView batchNumberTwo = ViewLookup.findChildViewById(rootView, id);
      if (batchNumberTwo == null) {
        break missingId;
      }

      id = R.id.batch_number_two_view_line;
      View batchNumberTwoViewLine = ViewLookup.findChildViewById(rootView, id);
      if (batchNumberTwoViewLine == null) {
        break missingId;
      }

      id = R.id.center_of_vaccination;
      CustomTextView centerOfVaccination = ViewLookup.findChildViewById(rootView, id);
      if (centerOfVaccination == null) {
        break missingId;
      }

      id = R.id.center_of_vaccination_3;
      CustomTextView centerOfVaccination3 = ViewLookup.findChildViewById(rootView, id);
      if (centerOfVaccination3 == null) {
        break missingId;
      }

      id = R.id.center_of_vaccination_3_view_line;
      View centerOfVaccination3ViewLine = ViewLookup.findChildViewById(rootView, id);
      if (centerOfVaccination3ViewLine == null) {
        break missingId;
      }

      id = R.id.center_of_vaccination_one;
      CustomTextView centerOfVaccinationOne = ViewLookup.findChildViewById(rootView, id);
      if (centerOfVaccinationOne == null) {
        break missingId;
      }

      id = R.id.center_of_vaccination_one_view_line;
      View centerOfVaccinationOneViewLine = ViewLookup.findChildViewById(rootView, id);
      if (centerOfVaccinationOneViewLine == null) {
        break missingId;
      }

      id = R.id.center_of_vaccination_title;
      CustomTextView centerOfVaccinationTitle = ViewLookup.findChildViewById(rootView, id);
      if (centerOfVaccinationTitle == null) {
        break missingId;
      }

      id = R.id.center_of_vaccination_title_3;
      CustomTextView centerOfVaccinationTitle3 = ViewLookup.findChildViewById(rootView, id);
      if (centerOfVaccinationTitle3 == null) {
        break missingId;
      }

      id = R.id.center_of_vaccination_title_one;
      CustomTextView centerOfVaccinationTitleOne = ViewLookup.findChildViewById(rootView, id);
      if (centerOfVaccinationTitleOne == null) {
        break missingId;
      }

      id = R.id.center_of_vaccination_view_line;
      View centerOfVaccinationViewLine = ViewLookup.findChildViewById(rootView, id);
      if (centerOfVaccinationViewLine == null) {
        break missingId;
      }

      id = R.id.certificate_id;
      CustomTextView certificateId = ViewLookup.findChildViewById(rootView, id);
      if (certificateId == null) {
        break missingId;
      }

      id = R.id.certificate_id_title;
      CustomTextView certificateIdTitle = ViewLookup.findChildViewById(rootView, id);
      if (certificateIdTitle == null) {
        break missingId;
      }

      id = R.id.certificate_id_view_line;
      View certificateIdViewLine = ViewLookup.findChildViewById(rootView, id);
      if (certificateIdViewLine == null) {
        break missingId;
      }

      id = R.id.close_btn;
      CloseButtonView closeBtn = ViewLookup.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_btn_img;
      ImageView closeBtnImg = ViewLookup.findChildViewById(rootView, id);
      if (closeBtnImg == null) {
        break missingId;
      }

      id = R.id.date_of_dose_1;
      CustomTextView dateOfDose1 = ViewLookup.findChildViewById(rootView, id);
      if (dateOfDose1 == null) {
        break missingId;
      }

      id = R.id.date_of_dose_1_title;
      CustomTextView dateOfDose1Title = ViewLookup.findChildViewById(rootView, id);
      if (dateOfDose1Title == null) {
        break missingId;
      }

      id = R.id.date_of_dose_1_view_line;
      View dateOfDose1ViewLine = ViewLookup.findChildViewById(rootView, id);
      if (dateOfDose1ViewLine == null) {
        break missingId;
      }

      id = R.id.date_of_dose_2;
      CustomTextView dateOfDose2 = ViewLookup.findChildViewById(rootView, id);
      if (dateOfDose2 == null) {
        break missingId;
      }

      id = R.id.date_of_dose_2_title;
      CustomTextView dateOfDose2Title = ViewLookup.findChildViewById(rootView, id);
      if (dateOfDose2Title == null) {
        break missingId;
      }

      id = R.id.date_of_dose_2_view_line;
      View dateOfDose2ViewLine = ViewLookup.findChildViewById(rootView, id);
      if (dateOfDose2ViewLine == null) {
        break missingId;
      }

      id = R.id.date_of_dose_3;
      CustomTextView dateOfDose3 = ViewLookup.findChildViewById(rootView, id);
      if (dateOfDose3 == null) {
        break missingId;
      }

      id = R.id.date_of_dose_3_title;
      CustomTextView dateOfDose3Title = ViewLookup.findChildViewById(rootView, id);
      if (dateOfDose3Title == null) {
        break missingId;
      }

      id = R.id.date_of_dose_3_view_line;
      View dateOfDose3ViewLine = ViewLookup.findChildViewById(rootView, id);
      if (dateOfDose3ViewLine == null) {
        break missingId;
      }

      id = R.id.dose_1;
      CustomTextView dose1 = ViewLookup.findChildViewById(rootView, id);
      if (dose1 == null) {
        break missingId;
      }

      id = R.id.dose_1_view_line;
      View dose1ViewLine = ViewLookup.findChildViewById(rootView, id);
      if (dose1ViewLine == null) {
        break missingId;
      }

      id = R.id.dose_2;
      CustomTextView dose2 = ViewLookup.findChildViewById(rootView, id);
      if (dose2 == null) {
        break missingId;
      }

      id = R.id.dose_2_view_line;
      View dose2ViewLine = ViewLookup.findChildViewById(rootView, id);
      if (dose2ViewLine == null) {
        break missingId;
      }

      id = R.id.dose_3;
      CustomTextView dose3 = ViewLookup.findChildViewById(rootView, id);
      if (dose3 == null) {
        break missingId;
      }

      id = R.id.dose_3_view_line;
      View dose3ViewLine = ViewLookup.findChildViewById(rootView, id);
      if (dose3ViewLine == null) {
        break missingId;
      }

      id = R.id.guideline;
      GuidelineView guideline = ViewLookup.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      GuidelineView guideline1 = ViewLookup.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.img_dummy_refresh;
      ImageView imgDummyRefresh = ViewLookup.findChildViewById(rootView, id);
      if (imgDummyRefresh == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewLookup.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, because findChildViewById searches
      // the children; a root of another type fails here with ClassCastException rather than the
      // NullPointerException path.
      LinearLayout lnrParent = (LinearLayout) rootView;

      id = R.id.lnr_super_title;
      LinearLayout lnrSuperTitle = ViewLookup.findChildViewById(rootView, id);
      if (lnrSuperTitle == null) {
        break missingId;
      }

      id = R.id.lnr_vaccine;
      RelativeLayout lnrVaccine = ViewLookup.findChildViewById(rootView, id);
      if (lnrVaccine == null) {
        break missingId;
      }

      id = R.id.lnr_vaccine_view_line;
      View lnrVaccineViewLine = ViewLookup.findChildViewById(rootView, id);
      if (lnrVaccineViewLine == null) {
        break missingId;
      }

      id = R.id.progress_bar_ll;
      ProgressBarLayout progressBarLl = ViewLookup.findChildViewById(rootView, id);
      if (progressBarLl == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      CustomTextView txtRemarks = ViewLookup.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_remarks_title;
      CustomTextView txtRemarksTitle = ViewLookup.findChildViewById(rootView, id);
      if (txtRemarksTitle == null) {
        break missingId;
      }

      id = R.id.txt_remarks_view_line;
      View txtRemarksViewLine = ViewLookup.findChildViewById(rootView, id);
      if (txtRemarksViewLine == null) {
        break missingId;
      }

      id = R.id.type_of_vaccine;
      CustomTextView typeOfVaccine = ViewLookup.findChildViewById(rootView, id);
      if (typeOfVaccine == null) {
        break missingId;
      }

      id = R.id.type_of_vaccine_one;
      CustomTextView typeOfVaccineOne = ViewLookup.findChildViewById(rootView, id);
      if (typeOfVaccineOne == null) {
        break missingId;
      }

      id = R.id.type_of_vaccine_one_view_line;
      View typeOfVaccineOneViewLine = ViewLookup.findChildViewById(rootView, id);
      if (typeOfVaccineOneViewLine == null) {
        break missingId;
      }

      id = R.id.type_of_vaccine_title;
      CustomTextView typeOfVaccineTitle = ViewLookup.findChildViewById(rootView, id);
      if (typeOfVaccineTitle == null) {
        break missingId;
      }

      id = R.id.type_of_vaccine_title_one;
      CustomTextView typeOfVaccineTitleOne = ViewLookup.findChildViewById(rootView, id);
      if (typeOfVaccineTitleOne == null) {
        break missingId;
      }

      id = R.id.type_of_vaccine_title_two;
      CustomTextView typeOfVaccineTitleTwo = ViewLookup.findChildViewById(rootView, id);
      if (typeOfVaccineTitleTwo == null) {
        break missingId;
      }

      id = R.id.type_of_vaccine_two;
      CustomTextView typeOfVaccineTwo = ViewLookup.findChildViewById(rootView, id);
      if (typeOfVaccineTwo == null) {
        break missingId;
      }

      id = R.id.type_of_vaccine_two_view_line;
      View typeOfVaccineTwoViewLine = ViewLookup.findChildViewById(rootView, id);
      if (typeOfVaccineTwoViewLine == null) {
        break missingId;
      }

      id = R.id.type_of_vaccine_view_line;
      View typeOfVaccineViewLine = ViewLookup.findChildViewById(rootView, id);
      if (typeOfVaccineViewLine == null) {
        break missingId;
      }

      id = R.id.vaccine_status;
      CustomTextView vaccineStatus = ViewLookup.findChildViewById(rootView, id);
      if (vaccineStatus == null) {
        break missingId;
      }

      id = R.id.vaccine_status_title;
      CustomTextView vaccineStatusTitle = ViewLookup.findChildViewById(rootView, id);
      if (vaccineStatusTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewLookup.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so every argument passed here is a
      // live view from the layout.
      return new CovidDataDialogBinding((LinearLayout) rootView, batchNumberOne,
          batchNumberOneViewLine, batchNumberThree, batchNumberThreeViewLine, batchNumberTitleOne,
          batchNumberTitleThree, batchNumberTitleTwo, batchNumberTwo, batchNumberTwoViewLine,
          centerOfVaccination, centerOfVaccination3, centerOfVaccination3ViewLine,
          centerOfVaccinationOne, centerOfVaccinationOneViewLine, centerOfVaccinationTitle,
          centerOfVaccinationTitle3, centerOfVaccinationTitleOne, centerOfVaccinationViewLine,
          certificateId, certificateIdTitle, certificateIdViewLine, closeBtn, closeBtnImg,
          dateOfDose1, dateOfDose1Title, dateOfDose1ViewLine, dateOfDose2, dateOfDose2Title,
          dateOfDose2ViewLine, dateOfDose3, dateOfDose3Title, dateOfDose3ViewLine, dose1,
          dose1ViewLine, dose2, dose2ViewLine, dose3, dose3ViewLine, guideline, guideline1,
          imgDummyRefresh, imgRefresh, lnrParent, lnrSuperTitle, lnrVaccine, lnrVaccineViewLine,
          progressBarLl, txtRemarks, txtRemarksTitle, txtRemarksViewLine, typeOfVaccine,
          typeOfVaccineOne, typeOfVaccineOneViewLine, typeOfVaccineTitle, typeOfVaccineTitleOne,
          typeOfVaccineTitleTwo, typeOfVaccineTwo, typeOfVaccineTwoViewLine, typeOfVaccineViewLine,
          vaccineStatus, vaccineStatusTitle, viewLine);
    }
    // getResourceName turns the failing id into its full resource name; an id unknown to the
    // resources would throw Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Enciphered message prefix, passed to decryptString along with the number of chars to keep.
    char[] encrypted = {};
    // Single-slot array that decryptString fills with the resulting String.
    Object[] decrypted = new Object[1];
    // The length argument is derived from ViewConfiguration.getTouchSlop shifted right by 8 plus
    // 31; decryptString keeps only that many deciphered chars.
    decryptString(encrypted, (ViewConfiguration.getTouchSlop() >> 8) + 31, decrypted);
    // The deciphered prefix is interned and then joined with the resource name, so the exception
    // message ends with the name of the missing view.
    throw new NullPointerException(((String) decrypted[0]).intern().concat(missingId));
  }

  // Deciphers the chars two at a time in 16 rounds, with the round functions resolved by
  // reflection, and stores the first length chars as a string in out[0].
  private static void decryptString(char[] encrypted, int length, Object[] out) {
    // Any throwable from the loop, including unwrapped reflection failures and index errors,
    // reaches the outer catch and is rethrown unchecked through sneakyThrow.
    try {
      // The position lives in a mutable holder so the reflective advance call can change it; a
      // plain int local could not be updated by that call.
      IntHolder position = new IntHolder();
      // Same length as the input; only the first length chars become the result string.
      char[] decrypted = new char[encrypted.length];
      position.value = 0;
      // Two-char working block holding the left and right halves of the current pair; it is reused
      // for every pair.
      char[] block = new char[2];
      // The loop ends only once the reflective advance call moves position to or past the end of
      // the array.
      while (position.value < encrypted.length) {
        try {
          block[0] = encrypted[position.value];
          // Reads the char after position, so an input of odd length throws
          // ArrayIndexOutOfBoundsException on the last pair; that exception is rethrown by the
          // catch below.
          block[1] = encrypted[position.value + 1];
          // Round sum starts from a fixed value for each pair and is lowered by a fixed step after
          // every round, so every pair sees the same sequence of sums.
          int sum = 58224;
          // Each of the 16 rounds first replaces the right half using the left, then replaces the
          // left half using the new right.
          for (int round = 0; round < 16; round++) {
            char right = block[1];
            char left = block[0];
            // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) + key), where
            // key is the low 16 bits of firstLeftKey XOR the long constant, taken by the int then
            // char casts.
            int leftMix = left + sum ^ (left << 4) + (char) (int) (firstLeftKey ^ 0x2981d1103289556eL);
            // Unsigned shift, so the char's bits move right with zero fill.
            int leftShift = left >>> 5;
            char firstKey = firstRightKey;
            // Argument order for the round call is right half, mix, shift, key, matching the four
            // int parameter types given to loadMethod.
            Object[] firstArgs = new Object[4];
            firstArgs[3] = (int) firstKey;
            firstArgs[2] = leftShift;
            firstArgs[1] = leftMix;
            firstArgs[0] = (int) right;
            // First tries the method cached under this key; only when that returns null is it
            // loaded through loadMethod, using the name from decodeName and a signature of four
            // ints.
            Object firstMethod = MethodResolver.getCachedMethod(-1832832055);
            if (firstMethod == null) {
              // start, count and seed are derived from platform calls and passed to loadMethod
              // together with its fixed key.
              int start = 396 - Color.red(0);
              int count = KeyEvent.keyCodeFromString("") + 18;
              float maxVolume = AudioTrack.getMaxVolume();
              char seed = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
              firstMethod = MethodResolver.loadMethod(start, count, seed, -170784773, false,
                  decodeName((byte) 0, (byte) 0, (byte) 0),
                  new Class[]{int.class, int.class, int.class, int.class});
            }
            // Invoked with a null receiver, so the resolved method must be static; its boxed
            // Character result is unboxed and becomes the new right half.
            char newRight = (Character) ((Method) firstMethod).invoke(null, firstArgs);
            block[1] = newRight;
            // The left half is read after the right was replaced, so the second step below mixes
            // the updated right half.
            char currentLeft = block[0];
            // Same grouping as leftMix: (newRight + sum) XOR ((newRight << 4) + key), with the key
            // taken from secondLeftKey XOR the long constant.
            int rightMix = newRight + sum ^ (newRight << 4)
                + (char) (int) (secondLeftKey ^ 0x2981d1103289556eL);
            int rightShift = newRight >>> 5;
            char secondKey = secondRightKey;
            Object[] secondArgs = new Object[4];
            secondArgs[3] = (int) secondKey;
            secondArgs[2] = rightShift;
            secondArgs[1] = rightMix;
            secondArgs[0] = (int) currentLeft;
            // Uses the same cache key, loadMethod key and decodeName arguments as the first round
            // call, with a different start, count and seed computation.
            Object secondMethod = MethodResolver.getCachedMethod(-1832832055);
            if (secondMethod == null) {
              int start = 395 - TextUtils.indexOf("", '0');
              int count = TextUtils.lastIndexOf("", '0') + 19;
              char seed = (char) (android.os.Process.getGidForName("") + 1);
              secondMethod = MethodResolver.loadMethod(start, count, seed, -170784773, false,
                  decodeName((byte) 0, (byte) 0, (byte) 0),
                  new Class[]{int.class, int.class, int.class, int.class});
            }
            // The result replaces the left half, finishing one round for this pair.
            block[0] = (Character) ((Method) secondMethod).invoke(null, secondArgs);
            // Applied after both halves are updated, so the next round starts with the lowered
            // sum.
            sum -= 40503;
          }
          // The deciphered pair is written at the same offsets it was read from, keeping output
          // aligned with input.
          decrypted[position.value] = block[0];
          decrypted[position.value + 1] = block[1];
          // The position holder is passed as both arguments of the advance call, which is what
          // moves the loop forward.
          Object[] advanceArgs = {position, position};
          // Resolved under its own cache key, with a signature of two Object parameters and
          // decodeName arguments that differ from the round calls.
          Object advanceMethod = MethodResolver.getCachedMethod(1303625070);
          if (advanceMethod == null) {
            int start = View.MeasureSpec.makeMeasureSpec(0, 0) + 521;
            int count = View.resolveSize(0, 0) + 21;
            char seed = (char) (45539 - ImageFormat.getBitsPerPixel(0));
            advanceMethod = MethodResolver.loadMethod(start, count, seed, 715163996, false,
                decodeName((byte) 0, (byte) 1, (byte) 0),
                new Class[]{Object.class, Object.class});
          }
          ((Method) advanceMethod).invoke(null, advanceArgs);
        } catch (Throwable e) {
          // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
          // the cause is rethrown when present and the real failure surfaces; throwables with no
          // cause are rethrown as they are.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // length must not exceed encrypted.length, or the String constructor throws
      // StringIndexOutOfBoundsException, which the outer catch rethrows.
      out[0] = new String(decrypted, 0, length);
    } catch (Throwable t) {
      // Declared as returning RuntimeException so the call can sit in a throw statement, although
      // sneakyThrow itself always throws.
      throw sneakyThrow(t);
    }
  }

  // Builds a method name from NAME_BYTES for the reflective lookups above.
  private static String decodeName(byte indexSeed, short valueSeed, short lengthSeed) {
    // Output holds last + 1 bytes, so a lengthSeed of 2 gives last 6 and a seven-byte name.
    int last = lengthSeed * 3;
    // Starting byte value; each valueSeed step lowers it by 53.
    int value = 121 - valueSeed * 53;
    // Index into NAME_BYTES just before the first entry read, since it is incremented before every
    // read.
    int index = 3 - indexSeed * 4;
    byte[] source = NAME_BYTES;
    byte[] result = new byte[last + 1];
    // With no table the start value is shifted by last.
    if (source == null) {
      value = last + value;
    }
    int position = 0;
    // Writes the current value, returns once the byte at position last is written, and otherwise
    // adds the next table entry to get the following byte; with last 0 it returns after one byte
    // without reading the table.
    while (true) {
      index++;
      result[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        // The hibyte constructor puts each byte in the low 8 bits of a char with a zero high byte.
        return new String(result, 0);
      }
      // Bytes overflow naturally, so the running value wraps modulo 256 when it is stored.
      value += source[index];
      position = next;
    }
  }

  /**
   * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
   * unchanged without a throws clause at the call site.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Never returns normally; the RuntimeException return type exists only so callers can write
    // throw sneakyThrow(t).
    throw (T) thrown;
  }
}
