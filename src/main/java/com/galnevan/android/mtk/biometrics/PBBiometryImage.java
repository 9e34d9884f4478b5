/*
 * Carries a grayscale fingerprint image (raw bytes plus width and height) across processes, and
 * can render it as an opaque Android Bitmap.
 */
package com.galnevan.android.mtk.biometrics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class PBBiometryImage implements Parcelable {

	private byte[] data;
	private int imageWidth;
	private int imageHeight;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(data.length);
		// The explicit length lets the reader size the array first; readByteArray then fills it
		// and needs that size to match.
		dest.writeByteArray(data);
		dest.writeInt(imageWidth);
		dest.writeInt(imageHeight);
	}
	
	public void readFromParcel(Parcel src) {
		data = new byte[src.readInt()];
		src.readByteArray(data);
		imageWidth = src.readInt();
		imageHeight = src.readInt();
	}

	public int getImageWidth() {
		return imageWidth;
	}

	public int getImageHeight() {
		return imageHeight;
	}

	public byte[] getData() {
		return data;
	}
	
	public Bitmap getBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
		int pos = 0;
		for (int row = 0; row < imageHeight; row++) {
			for (int col = 0; col < imageWidth; col++) {
				// Each byte is one pixel in row-major order, so the array needs at least width
				// times height entries. Masking with 0xFF maps a byte of -1 to gray level 255.
				// With width 3, the pixel at column 1, row 1 sits at index 4.
				int gray = (int)data[pos] & 0x000000FF;
				int color = Color.argb(255, gray, gray, gray);
				bitmap.setPixel(col, row, color);
				pos++;
			}
		}
		
		return bitmap;
	}

	public PBBiometryImage(byte[] data, int width, int height) {
		this.data = data;
		this.imageWidth = width;
		this.imageHeight = height;
	}
	
	private PBBiometryImage(Parcel source) {
		this.readFromParcel(source);
	}
	
	public static final Parcelable.Creator<PBBiometryImage> CREATOR = new Creator<PBBiometryImage>() {
		@Override
		public PBBiometryImage[] newArray(int size) {
			return new PBBiometryImage[size];
		}

		@Override
		public PBBiometryImage createFromParcel(Parcel source) {
			return new PBBiometryImage(source);
		}
	};
}
