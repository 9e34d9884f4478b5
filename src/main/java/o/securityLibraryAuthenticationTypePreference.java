/*
 * Holds one Gson instance whose field names come from the securityLibraryIsCardPresent annotation,
 * and exposes its parsing, printing and adapter lookup. Adapters come back as Bridge objects that
 * fit a Gson TypeAdapter to this package's adapter type. A Bridge reads through cardPresent's
 * JsonReader and writes through the writer wrapper's JsonWriter. reflective lets callers tell
 * whether an adapter is Gson's reflection-based one.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import java.io.IOException;
import java.lang.reflect.Type;

/** Gson (served: com.google.code.gson:gson) under the name its callers use; JSON names come from securityLibraryIsCardPresent. */
public final class securityLibraryAuthenticationTypePreference {
    /**
     * The naming strategy runs once per field. A field annotated with read value "id" binds to
     * JSON key id, and an unannotated field keeps its Java name.
     */
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        securityLibraryIsCardPresent name = field.getAnnotation(securityLibraryIsCardPresent.class);
        return name != null ? name.read() : field.getName();
    }).create();

    public <T> T read(JsonElement json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String IconCompatParcelizer(Object value, Type type) {
        return gson.toJson(value, type);
    }

    /** Gson's fromJson(String, Class). */
    public <T> T IconCompatParcelizer(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String RemoteActionCompatParcelizer(JsonElement json) {
        return gson.toJson(json);
    }

    public <T> securityLibraryOnStop<T> MediaBrowserCompatCustomActionResultReceiver(getIdentitySourcePreference<T> type) {
        // Gson caches adapters per type, so repeated calls for one type wrap the same TypeAdapter
        // in a new Bridge each time.
        return new Bridge<>(gson.getAdapter(type.token));
    }

    /** The adapter after skipPast (Gson's getDelegateAdapter); no o factory is registered with this Gson, so it is Gson's own. */
    public <T> securityLibraryOnStop<T> MediaBrowserCompatCustomActionResultReceiver(securityLibraryLoggingLevel skipPast, getIdentitySourcePreference<T> type) {
        return MediaBrowserCompatCustomActionResultReceiver(type);
    }

    /** Whether the adapter binds a class's fields by reflection (Gson's own reflective adapter). */
    static boolean reflective(securityLibraryOnStop<?> adapter) {
        // False for any adapter not made here, since only Bridge holds a Gson adapter.
        return adapter instanceof Bridge && ((Bridge<?>) adapter).adapter instanceof ReflectiveTypeAdapterFactory.Adapter;
    }

    private static final class Bridge<T> extends securityLibraryOnStop<T> {
        final TypeAdapter<T> adapter;

        Bridge(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T read(cardPresent reader) {
            try {
                // Only IOException is wrapped here; Gson's JsonSyntaxException and other runtime
                // faults pass through unchanged.
                return adapter.read(reader.in);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }

        @Override
        public void write(getUserAuthenticationMechanismPreference writer, T value) {
            try {
                adapter.write(writer.out, value);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
    }
}
