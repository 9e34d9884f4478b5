/*
 * Holds twelve mutable static boolean switches and a helper that returns its first argument.
 */
package com.mideria.xml;

import com.mideria.text.StringUtils;

public class FeatureFlags 
{
	public static boolean flagA = false;
	public static boolean flagB = false;
	public static boolean flagC = true;
	public static boolean flagD = false;
	public static boolean flagE = true;
	public static boolean flagF = false;
	public static boolean flagG = false;
	public static boolean flagH = false;
	public static boolean flagI = true;
	public static boolean flagJ = false;
	public static boolean flagK = true;
	public static boolean flagL = false;

	public static String passThrough(String before, String after)
	{
		// The blank check's result is discarded, so after never affects what is returned; before
		// comes back as given.
		StringUtils.isBlank(after);
		return before;
	}
}
