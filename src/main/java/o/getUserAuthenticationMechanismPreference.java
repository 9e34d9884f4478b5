/*
 * Wraps one Gson JsonWriter, forwarding object starts and ends, member names and null values, and
 * rethrowing each IOException as the unchecked JsonIOException. The Bridge adapter writes to the
 * same out stream, so these calls and adapter writes interleave in one document.
 */
package o;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/** A JSON writer (over Gson's JsonWriter) with the names o's callers use; I/O faults are thrown as JsonIOException. */
public final class getUserAuthenticationMechanismPreference {
    final JsonWriter out;

    public getUserAuthenticationMechanismPreference(JsonWriter out) {
        this.out = out;
    }

    private interface Step {
        JsonWriter run() throws IOException;
    }

    /**
     * The JsonWriter that each call returns for chaining is discarded.
     */
    private static void io(Step step) {
        try {
            step.run();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void RemoteActionCompatParcelizer() {
        io(out::beginObject);
    }

    public void MediaBrowserCompatCustomActionResultReceiver() {
        io(out::endObject);
    }

    public void name(String name) {
        io(() -> out.name(name));
    }

    /**
     * Despite its name, read writes a JSON null value.
     */
    public void read() {
        io(out::nullValue);
    }
}
