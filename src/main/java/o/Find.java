/*
 * Turns objects into bytes by looking up an encoder registered for the object's exact class and
 * running it against an EncodingWriter over a byte buffer. Builder collects the encoders and build
 * copies its maps into a Find. nextPriority separately counts calls and caches the current
 * thread's priority.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class Find {
    public static int callCount;
    public static int cachedPriority;

    private final Map<Class<?>, AddPleaseEnterYourPINTextView<?>> objectEncoders;
    private final Map<Class<?>, AndroidWorkProfileProvisioner<?>> valueEncoders;
    private final AddPleaseEnterYourPINTextView<Object> fallbackEncoder;

    Find(Map<Class<?>, AddPleaseEnterYourPINTextView<?>> objectEncoders, Map<Class<?>, AndroidWorkProfileProvisioner<?>> valueEncoders, AddPleaseEnterYourPINTextView<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final byte[] encode(Object object) {
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
        try {
            EncodingWriter encodingWriter = new EncodingWriter(byteOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
            // A null object writes nothing and yields an empty array.
            if (object != null) {
                // The lookup uses the exact runtime class, so a subclass of a registered type
                // finds no encoder.
                AddPleaseEnterYourPINTextView<Object> encoder = (AddPleaseEnterYourPINTextView) encodingWriter.objectEncoders.get(object.getClass());
                if (encoder != null) {
                    encoder.MediaBrowserCompatCustomActionResultReceiver(object, encodingWriter);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("No encoder for ");
                    sb.append(object.getClass());
                    throw new AndroidUserSettings(sb.toString());
                }
            }
        } catch (IOException e) {
        }
        return byteOutputStream.toByteArray();
    }

    public static final class Builder implements AndroidWorkProfileSigner {
        private static final AddPleaseEnterYourPINTextView<Object> DEFAULT_ENCODER = new DefaultObjectEncoder();
        private AddPleaseEnterYourPINTextView<Object> fallbackEncoder = DEFAULT_ENCODER;
        private final Map<Class<?>, AddPleaseEnterYourPINTextView<?>> objectEncoders = new HashMap<>();
        private final Map<Class<?>, AndroidWorkProfileProvisioner<?>> valueEncoders = new HashMap<>();

        // Failure for objects whose type has no registered encoder.
        static void throwMissingEncoder(Object object) {
            StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
            throw new AndroidUserSettings(sb.append(object.getClass().getCanonicalName()).toString());
        }

        @Override
        public final AndroidWorkProfileSigner IconCompatParcelizer(Class cls, AddPleaseEnterYourPINTextView objectEncoder) {
            this.objectEncoders.put(cls, objectEncoder);
            // Registering an object encoder drops any value encoder for the same class, so each
            // class ends up with at most one of the two kinds.
            this.valueEncoders.remove(cls);
            return this;
        }

        public final Find build() {
            // The maps are copied, so later registrations on this builder do not change an already
            // built Find.
            return new Find(new HashMap<>(this.objectEncoders), new HashMap<>(this.valueEncoders), this.fallbackEncoder);
        }
    }

    public static int nextPriority() {
        int priority = callCount;
        callCount = priority + 1;
        // The thread priority is read only when the pre-increment count is a multiple of 7017894.
        // The first call (count 0) reads it, and calls 1 through 7017893 return the cached value.
        if (priority % 7017894 != 0) {
            return cachedPriority;
        }
        priority = Thread.currentThread().getPriority();
        cachedPriority = priority;
        return priority;
    }
}
