/*
 * Wraps one Gson JsonReader and forwards each call to it, rethrowing the checked IOException as
 * the unchecked JsonIOException. Calls must follow the JSON structure as JsonReader requires. read
 * opens an object, MediaBrowserCompatItemReceiver and nextName step through its members, and
 * MediaBrowserCompatCustomActionResultReceiver closes it.
 */
package o;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import java.io.IOException;

/** A JSON reader (over Gson's JsonReader) with the names o's callers use; I/O faults are thrown as JsonIOException. */
public final class cardPresent {
    /**
     * Package-visible so the Bridge adapters of securityLibraryAuthenticationTypePreference read
     * straight from this same stream.
     */
    final JsonReader in;

    public cardPresent(JsonReader in) {
        this.in = in;
    }

    private interface Step<R> {
        R run() throws IOException;
    }

    /**
     * Runs one reader step and wraps only IOException. Runtime faults from JsonReader, such as a
     * wrong-token IllegalStateException, pass through unchanged.
     */
    private static <R> R io(Step<R> step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public MyIDSecurityLibraryPreferences peek() {
        // Maps Gson's JsonToken to MyIDSecurityLibraryPreferences by constant name, so valueOf
        // throws IllegalArgumentException if that enum lacks the token's name.
        return MyIDSecurityLibraryPreferences.valueOf(io(in::peek).name());
    }

    public MyIDSecurityLibraryPreferences MediaSessionCompatResultReceiverWrapper() {
        return peek();
    }

    public void read() {
        // The void reader calls return null only to fit the Step signature.
        io(() -> { in.beginObject(); return null; });
    }

    public boolean MediaBrowserCompatItemReceiver() {
        return io(in::hasNext);
    }

    public void MediaBrowserCompatCustomActionResultReceiver() {
        io(() -> { in.endObject(); return null; });
    }

    public String nextName() {
        return io(in::nextName);
    }

    public void nextNull() {
        io(() -> { in.nextNull(); return null; });
    }

    public void MediaSessionCompatQueueItem() {
        nextNull();
    }

    public void RatingCompat() {
        io(() -> { in.skipValue(); return null; });
    }
}
