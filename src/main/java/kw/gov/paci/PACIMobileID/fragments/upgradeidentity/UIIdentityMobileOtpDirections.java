/*
 * Builds the navigation action that leads from the mobile OTP screen to the terms-and-conditions
 * screen, carrying an initial online response, an agreement document response and an OTP string.
 * The factory method calls the private constructor, which stores the three values in a HashMap
 * under keys built at runtime by rotateChars and decodeString. getArguments, the getters, equals
 * and toString rebuild those same keys to read the map back, so each call site must produce an
 * identical key for a lookup to match. getArguments copies the values into a Bundle, choosing
 * putParcelable or putSerializable from each declared data type. The static counters indexCounter,
 * indexStep, cursorA and cursorB are shared by all instances and rewritten on many calls.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.datamodel.UIAgreeMentDocResponseData;
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineResponseData;

import support.MethodCache;
import biometry.PairCursor;
import biometry.ShiftCursor;

/**
 * Holds only static members; the nested action class carries all per-navigation state.
 */
public class UIIdentityMobileOtpDirections {
  /**
   * Passes the three values straight to the private constructor, so the rule that the agreement
   * response must not be null applies to every caller of this factory.
   */
  public static ActionUIIdentityMobileOtpToUIIdentityTermsConditions actionUIIdentityMobileOtpToUIIdentityTermsConditions(
      UIInitialOnlineResponseData uIInitialOnlineResponseData,
      UIAgreeMentDocResponseData uIAgreeMentDocResponseData, String otp) {
    return new ActionUIIdentityMobileOtpToUIIdentityTermsConditions(uIInitialOnlineResponseData, uIAgreeMentDocResponseData, otp);
  }

  /**
   * Implements NavDirections so the navigation component can read getActionId and getArguments;
   * the argument values live only in the arguments map below.
   */
  public static class ActionUIIdentityMobileOtpToUIIdentityTermsConditions implements NavDirections {
    /**
     * Raw map keyed by runtime-built strings; values are typed only by the casts in the getters,
     * so a key that differs between put and get yields null rather than an error.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores the initial response first, then throws IllegalArgumentException when the agreement
     * response is null; because the exception leaves the constructor, no instance lacking the
     * agreement entry is ever returned, while otp is stored with no null check.
     */
    private ActionUIIdentityMobileOtpToUIIdentityTermsConditions(
        UIInitialOnlineResponseData uIInitialOnlineResponseData,
        UIAgreeMentDocResponseData uIAgreeMentDocResponseData, String otp) {
      // Each length, shift and rotate value adds a constant to a platform call on fixed input, so
      // it is the same on every run; the key text depends on these numbers matching the ones used
      // in getArguments and the getters.
      int keyLength = ExpandableListView.getPackedPositionGroup(0L) + 27;
      int keyShift = 167 - TextUtils.lastIndexOf("", '0', 0, 0);
      int keyRotate = 24 - TextUtils.lastIndexOf("", '0', 0);
      char[] keyChars = {};
      Object[] initialKey = new Object[1];
      rotateChars(keyLength, false, keyShift, keyRotate, keyChars, initialKey);
      // intern returns the canonical String instance; HashMap still compares keys by equals, so
      // later lookups match whether or not their keys are interned.
      this.arguments.put(((String) initialKey[0]).intern(), uIInitialOnlineResponseData);
      if (uIAgreeMentDocResponseData != null) {
        char[] agreementChars = {};
        int agreementLength = TextUtils.getOffsetBefore("", 0) + 26;
        Object[] agreementKey = new Object[1];
        decodeString(agreementChars, agreementLength, agreementKey);
        this.arguments.put(((String) agreementKey[0]).intern(), uIAgreeMentDocResponseData);
        char[] otpChars = {};
        float zeroLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign expression yields 0 and otpLength is 3.
        int otpLength = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 3;
        Object[] otpKey = new Object[1];
        decodeString(otpChars, otpLength, otpKey);
        this.arguments.put(((String) otpKey[0]).intern(), otp);
        // Advances the shared counters; taking step % 128 keeps indexCounter within 0 to 127.
        int step = indexStep + 103;
        indexCounter = step % 128;
        int parity = step % 2;
        return;
      }
      // Reached only when the agreement response is null; unlike the key calls, the message is
      // built with reversal enabled.
      int messageLength = ExpandableListView.getPackedPositionType(0L) + 88;
      int messageShift = 159 - TextUtils.getOffsetBefore("", 0);
      int messageRotate = 47 - TextUtils.indexOf("", "");
      char[] messageChars = {};
      Object[] message = new Object[1];
      rotateChars(messageLength, true, messageShift, messageRotate, messageChars, message);
      String messageText = ((String) message[0]).intern();
      throw new IllegalArgumentException(messageText);
    }

