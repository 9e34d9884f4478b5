/*
 * Supplies a Utility through Dagger's Factory interface: get() calls getUtility(), which passes
 * the stored AppModule and Context provider to provideInstance, which fetches a Context and hands
 * it to proxyProvidesUtility, where module.providesUtility builds the result. When the module
 * returns null, proxyProvidesUtility throws a NullPointerException whose message comes from
 * decryptChars. decryptChars runs sixteen rounds per char pair through methods resolved by
 * MethodLookup, and decodeString builds those methods' names from encodedBytes. Static counters
 * shared by every method are updated modulo 128 on each call, and their parity selects the branch
 * taken.
 */
package kw.gov.paci.PACIMobileID.di;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.utils.Utility;

import support.IndexHolder;
import support.MethodLookup;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds one module and one Context provider, and calls through to module.providesUtility on each
 * get().
 */
public final class AppModule_ProvidesUtilityFactory implements Factory {
   /**
    * Delta bytes read by decodeString, starting at position 4 - start * 2.
    */
   private static final byte[] encodedBytes = {};
   private static final int encodedLength;
   /**
    * stateA and stateB advance inside decryptChars, counterA and counterB along the provider path;
    * every update takes the sum mod 128, so they stay in 0..127.
    */
   private static int stateA;
   private static int stateB;
   private static int counterA;
   private static int counterB;
   /**
    * keyOne and keyThree are XORed with a long constant and cut to char before mixing, while
    * keyTwo and keyFour go unchanged to the round method as its fourth argument.
    */
   private static char keyOne;
   private static char keyTwo;
   private static char keyThree;
   private static char keyFour;
   private final AppModule module;
   private final Provider<Context> contextProvider;

   static {
      encodedLength = 203;
      stateA = 0;
      stateB = 1;
      counterA = 0;
      counterB = 1;
      keyOne = '\ued14';
      keyTwo = '\u69e9';
      keyThree = '\uabd5';
      keyFour = '\u6858';
   }

   @Override
   public final Object get() {
      int unused = 2 % 2;
      // With counterA still at its initial 0, next is 25, so counterB becomes 25.
      int next = counterA + 25;
      counterB = next % 128;
      int parity = next % 2;
      Utility utility = getUtility();
      int after = counterA + 63;
      counterB = after % 128;
      int afterParity = after % 2;
      return utility;
   }

