/*
 * Wraps a bound smart card service as PC/SC-style calls. The constructor binds the service and
 * sets state CONNECTING. onServiceConnected then establishes a context, moves to ONLINE, wakes
 * waiters and runs the registered callbacks, while a failed check, a lost connection or a failed
 * bind moves state to OFFLINE or DEAD. Each forwarding method hands the service a fresh
 * SmartCardError, turns a RemoteException into a PCSCException through throwIt, then throws if the
 * service set a non-zero code. validatePCSC and waitConnected let callers block until the
 * connection settles.
 */
package com.galnevan.android.mtk.api.mtksmartcardio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.galnevan.android.mtk.PBLog;
import com.galnevan.android.mtk.api.PBInitializedCallback;
import com.galnevan.android.mtk.api.PBSecurity;
import com.galnevan.android.mtk.api.smartcardio.CardException;
import com.galnevan.android.mtk.biometrics.IPBClientAlive;
import com.galnevan.android.mtk.smartcard.ISmartCard;
import com.galnevan.android.mtk.smartcard.SmartCardError;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class papers over a little bit of the ugliness of talking to the Service, yet still exposes the PC/SC style
 * functionality.
 *
 */
public final class PCSC {

  protected enum State {
    OFFLINE, CONNECTING, ONLINE, DEAD
  }

  /**
   * Both MTKTerminals paths pass this value, and establishContext forwards it to the service.
   */
  public static int SCOPE_SYSTEM = 2;

  private ISmartCard sc = null;
  private ArrayList<PBInitializedCallback> callbacks = new ArrayList<PBInitializedCallback>();
  private int scope = 0;
  protected State state = PCSC.State.OFFLINE;
  private Context context = null;
  /**
   * Set by establishContext when the service connects and reset to 0 on disconnect; connect,
   * cancel, listReaders, getStatusChange and releaseContext pass it to the service.
   */
  protected long pcscContext = 0L;

  /**
   * Handed to the service in establishContext along with the scope.
   */
  IPBClientAlive clientAliveCallback = new IPBClientAlive.Stub() {

  };


  /**
   * Relies on sc, which is set only in onServiceConnected, so it needs the connection to be ONLINE
   * first.
   */
  final long connect(String readerName, int mode, int[] protocol) throws PCSCException {
    SmartCardError e = new SmartCardError();
    long ret = 0L;
    try {
      ret = this.sc.connect(this.pcscContext, readerName, mode, protocol, e);
    } catch (RemoteException re) {
      // throwIt always throws, so the code below runs only when the remote call returned.
      PCSCException.throwIt(re);
    }


    // The service reports failures through e and not by exceptions; this turns a non-zero code
    // into a PCSCException.
    PCSCException.throwIf(e);
    return ret;
  }


  final long reconnect(long cardId, String readerName, int mode, int[] protocol) throws PCSCException {
    SmartCardError e = new SmartCardError();
    long ret = 0L;
    try {
      ret = this.sc.reconnect(cardId, readerName, mode, protocol, e);
    } catch (RemoteException re) {
      PCSCException.throwIt(re);
    }

    PCSCException.throwIf(e);
    return ret;
  }

  final void disconnect(long cardId, int disposition) throws PCSCException {
    SmartCardError e = new SmartCardError();
    try {
      this.sc.disconnect(cardId, disposition, e);
    } catch (android.os.RemoteException re) {
      PCSCException.throwIt(re);
    }
    PCSCException.throwIf(e);
  }

  final byte[] status(long cardId) throws PCSCException {
    SmartCardError e = new SmartCardError();
    byte[] ret2 = null;
    try {
      ret2 = this.sc.status(cardId, e);
    } catch (android.os.RemoteException re) {
      PCSCException.throwIt(re);
    }
    PCSCException.throwIf(e);
    return ret2;
  }

