package com.galnevan.android.mtk.biometrics;

/**
 * Constants shared by the biometry classes that implement it. Written from its implementers,
 * which use none of its members yet.
 */
public interface BiometryConstants {
}
