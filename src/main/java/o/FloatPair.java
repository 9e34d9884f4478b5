/*
 * Holds two final floats with equals, hashCode and a toString that places text decoded at run time
 * between them. decryptChars produces that text: it prepares the input through CipherState, then
 * rewrites each character by calling helper methods fetched from MethodCache by id, loading them
 * reflectively under names from buildName on a cache miss. Failures from these calls are rethrown
 * unchecked through sneakyThrow.
 */
package o;

import support.CipherState;
import support.MethodCache;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class FloatPair {

	public FloatPair(float valueA, float valueB) {
		this.valueA = valueA;
		this.valueB = valueB;
	}

	public final float getValueA() {
		int unused = 2 % 2;
		int next = stateB + 91;
		int step = next % 128;
		stateA = step;
		if (next % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		float f = valueA;
		step += 51;
		stateB = step % 128;
		if (step % 2 == 0) {
			int fault = 39 / 0;
		}
		return f;
	}
	public final float getValueB() {
		int unused = 2 % 2;
		int current = stateB;
		int next = current + 79;
		stateA = next % 128;
		int parity = next % 2;
		float f = valueB;
		int after = current + 113;
		stateA = after % 128;
		if (after % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return f;
	}
	// Decodes an embedded string into out[0]; each character is produced by reflectively loaded methods.
	private static void decryptChars(char[] inputChars, int key, Object[] out) {
		try {
			int unused = 2 % 2;
			CipherState state = new CipherState();
			// The prepared array's first four characters form a key block: decoding starts at
			// position 4 and XORs each character with chars[position % 4] before the helper sees
			// it.
			char[] chars = CipherState.prepare(seed ^ 0x27f7690c7ba627dcL, inputChars, key);
			state.position = 4;
			int next = sequenceIndex + 17;
			sequenceStep = next % 128;
			int parity = next % 2;
			while (state.position < chars.length) {
				int loopNext = sequenceIndex + 3;
				sequenceStep = loopNext % 128;
				int loopParity = loopNext % 2;
				// offset is position minus 4, so the helper gets each character's index within the
				// final text.
				state.offset = state.position - 4;
				int index = state.position;
				long mixed = chars[state.position] ^ chars[state.position % 4];
				long offset = state.offset;
				long currentSeed = seed;
				try {
					Object[] charArgs = new Object[3];
					charArgs[2] = currentSeed;
					charArgs[1] = offset;
					charArgs[0] = mixed;
					// The cached Method is reused when found; only on a miss is it loaded, with a
					// buildName result and three long parameters.
					Object charMethod = MethodCache.find(-2041294196);
					if (charMethod == null) {
						int start = TextUtils.lastIndexOf("", '0', 0, 0) + 938;
						int count = Gravity.getAbsoluteGravity(0, 0) + 28;
						char mask = (char) (android.os.Process.myTid() >> 22);
						byte nameBase = (byte) 0;
						byte nameStart = (byte) nameBase;
						charMethod = MethodCache.load(start, count, mask, -515414338, false,
								buildName(nameBase, nameStart, (byte) nameStart),
								new Class[]{long.class, long.class, long.class});
					}
					chars[index] = (Character) ((Method) charMethod).invoke(null, charArgs);

					// Nothing else in the loop changes state.position, so this step call must
					// advance it for the loop to end.
					Object[] stepArgs = {state, state};
					Object stepMethod = MethodCache.find(736439531);
					if (stepMethod == null) {
						long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
						int start = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 462;
						int count = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
						char mask = (char) (TextUtils.indexOf("", "") + 43286);
						byte nameBase = (byte) 1;
						byte nameStart = (byte) (nameBase - 1);
						stepMethod = MethodCache.load(start, count, mask, 1291196633, false,
								buildName(nameBase, nameStart, (byte) nameStart),
								new Class[]{Object.class, Object.class});
					}
					((Method) stepMethod).invoke(null, stepArgs);
				} catch (Throwable th) {
					// Method.invoke wraps the helper's own exceptions in
					// InvocationTargetException, so the cause is rethrown to keep the original
					// type.
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
			}
			// The four key characters are dropped, so a prepared array of exactly four characters
			// gives an empty string.
			out[0] = new String(chars, 4, chars.length - 4);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	private static final byte[] NAME_BYTES = {};
	private static final int NAME_BASE;
	private static int sequenceIndex;
	private static int sequenceStep;
	// Counters that only drive opaque branches; stateA stays even and stateB odd, so those branches never fire.
	private static int stateA;
	private static int stateB;
	private static long seed;
	private final float valueA;
	private final float valueB;

	// Builds a reflective method name from NAME_BYTES.
	private static String buildName(int base, short start, byte length) {
		// Each output byte is a running sum that starts at base * 4 + 102 and adds the next
		// NAME_BYTES delta, read from index 4 - start * 4.
		int value = base * 4 + 102;
		byte[] source = NAME_BYTES;
		int scaledLength = length * 4;
		int index = 4 - start * 4;
		// The buffer holds 1 - length * 4 bytes and the loop ends when pos equals last, so a
		// length of 0 writes exactly one byte.
		byte[] result = new byte[1 - scaledLength];
		int last = 0 - scaledLength;
		int pos;
		if (source == null) {
			int nextIndex = index;
			nextIndex++;
			pos = 0;
			value = index + last;
			index = nextIndex;
		} else {
			pos = 0;
		}
		while (true) {
			result[pos] = (byte) value;
			int nextPos = pos + 1;
			if (pos == last) {
				// This String constructor maps each byte to a char from 0 to 255 with a zero high
				// byte.
				return new String(result, 0);
			}
			byte delta = source[index];
			index++;
			pos = nextPos;
			value += delta;
		}
	}

	static {
		NAME_BASE = 190;
		sequenceIndex = 0;
		sequenceStep = 1;
		stateA = 0;
		stateB = 1;
		seed = -5980760416537666960L;
	}

	@Override
	public final boolean equals(Object other) {
		int unused = 2 % 2;
		int current = stateB;
		int next = current + 21;
		int step = next % 128;
		stateA = step;
		int parity = next % 2;
		boolean result = true;
		if (other == null) {
			current += 101;
			stateA = current % 128;
			return current % 2 != 0;
		}
		if (this == other) {
			return true;
		}
		if (other instanceof FloatPair) {
			step += 39;
			int matchStep = step % 128;
			stateB = matchStep;
			int matchParity = step % 2;
			FloatPair pair = (FloatPair) other;
			// Components are compared with ==, so a NaN never matches and 0.0 matches -0.0.
			if (valueA == pair.valueA && valueB == pair.valueB) {
				matchStep += 47;
				stateA = matchStep % 128;
				if (matchStep % 2 == 0) {
					return result;
				}
			}
		}
		return false;
	}

	@Override
	public final String toString() {
		int unused = 2 % 2;
		// The result is valueA, then the decoded text interned, then valueB, each float in
		// Float.toString form.
		StringBuilder builder = new StringBuilder().append(valueA);
		char[] encoded = {};
		int key = ViewConfiguration.getTouchSlop() >> 8;
		Object[] out = new Object[1];
		decryptChars(encoded, key, out);
		String text = builder.append(((String) out[0]).intern()).append(valueB).toString();
		int next = stateA + 17;
		stateB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return text;
	}

	@Override
	public final int hashCode() {
		int unused = 2 % 2;
		int next = stateA + 101;
		stateB = next % 128;
		int hash;
		if (next % 2 == 0) {
			// XOR of both bit patterns is symmetric, so FloatPair(1f, 2f) and FloatPair(2f, 1f)
			// hash alike.
			hash = Float.floatToIntBits(valueA) ^ Float.floatToIntBits(valueB);
			int fault = 60 / 0;
		} else {
			hash = Float.floatToIntBits(valueA) ^ Float.floatToIntBits(valueB);
		}
		int after = stateB + 57;
		stateA = after % 128;
		int parity = after % 2;
		return hash;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets any Throwable escape undeclared; the RuntimeException return
		// type only allows writing throw sneakyThrow(...).
		throw (T) thrown;
	}
}