  final byte[] control(long cardId, int controlCode, byte[] data) throws PCSCException {
    SmartCardError e = new SmartCardError();
    byte[] ret2 = null;
    try {
      ret2 = this.sc.control(cardId, controlCode, data, e);
    } catch (android.os.RemoteException re) {
      PCSCException.throwIt(re);
    }
    PCSCException.throwIf(e);
    return ret2;
  }

  final byte[] getAttribute(long cardId, int attrId) throws PCSCException {
    SmartCardError e = new SmartCardError();
    byte[] ret2 = null;
    try {
      ret2 = this.sc.getAttribute(cardId, attrId, e);
    } catch (android.os.RemoteException re) {
      PCSCException.throwIt(re);
    }
    PCSCException.throwIf(e);
    return ret2;
  }

  final void setAttribute(long cardId, int attrId, byte[] attrByte) throws PCSCException {
    SmartCardError e = new SmartCardError();
    try {
      this.sc.setAttribute(cardId, attrId, attrByte, e);
    } catch (android.os.RemoteException re) {
      PCSCException.throwIt(re);
    }
    PCSCException.throwIf(e);
  }

  final void cancel() throws PCSCException {
    SmartCardError e = new SmartCardError();
    try {
      this.sc.cancel(this.pcscContext, e);
    } catch (android.os.RemoteException re) {
      PCSCException.throwIt(re);
    }
    PCSCException.throwIf(e);
  }


  /**
   * The card id comes from connect, and the response bytes are returned as the service gives them;
   * channels read the status word from their last two bytes.
   */
  final byte[] transmit(long cardId, byte[] txBuf) throws PCSCException {
    SmartCardError e = new SmartCardError();
    byte[] ret2 = null;
    try {
      ret2 = this.sc.transmit(cardId, txBuf, e);
    } catch (android.os.RemoteException re) {
      PCSCException.throwIt(re);
    }
    PCSCException.throwIf(e);
    return ret2;
  }

  final String[] listReaders() throws PCSCException {
    SmartCardError e = new SmartCardError();
    String[] ret2 = null;
    try {
      ret2 = this.sc.listReaders(this.pcscContext, e);
    } catch (android.os.RemoteException re) {
      PCSCException.throwIt(re);
    }

    PCSCException.throwIf(e);
    return ret2;
  }

  protected final long establishContext() throws PCSCException {
    SmartCardError e = new SmartCardError();
    long ret2 = 0L;
    try {
      ret2 = this.sc.establishContext(this.scope, this.clientAliveCallback, e);
    } catch (android.os.RemoteException re) {
      PCSCException.throwIt(re);
    }
    PCSCException.throwIf(e);

    // The context id is logged as eight hex digits, for example 0x0000002a for 42.
    PBLog.logD("MTKA API", String.format("CONTEXT ID 0x%08x", ret2));
    return ret2;
  }

  /**
   * Releases a context established by a call to {@link #establishContext()}.
   *
   * @throws PCSCException
   */
  protected final void releaseContext() throws PCSCException {
    SmartCardError e = new SmartCardError();
    try {
      // Uses the stored context id, so it has to run before onServiceDisconnected resets that id
      // to 0.
      this.sc.releaseContext(this.pcscContext, e);
    } catch (android.os.RemoteException re) {
      PCSCException.throwIt(re);
    }
    PCSCException.throwIf(e);
  }

  final void beginTransaction(long cardId) throws PCSCException {
    SmartCardError e = new SmartCardError();

    try {
      this.sc.beginTransaction(cardId, e);
    } catch (android.os.RemoteException re) {
      PCSCException.throwIt(re);
    }
    PCSCException.throwIf(e);
  }

  final void endTransaction(long cardId, int disposition) throws PCSCException {
    SmartCardError e = new SmartCardError();
    try {
      this.sc.endTransaction(cardId, disposition, e);
    } catch (android.os.RemoteException re) {
      PCSCException.throwIt(re);
    }
    PCSCException.throwIf(e);
  }