   public AppModule_ProvidesUtilityFactory(AppModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public final Utility getUtility() {
      int unused = 2 % 2;
      // With counterA at 0, next is 81, which is odd, so the final return supplies the result.
      int next = counterA + 81;
      counterB = next % 128;
      int parity = next % 2;
      AppModule module = this.module;
      if (parity == 0) {
         provideInstance(module, contextProvider);
         throw null;
      }
      return provideInstance(module, contextProvider);
   }

   public static Utility provideInstance(AppModule module, Provider<Context> provider) {
      int unused = 2 % 2;
      int next = counterA + 113;
      counterB = next % 128;
      int parity = next % 2;
      // The Context is fetched from the provider on each call, not stored in the factory.
      Context context = provider.get();
      if (parity == 0) {
         proxyProvidesUtility(module, context);
         throw null;
      }
      return proxyProvidesUtility(module, context);
   }

   public static AppModule_ProvidesUtilityFactory create(AppModule module, Provider<Context> provider) {
      int unused = 2 % 2;
      AppModule_ProvidesUtilityFactory factory = new AppModule_ProvidesUtilityFactory(module, provider);
      // With counterB still at its initial 1, next is 68, which is even, so the new factory is
      // returned.
      int next = counterB + 67;
      counterA = next % 128;
      if (next % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return factory;
   }

   public static Utility proxyProvidesUtility(AppModule module, Context context) {
      int unused = 2 % 2;
      Utility utility = module.providesUtility(context);
      char[] encoded = {};
      int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 56;
      Object[] result = new Object[1];
      // decryptChars leaves its String in result[0]; the message is built on every call, before
      // the null check.
      decryptChars(encoded, length, result);
      String message = ((String) result[0]).intern();
      if (utility == null) {
         throw new NullPointerException(message);
      }
      int current = counterB;
      int first = current + 21;
      counterA = first % 128;
      int firstParity = first % 2;
      int second = current + 33;
      counterA = second % 128;
      if (second % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return utility;
   }

   // Decodes an obfuscated string two chars at a time; the round functions are resolved by reflection.
   private static void decryptChars(char[] encoded, int length, Object[] result) {
      try {
         int unused = 2 % 2;
         // The holder is passed to the reflective advance step, which moves holder.index; the
         // outer loop reads the index back on each pass.
         IndexHolder holder = new IndexHolder();
         char[] decoded = new char[encoded.length];
         holder.index = 0;
         char[] pair = new char[2];
         while (holder.index < encoded.length) {
            int next = stateA + 111;
            stateB = next % 128;
            int parity = next % 2;
            // sum restarts for each pair and drops by 40503 per round, e.g. 58224, then 17721,
            // then -22782.
            int sum = 58224;
            int round;
            if (parity == 0) {
               pair[1] = encoded[holder.index];
               pair[0] = encoded[holder.index >>> 1];
               round = 1;
            } else {
               pair[0] = encoded[holder.index];
               pair[1] = encoded[holder.index + 1];
               round = 0;
            }
            // Each pass is one round; the loop ends through break after the index advance, or by
            // leaving the labelled block with error set.
            while (true) {
               Throwable error;
               failed: {
                  if (round < 16) {
                     int step = stateA + 3;
                     stateB = step % 128;
                     int stepParity = step % 2;
                     char high = pair[1];
                     char low = pair[0];
                     // Java applies the additions before XOR, so this is (low + sum) ^ ((low << 4)
                     // + key).
                     int mixedLow = low + sum ^ (low << 4) + (char) (int) (keyThree ^ 0x2981d1103289556eL);
                     int shiftedLow = low >>> 5;
                     char firstKey = keyFour;
                     char newHigh;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shiftedLow;
                        args[1] = mixedLow;
                        args[0] = (int) high;
                        // The one-argument lookup is tried first; when it yields null, the longer
                        // form resolves the method from an offset, size, seed, id, a name from
                        // decodeString and four int parameter types.
                        Object method = MethodLookup.lookup(-1832832055);
                        if (method == null) {
                           int offset = 396 - ExpandableListView.getPackedPositionGroup(0L);
                           long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                           // The nested ternary is the sign of the packed position: -1, 0 or 1.
                           int size = 17
                                 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                           long elapsedRealtime = SystemClock.elapsedRealtime();
                           char seed = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                           byte nameBase = (byte) 0;
                           byte nameCount = (byte) nameBase;
                           method = MethodLookup.lookup(offset, size, seed, -170784773, false,
                                 decodeString(nameBase, nameCount, (byte) nameCount),
                                 new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The method is invoked as static with a null receiver, and its Character
                        // result is unboxed into the new high half.
                        newHigh = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break failed;
                     }
                     // The high half is stored before the low half's step, so that step mixes
                     // newHigh rather than the old value.
                     pair[1] = newHigh;
                     char oldLow = pair[0];
                     int mixedHigh = newHigh + sum
                           ^ (newHigh << 4) + (char) (int) (keyOne ^ 0x2981d1103289556eL);
                     int shiftedHigh = newHigh >>> 5;
                     char secondKey = AppModule_ProvidesUtilityFactory.keyTwo;
                     char newLow;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedHigh;
                        args[1] = mixedHigh;
                        args[0] = (int) oldLow;
                        Object method = MethodLookup.lookup(-1832832055);
                        if (method == null) {
                           int offset = 396 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                           int size = (byte) KeyEvent.getModifierMetaStateMask() + 19;
                           char seed = (char) TextUtils.indexOf("", "", 0);
                           byte nameBase = (byte) 0;
                           byte nameCount = (byte) nameBase;
                           method = MethodLookup.lookup(offset, size, seed, -170784773, false,
                                 decodeString(nameBase, nameCount, (byte) nameCount),
                                 new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLow = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break failed;
                     }
                     pair[0] = newLow;
                     sum -= 40503;
                     round++;
                     int loopStep = stateB + 89;
                     stateA = loopStep % 128;
                     int loopParity = loopStep % 2;
                     continue;
                  }
                  // After sixteen rounds the pair is written back to the same two slots it was
                  // read from.
                  decoded[holder.index] = pair[0];
                  decoded[holder.index + 1] = pair[1];
                  // Advances the holder's index to the next pair.
                  try {
                     // Both arguments are the same holder.
                     Object[] args = {holder, holder};
                     Object method = MethodLookup.lookup(1303625070);
                     if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int offset = 521 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        float minVolume = AudioTrack.getMinVolume();
                        int size = 21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char seed = (char) (45540 - ExpandableListView.getPackedPositionType(0L));
                        // With encodedLength at 203, 203 & 5 is 1, so nameCount is 0.
                        byte nameBase = (byte) (encodedLength & 5);
                        byte nameCount = (byte) (nameBase - 1);
                        method = MethodLookup.lookup(offset, size, seed, 715163996, false,
                              decodeString(nameBase, nameCount, (byte) nameCount),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                     break;
                  } catch (Throwable e) {
                     error = e;
                  }
               }
               // Reflection wraps exceptions thrown by the invoked method, so the cause is
               // rethrown when present to surface the original throwable.
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
         }
         // Only the first length chars of the decoded array form the result.
         result[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
         // rethrow lets checked throwables leave without a throws clause.
         throw rethrow(thrown);
      }
   }

   // Builds a method name from encodedBytes by running differences.
   private static String decodeString(byte base, short count, short start) {
      // value starts at 121 - base * 53, e.g. 68 for base 1, and the output holds count * 2 + 1
      // bytes, so a count of 0 yields one byte.
      int value = 121 - base * 53;
      int last = count * 2;
      byte[] source = encodedBytes;
      int position = 4 - start * 2;
      byte[] out = new byte[last + 1];
      int index;
      // With no source array, value is negated and offset by position, and reading starts one byte
      // later.
      if (source == null) {
         value = -value + position;
         position++;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         // Each byte is written before the next delta is read, so out[i + 1] equals out[i] -
         // source[position].
         out[index] = (byte) value;
         if (index == last) {
            // The hibyte constructor with 0 turns each byte into the char holding its low 8 bits.
            return new String(out, 0);
         }
         byte delta = source[position];
         index++;
         value = -delta + value;
         position++;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so any throwable passes unchecked; the
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
