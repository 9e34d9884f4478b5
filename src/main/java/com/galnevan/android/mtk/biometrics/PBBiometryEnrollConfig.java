/*
 * Holds the settings for an enrollment session (minimum quality, minimum area, timeout and
 * template type) and carries them across processes as a Parcelable. The default constructor fills
 * in the public default constants. The full constructor passes the timeout through setTimeout so
 * it is clamped. Parcel write and read use the same field order, and the template type travels as
 * its enum name.
 */
package com.galnevan.android.mtk.biometrics;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnevan.android.mtk.biometrics.PBBiometryTemplate.PBBiometryTemplateType;

// Class representing the configuration for a biometry enrollment session.
public class PBBiometryEnrollConfig implements Parcelable {
	// Default timeout
	public static final int DEFAULT_TIMEOUT = 10 * 1000;

	// Default template type
	public static final PBBiometryTemplateType DEFAULT_TEMPLATE_TYPE = PBBiometryTemplateType.PBBiometryTemplateTypeISOCompactCard;

	// Default minimum quality
	public final static int DEFAULT_MINIMUM_QUALITY = 20;

	// Default minimum area
	public final static int DEFAULT_MINIMUM_AREA = 121;

	private int minimumQuality;
	private int minimumArea;
	private int timeout;
	private PBBiometryTemplateType templateType;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(minimumQuality);
		dest.writeInt(minimumArea);
		dest.writeInt(timeout);
		// Sends the constant's name so readFromParcel can restore it with valueOf; renaming an
		// enum constant stops parcels that hold the old name from being read.
		dest.writeString(templateType.toString());
	}

	/**
	 * For example, -500 becomes 0 and 70000 becomes 65535.
	 */
	public void setTimeout(int timeout) {
		// Clamp to the unsigned 16-bit range
		this.timeout = Math.min(Math.max(timeout, 0), 0x0000FFFF);
	}

	public void setTemplateType(PBBiometryTemplateType templateType) {
		this.templateType = templateType;
	}

	public void setMinimumQuality(int minimumQuality) {
		this.minimumQuality = minimumQuality;
	}

	public void setMinimumArea(int minimumArea) {
		this.minimumArea = minimumArea;
	}

	public void readFromParcel(Parcel src) {
		minimumQuality = src.readInt();
		minimumArea = src.readInt();
		// Values are taken exactly as written to the parcel; the timeout is not clamped again
		// here.
		timeout = src.readInt();
		templateType = PBBiometryTemplateType.valueOf(src.readString());
	}

	public int getTimeout() {
		return this.timeout;
	}

	public PBBiometryTemplateType getTemplateType() {
		return this.templateType;
	}

	public int getMinimumQuality() {
		return minimumQuality;
	}

	public int getMinimumArea() {
		return minimumArea;
	}

	private PBBiometryEnrollConfig(Parcel source) {
		this.readFromParcel(source);
	}
	
	public static final Parcelable.Creator<PBBiometryEnrollConfig> CREATOR = new Creator<PBBiometryEnrollConfig>() {
		@Override
		public PBBiometryEnrollConfig[] newArray(int size) {
			return new PBBiometryEnrollConfig[size];
		}

		@Override
		public PBBiometryEnrollConfig createFromParcel(Parcel source) {
			return new PBBiometryEnrollConfig(source);
		}
	};
	
	// Constructor
	// @param minimumQuality Minimum quality
	// @param minimumArea Minimum area
	// @param timeout Timeout, clamped to 0..65535
	// @param templateType Wanted template type
	public PBBiometryEnrollConfig(int minimumQuality, int minimumArea, int timeout,
		PBBiometryTemplateType templateType) {
		this.minimumQuality = minimumQuality;
		this.minimumArea = minimumArea;
		setTimeout(timeout);
		setTemplateType(templateType);
	}

	// Constructor
	public PBBiometryEnrollConfig() {
		this.minimumQuality = DEFAULT_MINIMUM_QUALITY;
		this.minimumArea = DEFAULT_MINIMUM_AREA;
		// The default of 10000 lies inside 0..65535, so setting the field directly gives the same
		// value setTimeout would.
		this.timeout = DEFAULT_TIMEOUT;
		this.templateType = DEFAULT_TEMPLATE_TYPE;
	}
}
