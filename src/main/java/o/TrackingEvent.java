package o;

import java.util.Map;

/**
 * A raw event that is tracked.
 */
public final class TrackingEvent {
    /**
     * Metadata about the source of the event.
     */
    public final EventSource source;
    /**
     * The timestamp of when the event was first tracked.
     */
    public final long timestamp;
    /**
     * The type of the event.
     */
    public final EventType type;
    /**
     * Details; key-value string pairs.
     */
    public final Map<String, String> details;
    /**
     * The custom event name.
     */
    public final String customType;
    /**
     * Custom details; key-value pairs.
     */
    public final Map<String, Object> customAttributes;
    /**
     * The predefined event name.
     */
    public final String predefinedType;
    /**
     * Predefined details; key-value pairs.
     */
    public final Map<String, Object> predefinedAttributes;
    /**
     * Cached toString.
     */
    private String cachedToString;

    /**
     * The type of event.
     */
    public enum EventType {
        /**
         * Constant order sets each value's ordinal, so reordering changes ordinal() and any
         * ordering comparison.
         */
        START,
        RESUME, PAUSE, STOP, CRASH, INSTALL,
        CUSTOM, PREDEFINED
    }

    /**
     * Collects the values of a TrackingEvent.
     */
    public static final class Builder {
        final EventType type;
        final long timestamp;
        public Map<String, String> details;
        String customType;
        public Map<String, Object> customAttributes;
        String predefinedType;
        Map<String, Object> predefinedAttributes;

        /**
         * The timestamp is taken when the builder is created, and every optional field starts as
         * null.
         */
        public Builder(final EventType eventType) {
            type = eventType;
            timestamp = System.currentTimeMillis();
            details = null;
            customType = null;
            customAttributes = null;
            predefinedType = null;
            predefinedAttributes = null;
        }
    }

    /**
     * References are stored as given and the maps are not copied here, so later changes to a
     * passed map show through this event.
     */
    private TrackingEvent(final EventSource eventSource, final long ts, final EventType eventType, final Map<String, String> trackingEventDetails, String customEventType,
            final Map<String, Object> trackingEventCustomAttrs, String predefinedEventType, final Map<String, Object> trackingEventPredefinedAttrs) {
        source = eventSource;
        timestamp = ts;
        type = eventType;
        details = trackingEventDetails;
        customType = customEventType;
        customAttributes = trackingEventCustomAttrs;
        predefinedType = predefinedEventType;
        predefinedAttributes = trackingEventPredefinedAttrs;
    }

    // Package-level entry point to the private constructor; the last argument is unused.
    TrackingEvent(final EventSource eventSource, final long ts, final EventType eventType, final Map<String, String> trackingEventDetails, String customEventType,
            final Map<String, Object> trackingEventCustomAttrs, String predefinedEventType, final Map<String, Object> trackingEventPredefinedAttrs, byte unused) {
        this(eventSource, ts, eventType, trackingEventDetails, customEventType, trackingEventCustomAttrs, predefinedEventType, trackingEventPredefinedAttrs);
    }

    @Override
    public String toString() {
        // The text is built on the first call and reused after that, so later changes inside the
        // maps never appear in it.
        if (null == cachedToString) {
            // Null fields print as "null", e.g. "[TrackingEvent: timestamp=…, type=START,
            // details=null, …, metadata=[…]]".
            cachedToString = new StringBuilder("[").append(getClass().getSimpleName()).append(": timestamp=").append(timestamp).append(", type=").append(type).append(", details=")
                    .append(details).append(", customType=").append(customType).append(", customAttributes=").append(customAttributes).append(", predefinedType=").append(predefinedType)
                    .append(", predefinedAttributes=").append(predefinedAttributes).append(", metadata=[").append(source).append("]]").toString();
        }
        return cachedToString;
    }
}
