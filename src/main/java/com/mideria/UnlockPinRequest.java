package com.mideria;

/**
 * What an offline PIN unlock asks of the caller: the device type and serial number of the
 * credential and the challenge the unlock server must answer.
 */
public final class UnlockPinRequest
{
	private final String deviceType;
	private final String serialNumber;
	private final String challenge;

	public UnlockPinRequest(String deviceType, String serialNumber, String challenge)
	{
		this.deviceType = deviceType;
		this.serialNumber = serialNumber;
		this.challenge = challenge;
	}

	public String getDeviceType()
	{
		return deviceType;
	}

	public String getSerialNumber()
	{
		return serialNumber;
	}

	public String getChallenge()
	{
		return challenge;
	}
}
