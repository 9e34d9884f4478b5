/*
 * Declares a single callback, onNotify, that receives a NotificationMessage.
 */
package o;

public interface ErrorNotification {
	public abstract void onNotify(NotificationMessage message);
}
