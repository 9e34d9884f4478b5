package biometry;

public interface KeyedCollection extends kotlin.jvm.internal.markers.KMappedMarker {
}
