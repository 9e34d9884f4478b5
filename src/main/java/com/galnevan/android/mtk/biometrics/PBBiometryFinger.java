/*
 * Identifies one finger of one user by pairing a finger position with a PBBiometryUser, and
 * travels as a Parcelable. The position is sent by enum name and the user as a nested parcelable.
 * Equality and hashing both rest on the position and the user's id.
 */
package com.galnevan.android.mtk.biometrics;

import android.os.Parcel;
import android.os.Parcelable;

public class PBBiometryFinger implements Parcelable {
	public static enum PBFingerPosition {
		PBFingerPositionUnknown,
		PBFingerPositionRightThumb,
		PBFingerPositionRightIndex,
		PBFingerPositionRightMiddle,
		PBFingerPositionRightRing,
		PBFingerPositionRightLittle,
		PBFingerPositionLeftThumb,
		PBFingerPositionLeftIndex,
		PBFingerPositionLeftMiddle,
		PBFingerPositionLeftRing,
		PBFingerPositionLeftLittle;
	};
	
	private PBBiometryUser user;
	private PBFingerPosition position;
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(position.toString());
		// writeParcelable records the user's class name before its data, which lets readParcelable
		// locate PBBiometryUser's CREATOR through the given class loader.
		dest.writeParcelable(user, flags);
	}

	public void readFromParcel(Parcel source) {
		position = PBFingerPosition.valueOf(source.readString());
		user = source.readParcelable(PBBiometryUser.class.getClassLoader());
	}
	
	@Override
	public int hashCode() {
		// Concatenates the position name and the user id: PBFingerPositionLeftIndex with id 7
		// gives PBFingerPositionLeftIndex7, so equal fingers produce equal hashes.
		return (this.position.toString() + this.user.getId()).hashCode();
	}

	public PBBiometryUser getUser() {
		return user;
	}

	public PBFingerPosition getPosition() {
		return position;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PBBiometryFinger)) {
			return false;
		}
		
		PBBiometryFinger other = (PBBiometryFinger) obj;
		// Equality requires both fingers to have a user, the same position, and users with the
		// same id.
		boolean equal = other.getUser() != null && this.getUser() != null;
		equal = equal && this.getPosition() == other.getPosition();
		if (this.getUser() != null) {
			equal = equal && this.getUser().equals(other.getUser());
		}
		
		return equal;
	}

	public static final Parcelable.Creator<PBBiometryFinger> CREATOR = new Creator<PBBiometryFinger>() {
		@Override
		public PBBiometryFinger[] newArray(int size) {
			return new PBBiometryFinger[size];
		}

		@Override
		public PBBiometryFinger createFromParcel(Parcel source) {
			return new PBBiometryFinger(source);
		}
	};

	// Constructor.
	// @param position Finger position
	// @param user User owning the finger
	public PBBiometryFinger(final PBFingerPosition position, final PBBiometryUser user) {
		this.position = position;
		this.user = user;
	}

	private PBBiometryFinger(Parcel source) {
		this.readFromParcel(source);
	}
}
