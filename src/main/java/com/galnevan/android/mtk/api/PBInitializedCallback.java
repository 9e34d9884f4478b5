package com.galnevan.android.mtk.api;

/** Told when the connection to a reader or biometry service is up, lost or could not be made. */
public interface PBInitializedCallback {
	void initialized();

	void uninitialized();

	void initializationFailed();
}
