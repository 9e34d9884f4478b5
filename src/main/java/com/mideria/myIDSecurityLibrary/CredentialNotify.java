/*
 * Reports credential events by writing a debug log line and broadcasting an Intent through
 * BroadcastSender for the context given at construction. CredentialNotifyAddRemove sends the add
 * or remove action with the credential id as an extra. CredentialNotifyStartStop sends one of four
 * start or stop actions with a reason extra. Part of each log text comes from decryptString, which
 * turns packed int pairs back into characters with a 16-round block routine whose key words and
 * helpers are fetched by reflection through MethodCache. decodeString builds a string argument for
 * MethodCache.load. The static counters are shared by all instances.
 */
package com.mideria.myIDSecurityLibrary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.BroadcastSender;
import support.CipherState;
import support.MethodCache;

public final class CredentialNotify {
	
	/**
	 * Actions for a finished add or remove; ACTION_CREDENTIALID is not an action but the extra key
	 * that carries the credential id.
	 */
	public final static String ACTION_CREDENTIAL_ADD = "com.mideria.myIDSecurityLibrary.CredentialNotify.Add";
	public final static String ACTION_CREDENTIAL_REMOVE = "com.mideria.myIDSecurityLibrary.CredentialNotify.Remove";
	public final static String ACTION_CREDENTIALID = "com.mideria.myIDSecurityLibrary.CredentialId";
	
	/**
	 * Actions for the start and stop of an add or remove; ACTION_CREDENTIAL_REASON is the extra
	 * key that carries the reason text.
	 */
	public final static String ACTION_CREDENTIAL_ADD_START = "com.mideria.myIDSecurityLibrary.CredentialNotify.Add.Start";
	public final static String ACTION_CREDENTIAL_ADD_STOP = "com.mideria.myIDSecurityLibrary.CredentialNotify.Add.Stop";
	public final static String ACTION_CREDENTIAL_REMOVE_START = "com.mideria.myIDSecurityLibrary.CredentialNotify.Remove.Start";
	public final static String ACTION_CREDENTIAL_REMOVE_STOP = "com.mideria.myIDSecurityLibrary.CredentialNotify.Remove.Stop";
	public final static String ACTION_CREDENTIAL_REASON = "com.mideria.myIDSecurityLibrary.CredentialNotify.Reason";
	/**
	 * Delta table for decodeString, read only when its count argument is above zero; every call in
	 * this class passes zero.
	 */
	private static final byte[] DECODE_TABLE;
	private static final int DECODE_OFFSET;
	/**
	 * Counters stepped modulo 128 inside decryptString; their values never reach the decrypted
	 * output.
	 */
	static private int sequenceA;
	static private int sequenceB;
	static private int stateCounter;
	static private int stateFlag;
	/**
	 * Raw key words for decryptString; each one goes through a one-int reflective helper before it
	 * is used as a round key.
	 */
	private static int[] keyWords;

	/**
	 * Used only to get the BroadcastSender instance for each broadcast.
	 */
	private Context context;

	/**
	 * Implemented natively; because they are static synchronized, calls to OnStart and OnStop hold
	 * the class lock and never overlap each other.
	 */
	public static synchronized native void OnStart(Context context);
	public static synchronized native void OnStop();
	
	/**
	 * Logs "Credential <id>" plus a decrypted fragment and then "Added" or "Removed", and
	 * broadcasts ACTION_CREDENTIAL_ADD or ACTION_CREDENTIAL_REMOVE with the id under
	 * ACTION_CREDENTIALID.
	 */
	private void CredentialNotifyAddRemove(String credentialId, boolean add){
    	int parity;
    	parity = 2 % 2;
    	StringBuilder stringBuilder = new StringBuilder("Credential ").append(credentialId);
    	int[] encrypted = {228371851, 378725335};
    	Object[] decrypted = new Object[1];
    	// The length argument is how many decrypted chars are kept; the two-int input decrypts to
    	// four chars.
    	decryptString(encrypted, (ViewConfiguration.getWindowTouchSlop() >> 8) + 1, decrypted);
    	StringBuilder append = stringBuilder.append(((String) decrypted[0]).intern());
    	String result;
    	if (!add) {
    		result = "Removed";
    	} else {
    		int counter = stateCounter + 55;
    		int next = stateFlag = counter % 128;
    		if (counter % 2 == 0) {
    			throw null;
    		}
    		int following = next + 3;
    		stateCounter = following % 128;
    		parity = following % 2;
    		result = "Added";
    	}
        MyIDSecurityLibraryPrivate.log(Log.DEBUG, append.append(result).toString());
        Intent intent = new Intent();
        // The add flag alone picks the action; the log text is built separately above, so the two
        // must be kept in step by hand.
        intent.setAction((add ? CredentialNotify.ACTION_CREDENTIAL_ADD : CredentialNotify.ACTION_CREDENTIAL_REMOVE));
        intent.putExtra(CredentialNotify.ACTION_CREDENTIALID, credentialId);
        BroadcastSender.getInstance(context).sendBroadcast(intent);
	}

