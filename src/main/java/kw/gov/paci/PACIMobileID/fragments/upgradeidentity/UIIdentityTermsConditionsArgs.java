/*
 * Holds three navigation arguments that fromBundle copies out of a Bundle into a private HashMap,
 * and the three getters read them back by key. Every map key, label and error text is rebuilt at
 * run time by decodeName or decodeChars, which run encoded data through methods fetched by
 * reflection via MethodCache and rethrow failures unchecked through sneakyThrow. equals, hashCode
 * and toString read the values only through the getters, so all three see the same entries. The
 * static counters are shared by every method and change on each call, so their values depend on
 * the order of calls.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import kw.gov.paci.PACIMobileID.datamodel.UIAgreeMentDocResponseData;
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineResponseData;

import support.DecoderState;
import support.MethodCache;
import androidx.navigation.NavArgs;
import o.Sign;

/**
 * Implements the navigation library's NavArgs marker so a destination can receive these values;
 * the constructor is private, so every instance comes from fromBundle.
 */
public class UIIdentityTermsConditionsArgs implements NavArgs
{
	/**
	 * Raw map from decoded key strings to the three argument values; fromBundle is the only code
	 * that writes to it, and a key maps to null when the Bundle held null for it.
	 */
	private final HashMap arguments;

	private UIIdentityTermsConditionsArgs()
	{
		arguments = new HashMap();
	}

