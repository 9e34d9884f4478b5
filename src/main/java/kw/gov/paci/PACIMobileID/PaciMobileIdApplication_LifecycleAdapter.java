package kw.gov.paci.PACIMobileID;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;
import support.CipherState;
import support.MethodCache;

/**
 * The adapter class for handling lifecycle events.
 */
public class PaciMobileIdApplication_LifecycleAdapter implements GeneratedAdapter {
  
  /**
   * Application instance that receives the forwarded callbacks; set once by the constructor.
   */
  final PaciMobileIdApplication mReceiver;

  PaciMobileIdApplication_LifecycleAdapter(PaciMobileIdApplication
      receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event
      event, boolean onAny, MethodCallsLogger logger) {
    // Records whether approveCall must gate the callbacks; it is false only when logger is null.
    boolean hasLogger = true;
    int i = 2 % 2;
    if (logger != null) {
      int i2 = counterA;
      int i3 = i2 + 37;
      counterB = i3 % 128;
      int i4 = i3 % 2;
      int i5 = i2 + 67;
      counterB = i5 % 128;
      int i6 = i5 % 2;
    } else {
      hasLogger = false;
    }
    // Calls made for ON_ANY observers are ignored; only the specific ON_STOP and ON_START events
    // are forwarded.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (hasLogger) {
        char[] chars = {};
        // window touch slop shifted right by 8 is 0 for any slop below 256, giving a seed of 1.
        int length = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] out = new Object[1];
        decryptString(chars, length, out);
        // The decoded name is interned and offered with call type 1; if the logger declines,
        // onAppBackgrounded is skipped.
        if (!logger.approveCall(((String) out[0]).intern(), 1)) {
          return;
        }
      }

      mReceiver.onAppBackgrounded();
      int i7 = counterA;
      int i8 = i7 + 37;
      counterB = i8 % 128;
      int i9 = i8 % 2;
    } else if (event == Lifecycle.Event.ON_START) {
      int i10 = counterA + 69;
      counterB = i10 % 128;
      if (i10 % 2 == 0) {
        int i11 = 6 / 0;
      }
      if (hasLogger) {
        char[] chars = {};
        // Color.rgb(0, 0, 0) is 0xFF000000 as an int, that is -16777216, so adding 16777217 gives
        // a seed of 1.
        int length = Color.rgb(0, 0, 0) + 16777217;
        Object[] out = new Object[1];
        decryptString(chars, length, out);
        if (!logger.approveCall(((String) out[0]).intern(), 1)) {
          return;
        }
      }

      mReceiver.onAppForegrounded();
    }
  }
  /**
   * Shared by both steps of decryptString: prepare receives it XORed with a fixed mask, and every
   * per-character call receives it unchanged.
   */
  private static long secretKey = -2430117846510277457L;
  private static final int keyLength = 250;
  private static final byte[] encodedKeyData = {};
  private static int stateIndexA = 0;
  private static int stateIndexB = 1;
  private static int counterA = 0;
  private static int counterB = 1;

  /**
   * Decodes the given encrypted characters and stores the result in out[0].
   */
  private static void decryptString(char[] $input, int $seed,
      Object[] out) {
    try {
      int i = 2 % 2;
      CipherState state = new CipherState();
      // The first four prepared characters serve as a repeating key for the rest and are left out
      // of the result.
      char[] $chars = CipherState.prepare(secretKey ^ 0x27f7690c7ba627dcL, $input, $seed);
      state.index = 4;
      // The loop relies on the second reflective call to move state.index forward, because nothing
      // else in the loop body changes it.
      while (state.index < $chars.length) {
        // These writes to stateIndexA have no effect on the decoded text.
        int i2 = stateIndexB + 29;
        stateIndexA = i2 % 128;
        int i3 = i2 % 2;
        state.offset = state.index - 4;
        int position = state.index;
        // Each character from index 4 on is XORed with key character index % 4; for example, index
        // 6 uses character 2.
        long value = $chars[state.index] ^ $chars[state.index % 4];
        long offset = state.offset;
        long key = secretKey;
        char decoded;
        try {
          Object[] args = {value, offset, key};
          // The decode method is cached under a fixed id, so the load with its computed arguments
          // runs only on a miss.
          Object obj = MethodCache.get(-2041294196);
          if (obj == null) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 936;
            int i5 = View.getDefaultSize(0, 0) + 28;
            char c = (char) (MotionEvent.axisFromString("") + 1);
            byte b = (byte) 0;
            byte b1 = (byte) b;
            obj = MethodCache.load(i4, i5, c, -515414338, false,
                decodeObfuscatedString(b, b1, (byte) b1),
                new Class[]{long.class, long.class, long.class});
          }
          // Invoked as a static method with (value, offset, key); the returned Character is
          // unboxed into decoded.
          decoded = (Character) ((Method) obj).invoke(null, args);
        } catch (Throwable th) {
          // Reflection wraps errors thrown by the target, so the cause is rethrown to surface the
          // original error.
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        $chars[position] = decoded;
        try {
          // The same CipherState is passed as both arguments.
          Object[] args = {state, state};
          Object obj = MethodCache.get(736439531);
          if (obj == null) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i4 = 462 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i5 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18;
            char c = (char) (android.os.Process.getGidForName("") + 43287);
            byte b = (byte) 0;
            byte b1 = (byte) b;
            obj = MethodCache.load(i4, i5, c, 1291196633, false,
                decodeObfuscatedString(b, b1, (byte) (b1 + 1)),
                new Class[]{Object.class, Object.class});
          }
          ((Method) obj).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        int i6 = stateIndexB + 109;
        stateIndexA = i6 % 128;
        int i7 = i6 % 2;
      }
      // Skips the four key characters, so a prepared array of length n yields n - 4 characters.
      out[0] = new String($chars, 4, $chars.length - 4);
    } catch (Throwable th) {
      // rethrow lets checked throwables escape without a throws clause on this method.
      throw rethrow(th);
    }
  }

  /**
   * Builds a short name from encodedKeyData for a reflective lookup.
   */
  private static String decodeObfuscatedString(int $keyOffset,
      short $keyIncrement, byte $dataOffset) {
    // Index into data, which starts at 3 for a zero $keyOffset and is pre-incremented before each
    // read.
    int i = 3 - ($keyOffset * 2);
    int i2 = $keyIncrement * 3;
    int i3 = ($dataOffset * 4) + 102;
    byte[] data = encodedKeyData;
    // With $keyIncrement 0, both calls in this class get i2 = 0, a one-byte result, and a return
    // after the first store, before data is read.
    byte[] result = new byte[i2 + 1];
    int i4 = -1;
    if (data == null) {
      i3 = i + -i2;
    }
    while (true) {
      i4++;
      result[i4] = (byte) i3;
      i++;
      if (i4 == i2) {
        // The hibyte constructor sets each char's high byte to 0, so each byte becomes one char.
        return new String(result, 0);
      }
      i3 += -data[i];
    }
  }

  /**
   * Throws any throwable without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable passes through unchanged; the RuntimeException
    // return type lets callers write throw rethrow(th).
    throw (T) thrown;
  }
}
