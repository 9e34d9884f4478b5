/*
 * Coordinates identity provisioning, badge-data reads, update checks and update collection between
 * a client app and a shared host-thread wrapper, and reports every outcome to the client on the
 * main thread. Each public operation first checks the inherited enabled flag as a busy lock,
 * disables it, stores the client's callback in a field, and then does the work either in an
 * AsyncTask or on the calling thread. The host thread reports back through the HostUi methods
 * implemented here (PIN prompts, progress views, errors, completion). dispatchError and the PIN
 * prompt use the workflow event to pick which stored callback to notify. Whichever notify method
 * or host callback ends the operation re-enables the flag.
 */
package com.mideria;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.mideria.mcm.CarrierIdReader;
import com.mideria.mcm.HeadlessDialogActivity;
import com.mideria.mcm.HostApplication;
import com.mideria.mcm.HostJavaSecureKeystore;
import com.mideria.mcm.HostThread;
import com.mideria.mcm.HostThreadWrapper;
import com.mideria.mcm.WorkflowProperties;
import com.mideria.mcm.HostUi;
import com.mideria.mcm.ProvisionEvent;
import java.util.List;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Acts as its own HostUi, so the host thread calls back into this object, and the one inherited
 * enabled flag is shared as the busy lock by provisioning, badge, check and collect operations.
 */
