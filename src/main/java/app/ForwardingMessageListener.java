package app;

/**
 * Raw MessageListener, so messages of any type are accepted and handed on.
 */
public final class ForwardingMessageListener implements MessageListener {
  // Passes the message on; the second argument is not used.
  @Override
  public final void onMessage(Object message, Object target) {
    MessageDispatcher.access$5100(message);
  }
}
