/*
 * Persists the default Google sign-in account and its options in a private SharedPreferences file,
 * and reads them back. A single process-wide instance is created under a static lock, and each
 * read or write of the preferences holds a separate instance lock. Account and options JSON are
 * stored under keys built by concatKey from a fixed prefix plus the account id saved as the
 * default. The getters therefore read that id first and then the keyed entry. The separator inside
 * those keys is produced at runtime by transformChars, which maps characters through reflectively
 * loaded methods.
 */
package o;

import support.DecodeState;
import support.MethodCache;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.lang.reflect.Method;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class SignInCache {
    private final SharedPreferences prefs;
    /**
     * Lazily created singleton; it is only read or assigned while cacheLock is held.
     */
    private static SignInCache instance = null;
    private static final Lock cacheLock = new ReentrantLock();
    private final Lock lock = new ReentrantLock();
    private static final byte[] ENCODED_DATA = {};
    private static final int ENCODED_LENGTH = 34;
    /**
     * Passed with every character to the per-character transform in transformChars; assigned by
     * initSeed from the static initializer, before any method can run.
     */
    private static int seedValue;

    static {
        initSeed();
    }

    private SignInCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInCache getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        Lock lock = cacheLock;
        lock.lock();
        try {
            if (instance == null) {
                // The application context is kept so the singleton does not pin an Activity. Only
                // the first caller's context is used; later contexts are ignored.
                instance = new SignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            lock.unlock();
        }
    }

    private final void putString(String key, String value) {
        Lock lock = this.lock;
        lock.lock();
        try {
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // a following getString already sees the value.
            this.prefs.edit().putString(key, value).apply();
        } finally {
            lock.unlock();
        }
    }

    private final String getString(String key) {
        Lock lock = this.lock;
        lock.lock();
        try {
            return this.prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    // Joins prefix and suffix with a separator decoded at runtime.
    private static final String concatKey(String prefix, String suffix) {
        // For timeouts below 65536 ms the right shift yields 0, so length is 1 and rotation is 1.
        // A one-character rotation leaves the character unchanged, and the separator is a single
        // character, matching the +1 in the builder capacity below.
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 73;
        int rotation = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char[] source = {0};
        Object[] result = new Object[1];
        transformChars(length, false, offset, rotation, source, result);
        return new StringBuilder(prefix.length() + 1 + String.valueOf(suffix).length()).append(prefix).append(((String) result[0]).intern()).append(suffix).toString();
    }

    public final void clear() {
        Lock lock = this.lock;
        lock.lock();
        try {
            // Removes every key in the file, including the default id and refreshToken, so both
            // getters then return null.
            this.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    public final GoogleSignInAccount getGoogleSignInAccount() {
        String accountId = getString("defaultGoogleSignInAccount");
        // A missing or empty default id means nothing is saved, so the keyed lookup is skipped.
        if (TextUtils.isEmpty(accountId)) {
            return null;
        }
        String json = getString(concatKey("googleSignInAccount", accountId));
        if (json != null) {
            try {
                return GoogleSignInAccount.read(json);
            } catch (JSONException e) {
                // Stored JSON that fails to parse is reported as no account instead of an
                // exception.
                return null;
            }
        }
        return null;
    }

    public final void saveDefaultAccount(GoogleSignInAccount googleSignInAccount, GoogleSignInOptions googleSignInOptions) {
        if (googleSignInAccount == null) {
            throw new NullPointerException("null reference");
        }
        if (googleSignInOptions == null) {
            throw new NullPointerException("null reference");
        }
        // The default id is written first. The account and options keys below are built from the
        // same id, so the getters can find them.
        putString("defaultGoogleSignInAccount", googleSignInAccount.MediaBrowserCompatCustomActionResultReceiver);
        if (googleSignInAccount == null) {
            throw new NullPointerException("null reference");
        }
        if (googleSignInOptions == null) {
            throw new NullPointerException("null reference");
        }
        String accountId = googleSignInAccount.MediaBrowserCompatCustomActionResultReceiver;
        // The string from the instance read() is what the static GoogleSignInAccount.read parses
        // back in getGoogleSignInAccount.
        putString(concatKey("googleSignInAccount", accountId), googleSignInAccount.read());
        putString(concatKey("googleSignInOptions", accountId), googleSignInOptions.write());
    }

    public final GoogleSignInOptions getGoogleSignInOptions() {
        String accountId = getString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountId)) {
            String json = getString(concatKey("googleSignInOptions", accountId));
            if (json != null) {
                try {
                    // Returns null when there is no default id, no stored options for it, or the
                    // JSON does not parse.
                    return GoogleSignInOptions.RemoteActionCompatParcelizer(json);
                } catch (JSONException e) {
                    // Unparseable options are treated as absent.
                }
            }
            return null;
        }
        return null;
    }

    public final String getRefreshToken() {
        // Returns null when the key has never been written or was removed by clear().
        return getString("refreshToken");
    }

    static void initSeed() {
        seedValue = -1930062769;
    }

    /**
     * Builds a string of length characters from source, each offset and then passed through a
     * cached reflective method, and stores it in result[0]. The output is then optionally rotated
     * and reversed. Precondition: source holds at least length entries.
     */
    private static void transformChars(int length, boolean reverse, int offset, int rotation, char[] source, Object[] result) {
        DecodeState state = new DecodeState();
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = source[state.index];
            // The offset is added before the transform, so with source {0} and offset 73 the
            // transform receives 73.
            chars[state.index] = (char) (offset + state.current);
            int position = state.index;
            char value = chars[position];
            int seed = seedValue;
            char transformed;
            try {
                Object method = MethodCache.getCached(1854787122);
                if (method == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    // On a cache miss the Method is loaded by key and cached. The argument
                    // expressions evaluate from platform calls at run time.
                    method = MethodCache.loadMethod(82 - (android.os.Process.myTid() >> 22), 21 - ExpandableListView.getPackedPositionChild(0L), (char) (33533 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1)), 161413632, false, "", new Class[]{int.class, int.class});
                }
                // Static call with the character code and seedValue; the returned Character
                // replaces the character at this position. Any failure is unwrapped to its cause
                // and rethrown unchecked.
                transformed = (Character) ((Method) method).invoke(null, (int) value, seed);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            chars[position] = transformed;
            // Moves the state on to the next character.
            try {
                Object method = MethodCache.getCached(-45872333);
                if (method == null) {
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    byte zero = 0;
                    method = MethodCache.loadMethod(431 - TextUtils.getOffsetAfter("", 0), 10 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1), (char) (View.getDefaultSize(0, 0) + 34431), -1705558271, false, decodeLiteral(zero, zero, zero), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, state, state);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }
        if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Left rotation by shift: the first shift characters move to the end. For example,
            // with length 4 and shift 1, "abcd" becomes "bcda". A shift larger than length makes
            // arraycopy throw.
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
        }
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                // Fills reversed from the end of chars. As in the first loop, the index is
                // advanced by the reflective call below.
                reversed[state.index] = chars[length - state.index - 1];
                try {
                    Object method = MethodCache.getCached(-45872333);
                    if (method == null) {
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte zero = 0;
                        method = MethodCache.loadMethod((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 430, KeyEvent.normalizeMetaState(0) + 9, (char) ((android.os.Process.myTid() >> 22) + 34431), -1705558271, false, decodeLiteral(zero, zero, zero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
            }
            chars = reversed;
        }
        // The caller reads the result from result[0], since the method returns void.
        result[0] = new String(chars);
    }

    /**
     * Rebuilds a string of half*2+1 bytes. It starts from base*4+66 and adds successive
     * ENCODED_DATA entries, beginning at start*3+4, one per further byte.
     */
    private static String decodeLiteral(byte base, short half, int start) {
        int value = base * 4 + 66;
        int position = start * 3 + 4;
        int last = half * 2;
        byte[] data = ENCODED_DATA;
        byte[] out = new byte[last + 1];
        int index = -1;
        if (data == null) {
            value = last + value;
            position++;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // The deprecated hibyte constructor with 0 turns each byte into one char in the
                // 0–255 range.
                return new String(out, 0);
            }
            value += data[position];
            position++;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape without a throws clause. Declaring
        // RuntimeException as the return type lets callers write throw rethrow(x), even though
        // this method never returns.
        throw (T) thrown;
    }
}
