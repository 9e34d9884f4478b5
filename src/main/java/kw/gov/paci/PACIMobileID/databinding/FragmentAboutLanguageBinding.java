/*
 * Binds the views of the fragment_about_language layout: inflate produces the view tree and hands
 * it to bind, which looks up five child views by id and wraps them, with the root, in a new
 * instance. If a lookup returns null, bind throws a NullPointerException whose message is text
 * from decodeText followed by the resource name of the missing id. decodeText builds that text
 * from the static key fields and encoded arrays, with help from methods that ReflectionCache
 * supplies and whose names fact builds. Two pairs of static counters, updated modulo 128 on each
 * call, choose between branches in bind and decodeText.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import common.AppButton;
import common.AppImageView;
import common.DecodeState;
import support.ReflectionCache;
import common.RootLayout;
import common.ViewFinder;
import kw.gov.paci.PACIMobileID.R;

/**
 * Instances are created only by bind through the private constructor, so every public field refers
 * to a view that bind found.
 */
public final class FragmentAboutLanguageBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final AppButton languageBtn;

  @NonNull
  public final AppImageView splashIcon;

  @NonNull
  public final AppImageView splashLogo;

  @NonNull
  public final AppButton startBtn;

  @NonNull
  public final AppButton verifyBtn;

  private FragmentAboutLanguageBinding(@NonNull RootLayout rootView, @NonNull AppButton languageBtn,
      @NonNull AppImageView splashIcon, @NonNull AppImageView splashLogo, @NonNull AppButton startBtn,
      @NonNull AppButton verifyBtn) {
    this.rootView = rootView;
    this.languageBtn = languageBtn;
    this.splashIcon = splashIcon;
    this.splashLogo = splashLogo;
    this.startBtn = startBtn;
    this.verifyBtn = verifyBtn;
  }

  @NonNull
  public final RootLayout getRoot() {
    int zero = 2 % 2;
    int counter = callCounter;
    int step = counter + 35;
    callFlag = step % 128;
    int parity = step % 2;
    RootLayout root = this.rootView;
    int nextStep = counter + 7;
    callFlag = nextStep % 128;
    int nextParity = nextStep % 2;
    return root;
  }

  @NonNull
  public static FragmentAboutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int zero = 2 % 2;
    int step = callCounter + 115;
    callFlag = step % 128;
    int parity = step % 2;
    // The layout is inflated with attachment off, so attaching is done only by the explicit
    // addView below and bind receives the same root either way. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_about_language, parent, false);
    if (attachToParent) {
      int attachStep = callCounter + 123;
      callFlag = attachStep % 128;
      int attachParity = attachStep % 2;
      parent.addView(root);
      int doneStep = callCounter + 123;
      callFlag = doneStep % 128;
      int doneParity = doneStep % 2;
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutLanguageBinding bind(@NonNull View rootView) {
    int zero = 2 % 2;
    // bind sets callCounter to (callFlag + 39) % 128. With the initial callFlag of 1, step is 40
    // and parity is 0, so the first call goes to the normal lookup at the next statement.
    int step = callFlag + 39;
    callCounter = step % 128;
    int parity = step % 2;
    // id always holds the id of the lookup in progress, so when the nested checks fall through, it
    // names the first view that was not found.
    int id = R.id.language_btn;
    if (parity != 0) {
      AppButton languageBtn = (AppButton) ViewFinder.findChildViewById(rootView, R.id.language_btn);
      ((Object) null).hashCode();
      throw null;
    }
    // Lookups run in layout order: language_btn, splash_icon, splash_logo, start_btn, then
    // verify_btn. Each runs only when the one before it found a view.
    AppButton languageBtn = (AppButton) ViewFinder.findChildViewById(rootView, R.id.language_btn);
    if (languageBtn != null) {
      id = R.id.splash_icon;
      AppImageView splashIcon = (AppImageView) ViewFinder.findChildViewById(rootView, R.id.splash_icon);
      if (splashIcon != null) {
        id = R.id.splash_logo;
        AppImageView splashLogo = (AppImageView) ViewFinder.findChildViewById(rootView, R.id.splash_logo);
        if (splashLogo != null) {
          int logoStep = callCounter + 13;
          callFlag = logoStep % 128;
          int logoParity = logoStep % 2;
          id = R.id.start_btn;
          AppButton startBtn = (AppButton) ViewFinder.findChildViewById(rootView, R.id.start_btn);
          if (startBtn != null) {
            int startStep = callCounter + 109;
            callFlag = startStep % 128;
            // Leaving this labeled block means verify_btn was missing. Returning from inside it is
            // the only way bind succeeds.
            missingId: {
              AppButton verifyBtn;
              if (startStep % 2 == 0) {
                verifyBtn = (AppButton) ViewFinder.findChildViewById(rootView, R.id.verify_btn);
                int trap = 52 / 0;
                if (verifyBtn == null) {
                  break missingId;
                }
              } else {
                verifyBtn = (AppButton) ViewFinder.findChildViewById(rootView, R.id.verify_btn);
                if (verifyBtn == null) {
                  break missingId;
                }
              }

              // The cast requires the layout root to be a RootLayout, otherwise it throws
              // ClassCastException before any binding is returned.
              RootLayout root = (RootLayout) rootView;
              FragmentAboutLanguageBinding binding = new FragmentAboutLanguageBinding(root, languageBtn,
                  splashIcon, splashLogo, startBtn, verifyBtn);
              int doneStep = callFlag + 69;
              callCounter = doneStep % 128;
              int doneParity = doneStep % 2;
              return binding;
            }
            // id still held start_btn while verify_btn was being looked up, so it is updated here
            // before the error message is built.
            id = R.id.verify_btn;
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is added to
    // the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    short k = (short) (TextUtils.lastIndexOf("", '0') + 1);
    // These values are the keys decodeText uses: k and kb are mixed into each character, key1 goes
    // to the string-building method, keyA to the length method and keyBa to the position and start
    // calculations.
    int key1 = 1671876716 - (ViewConfiguration.getTouchSlop() >> 8);
    int keyA = -28 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    byte kb = (byte) (92 - (ViewConfiguration.getEdgeSlop() >> 16));
    int keyBa = 652752493 - TextUtils.indexOf("", "");
    Object[] out = new Object[1];
    decodeText(k, key1, keyA, kb, keyBa, out);
    // decodeText must leave a String in out[0], otherwise the cast throws ClassCastException
    // instead of the intended NullPointerException.
    throw new NullPointerException(((String) out[0]).intern().concat(missingId));
  }

  // Decodes an encoded message; the result is stored in out[0].
  private static void decodeText(short k, int key1, int keyA, byte kb, int keyBa, Object[] out) {
    // Every Throwable raised inside, including checked ones from reflection, reaches the outer
    // catch and leaves through rethrow, so the method needs no throws clause.
    try {
      int zero = 2 % 2;
      DecodeState decoder = new DecodeState();
      StringBuilder sb = new StringBuilder();
      int lengthKeyValue = lengthKey;
      Throwable failure;
      // Breaking out of this block jumps past the normal return to the code after it, which throws
      // the cause of failure when there is one.
      failed: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthKeyValue;
          args[0] = keyA;
          // The helper routine is resolved reflectively on first use and cached.
          Object method = ReflectionCache.lookup(416509541);
          // On a cache miss the method is resolved from computed arguments and a name produced by
          // fact, with parameter types (int, int).
          if (method == null) {
            int offset = 414 - Drawable.resolveOpacity(0, 0);
            int size = 17 - TextUtils.getCapsMode("", 0, 0);
            char tag = (char) Color.green(0);
            byte nameStart = (byte) 0;
            byte nameShift = (byte) (nameStart - 1);
            method = ReflectionCache.resolve(offset, size, tag, 2143312471, false,
                fact(nameStart, nameShift, (byte) (nameShift + 1)), new Class[]{int.class, int.class});
          }
          // The returned value is the text length. A value of -1 sets hasBytes, and the length is
          // then worked out from the encoded data.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break failed;
        }
        int hasBytes;
        if (length == -1) {
          int step = decodeCounter + 7;
          decodeFlag = step % 128;
          int parity = step % 2;
          hasBytes = 1;
        } else {
          hasBytes = 0;
        }
        if (hasBytes != 0) {
          int step = decodeCounter + 11;
          decodeFlag = step % 128;
          if (step % 2 == 0) {
            throw null;
          }
          // Each byte of encodedBytes is passed through a second resolved method, (int) to Byte,
          // and the results go into a new array.
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int count = bytes.length;
            byte[] decoded = new byte[count];
            int index = 0;
            while (index < count) {
              int loopStep = decodeCounter + 87;
              decodeFlag = loopStep % 128;
              if (loopStep % 2 == 0) {
                byte value = bytes[index];
                byte result;
                try {
                  Object[] args = {(int) value};
                  Object method = ReflectionCache.lookup(-1728872);
                  if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1370;
                    int size = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18;
                    char tag = (char) View.resolveSizeAndState(0, 0, 0);
                    byte nameStart = (byte) sourceBytes.length;
                    byte nameShift = (byte) (nameStart - 5);
                    method = ReflectionCache.resolve(offset, size, tag, -1728664918, false,
                        fact(nameStart, nameShift, (byte) (nameShift + 1)), new Class[]{int.class});
                  }
                  result = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break failed;
                }
                decoded[index] = result;
                continue;
              }
              byte value = bytes[index];
              byte result;
              try {
                Object[] args = {(int) value};
                Object method = ReflectionCache.lookup(-1728872);
                if (method == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1371;
                  int size = 18 - KeyEvent.keyCodeFromString("");
                  char tag = (char) KeyEvent.normalizeMetaState(0);
                  byte nameStart = (byte) sourceBytes.length;
                  byte nameShift = (byte) (nameStart - 5);
                  method = ReflectionCache.resolve(offset, size, tag, -1728664918, false,
                      fact(nameStart, nameShift, (byte) (nameShift + 1)), new Class[]{int.class});
                }
                result = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Reflective invoke wraps exceptions in InvocationTargetException, so the cause is
                // thrown when present to let the real exception reach the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              decoded[index] = result;
              index++;
            }
            bytes = decoded;
          }
          if (bytes != null) {
            byte[] source = encodedBytes;
            int offsetKeyValue = offsetKey;
            int position;
            try {
              Object[] args = new Object[2];
              args[1] = offsetKeyValue;
              args[0] = keyBa;
              Object method = ReflectionCache.lookup(416509541);
              if (method == null) {
                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 414;
                int size = 17 - View.resolveSizeAndState(0, 0, 0);
                char tag = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                byte nameStart = (byte) 0;
                byte nameShift = (byte) (nameStart - 1);
                method = ReflectionCache.resolve(offset, size, tag, 2143312471, false,
                    fact(nameStart, nameShift, (byte) (nameShift + 1)), new Class[]{int.class, int.class});
              }
              // The same two-int method as for the length turns keyBa and offsetKey into an index
              // into encodedBytes.
              position = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            // A long XOR followed by an int cast keeps the low 32 bits, and the byte cast keeps
            // only the low 8. The length therefore lies in -128 to 127 before being widened.
            length = (byte) ((byte) (int) (source[position] ^ 0x230a1134104412b7L)
                + (int) (lengthKey ^ 0x230a1134104412b7L));
          } else {
            // Without encoded bytes, the length comes from shortData at index keyBa plus the
            // unmasked offsetKey, truncated to a short.
            length = (short) ((short) (int) (shortData[keyBa
                + (int) (offsetKey ^ 0x230a1134104412b7L)]
                ^ 0x230a1134104412b7L) + (int) (lengthKey ^ 0x230a1134104412b7L));
          }
        }
        // A length of zero or less skips all building, and out[0] then gets sb unchanged, which is
        // empty.
        if (length > 0) {
          int flag = decodeFlag;
          int step = flag + 29;
          decodeCounter = step % 128;
          int start;
          int extra;
          startComputed: {
            // The parity of the step picks one of two start formulas. extra adds 1 to the start
            // only when hasBytes is set.
            if (step % 2 != 0) {
              start = keyBa / length >> 5
                  >> (int) (offsetKey / 2524849456403452599L);
              if (hasBytes == 0) {
                extra = 0;
                break startComputed;
              }
            } else {
              start = keyBa + length - 2
                  + (int) (offsetKey ^ 0x230a1134104412b7L);
              if (hasBytes == 0) {
                extra = 0;
                break startComputed;
              }
            }
            flag += 37;
            decodeCounter = flag % 128;
            int parity = flag % 2;
            extra = 1;
          }
          // position is where reading begins. The character loop reads from it and then decrements
          // it, so the text is read backwards through the array.
          decoder.position = start + extra;
          int seed = seedKey;
          Object built;
          try {
            Object[] args = new Object[4];
            args[3] = sb;
            args[2] = seed;
            args[1] = key1;
            args[0] = decoder;
            // The third resolved method takes the decoder, seedKey, key1 and sb. Its result is
            // cast to StringBuilder and receives decoder.current, so it must return a
            // StringBuilder.
            Object method = ReflectionCache.lookup(1131309483);
            if (method == null) {
              long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
              int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1572;
              int size = 35 - (ViewConfiguration.getFadingEdgeLength() >> 16);
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              char tag = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
              byte nameStart = (byte) 3;
              byte nameShift = (byte) (nameStart - 4);
              method = ReflectionCache.resolve(offset, size, tag, 612195737, false,
                  fact(nameStart, nameShift, (byte) (nameShift + 1)),
                  new Class[]{Object.class, int.class, int.class, Object.class});
            }
            built = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          ((StringBuilder) built).append(decoder.current);
          // Saving current as previous starts the chain, because each later character is computed
          // from the one before it.
          decoder.previous = decoder.current;
          byte[] bytes = encodedBytes;
          if (bytes != null) {
            int copyStep = decodeFlag + 31;
            int counter = copyStep % 128;
            decodeCounter = counter;
            int count;
            byte[] decoded;
            int index;
            // On an odd step the copy starts at index 1, leaving decoded[0] at its default of
            // zero. On an even step every byte is copied.
            if (copyStep % 2 != 0) {
              count = bytes.length;
              decoded = new byte[count];
              index = 1;
            } else {
              count = bytes.length;
              decoded = new byte[count];
              index = 0;
            }
            counter += 95;
            decodeFlag = counter % 128;
            int parity = counter % 2;
            for (; index < count; index++) {
              // XOR with the long constant and truncation to a byte leaves the constant's low 8
              // bits as the mask.
              decoded[index] = (byte) (int) (bytes[index] ^ 0x230a1134104412b7L);
            }
            bytes = decoded;
          }
          int useBytes;
          if (bytes != null) {
            int byteStep = decodeCounter + 77;
            decodeFlag = byteStep % 128;
            int byteParity = byteStep % 2;
            useBytes = 1;
          } else {
            useBytes = 0;
          }
          // Each character is derived from the previous one and the next encoded value.
          decoder.counter = 1;
          while (decoder.counter < length) {
            int loopStep = decodeCounter + 89;
            decodeFlag = loopStep % 128;
            byte value;
            short shortValue;
            if (loopStep % 2 == 0) {
              int trap = 44 / 0;
              if (useBytes == 0) {
                // The short value plus k is truncated to a short, XORed with kb and added to the
                // previous character. The char cast wraps the sum modulo 65536.
                shortValue = (short) (int) (shortData[decoder.position--] ^ 0x230a1134104412b7L);
                decoder.current = (char) (decoder.previous + ((short) (shortValue + k) ^ kb));
              } else {
                // Byte path: the same step, but the sum with k is truncated to a byte before the
                // XOR.
                value = (byte) (int) (encodedBytes[decoder.position--] ^ 0x230a1134104412b7L);
                decoder.current = (char) (decoder.previous + ((byte) (value + k) ^ kb));
              }
            } else if (useBytes == 0) {
              shortValue = (short) (int) (shortData[decoder.position--] ^ 0x230a1134104412b7L);
              decoder.current = (char) (decoder.previous + ((short) (shortValue + k) ^ kb));
            } else {
              value = (byte) (int) (encodedBytes[decoder.position--] ^ 0x230a1134104412b7L);
              decoder.current = (char) (decoder.previous + ((byte) (value + k) ^ kb));
            }
            // Each new character is appended to sb and then becomes previous for the next pass.
            sb.append(decoder.current);
            decoder.previous = decoder.current;
            decoder.counter++;
          }
        }
        // out[0] is written only on this normal path. Every failure leaves through a throw.
        out[0] = sb.toString();
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Because rethrow declares a return type, the caller can write throw, and the compiler sees
      // that the method ends here.
      throw rethrow(undeclared);
    }
  }

  // Builds the name of a reflectively resolved method from sourceBytes.
  private static String fact(int base, short kb, byte covHInt) {
    // The first result byte is base * 2 + 97 truncated to a byte. Each later byte is the previous
    // value minus sourceBytes at the next index, starting from kb + 5.
    int value = base * 2 + 97;
    byte[] source = sourceBytes;
    // The result holds covHInt * 3 + 1 bytes, so size is at least 1 when covHInt is zero or more,
    // and the loop writes before it checks.
    int size = covHInt * 3 + 1;
    int index = kb + 4;
    byte[] result = new byte[size];
    int written;
    if (source == null) {
      value = -value + index;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      index++;
      result[written] = (byte) value;
      if (++written == size) {
        // The String(byte[], int) constructor uses 0 as the high byte of every char, so each char
        // equals its result byte masked to 0 to 255.
        return new String(result, 0);
      }
      value = -source[index] + value;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The cast to T is erased at run time, so the original throwable, checked or not, propagates
    // unchanged without a throws clause.
    throw (T) throwable;
  }

  private static short[] shortData;
  private static final byte[] sourceBytes = {};
  private static final int nameKey;
  /**
   * decodeCounter and decodeFlag steer branches in decodeText, and callCounter and callFlag do the
   * same in getRoot, inflate and bind. Each update stores a sum modulo 128, so they stay between 0
   * and 127.
   */
  private static int decodeCounter;
  private static int decodeFlag;
  private static int callCounter;
  private static int callFlag;
  /**
   * offsetKey, lengthKey and seedKey are combined with the long constant by XOR and then cast to
   * int, which in effect XORs them with its low 32 bits.
   */
  private static int offsetKey;
  private static int lengthKey;
  private static int seedKey;
  private static byte[] encodedBytes;

  static {
    nameKey = 244;
    decodeCounter = 0;
    decodeFlag = 1;
    callCounter = 0;
    callFlag = 1;
    offsetKey = -917251292;
    lengthKey = 272896684;
    seedKey = -1944240810;
    // encodedBytes is non-null from here, so decodeText takes its byte paths wherever they depend
    // on it not being null.
    encodedBytes = new byte[]{};
  }
}
