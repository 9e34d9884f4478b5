/*
 * Turns a response body into a T. A JsonTokenReader over the body's characters, set to the
 * settings' parse mode, is fed to the adapter, and the body is closed afterward whether or not
 * parsing succeeds.
 */
package o;

import java.io.Reader;

final class SplashScreenActivity<T> implements MCIHomeActivityonSuccessResults1 {
    private final JsonSettings preference;
    private final JsonAdapter<T> adapter;

    @Override
    public final Object convert(Object obj) {
        return parse((ResponseContent)obj);
    }

    SplashScreenActivity(JsonSettings preference, JsonAdapter<T> adapter) {
        this.preference = preference;
        this.adapter = adapter;
    }

    private T parse(ResponseContent body) {
        JsonSettings settings = this.preference;
        Reader in = body.charReader();
        JsonTokenReader jsonReader = new JsonTokenReader(in);
        jsonReader.parseMode = settings.parseMode;

        Object result;
        try {
            result = this.adapter.read(jsonReader);
            // Anything after the first value, such as a second object, makes the parse fail
            // instead of being ignored.
            if (jsonReader.peekToken() != MyIDSecurityLibraryPreferences.END_DOCUMENT) {
                throw new JsonDocumentException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }

        return (T) result;
    }
}
