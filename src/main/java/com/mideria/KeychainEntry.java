/*
 * Holds one credential: a common name, PKCS#12 bytes and the password for them, with a
 * tab-indented multi-line text form.
 */
package com.mideria;

public class KeychainEntry
{
	public final String CommonName;
	public final byte[] PKCS12Data;
	public final String Password;

	public KeychainEntry(String commonName, byte[] pkcS12Data, String password)
	{
		CommonName = commonName;
		PKCS12Data = pkcS12Data;
		Password = password;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("Credential:");
		builder.append('\n');
		builder.append('\t');
		builder.append("CN = ");
		builder.append(CommonName);
		builder.append('\n');
		builder.append('\t');
		builder.append("Password = ");
		builder.append(Password);
		builder.append('\n');
		builder.append('\t');
		builder.append("PKCS12 Length = ");
		// Only the byte count of the PKCS#12 data is printed; a null array makes this line throw
		// NullPointerException.
		builder.append(PKCS12Data.length);

		return builder.toString();
	}
}
