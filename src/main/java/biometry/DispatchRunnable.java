/*
 * Runnable that holds a connection and an int code. When run, it passes them to
 * ClientConnection.dispatch as a two-element array, with the connection first and the boxed code
 * second.
 */
package biometry;

final class DispatchRunnable implements Runnable {
  final ClientConnection listener;
  final int code;

  DispatchRunnable(ClientConnection paramClientConnection, int paramInt) {
    listener = paramClientConnection;
    code = paramInt;
  }
  
  @Override
  public final void run() {
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = listener;
    arrayOfObject[1] = Integer.valueOf(code);
    int counterValue = RuntimeCounter.next();
    int probeValue = ((Binding.Probe) null).value();
    ClientConnection.dispatch(com.google.android.material.transformation.ExpandableBehavior.read(), -594043257, 594043263, counterValue, probeValue, r8lambdaAfQtldRkYd6L1tnLiPsSCdw5a1Q.next(), arrayOfObject);
  }
}
