package biometry;

import java.util.Map;

/**
 * A Map that is also a KeyedCollection, adding getLastValue.
 */
public interface ErrorCodeMap<K, V> extends Map<K, V>, KeyedCollection {
  V getLastValue();
}
