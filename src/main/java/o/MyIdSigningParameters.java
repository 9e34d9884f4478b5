package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.di.FragmentModule_ContributeCardViewVerifyFragment;
import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerificationImage$$ExternalSyntheticLambda2;
import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletPDF;

public final class MyIdSigningParameters {
	private static final byte[] lookupBytes = {};
	private static int sequenceIndex;
	private static final int seedOffset;
	private static int stateHigh;
	private static final byte[] keyBytes;
	private static final int keyOffset;
	private static int sequenceStep;
	private static int stateLow;
	private static char[] charTable;
	private static long seedValue;

	static {
		keyOffset = 110;
		keyBytes = new byte[]{};
		seedValue = -8838828832070203197L;
		charTable = new char[]{};
		stateHigh = 0;
		stateLow = 1;
		seedOffset = 23;
		sequenceIndex = 0;
		sequenceStep = 1;
	}

	/**
	 * Builds a string from {@code length} entries of the char table starting at {@code offset},
	 * transforming each one through reflectively resolved helpers, and stores it in {@code out[0]}.
	 */
	private static void decodeString(char key, int offset, int length, Object[] out) {
		try {
			int i2 = 2 % 2;
			ReadAllKeyIDsAndCertData data = new ReadAllKeyIDsAndCertData();
			long[] ls = new long[length];
			data.index = 0;
			int i3 = stateHigh + 109;
			stateLow = i3 % 128;
			if (i3 % 2 == 0) {
				int i4 = 2 % 5;
			}
			Throwable e;
			while (true) {
				if (data.index >= length) {
					char[] cs = new char[length];
					data.index = 0;
					while (true) {
						if (data.index >= length) {
							out[0] = new String(cs);
							return;
						}
						cs[data.index] = (char) (int) ls[data.index];
						try {
							Object[] os1 = {data, data};
							Object o1 = getAlgorithm.read(-277636701);
							if (o1 == null) {
								int i4 = (ViewConfiguration.getEdgeSlop() >> 16) + 264;
								long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
								int i5 = 15
										- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
								char c1 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
								byte b = (byte) 0;
								byte b1 = (byte) b;
								o1 = getAlgorithm.read(i4, i5, c1, -2006930031, false, decodeText(b, b1, (byte) b1),
										new Class[]{Object.class, Object.class});
							}
							((Method) o1).invoke(null, os1);
						} catch (Throwable e1) {
							e = e1;
							break;
						}
					}
					break;
				}
				int i4 = stateHigh + 21;
				stateLow = i4 % 128;
				int i5 = i4 % 2;
				int i6 = data.index;
				char c1 = charTable[offset + i6];
				long longValue;
				try {
					Object[] os1 = {(int) c1};
					Object o1 = getAlgorithm.read(648081927);
					if (o1 == null) {
						int i7 = 414 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						int i8 = 18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
						char c2 = (char) (KeyEvent.getMaxKeyCode() >> 16);
						byte b = (byte) (seedOffset & 1);
						byte b1 = (byte) (b - 1);
						o1 = getAlgorithm.read(i7, i8, c2, 1102300725, false, decodeText(b, b1, (byte) b1),
								new Class[]{int.class});
					}
					longValue = (Long) ((Method) o1).invoke(null, os1);
				} catch (Throwable e1) {
					e = e1;
					break;
				}
				long l = i6;
				long seed = seedValue;
				long longValue1;
				try {
					Object[] os1 = new Object[4];
					os1[3] = (int) key;
					os1[2] = seed;
					os1[1] = l;
					os1[0] = longValue;
					Object o1 = getAlgorithm.read(16836517);
					if (o1 == null) {
						o1 = getAlgorithm.read(173 - (android.os.Process.myPid() >> 22),
								(ViewConfiguration.getEdgeSlop() >> 16) + 17,
								(char) ((android.os.Process.myTid() >> 22) + 12818), 1712575383, false, "",
								new Class[]{long.class, long.class, long.class, int.class});
					}
					longValue1 = (Long) ((Method) o1).invoke(null, os1);
				} catch (Throwable e1) {
					e = e1;
					break;
				}
				ls[i6] = longValue1;
				try {
					Object[] os1 = {data, data};
					Object o1 = getAlgorithm.read(-277636701);
					if (o1 == null) {
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						int i7 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 264;
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						int i8 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 13;
						char c2 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
						byte b = (byte) 0;
						byte b1 = (byte) b;
						o1 = getAlgorithm.read(i7, i8, c2, -2006930031, false, decodeText(b, b1, (byte) b1),
								new Class[]{Object.class, Object.class});
					}
					((Method) o1).invoke(null, os1);
					continue;
				} catch (Throwable e1) {
					e = e1;
				}
				break;
			}
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Escapes the bytes of {@code version} into a printable, quoted-literal style string.
	 */
	static String escapeBytes(buildVersion version) {
		int i = 2 % 2;
		ByteSequence sequence = new BuildVersionSequence(version);
		StringBuilder str = new StringBuilder(sequence.length());
		for (int i1 = 0; i1 < sequence.length(); i1++) {
			int i2 = sequenceStep + 119;
			sequenceIndex = i2 % 128;
			l2: {
				byte item;
				if (i2 % 2 != 0) {
					item = sequence.byteAt(i1);
					if (item == 114) {
						break l2;
					}
				} else {
					item = sequence.byteAt(i1);
					if (item == 34) {
						break l2;
					}
				}
				if (item != 39) {
					if (item != 92) {
						switch (item) {
							case 7:
								{
									str.append("");
									continue;
								}
							case 8:
								{
									str.append("");
									continue;
								}
							case 9:
								{
									str.append("");
									continue;
								}
							case 10:
								{
									str.append("");
									int i3 = sequenceStep + 29;
									sequenceIndex = i3 % 128;
									int i4 = i3 % 2;
									continue;
								}
							case 11:
								{
									str.append("");
									continue;
								}
							case 12:
								{
									str.append("");
									int i3 = sequenceIndex + 9;
									sequenceStep = i3 % 128;
									int i4 = i3 % 2;
									continue;
								}
							case 13:
								{
									str.append("");
									continue;
								}
							default:
								{
									if (item >= 32) {
										int step = sequenceStep;
										int i3 = step + 9;
										sequenceIndex = i3 % 128;
										int i4 = i3 % 2;
										if (item <= 126) {
											step += 43;
											sequenceIndex = step % 128;
											int i5 = step % 2;
											char c = (char) item;
											if (i5 != 0) {
												str.append(c);
												int i6 = 64 / 0;
												continue;
											}
											str.append(c);
											continue;
										}
									}
									// Non-printable bytes become a three-digit octal escape.
									str.append('\\');
									str.append((char) ((item >>> 6 & 3) + 48));
									str.append((char) ((item >>> 3 & 7) + 48));
									str.append((char) ((item & 7) + 48));
									continue;
								}
						}
					}
					str.append("\\\\");
					continue;
				}
				str.append("\\'");
				int i3 = sequenceIndex + 25;
				sequenceStep = i3 % 128;
				if (i3 % 2 == 0) {
					int i4 = 4 % 5;
				}
				continue;
			}
			str.append("\\\"");
		}
		return str.toString();
	}

	static String escapeString(String str) {
		int i = 2 % 2;
		int i1 = sequenceStep + 111;
		sequenceIndex = i1 % 128;
		int i2 = i1 % 2;
		String s1 = escapeBytes(buildVersion.fromString(str));
		int i3 = sequenceStep + 57;
		sequenceIndex = i3 % 128;
		if (i3 % 2 != 0) {
			throw null;
		}
		return s1;
	}

	/**
	 * Runs a series of environment checks and returns a four-slot result: slot 0 and 1 hold
	 * single-int arrays derived from {@code i}, slot 2 an optional string and slot 3 a mixed value.
	 */
	public static Object[] resolveValues(int i, int i1) {
		try {
			int i2 = 2 % 2;
			Object[] os;
			l1: {
				l2: {
					String[] ss;
					int i3;
					Exception e;
					try {
						ss = new String[2];
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						char c = (char) (58994 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
						int i4 = -AndroidCharacter.getMirror('0');
						int companionValue = ((MCIWalletPDF.Companion) null).nextValue();
						int i5 = ~i4;
						int i6 = ~(i5 | 0xffffffcf);
						int i7 = ~(~companionValue | 0xffffffcf);
						int i8 = 0xffffffcf ^ i4 | i4 & ~0x30;
						int i9 = (ViewConfiguration.getTapTimeout() >> 16) + 19;
						Object[] os1 = new Object[1];
						decodeString(c, i4 * -445 - 21360 + (i6 ^ i7 | i6 & i7) * 446
								+ (~(i5 ^ 0x30 | i5 & 0x30) | ~(i8 & companionValue | i8 ^ companionValue)) * 446
								+ ~(i5 | 0xffffffcf) * 446,
								i9, os1);
						ss[0] = (String) os1[0];
						char c1 = (char) (22502 - View.resolveSizeAndState(0, 0, 0));
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						int i10 = 19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
						int i11 = -Gravity.getAbsoluteGravity(0, 0);
						Object[] os2 = new Object[1];
						decodeString(c1, i10, (i11 ^ 0x12) + ((i11 & 0x12) << 1), os2);
						ss[1] = (String) os2[0];
						i3 = 0;
					} catch (Exception e1) {
						e = e1;
						break l2;
					}
					while (true) {
						String s;
						char c;
						int offsetAfter;
						int companionValue;
						l4: {
							int[] is;
							try {
								if (i3 < 2) {
									s = ss[i3];
									c = (char) (23064 - TextUtils.indexOf("", '0', 0));
									offsetAfter = TextUtils.getOffsetAfter("", 0);
									companionValue = ((MCIWalletPDF.Companion) null).nextValue();
									break l4;
								}
								os = new Object[4];
								int[] is1 = (int[]) (os[0] = new int[1]);
								int[] is2 = (int[]) (os[1] = new int[1]);
								os[3] = new int[1];
								((int[]) is2)[0] = i;
								is = (int[]) is1;
							} catch (Exception e1) {
								e = e1;
								break;
							}
							int i4 = sequenceIndex;
							int i5 = (i4 & 0xf) + (i4 | 0xf);
							sequenceStep = i5 % 128;
							int i6 = i5 % 2;
							long elapsedRealtime;
							try {
								is[0] = i;
								os[2] = null;
								elapsedRealtime = SystemClock.elapsedRealtime();
							} catch (Exception e1) {
								e = e1;
								break;
							}
							int i7 = (int) elapsedRealtime;
							int i8 = ~i7;
							int i9 = -1794398253 + (~(0xd7fbda1c | i7) | ~(0x3dc4efff | i8)) * 497
									+ (~(i7 | 0x3dc4efff) | (~(0xc37b9800 | i8) | 0x1480421c)) * 497;
							int i10 = sequenceStep + 113;
							sequenceIndex = i10 % 128;
							int i11 = i10 % 2;
							int i12;
							try {
								i12 = setTabRippleColorResource.nextValue();
							} catch (Exception e1) {
								e = e1;
								break;
							}
							int i13 = -1 - ~(i9 * -219);
							int step = sequenceStep;
							int i14 = (step ^ 0x55) + ((step & 0x55) << 1);
							sequenceIndex = i14 % 128;
							int i15 = i14 % 2;
							try {
								int i16 = ~i9;
								int i17 = ~i12;
								int i18 = i13 - ~((~(i16 | 0xffffffff ^ i16) | ~(i17 & i9 | i17 ^ i9)) * 220) - 1
										- ~-(-(~(~i12 | i9) * -440)) - 1 - ~-(-((i12 & i9 | i9 ^ i12) * 220)) - 1;
								int i19 = ((i1 | i18) << 1) - (i18 ^ i1);
								int i20 = i19 << 13;
								int i21 = ~i19 & i20 | ~i20 & i19;
								int i22 = i21 >>> 17;
								int i23 = ~i21 & i22 | ~i22 & i21;
								int i24 = i23 << 5;
								((int[]) os[3])[0] = ~i23 & i24 | ~i24 & i23;
								break l1;
							} catch (Exception e1) {
								e = e1;
								break;
							}
						}
						int i4 = offsetAfter * 503 + 18611;
						int i5 = offsetAfter ^ 0x25 | offsetAfter & 0x25;
						int i6 = -(-(i5 * -502));
						int i7 = ((i4 | i6) << 1) - (i6 ^ i4);
						int i8 = ~offsetAfter;
						int i9 = ~(i8 ^ 0xffffffda | i8 & ~0x25);
						int i10 = ~offsetAfter;
						int i11 = ~companionValue;
						int i12 = ~(i10 ^ i11 | i11 & i10);
						int i13 = i12 & i9 | i9 ^ i12;
						int i14 = ~(i5 | companionValue);
						int i15 = (i13 & i14 | i13 ^ i14) * -502;
						int i16 = ~companionValue;
						int i17 = ((i7 | i15) << 1) - (i7 ^ i15)
								- ~((~(i8 & i16 | i8 ^ i16 | 0x25) | ~(i5 ^ companionValue | companionValue & i5)) * 502)
								- 1;
						int i18 = sequenceIndex;
						int i19 = (i18 ^ 0x6b) + ((i18 & 0x6b) << 1);
						sequenceStep = i19 % 128;
						int i20 = i19 % 2;
						int i21;
						int i22;
						try {
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							i21 = -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
							i22 = doInstallCertificate.nextValue();
						} catch (Exception e1) {
							e = e1;
							break;
						}
						int i23 = ~i21;
						int i24 = i21 * 592 - 10030 + ~(i23 ^ 0x11 | i23 & 0x11) * -1182;
						int i25 = i23 ^ 0xffffffee | i23 & ~0x11;
						int i26 = ~i22;
						int i27 = ~(i25 ^ i26 | i25 & i26);
						int i28 = sequenceIndex;
						int i29 = ((i28 | 0x77) << 1) - (i28 ^ 0x77);
						sequenceStep = i29 % 128;
						int i30 = i29 % 2;
						boolean booleanValue;
						try {
							Class c1;
							if (i30 == 0) {
								int i31 = ~(i21 ^ 0x11 | i21 & 0x11);
								int i32 = (i24 - ~-(-592 - ~-(-(i31 & i27 | i27 ^ i31))) - 1)
										/ (591 << (~i21 | i22 | 0xffffffee));
								Object[] os1 = new Object[1];
								decodeString(c, i17, i32, os1);
								c1 = Class.forName((String) os1[0]);
							} else {
								int i31 = ~(i21 | 0x11);
								int i32 = -(-((i31 & i27 | i27 ^ i31) * -591));
								int i33 = i22 ^ i23 | i22 & i23;
								Object[] os1 = new Object[1];
								decodeString(c, i17,
										(i24 & i32) + (i32 | i24) - ~((i33 & ~0x11 | i33 ^ 0xffffffee) * 591) - 1, os1);
								c1 = Class.forName((String) os1[0]);
							}
							booleanValue = (Boolean) c1.getMethod(s).invoke(c1, null);
						} catch (Exception e1) {
							e = e1;
							break;
						}
						if (booleanValue) {
							int i31 = sequenceIndex + 27;
							sequenceStep = i31 % 128;
							int i32 = i31 % 2;
							int i33;
							try {
								if (i32 == 0) {
									i33 = ~(i & 1) & (i | 1);
									os = new Object[4];
								} else {
									i33 = i ^ 1;
									os = new Object[4];
								}
							} catch (Exception e1) {
								e = e1;
								break;
							}
							int frameValue = getFrame.write();
							try {
								int i34 = ~frameValue;
								int i35 = ~(i34 & 0x18d71a1b | 0x18d71a1b ^ i34);
								int i36 = i35 & 0x45286424 | 0x45286424 ^ i35;
								int i37 = ~frameValue;
								int i38 = ~(0xba5299d2 ^ i37 | 0xba5299d2 & i37);
								int i39 = i36 & i38 | i36 ^ i38;
								int i40 = ~(0xe7ade7ed | frameValue);
								int i41 = -483966555 + (i39 & i40 | i39 ^ i40) * -84;
								int i42 = ~(frameValue & 0xba5299d2 | 0xba5299d2 ^ frameValue);
								int i43 = (i42 & 0xe728e5e4 | 0xe728e5e4 ^ i42 | ~(i37 ^ 0x45ad662d | i37 & 0x45ad662d))
										* -84;
								int i44 = ~(i37 | 0x45ad662d);
								int i45 = (~(0xdb6f6efb ^ i | 0xdb6f6efb & i) | 0x13410608) * -756;
								int i46 = (0xc5a28767 ^ i45) + ((i45 & 0xc5a28767) << 1);
								int i47 = (0xdb6f6efb | ~i) * 756;
								if ((i41 & i43) + (i43 | i41) + (i44 & 0x18521812 | i44 ^ 0x18521812) * 84
										<= ((i46 | i47) << 1) - (i47 ^ i46)) {
									os[0] = new int[1];
									os[1] = new int[0];
									os[5] = new int[0];
								} else {
									os[0] = new int[1];
									os[1] = new int[1];
									os[3] = new int[1];
								}
								((int[]) os[1])[0] = i;
								((int[]) os[0])[0] = i33;
							} catch (Exception e1) {
								e = e1;
								break;
							}
							int step = sequenceStep;
							int i34 = ((step | 0x49) << 1) - (step ^ 0x49);
							sequenceIndex = i34 % 128;
							int i35 = i34 % 2;
							int i36;
							try {
								if (i35 != 0) {
									os[3] = null;
									int i37 = (int) android.os.Process.getStartUptimeMillis();
									int i38 = ~i37;
									i36 = (~(i38 | 0x24073c9f) | (~(0xfd439ebc | i38) | 0x2b84140)) * -397 + 1307590646
											+ (i37 | 0x26bb5ddc) * 397;
								} else {
									os[2] = null;
									int i37 = ~i;
									int i38 = ~(i37 | 0xe87bdcba);
									i36 = -554472438 + (~(0xc1b83ed7 | i37) | 0x2843c028 | ~(0x17842345 | i37)
											| ~(0xfe7fddba | i)) * -84 + (~(0x17842345 | i) | 0x3e47c128 | i38) * -84
											+ (i38 | 0x1802245) * 84;
								}
							} catch (Exception e1) {
								e = e1;
								break;
							}
							int i37 = sequenceIndex;
							int i38 = (i37 ^ 0x75) + ((i37 & 0x75) << 1);
							sequenceStep = i38 % 128;
							int i39 = i38 % 2;
							try {
								int i40;
								if (i39 == 0) {
									i36 -= 16;
									int i41 = i1 * i36;
									int i42 = i41 >>> 17;
									int i43 = (i41 | i42) & ~(i41 & i42);
									int i44 = (i43 ^ 0xffffffd8) + ((i43 & ~0x27) << 1);
									i40 = ~i43 & i44 | ~i44 & i43;
								} else {
									i36 += 16;
									int i41 = i1 + i36;
									int i42 = i41 << 13;
									int i43 = (i41 | i42) & ~(i41 & i42);
									int i44 = i43 >>> 17;
									i40 = (i43 | i44) & ~(i43 & i44);
								}
								int i41 = i40 ^ i40 << 5;
								((int[]) os[3])[0] = i41;
								break l1;
							} catch (Exception e1) {
								e = e1;
								break;
							}
						}
						i3 = (i3 ^ 0x2a) + ((i3 & 0x2a) << 1) - 41;
						int step = sequenceStep;
						int i31 = (step & 0x3b) + (step | 0x3b);
						sequenceIndex = i31 % 128;
						if (i31 % 2 != 0) {
							int i32 = 4 / 5;
						}
					}
				}
				os = new Object[4];
				int[] is = (int[]) (os[0] = new int[1]);
				int[] is1 = (int[]) (os[1] = new int[1]);
				os[3] = new int[1];
				((int[]) is1)[0] = i;
				((int[]) is)[0] = i ^ 2;
				os[2] = null;
				int i3 = ~i;
				int i4 = (~(0xdb6dfee7 | i) | 0x2298080) * 501 + 1506738026 + ~(0xdb6dfee7 | i3) * 501;
				int i5 = ForgetPinVerificationImage$$ExternalSyntheticLambda2.nextValue();
				int i6 = i4 * 881;
				int i7 = (0x3710 & i6) + (i6 | 0x3710);
				int i8 = ~i4;
				int i9 = ~(0xffffffef ^ i8 | ~0x10 & i8);
				int i10 = ~(0xffffffef ^ i5 | ~0x10 & i5);
				int i11 = i10 & i9 | i9 ^ i10;
				int i12 = ~(i8 & i5 | i8 ^ i5);
				int i13 = (i12 & i11 | i11 ^ i12) * -880;
				int i14 = ~i5;
				int i15 = ~(i14 & ~0x10 | 0xffffffef ^ i14);
				int i16 = i4 & i15 | i4 ^ i15;
				int i17 = i5 & 0x10 | i5 ^ 0x10;
				int i18 = ~i17;
				int i19 = (i7 & i13) + (i13 | i7) - ~((i16 & i18 | i16 ^ i18) * -880) - 1;
				int i20 = -(-(~i17 * 880));
				int i21 = ((i19 | i20) << 1) - (i20 ^ i19);
				int i22 = i21 * 319 - ~(i1 * -317) - 1;
				int i23 = ~i1;
				int i24 = ~i21;
				int i25 = ~(i24 & i | i24 ^ i);
				int i26 = (i25 & i23 | i23 ^ i25) * -318;
				int i27 = ((i22 | i26) << 1) - (i22 ^ i26);
				int i28 = ~(i23 | i);
				int i29 = ~(i3 | i21 | i1);
				int i30 = (i28 & i29 | i28 ^ i29) * 318;
				int i31 = (i27 ^ i30) + ((i30 & i27) << 1);
				int i32 = ~i1;
				int i33 = i32 & i3 | i32 ^ i3;
				int i34 = (~(i33 & i21 | i33 ^ i21) | ~(i21 ^ i1 | i21 & i1 | i)) * 318;
				int i35 = (i31 ^ i34) + ((i34 & i31) << 1);
				int i36 = i35 << 13 ^ i35;
				int i37 = i36 ^ i36 >>> 17;
				int i38 = i37 << 5;
				((int[]) os[3])[0] = (i37 | i38) & ~(i37 & i38);
			}
			if (i != ((int[]) os[0])[0]) {
				return os;
			}
			long longValue;
			try {
				Object o1 = getAlgorithm.read(884879037);
				if (o1 == null) {
					int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 598;
					int i4 = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
					char c = (char) TextUtils.getTrimmedLength("");
					byte b = (byte) (keyBytes[5] + 1);
					byte b1 = (byte) b;
					Object[] os1 = new Object[1];
					decodeBytes(b, b1, (byte) b1, os1);
					o1 = getAlgorithm.read(i3, i4, c, 1403853455, false, (String) os1[0], new Class[0]);
				}
				longValue = (Long) ((Method) o1).invoke(null, null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			long l = 1425359623;
			long l1 = -949;
			long l2 = -1;
			long l3 = i;
			long l4 = l3 ^ l2;
			long l5 = l1 * l + l1 * longValue + 1900 * ((longValue ^ l2 | l4) ^ l2 | (l ^ l2 | l3) ^ l2)
					+ -950 * ((l4 | l) ^ l2 | (longValue | l3) ^ l2) + 950 * ((l4 | longValue) ^ l2 | (l3 | l) ^ l2)
					+ 200790138;
			int i3 = sequenceIndex;
			int i4 = ((i3 | 0x77) << 1) - (i3 ^ 0x77);
			int i5 = i4 % 128;
			sequenceStep = i5;
			int i6 = i4 % 2;
			int i7 = ~(0x56566746 | i);
			int i8 = (int) (l5 >> 32) & -1195751738 + (0xac119b | i7) * -220 + (i7 | 0xa81099) * 220 - 1604260708;
			int i9 = ~i;
			int i10 = (int) l5 & -15420726 + ~(0xe95365ff | i) * -301 + (~(0x3eadba20 | i) | ~(0xe9036476 | i9)) * -301
					+ (0x3eadba20 | ~(0x16fc9b89 | i)) * 301;
			Object[] os1;
			if ((i8 & i10 | i8 ^ i10) == 1) {
				os1 = new Object[4];
				int[] is = (int[]) (os1[0] = new int[1]);
				int[] is1 = (int[]) (os1[1] = new int[1]);
				os1[3] = new int[1];
				i5 += 45;
				sequenceIndex = i5 % 128;
				int i11 = i5 % 2;
				((int[]) is1)[0] = i;
				((int[]) is)[0] = i & ~0xa | i9 & 0xa;
				os1[2] = null;
				int activeCount = Thread.activeCount();
				int i12 = ~activeCount;
				int i13 = (~(0x11e555f9 | i12) | ~(0xc7570c23 | activeCount) | ~(i12 | 0x38a8f3dc)) * 959 + 778876069
						+ (~(activeCount | 0x38a8f3dc) | (~(i12 | 0xc7570c23) | ~(0x11e555f9 | activeCount))) * 959;
				int i14 = ATR.nextValue();
				int i15 = sequenceStep + 5;
				sequenceIndex = i15 % 128;
				int i16 = i15 % 2;
				int i17 = -183 * i13;
				int i18 = (0xfffff490 ^ i17) + ((i17 & ~0xb6f) << 1);
				int i19 = ~i14;
				int i20 = 0xffffffef ^ i19 | ~0x10 & i19;
				int i21 = ~(i20 & i13 | i20 ^ i13);
				int i22 = ~i13;
				int i23 = i22 ^ i19 | i22 & i19;
				int i24 = ~(0x9f1f9ba8 & i | 0x9f1f9ba8 ^ i);
				int i25 = ~(0x60e06457 ^ i9 | 0x60e06457 & i9);
				int i26 = ~(0x219b36ef ^ i | 0x219b36ef & i);
				int i27 = 80938199 + (i24 & 0x219b36ef | 0x219b36ef ^ i24) * 672 + (i25 ^ i26 | i25 & i26) * -672;
				int i28 = ~(0xde64c910 | i9);
				int i29 = (i28 ^ 0x20802447 | i28 & 0x20802447) * 672;
				int i30 = setTabRippleColorResource.nextValue();
				int i31 = ~i30;
				int i32 = ~(0x9c503cc8 ^ i31 | 0x9c503cc8 & i31);
				int i33 = i32 ^ 0x23250120 | i32 & 0x23250120;
				int i34 = ~(i31 ^ 0x408ad61f | i31 & 0x408ad61f);
				int i35 = -(-((i33 ^ i34 | i33 & i34) * -397));
				int i36 = ((0x247e478e | i35) << 1) - (i35 ^ 0x247e478e);
				int i37 = (i36 ^ 0x7f9d4160) + ((i36 & 0x7f9d4160) << 1);
				int i38 = i30 | 0x23250120;
				int i39 = (i38 & 0x1408 | i38 ^ 0x1408) * 397;
				int i40;
				int i41;
				int i42;
				if (((i27 | i29) << 1) - (i29 ^ i27) <= (i37 & i39) + (i39 | i37)) {
					i40 = i18 >> (-184 >>> (~(i23 ^ 0x10 | i23 & 0x10) | i21));
					i41 = ~(0xffffffef ^ i22 | ~0x10 & i22);
					int i43 = ~i14;
					i42 = ~(0xffffffef ^ i43 | i43 & ~0x10);
				} else {
					int i43 = ~(i23 | 0x10);
					int i44 = (i21 & i43 | i21 ^ i43) * -184;
					i41 = ~(0xffffffef ^ i22 | ~0x10 & i22);
					i42 = ~(i19 | 0xffffffef);
					i40 = ((i44 & i18) << 1) + (i18 ^ i44);
				}
				int i43 = i42 & i41 | i41 ^ i42;
				int i44 = ~i14;
				int i45 = ~(i44 & i22 | i22 ^ i44);
				int i46 = -(-(184 * (i45 & i43 | i43 ^ i45)));
				int i47 = i1 - ~((i40 ^ i46) + ((i46 & i40) << 1) - ~-(-((i13 | 0x10) * 184)) - 1) - 1;
				int i48 = i47 << 13;
				int i49 = ~i47 & i48 | ~i48 & i47;
				int i50 = i49 >>> 17;
				int i51 = (i49 | i50) & ~(i49 & i50);
				int i52 = i51 << 5;
				int i53 = (i51 | i52) & ~(i51 & i52);
				((int[]) os1[3])[0] = i53;
			} else {
				os1 = new Object[4];
				int[] is = (int[]) (os1[0] = new int[1]);
				int[] is1 = (int[]) (os1[1] = new int[1]);
				os1[3] = new int[1];
				((int[]) is1)[0] = i;
				((int[]) is)[0] = i;
				os1[2] = null;
				int i11 = ~(0x3488898 | i);
				int i12 = 358874948 + (~(0xd5f3d984 | i9) | i11) * 1150 + (~(0xfcb77767 | i9) | i11) * -575
						+ (~(0xd5f3d984 | i) | ~(0x2a0c267b | i9)) * 575;
				int i13 = i12 * 868;
				int i14 = (i13 << 1) - i13;
				int i15 = ~(0xffffffff ^ i9 | i9);
				int i16 = ~i12;
				int i17 = ~i;
				int i18 = ~(i16 | i17);
				int i19 = (i15 & i18 | i15 ^ i18) * -867;
				int i20 = ~(0xffffffff ^ i16 | i16);
				int i21 = ~(i16 | i);
				int i22 = ((i14 | i19) << 1) - (i19 ^ i14) - ~((i20 & i21 | i20 ^ i21) * -1734) - 1;
				int i23 = ~i12;
				int i24 = 0xffffffff ^ i23 | i23;
				int i25 = ~(i24 & i17 | i24 ^ i17);
				int i26 = 0xffffffff ^ i12 | i12;
				int i27 = ~(i26 & i | i26 ^ i);
				int i28 = i27 & i25 | i25 ^ i27;
				int i29 = ~(i23 & i | i23 ^ i);
				int i30 = -(-((i29 & i28 | i28 ^ i29) * 867));
				int i31 = (i22 ^ i30) + ((i30 & i22) << 1);
				int i32 = provisionIdentityFromURLForExport.nextValue();
				int i33 = ~i31;
				int i34 = ~i1;
				int i35 = ~(i33 & i34 | i33 ^ i34);
				int i36 = i31 ^ i1 | i31 & i1;
				int i37 = i31 * -375 - ~(i1 * -375) - 1 - ~-(-((i35 & i32 | i32 ^ i35 | ~i36) * 376)) - 1;
				int i38 = ~(~i32 | i31);
				int i39 = ~i36;
				int i40 = -(-((i38 & i39 | i38 ^ i39) * -376));
				int i41 = (i37 & i40) + (i40 | i37);
				int i42 = ~i31;
				int i43 = -(-((~(i32 & i42 | i42 ^ i32) | i1) * 376));
				int i44 = ((i41 | i43) << 1) - (i43 ^ i41);
				int i45 = i44 << 13 ^ i44;
				int i46 = i45 >>> 17;
				int i47 = ~i45 & i46 | ~i46 & i45;
				int i48 = i47 << 5;
				((int[]) os1[3])[0] = (i47 | i48) & ~(i47 & i48);
			}
			if (i != ((int[]) os1[0])[0]) {
				int i11 = sequenceIndex + 51;
				sequenceStep = i11 % 128;
				int i12 = i11 % 2;
				return os1;
			}
			String s;
			l5: {
				l6: {
					File file;
					Exception e;
					try {
						char c = (char) (25129 - ~TextUtils.getTrimmedLength(""));
						int capsMode = TextUtils.getCapsMode("", 0, 0);
						int i11 = ~capsMode;
						int i12 = ~i;
						int i13 = ~(i11 ^ 0xffffffca | i11 & ~0x35) | ~(i11 ^ i12 | i11 & i12);
						int i14 = ~(0xffffffca ^ i12 | ~0x35 & i12);
						int i15 = ~(i11 | i);
						int i16 = ~(~0x35 & i | 0xffffffca ^ i);
						int i17 = i15 & i16 | i15 ^ i16;
						int i18 = i9 ^ capsMode | i9 & capsMode;
						int i19 = ~(i18 & 0x35 | i18 ^ 0x35);
						int i20 = capsMode * 569 + 30157 - ~((i13 & i14 | i13 ^ i14) * -1136) - 1
								+ (i17 & i19 | i17 ^ i19) * -568;
						int i21 = ~(capsMode & i9 | i9 ^ capsMode);
						int i22 = ~(i12 ^ 0x35 | i12 & 0x35);
						int i23 = i21 & i22 | i21 ^ i22;
						int i24 = i11 & ~0x35 | i11 ^ 0xffffffca;
						int i25 = ~(i24 & i | i24 ^ i);
						int i26 = (i23 & i25 | i23 ^ i25) * 568;
						int i27 = ViewConfiguration.getFadingEdgeLength() >> 16;
						int i28 = i27 * 46;
						int i29 = (i28 & 0x730) + (i28 | 0x730);
						int i30 = ~(~0x28 & i9 | 0xffffffd7 ^ i9);
						int i31 = (i30 & i27 | i27 ^ i30) * -90;
						int i32 = ~i27;
						int i33 = ~(i32 & i | i32 ^ i);
						int i34 = ~0x28 & i33 | 0xffffffd7 ^ i33;
						int i35 = ~(i27 | i12);
						Object[] os2 = new Object[1];
						decodeString(c, (i20 ^ i26) + ((i20 & i26) << 1),
								(i29 & i31) + (i31 | i29) - ~-(-((~(0xffffffd7 ^ i | ~0x28 & i) | ~(i27 | 0x28)) * -45))
								- 1 + (i35 & i34 | i34 ^ i35) * 45, os2);
						String s1 = (String) os2[0];
						file = new File(s1);
					} catch (Exception e1) {
						e = e1;
						break l6;
					}
					int i11 = sequenceIndex + 3;
					sequenceStep = i11 % 128;
					int i12 = i11 % 2;
					try {
						if (file.canRead()) {
							java.io.Reader reader = new FileReader(file);
							BufferedReader reader1 = new BufferedReader(reader);
							boolean equals;
							try {
								s = reader1.readLine();
								int i13 = ViewConfiguration.getJumpTapTimeout() >> 16;
								int i14 = i13 * -109 - -6813513;
								int i15 = ~i13;
								int i16 = ~(i ^ 0xefc7 | i & 0xefc7);
								int i17 = (i15 ^ i16 | i15 & i16) * -220;
								int i18 = ((i14 | i17) << 1) - (i14 ^ i17);
								int i19 = ~(i13 ^ 0xefc7 | i13 & 0xefc7);
								int i20 = -(-((i19 & i16 | i19 ^ i16) * 220));
								int i21 = (i18 ^ i20) + ((i20 & i18) << 1);
								int i22 = ~(i15 ^ 0xefc7 | i15 & 0xefc7);
								int i23 = ~(i13 & ~0xefc7 | 0xffff1038 ^ i13);
								int i24 = -(-((i23 & i22 | i22 ^ i23) * 110));
								int i25 = -TextUtils.indexOf("", '0', 0);
								int i26 = i25 * -958;
								int i27 = ~(0xffffffa3 | i9);
								int i28 = ~i25;
								int i29 = ~(i28 ^ i | i28 & i);
								int i30 = ~(i28 ^ i9 | i28 & i9);
								int i31 = ~(~0x5c & i | 0xffffffa3 ^ i);
								int i32 = i31 & i30 | i30 ^ i31;
								int i33 = ~(i25 & i | i25 ^ i);
								int mode = View.MeasureSpec.getMode(0);
								Object[] os2 = new Object[1];
								decodeString((char) (((i21 | i24) << 1) - (i24 ^ i21)),
										(i26 ^ 0xfffea7b8) + ((i26 & ~0x15847) << 1)
										- ~((i27 & i29 | i27 ^ i29 | ~(i9 ^ i25 | i9 & i25)) * 959) - 1
										- ~(~(i25 ^ 0x5c | i25 & 0x5c) * -959) - 1 + (i33 & i32 | i32 ^ i33) * 959,
										(mode & 3) + (mode | 3), os2);
								equals = s.equals((String) os2[0]);
							} catch (Throwable e1) {
								reader.close();
								reader1.close();
								throw e1;
							}
							if (!equals) {
								reader.close();
								reader1.close();
								break l5;
							}
							reader.close();
							reader1.close();
						}
					} catch (Exception e1) {
						e = e1;
					}
				}
				s = null;
			}
			l7: {
				l8: {
					l9: {
						java.io.Reader reader;
						BufferedReader reader1;
						Exception e;
						try {
							char c = (char) (53950 - ~-KeyEvent.getDeadChar(0, 0));
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							int i11 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 95;
							int i12 = -AndroidCharacter.getMirror('0');
							int i13 = ForgetPinVerificationImage$$ExternalSyntheticLambda2.nextValue();
							int i14 = i12 * -520;
							int i15 = ((i14 | 0xa116) << 1) - (i14 ^ 0xa116);
							int i16 = ~i12;
							int i17 = ~(i16 & 0x4f | i16 ^ 0x4f | i13) * 521;
							int i18 = (i15 & i17) + (i17 | i15);
							int i19 = ~(~0x4f & i12 | 0xffffffb0 ^ i12) * -1042;
							int i20 = ~i12;
							int i21 = ~i13;
							int i22 = i20 & i21 | i20 ^ i21;
							Object[] os2 = new Object[1];
							decodeString(c, i11,
									(i18 & i19) + (i19 | i18)
									- ~-(-((~(i22 & 0x4f | i22 ^ 0x4f) | ~(~0x4f & i12 | 0xffffffb0 ^ i12)) * 521)) - 1,
									os2);
							String s1 = (String) os2[0];
							File file = new File(s1);
							if (!file.canRead()) {
								break l8;
							}
							reader = new FileReader(file);
							reader1 = new BufferedReader(reader);
						} catch (Exception e1) {
							e = e1;
							break l9;
						}
						int step = sequenceStep;
						int i11 = (step ^ 0x4b) + ((step & 0x4b) << 1);
						sequenceIndex = i11 % 128;
						int i12 = i11 % 2;
						Throwable e1;
						l10: {
							String s1;
							int indexOf;
							try {
								s1 = reader1.readLine();
								indexOf = TextUtils.indexOf("", "", 0);
							} catch (Throwable e2) {
								e1 = e2;
								break l10;
							}
							int i13 = sequenceStep + 69;
							sequenceIndex = i13 % 128;
							int i14 = i13 % 2;
							char c = (char) (indexOf + 40260);
							int blue;
							int i15;
							try {
								blue = Color.blue(0);
								i15 = FragmentModule_ContributeCardViewVerifyFragment.CardViewVerifyFragmentSubcomponent.Builder.cachedThreadPriority();
							} catch (Throwable e2) {
								e1 = e2;
								break l10;
							}
							int i16 = blue * -103 - 13081;
							int i17 = ~blue;
							int i18 = (~(i17 & ~0x7f | i17 ^ 0xffffff80) | ~(0xffffff80 | i15)) * 104;
							int i19 = (i16 & i18) + (i16 | i18);
							int i20 = sequenceIndex + 87;
							sequenceStep = i20 % 128;
							int i21;
							if (i20 % 2 == 0) {
								int i22 = ~i15;
								int i23 = i22 & blue | i22 ^ blue;
								i21 = i19 >>> (-104 << ~(i23 & 0x7f | i23 ^ 0x7f));
							} else {
								int i22 = ~i15;
								int i23 = i22 & blue | i22 ^ blue;
								i21 = i19 - ~-(-(~(i23 & 0x7f | i23 ^ 0x7f) * -104)) - 1;
							}
							int i22 = -(-(104 * (i15 | blue)));
							int i23 = ((i21 | i22) << 1) - (i22 ^ i21);
							boolean equals;
							try {
								int i24 = -TextUtils.indexOf("", '0');
								Object[] os2 = new Object[1];
								decodeString(c, i23, i24, os2);
								equals = s1.equals((String) os2[0]);
							} catch (Throwable e2) {
								e1 = e2;
								break l10;
							}
							l11: {
								try {
									reader.close();
									reader1.close();
									if (!equals) {
										break l7;
									}
									int normalizeMetaState = KeyEvent.normalizeMetaState(0);
									int i24 = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
									long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									int i25 = -(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
									Object[] os2 = new Object[1];
									decodeString((char) ((normalizeMetaState ^ 0xd7cd) + ((0xd7cd & normalizeMetaState) << 1)),
											((i24 | 0x80) << 1) - (i24 ^ 0x80), (i25 ^ 0x24) + ((i25 & 0x24) << 1), os2);
									String s2 = (String) os2[0];
									File file = new File(s2);
									if (!file.canRead()) {
										break l11;
									}
									java.io.Reader reader2 = new FileReader(file);
									BufferedReader reader3 = new BufferedReader(reader2);
									boolean equals1;
									try {
										String s3 = reader3.readLine();
										int i26 = -Color.alpha(0);
										int frameValue = getFrame.write();
										int i27 = i26 * -559;
										int i28 = (i27 ^ 0x158a204) + ((i27 & 0x158a204) << 1);
										int i29 = ~frameValue;
										int i30 = -(-(~(i29 & i26 | i29 ^ i26) * -560));
										int i31 = ((i28 | i30) << 1) - (i30 ^ i28);
										int i32 = 0xffff62bb | i26;
										int i33 = -(-(~(i32 & frameValue | i32 ^ frameValue) * -560));
										int i34 = ((i31 | i33) << 1) - (i33 ^ i31);
										int i35 = ~i26;
										int i36 = ~(i35 & 0x9d44 | i35 ^ 0x9d44);
										int i37 = ~frameValue;
										int i38 = ~(i37 & 0x9d44 | i37 ^ 0x9d44);
										int i39 = -(-((i36 & i38 | i36 ^ i38) * 560));
										char c1 = (char) ((i34 & i39) + (i39 | i34));
										double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
										int i40 = convertQuartSecToDecDegrees > 0.0 ? 1
												: convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
										int i41 = i40 * -1975;
										int i42 = ((i41 | 0x1eaa3) << 1) - (i41 ^ 0x1eaa3);
										int i43 = ~i40;
										int i44 = (~(i43 ^ 0x7f | i43 & 0x7f) | i) * 988;
										int i45 = ~i;
										int i46 = (i42 & i44) + (i44 | i42)
												- ~((~(i40 & i45 | i45 ^ i40) | ~(0xffffff80 | i40)) * -1976) - 1;
										int i47 = ~(i43 ^ 0x7f | i43 & 0x7f);
										int i48 = ~(0xffffff80 ^ i | ~0x7f & i);
										int i49 = i47 & i48 | i47 ^ i48;
										int i50 = ~(i9 ^ 0x7f | i9 & 0x7f);
										int i51 = -(-((i49 & i50 | i49 ^ i50) * 988));
										long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
										int i52 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
										Object[] os3 = new Object[1];
										decodeString(c1, ((i46 | i51) << 1) - (i51 ^ i46), i52, os3);
										equals1 = s3.equals((String) os3[0]);
									} finally {
										reader2.close();
										reader3.close();
									}
									if (!equals1) {
										break l7;
									}
								} catch (Exception e2) {
									e = e2;
									break l9;
								}
								int i24 = sequenceIndex + 121;
								int i25 = i24 % 128;
								sequenceStep = i25;
								if (i24 % 2 == 0) {
									int i26 = 49 / 0;
									if (s == null) {
										break l7;
									}
								} else if (s == null) {
									break l7;
								}
								i25 += 91;
								sequenceIndex = i25 % 128;
								int i26;
								Object[] os2;
								if (i25 % 2 != 0) {
									i26 = i & ~1 | i9 & 1;
									os2 = new Object[4];
									os2[1] = new int[0];
								} else {
									i26 = ~(i & 0x14) & (i | 0x14);
									os2 = new Object[4];
									os2[0] = new int[1];
								}
								int[] is = (int[]) (os2[1] = new int[1]);
								os2[3] = new int[1];
								((int[]) is)[0] = i;
								((int[]) os2[0])[0] = i26;
								os2[2] = s;
								int i27 = (int) android.os.Process.getElapsedCpuTime();
								int i28 = 1835703654 + ~(~i27 | 0xeecfeb73) * 433
										+ (~(0x113136ac | i27) | 0xc80b2b70) * -433
										+ (~(i27 | 0xc80b2b70) | 0x12220) * 433;
								int i29 = -(-(i28 * 561));
								int i30 = ~i;
								int i31 = (~0x22ef & i29) + (i29 | 0xffffdd10) + ~(i30 ^ 0x10 | i30 & 0x10) * -560;
								int i32 = ~i28;
								int i33 = ~(i | (i32 & 0x10 | i32 ^ 0x10)) * -560;
								int i34 = ~(~0x10 & i28 | 0xffffffef ^ i28);
								int i35 = ~(i30 | i28);
								int i36 = i1 + ((i31 ^ i33) + ((i33 & i31) << 1) - ~((i35 & i34 | i34 ^ i35) * 560) - 1);
								int i37 = i36 << 13;
								int i38 = ~i36 & i37 | ~i37 & i36;
								int i39 = i38 >>> 17;
								int i40 = (i38 | i39) & ~(i38 & i39);
								int i41 = i40 << 5;
								((int[]) os2[3])[0] = (i40 | i41) & ~(i40 & i41);
								int i42 = sequenceIndex + 13;
								sequenceStep = i42 % 128;
								if (i42 % 2 == 0) {
									throw null;
								}
								return os2;
							}
							int i24 = sequenceIndex + 93;
							sequenceStep = i24 % 128;
							int i25 = i24 % 2;
							break l7;
						}
						try {
							reader.close();
							reader1.close();
							throw e1;
						} catch (Exception e2) {
							e = e2;
						}
					}
					break l7;
				}
				int step = sequenceStep;
				int i11 = (step ^ 0x29) + ((step & 0x29) << 1);
				sequenceIndex = i11 % 128;
				int i12 = i11 % 2;
			}
			Object[] os2 = new Object[4];
			int[] is = (int[]) (os2[0] = new int[1]);
			int[] is1 = (int[]) (os2[1] = new int[1]);
			os2[3] = new int[1];
			((int[]) is1)[0] = i;
			((int[]) is)[0] = i;
			os2[2] = null;
			int i11 = (int) Runtime.getRuntime().maxMemory();
			int i12 = ~i11;
			int i13 = (~(0xd9076 | i12) | ~(0xd92ed1a6 | i11) | ~(i12 | 0x26d12e59)) * 959 - 1058591254
					+ (~(i11 | 0x26d12e59) | (~(i12 | 0xd92ed1a6) | ~(0xd9076 | i11))) * 959;
			int i14 = -(-(i13 * -97));
			int i15 = (i14 << 1) - i14;
			int i16 = ~i13;
			int i17 = ~(i16 | i9);
			int i18 = ~i16;
			int i19 = (i18 & i17 | i17 ^ i18) * 98;
			int i20 = ~i13;
			int i21 = ~(0xffffffff ^ i9 | i9);
			int i22 = (i15 & i19) + (i19 | i15) + (i21 & i20 | i20 ^ i21 | ~i) * -49;
			int i23 = -(-((~(i | i20) | ~i13) * 49));
			int i24 = (i22 & i23) + (i23 | i22);
			int i25 = (i1 ^ i24) + ((i1 & i24) << 1);
			int i26 = i25 << 13;
			int i27 = ~i25 & i26 | ~i26 & i25;
			int i28 = i27 >>> 17;
			int i29 = (i27 | i28) & ~(i27 & i28);
			int i30 = i29 << 5;
			((int[]) os2[3])[0] = (i29 | i30) & ~(i29 & i30);
			return os2;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds a string from the lookup table, starting from a value derived from the arguments.
	 */
	private static String decodeText(short s, short s1, byte b) {
		byte[] bs = lookupBytes;
		int i = s * 53 + 69;
		int i1 = 3 - s1 * 3;
		int i2 = b * 4;
		byte[] bs1 = new byte[i2 + 1];
		int i3;
		if (bs == null) {
			i = i2 + -i1;
			i3 = 0;
		} else {
			i3 = 0;
		}
		while (true) {
			bs1[i3] = (byte) i;
			if (i3 == i2) {
				return new String(bs1, 0);
			}
			i1++;
			byte b1 = bs[i1];
			i3++;
			i += -b1;
		}
	}

	/**
	 * Builds a string from the key table and stores it in {@code os[0]}.
	 */
	private static void decodeBytes(short s, short s1, short s2, Object[] os) {
		byte[] bs = keyBytes;
		int i = 3 - s1 * 3;
		int i1 = s * 4 + 4;
		int i2 = s2 * 4 + 114;
		byte[] bs1 = new byte[i1];
		int i3;
		if (bs == null) {
			i2 = i + -i2 - 5;
			i3 = 0;
		} else {
			i3 = 0;
		}
		while (true) {
			i++;
			int i4 = i3 + 1;
			bs1[i3] = (byte) i2;
			if (i4 == i1) {
				os[0] = new String(bs1, 0);
				return;
			}
			i2 = i2 + -bs[i] - 5;
			i3 = i4;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	interface ByteSequence {
		int length();

		byte byteAt(int index);
	}
}