  /**
   * Waits up to timeout in the service for reader state changes; statesIn and statesOut are passed
   * through as given.
   */
  final int[] getStatusChange(long timeout, int[] statesIn, String[] statesOut) throws PCSCException {
    SmartCardError e = new SmartCardError();
    int[] ret2 = null;
    try {
      ret2 = this.sc.getStatusChange(this.pcscContext, timeout, statesIn, statesOut, e);
    } catch (android.os.RemoteException re) {
      PCSCException.throwIt(re);
    }

    PCSCException.throwIf(e);
    return ret2;
  }

  public final boolean isConnected() {
    return this.state == PCSC.State.ONLINE;
  }


  public final void waitConnected() throws PCSCException {
    // Refused on the main thread because the method can block in wait until a connection callback
    // runs, and those callbacks come in through the main thread.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      PBLog.logI("MTKA API", "waitConnected() was called on the main/UI thread!");
      throw new IllegalThreadStateException("waitConnected() cannot be called on the main thread!");
    }

    if (this.state == PCSC.State.ONLINE) {
      return;
    }

    // A dead connection fails at once, without waiting.
    if (this.state == PCSC.State.DEAD) {
      throw new PCSCException(-2146435043);
    }

    synchronized (this.serviceConnectionLock) {
      try {
        // The loop rechecks state after each wakeup, so it leaves only when state is no longer
        // CONNECTING.
        while (this.state == PCSC.State.CONNECTING) {
          this.serviceConnectionLock.wait();
        }
      } catch (InterruptedException e) {
        // Interruption is swallowed; the state check below still runs, so an interrupted wait
        // while still connecting ends in the exception there.
        e.printStackTrace();
      }
    }

