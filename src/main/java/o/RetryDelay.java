/*
 * Reads a JSON object from the reader to find how long to wait before the next request, and
 * returns that value as a FixedRetryDelay; a missing field is an IOException.
 */
package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public abstract class RetryDelay {
    public abstract long getWaitMillis();

    public static RetryDelay parse(java.io.Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The field may come quoted or as a bare number, and both forms give a long,
                    // so "1500" and 1500 each yield 1500.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        long parsedMillis = Long.parseLong(jsonReader.nextString());
                        return new FixedRetryDelay(parsedMillis);
                    }
                    long waitMillis = jsonReader.nextLong();
                    return new FixedRetryDelay(waitMillis);
                }
                // Values of other fields are skipped whole, nested objects included, so the scan
                // stays at the top level.
                jsonReader.skipValue();
            }
            // Reached when the object ends without the field; the finally block still closes the
            // reader.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
}
