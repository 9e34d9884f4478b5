package com.mideria.myIDSecurityLibrary;

/**
 * The security library's store of the names users give their certificates (native core).
 */
final class AndroidUserSettings {

	native void SetUserDefinedName(String deviceID, String certSerialNumber, String name);
}
