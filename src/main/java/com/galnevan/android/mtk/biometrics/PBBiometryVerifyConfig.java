package com.galnevan.android.mtk.biometrics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of a fingerprint verification: the template type to verify against and the false
 * accept rate required. Written from its callers; the rate names are guessed (no caller names
 * one), and a new config asks for ISO 19794 (2005) templates at 1 in 10000.
 */
public class PBBiometryVerifyConfig implements Parcelable {

	/** Required false accept rate, 1 in N attempts. */
	public static enum PBFalseAcceptRate {
		PBFalseAcceptRate100,
		PBFalseAcceptRate1000,
		PBFalseAcceptRate10000,
		PBFalseAcceptRate100000,
		PBFalseAcceptRate1000000
	}

	private PBBiometryTemplate.PBBiometryTemplateType templateType = PBBiometryTemplate.PBBiometryTemplateType.PBBiometryTemplateTypeISO19794_2005;
	private PBFalseAcceptRate falseAcceptRate = PBFalseAcceptRate.PBFalseAcceptRate10000;

	public PBBiometryVerifyConfig() {
	}

	public PBBiometryTemplate.PBBiometryTemplateType getTemplateType() {
		return templateType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(templateType.name());
		dest.writeString(falseAcceptRate.name());
	}

	public static final Parcelable.Creator<PBBiometryVerifyConfig> CREATOR = new Parcelable.Creator<PBBiometryVerifyConfig>() {
		@Override
		public PBBiometryVerifyConfig createFromParcel(Parcel source) {
			PBBiometryVerifyConfig config = new PBBiometryVerifyConfig();
			config.templateType = PBBiometryTemplate.PBBiometryTemplateType.valueOf(source.readString());
			config.falseAcceptRate = PBFalseAcceptRate.valueOf(source.readString());
			return config;
		}

		@Override
		public PBBiometryVerifyConfig[] newArray(int size) {
			return new PBBiometryVerifyConfig[size];
		}
	};
}
