/*
 * Provides a lock-and-condition wait/signal helper and, in the same nested class, a static
 * environment check that reports its outcome through a four-slot result array. checkEnvironment
 * runs its phases in a fixed order: two reflected boolean probes, then a timing value from a
 * reflected call, then three file reads compared against decoded text. It returns as soon as a
 * phase sets a status that differs from the seed. decode, decodeName and decodeBytes build the
 * class names, method names, paths and expected lines those phases use from stored tables. The
 * static step counters are shared by every method and every instance.
 */
package com.mideria.myIDSecurityLibrary;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kw.gov.paci.PACIMobileID.di.DaggerAppComponent;
import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeMCIWalletPDFViewerMain;
import kw.gov.paci.PACIMobileID.fragments.about.OnlineRegistrationStepTwo;
import kw.gov.paci.PACIMobileID.fragments.home.MCIHomeCardViewFragment;

import support.EntropySource;
import support.MethodCache;
import support.NoiseSource;
import support.PairCipherState;
import support.SeedSource;

/**
 * Holds only nested types and has no members of its own.
 */
final class ConcurrencyUtilities {
	/**
	 * WaitAndSignal calls both methods while holding its lock, except for the constructor's
	 * initial reset to false.
	 */
	interface SignallingInterface {
		void setNewSignallingValue(boolean signalled);

		boolean getCurrentSignallingValue();
	}

	/**
	 * Implements coordinated waiting and signalling. A caller creates this object passing it a SignallingInterface
	 * implementation that can set/get the state used to signal the wait when doSignal() is called. doWait() blocks
	 * until doSignal() has been called.
	 */
	public static class WaitAndSignal {
		/**
		 * Source table for decodeName, which walks it forward from a position computed from its
		 * start argument.
		 */
		private static final byte[] NAME_TABLE = {};
		private static final int NAME_TABLE_SEED;
		/**
		 * decodeState and decodeStep are advanced by decode; each update takes the value modulo
		 * 128, so both stay in 0 to 127.
		 */
		private static int decodeState;
		private static int decodeStep;
		/**
		 * Source table for decodeBytes; checkEnvironment also reads one entry of it to derive the
		 * arguments it passes to decodeBytes.
		 */
		private static final byte[] BYTE_TABLE;
		private static final int BYTE_TABLE_SEED;
		/**
		 * checkState and checkStep are shared by checkEnvironment, doWait and doSignal, and being
		 * static they are shared across all instances; in some places the parity of a step picks a
		 * branch.
		 */
		private static int checkState;
		private static int checkStep;
		/**
		 * cipherTable is the grid that decode maps char by char before using it; cipherKey is
		 * mapped by the same reflected call to give the grid's row width.
		 */
		private static char[] cipherTable;
		private static char cipherKey;
		/**
		 * mSignallingInterface holds the flag, mLock guards it, and mCondition, created from
		 * mLock, is where waiting threads park.
		 */
		private SignallingInterface mSignallingInterface;
		private Lock mLock;
		private Condition mCondition;

		static {
			NAME_TABLE_SEED = 102;
			decodeState = 0;
			decodeStep = 1;
			BYTE_TABLE = new byte[]{};
			BYTE_TABLE_SEED = 194;
			checkState = 0;
			checkStep = 1;
			cipherTable = new char[]{};
			cipherKey = '\u3164';
		}

