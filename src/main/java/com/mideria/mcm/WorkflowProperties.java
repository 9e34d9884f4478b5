package com.mideria.mcm;

import android.os.Bundle;

/**
 * What the next workflow of the host thread runs with: the provisioning link's values, the event
 * and whether it was cancelled. Written from its callers.
 */
public final class WorkflowProperties {

	private final Bundle extras = new Bundle();
	private ProvisionEvent event = ProvisionEvent.eDone;
	private boolean cancelled;

	public void setJobId(String jobId) {
		extras.putString(IntentExtras.JOB_ID, jobId);
	}

	public void setGuid(String guid) {
		extras.putString(IntentExtras.GUID, guid);
	}

	public void setOtp(String otp) {
		extras.putString(IntentExtras.OTP, otp);
	}

	public void setServerAddress(String serverAddress) {
		extras.putString(IntentExtras.SERVER_ADDRESS, serverAddress);
	}

	public ProvisionEvent getEvent() {
		return event;
	}

	public void setEvent(ProvisionEvent event) {
		this.event = event;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	Bundle getExtras() {
		return new Bundle(extras);
	}
}
