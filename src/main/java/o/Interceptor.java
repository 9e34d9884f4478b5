/*
 * A hook handles a request through a chain and calls proceed to continue.
 */
package o;

import java.io.IOException;

public interface Interceptor {
  Response intercept(Interceptor.Chain chain) throws IOException;

  public interface Chain {
    Response proceed(Request request) throws IOException;

    Request request();
  }
}
