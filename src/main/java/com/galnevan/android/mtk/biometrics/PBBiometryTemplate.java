/*
 * Wraps raw template bytes together with their format, as a Parcelable that the verifier interface
 * sends in both directions. The bytes go length-first, then the format as a serialized enum;
 * reading follows the same order.
 */
package com.galnevan.android.mtk.biometrics;

import android.os.Parcel;
import android.os.Parcelable;

// Class representing a biometry template.
public class PBBiometryTemplate implements Parcelable{
	private byte[] data;
	private PBBiometryTemplateType templateType;

	/**
	 * Only the constant itself is serialized, so renaming a constant stops parcels that hold the
	 * old name from being read.
	 */
	public static enum PBBiometryTemplateType {
		PBBiometryTemplateUnknown,
		PBBiometryTemplateTypeISO19794_2005,
		PBBiometryTemplateTypeISO19794_2011,
		PBBiometryTemplateTypeISOCompactCard19794_2005,
		PBBiometryTemplateTypeISOCompactCard19794_2011,
		PBBiometryTemplateTypeANSI378_2004,
		PBBiometryTemplateTypeANSI378_2009,
		PBBiometryTemplateTypeISO,
		PBBiometryTemplateTypeISOCompactCard,
		PBBiometryTemplateTypeANSI,
		PBBiometryTemplateTypeBioMatch3Enrollment,
		PBBiometryTemplateTypeBioMatch3Verification,
		PBBiometryTemplateTypeBioMatch3Header;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(data.length);
		dest.writeByteArray(data);
		// Enums serialize by name, so readSerializable returns the same constant, and a null type
		// comes back as null.
		dest.writeSerializable(templateType);
	}
	
	public void readFromParcel(Parcel src) {
		// The array is sized from the leading int before readByteArray fills it, since that call
		// needs an array of the written length.
		data = new byte[src.readInt()];
		src.readByteArray(data);
		templateType = (PBBiometryTemplateType) src.readSerializable();
	}

	public PBBiometryTemplateType getTemplateType() {
		return templateType;
	}

	public byte[] getData() {
		return data;
	}


	// Constructor.
	// @param data Template data
	// @param templateType template type
	public PBBiometryTemplate(byte[] data, PBBiometryTemplateType templateType) {
		this.data = data;
		this.templateType = templateType;
	}

	// Constructor using default template type PBBiometryTemplateTypeISOCompactCard.
	// @param data Template data
	public PBBiometryTemplate(byte[] data) {
		this.data = data;
		this.templateType = PBBiometryTemplateType.PBBiometryTemplateTypeISOCompactCard;
	}
	
	private PBBiometryTemplate(Parcel src) {
		readFromParcel(src);
	}

	public static final Creator <PBBiometryTemplate> CREATOR = new Creator<PBBiometryTemplate>() {
		@Override
		public PBBiometryTemplate[] newArray(int size) {
			return new PBBiometryTemplate[size];
		}

		@Override
		public PBBiometryTemplate createFromParcel(Parcel source) {
			return new PBBiometryTemplate(source);
		}
	};
}
