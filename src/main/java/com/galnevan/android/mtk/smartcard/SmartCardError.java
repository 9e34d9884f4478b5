/*
 * A one-int holder handed to a service call and filled in on return. The parcel carries only code,
 * written and read as one int, and CREATOR rebuilds the holder on the receiving side through the
 * private parcel constructor. The static toString maps a code to its PC/SC constant name.
 */
package com.galnevan.android.mtk.smartcard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The PC/SC error code a smart card service call sets (0: success), carried back over the binder.
 */
public class SmartCardError implements Parcelable {

	public int code;

	public SmartCardError() {
	}

	private SmartCardError(Parcel in) {
		readFromParcel(in);
	}

	/**
	 * Public so that an existing instance can be refilled in place from a reply parcel.
	 */
	public void readFromParcel(Parcel in) {
		code = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(code);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/** The PC/SC name of an error code. */
	public static String toString(int code) {
		// Every code above 0x7FFFFFFF is a negative int in Java; the hex case labels match those
		// codes bit for bit.
		switch (code) {
			case 0: return "SCARD_S_SUCCESS";
			case 0x80100001: return "SCARD_F_INTERNAL_ERROR";
			case 0x80100002: return "SCARD_E_CANCELLED";
			case 0x80100003: return "SCARD_E_INVALID_HANDLE";
			case 0x80100004: return "SCARD_E_INVALID_PARAMETER";
			case 0x80100009: return "SCARD_E_UNKNOWN_READER";
			case 0x8010000A: return "SCARD_E_TIMEOUT";
			case 0x8010000B: return "SCARD_E_SHARING_VIOLATION";
			case 0x8010000C: return "SCARD_E_NO_SMARTCARD";
			case 0x8010000F: return "SCARD_E_PROTO_MISMATCH";
			case 0x80100010: return "SCARD_E_NOT_READY";
			case 0x80100014: return "SCARD_F_UNKNOWN_ERROR";
			case 0x80100017: return "SCARD_E_READER_UNAVAILABLE";
			case 0x8010001D: return "SCARD_E_NO_SERVICE";
			case 0x8010002E: return "SCARD_E_NO_READERS_AVAILABLE";
			case 0x80100069: return "SCARD_W_REMOVED_CARD";
			// Unlisted codes come out as eight hex digits, e.g. 5 gives "SCARD error 0x00000005".
			default: return String.format("SCARD error 0x%08X", code);
		}
	}

	public static final Parcelable.Creator<SmartCardError> CREATOR = new Parcelable.Creator<SmartCardError>() {
		@Override
		public SmartCardError createFromParcel(Parcel in) {
			return new SmartCardError(in);
		}

		@Override
		public SmartCardError[] newArray(int size) {
			return new SmartCardError[size];
		}
	};
}
