package com.mideria.mcm;

/**
 * The user interface a host hands to the identity agent while a workflow runs (IdentityWallet
 * implements it). Written from its callers.
 */
public interface HostUi {
}
