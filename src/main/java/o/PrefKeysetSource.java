package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

/**
 * Implements {@link KeysetSource} with {@link SharedPreferences}.
 */
public final class PrefKeysetSource implements KeysetSource {
    public static int counter;
    public static int maxMemory;
    private final String keysetName;
    private final SharedPreferences prefs;

    public PrefKeysetSource(Context context, String keysetName, String preferenceFile) {
        // A null keyset name is rejected here, before any preferences are opened.
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.keysetName = keysetName;
        // Preferences are always opened through the application context.
        Context appContext = context.getApplicationContext();

        if (preferenceFile == null) {
            // A null file name selects the default shared preferences.
            this.prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        } else {
            this.prefs = appContext.getSharedPreferences(preferenceFile, Context.MODE_PRIVATE);
        }
    }

    /**
     * Reads keyset from preferences.
     */
    private byte[] read() throws IOException {
        try {
            // getString throws ClassCastException when the stored value is not a string. The catch
            // below turns it into IOException.
            String keysetPref = prefs.getString(keysetName, null);
            if (keysetPref == null) {
                throw new IOException(String.format("can't read keyset; the pref value %s does not exist", keysetName));
            }

            // The value is stored as a hex string, two digits per byte.
            if ((keysetPref.length() % 2) != 0) {
                // An odd length fails here and is reported as IOException below.
                throw new IllegalArgumentException("Expected a string of even length");
            }

            byte[] b = new byte[keysetPref.length() / 2];
            int accumulator, a, b1;

            for (int i = 0; i < b.length; i++) {
                // a = 2*i is the index of the high hex digit for byte i.
                a = i << 1;

                b1 = Character.digit(keysetPref.charAt(a), 16);
                accumulator = Character.digit(keysetPref.charAt(a + 1), 16);

                if ((b1 == -1) || (accumulator == -1)) {
                    throw new IllegalArgumentException("input is not hexadecimal");
                }
                // For example, "3f" gives (3 << 4) + 15 = 63. "ff" gives 255, which wraps to
                // (byte) -1.
                b[i] = (byte) ((b1 << 4) + accumulator);
            }

            return b;
        } catch (ClassCastException | IllegalArgumentException e) {
            String phraseFormat = "can't read keyset; the pref value %s is not a valid hex string";
            Object[] args = new Object[]{keysetName};
            String msg = String.format(phraseFormat, args);
            throw new IOException(msg, e);
        }
    }

    /**
     * @return the keyset parsed from the stored bytes
     * @throws IOException when the stored value is missing or not valid hex.
     */
    @Override
    public KeysetProto readKeyset()
            throws IOException {
        return KeysetProto.fromBytes(read());
    }

    /**
     * @return the keyset descriptor parsed from the stored bytes
     * @throws IOException when the stored value is missing or not valid hex.
     */
    @Override
    public KeysetDescriptor readKeysetDescriptor()
            throws IOException {
        return KeysetDescriptor.fromBytes(read());
    }

    // Returns the runtime's maximum memory, refreshed once every 6,302,634 calls.
    public static int maxMemoryCached() {
        final int cacheId = counter++ % 6_302_634;
        // The cast to int keeps only the low 32 bits of the byte count.
        return cacheId != 0 ? maxMemory : (maxMemory = (int) Runtime.getRuntime().maxMemory());
    }
}