	/**
	 * Logs "Credential add" or "Credential remove", a decrypted fragment, "Started" or "Stopped",
	 * another fragment and the reason, then broadcasts the matching action with the reason under
	 * ACTION_CREDENTIAL_REASON; for example start=true with add=false sends
	 * ACTION_CREDENTIAL_REMOVE_START.
	 */
	private void CredentialNotifyStartStop(String reason, boolean start, boolean add){
    	int parity;
    	parity = 2 % 2;
    	StringBuilder stringBuilder = new StringBuilder("Credential ");
    	String operation;
    	if (!add) {
    		int counter = stateCounter + 125;
    		stateFlag = counter % 128;
    		parity = counter % 2;
    		operation = "remove";
    	} else {
    		int counter = stateCounter + 25;
    		stateFlag = counter % 128;
    		parity = counter % 2;
    		operation = "add";
    	}
        StringBuilder append = stringBuilder.append(operation);
    	int[] firstEncrypted = {228371851, 378725335};
    	Object[] firstDecrypted = new Object[1];
    	// getPackedPositionType(0L) returns 0 for a packed value of 0, so one character is kept.
    	decryptString(firstEncrypted, ExpandableListView.getPackedPositionType(0L) + 1, firstDecrypted);
    	StringBuilder append2 = append.append(((String) firstDecrypted[0]).intern());
    	String phase;
    	if (start) {
    		int counter = stateCounter + 15;
    		stateFlag = counter % 128;
    		parity = counter % 2;
    		phase = "Started";
    	} else {
    		phase = "Stopped";
    	}
    	StringBuilder append3 = append2.append(phase);
    	int[] secondEncrypted = {228371851, 378725335};
    	Object[] secondDecrypted = new Object[1];
    	// getPackedPositionGroup(0L) is also 0, so this keeps one character too.
    	decryptString(secondEncrypted, 1 - ExpandableListView.getPackedPositionGroup(0L), secondDecrypted);
        MyIDSecurityLibraryPrivate.log(Log.DEBUG, append3.append(((String) secondDecrypted[0]).intern()).append(reason).toString());
        Intent intent = new Intent();
        String action;
        if (start) {
        	int counter = stateFlag + 5;
        	stateCounter = counter % 128;
        	parity = counter % 2;
        	action = add ? CredentialNotify.ACTION_CREDENTIAL_ADD_START : CredentialNotify.ACTION_CREDENTIAL_REMOVE_START;
        } else {
        	action = add ? CredentialNotify.ACTION_CREDENTIAL_ADD_STOP : CredentialNotify.ACTION_CREDENTIAL_REMOVE_STOP;
        }
        intent.setAction(action);
        intent.putExtra(CredentialNotify.ACTION_CREDENTIAL_REASON, reason);
        BroadcastSender.getInstance(context).sendBroadcast(intent);
	}

	/**
	 * Package-private, so only classes in this package create notifiers.
	 */
	CredentialNotify(Context context) {
	    this.context = context;
	}