		/**
		 * Decodes a pair-ciphered string of the given length into out[0].
		 */
		private static void decode(int length, char[] data, byte key, Object[] out) {
			try {
				int remainder = 2 % 2;
				PairCipherState state = new PairCipherState();
				char[] table = cipherTable;
				Throwable failure;
				decoding: {
					if (table != null) {
						int tableLength = table.length;
						char[] mapped = new char[tableLength];
						// Mapping each grid char through the reflected int-to-char method fills a
						// fresh array, so cipherTable itself is never modified.
						for (int position = 0; position < tableLength; position++) {
							int step = decodeStep + 9;
							decodeState = step % 128;
							int parity = step % 2;
							char original = table[position];
							char converted;
							try {
								Object[] args = {(int) original};
								// The Method is first looked up in MethodCache by id; the resolve
								// arguments are computed from platform calls on empty inputs only
								// when the lookup returns null.
								Object method = MethodCache.lookup(127419691);
								if (method == null) {
									int offset = TextUtils.getOffsetBefore("", 0) + 680;
									float maxVolume = AudioTrack.getMaxVolume();
									int nameLength = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
									char nameSalt = (char) (TextUtils.lastIndexOf("", '0', 0) + 50200);
									method = MethodCache.resolve(offset, nameLength, nameSalt, 1619751193, false,
											decodeName((short) 0, 0, (short) 0), new Class[]{int.class});
								}
								converted = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								// Any failure leaves the labelled block; the code after it
								// rethrows the cause when there is one, which unwraps the
								// InvocationTargetException that Method.invoke uses for exceptions
								// thrown by the target.
								failure = e;
								break decoding;
							}
							mapped[position] = converted;
						}
						table = mapped;
					}
					char keyChar = cipherKey;
					char gridSize;
					try {
						Object[] args = {(int) keyChar};
						Object method = MethodCache.lookup(127419691);
						if (method == null) {
							int offset = 679 - TextUtils.lastIndexOf("", '0');
							int nameLength = 15 - TextUtils.indexOf("", "", 0, 0);
							long threadTime = SystemClock.currentThreadTimeMillis();
							char nameSalt = (char) (50200 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
							method = MethodCache.resolve(offset, nameLength, nameSalt, 1619751193, false,
									decodeName((short) 0, 0, (short) 0), new Class[]{int.class});
						}
						// gridSize is the grid row width; every row and column below is multiplied
						// by it or taken modulo it to form a flat table index.
						gridSize = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break decoding;
					}
					char[] decoded = new char[length];
					int pairLength;
					// An odd length is handled by decoding the last char on its own so that the
					// pairs cover only the even prefix; in the subtracting branch, length 7 gives
					// pairLength 6, decoded[6] = data[6] - key, and pairs start at 0, 2 and 4.
					if (length % 2 != 0) {
						int step = decodeStep + 65;
						decodeState = step % 128;
						if (step % 2 != 0) {
							pairLength = length + 78;
							decoded[pairLength] = (char) (data[pairLength] >> key);
						} else {
							pairLength = length - 1;
							decoded[pairLength] = (char) (data[pairLength] - key);
						}
					} else {
						pairLength = length;
					}
					if (pairLength > 1) {
						state.index = 0;
						// Pairs are consumed two at a time through the shared state object, whose
						// index advances by 2 at the end of each pass.
						while (state.index < pairLength) {
							int step = decodeState + 97;
							decodeStep = step % 128;
							int parity = step % 2;
							state.first = data[state.index];
							state.second = data[state.index + 1];
							// Two equal chars cannot be placed as a pair, so each is only shifted
							// down by key.
							if (state.first == state.second) {
								decoded[state.index] = (char) (state.first - key);
								decoded[state.index + 1] = (char) (state.second - key);
							} else {
								int column;
								try {
									Object[] args = {state, state, (int) gridSize, state, state, (int) gridSize, state,
											state, (int) gridSize, state, state, (int) gridSize, state};
									// This reflected call receives the state object and gridSize
									// and returns a column that is compared against
									// state.secondColumn to choose one of the three cases below.
									Object method = MethodCache.lookup(1884955977);
									if (method == null) {
										int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 461;
										int nameLength = View.resolveSize(0, 0) + 19;
										char nameSalt = (char) (TextUtils.indexOf("", "") + 43286);
										method = MethodCache.resolve(offset, nameLength, nameSalt, 390664571, false,
												decodeName((short) 0, 0, (short) 1),
												new Class[]{Object.class, Object.class, int.class, Object.class,
												Object.class, int.class, Object.class, Object.class, int.class,
												Object.class, Object.class, int.class, Object.class});
									}
									column = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									failure = e;
									break decoding;
								}
								// Same-column case: the first index comes from another reflected
								// helper, and the second index is computed directly as row times
								// gridSize plus column.
								if (column == state.secondColumn) {
									int firstIndex;
									try {
										Object[] args = {state, state, (int) gridSize, (int) gridSize, state, state,
												(int) gridSize, (int) gridSize, state, (int) gridSize, state};
										Object method = MethodCache.lookup(211949123);
										if (method == null) {
											method = MethodCache.resolve(238 - AndroidCharacter.getMirror('0'),
													16 - (ViewConfiguration.getTapTimeout() >> 16),
													(char) TextUtils.getOffsetAfter("", 0), 1806770801, false, "",
													new Class[]{Object.class, Object.class, int.class, int.class,
													Object.class, Object.class, int.class, int.class, Object.class,
													int.class, Object.class});
										}
										firstIndex = (Integer) ((Method) method).invoke(null, args);
									} catch (Throwable e) {
										failure = e;
										break decoding;
									}
									int secondIndex = state.secondRow * gridSize + state.secondColumn;
									decoded[state.index] = table[firstIndex];
									decoded[state.index + 1] = table[secondIndex];
								} else if (state.firstRow == state.secondRow) {
									state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
									state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
									int firstIndex = state.firstRow * gridSize + state.firstColumn;
									int secondIndex = state.secondRow * gridSize + state.secondColumn;
									decoded[state.index] = table[firstIndex];
									decoded[state.index + 1] = table[secondIndex];
								} else {
									int firstIndex = state.firstRow * gridSize + state.secondColumn;
									int secondIndex = state.secondRow * gridSize + state.firstColumn;
									decoded[state.index] = table[firstIndex];
									decoded[state.index + 1] = table[secondIndex];
								}
							}
							state.index += 2;
						}
					}
					// The mask is applied to every position, including the odd tail char, and only
					// after the pair step, so the pair rules work on masked values.
					for (int position = 0; position < length; position++) {
						decoded[position] ^= 0x359a;
					}
					out[0] = new String(decoded);
					return;
				}
				// The failure can only be reached through a break, so it is always set here.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * Runs the environment checks. The result holds the status, the seed, an optional value and a hash.
		 */
		public static Object[] checkEnvironment(int seed, int salt) {
			try {
				int remainder = 2 % 2;
				// notSeed is the complement used throughout the bit masks, so many derived lengths
				// and keys depend on the caller's seed.
				int notSeed = ~seed;
				int state = checkState;
				int startStep = state + 0x2d;
				checkStep = startStep % 128;
				int startParity = startStep % 2;
				Object[] result;
				try {
					// The two method names to probe are decoded first; nameParity picks the length
					// and key base used for the first name.
					String[] methodNames = new String[2];
					int nameStep = state + 0x19;
					checkStep = nameStep % 128;
					int nameParity = nameStep % 2;
					int firstLength;
					char[] firstData;
					int packedGroup;
					int keyBase;
					if (nameParity == 0) {
						int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
						firstLength = 6 / (keyRepeatTimeout + 0x65);
						firstData = new char[]{};
						packedGroup = ExpandableListView.getPackedPositionGroup(0L);
						keyBase = 13;
					} else {
						firstLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 0x13;
						firstData = new char[]{};
						packedGroup = ExpandableListView.getPackedPositionGroup(0L);
						keyBase = 62;
					}
					Object[] decodedFirst = new Object[1];
					decode(firstLength, firstData, (byte) (keyBase - packedGroup), decodedFirst);
					methodNames[0] = (String) decodedFirst[0];
					int axis = -MotionEvent.axisFromString("");
					char[] secondData = {};
					byte secondKey = (byte) (69 - ~TextUtils.indexOf("", ""));
					Object[] decodedSecond = new Object[1];
					decode(axis + 0x11, secondData, secondKey, decodedSecond);
					methodNames[1] = (String) decodedSecond[0];
					int probeIndex = 0;
					// Each pass decodes a class name again, loads it, and calls the named static
					// no-argument method; the first call that returns true ends the loop with
					// status seed^1.
					while (true) {
						if (probeIndex >= 2) {
							// Both probes returned false: the status stays equal to seed and the
							// hash mixes salt with the low 32 bits of elapsedRealtime.
							int clock = (int) SystemClock.elapsedRealtime();
							int clockMix = (~(0x10adf7aa | clock) | 0xd8239dd8) * 262 - 2114157916
									+ (~(~clock | 0x10adf7aa) | 0xd8239dd8) * 262;
							result = buildResult(seed, seed, null, xorShift(salt + clockMix));
							break;
						}
						int loopStep = checkStep + 0x6d;
						checkState = loopStep % 128;
						int loopParity = loopStep % 2;
						String methodName = methodNames[probeIndex];
						int classNameLength = 15 - ~Drawable.resolveOpacity(0, 0);
						char[] classNameData = {};
						int offset = -TextUtils.getOffsetAfter("", 0);
						// The class-name key comes from processUid combined with offset, and the
						// parity of keyStep and then parityStep chooses between two formulas at
						// each step.
						int moduleValue = FragmentModule_ContributeMCIWalletPDFViewerMain.processUid();
						int keyStep = checkState + 0x39;
						int keyState = keyStep % 128;
						checkStep = keyState;
						int keyStart;
						if (keyStep % 2 == 0) {
							keyStart = (offset + 0x2ca) % 262143;
						} else {
							keyStart = offset * 714 + 0xffff2710;
						}
						int overlap = offset & moduleValue | offset & ~0x4e;
						int parityStep = keyState + 0xb;
						checkState = parityStep % 128;
						int outside = ~(offset | ~0x4e | moduleValue);
						int keyValue;
						if (parityStep % 2 != 0) {
							keyValue = keyStart + (-713 >>> (overlap | outside));
						} else {
							keyValue = keyStart + -713 * (overlap | outside);
						}
						byte classNameKey = (byte) (keyValue + 1426 * outside + (moduleValue & 0x4e) * 713);
						Object[] decodedClass = new Object[1];
						decode(classNameLength, classNameData, classNameKey, decodedClass);
						// A missing class, a missing method, a non-Boolean or null result, or a
						// failure inside the call throws an Exception, which is caught below and
						// gives status seed^2.
						Class<?> probeClass = Class.forName((String) decodedClass[0]);
						Class<?>[] parameterTypes = new Class[0];
						int invokeStep = checkState + 13;
						checkStep = invokeStep % 128;
						int invokeParity = invokeStep % 2;
						// The receiver passed to invoke is ignored for a static method, and a null
						// argument array means no arguments.
						if ((Boolean) probeClass.getMethod(methodName, parameterTypes).invoke(probeClass, (Object[]) null)) {
							int seedMask = ~(0xe89e8ca2 | seed);
							int mixed = -2040564734 + (0x10015158 | seedMask) * -280 + (seedMask | ~(0xf09dd57a | seed)) * 140
									+ (~(0xf89fddfa | seed) | ~(0xeffeaea7 | notSeed) | ~(0xf7fdf77f | notSeed)) * 140;
							int mixedTerm = mixed * 832 + 0xffffcc20 + ((mixed & seed) | ~(mixed | 0x10 | seed)) * -831;
							int combined = mixedTerm + ~(~mixed | 0x10 | seed) * -1662
									+ (~(0xffffffef | notSeed) | ~(seed | 0x10) | ~(mixed | seed)) * 831;
							// SeedSource.next feeds the hash, so the hash is not a function of
							// seed and salt alone.
							int seedValue = SeedSource.next();
							int hashInput = combined * 141 + salt * -279 + (salt | seedValue) * 140
									+ (~(~combined | salt) | ~(~seedValue | salt)) * -280
									+ (~(~salt | combined) | ~(~seedValue | combined) | ~(seedValue | ~combined | salt)) * 140;
							result = buildResult(seed ^ 1, seed, null, xorShift(hashInput));
							break;
						}
						probeIndex++;
					}
				} catch (Exception e) {
					// Any Exception from decoding, class loading, method lookup or the call lands
					// here; an Error is not caught here and reaches the outer handler instead.
					int seedMask = ~(0x38da402e | notSeed);
					int mixed = -919348022 + (seedMask | 0xede95db4) * 764 + (~(notSeed | 0xede95db4) | 0x1012000a) * -1528
							+ (seedMask | 0xd5331d9a) * 764 + 16;
					int stepValue = OnlineRegistrationStepTwo.Companion.processStartTime();
					int hashInput = mixed * 273 + salt * -271
							+ (~(~mixed | ~salt | ~stepValue) | ~(mixed | salt | stepValue)) * -272
							+ (~(~mixed | stepValue) | ~(~mixed | salt)) * -272 + (~(stepValue | mixed) | salt) * 272;
					result = buildResult(seed ^ 2, seed, null, xorShift(hashInput));
				}
				// A status that differs from seed ends the check at once, so later phases run only
				// when the probes found nothing.
				if (seed != ((int[]) result[0])[0]) {
					return result;
				}
				long clockValue;
				try {
					// The timing phase calls a reflected no-argument method that returns a long;
					// when it is not cached, its name is built by decodeBytes.
					Object method = MethodCache.lookup(884879037);
					if (method == null) {
						int offset = 597 - TextUtils.indexOf("", '0');
						int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 13;
						char nameSalt = (char) KeyEvent.keyCodeFromString("");
						byte start = (byte) (BYTE_TABLE[5] + 1);
						Object[] decodedName = new Object[1];
						decodeBytes(start, start, start, decodedName);
						method = MethodCache.resolve(offset, nameLength, nameSalt, 1403853455, false,
								(String) decodedName[0], new Class[0]);
					}
					clockValue = (Long) ((Method) method).invoke(null, (Object[]) null);
				} catch (Throwable e) {
					// Unwraps the InvocationTargetException from Method.invoke so that the
					// target's own exception reaches sneakyThrow.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				long constant = 1334355017;
				long inverted = ~clockValue;
				long combinedBits = inverted | constant;
				long seedBits = seed;
				// timing mixes the returned long with seed; only whether its masked high and low
				// halves OR to exactly 1 decides the branch below.
				long timing = 624 * constant + -622 * clockValue + ~(combinedBits | seedBits) * 623
						+ -623 * (~seedBits | ~(~constant | clockValue))
						+ 623 * (~(constant | seedBits) | ~combinedBits | ~(inverted | seedBits)) + 291794744;
				int elapsed = (int) SystemClock.elapsedRealtime();
				int elapsedMask = ~(elapsed | 0xabfca957);
				int highBits = (int) (timing >> 32) & (671758216 + (~(~elapsed | 0xabfca957) | 0x540100a8) * -245
						+ elapsedMask * -245 + (elapsedMask | 0x1a6ff02) * 245);
				int lowBits = (int) timing & (-955522049 + (0xf7def6fe | notSeed) * 494
						+ (~(0xf1dc60f2 | notSeed) | 0xb65ad66e) * 494);
				if ((highBits | lowBits) == 1) {
					int mixed = 539154238 + (~(0xf8f7fe1c | notSeed) | 0xe0446400) * -591 + (0xf8f7fe1c | seed) * 591;
					// The timing condition held, giving status seed^0xa.
					result = buildResult(seed ^ 0xa, seed, null, xorShift(mixed + 0x10 + salt));
				} else {
					MCIHomeCardViewFragment.Companion.nextThreadId();
					int firstStep = checkStep + 111;
					int firstState = firstStep % 128;
					checkState = firstState;
					int oddStep = firstStep % 2 != 0 ? 1 : 0;
					int secondStep = firstState + 0x35;
					int secondState = secondStep % 128;
					checkStep = secondState;
					int secondParity = secondStep % 2;
					int thirdStep = secondState + 57;
					checkState = thirdStep % 128;
					int thirdParity = thirdStep % 2;
					int fourthStep = secondState + 113;
					checkState = fourthStep % 128;
					int fourthParity = fourthStep % 2;
					// In this branch the status stays equal to seed, and the hash draws on
					// Thread.activeCount and on oddStep, the parity of the first step.
					int activeCount = Thread.activeCount();
					DaggerAppComponent.MCIPersonalAddressSubcomponentImpl.nextValue();
					DaggerAppComponent.MCIPersonalAddressSubcomponentImpl.nextValue();
					int mixed = -1951605470 + (~(0xfcf73dfc | ~activeCount) | ~(0x23badbdf | activeCount)) * -272
							+ (~(0xfce72cb4 | activeCount) | 0x101148) * -272
							+ (~(activeCount | 0x318d34b) | 0x23aaca97) * 272 + oddStep;
					result = buildResult(seed, seed, null, xorShift(salt + mixed));
				}
				// Only the seed^0xa outcome returns here; otherwise the file phase follows.
				if (seed != ((int[]) result[0])[0]) {
					return result;
				}
				// Three files are checked in order, each by reading its first line and comparing
				// it with decoded text. firstLine keeps the line read from the first file only
				// when that line differs from its expected text. If the second or third file
				// mismatches, cannot be read or fails, control reaches the default ending after
				// this block.
				fileChecks: {
					String firstLine;
					firstLineRead: {
						firstLineMissing: {
							firstLineFailed: {
								File file;
								// Decoding the path or building the File can fail; either failure
								// leads to firstLineFailed, which leaves firstLine null.
								try {
									int blue = -Color.blue(0);
									int keyCode = -KeyEvent.keyCodeFromString("");
									int keyMask = ~(~keyCode | 0x52);
									byte pathKey = (byte) (keyCode * 450 + 0xffff7080
											+ (keyMask | ~(~0x52 | keyCode | seed)) * 449 + keyMask * -1347
											+ (~(keyCode | ~0x52 | notSeed) | keyMask) * 449);
									int pathLength = blue * -494 + 0xffffb2d0 + ~(blue | 0x28) * -495
											+ (blue | notSeed) * 495 + (~(blue | notSeed) | (blue & 0x28)) * 495;
									Object[] decodedPath = new Object[1];
									decode(pathLength, new char[]{}, pathKey, decodedPath);
									file = new File((String) decodedPath[0]);
								} catch (Exception e) {
									break firstLineFailed;
								}
								int readStep = checkStep + 0x6f;
								checkState = readStep % 128;
								int readParity = readStep % 2;
								// readParity decides whether canRead is tested directly or through
								// the longer path; an unreadable file leads to firstLineMissing,
								// which also leaves firstLine null.
								readable: {
									boolean canRead;
									try {
										if (readParity == 0) {
											if (!file.canRead()) {
												break firstLineMissing;
											}
											break readable;
										}
										canRead = file.canRead();
									} catch (Exception e) {
										break firstLineFailed;
									}
									try {
										int never = 5 / 0;
									} catch (Exception e) {
										break firstLineFailed;
									}
									if (!canRead) {
										break firstLineMissing;
									}
								}
								try {
									Reader fileReader = new FileReader(file);
									BufferedReader lineReader = new BufferedReader(fileReader);
									boolean matches;
									try {
										// If readLine returns null at end of file, equals throws a
										// NullPointerException; it is handled like any read error,
										// both readers are closed and the outer catch leaves
										// firstLine null.
										firstLine = lineReader.readLine();
										int gid = -android.os.Process.getGidForName("");
										int expectedLength = gid * -159 + 0xfffffec2 + (~gid | 2) * 160
												+ (~(notSeed | gid) | ~(gid | 2)) * -160 + (gid | (2 & seed)) * 160;
										byte expectedKey = (byte) (103 - ExpandableListView.getPackedPositionType(0L));
										Object[] decodedExpected = new Object[1];
										decode(expectedLength, new char[]{}, expectedKey, decodedExpected);
										matches = firstLine.equals((String) decodedExpected[0]);
									} catch (Throwable e) {
										fileReader.close();
										lineReader.close();
										throw e;
									}
									// A mismatch breaks out of firstLineRead, which skips the null
									// assignment below and so keeps the line that was read.
									if (!matches) {
										fileReader.close();
										lineReader.close();
										break firstLineRead;
									}
									fileReader.close();
									lineReader.close();
								} catch (Exception e) {
									break firstLineFailed;
								}
								int matchStep = checkStep + 35;
								checkState = matchStep % 128;
								if (matchStep % 2 != 0) {
									int ignored = 2 / 5;
								}
							}
							int failStep = checkStep + 111;
							checkState = failStep % 128;
							int failParity = failStep % 2;
						}
						// This line is reached on a match, an unreadable file or a failure, so
						// firstLine is null in all of those cases.
						firstLine = null;
					}
					secondCheck: {
						Reader fileReader;
						BufferedReader lineReader;
						Throwable readFailure;
						secondReadFailed: {
							String secondLine;
							int fadingEdgeLength;
							try {
								int pathLength = 31 - ExpandableListView.getPackedPositionType(0L);
								int pressed = ViewConfiguration.getPressedStateDuration() >> 16;
								int notPressed = ~pressed;
								byte pathKey = (byte) (pressed * 398 + 0xfffff6b8
										+ (~(notPressed | notSeed) | ~(notPressed | 6) | ~(notSeed | 6)) * -397
										+ ~(notPressed | 6) * -397
										+ (~(pressed | 0xfffffff9) | ~(notPressed | 6) | seed) * 397);
								Object[] decodedPath = new Object[1];
								decode(pathLength, new char[]{}, pathKey, decodedPath);
								File file = new File((String) decodedPath[0]);
								// An unreadable second file skips the remaining file checks but
								// still takes the default ending.
								if (!file.canRead()) {
									break secondCheck;
								}
								fileReader = new FileReader(file);
								lineReader = new BufferedReader(fileReader);
								try {
									secondLine = lineReader.readLine();
									fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
								} catch (Throwable e) {
									readFailure = e;
									break secondReadFailed;
								}
							} catch (Exception e) {
								break fileChecks;
							}
							int fading = fadingEdgeLength >> 16;
							int fadingStep = checkStep + 0x5d;
							checkState = fadingStep % 128;
							int fadingParity = fadingStep % 2;
							int expectedLength = fading * 989 - 987
									+ (~(~1 | notSeed | fading) | ~(fading | 1 | seed)) * 988 + (fading | ~1) * -988
									+ (~(fading | notSeed | 1) | ~(~fading | ~1) | ~(~1 | seed)) * 988;
							boolean secondMatches;
							compared: {
								try {
									char[] expectedData = {'\u35e5'};
									byte expectedKey = (byte) (57 - ~(ViewConfiguration.getTouchSlop() >> 8));
									Object[] decodedExpected = new Object[1];
									decode(expectedLength, expectedData, expectedKey, decodedExpected);
									String expected = (String) decodedExpected[0];
									// left and right depend only on seed, and their comparison
									// decides which path records the comparison of the second
									// line.
									int left = 0x9de7aee9 + (0x10020070 | notSeed | 0xd080108) * 1444
											+ (~(0x12f20671 | seed) | 0xd080108 | ~(0xf007f8f6 | seed)) * -1444
											+ 432527550;
									int right = -489026887 + (~(0x95d440bf | notSeed) | 0x60092b40) * 98 + 1
											+ (~(notSeed | 0xf00d2b7a) | 0x95d440bf | ~(0xff2d485 | seed)) * -49
											+ (~(0x95d440bf | seed) | 0x9004003a) * 49;
									if (left <= right) {
										secondMatches = secondLine.equals(expected);
										break compared;
									}
									secondLine.equals(expected);
								} catch (Throwable e) {
									readFailure = e;
									break secondReadFailed;
								}
								try {
									fileReader.close();
									lineReader.close();
								} catch (Exception e) {
									break fileChecks;
								}
								throw null;
							}
							thirdCheck: {
								Reader thirdReader;
								BufferedReader thirdLineReader;
								Throwable thirdFailure;
								thirdReadFailed: {
									String thirdLine;
									int thirdLength;
									char[] thirdData;
									try {
										fileReader.close();
										lineReader.close();
										// A second-file mismatch ends the file phase with the
										// default result.
										if (!secondMatches) {
											break fileChecks;
										}
										long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
										int sign = packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1;
										int pathLength = sign * 319 - 11729 + (~(~sign | seed) | ~0x25) * -318
												+ (~(~0x25 | seed) | ~(notSeed | sign | 0x25)) * 318
												+ (~(sign | 0x25 | seed) | ~(~0x25 | notSeed | sign)) * 318;
										int tid = android.os.Process.myTid() >> 22;
										int noise = NoiseSource.Generator.next();
										byte pathKey = (byte) (tid * -183 + 0x427c
												+ (~(~tid | 0x5c) | ~(~noise | 0x5c)) * 184
												+ (~(tid | ~0x5c) | noise) * -184 + ~(~noise | ~tid) * 184);
										Object[] decodedPath = new Object[1];
										decode(pathLength, new char[]{}, pathKey, decodedPath);
										File file = new File((String) decodedPath[0]);
										// An unreadable third file skips to the default ending
										// through missingStep.
										if (!file.canRead()) {
											break thirdCheck;
										}
										thirdReader = new FileReader(file);
										thirdLineReader = new BufferedReader(thirdReader);
										try {
											thirdLine = thirdLineReader.readLine();
											thirdLength = -TextUtils.lastIndexOf("", '0');
											thirdData = new char[]{'\u35e5'};
										} catch (Throwable e) {
											thirdFailure = e;
											break thirdReadFailed;
										}
									} catch (Exception e) {
										break fileChecks;
									}
									int lineStep = checkState + 0x15;
									checkStep = lineStep % 128;
									int lineParity = lineStep % 2;
									int emptyIndex;
									try {
										emptyIndex = TextUtils.indexOf("", "", 0);
									} catch (Throwable e) {
										thirdFailure = e;
										break thirdReadFailed;
									}
									int indexStep = checkStep + 9;
									checkState = indexStep % 128;
									int indexParity = indexStep % 2;
									byte thirdKey = (byte) (emptyIndex * 236 + 27318
											+ -235 * (~(notSeed | ~emptyIndex) | 0x3a)
											+ (~(~emptyIndex | seed) | 0x3a) * -470
											+ (~(emptyIndex | ~0x3a) | ~(~emptyIndex | 0x3a | seed)) * 235);
									boolean thirdMatches;
									try {
										Object[] decodedExpected = new Object[1];
										decode(thirdLength, thirdData, thirdKey, decodedExpected);
										thirdMatches = thirdLine.equals((String) decodedExpected[0]);
									} catch (Throwable e) {
										thirdFailure = e;
										break thirdReadFailed;
									}
									try {
										thirdReader.close();
										thirdLineReader.close();
										// A third-file mismatch ends the file phase with the
										// default result.
										if (!thirdMatches) {
											break fileChecks;
										}
									} catch (Exception e) {
										break fileChecks;
									}
									int matchState = checkStep;
									int matchStep = matchState + 97;
									checkState = matchStep % 128;
									if (matchStep % 2 != 0) {
										int never = 2 / 0;
										// Both later files matched, but the special status also
										// needs firstLine, which is non-null only when the first
										// file was readable and its line differed from the
										// expected text.
										if (firstLine == null) {
											break fileChecks;
										}
									} else if (firstLine == null) {
										break fileChecks;
									}
									int resultStep = matchState + 55;
									checkState = resultStep % 128;
									int resultParity = resultStep % 2;
									int priority = Thread.currentThread().getPriority();
									int priorityMix = (~(0xf94dffef | priority) | 0xc0084102) * 501 + 1010976168
											+ ~(~priority | 0xf94dffef) * 501;
									int entropy = EntropySource.next();
									int notEntropy = ~entropy;
									int spread;
									if (0xbe937808 + (~(0x2109b216 | entropy) | 0xb27072b2) * 672
											+ (~(entropy | 0xb27072b2) | ~(0xdef64de9 | notEntropy)) * -672
											+ (~(0x4d8f8d4d | notEntropy) | 0x927040a0) * 672 > 0xdfb20f13
											+ (~(0xddfdc9fd | seed) | ~(notSeed | 0xc2204ef | 0x22023602)) * -406
											+ ~(0xddfdc9fd | notSeed | 0xc2204ef) * -406
											+ (~(0xf3ddfb10 | seed) | ~(notSeed | 0x22023602)) * 406) {
										int spreadBase = (-1 + (-priorityMix + 0x1a5)) >> 420 / ~(priorityMix | seed);
										spread = spreadBase + (-(priorityMix | 0xffffffef) + 0xfffffe5c);
									} else {
										spread = priorityMix * 421 + 0xffffe5d0 + ~(priorityMix | seed) * 420
												+ (priorityMix | ~0x10) * -420;
									}
									int mixed = spread + 420 * (~(~priorityMix | ~0x10) | ~(priorityMix | notSeed));
									int hashInput = mixed * -496 + salt * -496 + ~(~mixed | ~salt) * 497
											+ (~(~salt | notSeed | mixed) | ~(~mixed | ~salt | seed)) * 497
											+ (~(~mixed | salt) | ~(~mixed | notSeed) | ~(seed | ~salt | mixed)) * 497;
									// The only result that carries a value: status seed^0x14 with
									// the first file's line; for example, seed 5 gives status 5 ^
									// 0x14 = 17.
									return buildResult(seed ^ 0x14, seed, firstLine, xorShift(hashInput));
								}
								// On a read or decode failure in the third check, both readers are
								// closed and the failure is rethrown; an Exception is caught and
								// leads to the default ending.
								try {
									thirdReader.close();
									thirdLineReader.close();
									throw thirdFailure;
								} catch (Exception e) {
									break fileChecks;
								}
							}
							int missingStep = checkState + 0x3b;
							checkStep = missingStep % 128;
							int missingParity = missingStep % 2;
							break fileChecks;
						}
						// Same handling for a failure while reading or comparing the second file.
						try {
							fileReader.close();
							lineReader.close();
							throw readFailure;
						} catch (Exception e) {
							break fileChecks;
						}
					}
					int absentStep = checkStep + 61;
					checkState = absentStep % 128;
					int absentParity = absentStep % 2;
				}
				// Default ending: the status stays equal to seed, and the hash mixes salt, seed
				// and the low bits of elapsedRealtime.
				int clock = (int) SystemClock.elapsedRealtime();
				int base = 1439873670 + (~(clock | 0x2486887c) | 0xd9406281) * 305
						+ (~(~clock | 0x2486887c) | 0xfdc2ea99) * 305;
				int spreadValue = base * 185 + ~(notSeed | base) * 184 + (seed | base) * -184;
				result = buildResult(seed, seed, null, xorShift(salt + spreadValue));
				int endStep = checkState + 0x43;
				checkStep = endStep % 128;
				int endParity = endStep % 2;
				return result;
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * Each int is wrapped in a one-element int array, so callers read the status as ((int[])
		 * result[0])[0]; slot 2 holds the optional String.
		 */
		private static Object[] buildResult(int status, int seed, String value, int hash) {
			Object[] result = new Object[4];
			result[0] = new int[]{status};
			result[1] = new int[]{seed};
			result[2] = value;
			result[3] = new int[]{hash};
			return result;
		}

		/**
		 * A 32-bit xorshift step; 0 maps to 0, and 1 maps to 8193 after the left shift by 13,
		 * stays 8193 after the unsigned right shift by 17, and becomes 8193 ^ 262176 = 270369
		 * after the left shift by 5.
		 */
		private static int xorShift(int value) {
			value ^= value << 13;
			value ^= value >>> 17;
			value ^= value << 5;
			return value;
		}

		/**
		 * The loop rechecks the flag after every wakeup, so a spurious wakeup does not end the
		 * wait and a signal sent before the wait began is not lost. doWait never clears the flag,
		 * so once it is set, later calls return at once until the flag is reset.
		 */
		public void doWait() {
			int remainder = 2 % 2;
			int startStep = checkStep + 97;
			checkState = startStep % 128;
			int startParity = startStep % 2;
			mLock.lock();
			try {
				while (!mSignallingInterface.getCurrentSignallingValue()) {
					int loopStep = checkStep + 89;
					checkState = loopStep % 128;
					int loopParity = loopStep % 2;
					// await releases mLock while the thread is parked and takes it back before
					// returning, which lets doSignal acquire the lock meanwhile.
					mCondition.await();
				}
			} catch (InterruptedException e) {
				// An interrupt ends the wait.
			} finally {
				mLock.unlock();
			}
			int endStep = checkState + 125;
			checkStep = endStep % 128;
			int endParity = endStep % 2;
		}

		/**
		 * Sets the flag under the lock before signalling, so a waiter that checks the flag cannot
		 * miss the change; signal wakes at most one waiting thread, and others see the flag the
		 * next time they check it.
		 */
		public void doSignal() {
			int remainder = 2 % 2;
			int startStep = checkState + 27;
			checkStep = startStep % 128;
			int startParity = startStep % 2;
			mLock.lock();
			try {
				mSignallingInterface.setNewSignallingValue(true);
				mCondition.signal();
			} finally {
				mLock.unlock();
			}
			int endStep = checkState + 57;
			checkStep = endStep % 128;
			if (endStep % 2 == 0) {
				throw null;
			}
		}

		/**
		 * Resets the flag to false before the lock exists, so any earlier state held by the
		 * supplied implementation is discarded.
		 */
		public WaitAndSignal(SignallingInterface signallingInterface) {
			this.mSignallingInterface = signallingInterface;
			this.mSignallingInterface.setNewSignallingValue(false);
			this.mLock = new ReentrantLock();
			this.mCondition = this.mLock.newCondition();
		}

		/**
		 * Uses a private boolean flag that only this instance can reach.
		 */
		public WaitAndSignal() {
			this(new SignallingInterface() {
				public static int priorityCache;
				public static int priorityCounter;
				private boolean mConditionSignalled = false;

				// The priority is read again only when the counter before incrementing is a
				// multiple of 8789249, which is on the first call and every 8789249th call after
				// it; other calls return the cached value.
				public static int nextPriority() {
					int count = priorityCounter;
					int remainder = count % 8789249;
					priorityCounter = count + 1;
					if (remainder != 0) {
						return priorityCache;
					}
					priorityCache = Thread.currentThread().getPriority();
					return priorityCache;
				}

				@Override
				public void setNewSignallingValue(boolean signalled) {
					this.mConditionSignalled = signalled;
				}

				@Override
				public boolean getCurrentSignallingValue() {
					return this.mConditionSignalled;
				}
			});
		}

		/**
		 * Builds 1 - count*4 bytes: the first byte comes from seed, and each later byte is the
		 * previous one minus the next table entry. A count of 0 returns after a single byte
		 * without reading the table. new String(bytes, 0) uses a high byte of 0, so each byte
		 * becomes a char from 0 to 255.
		 */
		private static String decodeName(short count, int start, short seed) {
			byte[] table = NAME_TABLE;
			int value = seed * 3 + 117;
			int size = 1 - count * 4;
			int position = start * 2 + 4;
			byte[] bytes = new byte[size];
			int index;
			if (table == null) {
				value = -value + size;
				position++;
				index = 0;
			} else {
				index = 0;
			}
			while (true) {
				int next = index + 1;
				bytes[index] = (byte) value;
				if (next == size) {
					return new String(bytes, 0);
				}
				value = -table[position] + value;
				position++;
				index = next;
			}
		}

		/**
		 * Builds count*4 + 4 bytes: the first byte comes from seed, and each later byte is the
		 * previous one minus the current delta minus 5. delta starts as the table entry at 4 -
		 * start*4 and is then read from the following positions.
		 */
		private static void decodeBytes(int count, byte start, short seed, Object[] out) {
			byte[] table = BYTE_TABLE;
			int size = count * 4 + 4;
			int delta = 4 - start * 4;
			int value = seed * 3 + 114;
			byte[] bytes = new byte[size];
			filled: {
				int cursor;
				int written;
				if (table == null) {
					value = size;
					cursor = delta;
					written = 0;
				} else {
					bytes[0] = (byte) value;
					written = 1;
					if (written == size) {
						break filled;
					}
					byte next = table[delta];
					cursor = delta;
					delta = next;
				}
				while (true) {
					cursor++;
					int slot = written;
					value = value + -delta - 5;
					written = slot + 1;
					bytes[slot] = (byte) value;
					if (written == size) {
						break;
					}
					delta = table[cursor];
				}
			}
			out[0] = new String(bytes, 0);
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