    /**
     * Builds a fresh Bundle on each call; each of the three entries is copied only if its key is
     * present in the map, and the Bundle keys come from the same decoders as the map keys.
     */
    @Override
    public Bundle getArguments() {
      int unused = 2 % 2;
      Bundle bundle = new Bundle();
      int initialLength = 27 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int initialShift = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 167;
      int initialRotate = TextUtils.getCapsMode("", 0, 0) + 25;
      char[] initialChars = {};
      Object[] initialKey = new Object[1];
      rotateChars(initialLength, false, initialShift, initialRotate, initialChars, initialKey);
      initial: {
        // The storage form is chosen from the declared class, not from the runtime object: a
        // non-Parcelable class holding a non-null value must be Serializable, or
        // UnsupportedOperationException is thrown naming the class.
        if (this.arguments.containsKey(((String) initialKey[0]).intern())) {
          int getLength = 26 - TextUtils.indexOf("", '0');
          int getShift = 168 - Color.red(0);
          int getRotate = 25 - TextUtils.getCapsMode("", 0, 0);
          char[] getChars = {};
          Object[] getKey = new Object[1];
          rotateChars(getLength, false, getShift, getRotate, getChars, getKey);
          UIInitialOnlineResponseData initialData = (UIInitialOnlineResponseData) this.arguments.get(((String) getKey[0])
              .intern());
          // When the class is Parcelable, or the stored value is null, control falls through to
          // putParcelable below; Parcelable.class.cast(null) returns null, so a null value is
          // stored as a null parcelable.
          if (!Parcelable.class.isAssignableFrom(UIInitialOnlineResponseData.class)) {
            int step = indexCounter + 51;
            indexStep = step % 128;
            int parity = step % 2;
            if (initialData != null) {
              if (Serializable.class.isAssignableFrom(UIInitialOnlineResponseData.class)) {
                long realtime = SystemClock.elapsedRealtime();
                int putLength = 28 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int putShift = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 168;
                int putRotate = 24 - ImageFormat.getBitsPerPixel(0);
                char[] putChars = {};
                Object[] putKey = new Object[1];
                rotateChars(putLength, false, putShift, putRotate, putChars, putKey);
                // Serializable.class.cast checks the type at runtime, and the labeled break skips
                // the putParcelable path below.
                bundle.putSerializable(((String) putKey[0]).intern(),
                    (Serializable) Serializable.class.cast(initialData));
                break initial;
              }
              // The message is the class name followed by decoded text, built only on this failure
              // path.
              StringBuilder builder = new StringBuilder()
                  .append(UIInitialOnlineResponseData.class.getName());
              int messageLength = 62 - ExpandableListView.getPackedPositionType(0L);
              int messageShift = TextUtils.indexOf("", '0', 0) + 160;
              int messageRotate = 29 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
              char[] messageChars = {};
              Object[] message = new Object[1];
              rotateChars(messageLength, false, messageShift, messageRotate, messageChars, message);
              String messageText = builder.append(((String) message[0]).intern()).toString();
              throw new UnsupportedOperationException(messageText);
            }
          }
          long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
          int putLength = 28 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
          int putShift = TextUtils.indexOf("", '0') + 169;
          float minVolume = AudioTrack.getMinVolume();
          int putRotate = 25 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
          char[] putChars = {};
          Object[] putKey = new Object[1];
          rotateChars(putLength, false, putShift, putRotate, putChars, putKey);
          bundle.putParcelable(((String) putKey[0]).intern(), (Parcelable) Parcelable.class.cast(initialData));
        }
      }
      char[] agreementChars = {};
      int agreementLength = Color.green(0) + 26;
      Object[] agreementKey = new Object[1];
      decodeString(agreementChars, agreementLength, agreementKey);
      // Same Parcelable-or-Serializable choice for the agreement response, but here the null check
      // is folded into the first condition, so a null value takes the else branch to
      // putParcelable.
      if (this.arguments.containsKey(((String) agreementKey[0]).intern())) {
        int step = indexStep + 107;
        indexCounter = step % 128;
        int parity = step % 2;
        char[] getChars = {};
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        int getLength = 27 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
        Object[] getKey = new Object[1];
        decodeString(getChars, getLength, getKey);
        UIAgreeMentDocResponseData agreementData = (UIAgreeMentDocResponseData) this.arguments.get(((String) getKey[0]).intern());
        if (!Parcelable.class.isAssignableFrom(UIAgreeMentDocResponseData.class) && agreementData != null) {
          if (!Serializable.class.isAssignableFrom(UIAgreeMentDocResponseData.class)) {
            StringBuilder builder = new StringBuilder().append(UIAgreeMentDocResponseData.class.getName());
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int messageLength = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 61;
            int messageShift = 158 - ExpandableListView.getPackedPositionChild(0L);
            int messageRotate = Color.green(0) + 29;
            char[] messageChars = {};
            Object[] message = new Object[1];
            rotateChars(messageLength, false, messageShift, messageRotate, messageChars, message);
            String messageText = builder.append(((String) message[0]).intern()).toString();
            throw new UnsupportedOperationException(messageText);
          }
          char[] putChars = {};
          int putLength = TextUtils.lastIndexOf("", '0', 0, 0) + 27;
          Object[] putKey = new Object[1];
          decodeString(putChars, putLength, putKey);
          bundle.putSerializable(((String) putKey[0]).intern(), (Serializable) Serializable.class.cast(agreementData));
        } else {
          char[] putChars = {};
          int putLength = 26 - TextUtils.getTrimmedLength("");
          Object[] putKey = new Object[1];
          decodeString(putChars, putLength, putKey);
          bundle.putParcelable(((String) putKey[0]).intern(), (Parcelable) Parcelable.class.cast(agreementData));
        }
      }
      char[] otpChars = {};
      float zeroLength = PointF.length(0.0F, 0.0F);
      int otpLength = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 3;
      Object[] otpKey = new Object[1];
      decodeString(otpChars, otpLength, otpKey);
      // The OTP is a String, so it is copied with putString and needs no type check; a null OTP is
      // copied as null.
      if (this.arguments.containsKey(((String) otpKey[0]).intern())) {
        char[] getChars = {};
        int getLength = 3 - (android.os.Process.myPid() >> 22);
        Object[] getKey = new Object[1];
        decodeString(getChars, getLength, getKey);
        String otp = (String) this.arguments.get(((String) getKey[0]).intern());
        char[] putChars = {};
        int putLength = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] putKey = new Object[1];
        decodeString(putChars, putLength, putKey);
        bundle.putString(((String) putKey[0]).intern(), otp);
        int step = indexCounter + 21;
        indexStep = step % 128;
        int parity = step % 2;
      }
      // A key absent from the map is absent from the Bundle, though a constructor that returns
      // normally has stored all three entries.
      return bundle;
    }

