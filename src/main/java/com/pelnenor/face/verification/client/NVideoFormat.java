/*
 * Holds one video format: frame width, height, a two-element frame rate and an integer media sub
 * type, with package-private setters, getters, a field-by-field equals and a mapping from sub type
 * codes to names. Nearly every method also advances the static counters flowCounter and
 * flowParity, which all instances share. clone only builds its copy after a check whose method is
 * resolved by reflection. It caches that check's five-slot result and the check time in static
 * fields, so a later clone can reuse it. The private decode helpers build the class, method and
 * field names used for those reflective lookups, from byte tables or through MethodLookup.
 */
package com.pelnenor.face.verification.client;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import biometry.DecodeState;
import support.MethodLookup;

/**
 * Format of video frames: size, frame rate and media sub type.
 */
public class NVideoFormat implements Cloneable {

	private static final byte[] METHOD_NAME_DATA = {};
	private static final int METHOD_NAME_SEED;
	/**
	 * Counter pair used only inside decodeString; each step adds a constant to one and stores the
	 * sum modulo 128 in the other.
	 */
	private static int decodeCounter;
	private static int decodeParity;
	private static final byte[] CLASS_NAME_DATA;
	private static final int CLASS_NAME_SEED;
	private static final byte[] FIELD_NAME_DATA;
	private static final int FIELD_NAME_SEED;
	/**
	 * Counter pair shared by every instance and advanced by the accessors. Each update adds a
	 * constant and keeps the result in 0..127 with % 128.
	 */
	private static int flowCounter;
	private static int flowParity;
	/**
	 * Mixed by XOR with a fixed constant in decodeString to give the divisor or mask applied to
	 * each decoded value.
	 */
	private static long charKey;

	private int width = 0;
	private int height = 0;
	private int subType = 0;
	/**
	 * Always two elements. setFrameRate writes into this array in place and never replaces it.
	 */
	private int[] framerate = new int[] { 0, 0 };

	static {
		// FIELD_NAME_SEED is read later as FIELD_NAME_SEED & 1 to seed one of the field-name
		// decodes in clone.
		METHOD_NAME_SEED = 38;
		decodeCounter = 0;
		decodeParity = 1;
		CLASS_NAME_DATA = new byte[] {};
		CLASS_NAME_SEED = 135;
		FIELD_NAME_DATA = new byte[] {};
		FIELD_NAME_SEED = 159;
		flowCounter = 0;
		flowParity = 1;
		charKey = 8791472498907354790L;
	}

