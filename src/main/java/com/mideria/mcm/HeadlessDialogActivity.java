package com.mideria.mcm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.security.KeyChain;

/**
 * Hosts, for a headless workflow (IdentityWallet), the certificate installation a workflow asks
 * for with its progress-view extras, and hands the result to the installation listener. Written
 * from its callers.
 */
public class HeadlessDialogActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			Bundle option = getIntent().getExtras();
			Intent install = KeyChain.createInstallIntent();
			install.putExtra(KeyChain.EXTRA_PKCS12, option.getByteArray("PKCS12"));
			install.putExtra(KeyChain.EXTRA_NAME, option.getString(KeyChain.EXTRA_NAME));
			startActivityForResult(install, WorkflowControlActivity.INSTALL_REQUEST);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		InstallationActivityListener listener = HostThreadWrapper.getInstance().getInstallationListener();
		if (listener != null) {
			listener.installationActivityFinished(resultCode);
		}
		finish();
	}
}
