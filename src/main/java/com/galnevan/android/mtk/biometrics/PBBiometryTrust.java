package com.galnevan.android.mtk.biometrics;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnevan.android.mtk.biometrics.PBBiometryVerifyConfig.PBFalseAcceptRate;

import java.util.Arrays;

public abstract class PBBiometryTrust implements Parcelable {
	// Name of trusted object
	protected final String trusteeName;
	
	// Unique identifier of the trusted entry.
	protected final int id;
	
	// False accept rate
	protected final PBFalseAcceptRate far;
	
	// The trust information binary blob
	protected final byte[] blob;
	
	// Whether this trust entry is valid
	protected boolean valid;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(trusteeName);
		dest.writeString(far.toString());
		if (blob == null) {
			dest.writeInt(-1);
		} else {
			dest.writeInt(blob.length);
			dest.writeByteArray(this.blob);
		}
		dest.writeInt(valid ? 1 : 0);
	}
	
	// Checks whether this trust entry is valid or not.
	// @return Returns true if valid, otherwise false.
	public boolean isValid() {
		return valid;
	}
	
	// Invalidate this trust entry. After this call the trust entry can no longer be valid.
	public void invalidate() {
		valid = false;
	}
	
	@Override
	public int hashCode() {
		return getFalseAcceptRate().hashCode() + Arrays.hashCode(getBlob()) + id; 
	}
	
	public String getTrusteeName() {
		return this.trusteeName;
	}
	
	// Returns the unique identifier of the trusted entry
	public int getId() {
		return id;
	}
	
	public PBFalseAcceptRate getFalseAcceptRate() {
		return far;
	}
	
	public byte[] getBlob() {
		return blob;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PBBiometryTrust)) {
			return false;
		}

		PBBiometryTrust other = (PBBiometryTrust) obj;
		boolean equal = other.getBlob() != null && this.getBlob() != null;
		equal = equal && this.getFalseAcceptRate() == other.getFalseAcceptRate();
		if (this.getBlob() != null) {
			equal = equal && Arrays.equals(this.getBlob(), other.getBlob()) && 
					this.getId() == other.getId();
		}

		return equal;
	}
	
	// Determines if the verification is granted.
	// @return Returns true if verification is granted, otherwise false.
	public abstract boolean isGranted();
	
	protected PBBiometryTrust(Parcel source) {
		this.id = source.readInt();
		this.trusteeName = source.readString();
		this.far = PBBiometryVerifyConfig.PBFalseAcceptRate.valueOf(source.readString());
		int blobLength = source.readInt();
		if (blobLength >= 0) {
			this.blob = new byte[blobLength];
			source.readByteArray(blob);
		} else {
			this.blob = null;
		}
		this.valid = source.readInt() == 1;
	}
	
	protected PBBiometryTrust(int id, String trusteeName, PBFalseAcceptRate far, byte[] blob, boolean valid) {
		this.id = id;
		this.trusteeName = trusteeName;
		this.far =  far;
		this.blob = blob;
		this.valid = valid;
	}
	
}
