package app;

public interface SetMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
