/*
 * Handles a delivered service binder while holding the connection's lock, so the messenger, the
 * state and the queue are updated together. A non-null binder is wrapped, state becomes 2 and
 * queued work runs; a null binder or a wrap failure fails the connection with code 0.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectionTask implements Runnable {
	public final MessengerConnection connection;
	public final IBinder binder;

	public ServiceConnectionTask(MessengerConnection connection, IBinder iBinder) {
		this.connection = connection;
		this.binder = iBinder;
	}

	@Override
	public final void run() {
		MessengerConnection connection = this.connection;
		IBinder iBinder = this.binder;
		synchronized (connection) {
			if (iBinder != null) {
				try {
					connection.messenger = new MessengerWrapper(iBinder);
				} catch (RemoteException e) {
					connection.fail(0, e.getMessage());
					return;
				}
				// Reached only after the wrapper was built, so a failed wrap leaves the state
				// unchanged.
				connection.state = 2;
				connection.processQueue();
			} else {
				connection.fail(0, "Null service connection");
			}
		}
	}
}
