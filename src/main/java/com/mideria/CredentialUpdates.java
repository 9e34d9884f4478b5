/*
 * Checks whether updated credentials are available from the configured server. Either checkUpdates
 * overload binds the host context, returns early when no credentials are stored or no server
 * address is set, then calls waitForUpdateCheck. That method restarts the command thread and
 * blocks until a local broadcast reports its state or the user aborts. Only when the wait ends
 * ready does the native check run against the configured check-updates URL. The waiting thread and
 * the broadcast receiver share the lock, the condition and the two flags.
 */
package com.mideria;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.mideria.mcm.HostJavaSecureKeystore;
import com.mideria.mcm.HostThread;
import com.mideria.mcm.HostThreadWrapper;
import com.mideria.mcm.HostUi;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class CredentialUpdates {

	private LocalBroadcastManager broadcastManager;
	
	private native boolean checkForUpdates(String URL);
	
	/**
	 * Guards the two flags below; the receiver signals the condition to wake the thread waiting in
	 * waitForUpdateCheck.
	 */
	Lock lock;
	Condition condition;
	
	boolean userAborted;
	boolean awaitingUpdates;
	private Context context;
	
	/**
	 * Uses the context given to the constructor together with the supplied UI; UpdatesPresent from
	 * the wait only means the agent is ready, and the native call decides the final answer.
	 */
	public final CheckUpdatesStatus checkUpdates(HostUi hostUi)
	{
		HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();
		
		hostThreadWrapper.setContextAndUi(context, hostUi);
		
		if (!HostJavaSecureKeystore.hasStoredCredentials())
			return CheckUpdatesStatus.NoCredentials;

		String serverAddress = hostThreadWrapper.getConfiguration().getServerAddress();

		if (serverAddress == null || serverAddress.isEmpty())
		{
			return CheckUpdatesStatus.NoServerURL;
		}
		
		CheckUpdatesStatus updateStatus = waitForUpdateCheck();
		
		if (updateStatus != CheckUpdatesStatus.UpdatesPresent)
			return updateStatus;
		
		if (checkForUpdates(hostThreadWrapper.getConfiguration().getCheckUpdatesUrl()))
			return CheckUpdatesStatus.UpdatesPresent;
		else
			return CheckUpdatesStatus.NoUpdates;	
	}	


	public final CheckUpdatesStatus checkUpdates(Context hostContext)
	{
		HostThreadWrapper hostThreadWrapper = HostThreadWrapper.getInstance();
		
		hostThreadWrapper.setContext(hostContext);
		
		if (!HostJavaSecureKeystore.hasStoredCredentials())
			return CheckUpdatesStatus.NoCredentials;

		String serverAddress = hostThreadWrapper.getConfiguration().getServerAddress();

		if (serverAddress == null || serverAddress.isEmpty())
		{
			return CheckUpdatesStatus.NoServerURL;
		}
		
		CheckUpdatesStatus updateStatus = waitForUpdateCheck();
		
		if (updateStatus != CheckUpdatesStatus.UpdatesPresent)
			return updateStatus;
		
		if (checkForUpdates(hostThreadWrapper.getConfiguration().getCheckUpdatesUrl()))
			return CheckUpdatesStatus.UpdatesPresent;
		else
			return CheckUpdatesStatus.NoUpdates;	
	}	
	
	public final CheckUpdatesStatus waitForUpdateCheck()
	{
		// Both flags are reset on each call so an earlier abort does not end this wait at once.
		userAborted = false;
		awaitingUpdates = true;
		
		BroadcastReceiver receiver = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent) 
			{
			     if (intent.getAction().equals("UserAbortedCheckForUpdates"))
			     {
			    	 lock.lock();
			    	 userAborted = true;
			    	 awaitingUpdates = false;
			    	 condition.signal();
			    	 lock.unlock();
			     }
			     else
			     {
			    	 // Any other action, here only the command thread state change, ends the wait
			    	 // without marking an abort.
			    	 awaitingUpdates = false;
			    	 
			    	 lock.lock();
			    	 condition.signal();
			    	 lock.unlock();

			     }
			}
			
		};
		
		
		IntentFilter intentFilter = new IntentFilter("CommandThreadInitialisationStateChange");
		IntentFilter intentFilter2 = new IntentFilter("UserAbortedCheckForUpdates");
		broadcastManager.registerReceiver(receiver, intentFilter);
		broadcastManager.registerReceiver(receiver, intentFilter2);
		
        // The receiver is registered before the restart so a state change broadcast sent during
        // the restart is not missed.
        HostThreadWrapper.getInstance().restartCommandThread();
		
		lock.lock();
		
		try
		{
			// Wait until the command thread reports its state or the user aborts, re-checking every 10 seconds.
			while (awaitingUpdates)
				condition.await(10, TimeUnit.SECONDS);
		}
		catch (InterruptedException e)
		{
			// Restores the interrupt flag and treats the interruption as a user abort, so the
			// caller gets UserAborted.
			Thread.currentThread().interrupt();
			userAborted = true;
		}
		finally
		{
			lock.unlock();
		}
		
        broadcastManager.unregisterReceiver(receiver);
		
    	// An abort takes precedence over the network and client checks; otherwise UpdatesPresent
    	// here means ready to ask the server, not that updates exist.
    	if (userAborted)
    		return CheckUpdatesStatus.UserAborted;
    	
    	if (!HostThread.isNetworkAvailable())
    		return CheckUpdatesStatus.NoNetwork;
    	
    	if (!HostThread.isClientValid())
    		return CheckUpdatesStatus.InvalidClient;
		
		return CheckUpdatesStatus.UpdatesPresent;
	}
	
	public CredentialUpdates(Context context)
	{
		this.context = context;
        broadcastManager = LocalBroadcastManager.getInstance(context);
		lock = new ReentrantLock();
		condition = lock.newCondition();
	}	
}
