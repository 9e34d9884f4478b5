/*
 * Runs a bound service that lets remote callbacks join under a name and relay string arrays to one
 * another. onBind hands out a binder whose register call assigns an integer id and records its
 * name, whose unregister call drops both, and whose broadcast call forwards a message from one id
 * to the other callbacks sharing its name. The callbacks list doubles as the lock guarding the id
 * map and the counter, and a dying callback process has its id removed automatically.
 */
package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

public final class registerAdapterDataObserver extends Service {
    /**
     * Last id handed out; ids start at 1 because it is incremented before use, leaving 0 to signal
     * failure.
     */
    int lastId;
    private final Map<Integer, String> idToName = new LinkedHashMap();
    private final RemoteCallbackList<onBindViewHolder> callbacks = new RemoteCallbackList<onBindViewHolder>() {
        @Override // android.os.RemoteCallbackList
        public final void onCallbackDied(IInterface iInterface, Object obj) {
            onBindViewHolder callback = (onBindViewHolder) iInterface;
            setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(callback, "");
            setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(obj, "");
            synchronized (registerAdapterDataObserver.this.callbacks()) {
                registerAdapterDataObserver.this.idToName().remove((Integer) obj);
            }
        }
    };
    private final hasStableIds.read binder = new hasStableIds.read() {
        @Override // o.hasStableIds
        public final int read(onBindViewHolder callback, String process) {
            setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(callback, "");
            // A null name registers nothing and returns 0, the failure value.
            if (process == null) {
                return 0;
            }
            synchronized (registerAdapterDataObserver.this.callbacks()) {
                registerAdapterDataObserver service = registerAdapterDataObserver.this;
                service.lastId++;
                int id = service.lastId;
                // register returns false when the list cannot take the callback, for example after
                // kill(); the counter is then rolled back so the next successful registration
                // reuses that id.
                if (registerAdapterDataObserver.this.callbacks().register(callback, Integer.valueOf(id))) {
                    registerAdapterDataObserver.this.idToName().put(id, process);
                    return id;
                }
                service.lastId--;
                int unused = service.lastId;
                return 0;
            }
        }

        @Override // o.hasStableIds
        public final void read(onBindViewHolder callback, int id) {
            setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(callback, "");
            synchronized (registerAdapterDataObserver.this.callbacks()) {
                // The callback list is matched by the callback object, while the map entry removed
                // is the one under the caller-supplied id.
                registerAdapterDataObserver.this.callbacks().unregister(callback);
                registerAdapterDataObserver.this.idToName().remove(Integer.valueOf(id));
            }
        }

        @Override // o.hasStableIds
        public final void IconCompatParcelizer(int senderId, String[] message) {
            setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(message, "");
            synchronized (registerAdapterDataObserver.this.callbacks()) {
                String str = registerAdapterDataObserver.this.idToName().get(Integer.valueOf(senderId));
                // An unknown sender id delivers nothing.
                if (str != null) {
                    // beginBroadcast snapshots the registered callbacks and must be paired with
                    // finishBroadcast, which the finally block guarantees even if delivery throws.
                    int beginBroadcast = registerAdapterDataObserver.this.callbacks().beginBroadcast();
                    try {
                        // Deliver to every other callback registered under the same name
                        for (int index = 0; index < beginBroadcast; index++) {
                            Object broadcastCookie = registerAdapterDataObserver.this.callbacks().getBroadcastCookie(index);
                            setIndicatorEnabled.RemoteActionCompatParcelizer(broadcastCookie, "");
                            int intValue = ((Integer) broadcastCookie).intValue();
                            if (senderId != intValue && setIndicatorEnabled.read(str, registerAdapterDataObserver.this.idToName().get(Integer.valueOf(intValue)))) {
                                // A RemoteException from one recipient is caught so delivery
                                // continues to the remaining callbacks.
                                try {
                                    registerAdapterDataObserver.this.callbacks().getBroadcastItem(index).write(message);
                                } catch (RemoteException e) {
                                    Throwable unused = (Throwable) e;
                                }
                            }
                        }
                    } finally {
                        registerAdapterDataObserver.this.callbacks().finishBroadcast();
                    }
                    Unit cardTerminals = Unit.INSTANCE;
                }
            }
        }
    };

    public final Map<Integer, String> idToName() {
        return this.idToName;
    }

    public final RemoteCallbackList<onBindViewHolder> callbacks() {
        return this.callbacks;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(intent, "");
        // Every bind returns the same binder instance whatever the intent.
        return (IBinder) this.binder;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
