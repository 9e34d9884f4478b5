/*
 * Its static create method builds a ProviderRegistry from a map that sends each subclass of T to a
 * supplier of its binding factory.
 */
package o;

import java.util.Map;

public final class ClassProviderMap<T> implements InstanceFactory {
  private ValueSupplier<Map<Class<? extends T>, ValueSupplier<ClassBinding.Factory<? extends T>>>> providers;

  public static <T> ProviderRegistry<T> create(Map<Class<? extends T>, ValueSupplier<ClassBinding.Factory<? extends T>>> listOfProviders) {
    return new ProviderRegistry<>(listOfProviders);
  }

  @Override
  public final Object get() {
    throw null;
  }
}
