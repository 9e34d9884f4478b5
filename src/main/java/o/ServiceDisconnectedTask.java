/*
 * Reports a lost service connection by failing it with code 2.
 */
package o;

public final class ServiceDisconnectedTask implements Runnable {
	public final MessengerConnection connection;

	public ServiceDisconnectedTask(MessengerConnection connection) {
		this.connection = connection;
	}

	@Override
	public final void run() {
		this.connection.fail(2, "Service disconnected");
	}
}