    // OFFLINE and DEAD after waiting both end with the same error code.
    if (this.state != PCSC.State.ONLINE) {
      throw new PCSCException(-2146435043);
    }
  }

  final void registerCallback(PBInitializedCallback cb) {
    this.callbacks.add(cb);
  }

  final void unregisterCallback(PBInitializedCallback cb) {
    if (cb == null) {
      return;
    }
    this.callbacks.remove(cb);
  }

  /**
   * Monitor for state changes: waitConnected waits on it, and both connection callbacks call
   * notifyAll after changing state.
   */
  private transient Object serviceConnectionLock = new Object();

  private ServiceConnection connection = new ServiceConnection() {

    public void onServiceConnected(ComponentName className, IBinder boundService) {
      // A service that fails this check takes the disconnect path: state becomes OFFLINE, the
      // binding is undone, waiters wake and callbacks get uninitialized.
      if (!PBSecurity.isServiceGenuine(context, className)) {
        onServiceDisconnected(className);
        return;
      }
      sc = ISmartCard.Stub.asInterface(boundService);
      PBLog.logD("MTKA API", "PCSC:onServiceConnected()");
      try {
        // The context is set up before ONLINE because the other calls pass pcscContext to the
        // service.
        pcscContext = establishContext();
      } catch (PCSCException e) {
        // On failure the waiters are woken and see DEAD; the registered callbacks are not told on
        // this path.
        state = PCSC.State.DEAD;
        synchronized (serviceConnectionLock) {
          serviceConnectionLock.notifyAll();
        }
        e.printStackTrace();
        return;
      }

      // state is set before notifyAll, so woken waiters see ONLINE; callbacks run only after that.
      state = PCSC.State.ONLINE;
      synchronized (serviceConnectionLock) {
        serviceConnectionLock.notifyAll();
      }
      Iterator<PBInitializedCallback> iter = callbacks.iterator();
      while (iter.hasNext()) {
        PBInitializedCallback pbi = iter.next();
        pbi.initialized();
      }

    }


    public void onServiceDisconnected(ComponentName className) {
      // Registrations are dropped after the callbacks run, so a later connection notifies no one
      // until callbacks are registered again.
      state = PCSC.State.OFFLINE;
      sc = null;
      context.unbindService(connection);
      PBLog.logD("MTKA API", "PCSC:onServiceDisconnected()");
      Iterator<PBInitializedCallback> iter = callbacks.iterator();
      while (iter.hasNext()) {
        PBInitializedCallback pbi = iter.next();
        pbi.uninitialized();
      }
      callbacks.clear();
      pcscContext = 0L;
      synchronized (serviceConnectionLock) {
        serviceConnectionLock.notifyAll();
      }
    }
  };

  /**
   * Checks that the service connection is usable, waiting for it while it is still connecting.
   *
   * @param pcsc
   * 		The PCSC object to be validated.
   *
   * @throws CardException
   */
  static void validatePCSC(PCSC pcsc) throws CardException {
    // A null handle is rejected, CONNECTING blocks in waitConnected (which throws on the main
    // thread), ONLINE passes, and OFFLINE or DEAD throw.
    if (pcsc == null) {
      throw new CardException("MTKTerminals not properly initialized / service handler object is null",
          -2146435043);
    }
    if (pcsc.state == PCSC.State.CONNECTING) {
      try {
        pcsc.waitConnected();
      } catch (PCSCException e) {
        throw new CardException("Failed while waiting for service", e, e.code);
      }
    } else if (pcsc.state != PCSC.State.ONLINE) {
      throw new CardException("The client is no longer connected to the smart card service",
          -2146435043);
    }
  }

  /**
   * The callback is registered before binding so that it hears the outcome, whether success or
   * failure.
   */
  public PCSC(Context context, int scope, PBInitializedCallback cb) {
    this.context = context;
    this.scope = scope;
    if (cb != null) {
      registerCallback(cb);
    }
    this.state = PCSC.State.CONNECTING;

    Intent eIntent;


    try {
      eIntent = new Intent("com.galnevan.android.intent.SmartCardService");
      PackageManager pm = context.getPackageManager();
      // If no service answers this action, resolve is null; the NullPointerException is caught
      // below and the state becomes DEAD.
      ResolveInfo resolve = pm.resolveService(eIntent, 0);
      eIntent.setComponent(new ComponentName(resolve.serviceInfo.packageName, resolve.serviceInfo.name));
      if (!context.bindService(eIntent, this.connection, Context.BIND_AUTO_CREATE)) {
        PBLog.logE("MTKA API", "PCSC:Failed to bind service!");
        state = PCSC.State.DEAD;
      }
    } catch (Exception e) {
      PBLog.logE("MTKA API", "PCSC:Failed to bind service!", e);
      state = PCSC.State.DEAD;
    }
    // On a failed bind the callbacks get initializationFailed and the passed callback is removed,
    // so state is DEAD from then on.
    if (state == PCSC.State.DEAD) {
      Iterator<PBInitializedCallback> iter = callbacks.iterator();
      while (iter.hasNext()) {
        PBInitializedCallback pbi = iter.next();
        pbi.initializationFailed();
      }
      unregisterCallback(cb);
      return;
    }
  }

  /**
   * @param context
   * 		the {@link android.content.Context Context} that is calling this method, so it can bind to our service
   * @param scope
   * 		the scope of the PCSC context, use PCSC.SCOPE_SYSTEM
   */
  public PCSC(Context context, int scope) {
    this(context, scope, null);
  }

  /**
   * The context is released only while a service binding exists, and its errors are ignored. The
   * later unbind is also attempted when the context could not be released.
   */
  public final void close() {
    try {
      if (this.sc != null) {
        releaseContext();
      }
    } catch (PCSCException pe) {
      // doesn't matter
    }


    try {
      this.context.unbindService(this.connection);
    } catch (Exception ie) {
      PBLog.logD("MTKA API", "unbindService failed", ie);
    }

    // DEAD is final: waitConnected and validatePCSC reject the handle from then on, and the
    // callbacks are told and then cleared.
    this.state = PCSC.State.DEAD;
    Iterator<PBInitializedCallback> iter = this.callbacks.iterator();
    while (iter.hasNext()) {
      PBInitializedCallback pbi = iter.next();
      pbi.uninitialized();
    }
    this.callbacks.clear();
  }


}
