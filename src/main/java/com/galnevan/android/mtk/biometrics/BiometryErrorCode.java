/*
 * Wraps one integer status code as a Parcelable so it can cross a Binder call, written and read as
 * a single int. The service interfaces here use it as an out-parameter that is filled in place.
 */
package com.galnevan.android.mtk.biometrics;

import android.os.Parcel;
import android.os.Parcelable;

public class BiometryErrorCode implements Parcelable {

	private int errorCode;
	
	private BiometryErrorCode(Parcel p) {
		readFromParcel(p);
	}
	
	public BiometryErrorCode() {
		errorCode = 0;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(errorCode);
	}

	public static final Parcelable.Creator<BiometryErrorCode> CREATOR =
    	new Parcelable.Creator<BiometryErrorCode>() {
    	public BiometryErrorCode createFromParcel(Parcel p) {
    		return new BiometryErrorCode(p);
    	}

    	public BiometryErrorCode[] newArray(int size) {
    		return new BiometryErrorCode[size];
    	}
    };

    public void setErrorCode(int error)
	{
		this.errorCode = error;
	}

    /**
     * Public so a proxy can overwrite an existing caller-owned instance from a reply instead of
     * creating a new one.
     */
    public void readFromParcel(Parcel p) {
		errorCode = p.readInt();
	}
	
	public int getErrorCode() {
		return errorCode;
	}
}
