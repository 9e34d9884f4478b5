package kw.gov.paci.PACIMobileID.fragments.home.authentication;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;

import biometry.DecodeState;
import biometry.CipherState;
import support.ReflectionCache;
import androidx.navigation.NavArgs;

@SuppressWarnings("all")
public class MCIAuthenticateValidatePinArgs implements NavArgs {
    public String getMsg() {
        int i = 2 % 2;
        int i2 = counterD + 89;
        counterC = i2 % 128;
        AbstractMap abstractMap;
        Object obj;
        if (i2 % 2 != 0) {
            abstractMap = this.arguments;
            char[] cArr = {};
            int i3 = 5 >>> ViewConfiguration.getJumpTapTimeout() - 23;
            Object[] objArr = new Object[1];
            decodeChars(cArr, i3, objArr);
            obj = objArr[0];
        } else {
            abstractMap = this.arguments;
            char[] cArr2 = {};
            int i4 = 3 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] objArr2 = new Object[1];
            decodeChars(cArr2, i4, objArr2);
            obj = objArr2[0];
        }
        return (String) abstractMap.get(((String) obj).intern());
    }

    public String getSigningStatus() {
        int i = 2 % 2;
        int i2 = counterD + 105;
        counterC = i2 % 128;
        int i3 = i2 % 2;
        AbstractMap abstractMap = this.arguments;
        char[] cArr = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int i4 = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 13;
        Object[] objArr = new Object[1];
        decodeChars(cArr, i4, objArr);
        String str = (String) abstractMap.get(((String) objArr[0]).intern());
        int i5 = counterC + 9;
        counterD = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public boolean getIsNFCRequired() {
        int i = 2 % 2;
        int i2 = counterD + 115;
        counterC = i2 % 128;
        AbstractMap abstractMap;
        Object obj;
        if (i2 % 2 != 0) {
            abstractMap = this.arguments;
            byte[] bArr = {};
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeFlagged(bArr, iArr, true, objArr);
            obj = objArr[0];
        } else {
            abstractMap = this.arguments;
            byte[] bArr2 = {};
            int[] iArr2 = {};
            Object[] objArr2 = new Object[1];
            decodeFlagged(bArr2, iArr2, false, objArr2);
            obj = objArr2[0];
        }
        boolean booleanValue = (Boolean) abstractMap.get(((String) obj).intern());
        int i3 = counterC + 23;
        counterD = i3 % 128;
        int i4 = i3 % 2;
        return booleanValue;
    }

    public String getServiceName() {
        int i = 2 % 2;
        int i2 = counterC + 109;
        counterD = i2 % 128;
        int i3 = i2 % 2;
        AbstractMap abstractMap = this.arguments;
        char[] cArr = {};
        int i4 = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] objArr = new Object[1];
        decodeChars(cArr, i4, objArr);
        String str = (String) abstractMap.get(((String) objArr[0]).intern());
        int i5 = counterD + 49;
        counterC = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }

    private static char keyA = 65480;
    private static char keyB = 2380;
    private static int counterA = 0;
    private static int counterB = 1;
    private static char keyC = 37437;
    private static char keyD = 23169;
    private static int counterC = 0;
    private static int counterD = 1;
    private final HashMap arguments = new HashMap();

    // Builds a name string from the encoded byte table.
    private static String decryptString(int i, int i2, byte b) {
        int i3 = (i2 * 2) + 4;
        int i4 = 121 - b;
        byte[] bArr = encodedData;
        int i5 = i * 2;
        byte[] bArr2 = new byte[1 - i5];
        int i6 = 0 - i5;
        int i7;
        if (bArr == null) {
            int i8 = i3;
            i7 = 0;
            i3++;
            i4 = i8 + i6;
        } else {
            i7 = 0;
        }
        while (true) {
            bArr2[i7] = (byte) i4;
            if (i7 == i6) {
                return new String(bArr2, 0);
            }
            i7++;
            byte b2 = bArr[i3];
            i3++;
            i4 += b2;
        }
    }

    // Decodes char pairs with 16 rounds each; the round function is resolved by reflection.
    private static void decodeChars(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            CipherState state = new CipherState();
            char[] cArr2 = new char[cArr.length];
            state.index = 0;
            char[] cArr3 = new char[2];
            while (state.index < cArr.length) {
                cArr3[0] = cArr[state.index];
                cArr3[1] = cArr[state.index + 1];
                int i3 = 58224;
                for (int i4 = 0; i4 < 16; i4++) {
                    int i5 = counterB + 103;
                    counterA = i5 % 128;
                    int i6 = i5 % 2;
                    char c = cArr3[1];
                    char c1 = cArr3[0];
                    int i7 = c1 + i3 ^ (c1 << 4) + (char) (int) (keyC ^ 0x2981d1103289556eL);
                    int i8 = c1 >>> 5;
                    char c2 = keyD;
                    char charValue;
                    try {
                        Object[] objArr2 = {(int) c, i7, i8, (int) c2};
                        Object method = ReflectionCache.lookup(-1832832055);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            int i9 = 396 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1);
                            int i10 = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char c3 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ReflectionCache.resolve(i9, i10, c3, -170784773, false, decryptString(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr3[1] = charValue;
                    char c4 = cArr3[0];
                    int i11 = charValue + i3 ^ (charValue << 4) + (char) (int) (keyA ^ 0x2981d1103289556eL);
                    int i12 = charValue >>> 5;
                    char c5 = keyB;
                    char charValue1;
                    try {
                        Object[] objArr3 = {(int) c4, i11, i12, (int) c5};
                        Object method = ReflectionCache.lookup(-1832832055);
                        if (method == null) {
                            int i13 = 395 - TextUtils.lastIndexOf("", '0', 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int i14 = (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1) + 17;
                            char c6 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ReflectionCache.resolve(i13, i14, c6, -170784773, false, decryptString(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, objArr3);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr3[0] = charValue1;
                    i3 -= 40503;
                }
                cArr2[state.index] = cArr3[0];
                cArr2[state.index + 1] = cArr3[1];
                try {
                    Object[] objArr4 = {state, state};
                    Object method = ReflectionCache.lookup(1303625070);
                    if (method == null) {
                        int i15 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 521;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i16 = 22 - (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1);
                        char c7 = (char) (45540 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        method = ReflectionCache.resolve(i15, i16, c7, 715163996, false, decryptString(b, b1, (byte) (b1 | 0x35)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, objArr4);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i17 = counterA + 113;
                counterB = i17 % 128;
                int i18 = i17 % 2;
            }
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static MCIAuthenticateValidatePinArgs fromBundle(Bundle bundle) {
        int i = 2 % 2;
        MCIAuthenticateValidatePinArgs mCIAuthenticateValidatePinArgs = new MCIAuthenticateValidatePinArgs();
        bundle.setClassLoader(MCIAuthenticateValidatePinArgs.class.getClassLoader());
        char[] cArr2 = {};
        int i2 = 3 - Drawable.resolveOpacity(0, 0);
        Object[] objArr = new Object[1];
        decodeChars(cArr2, i2, objArr);
        if (bundle.containsKey(((String) objArr[0]).intern())) {
            char[] cArr3 = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i3 = 4 - (elapsedRealtimeNanos < 0 ? -1 : elapsedRealtimeNanos == 0 ? 0 : 1);
            Object[] objArr2 = new Object[1];
            decodeChars(cArr3, i3, objArr2);
            String string = bundle.getString(((String) objArr2[0]).intern());
            AbstractMap abstractMap = mCIAuthenticateValidatePinArgs.arguments;
            char[] cArr4 = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            int i4 = 2 + (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1);
            Object[] objArr3 = new Object[1];
            decodeChars(cArr4, i4, objArr3);
            abstractMap.put(((String) objArr3[0]).intern(), string);
            char[] cArr5 = {};
            int touchSlop = 13 + (ViewConfiguration.getTouchSlop() >> 8);
            Object[] objArr4 = new Object[1];
            decodeChars(cArr5, touchSlop, objArr4);
            if (bundle.containsKey(((String) objArr4[0]).intern())) {
                char[] cArr6 = {};
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int packedPositionForChild = 14 + (packedPosition < 0 ? -1 : packedPosition == 0 ? 0 : 1);
                Object[] objArr5 = new Object[1];
                decodeChars(cArr6, packedPositionForChild, objArr5);
                String string2 = bundle.getString(((String) objArr5[0]).intern());
                if (string2 != null) {
                    int i5 = counterC + 31;
                    counterD = i5 % 128;
                    int i6 = i5 % 2;
                    AbstractMap abstractMap2 = mCIAuthenticateValidatePinArgs.arguments;
                    char[] cArr7 = {};
                    int doubleTapTimeout = 13 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] objArr6 = new Object[1];
                    decodeChars(cArr7, doubleTapTimeout, objArr6);
                    abstractMap2.put(((String) objArr6[0]).intern(), string2);
                    byte[] bArr = {};
                    int[] iArr = {};
                    Object[] objArr7 = new Object[1];
                    decodeFlagged(bArr, iArr, false, objArr7);
                    if (bundle.containsKey(((String) objArr7[0]).intern())) {
                        byte[] bArr2 = {};
                        int[] iArr2 = {};
                        Object[] objArr8 = new Object[1];
                        decodeFlagged(bArr2, iArr2, false, objArr8);
                        boolean z = bundle.getBoolean(((String) objArr8[0]).intern());
                        AbstractMap abstractMap3 = mCIAuthenticateValidatePinArgs.arguments;
                        byte[] bArr3 = {};
                        int[] iArr3 = {};
                        Object[] objArr9 = new Object[1];
                        decodeFlagged(bArr3, iArr3, false, objArr9);
                        abstractMap3.put(((String) objArr9[0]).intern(), Boolean.valueOf(z));
                        char[] cArr8 = {};
                        int i7 = 11 - ExpandableListView.getPackedPositionGroup(0L);
                        Object[] objArr10 = new Object[1];
                        decodeChars(cArr8, i7, objArr10);
                        if (bundle.containsKey(((String) objArr10[0]).intern())) {
                            char[] cArr9 = {};
                            int i8 = 11 + View.getDefaultSize(0, 0);
                            Object[] objArr11 = new Object[1];
                            decodeChars(cArr9, i8, objArr11);
                            String string3 = bundle.getString(((String) objArr11[0]).intern());
                            if (string3 != null) {
                                int i9 = counterC + 29;
                                counterD = i9 % 128;
                                if (i9 % 2 == 0) {
                                    AbstractMap abstractMap4 = mCIAuthenticateValidatePinArgs.arguments;
                                    char[] cArr10 = {};
                                    int myTid = 2 >> Process.myTid() / 8;
                                    Object[] objArr12 = new Object[1];
                                    decodeChars(cArr10, myTid, objArr12);
                                    abstractMap4.put(((String) objArr12[0]).intern(), string3);
                                } else {
                                    AbstractMap abstractMap5 = mCIAuthenticateValidatePinArgs.arguments;
                                    char[] cArr11 = {};
                                    int myTid2 = 11 - (Process.myTid() >> 22);
                                    Object[] objArr13 = new Object[1];
                                    decodeChars(cArr11, myTid2, objArr13);
                                    abstractMap5.put(((String) objArr13[0]).intern(), string3);
                                }
                                return mCIAuthenticateValidatePinArgs;
                            }
                            char[] cArr16 = {};
                            long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                            int i10 = (elapsedRealtimeNanos2 < 0 ? -1 : elapsedRealtimeNanos2 == 0 ? 0 : 1) + 72;
                            Object[] objArr19 = new Object[1];
                            decodeChars(cArr16, i10, objArr19);
                            throw new IllegalArgumentException(((String) objArr19[0]).intern());
                        }
                        char[] cArr12 = {};
                        int maximumFlingVelocity = 84 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] objArr14 = new Object[1];
                        decodeChars(cArr12, maximumFlingVelocity, objArr14);
                        throw new IllegalArgumentException(((String) objArr14[0]).intern());
                    }
                    char[] cArr13 = {};
                    int keyRepeatDelay = 86 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] objArr15 = new Object[1];
                    decodeChars(cArr13, keyRepeatDelay, objArr15);
                    throw new IllegalArgumentException(((String) objArr15[0]).intern());
                }
                char[] cArr14 = {};
                int normalizeMetaState = 75 - KeyEvent.normalizeMetaState(0);
                Object[] objArr16 = new Object[1];
                decodeChars(cArr14, normalizeMetaState, objArr16);
                throw new IllegalArgumentException(((String) objArr16[0]).intern());
            }
            byte[] bArr4 = {};
            int[] iArr4 = {};
            Object[] objArr17 = new Object[1];
            decodeFlagged(bArr4, iArr4, true, objArr17);
            throw new IllegalArgumentException(((String) objArr17[0]).intern());
        }
        char[] cArr15 = {};
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0) + 76;
        Object[] objArr18 = new Object[1];
        decodeChars(cArr15, makeMeasureSpec, objArr18);
        throw new IllegalArgumentException(((String) objArr18[0]).intern());
    }

    private MCIAuthenticateValidatePinArgs() {
    }

    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        if (this == obj) {
            int i2 = counterD + 115;
            counterC = i2 % 128;
            int i3 = i2 % 2;
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            MCIAuthenticateValidatePinArgs mCIAuthenticateValidatePinArgs = (MCIAuthenticateValidatePinArgs) obj;
            AbstractMap abstractMap = this.arguments;
            char[] cArr = {};
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int packedPositionForChild = 4 + (packedPosition < 0 ? -1 : packedPosition == 0 ? 0 : 1);
            Object[] objArr = new Object[1];
            decodeChars(cArr, packedPositionForChild, objArr);
            boolean containsKey = abstractMap.containsKey(((String) objArr[0]).intern());
            AbstractMap abstractMap1 = mCIAuthenticateValidatePinArgs.arguments;
            char[] cArr1 = {};
            int edgeSlop = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] objArr1 = new Object[1];
            decodeChars(cArr1, edgeSlop, objArr1);
            if (containsKey != abstractMap1.containsKey(((String) objArr1[0]).intern())) {
                return false;
            }
            if (getMsg() != null) {
                int i4 = counterD + 81;
                counterC = i4 % 128;
                int i5 = i4 % 2;
                if (!getMsg().equals(mCIAuthenticateValidatePinArgs.getMsg())) {
                    return false;
                }
            } else if (mCIAuthenticateValidatePinArgs.getMsg() != null) {
                return false;
            }
            AbstractMap abstractMap2 = this.arguments;
            char[] cArr2 = {};
            int scrollBarSize = 13 + (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] objArr2 = new Object[1];
            decodeChars(cArr2, scrollBarSize, objArr2);
            boolean containsKey1 = abstractMap2.containsKey(((String) objArr2[0]).intern());
            AbstractMap abstractMap3 = mCIAuthenticateValidatePinArgs.arguments;
            char[] cArr3 = {};
            int lastIndexOf = 12 - TextUtils.lastIndexOf("", '0');
            Object[] objArr3 = new Object[1];
            decodeChars(cArr3, lastIndexOf, objArr3);
            if (containsKey1 != abstractMap3.containsKey(((String) objArr3[0]).intern())) {
                return false;
            }
            if (getSigningStatus() != null ? !getSigningStatus().equals(mCIAuthenticateValidatePinArgs.getSigningStatus())
                    : mCIAuthenticateValidatePinArgs.getSigningStatus() != null) {
                return false;
            }
            AbstractMap abstractMap4 = this.arguments;
            byte[] bArr = {};
            int[] iArr = {};
            Object[] objArr4 = new Object[1];
            decodeFlagged(bArr, iArr, false, objArr4);
            boolean containsKey2 = abstractMap4.containsKey(((String) objArr4[0]).intern());
            AbstractMap abstractMap5 = mCIAuthenticateValidatePinArgs.arguments;
            byte[] bArr1 = {};
            int[] iArr1 = {};
            Object[] objArr5 = new Object[1];
            decodeFlagged(bArr1, iArr1, false, objArr5);
            if (containsKey2 != abstractMap5.containsKey(((String) objArr5[0]).intern())) {
                return false;
            }
            if (getIsNFCRequired() != mCIAuthenticateValidatePinArgs.getIsNFCRequired()) {
                int i5 = counterD + 45;
                counterC = i5 % 128;
                int i6 = i5 % 2;
                return false;
            }
            AbstractMap abstractMap6 = this.arguments;
            char[] cArr4 = {};
            int maxKeyCode = 11 + (KeyEvent.getMaxKeyCode() >> 16);
            Object[] objArr6 = new Object[1];
            decodeChars(cArr4, maxKeyCode, objArr6);
            boolean containsKey3 = abstractMap6.containsKey(((String) objArr6[0]).intern());
            AbstractMap abstractMap7 = mCIAuthenticateValidatePinArgs.arguments;
            char[] cArr5 = {};
            float minVolume = AudioTrack.getMinVolume();
            int i7 = 11 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
            Object[] objArr7 = new Object[1];
            decodeChars(cArr5, i7, objArr7);
            if (containsKey3 != abstractMap7.containsKey(((String) objArr7[0]).intern())) {
                int i8 = counterD + 123;
                int i9 = counterC = i8 % 128;
                int i10 = i8 % 2;
                int i11 = i9 + 97;
                counterD = i11 % 128;
                if (i11 % 2 == 0) {
                    int i12 = 40 / 0;
                }
                return false;
            } else if (getServiceName() != null) {
                int i8 = counterD + 95;
                counterC = i8 % 128;
                int i9 = i8 % 2;
                return getServiceName().equals(mCIAuthenticateValidatePinArgs.getServiceName());
            } else if (mCIAuthenticateValidatePinArgs.getServiceName() != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i2 = counterD + 87;
        counterC = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        int hashCode;
        if (i3 != 0 ? getMsg() != null : getMsg() != null) {
            hashCode = getMsg().hashCode();
            int i5 = counterC + 3;
            counterD = i5 % 128;
            int i6 = i5 % 2;
        } else {
            hashCode = 0;
        }
        int hashCode1;
        if (getSigningStatus() != null) {
            int i5 = counterD + 71;
            counterC = i5 % 128;
            if (i5 % 2 != 0) {
                getSigningStatus().hashCode();
                throw null;
            }
            hashCode1 = getSigningStatus().hashCode();
        } else {
            hashCode1 = 0;
        }
        int isNFCRequired = getIsNFCRequired() ? 1 : 0;
        int hashCode2 = getServiceName() != null ? getServiceName().hashCode() : i4;
        hashCode += 31;
        int i6 = ((hashCode * 31 + hashCode1) * 31 + isNFCRequired) * 31 + hashCode2;
        int i7 = counterC + 91;
        counterD = i7 % 128;
        if (i7 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return i6;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder();
        byte[] bArr = {1, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 0, 1, 0, 0, 0, 0};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeFlagged(bArr, iArr, true, objArr);
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(getMsg());
        byte[] bArr2 = {0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0};
        int[] iArr2 = {};
        Object[] objArr2 = new Object[1];
        decodeFlagged(bArr2, iArr2, true, objArr2);
        StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(getSigningStatus());
        char[] cArr = {};
        float pointLength = PointF.length(0.0f, 0.0f);
        int length = 16 - (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1);
        Object[] objArr3 = new Object[1];
        decodeChars(cArr, length, objArr3);
        StringBuilder append3 = append2.append(((String) objArr3[0]).intern()).append(getIsNFCRequired());
        byte[] bArr3 = {};
        int[] iArr3 = {};
        Object[] objArr4 = new Object[1];
        decodeFlagged(bArr3, iArr3, false, objArr4);
        StringBuilder append4 = append3.append(((String) objArr4[0]).intern()).append(getServiceName());
        char[] cArr2 = {'\ucfb1', '\uac6c'};
        int red = 1 - Color.red(0);
        Object[] objArr5 = new Object[1];
        decodeChars(cArr2, red, objArr5);
        String sb2 = append4.append(((String) objArr5[0]).intern()).toString();
        int i2 = counterC + 65;
        counterD = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sb2;
    }

    // Takes a slice of the shared char table, then applies the per-char flags, rotation, reversal and shift.
    private static void decodeFlagged(byte[] bArr, int[] iArr, boolean z, Object[] objArr) {
        try {
            int i = 2 % 2;
            DecodeState decodeState = new DecodeState();
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] cArr = chars;
            if (cArr != null) {
                int length = cArr.length;
                char[] cArr2 = new char[length];
                for (int i6 = 0; i6 < length; i6++) {
                    char c = cArr[i6];
                    char charValue;
                    try {
                        Object[] objArr2 = {(int) c};
                        Object method = ReflectionCache.lookup(-1183457156);
                        if (method == null) {
                            int i7 = 65 - Process.getGidForName("");
                            long elapsedCpuTime = Process.getElapsedCpuTime();
                            method = ReflectionCache.resolve(i7,
                                    (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1) + 15,
                                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3672), -563686322,
                                    false, "", new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr2[i6] = charValue;
                }
                cArr = cArr2;
            }
            char[] cArr3 = new char[i3];
            System.arraycopy(cArr, i2, cArr3, 0, i3);
            if (bArr != null) {
                int i7 = counterB + 123;
                counterA = i7 % 128;
                char[] cArr4;
                char c;
                if (i7 % 2 != 0) {
                    cArr4 = new char[i3];
                    decodeState.position = 1;
                    c = '\u0001';
                } else {
                    cArr4 = new char[i3];
                    decodeState.position = 0;
                    c = '\0';
                }
                while (decodeState.position < i3) {
                    int i8 = counterB + 29;
                    counterA = i8 % 128;
                    if (i8 % 2 != 0 ? bArr[decodeState.position] == 1 : bArr[decodeState.position] == 1) {
                        int position = decodeState.position;
                        char c1 = cArr3[decodeState.position];
                        char charValue;
                        try {
                            Object[] objArr2 = {(int) c1, (int) c};
                            Object method = ReflectionCache.lookup(-531703238);
                            if (method == null) {
                                int i9 = 1552 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int i10 = 20 - (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char c2 = (char) ((uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1) + 47629);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(i9, i10, c2, -2023887352, false, decryptString(b, b1, (byte) (b1 + 5)),
                                        new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, objArr2);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cArr4[position] = charValue;
                    } else {
                        int position = decodeState.position;
                        char c1 = cArr3[decodeState.position];
                        char charValue;
                        try {
                            Object[] objArr2 = {(int) c1, (int) c};
                            Object method = ReflectionCache.lookup(-1980407106);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int i9 = (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1) + 356;
                                int i10 = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                char c2 = (char) (48 - AndroidCharacter.getMirror('0'));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(i9, i10, c2, -286894452, false, decryptString(b, b1, (byte) (b1 | 6)),
                                        new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, objArr2);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cArr4[position] = charValue;
                    }
                    c = cArr4[decodeState.position];
                    try {
                        Object[] objArr3 = {decodeState, decodeState};
                        Object method = ReflectionCache.lookup(1008247164);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int i11 = 1228 - (elapsedRealtimeNanos < 0 ? -1 : elapsedRealtimeNanos == 0 ? 0 : 1);
                            int i12 = 71 - TextUtils.indexOf("", "");
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            char c3 = (char) (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ReflectionCache.resolve(i11, i12, c3, 1527485774, false, decryptString(b, b1, (byte) (b1 + 2)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, objArr3);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                cArr3 = cArr4;
            }
            if (i5 > 0) {
                char[] cArr6 = new char[i3];
                System.arraycopy(cArr3, 0, cArr6, 0, i3);
                int i10 = i3 - i5;
                System.arraycopy(cArr6, 0, cArr3, i10, i5);
                System.arraycopy(cArr6, i5, cArr3, 0, i10);
            }
            if (z) {
                char[] cArr7 = new char[i3];
                decodeState.position = 0;
                while (decodeState.position < i3) {
                    int i13 = counterA + 3;
                    counterB = i13 % 128;
                    int i14 = i13 % 2;
                    cArr7[decodeState.position] = cArr3[(i3 - decodeState.position) - 1];
                    decodeState.position++;
                }
                cArr3 = cArr7;
            }
            if (i4 > 0) {
                decodeState.position = 0;
                while (decodeState.position < i3) {
                    int i15 = counterA + 49;
                    counterB = i15 % 128;
                    int i16 = i15 % 2;
                    cArr3[decodeState.position] = (char) (cArr3[decodeState.position] - iArr[2]);
                    decodeState.position++;
                }
            }
            String str = new String(cArr3);
            int i11 = counterB + 71;
            counterA = i11 % 128;
            if (i11 % 2 != 0) {
                int i12 = 75 / 0;
                objArr[0] = str;
                return;
            }
            objArr[0] = str;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static final byte[] encodedData = {};
    private static final int dataLength = 91;

    private static char[] chars = {};

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
