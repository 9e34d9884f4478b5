/*
 * Connects to a bound Android service, presents its readers as Drawer objects in a fixed slot
 * order, and opens handles through it. The constructor only starts an asynchronous bind.
 * onServiceConnected stores the proxy in the volatile service field and then notifies the
 * Callback, so getDrawers and getImage belong after that notification. Each service call fills an
 * ErrorHolder, which checkException turns into unchecked exceptions. close shuts the Drawers from
 * the latest getDrawers call, unbinds and clears service.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.security.AccessControlException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class CivilIdServiceConnector {
    /**
     * Null until the bind completes, and null again after a disconnect or close; the connection
     * callbacks write it while callers read it, hence volatile.
     */
    public volatile byteArrayToHexString service;
    final ServiceCallback handler;
    private Callback aCallback;
    private final Context context;
    private ServiceConnection serviceConnection;
    /**
     * Maps reader name to its Drawer; each getDrawers call rebuilds it from scratch, and close
     * reads it to shut the Drawers down.
     */
    private final HashMap<String, Drawer> drawerMap;
    /**
     * Taken only by close; getDrawers and the connection callbacks do not lock it.
     */
    private final Object lock;

    public interface Callback {
        void serviceConnected(CivilIdServiceConnector serviceConnector);
    }

    /**
     * A ServiceException becomes IllegalStateException carrying only its message. An
     * AccessControlException, being a RuntimeException, is rethrown and then caught again as a new
     * SecurityException. Other runtime errors pass through unchanged, and checked ones are wrapped
     * in RuntimeException.
     */
    static void checkException(ErrorHolder resultContainer) {
        try {
            Exception e = resultContainer.getError();
            if (e != null) {
                if (e instanceof ServiceException) {
                    throw ((ServiceException) e);
                } else if (e instanceof RuntimeException) {
                    throw ((RuntimeException) e);
                } else {
                    throw new RuntimeException(e);
                }
            }
        } catch (ServiceException ex) {
            throw new IllegalStateException(ex.getMessage());
        } catch (AccessControlException ex2) {
            throw new SecurityException(ex2.getMessage());
        }
    }

    public final Drawer[] getDrawers() {
        if (this.service != null) {
            ErrorHolder resultContainer = new ErrorHolder();
            try {
                String[] driveNames = this.service.listReaders(resultContainer);
                checkException(resultContainer);
                // Drawers from an earlier call are dropped here, so close reaches only the set
                // from the latest listing.
                this.drawerMap.clear();
                for (String drawerName : driveNames) {
                    this.drawerMap.put(drawerName, new Drawer(this, drawerName));
                }
                // Known slots come first (SIM, then eSE, then SD), followed by all others.
                AbstractCollection<Drawer> driveList = new ArrayList<>();
                // Each prefix loop counts up from 1 and stops at the first missing number. With
                // readers SIM1, SIM3, eSE1 and X, the loops collect SIM1 and eSE1, and SIM3 and X
                // are appended later in HashMap iteration order.
                int index = 1;
                while (true) {
                    Drawer drawer = this.drawerMap.get("SIM" + index);
                    if (drawer != null) {
                        driveList.add(drawer);
                        ++index;
                    } else {
                        break;
                    }
                }
                int index2 = 1;
                while (true) {
                    Drawer drawer2 = this.drawerMap.get("eSE" + index2);
                    if (drawer2 != null) {
                        driveList.add(drawer2);
                        ++index2;
                    } else {
                        break;
                    }
                }
                int index3 = 1;
                while (true) {
                    Drawer drawer3 = this.drawerMap.get("SD" + index3);
                    if (drawer3 != null) {
                        driveList.add(drawer3);
                        ++index3;
                    } else {
                        break;
                    }
                }
                for (Drawer drawer4 : this.drawerMap.values()) {
                    // ArrayList.contains compares with equals, so a Drawer already placed by a
                    // prefix loop is not added twice.
                    if (!driveList.contains(drawer4)) {
                        driveList.add(drawer4);
                    }
                }
                return (Drawer[]) driveList.toArray(new Drawer[driveList.size()]);
            } catch (RemoteException ex) {
                throw new IllegalStateException(ex);
            }
        } else {
            // Reached before the bind completes or after a disconnect or close.
            throw new IllegalStateException("service not connected to system");
        }
    }

    public final void close() {
        synchronized (this.lock) {
            if (this.service != null) {
                Iterator<Drawer> iterator = this.drawerMap.values().iterator();
                while (iterator.hasNext()) {
                    try {
                        // Exceptions from a single Drawer are swallowed, so one failure does not
                        // stop the rest from closing.
                        iterator.next().close();
                    } catch (Exception e) {
                    }
                }
            }
            try {
                // unbindService throws IllegalArgumentException for a connection that is not
                // registered, as on a second close; ignoring it lets close run repeatedly.
                this.context.unbindService(this.serviceConnection);
            } catch (IllegalArgumentException e2) {
            }
            this.service = null;
        }
    }

    /**
     * Package-visible; passes the id to the service's open call and converts reported errors
     * through checkException. Unlike getDrawers, a RemoteException here keeps only its message,
     * not the cause.
     */
    final ServiceHandle getImage(String imageId) {
        ErrorHolder resultContainer = new ErrorHolder();
        try {
            ServiceHandle image = this.service.open(imageId, resultContainer);
            checkException(resultContainer);
            return image;
        } catch (RemoteException ex) {
            throw new IllegalStateException(ex.getMessage());
        }
    }

    public CivilIdServiceConnector(Context context, Callback connectionCallback) {
        // Inside the anonymous ServiceConnection, this means the connection, so the connector is
        // reached through this alias.
        CivilIdServiceConnector outer = this;
        this.lock = new Object();
        this.drawerMap = new HashMap<>();
        this.handler = new ServiceCallback.Stub() {
        };
        // lock, drawerMap and handler are already set, but a null context still ends construction
        // with NullPointerException.
        if (context != null) {
            this.context = context;
            this.aCallback = connectionCallback;
            this.serviceConnection = new ServiceConnection() {
                @Override
                public final void onServiceDisconnected(ComponentName className) {
                    // After this, getDrawers throws IllegalStateException until onServiceConnected
                    // runs again.
                    outer.service = null;
                }

                @Override
                public final void onServiceConnected(ComponentName className, IBinder service) {
                    // Locks the ServiceConnection object, not the connector's lock, so it does not
                    // serialize with close.
                    synchronized (this) {
                        outer.service = byteArrayToHexString.Stub.asInterface(service);
                        // The callback fires only after service is assigned, so it can call
                        // getDrawers right away.
                        if (outer.aCallback != null) {
                            outer.aCallback.serviceConnected(outer);
                        }
                    }
                }
            };
            // Flag 1 is BIND_AUTO_CREATE. Binding is asynchronous, so service stays null until
            // onServiceConnected runs. The intent is explicit, limited to the package that the
            // service interface's descriptor names.
            context.bindService(new Intent(byteArrayToHexString.class.getName())
                    .setPackage("org.simalliance.openmobileapi.service"), this.serviceConnection, 1);
            return;
        }
        throw new NullPointerException("context must not be null");
    }
}
