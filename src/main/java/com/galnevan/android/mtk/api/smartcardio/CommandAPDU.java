package com.galnevan.android.mtk.api.smartcardio;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import internal.IndexHolder;
import support.MethodResolver;

/**
 * A class representing a command APDU as a sequence of bytes.
 * An APDU consists of a four bytes header and an (optional) body.
 */
public final class CommandAPDU implements Serializable {

  private static final long serialVersionUID = -4828626900774651997L;
  private static final byte[] EMPTY_BYTES = {};
  private static final int keyMask;
  private static int counterA;
  private static int counterB;
  private static int stateIndex;
  private static int stateStep;
  private static char[] decodeChars;
  private static long decodeKey;
  private byte[] apdu;
  private int cla;
  private int ins;
  private int p1;
  private int p2;
  private int Lc;
  private int dataOffset;
  private int Le;

  static {
    keyMask = 163;
    counterA = 0;
    counterB = 1;
    stateIndex = 0;
    stateStep = 1;
    decodeChars = new char[] { '\uca31' };
    decodeKey = -5933764498190402290L;
  }

  /**
   * Decodes {@code length} characters of {@code decodeChars} starting at {@code offset}
   * through reflectively resolved helpers and stores the resulting string in {@code result[0]}.
   */
  private static void decodeString(int offset, int length, char decodeIdx, Object[] result) {
    try {
      IndexHolder indexHolder = new IndexHolder();
      long[] xorResult = new long[length];
      indexHolder.index = 0;

      while (indexHolder.index < length) {
        int index = indexHolder.index;
        char charPos = decodeChars[offset + index];

        long charVal;
        try {
          Object[] lgArgs = { (int) charPos };
          Object lgMethod = MethodResolver.lookup(648081927);
          if (lgMethod == null) {
            int v8 = Color.green(0) + 414;
            int v10 = View.getDefaultSize(0, 0) + 17;
            char v12 = (char) TextUtils.indexOf("", "", 0, 0);
            byte v13 = (byte) 0;
            byte v14 = (byte) (v13 + 1);
            lgMethod = MethodResolver.resolve(v8, v10, v12, 1102300725, false,
                decodeName(v13, v14, (byte) (v14 - 1)), new Class[] { int.class });
          }
          charVal = (Long) ((Method) lgMethod).invoke(null, lgArgs);
        } catch (Throwable t) {
          Throwable e = t.getCause();
          if (e != null) throw e;
          throw t;
        }

        long indexVal = index;
        long decodeKeyHigh = decodeKey;
        long temp;
        try {
          Object[] bArgs = new Object[4];
          bArgs[3] = (int) decodeIdx;
          bArgs[2] = decodeKeyHigh;
          bArgs[1] = indexVal;
          bArgs[0] = charVal;
          Object bMethod = MethodResolver.lookup(16836517);
          if (bMethod == null) {
            float v7 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long v8 = ViewConfiguration.getGlobalActionKeyTimeout();
            bMethod = MethodResolver.resolve((v7 > 0.0F ? 1 : (v7 == 0.0F ? 0 : -1)) + 173,
                18 - (v8 < 0L ? -1 : (v8 == 0L ? 0 : 1)),
                (char) (12818 - Color.argb(0, 0, 0, 0)), 1712575383, false, "",
                new Class[] { long.class, long.class, long.class, int.class });
          }
          temp = (Long) ((Method) bMethod).invoke(null, bArgs);
        } catch (Throwable t) {
          Throwable e = t.getCause();
          if (e != null) throw e;
          throw t;
        }
        xorResult[index] = temp;

        try {
          Object[] helperArgs = { indexHolder, indexHolder };
          Object helperMethod = MethodResolver.lookup(-277636701);
          if (helperMethod == null) {
            int v7 = 264 - View.getDefaultSize(0, 0);
            int v9 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14;
            char v11 = (char) View.getDefaultSize(0, 0);
            byte v13 = (byte) 0;
            byte v14 = (byte) v13;
            helperMethod = MethodResolver.resolve(v7, v9, v11, -2006930031, false,
                decodeName(v13, v14, (byte) v14), new Class[] { Object.class, Object.class });
          }
          ((Method) helperMethod).invoke(null, helperArgs);
        } catch (Throwable t) {
          Throwable e = t.getCause();
          if (e != null) throw e;
          throw t;
        }
        counterB = (counterA + 95) % 128;
      }

      char[] resultChars = new char[length];
      indexHolder.index = 0;

      while (indexHolder.index < length) {
        counterB = (counterA + 81) % 128;
        resultChars[indexHolder.index] = (char) xorResult[indexHolder.index];

        try {
          Object[] helperArgs = { indexHolder, indexHolder };
          Object helperMethod = MethodResolver.lookup(-277636701);
          if (helperMethod == null) {
            int v7 = (ViewConfiguration.getLongPressTimeout() >> 16) + 264;
            long v8 = ViewConfiguration.getGlobalActionKeyTimeout();
            int v9 = 15 - (v8 < 0L ? -1 : (v8 == 0L ? 0 : 1));
            char v11 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            byte v13 = (byte) 0;
            byte v14 = (byte) v13;
            helperMethod = MethodResolver.resolve(v7, v9, v11, -2006930031, false,
                decodeName(v13, v14, (byte) v14), new Class[] { Object.class, Object.class });
          }
          ((Method) helperMethod).invoke(null, helperArgs);
        } catch (Throwable t) {
          Throwable e = t.getCause();
          if (e != null) throw e;
          throw t;
        }
      }
      result[0] = new String(resultChars);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Return a string representation of this APDU.
   *
   * @return a string representation of this APDU.
   */
  @Override
  public final String toString() {
    if (apdu == null) {
      stateStep = (stateIndex + 37) % 128;
      return "";
    }

    String hexString = new String();
    for (int i = 0; i < apdu.length; i++) {
      StringBuilder sb = new StringBuilder(String.valueOf(hexString))
          .append(String.format("", Byte.valueOf(apdu[i])));
      int v2 = Color.alpha(0);
      int v3 = 1 - (android.os.Process.myPid() >> 22);
      char v4 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 48738);
      Object[] joiningString = new Object[1];
      decodeString(v2, v3, v4, joiningString);
      hexString = sb.append(((String) joiningString[0]).intern()).toString();
    }

    int step = stateStep;
    stateIndex = (step + 49) % 128;
    int next = step + 89;
    stateIndex = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return hexString;
  }

  /**
   * Return the hash code of this object.
   *
   * @return the hash code of this object.
   */
  @Override
  public final int hashCode() {
    stateStep = (stateIndex + 97) % 128;
    int hash = Arrays.hashCode(apdu);
    stateIndex = (stateStep + 19) % 128;
    return hash;
  }

  /**
   * A convenience accessor for the P2 parameter of the command.
   *
   * @return The P2 parameter of the command.
   */
  public final int getP2() {
    int next = stateStep + 69;
    int index = stateIndex = next % 128;
    int p2 = this.p2;
    int after = index + 69;
    stateStep = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return p2;
  }

  /**
   * A convenience accessor for the P1 parameter of the command.
   *
   * @return The P1 parameter of the command.
   */
  public final int getP1() {
    int next = stateStep + 45;
    stateIndex = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return p1;
  }

  /**
   * A convenience accessor for the number of expected bytes in the response.
   *
   * @return The number of expected bytes in the response.
   */
  public final int getNe() {
    int step = stateStep;
    stateIndex = (step + 43) % 128;
    int ne = Le;
    stateIndex = (step + 33) % 128;
    return ne;
  }

  /**
   * A convenience accessor for the command size, i.e. the number of bytes of the data.
   *
   * @return The command size, i.e. the number of bytes of the data.
   */
  public final int getNc() {
    int next = stateStep + 33;
    int index = next % 128;
    stateIndex = index;
    if (next % 2 != 0) {
      throw null;
    }
    int nc = Lc;
    index += 45;
    stateStep = index % 128;
    return nc;
  }

  /**
   * A convenience accessor for the INS parameter of the command.
   *
   * @return The INS parameter of the command.
   */
  public final int getINS() {
    int step = stateStep;
    int next = step + 109;
    stateIndex = next % 128;
    int ins;
    if (next % 2 != 0) {
      ins = this.ins;
      int trap = 0 / 0;
    } else {
      ins = this.ins;
    }
    step += 67;
    stateIndex = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return ins;
  }

  /**
   * A convenience accessor for the body of the command, i.e. the data bytes.
   *
   * @return The body of the command, or null if there are no data bytes.
   */
  public final byte[] getData() {
    int step = stateStep;
    stateIndex = (step + 11) % 128;
    int length = Lc;
    if (length == 0) {
      step += 49;
      stateIndex = step % 128;
      return null;
    }
    byte[] data = new byte[length];
    System.arraycopy(apdu, dataOffset, data, 0, length);
    stateIndex = (stateStep + 77) % 128;
    return data;
  }

  /**
   * A convenience accessor for the CLA byte of the command.
   *
   * @return The CLA byte of the command.
   */
  public final int getCLA() {
    int index = stateIndex;
    stateStep = (index + 99) % 128;
    int cla = this.cla;
    int next = index + 113;
    stateStep = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return cla;
  }

  /**
   * Return a copy of the byte array of this APDU.
   *
   * @return a copy of the byte array of this APDU.
   */
  public final byte[] getBytes() {
    stateIndex = (stateStep + 69) % 128;
    byte[] bytes = apdu.clone();
    int next = stateIndex + 59;
    stateStep = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return bytes;
  }

  /**
   * Return true if that object holds the same APDU bytes as this one.
   *
   * @param that the object to compare with
   * @return true if this object equals that object and false otherwise.
   */
  @Override
  public final boolean equals(Object that) {
    int next = stateIndex + 41;
    stateStep = next % 128;
    if (next % 2 == 0) {
      throw null;
    }

    if (this == that) return true;
    if (!(that instanceof CommandAPDU)) return false;

    boolean equal = Arrays.equals(((CommandAPDU) that).getBytes(), apdu);
    stateIndex = (stateStep + 15) % 128;
    return equal;
  }

  private void parseAPDU() {
    int index = stateIndex;
    int next = index + 21;
    int step = next % 128;
    stateStep = step;
    byte[] apdu = this.apdu;
    if (apdu.length < 4) throw new IllegalArgumentException(
    "An APDU is at least 4 bytes long");

    cla = apdu[0];
    ins = apdu[1];
    p1 = apdu[2];
    p2 = apdu[3];

    if (apdu.length == 4) {
      Lc = 0;
      Le = 0;
      return;
    }

    byte c5 = apdu[4];
    int p3 = c5 & 0xFF;
    if (apdu.length == 5) {
      if (p3 == 0) {
        index += 117;
        stateStep = index % 128;
        Le = 256;
        return;
      }
      Le = p3;
      int after = step + 5;
      stateIndex = after % 128;
      if (after % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return;
    }

    if (p3 != 0) {
      index += 97;
      int step2 = index % 128;
      stateStep = step2;
      int shortLength;
      if (index % 2 == 0) {
        shortLength = p3 << 5;
        if (apdu.length == shortLength) {
          Lc = p3;
          dataOffset = 5;
          return;
        }
      } else {
        shortLength = p3 + 5;
        if (apdu.length == shortLength) {
          Lc = p3;
          dataOffset = 5;
          return;
        }
      }
      if (apdu.length != shortLength + 1) {
        throw new IllegalArgumentException("Incomplete/Invalid APDU. " +
            "p3 = " + p3 +
            " apdu length = " + this.apdu.length);
      }
      Lc = p3;
      dataOffset = 5;
      int le = apdu[apdu.length - 1] & 0xFF;
      if (le == 0) {
        step2 += 63;
        stateIndex = step2 % 128;
        Le = 256;
        return;
      }
      Le = le;
      return;
    }

    if (apdu.length < 7) throw new IllegalArgumentException(
    "Incomplete/Invalid APDU. " +
    "p3 = " + p3 +
    " apdu length = " + this.apdu.length);

    if (apdu.length == 7) {
      index += 101;
      stateStep = index % 128;
      if (c5 != 0) throw new IllegalArgumentException(
        "Incomplete/Invalid APDU. C5 = " + this.apdu[4] + " apdu length = " +
        this.apdu.length);
      int LE = ((apdu[5] & 0xFF) << 8) |
          (apdu[6] & 0xFF);
      if (LE == 0) {
        Le = 65536;
        return;
      }
      Le = LE;
      return;
    }

    if (c5 != 0) throw new IllegalArgumentException(
        "Incomplete/Invalid APDU. C5 = " + this.apdu[4] + " apdu length = " +
         this.apdu.length);
    int Lc =
        ((apdu[5] & 0xFF) << 8) |
        (apdu[6] & 0xFF);

    if (Lc == 0) {
      throw new IllegalArgumentException("Incomplete/Invalid APDU. " +
          "Lc = 0 apdu length = " +
          this.apdu.length);
    }
    if (apdu.length == 7 + Lc) {
      dataOffset = 7;
      this.Lc = Lc;
      return;
    }
    if (apdu.length != 9 + Lc) {
      throw new IllegalArgumentException("Invalid APDU");
    }
    dataOffset = 7;
    this.Lc = Lc;
    int Le =
        ((apdu[apdu.length - 2] & 0xFF) << 8) |
        (apdu[apdu.length - 1] & 0xFF);
    if (Le == 0) {
      step += 119;
      stateIndex = step % 128;
      this.Le = 65536;
      if (step % 2 != 0) {
        int trap = 64 / 0;
      }
      return;
    }
    this.Le = Le;
  }

  private static int getDataLength(byte[] data) {
    int next = stateStep + 53;
    int index = next % 128;
    stateIndex = index;
    if (data == null) return 0;
    int length = data.length;
    index += 103;
    stateStep = index % 128;
    return length;
  }

  /**
   * Construct a command APDU from a chunk of a byte array.
   *
   * @param  apdu   the byte array containing the command APDU
   * @param  apduOffset the offset in the byte array of the APDU
   * @param  apduLength the length of the APDU in the array
   * @throws IllegalArgumentException if apdu does not contain a valid command APDU
   */
  public CommandAPDU(byte[] apdu, int apduOffset, int apduLength) {
    this.apdu = new byte[0];
    System.arraycopy(apdu, apduOffset, this.apdu = new byte[apduLength], 0, apduLength);
    parseAPDU();
  }

  /**
   * Construct a command APDU from a byte array. The array is used as is, not copied.
   *
   * @param  apdu   the byte array containing the command APDU
   * @throws IllegalArgumentException if apdu does not contain a valid command APDU
   */
  public CommandAPDU(byte[] apdu) {
    this.apdu = apdu;
    parseAPDU();
  }

  /**
   * Construct a command APDU from the remaining bytes of the buffer.
   *
   * @param  apduBuffer a ByteBuffer whose contents is a command APDU
   */
  public CommandAPDU(ByteBuffer apduBuffer) {
    apdu = new byte[0];
    apdu = new byte[apduBuffer.remaining()];
    System.arraycopy(apduBuffer.array(), apduBuffer.position(),
                     apdu, 0, apduBuffer.remaining());
    parseAPDU();
  }

  /**
   * Create a command APDU from the four header parameters CLA, INS, P1, and P2,
   * some data bytes, and an expected length Le.
   *
   * @param cla the CLA byte
   * @param ins the INS byte
   * @param p1 the P1 byte
   * @param p2 the P2 byte
   * @param dataBytes the data bytes
   * @param dataOffset the offset of the data bytes
   * @param dataLength the number of data bytes
   * @param ne the expected length Le
   */
  public CommandAPDU(int cla, int ins, int p1, int p2, byte[] dataBytes, int dataOffset, int dataLength, int ne) {
    this.apdu = new byte[0];
    if (ne != 0 && (ne == 0 || dataLength != 0)) {
      this.apdu = new byte[dataLength + 6];
    } else {
      this.apdu = new byte[dataLength + (ne == 0 && dataLength == 0 ? 4 : 5)];
    }

    this.apdu[0] = (byte) cla;
    this.apdu[1] = (byte) ins;
    this.apdu[2] = (byte) p1;
    this.apdu[3] = (byte) p2;

    if (dataLength != 0) {
      int next = stateIndex + 101;
      stateStep = next % 128;
      if (next % 2 == 0) {
        throw null;
      }

      if (dataBytes == null) throw new IllegalArgumentException(
      "data cannot be null if dataLength is non-zero");
    }

    if (dataLength != 0 && ne == 0) {
      stateStep = (stateIndex + 35) % 128;
      this.apdu[4] = (byte) dataLength;
      System.arraycopy(dataBytes, dataOffset, this.apdu, 5, dataLength);
    } else if (dataLength == 0 && ne != 0) {
      this.apdu[4] = (byte) ne;
    } else if (dataLength != 0 && ne != 0) {
      this.apdu[4] = (byte) dataLength;
      System.arraycopy(dataBytes, dataOffset, this.apdu, 5, dataLength);
      this.apdu[this.apdu.length - 1] = (byte) ne;
      stateStep = (stateIndex + 45) % 128;
    }

    parseAPDU();
  }

  /**
   * Create a command APDU from the four header parameters CLA, INS, P1, and P2,
   * and some data bytes.
   *
   * @param cla the CLA byte
   * @param ins the INS byte
   * @param p1 the P1 byte
   * @param p2 the P2 byte
   * @param dataBytes the data bytes
   * @param dataOffset the offset of the data bytes
   * @param dataLength the number of data bytes
   */
  public CommandAPDU(int cla, int ins, int p1, int p2, byte[] dataBytes, int dataOffset, int dataLength) {
    this(cla, ins, p1, p2, dataBytes, dataOffset, dataLength, 0);
  }

  /**
   * Create a command APDU from the four header parameters CLA, INS, P1, and P2,
   * the data bytes, and an expected length Le.
   *
   * @param cla the CLA byte
   * @param ins the INS byte
   * @param p1 the P1 byte
   * @param p2 the P2 byte
   * @param dataBytes the data bytes
   * @param ne the expected length Le
   */
  public CommandAPDU(int cla, int ins, int p1, int p2, byte[] dataBytes, int ne) {
    this(cla, ins, p1, p2, dataBytes, 0, getDataLength(dataBytes), ne);
  }

  /**
   * Create a command APDU from the four header parameters CLA, INS, P1, and P2,
   * and (optionally) the data bytes.
   *
   * @param cla the CLA byte
   * @param ins the INS byte
   * @param p1 the P1 byte
   * @param p2 the P2 byte
   * @param dataBytes the data bytes
   */
  public CommandAPDU(int cla, int ins, int p1, int p2, byte[] dataBytes) {
    this(cla, ins, p1, p2, dataBytes, 0, getDataLength(dataBytes), 0);
  }

  /**
   * Create a command APDU from the four header parameters CLA, INS, P1, and P2
   * with no data bytes, and an expected length Le.
   *
   * @param cla the CLA byte
   * @param ins the INS byte
   * @param p1 the P1 byte
   * @param p2 the P2 byte
   * @param ne the expected length Le
   */
  public CommandAPDU(int cla, int ins, int p1, int p2, int ne) {
    this(cla, ins, p1, p2, null, 0, 0, ne);
  }

  /**
   * Create a command APDU with the four header parameters CLA, INS, P1, and P2
   * and no data bytes.
   *
   * @param cla the CLA byte
   * @param ins the INS byte
   * @param p1 the P1 byte
   * @param p2 the P2 byte
   */
  public CommandAPDU(int cla, int ins, int p1, int p2) {
    this(cla, ins, p1, p2, null, 0, 0, 0);
  }

  private static String decodeName(byte v0, short v1, short v2) {
    int length = 1 - v0 * 2;
    byte[] v3 = EMPTY_BYTES;
    int v8 = v1 * 53 + 69;
    int v5 = v2 * 3 + 4;
    byte[] v6 = new byte[length];
    int v7;
    if (v3 == null) {
      int v9 = v5;
      v5++;
      v8 = -v8 + v9;
      v7 = 0;
    } else {
      v7 = 0;
    }
    while (true) {
      int nextIndex = v7 + 1;
      v6[v7] = (byte) v8;
      if (nextIndex == length) {
        return new String(v6, 0);
      }
      byte v4 = v3[v5];
      v5++;
      v8 = -v4 + v8;
      v7 = nextIndex;
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
