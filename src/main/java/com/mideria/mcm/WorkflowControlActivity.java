package com.mideria.mcm;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started by IdentityAgentInterface with a StartMode extra; queues that workflow, with the
 * intent's extras, on the identity agent's thread. Written from its callers.
 */
public class WorkflowControlActivity extends Activity {

	static final String START_MODE = "com.mideria.mcm.WorkflowControlActivity.StartMode";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			HostThreadWrapper.getInstance().getHostThread().startWorkflow(getIntent().getIntExtra(START_MODE, 0), getIntent().getExtras(), null, null, null);
		}
	}
}
