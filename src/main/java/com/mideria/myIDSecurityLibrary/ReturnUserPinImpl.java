/*
 * Asks the app for a PIN on the main thread and returns it to a blocked worker thread.
 * promptForUserPin posts a runnable that hands this object to the PIN callback, then waits on this
 * object's monitor. The app answers through setResult, which stores the PIN and wakes the waiting
 * thread. The constructor also reads the remaining attempt count once, when the object is made.
 */
package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// Implementation of the IReturnUserPin interface
public class ReturnUserPinImpl implements IReturnUserPin {
    private Handler mMainHandler;
    private String mProvidedUserPin;
    private IPinCallback mProvidedPinCallback;
    private boolean mResultSet;

    @Override
    public void setResult(String providedPin) {
        mProvidedUserPin = providedPin;
        unlock();
    }

    // Posts the PIN prompt to the main UI thread and blocks the calling thread until a result is set
    public String promptForUserPin() {
        Runnable promptForPinRunnable = new Runnable() {
            @Override
            public void run() {
                mProvidedPinCallback.provideUserPin(ReturnUserPinImpl.this);
            }
        };
        synchronized (this) {
            // The flag is cleared before posting, so a result left over from an earlier prompt
            // cannot end this wait early.
            mResultSet = false;
        }
        mMainHandler.post(promptForPinRunnable);
        // Must not run on the main thread: the posted runnable needs that thread, which would stay
        // blocked here.
        lock();
        return mProvidedUserPin;
    }

    private boolean isFirstAttempt;
    private Integer attemptsRemaining;

    @Override
    public boolean isFirstAttempt() {
        return isFirstAttempt;
    }

    @Override
    public Integer attemptsRemaining() {
        return attemptsRemaining;
    }

    private void unlock() {
        synchronized (this) {
            mResultSet = true;
            this.notify();
        }
    }
    private void lock() {
        synchronized (this) {
            try {
                // The loop guards against spurious wakeups, and skips waiting when setResult ran
                // before this point. An interrupt ends the wait and the stored PIN is returned as
                // it stands.
                while (!mResultSet) {
                    this.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public ReturnUserPinImpl(IPinCallback providedPinCallback, Context context, boolean isFirstAttempt) {
        mMainHandler = new Handler(Looper.getMainLooper());
        this.mProvidedPinCallback = providedPinCallback;
        this.isFirstAttempt = isFirstAttempt;
        SoftCertSecureSigner certSigner = new SoftCertSecureSigner(new SoftStoreIdentitySource(), context);
        String inString = certSigner.remainingAttempts();
        // Integer.parseInt throws NumberFormatException when the returned string is not a decimal
        // number.
        attemptsRemaining = Integer.parseInt(inString);
    }
}
