/*
 * A biometry user reduced to an integer id, parcelled as that single int.
 */
package com.galnevan.android.mtk.biometrics;

import android.os.Parcel;
import android.os.Parcelable;

public class PBBiometryUser implements Parcelable {

	private int id;
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
	}

	public void readFromParcel(Parcel src) {
		id = src.readInt();
	}
	
	@Override
	public int hashCode() {
		// Hashing and equality use only the id, so user objects with the same id are
		// interchangeable as map or set keys and in PBBiometryFinger's equality.
		return this.getId();
	}
	
	public int getId() {
		return id;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PBBiometryUser)) {
			return false;
		}
		
		PBBiometryUser other = (PBBiometryUser) obj;
		boolean equal = this.getId() == other.getId();
		return equal;
	}
	
	private PBBiometryUser(Parcel source) {
		this.readFromParcel(source);
	}
	
	public static final Parcelable.Creator<PBBiometryUser> CREATOR = new Creator<PBBiometryUser>() {
		@Override
		public PBBiometryUser[] newArray(int size) {
			return new PBBiometryUser[size];
		}

		@Override
		public PBBiometryUser createFromParcel(Parcel source) {
			return new PBBiometryUser(source);
		}
	};
	
	public PBBiometryUser(int id) {
		this.id = id;
	}
}
