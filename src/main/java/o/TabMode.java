/*
 * Joins the connection-callback and connection-failure listener interfaces into one type.
 */
package o;

public interface TabMode extends ConnectionCallbacks, ConnectionFailedListener {
}