	/**
	 * The unchecked cast to T is erased, so any Throwable, checked or not, leaves unchanged from a
	 * method that declares none; callers write "throw rethrow(...)" so the compiler sees the path
	 * end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	    throw (T) thrown;
	}

	/**
	 * Decrypts the ints two at a time and stores the first length chars as a String in result[0].
	 * For each pair, left and right words run 16 rounds: left is XORed with a round key,
	 * substituted, and mixed with the state by a reflective helper, and then the halves swap.
	 * After the rounds the last swap is undone and round keys 16 and 17 are XORed in. The
	 * round-key array is reversed before and after each block, so every block starts from the same
	 * order.
	 */
	private static void decryptString(int[] encrypted, int length, Object[] result) {
	    try {
	        int parity = 2 % 2;
	        CipherState state = new CipherState();
	        char[] block = new char[4];
	        char[] chars = new char[encrypted.length * 2];
	        int[] keys = keyWords;
	        Throwable failure;
	        decrypt: {
	            // Each key word is mapped through the cached one-int helper, and the results
	            // replace keys; any failure leaves the labelled block with the throwable saved in
	            // failure.
	            if (keys != null) {
	                int keyCount = keys.length;
	                int[] decodedKeys = new int[keyCount];
	                for (int k = 0; k < keyCount; k++) {
	                    int key = keys[k];
	                    int decodedKey;
	                    try {
	                        Object[] args = {key};
	                        Object method = MethodCache.get(-450467155);
	                        if (method == null) {
	                            int offset = 396 - Drawable.resolveOpacity(0, 0);
	                            int size = 18 - ExpandableListView.getPackedPositionType(0L);
	                            char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
	                            byte base = (byte) 0;
	                            byte start = (byte) base;
	                            method = MethodCache.load(offset, size, seed, -2110431585, false,
	                                    decodeString(base, start, (byte) (start + 5)), new Class[]{int.class});
	                        }
	                        decodedKey = (Integer) ((Method) method).invoke(null, args);
	                    } catch (Throwable e) {
	                        failure = e;
	                        break decrypt;
	                    }
	                    decodedKeys[k] = decodedKey;
	                }
	                keys = decodedKeys;
	            }
	            // keys only sets the size here; the schedule is decoded again from keyWords in the
	            // same way and copied into roundKeys.
	            int keyCount = keys.length;
	            int[] roundKeys = new int[keyCount];
	            int[] schedule = keyWords;
	            if (schedule != null) {
	                int scheduleCount = schedule.length;
	                int[] decodedSchedule = new int[scheduleCount];
	                for (int k = 0; k < scheduleCount; k++) {
	                    int key = schedule[k];
	                    int decodedKey;
	                    try {
	                        Object[] args = {key};
	                        Object method = MethodCache.get(-450467155);
	                        if (method == null) {
	                            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 396;
	                            int size = 17 - ImageFormat.getBitsPerPixel(0);
	                            char seed = (char) Color.argb(0, 0, 0, 0);
	                            byte base = (byte) 0;
	                            byte start = (byte) base;
	                            method = MethodCache.load(offset, size, seed, -2110431585, false,
	                                    decodeString(base, start, (byte) (start + 5)), new Class[]{int.class});
	                        }
	                        decodedKey = (Integer) ((Method) method).invoke(null, args);
	                    } catch (Throwable e) {
	                        failure = e;
	                        break decrypt;
	                    }
	                    decodedSchedule[k] = decodedKey;
	                }
	                schedule = decodedSchedule;
	            }
	            System.arraycopy(schedule, 0, roundKeys, 0, keyCount);
	            state.index = 0;
	            // state.index is advanced only by the reflective call at the end of the loop; each
	            // pass reads encrypted[index] and encrypted[index+1], so the input length must be
	            // even.
	            while (state.index < encrypted.length) {
	                int counter = sequenceA + 81;
	                sequenceB = counter % 128;
	                int counterParity = counter % 2;
	                // Splitting each int into high and low 16-bit chars and joining them again
	                // gives the same bits, because char is unsigned: left ends up equal to
	                // encrypted[index] and right to encrypted[index+1].
	                block[0] = (char) (encrypted[state.index] >> 16);
	                block[1] = (char) encrypted[state.index];
	                block[2] = (char) (encrypted[state.index + 1] >> 16);
	                block[3] = (char) encrypted[state.index + 1];
	                state.left = (block[0] << 16) + block[1];
	                state.right = (block[2] << 16) + block[3];
	                CipherState.reverse(roundKeys);
	                int nextCounter = sequenceB + 41;
	                sequenceA = nextCounter % 128;
	                int nextParity = nextCounter % 2;
	                for (int round = 0; round < 16; round++) {
	                    int roundCounter = sequenceA + 121;
	                    sequenceB = roundCounter % 128;
	                    int roundParity = roundCounter % 2;
	                    state.left ^= roundKeys[round];
	                    int substituted = CipherState.substitute(state.left);
	                    int mixed;
	                    try {
	                        Object[] args = new Object[4];
	                        args[3] = state;
	                        args[2] = state;
	                        args[1] = substituted;
	                        args[0] = state;
	                        Object method = MethodCache.get(1944039880);
	                        if (method == null) {
	                            int keyRepeatTimeout = 1492 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
	                            int maximumDrawingCacheSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
	                            char normalizeMetaState = (char) KeyEvent.normalizeMetaState(0);
	                            byte base = (byte) 0;
	                            byte start = (byte) base;
	                            method = MethodCache.load(keyRepeatTimeout, maximumDrawingCacheSize, normalizeMetaState,
	                                    348947962, false, decodeString(base, start, (byte) start),
	                                    new Class[]{Object.class, int.class, Object.class, Object.class});
	                        }
	                        mixed = (Integer) ((Method) method).invoke(null, args);
	                    } catch (Throwable e) {
	                        failure = e;
	                        break decrypt;
	                    }
	                    // Feistel step: the old right half becomes left, and the mixed value
	                    // becomes the new right.
	                    state.left = state.right;
	                    state.right = mixed;
	                }
	                // Undoes the swap from the last round before the final key XORs, which use
	                // entries 16 and 17.
	                int swap = state.left;
	                state.left = state.right;
	                state.right = swap;
	                state.right ^= roundKeys[16];
	                state.left ^= roundKeys[17];
	                int finalLeft = state.left;
	                int finalRight = state.right;
	                block[0] = (char) (state.left >>> 16);
	                block[1] = (char) state.left;
	                block[2] = (char) (state.right >>> 16);
	                block[3] = (char) state.right;
	                CipherState.reverse(roundKeys);
	                // With index moving two ints per block, block i fills chars[2i] to
	                // chars[2i+3], so blocks never overlap.
	                chars[state.index * 2] = block[0];
	                chars[(state.index * 2) + 1] = block[1];
	                chars[(state.index * 2) + 2] = block[2];
	                chars[(state.index * 2) + 3] = block[3];
	                try {
	                    Object[] args = {state, state};
	                    Object method = MethodCache.get(-1533633168);
	                    if (method == null) {
	                        int indexOf = TextUtils.indexOf("", '0', 0, 0) + 1228;
	                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0) + 71;
	                        char resolveOpacity = (char) Drawable.resolveOpacity(0, 0);
	                        byte base = (byte) 0;
	                        byte start = (byte) base;
	                        method = MethodCache.load(indexOf, makeMeasureSpec, resolveOpacity, -1014650558, false,
	                                decodeString(base, start, (byte) (start + 2)), new Class[]{Object.class, Object.class});
	                    }
	                    // advances state.index to the next block
	                    ((Method) method).invoke(null, args);
	                } catch (Throwable e) {
	                    failure = e;
	                    break decrypt;
	                }
	            }
	            // Keeps only the first length chars; with a two-int input and length 1, three of
	            // the four decrypted chars are dropped.
	            result[0] = new String(chars, 0, length);
	            return;
	        }
	        // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
	        // is thrown when there is one.
	        Throwable cause = failure.getCause();
	        if (cause != null) {
	            throw cause;
	        }
	        throw failure;
	    } catch (Throwable undeclared) {
	        throw rethrow(undeclared);
	    }
	}

	/**
	 * Builds count*3+1 bytes: the first byte is 109 minus seed, and each later byte subtracts the
	 * next table entry from the one before, reading from index 4 - 2*start onward. With count 0
	 * only the first byte is written and the method returns at once without reading the table. The
	 * deprecated String(byte[], int) constructor makes each char the byte's unsigned value, since
	 * the high byte is 0.
	 */
	private static String decodeString(int count, int start, byte seed) {
		int value = 109 - seed;
		int last = count * 3;
		byte[] table = DECODE_TABLE;
		int position = 3 - start * 2;
		byte[] bytes = new byte[last + 1];
		int index;
		if (table == null) {
			value = -value + last;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			bytes[index] = (byte) value;
			if (index == last) {
				return new String(bytes, 0);
			}
			position++;
			byte delta = table[position];
			index++;
			value = -delta + value;
		}
	}

	static {
	    DECODE_TABLE = new byte[]{};
	    DECODE_OFFSET = 78;
	    // Counter start values; afterwards they are only stepped modulo 128.
	    sequenceA = 0;
	    sequenceB = 1;
	    stateCounter = 0;
	    stateFlag = 1;
	    keyWords = new int[]{};
	}
}
