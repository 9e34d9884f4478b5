/*
 * Adapts an AppMeasurement object, found through the context's class loader, to
 * RemovedCardException by reflection. create loads the class, obtains an instance through
 * getInstance(Context), and looks up logEventInternal; if any step fails, it yields null. Once
 * built, every logEvent call goes through that stored Method and instance.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * {@link RemovedCardException} that logs events through AppMeasurement. There is no public API
 * for this, so reflection is used to call the internal {@code logEventInternal} method.
 */
public final class Readera implements RemovedCardException {
  public static int callCount;
  public static int cachedThreadId;
  private final Object instance;
  private final Method logMethod;

  /**
   * Returns {@code null} if AppMeasurement is not available. Otherwise, a {@link RemovedCardException}
   * based on AppMeasurement.
   */
  public static RemovedCardException create(Context context) {
    Class c = loadAppMeasurementClass(context);
    if (c == null) {
      return null;
    }
    Object instance = getInstance(context, c);
    if (instance == null) {
      return null;
    }
    Method m = findLogEventMethod(c);
    if (m == null) {
      return null;
    }
    return new Readera(instance, m);
  }

  /**
   * Any exception while loading the class, such as ClassNotFoundException, produces null.
   */
  private static Class loadAppMeasurementClass(Context context) {
    try {
      return context.getClassLoader().loadClass("com.google.android.gms.measurement.AppMeasurement");
    } catch (Exception e) {
      return null;
    }
  }

  private static Object getInstance(Context context, Class c) {
    try {
      // getDeclaredMethod finds only methods declared directly on that class, not inherited ones.
      Method getInstance = c.getDeclaredMethod("getInstance", Context.class);
      return getInstance.invoke(c, context);
    } catch (Exception e) {
      return null;
    }
  }

  private static Method findLogEventMethod(Class c) {
    try {
      Method m = c.getDeclaredMethod("logEventInternal", String.class, String.class, Bundle.class);
      return m;
    } catch (Exception e) {
      return null;
    }
  }

  private Readera(Object instance, Method logMethod) {
    this.instance = instance;
    this.logMethod = logMethod;
  }

  @Override
  public final void logEvent(String name, Bundle params) {
    // The two-argument form supplies the fixed origin "fab".
    logEvent("fab", name, params);
  }

  @Override
  public final void logEvent(String origin, String name, Bundle params) {
    try {
      // Any reflective failure, including an exception thrown by the target method, is swallowed,
      // so logging never propagates an error to the caller.
      logMethod.invoke(instance, origin, name, params);
    } catch (Exception ex) {
      // NOOP
    }
  }

  /**
   * Re-reads the current thread's id only when callCount is a multiple of 9255252; between
   * refreshes, it returns the id cached from whichever thread triggered the last refresh.
   */
  public static int nextValue() {
    int i = callCount % 9255252;
    callCount++;
    if (i != 0) {
      return cachedThreadId;
    }
    cachedThreadId = (int) Thread.currentThread().getId();
    return cachedThreadId;
  }
}
