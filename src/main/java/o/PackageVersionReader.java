/*
 * Reads and caches version details for the host app and for the Google Play services package, and
 * works out which of two delivery mechanisms, reported as 1 or 2, that package supports. Each
 * getter locks on the instance, fills its cached field on first use through getPackageInfo, and
 * returns the cached value afterwards. A lookup that fails leaves the field unset, so the next
 * call tries again. The static getAppId picks an id string from a FirebaseApp's options; it gets
 * its split delimiter from decodeString, which relies on decryptName and rethrow.
 */
package o;

import support.CipherState;
import support.ReflectionCache;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;
import java.util.List;

final class PackageVersionReader {

    /**
     * decryptName never reads from this array when its count is zero, and every call here passes a
     * count of zero.
     */
    private static final byte[] emptyBytes = new byte[0];

    private final Context context;

    /**
     * 0 means not yet resolved, while 1 and 2 are cached outcomes of resolveState. A denied
     * permission returns 0 without caching, so it is checked again on the next call.
     */
    private int permissionState = 0;

    /**
     * Filled together with versionName by loadVersionInfo; the version code is kept as its decimal
     * string.
     */
    private String cachedVersionCode;
    private String versionName;
    /**
     * 0 also means not loaded, so a missing package is looked up again on every call.
     */
    private int gmsVersion;

    PackageVersionReader(Context context) {
        this.context = context;
    }

    /**
     * True whenever resolveState reports 1 or 2, which needs the permission check to pass; the
     * static counter updates around the check do not change the returned value.
     */
    final boolean isAvailable() {
        int modulo = 2 % 2;
        int round = flowToggle + 15;
        flowCounter = round % 128;
        int parity = round % 2;
        boolean available;
        if (this.resolveState() != 0) {
            available = true;
        } else {
            int nextRound = flowCounter + 123;
            flowToggle = nextRound % 128;
            int nextParity = nextRound % 2;
            available = false;
        }

        return available;
    }

    /**
     * Checks in order: the send permission; below API 26, a service answering REGISTER; a
     * broadcast receiver for the token-request action; and finally a default chosen by API level.
     * Example: on API 30, with the permission granted and no matching receiver, the result is 2
     * and it is cached.
     */
    private int resolveState() {
        // The lock keeps two threads from resolving and writing permissionState at the same time.
        synchronized (this) {
            if (this.permissionState == 0) {
                PackageManager packageManager = this.context.getPackageManager();
                // PackageManager.checkPermission returns PERMISSION_DENIED (-1) when the package
                // does not hold the permission; this case is not cached.
                if (packageManager.checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
                    return 0;
                } else {
                    // A service that answers REGISTER counts only below API 26, and it yields 1.
                    if (Build.VERSION.SDK_INT < 26) {
                        Intent registerIntent = new Intent("com.google.android.c2dm.intent.REGISTER");
                        registerIntent.setPackage("com.google.android.gms");
                        List<ResolveInfo> receivers = packageManager.queryIntentServices(registerIntent, 0);
                        if (receivers != null && receivers.size() > 0) {
                            this.permissionState = 1;
                            return 1;
                        }
                    }

                    // A receiver for the token-request action yields 2 on any API level.
                    Intent iidIntent = new Intent("com.google.iid.TOKEN_REQUEST");
                    iidIntent.setPackage("com.google.android.gms");
                    List<ResolveInfo> iidReceivers = packageManager.queryBroadcastReceivers(iidIntent, 0);
                    if (iidReceivers != null && iidReceivers.size() > 0) {
                        this.permissionState = 2;
                        return 2;
                    } else {
                        // If neither is found, API 26 and above default to 2 and older levels to
                        // 1, and the default is cached like a detected value.
                        if (Build.VERSION.SDK_INT >= 26) {
                            this.permissionState = 2;
                        } else {
                            this.permissionState = 1;
                        }

                        return this.permissionState;
                    }
                }
            } else {
                return this.permissionState;
            }
        }
    }

