/*
 * A trust entry that adds the false accept rate reached in a verification, and grants when that
 * rate meets the rate held in the base class. It parcels the base fields first and then the extra
 * rate; the private parcel constructor reads them back in that order.
 */
package com.galnevan.android.mtk.biometrics;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnevan.android.mtk.biometrics.PBBiometryVerifyConfig.PBFalseAcceptRate;

public class PBBiometryTrustInternal extends PBBiometryTrust {
	// Verified false accept rate
	private PBFalseAcceptRate verifiedFar;
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(this.verifiedFar);
	}
	
	// Sets the false accept rate that was used for this verification.
	// @param verifiedFar The associated false accept rate.
	public void setVerifiedFar(PBFalseAcceptRate verifiedFar) {
		this.verifiedFar = verifiedFar;
	}

	@Override
	public boolean isGranted()	 {
		if (verifiedFar == null) {
			return false;
		}
		
		// Grants only when a rate was recorded, the entry is valid, and the recorded rate is
		// declared at or after the base rate in PBFalseAcceptRate, because enum compareTo follows
		// declaration order.
		return this.isValid() && verifiedFar.compareTo(this.getFalseAcceptRate()) >= 0;
	}
	
	private PBBiometryTrustInternal(Parcel source) {
		super(source);
		// writeValue tags the kind of value it writes, so a null verifiedFar round-trips as null.
		Object object = source.readValue(this.getClass().getClassLoader());
		this.verifiedFar = object == null ? null : (PBFalseAcceptRate) object;
	}
	
	public static final Parcelable.Creator<PBBiometryTrustInternal> CREATOR = new Creator<PBBiometryTrustInternal>() {
		@Override
		public PBBiometryTrustInternal[] newArray(int size) {
			return new PBBiometryTrustInternal[size];
		}

		@Override
		public PBBiometryTrustInternal createFromParcel(Parcel source) {
			return new PBBiometryTrustInternal(source);
		}
	};
	
	public PBBiometryTrustInternal(int id, String trusteeName, PBFalseAcceptRate far,
			PBFalseAcceptRate verifiedFar, byte[] blob, boolean valid) {
		super(id, trusteeName, far, blob, valid);
		this.verifiedFar = verifiedFar;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
