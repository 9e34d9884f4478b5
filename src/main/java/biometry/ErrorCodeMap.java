package biometry;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A Map that is also a KMappedMarker, adding getLastValue.
 */
public interface ErrorCodeMap<K, V> extends Map<K, V>, KMappedMarker {
  V getLastValue();
}
