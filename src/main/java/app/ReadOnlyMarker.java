package app;

public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