	// Decodes an encoded char array into a string, using reflectively resolved key-stream steps.
	private static void decodeString(char[] chars, int key, Object[] result) {
		try {
			int zero = 2 % 2;
			// One DecodeState carries the key and the current index through both passes. It is the
			// object handed to the reflectively loaded step methods.
			DecodeState state = new DecodeState();
			state.key = key;
			int length = chars.length;
			// Pass one fills this array with one long per input char. Pass two narrows each long
			// to a char.
			long[] values = new long[length];
			state.index = 0;
			while (true) {
				Throwable e;
				advance: {
					// Pass one is over once index reaches the input length. The else branch
					// handles each char before that.
					if (state.index >= chars.length) {
						char[] decoded = new char[length];
						// Index is reset so the second pass starts again at slot 0 with the same
						// state object.
						state.index = 0;
						while (true) {
							if (state.index >= chars.length) {
								String text = new String(decoded);
								int counterStep = decodeParity + 31;
								decodeCounter = counterStep % 128;
								int counterParity = counterStep % 2;
								// The decoded text is returned through slot 0 of the caller's
								// holder array, not as a return value.
								result[0] = text;
								return;
							}
							int counterStep = decodeCounter + 97;
							decodeParity = counterStep % 128;
							int counterParity = counterStep % 2;
							// The long is cast to int and then to char, so only its low 16 bits
							// survive.
							decoded[state.index] = (char) (int) values[state.index];
							try {
								Object[] args = {state, state};
								// The member cached under 1681009078 takes (state, state). Neither
								// loop increments state.index itself, so the loop only ends if
								// this call moves the index forward.
								Object member = MethodLookup.cached(1681009078);
								if (member == null) {
									// Position, size and salt are the arguments for
									// MethodLookup.load. They are computed from platform calls
									// only when the cache has no entry for the id.
									int position = 908 - TextUtils.getOffsetAfter("", 0);
									int size = (android.os.Process.myPid() >> 22) + 15;
									char salt = (char) (TextUtils.indexOf("", "") + 12209);
									byte first = (byte) 0;
									byte second = (byte) first;
									member = MethodLookup.load(position, size, salt, 52501892, false, decodeMethodName(first, second, (byte) (second + 1)),
											new Class[] { Object.class, Object.class });
								}
								((Method) member).invoke(null, args);
							} catch (Throwable thrown) {
								e = thrown;
								break;
							}
						}
					} else {
						// The parity of this step picks how the long is reduced. Odd sums use the
						// modulo path; even sums use the XOR path further down. For example,
						// decodeParity 1 gives 106, which is even and goes to XOR.
						int counterStep = decodeParity + 105;
						decodeCounter = counterStep % 128;
						if (counterStep % 2 != 0) {
							int slot = state.index;
							char ch = chars[state.index];
							long longValue;
							try {
								Object[] args = new Object[3];
								args[2] = state;
								args[1] = state;
								args[0] = (int) ch;
								Object member = MethodLookup.cached(2108690090);
								if (member == null) {
									int position = 1173 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
									float minVolume = AudioTrack.getMinVolume();
									int size = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
									long uptimeMillis = SystemClock.uptimeMillis();
									char salt = (char) (51817 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
									byte first = (byte) 0;
									byte second = (byte) first;
									member = MethodLookup.load(position, size, salt, 446904984, false, decodeMethodName(first, second, (byte) second),
											new Class[] { int.class, Object.class, Object.class });
								}
								// The member cached under 2108690090 takes the char code and the
								// state twice, and returns a boxed Long for this slot.
								longValue = (Long) ((Method) member).invoke(null, args);
							} catch (Throwable thrown) {
								// Method.invoke wraps exceptions thrown by the callee. The cause
								// is rethrown so callers see the original throwable.
								Throwable cause = thrown.getCause();
								if (cause != null) {
									throw cause;
								}
								throw thrown;
							}
							// Odd-step path: the remainder after dividing by charKey XOR the
							// constant.
							values[slot] = longValue % (charKey ^ 0x713685e1e8360f75L);
							try {
								Object[] args = {state, state};
								Object member = MethodLookup.cached(1681009078);
								if (member == null) {
									int position = 908 - View.MeasureSpec.getMode(0);
									float pointLength = PointF.length(0.0F, 0.0F);
									int size = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 15;
									char salt = (char) (12209 - KeyEvent.normalizeMetaState(0));
									byte first = (byte) 0;
									byte second = (byte) first;
									member = MethodLookup.load(position, size, salt, 52501892, false, decodeMethodName(first, second, (byte) (second + 1)),
											new Class[] { Object.class, Object.class });
								}
								((Method) member).invoke(null, args);
								// Continue restarts the outer loop, which handles the next index
								// or starts pass two.
								continue;
							} catch (Throwable thrown) {
								Throwable cause = thrown.getCause();
								if (cause != null) {
									throw cause;
								}
								throw thrown;
							}
						}
						int slot = state.index;
						char ch = chars[state.index];
						long longValue;
						try {
							Object[] args = new Object[3];
							args[2] = state;
							args[1] = state;
							args[0] = (int) ch;
							Object member = MethodLookup.cached(2108690090);
							if (member == null) {
								int position = TextUtils.getOffsetBefore("", 0) + 1173;
								int size = 10 - android.os.Process.getGidForName("");
								float scrollFriction = ViewConfiguration.getScrollFriction();
								char salt = (char) (51817 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
								byte first = (byte) 0;
								byte second = (byte) first;
								member = MethodLookup.load(position, size, salt, 446904984, false, decodeMethodName(first, second, (byte) second),
										new Class[] { int.class, Object.class, Object.class });
							}
							longValue = (Long) ((Method) member).invoke(null, args);
						} catch (Throwable thrown) {
							e = thrown;
							// Breaking out of the labelled block leads to the shared
							// unwrap-and-rethrow code at its end.
							break advance;
						}
						// Even-step path: the value is XORed with the same derived mask that the
						// odd path divides by.
						values[slot] = longValue ^ (charKey ^ 0x713685e1e8360f75L);
						try {
							Object[] args = {state, state};
							Object member = MethodLookup.cached(1681009078);
							if (member == null) {
								int position = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 908;
								int size = 15 - TextUtils.getOffsetBefore("", 0);
								char salt = (char) (12209 - (ViewConfiguration.getFadingEdgeLength() >> 16));
								byte first = (byte) 0;
								byte second = (byte) first;
								member = MethodLookup.load(position, size, salt, 52501892, false, decodeMethodName(first, second, (byte) (second + 1)),
										new Class[] { Object.class, Object.class });
							}
							((Method) member).invoke(null, args);
							continue;
						} catch (Throwable thrown) {
							e = thrown;
						}
					}
				}
				// Shared exit for failed reflective calls: the wrapped cause is thrown if there is
				// one, otherwise the throwable itself.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable undeclared) {
			// Routes any throwable, checked ones included, out of a method that declares none.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Width of the video frame.
	 *
	 * @return Width of the video frame.
	 */
	public int getWidth() {
		int zero = 2 % 2;
		// Adds 87 to flowCounter and stores the sum modulo 128 in flowParity. For example,
		// flowCounter 10 gives flowParity 97.
		int step = flowCounter + 87;
		int stepped = flowParity = step % 128;
		int parity = step % 2;
		int width = this.width;
		int nextStep = stepped + 19;
		flowCounter = nextStep % 128;
		if (nextStep % 2 != 0) {
			int trap = 77 / 0;
		}
		return width;
	}

	/**
	 * Height of the video frame.
	 *
	 * @return Height of the video frame.
	 */
	public int getHeight() {
		int zero = 2 % 2;
		// The same counter stepping as getWidth, with 107 and then 21 as the constants.
		int step = flowCounter + 107;
		int stepped = flowParity = step % 128;
		int parity = step % 2;
		int height = this.height;
		int nextStep = stepped + 21;
		flowCounter = nextStep % 128;
		int nextParity = nextStep % 2;
		return height;
	}

	/**
	 * Frame rate as a two-element array.
	 *
	 * @return Frame rate.
	 */
	public int[] getFrameRate() {
		int zero = 2 % 2;
		int step = flowCounter + 33;
		int stepped = step % 128;
		flowParity = stepped;
		if (step % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		// Returns the stored array itself, not a copy. Writes through it change this format and
		// what equals compares.
		int[] framerate = this.framerate;
		stepped += 39;
		flowCounter = stepped % 128;
		int parity = stepped % 2;
		return framerate;
	}

	/**
	 * Media sub type.
	 *
	 * @return Media sub type.
	 */
	public int getMediaSubType() {
		int zero = 2 % 2;
		int step = flowCounter + 123;
		int stepped = step % 128;
		flowParity = stepped;
		if (step % 2 == 0) {
			throw null;
		}
		// Reads the sub type field straight after the counter step that comes before it.
		int subType = this.subType;
		stepped += 75;
		flowCounter = stepped % 128;
		if (stepped % 2 != 0) {
			throw null;
		}
		return subType;
	}

	/**
	 * Maps a sub type code to a name. Codes 20 to 24 and 41 give the names shown, other listed
	 * codes give their fixed literals, and any other code gives "UNKNOWN". For example, 23 gives
	 * "RGB565", and 99 misses both switches and gives "UNKNOWN".
	 */
	public String getMediaSubTypeAsString() {
		int zero = 2 % 2;
		int step = flowParity + 111;
		flowCounter = step % 128;
		if (step % 2 != 0) {
			getMediaSubType();
			((Object) null).hashCode();
			throw null;
		}
		int mediaSubType = getMediaSubType();
		// The outer switch covers 20 to 24. Its default hands every other code to the nested
		// switch.
		switch (mediaSubType) {
		case 20:
			return "RGB24";
		case 21:
			return "ARGB32";
		case 22: {
			int caseStep = flowParity + 91;
			flowCounter = caseStep % 128;
			int caseParity = caseStep % 2;
			return "RGB32";
		}
		case 23:
			return "RGB565";
		case 24: {
			int caseStep = flowCounter + 39;
			flowParity = caseStep % 128;
			int caseParity = caseStep % 2;
			return "RGB555";
		}
		default:
			switch (mediaSubType) {
			case 41:
				return "RGB8";
			case 50:
				return "";
			case 81: {
				int caseStep = flowParity + 77;
				flowCounter = caseStep % 128;
				if (caseStep % 2 != 0) {
					int trap = 65 / 0;
				}
				return "";
			}
			case 543389284:
				return "";
			case 808530000:
				return "";
			case 808530512:
				return "";
			case 808530521:
				return "";
			case 808530550:
				return "";
			case 808531033:
				return "";
			case 808531062:
				return "";
			case 808596553:
				return "";
			case 808802372:
				return "";
			case 808810084:
				return "";
			case 825316942:
				return "";
			case 825382478:
				return "";
			case 826496599:
				return "";
			case 826757197:
				return "";
			case 827544397:
				return "";
			case 827739479:
				return "";
			case 828929636:
				return "";
			case 842094158:
				return "";
			case 842094169:
				return "";
			case 844313677:
				return "";
			case 844321613:
				return "";
			case 844516695:
				return "";
			case 844715353:
				return "";
			case 859066445:
				return "";
			case 861293911:
				return "";
			case 875841857:
				return "";
			case 875967048:
				return "";
			case 892499556:
				return "";
			case 909193296:
				return "";
			case 909193808:
				return "";
			case 909193817:
				return "";
			case 909193846:
				return "";
			case 909194329:
				return "";
			case 961893977:
				return "";
			case 1196444237:
				return "";
			case 1345401945:
				return "";
			case 1395937357:
				return "";
			case 1412510809:
				return "";
			case 1412576345:
				return "";
			case 1431918169:
				return "";
			case 1446269005:
				return "";
			case 1448433985:
				return "";
			case 1448433993:
				return "";
			case 1498831189:
				return "";
			case 1684567652:
				return "";
			case 1685288548:
				return "";
			case 1819506276:
				return "";
			default:
				return "UNKNOWN";
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Object clone() {
		// Returns a new NVideoFormat carrying this format's width, height, frame rate numerator
		// and sub type. First it gets a check result, cached or fresh, and requires its first two
		// codes to match.
		try {
			int zero = 2 % 2;
			int step = flowCounter + 55;
			flowParity = step % 128;
			int parity = step % 2;
			// The field cached under -306343376 is a static long holding the time of the last
			// fresh check, so it is read with getLong(null).
			Object timestampField = MethodLookup.cached(-306343376);
			if (timestampField == null) {
				int position = -16776293 - Color.rgb(0, 0, 0);
				int size = TextUtils.lastIndexOf("", '0', 0) + 15;
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				char salt = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
				byte first = (byte) 0;
				byte second = (byte) first;
				Object[] nameHolder = new Object[1];
				decodeFieldName(first, second, (byte) second, nameHolder);
				timestampField = MethodLookup.load(position, size, salt, -1968265726, false, (String) nameHolder[0], null);
			}
			long lastTime = ((Field) timestampField).getLong(null);
			Object[] checkResult;
			check: {
				// A stored time of -1 means no earlier check, and control goes straight to a fresh
				// check.
				if (lastTime != -1L) {
					int innerStep = flowParity + 57;
					flowCounter = innerStep % 128;
					int innerParity = innerStep % 2;
					char[] clockChars = {};
					int clockKey = 12239 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
					Object[] clockHolder = new Object[1];
					decodeString(clockChars, clockKey, clockHolder);
					// Decodes a class name and the name of a no-argument static method on it. That
					// method's long result is compared with the stored time.
					Class<?> clockClass = Class.forName((String) clockHolder[0]);
					char[] nowChars = {};
					int nowKey = ExpandableListView.getPackedPositionGroup(0L) + 5903;
					Object[] nowHolder = new Object[1];
					decodeString(nowChars, nowKey, nowHolder);
					// Reuse the stored result while it is still recent enough.
					if (lastTime + 1971L >= ((Long) clockClass.getDeclaredMethod((String) nowHolder[0]).invoke(null)).longValue()) {
						// The field cached under -1212700109 holds the stored five-slot result
						// array from the last fresh check.
						Object resultField = MethodLookup.cached(-1212700109);
						if (resultField == null) {
							int position = 923 - TextUtils.indexOf("", "", 0, 0);
							int size = 13 - TextUtils.indexOf("", '0', 0, 0);
							char salt = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
							byte first = (byte) (FIELD_NAME_SEED & 1);
							byte second = (byte) first;
							Object[] nameHolder = new Object[1];
							decodeFieldName(first, second, (byte) second, nameHolder);
							resultField = MethodLookup.load(position, size, salt, -794518015, false, (String) nameHolder[0], null);
						}
						Object[] stored = (Object[]) ((Field) resultField).get(null);
						// The int slots are copied into new one-element arrays, so later writes to
						// this result leave the stored array untouched. The two strings are
						// shared.
						checkResult = new Object[5];
						int[] expected = (int[]) (checkResult[0] = new int[1]);
						int[] actual = (int[]) (checkResult[1] = new int[1]);
						checkResult[4] = new int[1];
						int expectedValue = ((int[]) stored[0])[0];
						int actualValue = ((int[]) stored[1])[0];
						String message = (String) stored[2];
						String detail = (String) stored[3];
						((int[]) expected)[0] = expectedValue;
						((int[]) actual)[0] = actualValue;
						checkResult[2] = message;
						checkResult[3] = detail;
						// Slot 4 is a token built from this object's identity hash by constant
						// mixing and then xorshift steps (left 13, unsigned right 17, left 5). It
						// differs from one instance to another.
						int identityHashCode = System.identityHashCode(this);
						int mixed = -1554223371 + (~(~identityHashCode | 0xf9de2c5c) | 0x15bb9cb7) * -235
								+ (~(0xf9de2c5c | identityHashCode) | 0x15bb9cb7) * -470
								+ (~(identityHashCode | 0xfdffbcff) | 0x119a0c14) * 235 + 1396780120;
						int shifted = mixed << 13 ^ mixed;
						int folded = shifted ^ shifted >>> 17;
						((int[]) checkResult[4])[0] = folded ^ folded << 5;
						break check;
					}
				}
				// Fresh-check path: a reflectively named static method is called with no arguments
				// to obtain a Context.
				char[] appClassChars = {};
				int appClassKey = 60589 - KeyEvent.normalizeMetaState(0);
				Object[] appClassHolder = new Object[1];
				decodeString(appClassChars, appClassKey, appClassHolder);
				Class<?> appClass = Class.forName((String) appClassHolder[0]);
				char[] appMethodChars = {};
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				int appMethodKey = 59468 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
				Object[] appMethodHolder = new Object[1];
				decodeString(appMethodChars, appMethodKey, appMethodHolder);
				Context context = (Context) appClass.getMethod((String) appMethodHolder[0]).invoke(null, null);
				// The application context is used unless the object is a ContextWrapper whose base
				// context is null. In that case context becomes null, which also stops the result
				// from being cached below.
				if (context != null) {
					if (!(context instanceof ContextWrapper) || ((ContextWrapper) context).getBaseContext() != null) {
						context = context.getApplicationContext();
					} else {
						context = null;
					}
				}
				char[] hashClassChars = {};
				int hashClassKey = 48220 - TextUtils.indexOf("", '0');
				Object[] hashClassHolder = new Object[1];
				decodeString(hashClassChars, hashClassKey, hashClassHolder);
				Class<?> hashClass = Class.forName((String) hashClassHolder[0]);
				char[] hashMethodChars = {};
				int hashMethodKey = 61463 - ExpandableListView.getPackedPositionGroup(0L);
				Object[] hashMethodHolder = new Object[1];
				decodeString(hashMethodChars, hashMethodKey, hashMethodHolder);
				// A reflectively named static method taking one Object is applied to this. Its int
				// result becomes the second check argument.
				int objectHash = ((Integer) hashClass.getMethod((String) hashMethodHolder[0], Object.class).invoke(null, this)).intValue();
				try {
					Object[] checkArgs = new Object[4];
					checkArgs[3] = 1396780120;
					checkArgs[2] = 0;
					checkArgs[1] = objectHash;
					checkArgs[0] = context;
					// Byte 18 of the class table seeds both decodeClassName calls. The seeds are
					// offset by one in different positions to give the class name and the method
					// name.
					byte[] classData = CLASS_NAME_DATA;
					byte first = classData[18];
					byte second = (byte) first;
					Object[] checkClassHolder = new Object[1];
					decodeClassName((byte) (first - 1), second, (byte) (second - 1), checkClassHolder);
					Class<?> checkClass = Class.forName((String) checkClassHolder[0]);
					byte third = classData[18];
					byte fourth = (byte) third;
					Object[] checkMethodHolder = new Object[1];
					decodeClassName(fourth, (byte) (fourth - 1), (byte) third, checkMethodHolder);
					// The check method takes (Context, int, int, int) and returns the five-slot
					// array: int[1] codes in slots 0 and 1, strings in slots 2 and 3, and an
					// int[1] token in slot 4.
					checkResult = (Object[]) checkClass.getMethod((String) checkMethodHolder[0], Context.class, int.class, int.class, int.class)
							.invoke(null, checkArgs);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The result and its time are stored only when a context was found. Otherwise the
				// next clone runs a fresh check again.
				if (context != null) {
					int innerStep = flowCounter + 99;
					flowParity = innerStep % 128;
					int innerParity = innerStep % 2;
					Object resultField = MethodLookup.cached(-1212700109);
					if (resultField == null) {
						int position = (ViewConfiguration.getJumpTapTimeout() >> 16) + 923;
						int size = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
						char salt = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
						byte first = (byte) (FIELD_NAME_SEED & 1);
						byte second = (byte) first;
						Object[] nameHolder = new Object[1];
						decodeFieldName(first, second, (byte) second, nameHolder);
						resultField = MethodLookup.load(position, size, salt, -794518015, false, (String) nameHolder[0], null);
					}
					((Field) resultField).set(null, checkResult);
					long now;
					try {
						char[] clockChars = {};
						int clockKey = View.MeasureSpec.getSize(0) + 12239;
						Object[] clockHolder = new Object[1];
						decodeString(clockChars, clockKey, clockHolder);
						Class<?> clockClass = Class.forName((String) clockHolder[0]);
						char[] nowChars = {};
						float complexToFloat = TypedValue.complexToFloat(0);
						int nowKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5903;
						Object[] nowHolder = new Object[1];
						decodeString(nowChars, nowKey, nowHolder);
						now = ((Long) clockClass.getDeclaredMethod((String) nowHolder[0]).invoke(null)).longValue();
					} catch (Exception e) {
						// Any failure while reading the clock becomes a RuntimeException with no
						// message.
						throw new RuntimeException();
					}
					Long boxedNow = now;
					Object timestampSlot = MethodLookup.cached(-306343376);
					if (timestampSlot == null) {
						float pointLength = PointF.length(0.0F, 0.0F);
						int position = 923 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
						int size = 13 - TextUtils.lastIndexOf("", '0', 0, 0);
						char salt = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
						byte first = (byte) 0;
						byte second = (byte) first;
						Object[] nameHolder = new Object[1];
						decodeFieldName(first, second, (byte) second, nameHolder);
						timestampSlot = MethodLookup.load(position, size, salt, -1968265726, false, (String) nameHolder[0], null);
					}
					((Field) timestampSlot).set(null, boxedNow);
					int finalStep = flowParity + 7;
					flowCounter = finalStep % 128;
					int finalParity = finalStep % 2;
				}
			}
			int actualCode = ((int[]) checkResult[1])[0];
			int expectedCode = ((int[]) checkResult[0])[0];
			// A mismatch between slot 0 and slot 1 fails the clone with a RuntimeException whose
			// message is slot 0's value.
			if (expectedCode != actualCode) {
				List messages = new ArrayList<>();
				messages.add((String) checkResult[2]);
				messages.add((String) checkResult[3]);
				throw new RuntimeException(String.valueOf(expectedCode));
			}
			// A second copy of the result is made and its token is mixed again with this object's
			// identity hash, using the same xorshift steps.
			Object[] verified = new Object[5];
			int[] verifiedExpected = (int[]) (verified[0] = new int[1]);
			int[] verifiedActual = (int[]) (verified[1] = new int[1]);
			verified[4] = new int[1];
			int token = ((int[]) checkResult[4])[0];
			int expectedCopy = ((int[]) checkResult[0])[0];
			int actualCopy = ((int[]) checkResult[1])[0];
			String messageCopy = (String) checkResult[2];
			String detailCopy = (String) checkResult[3];
			((int[]) verifiedExpected)[0] = expectedCopy;
			((int[]) verifiedActual)[0] = actualCopy;
			verified[2] = messageCopy;
			verified[3] = detailCopy;
			int identityHashCode = System.identityHashCode(this);
			int mixedToken = token + (748829810 + (0xfb9dffa4 | ~identityHashCode) * -490
					+ (~(identityHashCode | 0xeb8dd300) | 0x10102ca4) * 490 - 860810776);
			int shiftedToken = mixedToken << 13 ^ mixedToken;
			int foldedToken = shiftedToken ^ shiftedToken >>> 17;
			((int[]) verified[4])[0] = foldedToken ^ foldedToken << 5;
			// The copy is built with the setters rather than Object.clone. Its framerate array is
			// its own, so later changes to either object do not reach the other.
			NVideoFormat copy = new NVideoFormat();
			copy.setWidth(width);
			copy.setHeight(height);
			int numerator = getFrameRate()[0];
			int[] frameRate = getFrameRate();
			// The verified token feeds this arithmetic. Its result is the index used to read the
			// frame rate element that becomes the copy's second frame rate value.
			int seed = ((int[]) verified[4])[0];
			int square = seed * seed;
			int scaledA = -(1381513619 * seed);
			int sumA = (square ^ scaledA) + ((square & scaledA) << 1);
			int scaledB = -(seed * -428677199);
			int sumB = ((sumA | scaledB) << 1) - (scaledB ^ sumA);
			int mixedValue = ((sumB | 0xe18aa684) << 1) - (0xe18aa684 ^ sumB);
			int highBits = mixedValue >> 28;
			int highPart = ((highBits & ~0x1e) + (highBits | 0xffffffe1)) / 16;
			int highPartPlusOne = (highPart ^ 1) + ((highPart & 1) << 1);
			int middleBits = mixedValue >> 21;
			int combined = -(((mixedValue | highPartPlusOne) << 1) - (highPartPlusOne ^ mixedValue) ^ (((middleBits | 0xfffff001) << 1) - (middleBits ^ 0xfffff001)) / 2048 + 1);
			int adjusted = (combined ^ 3) + ((combined & 3) << 1);
			int topBits = ((adjusted >> 15) - 262143) / 131072;
			copy.setFrameRate(numerator, frameRate[4299 / ((-(((topBits | 1) << 1) - (topBits ^ 1) + 1) & adjusted) * 1433)]);
			copy.setMediaSubType(subType);
			return copy;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object other) {
		int zero = 2 % 2;
		boolean isFormat = other instanceof NVideoFormat;
		boolean fallback = true;
		if (!isFormat) {
			int step = flowParity + 21;
			flowCounter = step % 128;
			return step % 2 == 0 ? false : fallback;
		}
		NVideoFormat otherFormat = (NVideoFormat) other;
		// Fields are compared in order: width, height, both frame rate elements, then sub type.
		// The first mismatch returns false. For example, 640x480 against 640x360 stops at height.
		// The other object's values are read through its getters, which also advance the shared
		// counters.
		if (width == otherFormat.getWidth()) {
			int step = flowCounter + 77;
			flowParity = step % 128;
			if (step % 2 == 0) {
				int ownHeight = this.height;
				int otherHeight = otherFormat.getHeight();
				int trap = 90 / 0;
				if (ownHeight != otherHeight) {
					return false;
				}
			} else if (this.height != otherFormat.getHeight()) {
				return false;
			}
			if (framerate[0] == otherFormat.getFrameRate()[0]) {
				int rateStep = flowParity + 117;
				flowCounter = rateStep % 128;
				int rateParity = rateStep % 2;
				if (framerate[1] == otherFormat.getFrameRate()[1]) {
					int typeStep = flowParity + 41;
					flowCounter = typeStep % 128;
					int typeParity = typeStep % 2;
					if (subType == otherFormat.getMediaSubType()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Sets the width of the video frame.
	 *
	 * @param width Width of the video frame.
	 */
	void setWidth(int width) {
		int zero = 2 % 2;
		int step = flowParity + 59;
		flowCounter = step % 128;
		int parity = step % 2;
		// Stores the width. The counter step before it only updates flowCounter.
		this.width = width;
		if (parity != 0) {
			int trap = 13 / 0;
		}
	}

	/**
	 * Sets the height of the video frame.
	 *
	 * @param height Height of the video frame.
	 */
	void setHeight(int height) {
		int zero = 2 % 2;
		int current = flowParity;
		int step = current + 25;
		flowCounter = step % 128;
		int parity = step % 2;
		// The second step is derived from the flowParity read before the first one, so it
		// overwrites flowCounter. For example, flowParity 5 makes flowCounter 30 and then 6.
		this.height = height;
		int nextStep = current + 1;
		flowCounter = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	/**
	 * Sets the frame rate.
	 *
	 * @param numerator First element of the frame rate.
	 * @param denominator Second element of the frame rate.
	 *
	 * @see #getFrameRate()
	 */
	void setFrameRate(int numerator, int denominator) {
		int zero = 2 % 2;
		int step = flowParity + 93;
		int stepped = flowCounter = step % 128;
		int parity = step % 2;
		int[] framerate = this.framerate;
		// Writes both values into the existing array. A caller holding the array from getFrameRate
		// sees the new values.
		framerate[0] = numerator;
		framerate[1] = denominator;
		int nextStep = stepped + 63;
		flowParity = nextStep % 128;
		if (nextStep % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Sets the media sub type.
	 *
	 * @param mediaSubType Media sub type.
	 */
	void setMediaSubType(int mediaSubType) {
		int zero = 2 % 2;
		int step = flowParity + 77;
		int stepped = flowCounter = step % 128;
		int parity = step % 2;
		// Stores the code as given. getMediaSubTypeAsString maps it to a name only when it is
		// read.
		subType = mediaSubType;
		int nextStep = stepped + 47;
		flowParity = nextStep % 128;
		int nextParity = nextStep % 2;
	}

	// Builds a method name from the encoded byte table.
	private static String decodeMethodName(byte lengthSeed, short offsetSeed, short valueSeed) {
		// The first byte is 114 minus valueSeed. Each later byte subtracts the next table byte
		// from the running value.
		int value = 114 - valueSeed;
		// The name is 1 − 4·lengthSeed bytes long. With lengthSeed 0 the loop returns after the
		// first write and never reads the table.
		int length = 1 - lengthSeed * 4;
		byte[] data = METHOD_NAME_DATA;
		int offset = 3 - offsetSeed * 4;
		byte[] out = new byte[length];
		int index;
		if (data == null) {
			index = 0;
			value = offset + -value;
		} else {
			index = 0;
		}
		while (true) {
			offset++;
			int next = index + 1;
			out[index] = (byte) value;
			if (next == length) {
				// The String(byte[], int hibyte) constructor turns each byte into a char whose
				// high byte is zero.
				return new String(out, 0);
			}
			byte delta = data[offset];
			index = next;
			value += -delta;
		}
	}

	// Builds a field name from the encoded byte table.
	private static void decodeFieldName(byte valueSeed, byte offsetSeed, byte lengthSeed, Object[] result) {
		byte[] data = FIELD_NAME_DATA;
		// Table reading starts at 4 + 3·offsetSeed. The first byte is 114 + 5·valueSeed.
		int offset = offsetSeed * 3 + 4;
		int value = valueSeed * 5 + 114;
		// The name is lengthSeed + 4 bytes long, and last is its final index.
		byte[] out = new byte[lengthSeed + 4];
		int last = lengthSeed + 3;
		decode: {
			int delta;
			int index;
			if (data == null) {
				delta = offset;
				value = last;
				index = 0;
			} else {
				int current = 0;
				out[current] = (byte) value;
				index = current + 1;
				if (current == last) {
					break decode;
				}
				delta = data[offset];
			}
			while (true) {
				offset++;
				// Each later byte is the previous value minus the table byte and minus 2.
				value = value + -delta - 2;
				int current = index;
				out[current] = (byte) value;
				index = current + 1;
				if (current == last) {
					break;
				}
				delta = data[offset];
			}
		}
		result[0] = new String(out, 0);
	}

	// Builds a class or method name from the encoded byte table.
	private static void decodeClassName(int lengthSeed, short offsetSeed, int valueSeed, Object[] result) {
		// Reading starts after 14 − 11·offsetSeed. The first byte is 111 − 34·valueSeed, and the
		// length is 12 + 32·lengthSeed.
		int offset = 14 - offsetSeed * 11;
		byte[] data = CLASS_NAME_DATA;
		int value = 111 - valueSeed * 34;
		int length = lengthSeed * 32 + 12;
		byte[] out = new byte[length];
		int index;
		if (data == null) {
			index = 0;
			value = value + -offset - 7;
		} else {
			index = 0;
		}
		while (true) {
			int next = index + 1;
			out[index] = (byte) value;
			offset++;
			if (next == length) {
				result[0] = new String(out, 0);
				return;
			}
			byte delta = data[offset];
			index = next;
			// Each later byte is the previous value minus the table byte and minus 7.
			value = value + -delta - 7;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so any throwable, checked or not, leaves without a throws
		// clause. The declared RuntimeException return lets callers write throw rethrow(...) and
		// satisfy flow analysis.
		throw (T) thrown;
	}
}
