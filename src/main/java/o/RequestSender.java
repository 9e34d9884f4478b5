/*
 * Sends environment probes. Each probe is packed into a DispatchRequest together with the context,
 * tag, API spec and converter fixed at construction, and that request is handed to the dispatcher.
 * A static helper separately returns an uptime value cached in fields shared by every instance.
 */
package o;

import android.os.SystemClock;

final class RequestSender<T> implements ProbeSender<T> {
  private final RequestContext config;
  private final String tag;
  private final ApiSpec api;
  private final Converter<T, byte[]> converter;
  private final RequestDispatcher dispatcher;

  // Refreshes the cached uptime only once every 6228528 calls.
  public static int nextId() {
    // counter starts at 0, so the first call reads the clock. The next 6228527 calls return
    // lastTime unchanged, and the call after them refreshes it.
    int current = counter;
    int remainder = current % 6228528;
    counter = current + 1;
    if (remainder != 0) {
      return lastTime;
    }
    // The long millisecond uptime is narrowed to int, which keeps only its low 32 bits.
    int time = (int) SystemClock.elapsedRealtime();
    lastTime = time;
    return time;
  }

  public static int lastTime = 0;
  public static int counter = 0;
  RequestSender(RequestContext config, String tag, ApiSpec api,
      Converter<T, byte[]> converter, RequestDispatcher dispatcher) {
    this.config = config;
    this.tag = tag;
    this.api = api;
    this.converter = converter;
    this.dispatcher = dispatcher;
  }

  @Override
  public final void send(EnvironmentProbe<T> probe) {
    // Every send creates its own callback object.
    DispatchCallback callback = new DispatchCallback();
    dispatcher.dispatch(
        new DispatchRequest.Builder()
            .setContext(this.config)
            .setProbe(probe)
            .setTag(this.tag)
            .setConverter(this.converter)
            .setApi(this.api)
            .build(), callback);
  }
}
