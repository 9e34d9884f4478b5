/*
 * Adapts a function of Throwable into a throwable handler: both invoke and handle pass the
 * throwable to it, and invoke returns UnitValue.INSTANCE.
 */
package o;

final class ThrowableCallback extends ThrowableHandler {
  private final UnaryFunction<Throwable, UnitValue> function;

  @Override
  public final Object invoke(Object arg) {
    Throwable throwable = (Throwable) arg;
    function.invoke(throwable);
    return UnitValue.INSTANCE;
  }

  public ThrowableCallback(UnaryFunction<? super Throwable, UnitValue> function) {
    this.function = (UnaryFunction<Throwable, UnitValue>) function;
  }

  @Override
  public final void handle(Throwable throwable) {
    function.invoke(throwable);
  }
}