    /**
     * Looks up the initial response with a freshly rebuilt key; the cast relies on the constructor
     * having stored this type under the same key, and a missing key yields null.
     */
    public UIInitialOnlineResponseData getUIInitialOnlineResponseData() {
      int unused = 2 % 2;
      int step = indexCounter + 119;
      indexStep = step % 128;
      int parity = step % 2;
      int keyLength = 27 - (ViewConfiguration.getLongPressTimeout() >> 16);
      int keyShift = 168 - (ViewConfiguration.getPressedStateDuration() >> 16);
      int keyRotate = 25 - TextUtils.getTrimmedLength("");
      char[] keyChars = {};
      Object[] key = new Object[1];
      rotateChars(keyLength, false, keyShift, keyRotate, keyChars, key);
      UIInitialOnlineResponseData data = (UIInitialOnlineResponseData) this.arguments.get(((String) key[0]).intern());
      int nextStep = indexStep + 101;
      indexCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return data;
    }

    /**
     * Reads the agreement response through a decodeString-built key, the same decoder the
     * constructor used for this entry.
     */
    public UIAgreeMentDocResponseData getUIAgreeMentDocResponseData() {
      int unused = 2 % 2;
      int step = indexStep + 1;
      indexCounter = step % 128;
      int parity = step % 2;
      char[] keyChars = {};
      int keyLength = TextUtils.indexOf("", '0') + 27;
      Object[] key = new Object[1];
      decodeString(keyChars, keyLength, key);
      UIAgreeMentDocResponseData data = (UIAgreeMentDocResponseData) this.arguments.get(((String) key[0]).intern());
      int nextStep = indexStep + 35;
      indexCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return data;
    }