	/**
	 * Reads the three arguments in a fixed order and stops at the first problem: a missing key
	 * throws IllegalArgumentException, a value type that is neither Parcelable nor Serializable
	 * throws UnsupportedOperationException, and a null agreement value throws
	 * IllegalArgumentException. The only normal exit is the return after the third entry is
	 * stored, so a partly filled instance never reaches the caller.
	 */
	public static UIIdentityTermsConditionsArgs fromBundle(Bundle bundle)
	{
		int ignored = 2 % 2;
		UIIdentityTermsConditionsArgs args = new UIIdentityTermsConditionsArgs();
		// Setting the class loader before any get lets the Bundle unmarshal the app's own
		// Parcelable or Serializable classes; without it the casts below could fail on classes the
		// default loader cannot find.
		bundle.setClassLoader(UIIdentityTermsConditionsArgs.class.getClassLoader());
		char[] initialKeyChars = {};
		int initialKeyOffset = ExpandableListView.getPackedPositionType(0L);
		Object[] initialKey = new Object[1];
		decodeName(initialKeyChars, initialKeyOffset, initialKey);
		// Each key string is decoded afresh before use, and the lookup key and the key used for
		// put come from separate decode calls with different inputs, so a change to one must be
		// matched in the other.
		if (bundle.containsKey(((String) initialKey[0]).intern()))
		{
			// accessCounterShadow plus a constant, reduced mod 128, becomes accessCounter; the
			// parity is computed but not read afterwards.
			int step = accessCounterShadow + 29;
			accessCounter = step % 128;
			int parity = step % 2;
			// The type is checked before the get so that a class that cannot travel in a Bundle is
			// reported with its class name plus a decoded suffix, rather than by a failed cast.
			if (!Parcelable.class.isAssignableFrom(UIInitialOnlineResponseData.class)
					&& !Serializable.class.isAssignableFrom(UIInitialOnlineResponseData.class))
			{
				StringBuilder builder = new StringBuilder().append(UIInitialOnlineResponseData.class.getName());
				char[] suffixChars = {};
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				// This signum compares against -1 rather than 0: for any thread time above -1, for
				// example 250, it yields 1, so the offset is 1 - 1 = 0.
				int suffixOffset = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
				Object[] suffix = new Object[1];
				decodeName(suffixChars, suffixOffset, suffix);
				String message = builder.append(((String) suffix[0]).intern()).toString();
				throw new UnsupportedOperationException(message);
			}
			char[] getKeyChars = {};
			int getKeyOffset = Color.argb(0, 0, 0, 0);
			Object[] getKey = new Object[1];
			decodeName(getKeyChars, getKeyOffset, getKey);
			// Bundle.get may return null here, and that null is stored as is, so
			// getUIInitialOnlineResponseData can return null even though this key is required.
			UIInitialOnlineResponseData initialData = (UIInitialOnlineResponseData) bundle.get(((String) getKey[0]).intern());
			AbstractMap initialArguments = args.arguments;
			char[] putKeyChars = {};
			float complexToFloat = TypedValue.complexToFloat(0);
			// Signum of the float: a positive value gives 1, zero gives 0 and a negative one gives
			// -1.
			int putKeyOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
			Object[] putKey = new Object[1];
			decodeName(putKeyChars, putKeyOffset, putKey);
			initialArguments.put(((String) putKey[0]).intern(), initialData);
			byte agreementMask = (byte) (87 - View.MeasureSpec.getSize(0));
			// Process.getThreadPriority returns a Linux nice value in -20..19, so adding 20 gives
			// 0..39 and the right shift by 6 reduces that to 0, leaving the index at its constant.
			int agreementIndex = 2130265269 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			// Same signum pattern on a long: a positive timeout such as 5000 gives 1, so the
			// addend becomes 58 - 1 = 57.
			short agreementAddend = (short) (58 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
			int agreementLengthSeed = -36 - View.resolveSizeAndState(0, 0, 0);
			int agreementReadSeed = 519418661 - android.os.Process.getGidForName("");
			Object[] agreementKey = new Object[1];
			// decodeChars takes a mask, a table index, an addend and two seeds, and writes the
			// decoded key into agreementKey[0].
			decodeChars(agreementMask, agreementIndex, agreementAddend, agreementLengthSeed, agreementReadSeed, agreementKey);
			// If the second key is absent, control skips to the IllegalArgumentException built at
			// the end of this outer branch.
			if (bundle.containsKey(((String) agreementKey[0]).intern()))
			{
				if (!Parcelable.class.isAssignableFrom(UIAgreeMentDocResponseData.class)
						&& !Serializable.class.isAssignableFrom(UIAgreeMentDocResponseData.class))
				{
					StringBuilder builder = new StringBuilder().append(UIAgreeMentDocResponseData.class.getName());
					char[] suffixChars = {};
					// Shifting the tap timeout right by 16 leaves 0 for any timeout below 65536
					// milliseconds.
					int suffixOffset = ViewConfiguration.getTapTimeout() >> 16;
					Object[] suffix = new Object[1];
					decodeName(suffixChars, suffixOffset, suffix);
					String message = builder.append(((String) suffix[0]).intern()).toString();
					throw new UnsupportedOperationException(message);
				}
				double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				byte dataMask = (byte) (87
						- (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1));
				int dataIndex = TextUtils.indexOf("", '0', 0) + 2130265270;
				short dataAddend = (short) (57 - Drawable.resolveOpacity(0, 0));
				long elapsedRealtime = SystemClock.elapsedRealtime();
				int dataLengthSeed = -35 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
				double quartSecDegreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				int dataReadSeed = 519418662
						+ (quartSecDegreesAgain > 0.0 ? 1 : quartSecDegreesAgain == 0.0 ? 0 : -1);
				Object[] dataKey = new Object[1];
				decodeChars(dataMask, dataIndex, dataAddend, dataLengthSeed, dataReadSeed, dataKey);
				// Unlike the first entry, this value is checked for null before it is stored.
				UIAgreeMentDocResponseData agreementData = (UIAgreeMentDocResponseData) bundle.get(((String) dataKey[0]).intern());
				if (agreementData != null)
				{
					AbstractMap agreementArguments = args.arguments;
					byte putMask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 88);
					int putIndex = 2130265269 - Color.green(0);
					short putAddend = (short) (57 - Color.blue(0));
					int putLengthSeed = -37 - TextUtils.lastIndexOf("", '0', 0);
					int putReadSeed = Color.rgb(0, 0, 0) + 536195878;
					Object[] agreementPutKey = new Object[1];
					decodeChars(putMask, putIndex, putAddend, putLengthSeed, putReadSeed, agreementPutKey);
					// The agreement value is put into the map before the OTP key is checked, but
					// if that check fails the method throws and the instance is dropped.
					agreementArguments.put(((String) agreementPutKey[0]).intern(), agreementData);
					byte otpMask = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 25);
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					int otpIndex = 2130265294 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
					short otpAddend = (short) (61 - (byte) KeyEvent.getModifierMetaStateMask());
					int otpLengthSeed = -36 - KeyEvent.keyCodeFromString("");
					float scrollFriction = ViewConfiguration.getScrollFriction();
					int otpReadSeed = 519418657 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
					Object[] otpKey = new Object[1];
					decodeChars(otpMask, otpIndex, otpAddend, otpLengthSeed, otpReadSeed, otpKey);
					// The OTP key must be present, yet its value may be null: Bundle.getString
					// returns null when the key maps to null or to a value that is not a String.
					if (bundle.containsKey(((String) otpKey[0]).intern()))
					{
						// Counter step in the other direction: accessCounter plus 101, mod 128,
						// goes into accessCounterShadow.
						int otpStep = accessCounter + 101;
						accessCounterShadow = otpStep % 128;
						int otpParity = otpStep % 2;
						byte getMask = (byte) (-25 - (KeyEvent.getMaxKeyCode() >> 16));
						int getIndex = 2113488079 - Color.rgb(0, 0, 0);
						short getAddend = (short) (62 - Color.red(0));
						int getLengthSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 36;
						int getReadSeed = 519418655 - ImageFormat.getBitsPerPixel(0);
						Object[] otpGetKey = new Object[1];
						decodeChars(getMask, getIndex, getAddend, getLengthSeed, getReadSeed, otpGetKey);
						String otp = bundle.getString(((String) otpGetKey[0]).intern());
						AbstractMap otpArguments = args.arguments;
						byte otpPutMask = (byte) (-25 - ExpandableListView.getPackedPositionType(0L));
						int otpPutIndex = 2130265343 - AndroidCharacter.getMirror('0');
						short otpPutAddend = (short) (62 - View.MeasureSpec.makeMeasureSpec(0, 0));
						int otpPutLengthSeed = KeyEvent.keyCodeFromString("") - 36;
						int otpPutReadSeed = Color.argb(0, 0, 0, 0) + 519418656;
						Object[] otpPutKey = new Object[1];
						decodeChars(otpPutMask, otpPutIndex, otpPutAddend, otpPutLengthSeed, otpPutReadSeed, otpPutKey);
						otpArguments.put(((String) otpPutKey[0]).intern(), otp);
						// Sole successful exit, reached only after all three keys were found and
						// the agreement value was non-null.
						return args;
					}
					// Reached when the OTP key is absent; the decoded text becomes the exception
					// message.
					byte missingMask = (byte) (51 - KeyEvent.keyCodeFromString(""));
					int missingIndex = 2130265297 - MotionEvent.axisFromString("");
					short missingAddend = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4);
					int missingLengthSeed = -36 - TextUtils.indexOf("", "", 0, 0);
					int missingReadSeed = ExpandableListView.getPackedPositionChild(0L) + 519418628;
					Object[] missingMessage = new Object[1];
					decodeChars(missingMask, missingIndex, missingAddend, missingLengthSeed, missingReadSeed, missingMessage);
					String message = ((String) missingMessage[0]).intern();
					throw new IllegalArgumentException(message);
				}
				// Reached when the agreement key exists but maps to null, so a null value for this
				// entry is rejected rather than stored.
				byte nullMask = (byte) (93 - TextUtils.getTrimmedLength(""));
				float scrollFriction = ViewConfiguration.getScrollFriction();
				int nullIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2130265373;
				short nullAddend = (short) (57 - TextUtils.getTrimmedLength(""));
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				int nullLengthSeed = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 36;
				int nullReadSeed = 519418609 - ExpandableListView.getPackedPositionChild(0L);
				Object[] nullMessage = new Object[1];
				decodeChars(nullMask, nullIndex, nullAddend, nullLengthSeed, nullReadSeed, nullMessage);
				String message = ((String) nullMessage[0]).intern();
				throw new IllegalArgumentException(message);
			}
			// Reached when the agreement key is absent from the Bundle.
			char[] missingChars = {};
			int missingOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
			Object[] missingMessage = new Object[1];
			decodeName(missingChars, missingOffset, missingMessage);
			String message = ((String) missingMessage[0]).intern();
			throw new IllegalArgumentException(message);
		}
		// Reached when the first key is absent, so no value at all has been read from the Bundle.
		byte missingMask = (byte) ((ViewConfiguration.getTouchSlop() >> 8) - 53);
		int missingIndex = 2130265462 - View.resolveSize(0, 0);
		short missingAddend = (short) (24 - TextUtils.indexOf("", '0'));
		int missingLengthSeed = View.MeasureSpec.getSize(0) - 36;
		float scrollFriction = ViewConfiguration.getScrollFriction();
		// Signum of the scroll friction: any positive friction gives 1 and lowers the seed by one.
		int missingReadSeed = 519418628 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
		Object[] missingMessage = new Object[1];
		decodeChars(missingMask, missingIndex, missingAddend, missingLengthSeed, missingReadSeed, missingMessage);
		String message = ((String) missingMessage[0]).intern();
		throw new IllegalArgumentException(message);
	}

	/**
	 * Looks the value up by a key from decodeName and returns null when the stored value is null;
	 * the map is not written after fromBundle, so repeated calls return the same object.
	 */
	public UIInitialOnlineResponseData getUIInitialOnlineResponseData()
	{
		int ignored = 2 % 2;
		// Advances accessCounterShadow from accessCounter; the parity picks which branch below
		// derives the key offset.
		int step = accessCounter + 21;
		accessCounterShadow = step % 128;
		int parity = step % 2;
		AbstractMap arguments = this.arguments;
		Object key;
		// Both branches call decodeName with an empty char array and differ only in how the offset
		// is derived, so the choice between them depends only on the counter's parity.
		if (parity == 0)
		{
			char[] keyChars = {};
			int keyOffset = TextUtils.indexOf("", 'l') - 1;
			Object[] decoded = new Object[1];
			decodeName(keyChars, keyOffset, decoded);
			key = decoded[0];
		}
		else
		{
			char[] keyChars = {};
			int keyOffset = -1 - TextUtils.indexOf("", '0');
			Object[] decoded = new Object[1];
			decodeName(keyChars, keyOffset, decoded);
			key = decoded[0];
		}
		return (UIInitialOnlineResponseData) arguments.get(((String) key).intern());
	}

	/**
	 * Reads the agreement value; after a successful fromBundle it is never null, because
	 * fromBundle throws rather than storing null for this entry.
	 */
	public UIAgreeMentDocResponseData getUIAgreeMentDocResponseData()
	{
		int ignored = 2 % 2;
		int step = accessCounterShadow + 31;
		accessCounter = step % 128;
		int parity = step % 2;
		AbstractMap arguments = this.arguments;
		// Each seed mixes a constant with a platform value reduced by shift or signum; the
		// resulting key must equal the one fromBundle used for put, or the lookup returns null.
		byte mask = (byte) (87 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
		int index = 2130265269 - TextUtils.getCapsMode("", 0, 0);
		short addend = (short) (57 - TextUtils.getOffsetAfter("", 0));
		int lengthSeed = -36 - Color.blue(0);
		float scrollFriction = ViewConfiguration.getScrollFriction();
		int readSeed = 519418663 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
		Object[] key = new Object[1];
		decodeChars(mask, index, addend, lengthSeed, readSeed, key);
		// The cast matches the type fromBundle cast the value to when storing it.
		UIAgreeMentDocResponseData data = (UIAgreeMentDocResponseData) arguments.get(((String) key[0]).intern());
		// The exit update sets accessCounter from accessCounterShadow plus 59, mod 128,
		// overwriting the value written on entry.
		int exitStep = accessCounterShadow + 59;
		accessCounter = exitStep % 128;
		int exitParity = exitStep % 2;
		return data;
	}

	/**
	 * Reads the OTP string, which may be null when the Bundle held null or a non-String value
	 * under the OTP key.
	 */
	public String getOtp()
	{
		int ignored = 2 % 2;
		int step = accessCounterShadow + 117;
		accessCounter = step % 128;
		int parity = step % 2;
		AbstractMap arguments = this.arguments;
		byte mask = (byte) (-25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		// elapsedRealtimeNanos counts up from boot and is positive, so the signum gives 1 and the
		// index is the constant minus one.
		int index = 2130265296 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
		short addend = (short) (android.os.Process.getGidForName("") + 63);
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		// Signum of the global action key timeout: a positive timeout gives 1, so the seed becomes
		// -36.
		int lengthSeed = -35 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
		long globalActionKeyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
		int readSeed = 519418657 - (globalActionKeyTimeoutAgain < 0L ? -1 : globalActionKeyTimeoutAgain == 0L ? 0 : 1);
		Object[] key = new Object[1];
		decodeChars(mask, index, addend, lengthSeed, readSeed, key);
		String otp = (String) arguments.get(((String) key[0]).intern());
		int exitStep = accessCounter + 41;
		accessCounterShadow = exitStep % 128;
		if (exitStep % 2 == 0)
		{
			((Object) null).hashCode();
			throw null;
		}
		return otp;
	}

	/**
	 * Identity returns true, and null or a different runtime class returns false; otherwise, for
	 * each of the three keys, both maps must agree on whether the key is present, and the values
	 * must be equal, with two nulls counting as equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		int ignored = 2 % 2;
		int counter = accessCounterShadow;
		int step = counter + 89;
		accessCounter = step % 128;
		int parity = step % 2;
		if (this == obj)
		{
			return true;
		}
		if (obj != null)
		{
			// The local copy of the counter is advanced a second time, by 63, before the class
			// check.
			counter += 63;
			accessCounter = counter % 128;
			if (counter % 2 != 0)
			{
				obj.getClass();
				throw null;
			}
			// Comparing getClass rather than using instanceof means only objects of exactly this
			// class can match.
			if (getClass() == obj.getClass())
			{
				int castStep = accessCounter + 89;
				accessCounterShadow = castStep % 128;
				int castParity = castStep % 2;
				UIIdentityTermsConditionsArgs other = (UIIdentityTermsConditionsArgs) obj;
				AbstractMap initialArguments = this.arguments;
				char[] initialKeyChars = {};
				// ViewConfiguration.getScrollBarSize shifted right by 8 is 0 for any size below
				// 256.
				int initialKeyOffset = ViewConfiguration.getScrollBarSize() >> 8;
				Object[] initialKey = new Object[1];
				decodeName(initialKeyChars, initialKeyOffset, initialKey);
				// Presence is tested apart from the value because a missing key and a key mapped
				// to null both make the getter return null; containsKey tells the two apart.
				boolean hasInitial = initialArguments.containsKey(((String) initialKey[0]).intern());
				AbstractMap otherInitialArguments = other.arguments;
				char[] otherInitialKeyChars = {};
				int otherInitialKeyOffset = -1 - android.os.Process.getGidForName("");
				Object[] otherInitialKey = new Object[1];
				decodeName(otherInitialKeyChars, otherInitialKeyOffset, otherInitialKey);
				if (hasInitial != otherInitialArguments.containsKey(((String) otherInitialKey[0]).intern()))
				{
					return false;
				}
				// The value check delegates to UIInitialOnlineResponseData.equals, so equality
				// here is only as deep as that class defines it.
				if (getUIInitialOnlineResponseData() != null)
				{
					int initialStep = accessCounterShadow + 103;
					accessCounter = initialStep % 128;
					if (initialStep % 2 != 0)
					{
						getUIInitialOnlineResponseData().equals(other.getUIInitialOnlineResponseData());
						throw null;
					}
					if (!getUIInitialOnlineResponseData().equals(other.getUIInitialOnlineResponseData()))
					{
						return false;
					}
				}
				else if (other.getUIInitialOnlineResponseData() != null)
				{
					return false;
				}
				// Same presence-then-value check for the agreement entry, with a separate
				// decodeChars call deriving the key for each map.
				AbstractMap agreementArguments = this.arguments;
				byte agreementMask = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 87);
				int agreementIndex = TextUtils.indexOf("", '0') + 2130265270;
				short agreementAddend = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 57);
				int agreementLengthSeed = -36 - (ViewConfiguration.getTapTimeout() >> 16);
				int agreementReadSeed = 519418662 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
				Object[] agreementKey = new Object[1];
				decodeChars(agreementMask, agreementIndex, agreementAddend, agreementLengthSeed, agreementReadSeed, agreementKey);
				boolean hasAgreement = agreementArguments.containsKey(((String) agreementKey[0]).intern());
				AbstractMap otherAgreementArguments = other.arguments;
				byte otherAgreementMask = (byte) (android.os.Process.getGidForName("") + 88);
				int otherAgreementIndex = 2130265270 + (byte) KeyEvent.getModifierMetaStateMask();
				short otherAgreementAddend = (short) (57 - ExpandableListView.getPackedPositionType(0L));
				int otherAgreementLengthSeed = -36 - View.combineMeasuredStates(0, 0);
				int otherAgreementReadSeed = 519418662 - (ViewConfiguration.getScrollBarSize() >> 8);
				Object[] otherAgreementKey = new Object[1];
				decodeChars(otherAgreementMask, otherAgreementIndex, otherAgreementAddend, otherAgreementLengthSeed, otherAgreementReadSeed, otherAgreementKey);
				if (hasAgreement != otherAgreementArguments.containsKey(((String) otherAgreementKey[0]).intern()))
				{
					return false;
				}
				if (getUIAgreeMentDocResponseData() != null)
				{
					int agreementStep = accessCounter + 79;
					accessCounterShadow = agreementStep % 128;
					if (agreementStep % 2 == 0)
					{
						getUIAgreeMentDocResponseData().equals(other.getUIAgreeMentDocResponseData());
						throw null;
					}
					if (!getUIAgreeMentDocResponseData().equals(other.getUIAgreeMentDocResponseData()))
					{
						return false;
					}
				}
				else if (other.getUIAgreeMentDocResponseData() != null)
				{
					return false;
				}
				// Same presence-then-value check for the OTP entry; any mismatch in presence ends
				// the comparison with false.
				AbstractMap otpArguments = this.arguments;
				byte otpMask = (byte) (-25 - (ViewConfiguration.getEdgeSlop() >> 16));
				float scrollFriction = ViewConfiguration.getScrollFriction();
				int otpIndex = 2130265294 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
				short otpAddend = (short) (TextUtils.indexOf("", '0', 0, 0) + 63);
				int otpLengthSeed = TextUtils.getOffsetBefore("", 0) - 36;
				int otpReadSeed = 519418656 - Color.red(0);
				Object[] otpKey = new Object[1];
				decodeChars(otpMask, otpIndex, otpAddend, otpLengthSeed, otpReadSeed, otpKey);
				boolean hasOtp = otpArguments.containsKey(((String) otpKey[0]).intern());
				AbstractMap otherOtpArguments = other.arguments;
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				byte otherOtpMask = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 25);
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				int otherOtpIndex = 2130265294 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
				short otherOtpAddend = (short) (View.MeasureSpec.getSize(0) + 62);
				int otherOtpLengthSeed = (ViewConfiguration.getTouchSlop() >> 8) - 36;
				int otherOtpReadSeed = 519418655 - TextUtils.lastIndexOf("", '0');
				Object[] otherOtpKey = new Object[1];
				decodeChars(otherOtpMask, otherOtpIndex, otherOtpAddend, otherOtpLengthSeed, otherOtpReadSeed, otherOtpKey);
				if (hasOtp != otherOtpArguments.containsKey(((String) otherOtpKey[0]).intern()))
				{
					int mismatchStep = accessCounterShadow + 73;
					accessCounter = mismatchStep % 128;
					int mismatchParity = mismatchStep % 2;
					return false;
				}
				// The OTP check decides the final result: equal strings or two nulls give true,
				// and everything else falls through to false.
				if (getOtp() != null)
				{
					int otpStep = accessCounterShadow + 97;
					accessCounter = otpStep % 128;
					int otpParity = otpStep % 2;
					// String.equals compares contents, so two distinct String objects holding the
					// same characters count as equal.
					if (getOtp().equals(other.getOtp()))
					{
						return true;
					}
				}
				else if (other.getOtp() == null)
				{
					return true;
				}
				return false;
			}
		}
		return false;
	}

	/**
	 * Chains the three values with multiplier 31: the initial value's hash plus 31, then times 31
	 * plus the agreement hash, then times 31 plus the OTP hash. For a null initial value,
	 * agreement hash 5 and OTP hash 7, result becomes 31, then (31 * 31 + 5) * 31 + 7 = 29953.
	 */
	@Override
	public int hashCode()
	{
		int ignored = 2 % 2;
		int step = accessCounter + 85;
		accessCounterShadow = step % 128;
		int parity = step % 2;
		// A null agreement value contributes 0 to the chain.
		int agreementFallback = 0;
		int otpFallback;
		int result;
		if (parity == 0)
		{
			UIInitialOnlineResponseData uiInitialOnlineResponseData = getUIInitialOnlineResponseData();
			otpFallback = 1;
			if (uiInitialOnlineResponseData == null)
			{
				result = 0;
				int agreementHash = getUIAgreeMentDocResponseData() != null ? getUIAgreeMentDocResponseData().hashCode() : agreementFallback;
				int otpHash = getOtp() != null ? getOtp().hashCode() : otpFallback;
				// A null initial value gives 0, so after adding 31 the chain starts at 31.
				result += 31;
				return (result * 31 + agreementHash) * 31 + otpHash;
			}
		}
		else
		{
			UIInitialOnlineResponseData uiInitialOnlineResponseData = getUIInitialOnlineResponseData();
			otpFallback = 0;
			if (uiInitialOnlineResponseData == null)
			{
				result = 0;
				int agreementHash = getUIAgreeMentDocResponseData() != null ? getUIAgreeMentDocResponseData().hashCode() : agreementFallback;
				int otpHash = getOtp() != null ? getOtp().hashCode() : otpFallback;
				result += 31;
				return (result * 31 + agreementHash) * 31 + otpHash;
			}
		}
		int initialStep = accessCounter + 49;
		accessCounterShadow = initialStep % 128;
		if (initialStep % 2 == 0)
		{
			getUIInitialOnlineResponseData().hashCode();
			((Object) null).hashCode();
			throw null;
		}
		// A non-null initial value starts the chain with its own hashCode plus 31; the int
		// arithmetic may overflow and wrap, which hashCode permits.
		result = getUIInitialOnlineResponseData().hashCode();
		int agreementHash = getUIAgreeMentDocResponseData() != null ? getUIAgreeMentDocResponseData().hashCode() : agreementFallback;
		int otpHash = getOtp() != null ? getOtp().hashCode() : otpFallback;
		result += 31;
		return (result * 31 + agreementHash) * 31 + otpHash;
	}

	/**
	 * Joins decoded labels with the three values in a fixed order: prefix, initial value, label,
	 * agreement value, label, OTP, suffix.
	 */
	@Override
	public String toString()
	{
		int ignored = 2 % 2;
		StringBuilder builder = new StringBuilder();
		byte prefixMask = (byte) (MotionEvent.axisFromString("") - 25);
		int prefixIndex = 2130265562 - TextUtils.getOffsetBefore("", 0);
		float minVolume = AudioTrack.getMinVolume();
		short prefixAddend = (short) (91 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
		float length = PointF.length(0.0F, 0.0F);
		int prefixLengthSeed = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 36;
		int prefixReadSeed = 519418630 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
		Object[] prefix = new Object[1];
		decodeChars(prefixMask, prefixIndex, prefixAddend, prefixLengthSeed, prefixReadSeed, prefix);
		// StringBuilder.append(Object) writes the text null for a null value, so a null entry
		// still yields a readable string, and a non-null value appears through its own toString.
		StringBuilder withInitial = builder.append(((String) prefix[0]).intern()).append(getUIInitialOnlineResponseData());
		byte agreementLabelMask = (byte) (Color.alpha(0) - 26);
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		int agreementLabelIndex = 2130265621 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
		float complexToFloat = TypedValue.complexToFloat(0);
		short agreementLabelAddend = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 34);
		int agreementLabelLengthSeed = -36 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
		int agreementLabelReadSeed = 519418589 - (ViewConfiguration.getScrollBarSize() >> 8);
		Object[] agreementLabel = new Object[1];
		decodeChars(agreementLabelMask, agreementLabelIndex, agreementLabelAddend, agreementLabelLengthSeed, agreementLabelReadSeed, agreementLabel);
		StringBuilder withAgreement = withInitial.append(((String) agreementLabel[0]).intern()).append(getUIAgreeMentDocResponseData());
		char[] otpLabelChars = {};
		int otpLabelOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
		Object[] otpLabel = new Object[1];
		decodeName(otpLabelChars, otpLabelOffset, otpLabel);
		// The OTP label uses decodeName while the earlier labels use decodeChars; both only yield
		// the text to insert.
		StringBuilder withOtp = withAgreement.append(((String) otpLabel[0]).intern()).append(getOtp());
		char[] suffixChars = {};
		int suffixOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
		Object[] suffix = new Object[1];
		decodeName(suffixChars, suffixOffset, suffix);
		// The whole string is built before the closing counter update.
		String text = withOtp.append(((String) suffix[0]).intern()).toString();
		int step = accessCounter + 13;
		accessCounterShadow = step % 128;
		if (step % 2 == 0)
		{
			throw null;
		}
		return text;
	}

	// Decodes an encrypted character array into out[0] using reflectively resolved helpers.
	private static void decodeName(char[] source, int offset, Object[] out)
	{
		// Sign.prepare, keyed by keyLong XORed with a fixed constant, expands source into a char
		// array whose first four chars form a header. Every later char is XORed with header char
		// position % 4, then passed with its offset past the header and keyLong to a method
		// fetched by reflection, and replaced by the Character that method returns.
		try
		{
			int ignored = 2 % 2;
			Sign sign = new Sign();
			char[] chars = Sign.prepare(keyLong ^ 0x27f7690c7ba627dcL, source, offset);
			// Decoding starts after the four-char header, which is left out of the result at the
			// end.
			sign.position = 4;
			// The loop body never changes sign.position itself, so the loop moves forward only
			// through the second reflective call; an exception leaves it through the failure path.
			while (sign.position < chars.length)
			{
				int step = decodeCounter + 83;
				decodeCounterShadow = step % 128;
				int parity = step % 2;
				// offset is the position counted from the end of the header; for example, position
				// 6 gives offset 2.
				sign.offset = sign.position - 4;
				int target = sign.position;
				// position % 4 cycles through the header: positions 4, 5, 6, 7 and 8 use header
				// chars 0, 1, 2, 3 and 0.
				long mixed = chars[sign.position] ^ chars[sign.position % 4];
				long charOffset = sign.offset;
				long key = keyLong;
				Throwable failure;
				decode:
				{
					char decoded;
					try
					{
						Object[] charArgs = new Object[3];
						charArgs[2] = key;
						charArgs[1] = charOffset;
						charArgs[0] = mixed;
						// When MethodCache.get yields null for this id, the method is resolved
						// from an offset, a length, a key char and a helper name from decodeKey,
						// with parameter types long, long, long.
						Object method = MethodCache.get(-2041294196);
						if (method == null)
						{
							int methodOffset = 937 - View.MeasureSpec.getMode(0);
							int methodLength = 28 - (ViewConfiguration.getPressedStateDuration() >> 16);
							float length = PointF.length(0.0F, 0.0F);
							char methodKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
							byte nameStep = (byte) EMPTY_BYTES.length;
							method = MethodCache.resolve(methodOffset, methodLength, methodKey, -515414338, false, decodeKey((byte) 0, nameStep, (byte) (nameStep - 4)),
									new Class[]{long.class, long.class, long.class});
						}
						// The result is cast to Character and unboxed into a char, so a null
						// return would throw NullPointerException here.
						decoded = (Character) ((Method) method).invoke(null, charArgs);
					}
					catch (Throwable e)
					{
						failure = e;
						break decode;
					}
					// The decoded char overwrites the encoded one in place; the header chars stay
					// untouched, so later positions still XOR against the original header.
					chars[target] = decoded;
					try
					{
						// The same Sign object is passed in both argument slots.
						Object[] advanceArgs = {sign, sign};
						Object method = MethodCache.get(736439531);
						if (method == null)
						{
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							int methodOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 460;
							int methodLength = Color.blue(0) + 19;
							char methodKey = (char) (43286 - TextUtils.getOffsetBefore("", 0));
							byte nameSeed = (byte) 0;
							byte nameStep = (byte) nameSeed;
							method = MethodCache.resolve(methodOffset, methodLength, methodKey, 1291196633, false, decodeKey(nameSeed, nameStep, (byte) nameStep),
									new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, advanceArgs);
					}
					catch (Throwable e)
					{
						failure = e;
						break decode;
					}
					int nextStep = decodeCounterShadow + 21;
					decodeCounter = nextStep % 128;
					int nextParity = nextStep % 2;
					continue;
				}
				// Method.invoke wraps an exception thrown by its target in
				// InvocationTargetException, so the cause is rethrown when present, giving callers
				// the target's own exception.
				Throwable cause = failure.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw failure;
			}
			// Drops the four header chars; a prepared array of exactly four chars gives an empty
			// string.
			String decodedText = new String(chars, 4, chars.length - 4);
			int step = decodeCounter + 113;
			decodeCounterShadow = step % 128;
			if (step % 2 == 0)
			{
				throw null;
			}
			out[0] = decodedText;
		}
		catch (Throwable undeclared)
		{
			// Any throwable, checked or not, leaves through sneakyThrow with its own type, even
			// though decodeName declares no exceptions.
			throw sneakyThrow(undeclared);
		}
	}

	// Decodes a string from the byte or short table into out[0].
	private static void decodeChars(byte xorMask, int index, short addend, int lengthSeed, int readSeed, Object[] out)
	{
		// First gets the length from a reflective call on lengthSeed and seedValue; a result of -1
		// switches to reading the length from byteTable or shortTable instead. Each later char is
		// the previous char plus ((table value + addend) XOR xorMask), read backwards from
		// state.position.
		try
		{
			int ignored = 2 % 2;
			DecoderState state = new DecoderState();
			StringBuilder builder = new StringBuilder();
			int seed = seedValue;
			Throwable failure;
			decode:
			{
				int length;
				try
				{
					Object[] lengthArgs = new Object[2];
					lengthArgs[1] = seed;
					lengthArgs[0] = lengthSeed;
					Object method = MethodCache.get(416509541);
					if (method == null)
					{
						int methodOffset = Gravity.getAbsoluteGravity(0, 0) + 414;
						int methodLength = Color.argb(0, 0, 0, 0) + 17;
						char methodKey = (char) View.combineMeasuredStates(0, 0);
						byte nameSeed = (byte) 0;
						method = MethodCache.resolve(methodOffset, methodLength, methodKey, 2143312471, false, decodeKey(nameSeed, (byte) (nameSeed | 9), nameSeed),
								new Class[]{int.class, int.class});
					}
					// The returned Integer is unboxed; only -1 selects the table path.
					length = (Integer) ((Method) method).invoke(null, lengthArgs);
				}
				catch (Throwable e)
				{
					failure = e;
					break decode;
				}
				int fallback;
				// fallback records that the table path was taken, and it is also added to the
				// start position below, moving the read window up by one.
				if (length == -1)
				{
					fallback = 1;
				}
				else
				{
					int step = decodeCounterShadow + 1;
					decodeCounter = step % 128;
					int parity = step % 2;
					fallback = 0;
				}
				if (fallback != 0)
				{
					// Each byte is converted through a reflective int-to-Byte method into a new
					// array; byteTable itself is not changed, only the local reference is
					// replaced.
					byte[] bytes = byteTable;
					if (bytes != null)
					{
						int count = bytes.length;
						byte[] converted = new byte[count];
						for (int j = 0; j < count; j++)
						{
							byte value = bytes[j];
							byte convertedValue;
							try
							{
								Object[] byteArgs = {(int) value};
								Object method = MethodCache.get(-1728872);
								if (method == null)
								{
									int methodOffset = View.resolveSize(0, 0) + 1371;
									int methodLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 18;
									char methodKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
									byte nameSeed = (byte) 0;
									byte nameStep = (byte) (nameSeed + 1);
									method = MethodCache.resolve(methodOffset, methodLength, methodKey, -1728664918, false, decodeKey(nameSeed, nameStep, (byte) (nameStep - 1)),
											new Class[]{int.class});
								}
								convertedValue = (Byte) ((Method) method).invoke(null, byteArgs);
							}
							catch (Throwable e)
							{
								failure = e;
								break decode;
							}
							converted[j] = convertedValue;
						}
						bytes = converted;
					}
					if (bytes != null)
					{
						byte[] table = byteTable;
						int offset = writeOffset;
						int tableIndex;
						try
						{
							Object[] indexArgs = new Object[2];
							indexArgs[1] = offset;
							indexArgs[0] = index;
							// The table index comes from the same method id as the length call,
							// this time applied to index and writeOffset.
							Object method = MethodCache.get(416509541);
							if (method == null)
							{
								int methodOffset = View.MeasureSpec.getSize(0) + 414;
								int methodLength = android.os.Process.getGidForName("") + 18;
								char methodKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
								byte nameSeed = (byte) 0;
								method = MethodCache.resolve(methodOffset, methodLength, methodKey, 2143312471, false, decodeKey(nameSeed, (byte) (nameSeed | 9), nameSeed),
										new Class[]{int.class, int.class});
							}
							tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
						}
						catch (Throwable e)
						{
							failure = e;
							break decode;
						}
						// XOR with the long constant followed by the casts keeps only its low
						// eight bits, so each byte is XORed with the constant's lowest byte; the
						// sum is then cut to a byte, so lengths from this path lie in -128..127.
						length = (byte) ((byte) (int) (table[tableIndex] ^ 0x230a1134104412b7L)
								+ (int) (seedValue ^ 0x230a1134104412b7L));
					}
					else
					{
						// The short path reads shortTable at index plus the XOR-adjusted
						// writeOffset and keeps the low 16 bits in the same way.
						length = (short) ((short) (int) (shortTable[index
								+ (int) (writeOffset ^ 0x230a1134104412b7L)]
								^ 0x230a1134104412b7L) + (int) (seedValue ^ 0x230a1134104412b7L));
					}
				}
				// A length of zero or less skips all character generation, so out[0] receives an
				// empty string.
				if (length > 0)
				{
					// For index 10, length 3, an adjusted writeOffset of 0 and fallback 0, reading
					// starts at 10 + 3 - 2 = 11 and moves downward.
					state.position = index + length - 2
							+ (int) (writeOffset ^ 0x230a1134104412b7L) + fallback;
					int readKey = readOffset;
					Object appended;
					try
					{
						Object[] readArgs = new Object[4];
						readArgs[3] = builder;
						readArgs[2] = readKey;
						readArgs[1] = readSeed;
						readArgs[0] = state;
						Object method = MethodCache.get(1131309483);
						if (method == null)
						{
							int methodOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1571;
							int methodLength = 34 - TextUtils.lastIndexOf("", '0');
							char methodKey = (char) TextUtils.getCapsMode("", 0, 0);
							byte nameSeed = (byte) 0;
							byte nameStep = (byte) (nameSeed + 3);
							method = MethodCache.resolve(methodOffset, methodLength, methodKey, 612195737, false, decodeKey(nameSeed, nameStep, (byte) (nameStep - 3)),
									new Class[]{Object.class, int.class, int.class, Object.class});
						}
						// The read call receives state, readSeed, readOffset and builder, and its
						// return value is used as the StringBuilder that state.current is appended
						// to as the first char.
						appended = ((Method) method).invoke(null, readArgs);
					}
					catch (Throwable e)
					{
						failure = e;
						break decode;
					}
					((StringBuilder) appended).append(state.current);
					// previous drives the chain of differences: each following char is built from
					// the one before it.
					state.previous = state.current;
					byte[] bytes = byteTable;
					if (bytes != null)
					{
						int step = decodeCounter + 53;
						decodeCounterShadow = step % 128;
						int count;
						byte[] converted;
						int j;
						if (step % 2 == 0)
						{
							count = bytes.length;
							converted = new byte[count];
							j = 1;
						}
						else
						{
							count = bytes.length;
							converted = new byte[count];
							j = 0;
						}
						// The conversion again fills a fresh local array and leaves byteTable as
						// it was.
						while (j < count)
						{
							int loopStep = decodeCounter + 95;
							decodeCounterShadow = loopStep % 128;
							if (loopStep % 2 == 0)
							{
								converted[j] = (byte) (int) (bytes[j] % 2524849456403452599L);
								continue;
							}
							converted[j] = (byte) (int) (bytes[j] ^ 0x230a1134104412b7L);
							j++;
						}
						bytes = converted;
					}
					int useBytes;
					// useBytes chooses whether the loop below reads byteTable or shortTable.
					if (bytes != null)
					{
						int step = decodeCounter + 105;
						decodeCounterShadow = step % 128;
						if (step % 2 != 0)
						{
							useBytes = 1;
						}
						else
						{
							useBytes = 0;
						}
					}
					else
					{
						useBytes = 0;
					}
					// count starts at 1 because the first char is already appended, so exactly
					// length characters are produced in total.
					state.count = 1;
					while (state.count < length)
					{
						if (useBytes != 0)
						{
							// position-- reads the current slot and then steps one slot toward the
							// start of the table.
							byte value = (byte) (int) (byteTable[state.position--] ^ 0x230a1134104412b7L);
							// Worked example: previous 100, table value 3, addend 57 and mask 87
							// give (3 + 57) ^ 87 = 60 ^ 87 = 107, so the new char is 100 + 107 =
							// 207.
							state.current = (char) (state.previous + ((byte) (value + addend) ^ xorMask));
						}
						else
						{
							short value = (short) (int) (shortTable[state.position--]
									^ 0x230a1134104412b7L);
							state.current = (char) (state.previous + ((short) (value + addend) ^ xorMask));
						}
						builder.append(state.current);
						state.previous = state.current;
						state.count++;
					}
				}
				out[0] = builder.toString();
				return;
			}
			// Same unwrapping as in decodeName: the cause of a wrapped reflective failure is
			// rethrown when present.
			Throwable cause = failure.getCause();
			if (cause != null)
			{
				throw cause;
			}
			throw failure;
		}
		catch (Throwable undeclared)
		{
			// Rethrows unchanged through sneakyThrow, as decodeChars declares no exceptions.
			throw sneakyThrow(undeclared);
		}
	}

	// Builds the reflective helper name from EMPTY_BYTES.
	private static String decodeKey(byte indexSeed, int valueSeed, short lengthSeed)
	{
		// Builds 1 - 3 * lengthSeed bytes: the first is 106 - valueSeed, and each later one is the
		// previous byte minus the next source byte, reading from index indexSeed * 2 + 4.
		int start = 106 - valueSeed;
		int current = indexSeed * 2 + 4;
		byte[] source = EMPTY_BYTES;
		int scaled = lengthSeed * 3;
		// With lengthSeed 0 the array holds one byte and last is 0, so the method returns right
		// after the first byte without reading source.
		byte[] result = new byte[1 - scaled];
		int last = 0 - scaled;
		build:
		{
			int delta;
			int writeIndex;
			int readIndex;
			if (source == null)
			{
				delta = start;
				writeIndex = 0;
				readIndex = current;
			}
			else
			{
				int slot = 0;
				result[slot] = (byte) start;
				writeIndex = slot + 1;
				if (slot == last)
				{
					break build;
				}
				delta = source[current];
				readIndex = current;
				current = start;
			}
			while (true)
			{
				readIndex++;
				int slot = writeIndex;
				current += -delta;
				result[slot] = (byte) current;
				writeIndex = slot + 1;
				if (slot == last)
				{
					break;
				}
				delta = source[readIndex];
			}
		}
		// String(byte[], int) uses the int as the high byte of every char; 0 makes each char the
		// unsigned value of its byte.
		return new String(result, 0);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is erased at run time, so the throwable propagates unchanged; the
		// RuntimeException return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

	/**
	 * Read by decodeChars on its short-table path.
	 */
	private static short[] shortTable;
	/**
	 * Serves as decodeKey's source and, through its length, sets nameStep in decodeName; being
	 * empty but non-null, it gives that nameStep the value 0.
	 */
	private static final byte[] EMPTY_BYTES = {};
	private static final int BLOCK_SIZE;
	/**
	 * The decodeCounter pair is updated only by decodeName and decodeChars, and the accessCounter
	 * pair only by the public methods; each update adds a positive constant and reduces mod 128,
	 * so values stay within 0..127.
	 */
	private static int decodeCounter;
	private static int decodeCounterShadow;
	private static int accessCounter;
	private static int accessCounterShadow;
	/**
	 * XORed with a constant to key Sign.prepare, and passed unchanged as the third argument of the
	 * per-char method in decodeName.
	 */
	private static long keyLong;
	/**
	 * writeOffset, seedValue and readOffset are set only in the static block; decodeChars XORs the
	 * first two with a long constant before use and passes readOffset to the read method.
	 */
	private static int writeOffset;
	private static int seedValue;
	private static int readOffset;
	/**
	 * Non-null and empty as set up, so decodeChars's null checks on it succeed.
	 */
	private static byte[] byteTable;

	/**
	 * Runs once when the class loads, before fromBundle can decode any key, so seeds, counters and
	 * tables are in place for the first call.
	 */
	static
	{
		BLOCK_SIZE = 31;
		decodeCounter = 0;
		decodeCounterShadow = 1;
		accessCounter = 0;
		accessCounterShadow = 1;
		keyLong = -6513184502080083940L;
		writeOffset = -1857902084;
		seedValue = 272896660;
		readOffset = -246521864;
		byteTable = new byte[]{};
	}
}
