package com.mideria.mcm;

import android.content.Context;
import android.content.ContextWrapper;
import android.telephony.TelephonyManager;

/** Reads the SIM's carrier id (MCC and MNC). Written from its callers. */
public final class CarrierIdReader {

	private final ContextWrapper context;

	public CarrierIdReader(ContextWrapper context) {
		this.context = context;
	}

	public String readCarrierId() {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm == null ? null : tm.getSimOperator();
	}
}
