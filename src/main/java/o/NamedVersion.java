/*
 * Pairs a name with a version number that two constructors can set, one of them also taking a
 * legacy int. Equality, hashing, the string form and the getter all use the effective version: the
 * legacy value when the version is -1, otherwise the version. Parcel output is a length-prefixed
 * record whose size slots are filled in afterwards.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NamedVersion extends ParcelableBase {
	public static final Parcelable.Creator<NamedVersion> CREATOR = new NamedVersionCreator();
	@Deprecated
	private final int legacyVersion;
	private final String name;
	private final long version;

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof NamedVersion) {
			NamedVersion namedVersion = (NamedVersion) obj;
			String str = this.name;
			if ((str != null && str.equals(namedVersion.name))
				|| (this.name == null
				&& namedVersion.name == null)
			) {
				long j = this.version;
				// Example: ("a", 5, -1) and ("a", 5) both have effective version 5, so they are
				// equal.
				if ((j == -1 ? this.legacyVersion : j) == (
					namedVersion.version == -1 ? namedVersion.legacyVersion :
						namedVersion.version))
					return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Hashes the same effective value that equals compares, so equal objects share a hash.
		return Arrays.hashCode(new Object[] { this.name,
			Long.valueOf(this.version == -1 ? this.legacyVersion : this.version) });
	}

	@Override
	public String toString() {
		ObjectsHelper.ToStringBuilder photoAndTextOverlayOn = new ObjectsHelper.ToStringBuilder(
			this);
		photoAndTextOverlayOn.add("name", this.name);
		long j = this.version;
		photoAndTextOverlayOn.add("version", Long.valueOf(j == -1 ? this.legacyVersion : j));
		return photoAndTextOverlayOn.toString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// Object header; its length is filled in at the end
		parcel.writeInt(-45243);
		parcel.writeInt(0);
		int start = parcel.dataPosition();
		String str = this.name;
		if (str != null) {
			// Field 1 header; its length is filled in after the string is written
			parcel.writeInt(-65535);
			parcel.writeInt(0);
			int nameStart = parcel.dataPosition();
			parcel.writeString(str);
			int nameEnd = parcel.dataPosition();
			// Steps back over the zero placeholder written just before the string, stores the
			// string's byte length there, then returns to the end.
			parcel.setDataPosition(nameStart - 4);
			parcel.writeInt(nameEnd - nameStart);
			parcel.setDataPosition(nameEnd);
		}
		// Field 2, 4 bytes
		parcel.writeInt(262146);
		parcel.writeInt(this.legacyVersion);
		long j = this.version;
		// The version field is written as the effective version, while the legacy field is written
		// unchanged.
		if (j == -1) {
			j = this.legacyVersion;
		}
		// Field 3, 8 bytes
		parcel.writeInt(524291);
		parcel.writeLong(j);
		int end = parcel.dataPosition();
		// Fills the object's length placeholder with the byte count of every field written since
		// the start.
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

	public NamedVersion(String str, int i, long j) {
		this.name = str;
		this.legacyVersion = i;
		this.version = j;
	}

	public long getVersion() {
		long j = this.version;
		return j == -1 ? this.legacyVersion : j;
	}

	public String getName() {
		return this.name;
	}

	public NamedVersion(String str, long j) {
		this.name = str;
		this.version = j;
		this.legacyVersion = -1;
	}
}
