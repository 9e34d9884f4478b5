/*
 * Holds typed references to the views of the verified personal-data screen so a fragment can reach
 * them without repeated lookups. inflate builds the layout and hands its root to bind, which finds
 * each required child by id in a fixed order; getRoot returns the root afterwards. When a lookup
 * fails, bind throws a NullPointerException whose message prefix is rebuilt by decrypt from static
 * tables, using methods fetched through MethodRegistry under names built by decodeName. The static
 * counters and flow-state fields are shared by all methods: they do not change what getRoot,
 * inflate or bind return, but in decrypt their parity picks branches.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Method;

import common.AppButton;
import common.AppLinearLayout;
import common.AppTabLayout;
import common.DecryptState;
import common.MethodRegistry;
import common.ViewLookup;
import kw.gov.paci.PACIMobileID.R;

public final class FragmentPersonalDataVerifiedBinding {
  /**
   * Source of encoded characters that decrypt reads when byteTable is null, at positions shifted
   * by a value derived from offsetKey.
   */
  private static short[] shortTable;
  /**
   * Read by decodeName as per-character differences; decrypt also passes its length as an argument
   * to decodeName.
   */
  private static final byte[] nameBytes = {};
  private static final int nameSeed;
  /**
   * counterA and counterB are rewritten modulo 128 inside decrypt; the parity of counterB plus 13
   * decides whether decrypt continues or throws.
   */
  private static int counterA;
  private static int counterB;
  /**
   * flowStateA and flowStateB start at 0 and 1 and only grow by positive steps before each modulo
   * 128, so they stay within 0 to 127.
   */
  private static int flowStateA;
  private static int flowStateB;
  /**
   * offsetKey, lengthKey and charKey are mixed by XOR with a long constant and truncated to int
   * before decrypt uses them as offsets, lengths or a key.
   */
  private static int offsetKey;
  private static int lengthKey;
  private static int charKey;
  /**
   * When non-null, decrypt reads characters from this table instead of shortTable.
   */
  private static byte[] byteTable;

  /**
   * The inflated layout root; it is the same object as rootLlHome.
   */
  private final AppLinearLayout rootView;

  public final AppLinearLayout civilIdDataLinearView;

  public final AppButton closeBtn;

  public final ViewPager2 pager;

  /**
   * Binding of the nested header layout, built by its own bind from the view found under
   * personalDataHeader.
   */
  public final PersonalHeaderDataLayoutBinding personalDataHeader;

  public final AppLinearLayout rootLlHome;

  public final AppTabLayout tabLayout;

  static {
    nameSeed = 182;
    counterA = 0;
    counterB = 1;
    flowStateA = 0;
    flowStateB = 1;
    offsetKey = -124234259;
    lengthKey = 272896761;
    charKey = -1027245883;
    byteTable = new byte[]{};
  }

  /**
   * Only bind creates instances, and only after every required view has been found, so no public
   * field is ever null.
   */
  private FragmentPersonalDataVerifiedBinding(AppLinearLayout rootView,
      AppLinearLayout civilIdDataLinearView, AppButton closeBtn,
      ViewPager2 pager, PersonalHeaderDataLayoutBinding personalDataHeader,
      AppLinearLayout rootLlHome, AppTabLayout tabLayout) {
    this.rootView = rootView;
    this.civilIdDataLinearView = civilIdDataLinearView;
    this.closeBtn = closeBtn;
    this.pager = pager;
    this.personalDataHeader = personalDataHeader;
    this.rootLlHome = rootLlHome;
    this.tabLayout = tabLayout;
  }

  public AppLinearLayout getRoot() {
    // These counter updates do not change the return value.
    int unused = 2 % 2;
    int state = flowStateB;
    int next = state + 21;
    flowStateA = next % 128;
    int parity = next % 2;
    int after = state + 15;
    flowStateA = after % 128;
    int afterParity = after % 2;
    return rootView;
  }

  public static FragmentPersonalDataVerifiedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int unused = 2 % 2;
    int next = flowStateA + 99;
    flowStateB = next % 128;
    int parity = next % 2;
    // Passing false makes inflate return the layout root itself rather than the parent, which bind
    // needs as its root view.
    View root = inflater.inflate(R.layout.fragment_personal_data_verified, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; if bind then
    // throws, the root stays added to the parent.
    if (attachToParent) {
      int attachStep = flowStateA + 15;
      flowStateB = attachStep % 128;
      int attachParity = attachStep % 2;
      parent.addView(root);
    }
    // May throw a NullPointerException naming the first missing view id.
    FragmentPersonalDataVerifiedBinding binding = bind(root);
    int after = flowStateA + 95;
    flowStateB = after % 128;
    int afterParity = after % 2;
    return binding;
  }

  public static FragmentPersonalDataVerifiedBinding bind(View rootView) {
    int unused = 2 % 2;
    int next = flowStateB + 43;
    flowStateA = next % 128;
    int parity = next % 2;
    // Leaves with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civil_id_data_linear_view;
      AppLinearLayout civilIdDataLinearView = (AppLinearLayout) ViewLookup.findView(rootView, id);
      if (civilIdDataLinearView == null) {
        break missingId;
      }
      int civilStep = flowStateA + 45;
      flowStateB = civilStep % 128;
      int civilParity = civilStep % 2;

      id = R.id.closeBtn;
      AppButton closeBtn = (AppButton) ViewLookup.findView(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewLookup.findView(rootView, id);
      if (pager == null) {
        break missingId;
      }
      int pagerStep = flowStateA + 67;
      flowStateB = pagerStep % 128;
      int pagerParity = pagerStep % 2;

      id = R.id.personalDataHeader;
      // Found as a plain View and passed to the nested binding, whose own bind can throw for its
      // missing children.
      View personalDataHeader = ViewLookup.findView(rootView, id);
      if (personalDataHeader == null) {
        break missingId;
      }
      int headerStep = flowStateB + 15;
      flowStateA = headerStep % 128;
      int headerParity = headerStep % 2;
      PersonalHeaderDataLayoutBinding binding_personalDataHeader = PersonalHeaderDataLayoutBinding.bind(personalDataHeader);

      // The root itself is cast, so a root of any other type fails with a ClassCastException
      // instead of the NullPointerException.
      AppLinearLayout rootLlHome = (AppLinearLayout) rootView;

      id = R.id.tabLayout;
      AppTabLayout tabLayout = (AppTabLayout) ViewLookup.findView(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentPersonalDataVerifiedBinding((AppLinearLayout) rootView, civilIdDataLinearView,
          closeBtn, pager, binding_personalDataHeader, rootLlHome, tabLayout);
    }
    // Turns the failing id into its full resource name, which becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is decoded from the encoded tables.
    long cpuTime = android.os.Process.getElapsedCpuTime();
    // With a positive elapsed CPU time the sign is 1, so shift is 0; likewise encodedLength
    // becomes -79.
    short shift = (short) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
    int seed = Color.argb(0, 0, 0, 0) + 763270619;
    long laterCpuTime = android.os.Process.getElapsedCpuTime();
    int encodedLength = (laterCpuTime < 0L ? -1 : laterCpuTime == 0L ? 0 : 1) - 80;
    byte mask = (byte) (-1 - android.os.Process.getGidForName(""));
    float maxVolume = AudioTrack.getMaxVolume();
    int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 388216997;
    Object[] out = new Object[1];
    decrypt(shift, seed, encodedLength, mask, offset, out);
    // The decoded prefix is interned and the resource name appended to form the message.
    throw new NullPointerException(((String) out[0]).intern().concat(missingId));
  }

  // Decodes a string from the byte or short table and stores it in out[0].
  private static void decrypt(short shift, int seed, int encodedLength, byte mask, int offset, Object[] out) {
    // Every failure, checked or not, leaves through rethrow at the end.
    try {
      int unused = 2 % 2;
      DecryptState state = new DecryptState();
      StringBuilder builder = new StringBuilder();
      int lengthSeed = lengthKey;
      Throwable failure;
      failed: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthSeed;
          args[0] = encodedLength;
          // Resolves a two-int method from the registry, loading it under a built name on first
          // use; its result is the string length, or -1 to read the length from the tables.
          Object method = MethodRegistry.lookup(416509541);
          if (method == null) {
            int position = 414 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int span = Color.green(0) + 17;
            char tag = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            byte first = (byte) 0;
            byte second = (byte) first;
            method = MethodRegistry.load(position, span, tag, 2143312471, false,
                decodeName(first, second, (byte) second), new Class[]{int.class, int.class});
          }
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break failed;
        }
        int fromTable;
        // A result of -1 selects the table path; any other value is used as the length directly.
        if (length == -1) {
          fromTable = 1;
        } else {
          fromTable = 0;
        }
        if (fromTable != 0) {
          int step = counterB + 13;
          int wrapped = step % 128;
          counterA = wrapped;
          // Starting from counterB = 1 the step is 14, which is even, so decoding continues; an
          // odd step makes throw null raise a NullPointerException.
          if (step % 2 != 0) {
            throw null;
          }
          byte[] table = byteTable;
          if (table != null) {
            wrapped += 29;
            counterB = wrapped % 128;
            int tableLength;
            byte[] decoded;
            int index;
            if (wrapped % 2 == 0) {
              tableLength = table.length;
              decoded = new byte[tableLength];
              index = 1;
            } else {
              tableLength = table.length;
              decoded = new byte[tableLength];
              index = 0;
            }
            for (; index < tableLength; index++) {
              byte value = table[index];
              byte converted;
              try {
                Object[] args = {(int) value};
                // Each byte of the table is converted through a one-int method fetched from the
                // registry.
                Object method = MethodRegistry.lookup(-1728872);
                if (method == null) {
                  int position = 1371 - TextUtils.getCapsMode("", 0, 0);
                  int span = 18 - TextUtils.getOffsetAfter("", 0);
                  long realtime = SystemClock.elapsedRealtime();
                  char tag = (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1));
                  byte nameLength = (byte) nameBytes.length;
                  method = MethodRegistry.load(position, span, tag, -1728664918, false,
                      decodeName((byte) 0, nameLength, (byte) (nameLength - 4)), new Class[]{int.class});
                }
                converted = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              decoded[index] = converted;
            }
            table = decoded;
          }
          if (table != null) {
            int tableStep = counterA + 37;
            counterB = tableStep % 128;
            int tableParity = tableStep % 2;
            byte[] source = byteTable;
            int offsetSeed = offsetKey;
            int tableIndex;
            try {
              Object[] args = new Object[2];
              args[1] = offsetSeed;
              args[0] = offset;
              Object method = MethodRegistry.lookup(416509541);
              if (method == null) {
                int position = 462 - AndroidCharacter.getMirror('0');
                int span = TextUtils.lastIndexOf("", '0', 0, 0) + 18;
                long uptime = SystemClock.uptimeMillis();
                char tag = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
                byte first = (byte) 0;
                byte second = (byte) first;
                method = MethodRegistry.load(position, span, tag, 2143312471, false,
                    decodeName(first, second, (byte) second), new Class[]{int.class, int.class});
              }
              tableIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            // On the table path the length is one table entry XORed with the constant and offset
            // by the mixed lengthKey; without a byte table the entry comes from shortTable at
            // offset plus the mixed offsetKey.
            length = (byte) ((byte) (int) (source[tableIndex] ^ 0x230a1134104412b7L)
                + (int) (lengthKey ^ 0x230a1134104412b7L));
          } else {
            length = (short) ((short) (int) (shortTable[offset
                + (int) (offsetKey ^ 0x230a1134104412b7L)] ^ 0x230a1134104412b7L)
                + (int) (lengthKey ^ 0x230a1134104412b7L));
          }
        }
        // A zero or negative length skips decoding, leaving the builder empty.
        if (length > 0) {
          int step = counterA + 109;
          int wrapped = step % 128;
          counterB = wrapped;
          int parity = step % 2;
          // Characters are read backwards from start, since each step decrements state.position.
          int start = offset + length - 2 + (int) (offsetKey ^ 0x230a1134104412b7L);
          int extra;
          if (fromTable != 0) {
            wrapped += 95;
            counterA = wrapped % 128;
            int extraParity = wrapped % 2;
            extra = 1;
          } else {
            extra = 0;
          }
          // The table path starts one entry later.
          state.position = start + extra;
          int key = charKey;
          Object appended;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = key;
            args[1] = seed;
            args[0] = state;
            // The first character comes from a four-argument registry method given state, seed,
            // key and builder; the returned builder then receives state.current.
            Object method = MethodRegistry.lookup(1131309483);
            if (method == null) {
              int position = Gravity.getAbsoluteGravity(0, 0) + 1571;
              int span = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35;
              char tag = (char) Color.green(0);
              byte first = (byte) 0;
              byte second = (byte) (first + 3);
              method = MethodRegistry.load(position, span, tag, 612195737, false,
                  decodeName(first, second, (byte) (second - 3)),
                  new Class[]{Object.class, int.class, int.class, Object.class});
            }
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          ((StringBuilder) appended).append(state.current);
          // Each later character is built as a difference from the previous one, so previous must
          // be set before the loop.
          state.previous = state.current;
          byte[] table = byteTable;
          if (table != null) {
            int tableLength = table.length;
            byte[] decoded = new byte[tableLength];
            int tableStep = counterA + 119;
            counterB = tableStep % 128;
            int tableParity = tableStep % 2;
            for (int index = 0; index < tableLength; index++) {
              decoded[index] = (byte) (int) (table[index] ^ 0x230a1134104412b7L);
            }
            table = decoded;
          }
          int useBytes = table != null ? 1 : 0;
          state.index = 1;
          // Index 0 was already produced above, so the loop emits length minus 1 more characters.
          while (state.index < length) {
            int loopStep = counterA + 63;
            int loopWrapped = loopStep % 128;
            counterB = loopWrapped;
            int loopParity = loopStep % 2;
            if (useBytes != 0) {
              loopWrapped += 109;
              counterA = loopWrapped % 128;
              int byteParity = loopWrapped % 2;
              byte value = (byte) (int) (byteTable[state.position--] ^ 0x230a1134104412b7L);
              // For example, previous 'a' (97) with ((value + shift) ^ mask) equal to 1 gives 'b'
              // (98).
              state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
            } else {
              short value = (short) (int) (shortTable[state.position--] ^ 0x230a1134104412b7L);
              state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.index++;
          }
        }
        // The result leaves through out because the method returns nothing.
        out[0] = builder.toString();
        return;
      }
      // Reflective calls wrap a thrown exception, so its cause is thrown when present so the real
      // exception surfaces.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds a one-byte-per-character string: size is 1 minus 4 times lengthFactor, the first
   * character is startValue times 2 plus 97, and each next one subtracts nameBytes[index]; a
   * lengthFactor of 0 gives one character and never reads source.
   */
  private static String decodeName(short lengthFactor, short startValue, short startIndex) {
    int index = startIndex * 2 + 4;
    int value = startValue * 2 + 97;
    byte[] source = nameBytes;
    int size = 1 - lengthFactor * 4;
    byte[] chars = new byte[size];
    int count;
    // Without a source the start value and index are adjusted first.
    if (source == null) {
      value += -index;
      index++;
      count = 0;
    } else {
      count = 0;
    }
    while (true) {
      int next = count + 1;
      chars[count] = (byte) value;
      if (next == size) {
        // The hibyte constructor with 0 maps each byte to a character from 0 to 255.
        return new String(chars, 0);
      }
      value += -source[index];
      index++;
      count = next;
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at run time, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(x).
    throw (T) thrown;
  }
}
