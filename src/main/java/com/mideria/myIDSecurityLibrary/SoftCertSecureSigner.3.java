package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

import decoding.CipherState;
import decoding.IndexHolder;
import decoding.MethodCache;

class SoftCertSecureSigner implements SoftCertSignerProtocol
{
    protected SoftStoreIdentitySource mOldIdentitySource;

    protected SoftCertSecureKeyChainEncryption mSoftCertSecureKeyChainEncryption;
    private SoftCertSecureKeyChainPINRetry mSoftCertSecureKeyChainPINRetry;
    protected AndroidSignerOperationsWithOpenSSL mSignerOperationsWithOpenSSL;
    private FingerprintAuthenticator mFingerprintAuthenticator;

	public static class KeyItemIDsAndCertData
	{
		String keyItemIDs[];
		String certItemIDs[];
		byte certData[][];
	}

    private void cardLayoutData(String cardLayoutData, String identity, String resourceItemID) {
        SoftCertFileKeyChain softCertFileKeyChain = SoftCertFileKeyChain.getSoftCertFileKeyChain();
        SoftCertIdentitiesMap identitiesMap = createSoftCertIdentitiesMap();

        if ((softCertFileKeyChain == null) || (identitiesMap == null)) {
            return;
        }
        String newKeyChainItemID = softCertFileKeyChain.createKeyChainItemForData(cardLayoutData.getBytes(Charset.forName("UTF-8")));

        if ((newKeyChainItemID == null) || (newKeyChainItemID.length() == 0)) {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "cardLayoutData: Failed to create new card layout object");
            return;
        }

        String oldKeyChainItemID = identitiesMap.replaceCardLayoutItemIDForIdentityName(newKeyChainItemID, identity);

        if ((oldKeyChainItemID != null) && (oldKeyChainItemID.length() != 0)) {

            softCertFileKeyChain.deleteKeyChainItemForID(oldKeyChainItemID);

        }

