package com.mideria;

import android.graphics.Bitmap;

/**
 * One identity's badge: the card's name and description and its rendered image. Written from
 * its callers.
 */
public final class BadgeData {
	public String Name;
	public String Description;
	public Bitmap Badge;
}
