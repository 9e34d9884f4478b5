package com.mideria.mcm;

/**
 * The workflow IdentityWallet has running on the host thread.
 */
public enum ProvisionEvent {
	eProvisionDevice, eGetJobs, eDone
}
