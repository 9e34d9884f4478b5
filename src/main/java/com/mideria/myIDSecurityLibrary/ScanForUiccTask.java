package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import secureelement.SecureElementReader;
import secureelement.SecureElementService;

/*
 * Asynchronous task to scan for the Secure Element in a background thread

 * Extension of AsyncTask takes in parameters:
 *   - Parameter 1: variable # of parameters passed as parameters to doInBackground()
 *   - Parameter 2: void - no parameters passed to onProgressUpdate(), since no one is monitoring the progress of this background task
 *   - Parameter 3: void - no result is returned
 */
final class ScanForUiccTask extends AsyncTask<Object, Void, Void> implements SecureElementService.ConnectionCallback {
    /**
     * Both are created in doInBackground. Until then they are null, and signalForSEService does
     * nothing.
     */
    private ReentrantLock _lock;
    private Condition _seServiceAnswered;

    private Context _context;
    private SecureElementService _seService;

    // Indirect call to connect to SEService
    private void initService() {
        try {
            // Binding completes later through serviceConnected. If construction throws, _seService
            // stays null.
            _seService = new SecureElementService(_context, this);
        } catch (SecurityException ex) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "Binding not allowed, ensure uses-permission org.simalliance.openmobileapi.SMARTCARD is specified");
        } catch (Exception e) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "Exception: " + e.getMessage());
        }
    }

    /*
     * Returns a reader with a secure element present, preferring a UICC reader over a microSD reader,
     * or null if none is found or the task has been cancelled
     */
    private SecureElementReader findSecureElementReader() {
        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Entering findSecureElementReader");
        List<SecureElementReader> embeddedSEReaderList = new ArrayList<SecureElementReader>(); // reader names that match the embedded SE
        List<SecureElementReader> MicroSDReaderList = new ArrayList<SecureElementReader>(); // reader names that match a secure element on a microSD card
        String embeddedSESeekString = "UICC"; // name of the embeddedSE device
        String MicroSDSeekString = "Mobile Security Card";
        String MyIDMicroSDSeekString = "Mobile Security Card Plugin";

        // Loop through all the secure element readers available using the Open Mobile API service
        // Filter them according to name and availability
        // Pick one and use that for the identity source
        SecureElementReader[] secureElementReaders;

        try {
            // Any failure from the service ends the scan with no reader.
            secureElementReaders = _seService.getReaders();
        } catch (Exception e) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "Caught exception from getReaders: " + e.getMessage());
            return null;
        }

        if (secureElementReaders == null || secureElementReaders.length == 0 || isCancelled()) {
            MyIDSecurityLibraryPrivate.log(Log.INFO, "No Secure Element readers available");
            return null;
        }

        // Seek the embedded secure element
        for (SecureElementReader reader : secureElementReaders) {
            String readerName = reader.name;
            if (readerName != null) {
                MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Reader name is " + readerName);
                // Case-sensitive substring match on "UICC" or "SIM". MicroSD readers below need an
                // exact name, ignoring case. One reader can land in both lists.
                if (readerName.contains(embeddedSESeekString) || readerName.contains("SIM")) {
                    if (reader.isSecureElementPresent()) {
                        embeddedSEReaderList.add(reader);
                        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "secure element present");
                    } else {
                        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "secure element not present");
                    }
                }
                // if the name seek string matches one of our microSD secure elements, add it to the MicroSD candidates list
                if (readerName.equalsIgnoreCase(MicroSDSeekString) || readerName.equalsIgnoreCase(MyIDMicroSDSeekString)) {
                    if (reader.isSecureElementPresent()) {
                        MicroSDReaderList.add(reader);
                        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "secure element present");
                    } else {
                        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "secure element not present");
                    }
                }
            } else  MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Reader name is null");
        }

        // Embedded readers take priority, and microSD is used only when no embedded reader has a
        // secure element. Within a list, the first in service order wins.
        if (embeddedSEReaderList.isEmpty()) {
            MyIDSecurityLibraryPrivate.log(Log.INFO, "Could not find " + "UICC secure element");
            if (MicroSDReaderList.isEmpty()) {
                MyIDSecurityLibraryPrivate.log(Log.INFO, "Could not find " + "microSD secure element");
                return null;
            }
            SecureElementReader selectedMicroSDSecureElementReader = MicroSDReaderList.get(0);
            MyIDSecurityLibraryPrivate.log(Log.INFO, "Selected microSD reader: " + selectedMicroSDSecureElementReader.name);
            // Rechecked because a cancel may arrive during the reader loop.
            if (isCancelled()) {
                return null;
            }
            return selectedMicroSDSecureElementReader;
        } else {
            SecureElementReader selectedEmbeddedSecureElementReader = embeddedSEReaderList.get(0);
            MyIDSecurityLibraryPrivate.log(Log.INFO, "Selected UICC reader: " + selectedEmbeddedSecureElementReader.name);
            if (isCancelled()) {
                return null;
            }
            return selectedEmbeddedSecureElementReader;
        }
    }

    // Explicitly wait until seService is connected or the task is cancelled
    // serviceConnected and doCancel signal the condition
    private void waitForSEServiceToConnect() {
        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Waiting for Open Mobile SE Service to connect");
        // Awaits until the service is bound or the task is cancelled.
        // Every signal causes a recheck.
        _lock.lock();
        try {
            while (_seService.boundService == null && !isCancelled()) {
                // An interrupt ends the wait early. doInBackground then decides by checking
                // boundService.
                _seServiceAnswered.await();
            }
        } catch (InterruptedException e) {
            // give up waiting
        } finally {
            _lock.unlock();
        }
    }

    @Override
    protected final Void doInBackground(Object... params) {
        // Create the lock and condition here so that it's created on the background thread
        _lock = new ReentrantLock();
        _seServiceAnswered = _lock.newCondition();


        // A cancel before the lock existed could not signal it, so this check catches that case.
        if (isCancelled()) {
            MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Not starting scan for UICC as it's already been cancelled");
            return null;
        }

        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Starting scan for UICC on a background thread");

        // params[0] must be a Context and params[1] a MyIDSecurityLibraryPrivate. Other types
        // throw ClassCastException.
        _context = (Context) params[0];
        MyIDSecurityLibraryPrivate derivedThis = (MyIDSecurityLibraryPrivate) params[1];

        // Initialise the service
        initService();

        // Construction failed in initService, so there is nothing to shut down.
        if (_seService == null) {
            return null;
        }

        // Skipped when already cancelled, since no further signal may arrive to end the wait.
        if (!isCancelled()) {
            waitForSEServiceToConnect();
        }

        // If it wasn't possible to connect the SE service shut it down and end this task
        if (_seService.boundService == null) {
            // Reached when cancelled or interrupted before binding. This task still owns the
            // service and must shut it down.
            MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Shutting down SE service and exiting background thread that was performing scan (1)");
            _seService.shutdown();
            _seService = null;
            return null;
        }


        // Scan for the secure element
        SecureElementReader secureElementReader = findSecureElementReader();
        // If the scan was successful then hand the service and reader to a new identity source
        if (secureElementReader != null) {
            MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Success, found UICC SIM reader");

            SecureElementAPI uiccSecureElementAPI = new SecureElementAPI();
            // Service and reader pass to the identity source. On the registration path this task
            // does not shut the service down.
            uiccSecureElementAPI._seService = _seService;
            uiccSecureElementAPI._reader = secureElementReader;

            // Create an identity source with this secure element
            UiccIdentitySource uiccIdentitySource = new UiccIdentitySource(uiccSecureElementAPI);

            // A cancel after the scan closes the reader and shuts the service down below instead
            // of registering.
            if (!isCancelled()) {
                // register the identity source
                derivedThis.registerUiccIdentitySource(uiccIdentitySource);
                return null;
            }
            uiccIdentitySource.closeReader();
        }

        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Shutting down SE service and exiting background thread that was performing scan (2)");
        _seService.shutdown();
        _seService = null;
        // We have no return value here
        return null;
    }   // doInBackground


    /*
     * Implementation of Open Mobile SE Service accessor callback
     */
    @Override
    public final void serviceConnected(SecureElementService service) {
        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "serviceConnected was called");
        // Callbacks for any other service instance are ignored.
        if (_seService == service) {
            MyIDSecurityLibraryPrivate.log(Log.INFO, "Open Mobile SE Service connected");
            signalForSEService();
        }
    }   // serviceConnected

    public final void doCancel() {
        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Entering doCancel");
        // cancel(false) does not interrupt the background thread, so the signal below is what
        // wakes a pending wait.
        cancel(false);

        // If we're waiting for the Open Mobile SE Service signal it in case the async task is waiting for it
        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Signaling change in SE service status");
        signalForSEService();

        if (_seService != null) {
            MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Shutting down SE service");
            _seService.shutdown();
        }
        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Scan cancelled");
    }   // doCancel

    // called after we've connected the SE Service or cancelled the AsyncTask
    private void signalForSEService() {
        // Read once into a local so the null check and the locking use the same instance.
        ReentrantLock lock = _lock;
        // the lock is only created once the background work has started
        if (lock == null) {
            return;
        }
        lock.lock();
        try {
            Condition condition = _seServiceAnswered;
            if (condition != null) {
                // A single signal suffices: only waitForSEServiceToConnect awaits this condition.
                condition.signal();
            }
        } finally {
            lock.unlock();
        }
    }
}
