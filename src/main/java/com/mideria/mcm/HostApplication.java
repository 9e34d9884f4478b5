package com.mideria.mcm;

import android.content.Context;

import com.mideria.logging2.ILogger;

import java.util.ArrayList;

/**
 * A running workflow's side of the host: the native core calls its prompts on the workflow thread,
 * which waits in lock() until the UI answers (unlock) or the user cancels. Written from its callers.
 */
public abstract class HostApplication {

	protected HostThread thread;
	protected ILogger logger;
	protected Context context;
	protected String pin;
	protected boolean lock;
	protected ArrayList<String> securityQuestions;
	private boolean waiting;

	public abstract void updateRetryCount(int current, int total);

	public abstract void startingRetries();

	public abstract void endingRetries();

	protected synchronized void lock() {
		waiting = true;
		while (waiting && !lock) {
			try {
				wait();
			} catch (InterruptedException e) {
				lock = true;
			}
		}
	}

	public synchronized void unlock() {
		waiting = false;
		notifyAll();
	}

	public synchronized void cancel() {
		lock = true;
		notifyAll();
	}
}
