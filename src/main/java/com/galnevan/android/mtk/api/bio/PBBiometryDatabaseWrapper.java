/*
 * Each binder call is forwarded to the wrapped database with the same template or finger, and its
 * result is returned as is. The BiometryErrorCode argument of each call is neither read nor
 * written here.
 */
package com.galnevan.android.mtk.api.bio;

import com.galnevan.android.mtk.biometrics.BiometryErrorCode;
import com.galnevan.android.mtk.biometrics.IPBBiometryDatabase;
import com.galnevan.android.mtk.biometrics.PBBiometryFinger;
import com.galnevan.android.mtk.biometrics.PBBiometryTemplate;

import java.util.List;

/**
 * Adapts the app's PBBiometryDatabase to the binder interface, as PBBiometryGUIWrapper does the
 * GUI. Written from its callers.
 */
public class PBBiometryDatabaseWrapper extends IPBBiometryDatabase.Stub {
	/**
	 * Set once at construction and used by every call, so a null database fails on the first call.
	 */
	private final PBBiometryDatabase database;

	public PBBiometryDatabaseWrapper(PBBiometryDatabase database) {
		this.database = database;
	}

	@Override
	public boolean insertTemplate(PBBiometryTemplate template, PBBiometryFinger finger, BiometryErrorCode errorCode) {
		return database.insertTemplate(template, finger);
	}

	@Override
	public PBBiometryTemplate getTemplate(PBBiometryFinger finger, BiometryErrorCode errorCode) {
		return database.getTemplate(finger);
	}

	@Override
	public boolean deleteTemplate(PBBiometryFinger finger, BiometryErrorCode errorCode) {
		return database.deleteTemplate(finger);
	}

	@Override
	public boolean isTemplateEnrolled(PBBiometryFinger finger, BiometryErrorCode errorCode) {
		return database.isTemplateEnrolled(finger);
	}

	@Override
	public List<PBBiometryFinger> getEnrolledFingers(BiometryErrorCode errorCode) {
		return database.getEnrolledFingers();
	}
}
