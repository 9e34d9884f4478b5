package kw.gov.paci.PACIMobileID.di;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.utils.CrashAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;
import o.RemainingAttempts;
import o.getAlgorithm;

public final class AppModule_ProvidesCrashAnalyticsFactory implements Factory {
    private static final byte[] encryptedBytes = {};
    private static final int decodeSeed;
    // Opaque control-flow counters.
    private static int counterA;
    private static int counterB;
    private static int primaryCounter;
    private static int secondaryCounter;
    private static char[] encodedChars;
    private final Provider<Context> contextProvider;
    private final AppModule module;

    static {
        decodeSeed = 20;
        counterA = 0;
        counterB = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        encodedChars = new char[]{};
    }

    @Override
    public final Object get() {
        int zero = 2 % 2;
        int step = primaryCounter + 121;
        secondaryCounter = step % 128;
        int parity = step % 2;
        CrashAnalytics analytics = getCrashAnalytics();
        int nextStep = primaryCounter + 91;
        secondaryCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return analytics;
    }

    public AppModule_ProvidesCrashAnalyticsFactory(AppModule appModule, Provider<Context> contextProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
    }

    public final CrashAnalytics getCrashAnalytics() {
        int zero = 2 % 2;
        int step = secondaryCounter + 85;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
            provideInstance(this.module, this.contextProvider);
            ((Object) null).hashCode();
            throw null;
        }
        CrashAnalytics analytics = provideInstance(this.module, this.contextProvider);
        int nextStep = secondaryCounter + 117;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return analytics;
    }

    public static CrashAnalytics provideInstance(AppModule appModule, Provider<Context> contextProvider) {
        int zero = 2 % 2;
        int step = primaryCounter + 119;
        secondaryCounter = step % 128;
        int parity = step % 2;
        CrashAnalytics analytics = proxyProvidesCrashAnalytics(appModule, contextProvider.get());
        int nextStep = primaryCounter + 77;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return analytics;
    }

    public static AppModule_ProvidesCrashAnalyticsFactory create(AppModule appModule, Provider<Context> contextProvider) {
        int zero = 2 % 2;
        AppModule_ProvidesCrashAnalyticsFactory factory = new AppModule_ProvidesCrashAnalyticsFactory(appModule, contextProvider);
        int step = secondaryCounter + 87;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 86 / 0;
        }
        return factory;
    }

    public static CrashAnalytics proxyProvidesCrashAnalytics(AppModule appModule, Context context) {
        int zero = 2 % 2;
        int step = primaryCounter + 101;
        secondaryCounter = step % 128;
        int parity = step % 2;
        CrashAnalytics analytics = appModule.providesCrashAnalytics(context);
        int[] params = {};
        byte[] mask = {};
        Object[] result = new Object[1];
        decodeString(params, false, mask, result);
        String message = ((String) result[0]).intern();
        if (analytics == null) {
            throw new NullPointerException(message);
        }
        int nextStep = secondaryCounter + 69;
        int nextValue = nextStep % 128;
        primaryCounter = nextValue;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        nextValue += 119;
        secondaryCounter = nextValue % 128;
        if (nextValue % 2 == 0) {
            int trap = 73 / 0;
        }
        return analytics;
    }

    // Decodes a string from the encoded character table into result[0].
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] result) {
        try {
            int zero = 2 % 2;
            RemainingAttempts remainingAttempts = new RemainingAttempts();
            int dexOffset = params[0];
            int dexLength = params[1];
            int arrayOffset = params[2];
            int arraySize = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int step = counterB + 7;
                    counterA = step % 128;
                    int parity = step % 2;
                    int length = source.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        char encoded = source[index];
                        char plain;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = getAlgorithm.read(-1183457156);
                            if (method == null) {
                                method = getAlgorithm.read(66 - KeyEvent.normalizeMetaState(0),
                                        TextUtils.indexOf("", "", 0, 0) + 16,
                                        (char) (3671 - MotionEvent.axisFromString("")), -563686322, false, "",
                                        new Class[]{int.class});
                            }
                            plain = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        decoded[index] = plain;
                    }
                    source = decoded;
                }
                char[] chars = new char[dexLength];
                System.arraycopy(source, dexOffset, chars, 0, dexLength);
                if (mask != null) {
                    int step = counterA + 101;
                    counterB = step % 128;
                    char[] buffer;
                    char key;
                    if (step % 2 == 0) {
                        buffer = new char[dexLength];
                        remainingAttempts.write = 0;
                        key = '\u0001';
                    } else {
                        buffer = new char[dexLength];
                        remainingAttempts.write = 0;
                        key = '\0';
                    }
                    while (remainingAttempts.write < dexLength) {
                        if (mask[remainingAttempts.write] == 1) {
                            int position = remainingAttempts.write;
                            char current = chars[remainingAttempts.write];
                            char plain;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) key;
                                args[0] = (int) current;
                                Object method = getAlgorithm.read(-531703238);
                                if (method == null) {
                                    int offset = (android.os.Process.myTid() >> 22) + 1552;
                                    int size = TextUtils.lastIndexOf("", '0', 0) + 20;
                                    char seed = (char) (ImageFormat.getBitsPerPixel(0) + 47631);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = getAlgorithm.read(offset, size, seed, -2023887352, false,
                                            buildKeyString(first, second, (byte) (second + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                plain = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            buffer[position] = plain;
                        } else {
                            int position = remainingAttempts.write;
                            char current = chars[remainingAttempts.write];
                            char plain;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) key;
                                args[0] = (int) current;
                                Object method = getAlgorithm.read(-1980407106);
                                if (method == null) {
                                    int offset = 357 - View.resolveSize(0, 0);
                                    int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                                    char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = getAlgorithm.read(offset, size, seed, -286894452, false,
                                            buildKeyString(first, second, (byte) second),
                                            new Class[]{int.class, int.class});
                                }
                                plain = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            buffer[position] = plain;
                        }
                        key = buffer[remainingAttempts.write];
                        try {
                            Object[] args = {remainingAttempts, remainingAttempts};
                            Object method = getAlgorithm.read(1008247164);
                            if (method == null) {
                                int offset = View.resolveSizeAndState(0, 0, 0) + 1227;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int size = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 71;
                                float value = TypedValue.complexToFloat(0);
                                char seed = (char) (value > 0.0F ? 1 : value == 0.0F ? 0 : -1);
                                byte first = (byte) 0;
                                method = getAlgorithm.read(offset, size, seed, 1527485774, false,
                                        buildKeyString(first, (byte) first, (byte) encryptedBytes.length),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                    int nextStep = counterA + 47;
                    counterB = nextStep % 128;
                    int parity = nextStep % 2;
                    chars = buffer;
                }
                if (arraySize > 0) {
                    char[] copy = new char[dexLength];
                    System.arraycopy(chars, 0, copy, 0, dexLength);
                    int split = dexLength - arraySize;
                    System.arraycopy(copy, 0, chars, split, arraySize);
                    System.arraycopy(copy, arraySize, chars, 0, split);
                }
                if (reverse) {
                    int step = counterB + 99;
                    counterA = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[dexLength];
                    remainingAttempts.write = 0;
                    while (remainingAttempts.write < dexLength) {
                        int loopStep = counterB + 17;
                        counterA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        reversed[remainingAttempts.write] = chars[dexLength - remainingAttempts.write - 1];
                        remainingAttempts.write++;
                    }
                    chars = reversed;
                }
                if (arrayOffset > 0) {
                    int step = counterA + 107;
                    counterB = step % 128;
                    int parity = step % 2;
                    remainingAttempts.write = 0;
                    while (remainingAttempts.write < dexLength) {
                        chars[remainingAttempts.write] = (char) (chars[remainingAttempts.write] - params[2]);
                        remainingAttempts.write++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string by accumulating the key bytes from the given offsets.
    private static String buildKeyString(byte count, byte offset, short start) {
        int last = count * 3;
        byte[] source = encryptedBytes;
        int value = start + 115;
        int index = offset * 4 + 4;
        byte[] output = new byte[last + 1];
        int position = -1;
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            value = index + last;
            index = nextIndex;
        }
        while (true) {
            position++;
            output[position] = (byte) value;
            if (position == last) {
                return new String(output, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