    /**
     * Returns the configured value from the options when it is set. Otherwise it returns the
     * application id, unless that id starts with "1:". In that case it splits the id on a decoded
     * delimiter and returns the second field, or null if there is no second field or it is empty.
     * A deleted app throws IllegalStateException.
     */
    static String getAppId(FirebaseApp app) {
        int modulo = 2 % 2;
        // read_3 is checked before each read of the options, so a deleted app fails before any
        // field is used.
        if (!app.read_3.get()) {
            String configured = app.MediaBrowserCompatMediaItem.IconCompatParcelizer;
            if (configured != null) {
                int round = flowToggle + 103;
                flowCounter = round % 128;
                int parity = round % 2;

                return configured;
            } else if (!app.read_3.get()) {
                String applicationId = app.MediaBrowserCompatMediaItem.read;
                if (!applicationId.startsWith("1:")) {
                    int round = flowToggle + 49;
                    flowCounter = round % 128;
                    int parity = round % 2;
                    return applicationId;
                } else {
                    // convertQuartSecToDecDegrees(0) gives 0.0, so shift is 111. elapsedRealtime
                    // is positive after boot, so length is 1 and a single-character delimiter is
                    // decoded.
                    char[] encoded = new char[]{'\u360f'};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    byte shift = (byte) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 111);
                    long uptime = SystemClock.elapsedRealtime();
                    int length = uptime < 0L ? -1 : uptime == 0L ? 0 : 1;
                    Object[] decoded = new Object[1];
                    decodeString(encoded, shift, length, decoded);
                    // String.split treats the decoded delimiter as a regular expression; intern
                    // returns the canonical copy of it.
                    String[] parts = applicationId.split(((String) decoded[0]).intern());
                    // Fewer than two fields leaves no second field to return.
                    if (parts.length < 2) {
                        int round = flowCounter + 75;
                        flowToggle = round % 128;
                        int parity = round % 2;
                        return null;
                    } else {
                        String part = parts[1];
                        String result;
                        if (!part.isEmpty()) {
                            result = part;
                        } else {
                            int round = flowToggle + 13;
                            flowCounter = round % 128;
                            int parity = round % 2;

                            result = null;
                        }

                        return result;
                    }
                }
            } else {
                throw new IllegalStateException("FirebaseApp was deleted");
            }
        } else {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    final String getVersionCode() {
        synchronized (this) {
            if (this.cachedVersionCode == null) {
                // loadVersionInfo locks the same monitor again; Java monitors are reentrant, so
                // this does not block.
                this.loadVersionInfo();
            }

            return this.cachedVersionCode;
        }
    }

    /**
     * Shares its load with getVersionCode. PackageInfo.versionName can be null when the package
     * declares none, and then every call loads again.
     */
    final String getVersionName() {
        synchronized (this) {
            if (this.versionName == null) {
                this.loadVersionInfo();
            }

            return this.versionName;
        }
    }

    /**
     * Reads the versionCode of the Google Play services package once and keeps it in gmsVersion.
     */
    final int getGmsVersionCode() {
        synchronized (this) {
            if (this.gmsVersion == 0) {
                PackageInfo gmsInfo = this.getPackageInfo("com.google.android.gms");
                if (gmsInfo != null) {
                    this.gmsVersion = gmsInfo.versionCode;
                }
            }

            return this.gmsVersion;
        }
    }

    /**
     * Sets both cached fields from one PackageInfo. If the lookup returns null, neither field
     * changes, so any earlier values remain.
     */
    private void loadVersionInfo() {
        synchronized (this) {
            PackageInfo packageInfo = this.getPackageInfo(this.context.getPackageName());
            if (packageInfo != null) {
                this.cachedVersionCode = Integer.toString(packageInfo.versionCode);
                this.versionName = packageInfo.versionName;
            }
        }
    }

    /**
     * Returns null instead of throwing when no package with this name is installed; callers treat
     * null as not loaded.
     */
    private PackageInfo getPackageInfo(String packageName) {
        int modulo = 2 % 2;
        int round = flowCounter + 105;
        flowToggle = round % 128;
        int parity = round % 2;

        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(packageName, 0);
            round = flowCounter + 41;
            flowToggle = round % 128;
            if (round % 2 == 0) {
                int trap = 48 / 0;
            }

            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static final int magicByte = 177;
    /**
     * Static counters stepped by the round and parity arithmetic in several methods of this class.
     */
    private static int stateCounter = 0;
    private static int stateToggle = 1;
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    /**
     * Encoded grid alphabet. decodeString maps each character through a reflectively resolved
     * method into a local copy and never writes back to this field.
     */
    private static char[] keyChars = {'\u04c2'};
    /**
     * Encoded grid width, mapped through the same resolved method as keyChars.
     */
    private static char keyChar = '\u3163';

    // Decodes character pairs against a substitution grid whose alphabet and width are resolved reflectively.
    private static void decodeString(char[] encoded, byte shift, int length, Object[] output) {
        // Every failure, including checked exceptions from reflection, leaves through rethrow, so
        // the method needs no throws clause.
        try {
            int modulo = 2 % 2;
            CipherState state = new CipherState();
            char[] keyChars = PackageVersionReader.keyChars;
            Throwable failure;
            // Each failing step stores its throwable and breaks out of this block to the shared
            // throw path below.
            decode: {
                // A null field skips the mapping, and the loop fills decodedChars one mapped
                // character per index.
                if (keyChars != null) {
                    int round = stateCounter + 49;
                    stateToggle = round % 128;
                    int parity = round % 2;
                    int size = keyChars.length;
                    char[] decodedChars = new char[size];
                    for (int index = 0; index < size; index++) {
                        char current = keyChars[index];
                        char mapped;
                        try {
                            Object[] args = {(int) current};
                            // resolve is called only when lookup finds nothing under this id.
                            Object method = ReflectionCache.lookup(127419691);
                            if (method == null) {
                                // Color.blue(0) is 0 and complexToFloat(0) is 0.0, so start is 680
                                // and span is 15; currentThreadTimeMillis is not negative, so tag
                                // is 50199.
                                int start = 680 - Color.blue(0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int span = 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                char tag = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 50198);
                                byte negative = (byte) -1;
                                byte base = (byte) (negative + 1);
                                method = ReflectionCache.resolve(start, span, tag, 1619751193, false,
                                        decryptName(negative, base, (byte) base), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedChars[index] = mapped;
                    }

                    keyChars = decodedChars;
                }

                // width is the grid's row length, and a cell's index is row * width + column.
                char widthKey = keyChar;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Object method = ReflectionCache.lookup(127419691);
                    if (method == null) {
                        // getPackedPositionForGroup(0) is 0, indexOf of an empty string in an
                        // empty string is 0, and any long-press timeout under 65536 ms shifted
                        // right by 16 is 0, so the arguments again come to 680, 15 and 50199.
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int start = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 680;
                        int span = 15 - TextUtils.indexOf("", "");
                        char tag = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 50199);
                        byte negative = (byte) -1;
                        byte base = (byte) (negative + 1);
                        method = ReflectionCache.resolve(start, span, tag, 1619751193, false,
                                decryptName(negative, base, (byte) base), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }

                char[] result = new char[length];
                int pairEnd;
                // An odd length leaves one trailing character without a pair, and it is only
                // shifted. Example: length 1 with shift 111 sets result[0] to encoded[0] - 111 and
                // skips the pair loop.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (encoded[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }

                // Characters are decoded two at a time; state.position marks where the current
                // pair starts and moves on by 2 after each pair.
                if (pairEnd > 1) {
                    state.position = 0;
                    while (state.position < pairEnd) {
                        int round = stateCounter + 113;
                        stateToggle = round % 128;
                        int parity = round % 2;

                        state.first = encoded[state.position];
                        state.second = encoded[state.position + 1];
                        // Two identical characters are not looked up in the grid; each is offset
                        // by shift instead.
                        if (state.first == state.second) {
                            int equalRound = stateCounter + 63;
                            stateToggle = equalRound % 128;
                            if (equalRound % 2 == 0) {
                                result[state.position] = (char) (state.first << shift);
                                result[state.position % 1] = (char) (state.second % shift);
                            } else {
                                result[state.position] = (char) (state.first - shift);
                                result[state.position + 1] = (char) (state.second - shift);
                            }
                        } else {
                            int column;
                            try {
                                // The branches below read firstRow, secondRow, firstColumn and
                                // secondColumn from state after this call, so this call must set
                                // them; its result is compared with secondColumn.
                                Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                        (int) width, state, state, (int) width, state};
                                Object method = ReflectionCache.lookup(1884955977);
                                if (method == null) {
                                    int start = 461 - Color.blue(0);
                                    int span = TextUtils.indexOf("", '0', 0) + 20;
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    char tag = (char) (43287 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                    byte negative = (byte) -1;
                                    byte base = (byte) (negative + 1);
                                    method = ReflectionCache.resolve(start, span, tag, 390664571, false,
                                            decryptName(negative, base, (byte) (base + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }

                            // Same column: a second helper computes the first index, and the
                            // second character is read at secondRow, secondColumn.
                            if (column == state.secondColumn) {
                                int columnRound = stateToggle + 73;
                                stateCounter = columnRound % 128;
                                int columnParity = columnRound % 2;

                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                            (int) width, state, (int) width, state};
                                    Object method = ReflectionCache.lookup(211949123);
                                    if (method == null) {
                                        method = ReflectionCache.resolve(190 - TextUtils.indexOf("", ""),
                                                16 - (android.os.Process.myTid() >> 22),
                                                (char) Drawable.resolveOpacity(0, 0), 1806770801, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class, Object.class,
                                                        int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }

                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = keyChars[firstIndex];
                                result[state.position + 1] = keyChars[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int rowRound = stateToggle + 65;
                                stateCounter = rowRound % 128;
                                int rowParity = rowRound % 2;

                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = keyChars[firstIndex];
                                result[state.position + 1] = keyChars[secondIndex];
                            } else {
                                // Different row and column: the characters at the other two
                                // corners of the rectangle are taken by swapping columns. Example
                                // with width 5, at (row 1, column 0) and (row 2, column 3): the
                                // indexes are 1*5+3 = 8 and 2*5+0 = 10.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = keyChars[firstIndex];
                                result[state.position + 1] = keyChars[secondIndex];
                            }
                        }

                        state.position += 2;
                    }
                }

                // As the last step, every character, paired or not, is XORed with the same
                // constant.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }

                String decoded = new String(result);
                int finalRound = stateCounter + 73;
                stateToggle = finalRound % 128;
                if (finalRound % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }

                // The caller reads the decoded string from output[0].
                output[0] = decoded;
                return;
            }

            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is thrown when there is one, otherwise the stored throwable.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a short string from emptyBytes, starting at a value derived from seed.
    private static String decryptName(int start, byte count, byte seed) {
        // With count 0, last is 0, so bytes has one element and the loop returns on its first pass
        // without reading source. Example: seed 0 stores (byte) 117 and seed 1 stores (byte) 120.
        int last = count * 4;
        byte[] source = emptyBytes;
        int offset = start + 4;
        int value = seed * 3 + 117;
        byte[] bytes = new byte[last + 1];
        int index;
        // emptyBytes is a non-null final array, so the branch that adds last to value is not
        // taken.
        if (source == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }

        while (true) {
            offset++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor uses each byte as the low 8 bits of a
                // char, with the high 8 bits set from hibyte, here 0.
                return new String(bytes, 0);
            }

            index++;
            value += source[offset];
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is, checked or
        // not. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