    /**
     * keyLength is the sign of getElapsedCpuTime plus 2, which is 3 when the process has used CPU
     * time, the same length the constructor used for the OTP key.
     */
    public String getOtp() {
      int unused = 2 % 2;
      int step = indexStep + 93;
      indexCounter = step % 128;
      int parity = step % 2;
      char[] keyChars = {};
      long cpuTime = android.os.Process.getElapsedCpuTime();
      int keyLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 2;
      Object[] key = new Object[1];
      decodeString(keyChars, keyLength, key);
      String otp = (String) this.arguments.get(((String) key[0]).intern());
      int nextStep = indexStep + 117;
      indexCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return otp;
    }

    /**
     * Compares identity, then null and exact class, then for each of the three entries whether
     * both maps hold the key and whether the values are equal, and last the action IDs.
     */
    @Override
    public boolean equals(Object other) {
      int unused = 2 % 2;
      if (this == other) {
        return true;
      }
      if (other != null) {
        int step = indexCounter + 67;
        indexStep = step % 128;
        if (step % 2 == 0) {
          Class thisClass = getClass();
          Class otherClass = other.getClass();
          int zeroDivide = 20 / 0;
          if (thisClass != otherClass) {
            return false;
          }
        } else if (getClass() != other.getClass()) {
          return false;
        }
        ActionUIIdentityMobileOtpToUIIdentityTermsConditions that = (ActionUIIdentityMobileOtpToUIIdentityTermsConditions) other;
        float maxVolume = AudioTrack.getMaxVolume();
        int thisLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26;
        int thisShift = KeyEvent.getDeadChar(0, 0) + 168;
        int thisRotate = View.MeasureSpec.makeMeasureSpec(0, 0) + 25;
        char[] thisChars = {};
        Object[] thisKey = new Object[1];
        rotateChars(thisLength, false, thisShift, thisRotate, thisChars, thisKey);
        // Key presence is compared before the values, so a map lacking a key and a map holding
        // null under it are told apart.
        boolean hasInitial = this.arguments.containsKey(((String) thisKey[0]).intern());
        int thatLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 27;
        int thatShift = TextUtils.lastIndexOf("", '0') + 169;
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int thatRotate = 26 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        char[] thatChars = {};
        Object[] thatKey = new Object[1];
        rotateChars(thatLength, false, thatShift, thatRotate, thatChars, thatKey);
        if (hasInitial != that.arguments.containsKey(((String) thatKey[0]).intern())) {
          return false;
        }
        // Null-safe value comparison: two nulls count as equal, one null against a value as
        // different.
        if (getUIInitialOnlineResponseData() != null) {
          int initialStep = indexCounter + 1;
          indexStep = initialStep % 128;
          int initialParity = initialStep % 2;
          if (!getUIInitialOnlineResponseData().equals(that.getUIInitialOnlineResponseData())) {
            return false;
          }
        } else if (that.getUIInitialOnlineResponseData() != null) {
          return false;
        }
        char[] thisAgreementChars = {};
        int thisAgreementLength = 26 - TextUtils.indexOf("", "");
        Object[] thisAgreementKey = new Object[1];
        decodeString(thisAgreementChars, thisAgreementLength, thisAgreementKey);
        // The agreement key is rebuilt by decodeString here, matching how the constructor stored
        // it, while the initial key above comes from rotateChars.
        boolean hasAgreement = this.arguments.containsKey(((String) thisAgreementKey[0]).intern());
        char[] thatAgreementChars = {};
        int thatAgreementLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26;
        Object[] thatAgreementKey = new Object[1];
        decodeString(thatAgreementChars, thatAgreementLength, thatAgreementKey);
        if (hasAgreement != that.arguments.containsKey(((String) thatAgreementKey[0]).intern())) {
          int mismatchStep = indexCounter + 121;
          indexStep = mismatchStep % 128;
          if (mismatchStep % 2 == 0) {
            throw null;
          }
          return false;
        }
        agreement: {
          if (getUIAgreeMentDocResponseData() != null) {
            int agreementStep = indexCounter + 51;
            indexStep = agreementStep % 128;
            if (agreementStep % 2 == 0) {
              boolean same = getUIAgreeMentDocResponseData()
                  .equals(that.getUIAgreeMentDocResponseData());
              int zeroDivide = 98 / 0;
              if (same) {
                break agreement;
              }
            } else if (getUIAgreeMentDocResponseData().equals(that.getUIAgreeMentDocResponseData())) {
              break agreement;
            }
          } else if (that.getUIAgreeMentDocResponseData() == null) {
            break agreement;
          }
          int differStep = indexStep + 111;
          indexCounter = differStep % 128;
          if (differStep % 2 != 0) {
            throw null;
          }
          return false;
        }
        // The OTP keys are rebuilt the same way; currentThreadTimeMillis is compared against -1,
        // so any non-negative thread time gives thatOtpLength 3.
        char[] thisOtpChars = {};
        int thisOtpLength = 2 - ImageFormat.getBitsPerPixel(0);
        Object[] thisOtpKey = new Object[1];
        decodeString(thisOtpChars, thisOtpLength, thisOtpKey);
        boolean hasOtp = this.arguments.containsKey(((String) thisOtpKey[0]).intern());
        char[] thatOtpChars = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        int thatOtpLength = 4 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] thatOtpKey = new Object[1];
        decodeString(thatOtpChars, thatOtpLength, thatOtpKey);
        if (hasOtp != that.arguments.containsKey(((String) thatOtpKey[0]).intern())) {
          return false;
        }
        // Compact form of the same null-safe comparison, applied to the OTP string.
        if (getOtp() != null ? !getOtp().equals(that.getOtp()) : that.getOtp() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          int actionStep = indexCounter + 33;
          indexStep = actionStep % 128;
          return actionStep % 2 == 0;
        }
        return true;
      }
      return false;
    }

    /**
     * Combines the three value hashes and the action ID with the usual multiplier 31; a null value
     * contributes 0, matching equals, which treats two nulls as equal.
     */
    @Override
    public int hashCode() {
      int unused = 2 % 2;
      int step = indexCounter + 19;
      indexStep = step % 128;
      int parity = step % 2;
      UIInitialOnlineResponseData initialData = getUIInitialOnlineResponseData();
      int otpHash = 0;
      int initialHash;
      if (initialData != null) {
        int initialStep = indexStep + 53;
        indexCounter = initialStep % 128;
        if (initialStep % 2 != 0) {
          initialHash = getUIInitialOnlineResponseData().hashCode();
          int zeroDivide = 79 / 0;
        } else {
          initialHash = getUIInitialOnlineResponseData().hashCode();
        }
      } else {
        initialHash = 0;
      }
      int agreementHash = getUIAgreeMentDocResponseData() != null ? getUIAgreeMentDocResponseData().hashCode() : 0;
      if (getOtp() != null) {
        int otpStep = indexCounter + 9;
        indexStep = otpStep % 128;
        int otpParity = otpStep % 2;
        otpHash = getOtp().hashCode();
      }
      // Adding 31 seeds the chain: with all three values null, 31 becomes 961, then 29791, then
      // 923521, so the result is 923521 plus the action ID.
      initialHash += 31;
      return ((initialHash * 31 + agreementHash) * 31 + otpHash) * 31 + getActionId();
    }

    /**
     * Concatenates a decoded prefix and the action ID, a decoded label before each of the three
     * values, and a decoded suffix; StringBuilder.append writes a null value as the text null.
     */
    @Override
    public String toString() {
      int unused = 2 % 2;
      StringBuilder builder = new StringBuilder();
      char[] prefixChars = {};
      int prefixLength = 62 - TextUtils.indexOf("", "", 0, 0);
      Object[] prefix = new Object[1];
      decodeString(prefixChars, prefixLength, prefix);
      StringBuilder withId = builder.append(((String) prefix[0]).intern()).append(getActionId());
      char[] initialChars = {};
      int initialLength = 30 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      Object[] initialLabel = new Object[1];
      decodeString(initialChars, initialLength, initialLabel);
      StringBuilder withInitial = withId.append(((String) initialLabel[0]).intern())
          .append(getUIInitialOnlineResponseData());
      int agreementLength = View.MeasureSpec.getSize(0) + 29;
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      int agreementShift = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 160;
      float zeroLength = PointF.length(0.0F, 0.0F);
      int agreementRotate = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 24;
      char[] agreementChars = {};
      Object[] agreementLabel = new Object[1];
      // The agreement label comes from rotateChars while the neighbouring labels come from
      // decodeString, so each label's parameters must stay paired with its own decoder.
      rotateChars(agreementLength, false, agreementShift, agreementRotate, agreementChars, agreementLabel);
      StringBuilder withAgreement = withInitial.append(((String) agreementLabel[0]).intern()).append(getUIAgreeMentDocResponseData());
      int otpLength = View.combineMeasuredStates(0, 0) + 6;
      int otpShift = Color.blue(0) + 146;
      int otpRotate = MotionEvent.axisFromString("") + 5;
      char[] otpChars = {};
      Object[] otpLabel = new Object[1];
      rotateChars(otpLength, false, otpShift, otpRotate, otpChars, otpLabel);
      StringBuilder withOtp = withAgreement.append(((String) otpLabel[0]).intern()).append(getOtp());
      // This call passes two encoded chars, one pair for decodeString; getDoubleTapTimeout is far
      // below 65536, so the shift gives 0 and the decoded pair is cut to one char.
      char[] suffixChars = {'\u3b9e', '\u529a'};
      int suffixLength = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
      Object[] suffix = new Object[1];
      decodeString(suffixChars, suffixLength, suffix);
      String result = withOtp.append(((String) suffix[0]).intern()).toString();
      int nextStep = indexCounter + 29;
      indexStep = nextStep % 128;
      if (nextStep % 2 == 0) {
        int zeroDivide = 29 / 0;
      }
      return result;
    }

    /**
     * Returns the same constant for every instance, so equals always finds matching action IDs and
     * hashCode adds a fixed term.
     */
    @Override
    public int getActionId() {
      int unused = 2 % 2;
      int step = indexCounter + 105;
      int counter = indexStep = step % 128;
      int parity = step % 2;
      int nextStep = counter + 109;
      indexCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return 2131361955;
    }

    // Builds a string from encodedBytes by summing negated byte differences
    private static String unpackByteString(short shiftA, short shiftB, int length) {
      // The first byte written is shiftB + 66 truncated to a byte; each later byte subtracts the
      // next source byte from the running value.
      int value = shiftB + 66;
      int index = shiftA * 3 + 4;
      // size is 1 - 4 * length; every call in this class passes 0 as length, which gives a
      // one-byte result.
      int size = 1 - length * 4;
      byte[] source = encodedBytes;
      byte[] result = new byte[size];
      int pos;
      // encodedBytes is a non-null final array, so this branch is not taken and pos starts at 0
      // either way.
      if (source == null) {
        value = -value + size;
        index++;
        pos = 0;
      } else {
        pos = 0;
      }
      // result[pos] is written before the end test, so exactly size bytes are produced and the
      // source is read only between writes.
      while (true) {
        int next = pos + 1;
        result[pos] = (byte) value;
        if (next == size) {
          // The hibyte form of the String constructor with 0 maps each byte to the char with the
          // same low eight bits and a zero high byte.
          return new String(result, 0);
        }
        value = -source[index] + value;
        index++;
        pos = next;
      }
    }
    private static final byte[] encodedBytes = {};
    /**
     * indexCounter and indexStep are plain statics updated from each instance method, each new
     * value derived from the other modulo 128.
     */
    private static int indexCounter = 0;

    // Shifts and transforms each char, then optionally rotates and reverses the result
    private static void rotateChars(int length, boolean reverse, int shift, int rotate, char[] chars, Object[] out) {
      // Any Throwable raised inside, including checked ones from reflection, is passed to rethrow,
      // which throws it unchanged to the caller.
      try {
        int unused = 2 % 2;
        ShiftCursor state = new ShiftCursor();
        char[] result = new char[length];
        state.index = 0;
        Throwable failure;
        loop: while (true) {
          // state.index is not changed in this method; the loop moves on only through the
          // reflectively invoked method that receives state, and finishes once state.index reaches
          // length.
          if (state.index >= length) {
            // Rotates left by rotate: with length 5 and rotate 2, abcde becomes cdeab, since the
            // tail from index 2 is copied to the front and the first two chars to the end; a
            // rotate above length makes arraycopy throw.
            if (rotate > 0) {
              int seq = cursorA + 47;
              cursorB = seq % 128;
              int seq1 = seq % 2;
              state.rotation = rotate;
              char[] copy = new char[length];
              System.arraycopy(result, 0, copy, 0, length);
              System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
              System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            // Reversal runs after rotation, so with reverse set cdeab becomes baedc; state.index
            // is reset to 0 and again relies on the invoked method to advance.
            if (reverse) {
              char[] reversed = new char[length];
              state.index = 0;
              while (state.index < length) {
                reversed[state.index] = result[length
                        - state.index - 1];
                try {
                  Object[] args = {state, state};
                  // MethodCache.get is tried first and MethodCache.load only on a miss, with
                  // identifiers computed from platform calls on fixed input; the Method is invoked
                  // with a null receiver, so it must be static.
                  Object method = MethodCache.get(-45872333);
                  if (method == null) {
                    int idA = 430 - TextUtils.lastIndexOf("", '0');
                    int idB = Color.green(0) + 9;
                    char idC = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 34431);
                    byte zero = (byte) 0;
                    byte zero1 = (byte) zero;
                    method = MethodCache.load(idA, idB, idC, -1705558271, false, unpackByteString(zero, zero1, (byte) zero1),
                            new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break loop;
                }
              }
              int seq2 = cursorA + 85;
              cursorB = seq2 % 128;
              int seq3 = seq2 % 2;
              result = reversed;
            }
            out[0] = new String(result);
            return;
          }
          // Each output char starts as the input char plus shift, kept to 16 bits by the char
          // cast, and is then replaced by the Character the reflected call returns for that value
          // and xorKey.
          state.current = chars[state.index];
          result[state.index] = (char) (shift + state.current);
          int index = state.index;
          char current = result[index];
          int xor = xorKey;
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = xor;
            args[0] = (int) current;
            Object method = MethodCache.get(1854787122);
            if (method == null) {
              method = MethodCache.load(View.MeasureSpec.getMode(0) + 82,
                      22 - View.MeasureSpec.makeMeasureSpec(0, 0),
                      (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33533), 161413632, false, "",
                      new Class[]{int.class, int.class});
            }
            // The result is cast to Character; any other return type raises ClassCastException,
            // which is caught here and rethrown through the unwrapping code below.
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
          result[index] = charValue;
          try {
            Object[] args = {state, state};
            Object method = MethodCache.get(-45872333);
            if (method == null) {
              int idD = 430 - (byte) KeyEvent.getModifierMetaStateMask();
              int idE = 57 - AndroidCharacter.getMirror('0');
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              char idF = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                      + 34430);
              byte zero = (byte) 0;
              byte zero1 = (byte) zero;
              method = MethodCache.load(idD, idE, idF, -1705558271, false, unpackByteString(zero, zero1, (byte) zero1),
                      new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
            // continue returns to the length check only after the per-char step succeeded; any
            // exception instead leaves the loop with failure set.
            continue;
          } catch (Throwable thrown) {
            failure = thrown;
          }
          break;
        }
        // Reflective calls wrap the target's exception in InvocationTargetException, so the cause
        // is rethrown when present and the throwable itself otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable wrapped) {
        throw rethrow(wrapped);
      }
    }

    // Decodes chars in pairs, each pair through 16 rounds of a block transform
    private static void decodeString(char[] chars, int length, Object[] out) {
      // The result is the decoded chars cut to length, so length must not exceed chars.length or
      // the String constructor throws StringIndexOutOfBoundsException.
      try {
        int unused = 2 % 2;
        PairCursor key = new PairCursor();
        char[] decoded = new char[chars.length];
        key.index = 0;
        char[] pair = new char[2];
        int seq = cursorB + 71;
        cursorA = seq % 128;
        if (seq % 2 != 0) {
          int dummy = 3 / 3;
        }
        // Reads chars two at a time, so chars.length must be even or chars[key.index + 1] is out
        // of bounds; key.index is not changed here, and the loop advances only through the
        // reflected call that receives key.
        while (key.index < chars.length) {
          int seq1 = cursorA + 67;
          cursorB = seq1 % 128;
          int seq2 = seq1 % 2;
          pair[0] = chars[key.index];
          pair[1] = chars[key.index + 1];
          // mix starts at 58224 for each pair and drops by 40503 per round as an int, so after the
          // 16 rounds it is 58224 - 648048 = -589824.
          int mix = 58224;
          int round = 0;
          while (true) {
            Throwable failure;
            pairLoop: {
              if (round < 16) {
                int seq3 = cursorB + 17;
                cursorA = seq3 % 128;
                int seq4 = seq3 % 2;
                char second = pair[1];
                char first = pair[0];
                // Java precedence groups this as (first + mix) ^ ((first << 4) + k), where k is
                // the low 16 bits of readKey XOR the long constant.
                int mixA = first + mix ^ (first << 4) + (char) (int) (readKey ^ 0x2981d1103289556eL);
                int shiftA = first >>> 5;
                char writeChar = UIIdentityMobileOtpDirections.ActionUIIdentityMobileOtpToUIIdentityTermsConditions.writeKey;
                char charValue;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) writeChar;
                  args[2] = shiftA;
                  args[1] = mixA;
                  args[0] = (int) second;
                  Object method = MethodCache.get(-1832832055);
                  if (method == null) {
                    int idA = MotionEvent.axisFromString("") + 397;
                    int idB = View.combineMeasuredStates(0, 0) + 18;
                    char idC = (char) TextUtils.indexOf("", "");
                    byte zero = (byte) 0;
                    method = MethodCache.load(idA, idB, idC, -170784773, false,
                            unpackByteString(zero, (byte) (zero | 0x37), zero),
                            new Class[]{int.class, int.class, int.class, int.class});
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break pairLoop;
                }
                // The second half is replaced first and its new value feeds the update of the
                // first half, so the two steps within a round must stay in this order.
                pair[1] = charValue;
                char first2 = pair[0];
                // Same grouping as mixA, built from the freshly updated second half with charKeyA
                // in place of readKey.
                int mixB = charValue + mix ^ (charValue << 4)
                        + (char) (int) (charKeyA
                        ^ 0x2981d1103289556eL);
                int shiftB = charValue >>> 5;
                char charKey = charKeyB;
                char charValue1;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) charKey;
                  args[2] = shiftB;
                  args[1] = mixB;
                  args[0] = (int) first2;
                  Object method = MethodCache.get(-1832832055);
                  if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int idD = 397
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int idE = 18 - KeyEvent.getDeadChar(0, 0);
                    char idF = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    byte zero = (byte) 0;
                    method = MethodCache.load(idD, idE, idF, -170784773, false,
                            unpackByteString(zero, (byte) (zero | 0x37), zero),
                            new Class[]{int.class, int.class, int.class, int.class});
                  }
                  charValue1 = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break pairLoop;
                }
                pair[0] = charValue1;
                mix -= 40503;
                round++;
                continue;
              }
              // Both halves are written back to decoded at the pair's position only after all 16
              // rounds.
              decoded[key.index] = pair[0];
              decoded[key.index + 1] = pair[1];
              try {
                Object[] args = {key, key};
                Object method = MethodCache.get(1303625070);
                if (method == null) {
                  int idG = Color.red(0) + 521;
                  int idH = 21 - View.getDefaultSize(0, 0);
                  char idI = (char) (45540 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                  byte zero = (byte) 0;
                  byte zeroPlus = (byte) (zero + 2);
                  method = MethodCache.load(idG, idH, idI, 715163996, false, unpackByteString(zero, zeroPlus, (byte) (zeroPlus - 2)),
                          new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
                // break leaves the round loop so the outer while can recheck key.index; a failure
                // instead falls through to the cause-unwrapping code below.
                break;
              } catch (Throwable thrown) {
                failure = thrown;
              }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
        }
        out[0] = new String(decoded, 0, length);
      } catch (Throwable wrapped) {
        throw rethrow(wrapped);
      }
    }
    /**
     * cursorA and cursorB are toggled by rotateChars and decodeString, each new value derived from
     * the other modulo 128.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * writeKey, charKeyB, readKey, charKeyA and xorKey are fixed inputs to the reflected per-char
     * calls; changing one changes the text rotateChars or decodeString produces, and with it the
     * map keys.
     */
    private static char writeKey = '\uc178';
    private static final int tableSize = 15;
    private static int indexStep = 1;
    private static char charKeyB = '\ubcbc';
    private static int xorKey = -1930062845;
    private static char readKey = '\u4beb';

    /**
     * Because the type parameter is erased, the cast does nothing at runtime and the original
     * throwable, checked or not, is thrown as is; the RuntimeException return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
    /**
     * Read only in decodeString when building mixB; like the other key chars it is never
     * reassigned in this class.
     */
    private static char charKeyA = '\u4df2';
  }
}