        writeModifiedIdentitiesMap(softCertFileKeyChain, identitiesMap);

    }

    private int blockSizeOfPrivateKeyForContainerIDAndIdentity(String containerID, String identityName)
    {
        SoftCertIdentitiesMap identitiesMap = createSoftCertIdentitiesMap();

        if (identitiesMap == null) {
            return 0;
        }

        byte privateKeyData[] = getDataForPrivateKeyFromIdentitiesMapForContainerIDIdentity(identitiesMap, containerID, identityName);

        if (privateKeyData == null) {
             MyIDSecurityLibraryPrivate.log(Log.ERROR, "blockSizeOfPrivateKeyForContainerIDAndIdentity: Failed to recover private key data");
            return 0;
        }

        return  mSignerOperationsWithOpenSSL.blockSizeOfPrivateKey(privateKeyData);
    }

    public SoftCertSecureSigner(SoftStoreIdentitySource identitySource, Context androidContext)
    {
        mOldIdentitySource = identitySource;

        String androidID = Settings.Secure.getString(androidContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        mSoftCertSecureKeyChainPINRetry = new SoftCertSecureKeyChainPINRetry(mOldIdentitySource, androidID);
        mSoftCertSecureKeyChainEncryption = new SoftCertSecureKeyChainEncryption(this, mOldIdentitySource, mSoftCertSecureKeyChainPINRetry, androidID);
        mSignerOperationsWithOpenSSL = new AndroidSignerOperationsWithOpenSSL();
        mFingerprintAuthenticator = new FingerprintAuthenticator(androidContext);
    }

    public boolean pkcsRecoveredCertificates() { return true; }
    public void postInitialise() {}

    public static class UserDefinedSettingsNames {
        private static final byte[] emptyBytes = {};
        private static final int keyLength = 175;
        private static int sequenceIndex = 0;
        private static int sequenceStep = 1;
        private static final byte[] encodedStrings = {};
        private static final int decodeKey = 20;
        private static int indexA = 0;
        private static int indexB = 1;
        private static int indexC = 0;
        private static int indexD = 1;
        static {
            loadTables();
            seedLong = 3188973143427877449l;
            readKey = -1807250871;
            mask = (char)58585;
            int step = indexA + 93;
            indexB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        private static char[] chars;
        private static long seedLong;

        private static int readKey;
        private static char mask;
        private static long writeSeed;
        public String displayName;
        public String defaultName;

        // Decodes a string from the shared char table through reflectively resolved helper methods.
        private static void decodeTableString(int offset, int length, char key, Object[] out) {
            try {
                int unusedParity = 2 % 2;
                IndexHolder counter = new IndexHolder();
                long[] decoded = new long[length];
                counter.index = 0;
                Throwable failure;
                outer: while (true) {
                    if (counter.index >= length) {
                        char[] result = new char[length];
                        counter.index = 0;
                        while (counter.index < length) {
                            int step = sequenceStep + 49;
                            sequenceIndex = step % 128;
                            if (step % 2 != 0) {
                                result[counter.index] = (char) (int) decoded[counter.index];
                                try {
                                    Object[] args = {counter, counter};
                                    Object method = MethodCache.get(-277636701);
                                    if (method == null) {
                                        int tableOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 264;
                                        int tableLength = View.combineMeasuredStates(0, 0) + 14;
                                        char tableKey = (char) (TextUtils.indexOf("", '0') + 1);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = MethodCache.resolve(tableOffset, tableLength, tableKey, -2006930031, false,
                                                decodeString(first, second, (byte) second),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break outer;
                                }
                                throw null;
                            }
                            result[counter.index] = (char) (int) decoded[counter.index];
                            try {
                                Object[] args = {counter, counter};
                                Object method = MethodCache.get(-277636701);
                                if (method == null) {
                                    int tableOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 264;
                                    int tableLength = 14 - TextUtils.getCapsMode("", 0, 0);
                                    char tableKey = (char) (android.os.Process.getGidForName("") + 1);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(tableOffset, tableLength, tableKey, -2006930031, false,
                                            decodeString(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break outer;
                            }
                            int nextStep = sequenceStep + 23;
                            sequenceIndex = nextStep % 128;
                            int parity = nextStep % 2;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    int position = counter.index;
                    char encoded = chars[offset + position];
                    long expanded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.get(648081927);
                        if (method == null) {
                            int tableOffset = Color.argb(0, 0, 0, 0) + 414;
                            int tableLength = 17 - View.MeasureSpec.getMode(0);
                            char tableKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            byte first = (byte) 0;
                            method = MethodCache.resolve(tableOffset, tableLength, tableKey, 1102300725, false,
                                    decodeString((byte) 53, first, (byte) first),
                                    new Class[]{int.class});
                        }
                        expanded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    long positionValue = position;
                    long seed = writeSeed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = expanded;
                        Object method = MethodCache.get(16836517);
                        if (method == null) {
                            method = MethodCache.resolve(173 - Color.blue(0),
                                    17 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (12817 - android.os.Process.getGidForName("")), 1712575383, false, "",
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    decoded[position] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = MethodCache.get(-277636701);
                        if (method == null) {
                            int tableOffset = 264 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int tableLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 14;
                            char tableKey = (char) Color.blue(0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.resolve(tableOffset, tableLength, tableKey, -2006930031, false,
                                    decodeString(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    break;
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

        // Decodes a string with a keyed stream cipher whose steps are reflectively resolved helper methods.
        private static void decodeCipherString(char keyChar, char[] table, char[] seeds, int shift, char[] input, Object[] out) {
            try {
                int unusedParity = 2 % 2;
                CipherState state = new CipherState();
                int seedsLength = seeds.length;
                char[] seedCopy = new char[seedsLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(seeds, 0, seedCopy, 0, seedsLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                seedCopy[0] ^= keyChar;
                tableCopy[2] += (char) shift;
                int inputLength = input.length;
                char[] output = new char[inputLength];
                state.position = 0;
                int step = sequenceIndex + 109;
                sequenceStep = step % 128;
                int parity = step % 2;
                while (state.position < inputLength) {
                    int loopStep = sequenceIndex + 89;
                    sequenceStep = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Throwable failure;
                    round: {
                        int tableIndex;
                        int seedIndex;
                        try {
                            Object[] args = {state};
                            Object method = MethodCache.get(206354423);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodCache.resolve(123
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        19 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) Drawable.resolveOpacity(0, 0), 1801421765, false, "",
                                        new Class[]{Object.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] seedArgs = {state};
                            Object seedMethod = MethodCache.get(1939976382);
                            if (seedMethod == null) {
                                int methodOffset = (ViewConfiguration.getTouchSlop() >> 8) + 357;
                                int methodLength = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                char methodKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                byte first = (byte) 0;
                                seedMethod = MethodCache.resolve(methodOffset, methodLength, methodKey, 347243660, false,
                                        decodeString((byte) 30, first, (byte) first),
                                        new Class[]{Object.class});
                            }
                            seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break round;
                        }
                        int seedProduct = seedCopy[state.position % 4] * 32718;
                        char tableChar = tableCopy[tableIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = seedProduct;
                            args[0] = state;
                            Object method = MethodCache.get(1642086227);
                            if (method == null) {
                                int methodOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1074;
                                int methodLength = 32 - TextUtils.lastIndexOf("", '0', 0, 0);
                                char methodKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                byte first = (byte) emptyBytes[2];
                                byte second = (byte) 0;
                                method = MethodCache.resolve(methodOffset, methodLength, methodKey, 116591457, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break round;
                        }
                        int indexedProduct = seedCopy[seedIndex] * 32718;
                        char currentTableChar = tableCopy[tableIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) currentTableChar;
                            args[0] = indexedProduct;
                            Object method = MethodCache.get(1411140903);
                            if (method == null) {
                                int methodOffset = 611 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int methodLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 27;
                                char methodKey = (char) (android.os.Process.getGidForName("") + 1);
                                byte first = (byte) (emptyBytes[2] - 1);
                                byte second = (byte) 0;
                                method = MethodCache.resolve(methodOffset, methodLength, methodKey, 856652053, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break round;
                        }
                        tableCopy[seedIndex] = charValue;
                        seedCopy[seedIndex] = state.currentChar;
                        int position = state.position;
                        char inputChar = input[state.position];
                        output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (seedLong ^ 0x2c41822d94478a49L)
                                ^ (int) (readKey ^ 0x2c41822d94478a49L)
                                ^ (char) (int) (mask ^ 0x2c41822d94478a49L));
                        state.position++;
                        continue;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                String result = new String(output);
                int endStep = sequenceIndex + 71;
                sequenceStep = endStep % 128;
                int endParity = endStep % 2;
                out[0] = result;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

    }
}
