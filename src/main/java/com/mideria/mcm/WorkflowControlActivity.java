package com.mideria.mcm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.security.KeyChain;

/**
 * Started by IdentityAgentInterface with a StartMode extra; queues that workflow, with the
 * intent's extras, on the identity agent's thread, and while it runs hosts what the workflow
 * shows: the certificate installation, whose result goes to the installation listener. Written
 * from its callers.
 */
public class WorkflowControlActivity extends Activity {

	static final String START_MODE = "com.mideria.mcm.WorkflowControlActivity.StartMode";
	static final int INSTALL_REQUEST = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HostThreadWrapper.getInstance().setHostActivity(this);
		if (savedInstanceState == null) {
			HostThreadWrapper.getInstance().getHostThread().startWorkflow(getIntent().getIntExtra(START_MODE, 0), getIntent().getExtras(), null, null, null);
		}
	}

	@Override
	protected void onDestroy() {
		HostThreadWrapper.getInstance().setHostActivity(null);
		super.onDestroy();
	}

	public WorkflowControlActivity getProgressViewHost() {
		return this;
	}

	public void showProgressView(final Bundle option) {
		runOnUiThread(new Runnable() {
			public void run() {
				Intent install = KeyChain.createInstallIntent();
				install.putExtra(KeyChain.EXTRA_PKCS12, option.getByteArray("PKCS12"));
				install.putExtra(KeyChain.EXTRA_NAME, option.getString(KeyChain.EXTRA_NAME));
				startActivityForResult(install, INSTALL_REQUEST);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		InstallationActivityListener listener = HostThreadWrapper.getInstance().getInstallationListener();
		if (requestCode == INSTALL_REQUEST && listener != null) {
			listener.installationActivityFinished(resultCode);
		}
	}
}
