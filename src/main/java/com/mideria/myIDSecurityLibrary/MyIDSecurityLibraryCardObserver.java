package com.mideria.myIDSecurityLibrary;

/**
 * Told when a card comes into or leaves the reader. Written from its callers.
 */
public interface MyIDSecurityLibraryCardObserver {

	void cardPresent();

	void cardNotPresent();
}