public final class IdentityWallet extends ToggleFlag
implements ICollectUpdatesReturnUserPin, IReturnHelpDone, IReturnUserPin, HostUi {
	
	private Context context;
	/**
	 * Bound to the main looper, so every client callback posted through it runs on the main thread
	 * whichever thread produced the result.
	 */
	private Handler handler;
	private CredentialUpdates credentialUpdates;
	
	/**
	 * The last bundle given to showProgressView, which helpDialogDone replays to reopen the dialog
	 * activity; it stays null until the first showProgressView.
	 */
	private Bundle extras;
	
	/**
	 * The showHelp flag of the most recent PIN prompt, which getIsFirstAttempt returns.
	 */
	private boolean helpPending;
	private boolean helpDone;
	private boolean helpDialogShown = false;
	
	/**
	 * Attempt count from the most recent PIN prompt, kept for getAttemptsRemaining.
	 */
	private int attemptsRemaining;
	
	/**
	 * Each callback field holds the callback of the latest operation of its kind; nothing resets
	 * them to null, so a late host event still reaches the last one stored.
	 */
	IProvisionCallback provisionCallback = null;
	private ICheckForUpdatesCallback checkForUpdatesCallback = null;
	private ICollectUpdatesCallback collectUpdatesCallback = null;
	private IGetBadgeDataCallback getBadgeDataCallback = null;
	
	/**
	 * Process-wide wrapper from getInstance, attached in the constructor; it owns the workflow
	 * properties and host thread that every operation here reads or drives.
	 */
	private HostThreadWrapper hostThreadWrapper = null;
	
	/**
	 * Fills the shared workflow properties from the link, picks the provisioner, marks the event
	 * as device provisioning and starts the host thread; results return through
	 * promptForNewUserPinWithConfirmAndPolicy, provisionDeviceDone or dispatchError.
	 */
	private final void startProvisioning(final boolean withoutUserPin, final ProvisionLink stapsObject, final IProvisionCallback callback) {
		// A rejected call leaves the busy flag and stored callbacks untouched, and the failure is
		// posted so it reaches the caller on the main thread like any other outcome.
		if (true != isIdle()) {
		      // Already busy
		      handler.post(new Runnable() {
		        public void run() {
		          callback.onProvisionIdentityFail(new OperationInProgressException());
		        }
		      });
		      return;		
		}
		
		beginOperation();
		
	    // Start the provisioning process
	    provisionCallback = callback;
	    
	    helpDialogShown = false;
	    
	    // All workflow fields are set before prepareThread and startThread, so the thread starts
	    // with this job's values.
	    WorkflowProperties wfp = hostThreadWrapper.getWorkflowProperties();
	    
	    wfp.setJobId(stapsObject.mJobId);
	    wfp.setGuid(stapsObject.mGuid.toString());
	    wfp.setOtp(stapsObject.mOtp);
	    wfp.setServerAddress(stapsObject.mServerAddress.toString());
		
		selectProvisioner(withoutUserPin);
		
		// dispatchError uses this event to route failures to provisionCallback; clearing the
		// cancelled flag drops whatever an earlier abort left set.
		wfp.setEvent(ProvisionEvent.eProvisionDevice);
		wfp.setCancelled(false);
		
		hostThreadWrapper.prepareThread();
		hostThreadWrapper.startThread();
	}
	
	/**
	 * Idle means enabled: beginOperation disables and endOperation re-enables, so this flag is the
	 * single busy state for all operations.
	 */
	private final boolean isIdle() {
		return isEnabled();
	}

	private final void beginOperation() {
		disable();
	}

	private final void endOperation() {
		enable();
	}

	/**
	 * Sets one of two fixed provisioner names on the keystore class through a static call, chosen
	 * only by withoutUserPin.
	 */
	private final void selectProvisioner(boolean withoutUserPin) {
		HostJavaSecureKeystore.setProvisionerName(withoutUserPin ?
		    "MideriaSoftProvisionerWithoutUserPinName" :
		    "MideriaSoftProvisionerName");						
	}

	/**
	 * Turns each non-success status of checkUpdates into its matching exception; any other status
	 * falls to the default branch, which rejects a locked PIN and otherwise asks the host thread
	 * to fetch updates.
	 */
	private final void verifyUpdates() 
	  throws IdentityDoesNotExistException, InvalidClientVersionException, NetworkFailureException, 
			 NoServerUrlException, NoUpdatesAvailableException, PinLockedException, UserAbortedException {
		
		// Checked before checkUpdates, so no update check is made when no identity exists.
		if (false == hasIdentity()) {
			throw new IdentityDoesNotExistException();
		}
		
		CheckUpdatesStatus status = credentialUpdates.checkUpdates(this);
		switch (status) {
			case NoCredentials: {
				throw new IdentityDoesNotExistException();
			}
			case NoServerURL: {
				throw new NoServerUrlException();
			}
			case NoNetwork: {
				throw new NetworkFailureException();
			}
			case InvalidClient: {
				throw new InvalidClientVersionException();
			}
			case NoUpdates: {
				throw new NoUpdatesAvailableException();
			}
			case UserAborted: {
				throw new UserAbortedException();
			}
			// Reached for UpdatesPresent and for any status not listed above.
			default: {
				if (hostThreadWrapper.isPinLocked()) {
					throw new PinLockedException();
				}
				// Fetch the updates.
				hostThreadWrapper.getHostThread().fetchUpdates("email");
				break;
			}
		}
	}
	
	/**
	 * Decides whether AsyncTask can be used: the operations below start tasks only when this
	 * returns true.
	 */
	private final boolean isOnMainThread() {
		return (Looper.getMainLooper().getThread() == Thread.currentThread());		
	}
	
	/**
	 * Clears the busy flag first, then routes the error by the current workflow event:
	 * provisioning to provisionCallback, eGetJobs to collectUpdatesCallback, and any other event
	 * only ends the operation.
	 */
	private final void dispatchError(final Exception exception) {
		endOperation();
		
		final WorkflowProperties workflow = hostThreadWrapper.getWorkflowProperties();
		
		// The event is read before it is reset to eDone; after the reset a second error for the
		// same workflow falls to the default branch and notifies no one.
		final ProvisionEvent event = workflow.getEvent();
		
		switch (event) {
			case eProvisionDevice: {
				if (provisionCallback != null) {
					handler.post(new Runnable() {
						public void run() {
						  provisionCallback.onProvisionIdentityFail(exception);
						}
					});
				}
				break;
			}
			case eGetJobs: {
				if (collectUpdatesCallback != null) {
					handler.post(new Runnable() {
						public void run() {
							collectUpdatesCallback.onCollectUpdatesFail(exception);
						}
					});					
				}
				break;
			}
			default: {
				break; // Nothing to do
			}
		}
		
		workflow.setEvent(ProvisionEvent.eDone);
	}

	private final void sendUserAbortBroadcast(Context context) {
	      // Sent through LocalBroadcastManager, so only receivers in this process registered for
	      // this action see it.
	      Intent intent = new Intent("UserAbortedCheckForUpdates");
	      LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}
	
	  /// Class for collecting badge data asynchronously.
	class BadgeDataTask extends AsyncTask<Void, Void, AsyncTaskResult<BadgeData[]>> {

		/**
		 * Captured at construction and passed unchanged to getBadgeData on the worker thread.
		 */
		private int startIndex;
		private int count;
		
	    /**
	     * Any exception from getBadgeData, including IdentityDoesNotExistException, is wrapped in
	     * the result instead of escaping the worker thread.
	     */
	    protected AsyncTaskResult<BadgeData[]> loadBadgeDataInBackground(Void... voids)
	    {
	        AsyncTaskResult<BadgeData[]> answer;
	        try {
	        	BadgeData[] result = getBadgeData(startIndex, count);
	        	answer = new AsyncTaskResult<BadgeData[]>(result);
	        } catch (Exception e) {
	            answer = new AsyncTaskResult<BadgeData[]>(e);
	        }  
	        return answer;
	    }
	
	    /**
	     * Runs on the main thread through onPostExecute; an error takes precedence, and both
	     * branches end the operation inside the notify methods.
	     */
	    protected void handleResult(AsyncTaskResult<BadgeData[]> result) {
	        Exception ex = result.getError();
	        if (ex != null) {
	        	notifyBadgeDataFailed(ex);
	        } else {
	        	BadgeData[] data = result.getResult();
	        	notifyBadgeDataReady(data);
	        }
	    }
	
	    protected void onPostExecute(AsyncTaskResult<BadgeData[]> results) {
	        handleResult(results);
	    }
	
	    protected AsyncTaskResult<BadgeData[]> doInBackground(Void... params)
	    {
	        return loadBadgeDataInBackground(params);
	    }
	
	    
	    public BadgeDataTask(int startIndex, int count) {
	    	this.startIndex = startIndex;
	    	this.count = count;
	    }
	}
	
	/// Class for checking if updates are present asynchronously
	class CheckForUpdatesTask extends AsyncTask<Void, Void, AsyncTaskResult<CheckUpdatesStatus>> {
	
	    /**
	     * Runs checkUpdates on the worker thread and wraps either its status or its exception for
	     * onPostExecute.
	     */
	    protected AsyncTaskResult<CheckUpdatesStatus> checkUpdatesInBackground(Void... voids)
	    {
	        AsyncTaskResult<CheckUpdatesStatus> answer;
	        try {
	            CheckUpdatesStatus result = credentialUpdates.checkUpdates(IdentityWallet.this);
	            answer = new AsyncTaskResult<CheckUpdatesStatus>(result);
	        } catch (Exception e) {
	            answer = new AsyncTaskResult<CheckUpdatesStatus>(e);
	        }  
	        return answer;
	    }
	
	    /**
	     * Error first, then a normal status; a cancelled task is reported as UserAbortedException
	     * instead of its status.
	     */
	    protected void onCheckUpdatesResult(AsyncTaskResult<CheckUpdatesStatus> result) {
	        Exception ex = result.getError();
	        if (ex != null) {
	        	notifyCheckForUpdatesFailed(ex);
	        } else if (!isCancelled()) {
	        	CheckUpdatesStatus result2 = result.getResult();
	        	notifyCheckForUpdatesStatus(result2);
	        } else {
	        	notifyCheckForUpdatesFailed(new UserAbortedException());
	        }
	    }
	
	    protected void onPostExecute(AsyncTaskResult<CheckUpdatesStatus> results) {
	        onCheckUpdatesResult(results);
	    }
	
	    protected AsyncTaskResult<CheckUpdatesStatus> doInBackground(Void... params)
	    {
	        return checkUpdatesInBackground(params);
	    }
	    
	}
	
	/// Class for collecting updates asynchronously
	class CollectUpdatesTask extends AsyncTask<Void, Void, AsyncTaskResult<Boolean>> {
	
	    /**
	     * TRUE only means verifyUpdates returned after asking the host thread to fetch updates,
	     * not that updates were stored.
	     */
	    protected AsyncTaskResult<Boolean> collectUpdatesInBackground(Void... voids)
	    {
	        AsyncTaskResult<Boolean> answer;
	        try {
	            verifyUpdates();
	            answer = new AsyncTaskResult<Boolean>(Boolean.TRUE);
	        } catch (Exception e) {
	            answer = new AsyncTaskResult<Boolean>(e);
	        }  
	        return answer;
	    }
	
	    /**
	     * A successful run posts nothing and leaves the busy flag set; later outcomes arrive
	     * through onPromptForUserPin or dispatchError.
	     */
	    protected void handleResult(AsyncTaskResult<Boolean> result) {
	        Exception ex = result.getError();
	        if (ex != null) {
	        	notifyCollectUpdatesFailed(ex);
	        } else if (isCancelled()) {
	        	notifyCollectUpdatesFailed(new UserAbortedException());
	        }
	    }
	
	    protected void onPostExecute(AsyncTaskResult<Boolean> results) {
	        handleResult(results);
	    }
	
	    protected AsyncTaskResult<Boolean> doInBackground(Void... params)
	    {
	        return collectUpdatesInBackground(params);
	    }
	    
	}

	/**
	 * endOperation runs before the post, so by the time the callback runs isIdle is already true
	 * and the client can start its next operation from inside the callback.
	 */
	final void notifyBadgeDataFailed(final Exception exception) {
		exception.getMessage();
		endOperation();
		if (getBadgeDataCallback != null) {
			handler.post(new Runnable() {
				public void run() {
					getBadgeDataCallback.getBadgeDataDidFailWithError(exception);
				}
			});
		}
	}

	/**
	 * Same order as the failure path: the flag is cleared before getBadgeDataDidFinish is posted
	 * with the array.
	 */
	final void notifyBadgeDataReady(final BadgeData[] badgeData) {
		endOperation();
		if (getBadgeDataCallback != null) {
			handler.post(new Runnable() {
				public void run() {
					getBadgeDataCallback.getBadgeDataDidFinish(badgeData);
				}
			});
		}
	}
	
	final void notifyCheckForUpdatesFailed(final Exception exception) {
		exception.getMessage();
		endOperation();
		
		if (checkForUpdatesCallback != null) {
			handler.post(new Runnable() {
				public void run() {
					checkForUpdatesCallback.onCheckForUpdatesFail(exception);
				}
			});
		}
	}

	/**
	 * The switch runs inside the posted Runnable: UpdatesPresent gives success(true), NoUpdates
	 * gives success(false), five statuses map to their exceptions, and any other status posts no
	 * callback at all.
	 */
	final void notifyCheckForUpdatesStatus(final CheckUpdatesStatus status) {
		endOperation();
		
		if (checkForUpdatesCallback != null) {
			handler.post(new Runnable() {
				public void run() {
				  switch (status) {
				  case UpdatesPresent:
					checkForUpdatesCallback.onCheckForUpdatesSuccess(true);
					break;
				  case NoUpdates:
					checkForUpdatesCallback.onCheckForUpdatesSuccess(false);
					break;
				  case NoCredentials:
					checkForUpdatesCallback.onCheckForUpdatesFail(new IdentityDoesNotExistException());
					break;
				  case NoServerURL:
					checkForUpdatesCallback.onCheckForUpdatesFail(new NoServerUrlException());
					break;
				  case NoNetwork:
				    checkForUpdatesCallback.onCheckForUpdatesFail(new NetworkFailureException());
				    break;
				  case InvalidClient:
					checkForUpdatesCallback.onCheckForUpdatesFail(new InvalidClientVersionException());
					break;
				  case UserAborted:
				    checkForUpdatesCallback.onCheckForUpdatesFail(new UserAbortedException());
					break;
				  default:
				    break;
				  }
				}
			});
		}
	}

	/**
	 * Clears the busy flag, then posts the failure to the stored collect callback if one is set.
	 */
	final void notifyCollectUpdatesFailed(final Exception exception) {
		exception.getMessage();
		endOperation();
		
		if (collectUpdatesCallback != null) {
			handler.post(new Runnable() {
				public void run() {
					collectUpdatesCallback.onCollectUpdatesFail(exception);
				}
			});
		}
	}

	/**
	 * Stores the attempt count and help flag for the IReturnUserPin getters, then asks for a PIN
	 * only while the event is eGetJobs, passing this object as the responder; other events just
	 * store the values.
	 */
	@Override
	public final void onPromptForUserPin(int attemptsRemaining, boolean showHelp) {
	    this.attemptsRemaining = attemptsRemaining;
	    helpPending = showHelp;
	    
		final WorkflowProperties wfp = hostThreadWrapper.getWorkflowProperties();
		
		ProvisionEvent event = wfp.getEvent();
		
		switch (event) {
		case eGetJobs: {
			if(collectUpdatesCallback != null) {
				handler.post(new Runnable() {
					public void run() {
						collectUpdatesCallback.onCollectUpdatesRequireUserPin(IdentityWallet.this); 
					}
				});
			}
			break;
		}
		default: {
			break;
		}
		}
	}
	
	@Override
	public final void onPromptForRetryOTP(int attemptsRemaining) {
		// Not currently supported
	}
	
	//==============================
	// IReturnHelpDone Implementation
	//==============================
	@Override
	public final void helpDialogDone() {
		// The flag is set under this object's monitor before notify, so a thread waiting on the
		// monitor sees helpDone true when it wakes.
		synchronized (this) {
			helpDone = true;
			notify();
		}
		
		// Reopens the dialog activity with the bundle from the last showProgressView; nothing is
		// started if showProgressView never ran.
		if (extras != null) {
			Intent intent = new Intent(context, HeadlessDialogActivity.class);
			intent.putExtras(extras);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
		
	}

	public final String getCarrierId() {
		// The stored context comes from getApplicationContext, which normally returns the
		// Application, a ContextWrapper subclass, so the cast holds.
		CarrierIdReader cgp = new CarrierIdReader((ContextWrapper)this.context);
		return cgp.readCarrierId();
	}

	/**
	 * True when no identity remains after the keystore factory reset.
	 */
	public final boolean removeIdentity() {
		HostJavaSecureKeystore.factoryReset();
		return !hasIdentity();
	}

	public final boolean hasIdentity() {
		return HostThreadWrapper.identityExists();
	}

	@Override
	public final boolean getIsFirstAttempt() {
		return helpPending;
	}
	
	@Override
	public final int getAttemptsRemaining() {
		return attemptsRemaining;
	}
	

	/**
	 * Runs on the calling thread and throws before touching the agent when no identity exists;
	 * BadgeDataTask calls this from its worker thread.
	 */
	public final BadgeData[] getBadgeData(int startIndex, int count)
			 throws IdentityDoesNotExistException {
		
		if (false == hasIdentity()) {
			throw new IdentityDoesNotExistException();
		}
		
		return IdentityAgentInterface.buildBadgeData(startIndex, count);
	}

	/**
	 * On the main thread it runs BadgeDataTask; on any other thread it works synchronously, e.g.
	 * getBadgeData(0, 5, cb) from a worker thread builds the array right there and posts
	 * getBadgeDataDidFinish to the main thread.
	 */
	public final void getBadgeData(final int startIndex,
			final int count, final IGetBadgeDataCallback callback) {
		
		if (true != isIdle()) {
		      // Already busy
		      handler.post(new Runnable() {
		        public void run() {
		          callback.getBadgeDataDidFailWithError(new OperationInProgressException());
		        }
		      });
		      return;		
		}
		
		// Making a note of who we have to ring back.
		beginOperation();
		getBadgeDataCallback = callback;
		if (isOnMainThread()) {
		      new BadgeDataTask(startIndex, count).execute();
		} else {
		  try {
		      notifyBadgeDataReady(getBadgeData(startIndex, count));
		  } catch (IdentityDoesNotExistException e) {
		      notifyBadgeDataFailed(e);
		  }
		}		
  }
  
  public final List<KeychainEntry> exportKeychainContents() {
	return IdentityAgentInterface.listKeychainEntries();    		  
  }
  
  public final boolean deleteSoftwareCertificates() {
    return HostJavaSecureKeystore.deleteCertificates();
  }
  
	/**
	 * Same busy check and callback storage as the other operations; on the main thread
	 * verifyUpdates runs in CollectUpdatesTask.
	 */
	public final void collectUpdates(final ICollectUpdatesCallback callback) {
	    if (true != isIdle()) {
	        // already busy
	        handler.post(new Runnable() {
	          public void run() {
	            callback.onCollectUpdatesFail(new OperationInProgressException());
	          }
	        });
	        return;
	      }
	      beginOperation();
	      collectUpdatesCallback = callback;
	      // Off the main thread an AsyncTask cannot be started, so verifyUpdates runs on the
	      // calling thread instead; its callbacks are still posted to the main thread.
	      if (isOnMainThread()) {
	      	new CollectUpdatesTask().execute();
	      } else {
	        try {
	          verifyUpdates();
	        } catch (Exception e) {
	          notifyCollectUpdatesFailed(e);
	        }
	      }
  }
  
	/**
	 * Off the main thread the status is computed synchronously and passed through the same mapping
	 * as the task result; any exception becomes a failure.
	 */
	public final void checkForUpdates(final ICheckForUpdatesCallback callback) {
		 if (true != isIdle()) {
		        // already busy
		        handler.post(new Runnable() {
		          public void run() {
		            callback.onCheckForUpdatesFail(new OperationInProgressException());
		          }
		        });
		        return;
		      }
		      beginOperation();
		      checkForUpdatesCallback = callback;
		      if (isOnMainThread()) {
		      	new CheckForUpdatesTask().execute();
		      } else {
		        try {
		          notifyCheckForUpdatesStatus(credentialUpdates.checkUpdates(IdentityWallet.this));
		        } catch (Exception ex) {
		          notifyCheckForUpdatesFailed(ex);
		        }
		      }
  }
  
  @Override
	public final void getAnswerToQuestion(final String title, final String topLabel,
			final String bottomLabel) {
	}
	
	@Override
	public final void promptForNewUserPinWithConfirmAndPolicy(final String topLabel,
			final String bottomLabel, final String title, final String userNameLabel,
			final String serialNumberLabel, final int minLength, final int maxLength, 
			final String pattern) {
		
		// The PinPolicy is built from minLength and maxLength on the main thread, and this object
		// is passed as the responder that receives the new PIN.
		if (provisionCallback != null) {
			handler.post(new Runnable() {
				public void run() {
					PinPolicy policy = new PinPolicy(minLength, maxLength);

					provisionCallback.onProvisionIdentityRequireSetUserPin(policy, IdentityWallet.this);
				}
			});
		}
	}
	
	@Override
	public final void showProgressView(final Bundle option) {
		// Saved before launching so helpDialogDone can start the same dialog again;
		// FLAG_ACTIVITY_NEW_TASK is needed because the context here is not an activity.
		extras = option;
		Intent intent = new Intent(context, HeadlessDialogActivity.class);
		intent.putExtras(option);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	public final void provisionDeviceDone() {
		// Ends the operation and posts success to the provisioning callback.
		endOperation();
		if (provisionCallback != null) {
			handler.post(new Runnable() {
				public void run() {
					provisionCallback.onProvisionIdentitySuccess();
				}
			});
		}
	}

	@Override
	public final void remoteError(final String title, final String message, final String addException, final String ldapError) {
		// Built from title and message only, then routed by the current workflow event.
		dispatchError(new UnrecoverableErrorException(title, message));
	}

	@Override
	public final void promptRemotePinUnlock(final String title, final String message) {
	}

	@Override
	public final void promptForPassPhrases(final String title, final String[] texts) {
	}

	@Override
	public final void promptForSelectOption(final String title, final String groupTitle,
			final String name, final String serial,
			final String[] certificateAuthorities) {
	}

	@Override
	public final void displayErrorDialog(final String title, final String message) {
	}

	@Override
	public final void localError(final int level, final String title, final String fileCode,
			final String message, final String source) {
		
		Exception exception;
		// Only the listed file codes produce an exception; any other code returns early, so no
		// callback fires and the busy flag and workflow event stay as they were.
		switch (fileCode) {
		case "":
			exception = new UserAbortedException(title);
			break;
		case "891090":
		case "891323":
		case "891348":
			exception = new UnrecoverableErrorException(title, source);
			break;
		case "891091":
			exception = new NetworkFailureException(title, source, message);
			break;
		case "891362":
			exception = new PinLockedException(title, source);
			break;
		case "891373":
			exception = new NoUpdatesAvailableException();
			break;
		default:
			// Do nothing
			return;
		}
		
		dispatchError(exception);
	}
	
	@Override
	public final void localError(final int level, final String message) {
		// Every call of this overload is treated as unrecoverable, with the message as the title.
		UnrecoverableErrorException exception = new UnrecoverableErrorException(message, "");
		dispatchError(exception);
	}

	@Override
	public final void abort(final int level, final String message) {
		
		// A host-side abort is reported as a user abort to whichever callback the current event
		// selects.
		UserAbortedException exception = new UserAbortedException();
		
		dispatchError(exception);
		
	}
	
	/**
	 * Cancels and then unlocks the host application when a thread and application exist; the abort
	 * broadcast is sent in every case, even with no running thread.
	 */
	public final void abort() {
		HostThread thread = hostThreadWrapper.getHostThread();
		
		if (thread != null) {
			
			HostApplication app = thread.getApplication();
			
			if (app != null) {
				app.cancel();
				app.unlock();
			}
		}
		
		sendUserAbortBroadcast(context);
	}
	  
	public IdentityWallet (Context context) {
		// Keeping only the application context stops this long-lived object from holding an
		// activity.
		this.context = context.getApplicationContext();

	    handler = new Handler(Looper.getMainLooper()); // ensure we have a main thread handler after construction
	    credentialUpdates = new CredentialUpdates(this.context);
		
		hostThreadWrapper = HostThreadWrapper.getInstance();
		
		// Registers this object as the wrapper's UI, which is how the HostUi methods here receive
		// host events.
		hostThreadWrapper.attach(this.context, this);
		
		extras = null;
	}

}
