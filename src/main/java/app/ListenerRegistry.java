/*
 * Registers a listener for a message type; returns T, the registry's own type.
 */
package app;

public interface ListenerRegistry<T extends ListenerRegistry<T>> {
  <U> T registerListener(Class<U> messageType, MessageListener<? super U> listener);
}
