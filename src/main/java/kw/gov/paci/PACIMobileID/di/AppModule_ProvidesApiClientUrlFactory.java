/*
 * Supplies an ApiClientUrl from an AppModule through the javax.inject Provider contract. get()
 * calls getApiClientUrl(), which calls provideInstance(), which calls proxyProvidesApiClientUrl();
 * that last step asks the module for the value and throws NullPointerException if it is null, with
 * a message text built at run time by decode(). decode() runs a 16-round Feistel-style block
 * transform over packed int pairs, resolving its helper methods through MethodCache and
 * reflection. The static counters are updated modulo 128 on each call and are shared by every
 * instance and thread without synchronization.
 */
package kw.gov.paci.PACIMobileID.di;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.webservices.ApiClientUrl;

import javax.inject.Provider;
import biometry.BlockCipher;
import support.MethodCache;

public final class AppModule_ProvidesApiClientUrlFactory implements Provider {
   /**
    * Source bytes for decodeName; each output byte after the first is the previous one minus the
    * next byte read from here.
    */
   private static final byte[] nameBytes = {};
   private static final int rounds;
   /**
    * sequenceSlot and sequenceBase are the counters decode() updates; stateCounter and stateIndex
    * are the ones the public methods update, each kept in 0..127 by % 128.
    */
   private static int sequenceSlot;
   private static int sequenceBase;
   private static int stateCounter;
   private static int stateIndex;
   /**
    * Key words for decode(); when non-null, each word is first passed through a reflectively
    * resolved int-to-int method before it is used.
    */
   private static int[] blockKey;
   /**
    * Set once by the constructor; its providesApiClientUrl() is the only source of the returned
    * values.
    */
   private final AppModule module;

   static {
      rounds = 16;
      sequenceSlot = 0;
      sequenceBase = 1;
      stateCounter = 0;
      stateIndex = 1;
      blockKey = new int[]{};
   }

   public AppModule_ProvidesApiClientUrlFactory(AppModule module) {
      this.module = module;
   }

   /**
    * Wraps the module in a new factory. For example, with stateIndex 1, next is 24, so
    * stateCounter becomes 24 and the factory is returned.
    */
   public static AppModule_ProvidesApiClientUrlFactory create(AppModule module) {
      int unused = 2 % 2;
      AppModule_ProvidesApiClientUrlFactory factory = new AppModule_ProvidesApiClientUrlFactory(module);
      int next = stateIndex + 23;
      stateCounter = next % 128;
      if (next % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return factory;
   }

   /**
    * Asks the module for the URL and rejects null, so callers of this path never get a null
    * ApiClientUrl.
    */
   public static ApiClientUrl proxyProvidesApiClientUrl(AppModule instance) {
      int unused = 2 % 2;
      int next = stateIndex + 109;
      stateCounter = next % 128;
      int parity = next % 2;
      ApiClientUrl apiClientUrl = instance.providesApiClientUrl();
      int[] encoded = {};
      int length = 56 - TextUtils.getTrimmedLength("");
      Object[] result = new Object[1];
      // decode() writes its String into result[0] rather than returning it, so the cast on the
      // next line relies on decode having filled that slot.
      decode(encoded, length, result);
      // Interning makes every failing call share one String instance for the message.
      String message = ((String) result[0]).intern();
      if (apiClientUrl == null) {
         throw new NullPointerException(message);
      }
      // After the null check the counters advance again, wrapping modulo 128.
      int after = stateCounter + 99;
      int slot = after % 128;
      stateIndex = slot;
      if (after % 2 == 0) {
         ApiClientUrl checked = apiClientUrl;
         int trap = 11 / 0;
      } else {
         ApiClientUrl checked = apiClientUrl;
      }
      slot += 117;
      stateCounter = slot % 128;
      int parity2 = slot % 2;
      return apiClientUrl;
   }

   // Decrypts an encoded string block by block into result[0], resolving the round helpers reflectively.
   private static void decode(int[] encoded, int length, Object[] result) {
      // Every Throwable, checked or not, is rethrown through sneakyThrow, so this method declares
      // none.
      try {
         int unused = 2 % 2;
         BlockCipher cipher = new BlockCipher();
         // Holds one 64-bit block as four 16-bit chars.
         char[] block = new char[4];
         // Each int of encoded yields two chars, so a pair of ints fills four output chars.
         char[] output = new char[encoded.length * 2];
         int[] key = blockKey;
         Throwable failure;
         // A break out of this label on a helper failure jumps to the cause-unwrapping code after
         // it.
         decoding: {
            if (key != null) {
               int next = sequenceBase + 55;
               sequenceSlot = next % 128;
               int parity = next % 2;
               int count = key.length;
               int[] mappedKey = new int[count];
               for (int k = 0; k < count; k++) {
                  int value = key[k];
                  int mapped;
                  try {
                     Object[] args = {value};
                     // The cached lookup by id is tried first; only when it yields null is the
                     // method resolved with the longer lookup, which takes a name built by
                     // decodeName and a single int parameter.
                     Object method = MethodCache.read(-450467155);
                     if (method == null) {
                        int classOffset = 396 - TextUtils.getOffsetAfter("", 0);
                        int classLength = TextUtils.indexOf("", "", 0, 0) + 18;
                        char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                        byte nameOffset = (byte) 5;
                        byte nameSeed = (byte) (nameOffset - 5);
                        method = MethodCache.read(classOffset, classLength, classKey, -2110431585, false,
                              decodeName(nameOffset, nameSeed, nameSeed), new Class[]{int.class});
                     }
                     // Invoking with a null receiver means the resolved method is static.
                     mapped = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break decoding;
                  }
                  mappedKey[k] = mapped;
               }
               // From here on only key.length is read; the remapped values themselves are not
               // used.
               key = mappedKey;
            }
            int keyLength = key.length;
            int[] roundKey = new int[keyLength];
            // blockKey is remapped a second time and its first keyLength words become the round
            // key; both arrays come from the same blockKey, so their lengths match for the
            // arraycopy.
            int[] source = blockKey;
            if (source != null) {
               int count = source.length;
               int[] mappedSource = new int[count];
               int next = sequenceBase + 85;
               sequenceSlot = next % 128;
               int parity = next % 2;
               for (int k = 0; k < count; k++) {
                  int value = source[k];
                  int mapped;
                  try {
                     Object[] args = {value};
                     Object method = MethodCache.read(-450467155);
                     if (method == null) {
                        int classOffset = KeyEvent.keyCodeFromString("") + 396;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classLength = 18 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        char classKey = (char) (android.os.Process.myPid() >> 22);
                        byte nameOffset = (byte) 5;
                        byte nameSeed = (byte) (nameOffset - 5);
                        method = MethodCache.read(classOffset, classLength, classKey, -2110431585, false,
                              decodeName(nameOffset, nameSeed, nameSeed), new Class[]{int.class});
                     }
                     mapped = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     // Unlike the first loop, failures here are unwrapped directly: the reflective
                     // call wraps the helper's exception, and its cause is thrown when present.
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
                  mappedSource[k] = mapped;
               }
               source = mappedSource;
            }
            System.arraycopy(source, 0, roundKey, 0, keyLength);
            cipher.index = 0;
            // Each pass consumes encoded[index] and encoded[index + 1]; index is not changed in
            // this body, so progress rests on the helper invoked at the end, which receives
            // cipher.
            blocks: while (true) {
               if (cipher.index < encoded.length) {
                  // Each int splits into its high and low 16 bits; for example 0x00010002 gives
                  // block[0] = 1 and block[1] = 2.
                  block[0] = (char) (encoded[cipher.index] >> 16);
                  block[1] = (char) encoded[cipher.index];
                  block[2] = (char) (encoded[cipher.index + 1] >> 16);
                  block[3] = (char) encoded[cipher.index + 1];
                  // Because the chars are unsigned, shifting the high half back and adding the low
                  // half rebuilds the original int exactly.
                  cipher.left = (block[0] << 16) + block[1];
                  cipher.right = (block[2] << 16) + block[3];
                  // roundKey must hold at least 18 words, since indices 0 to 17 are read for each
                  // block.
                  BlockCipher.expandKey(roundKey);
                  // Each round XORs the left half with its subkey, mixes it through transform,
                  // combines the result into a new right half via the reflective helper, then
                  // shifts right into left.
                  for (int round = 0; round < 16; round++) {
                     cipher.left ^= roundKey[round];
                     int mixed = BlockCipher.transform(cipher.left);
                     int nextRight;
                     try {
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = mixed;
                        args[0] = cipher;
                        Object method = MethodCache.read(1944039880);
                        if (method == null) {
                           float scrollFriction = ViewConfiguration.getScrollFriction();
                           int classOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1491;
                           int classLength = 10 - ImageFormat.getBitsPerPixel(0);
                           char classKey = (char) View.MeasureSpec.getMode(0);
                           byte nameOffset = (byte) 0;
                           byte nameSeed = nameOffset;
                           method = MethodCache.read(classOffset, classLength, classKey, 348947962, false,
                                 decodeName(nameOffset, nameSeed, nameSeed),
                                 new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        nextRight = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break blocks;
                     }
                     cipher.left = cipher.right;
                     cipher.right = nextRight;
                  }
                  // The final swap undoes the exchange made by the last round, and subkeys 16 and
                  // 17 are XORed in as a closing step.
                  int swap = cipher.left;
                  cipher.left = cipher.right;
                  cipher.right = swap;
                  cipher.right ^= roundKey[16];
                  cipher.left ^= roundKey[17];
                  int leftValue = cipher.left;
                  int rightValue = cipher.right;
                  // The unsigned shift and the arithmetic shift used on input give the same 16
                  // bits here, because the char cast drops the sign-extended bits.
                  block[0] = (char) (cipher.left >>> 16);
                  block[1] = (char) cipher.left;
                  block[2] = (char) (cipher.right >>> 16);
                  block[3] = (char) cipher.right;
                  BlockCipher.expandKey(roundKey);
                  // Output positions are twice the int index: at index 2, chars go to positions 4
                  // to 7.
                  output[cipher.index * 2] = block[0];
                  output[cipher.index * 2 + 1] = block[1];
                  output[cipher.index * 2 + 2] = block[2];
                  output[cipher.index * 2 + 3] = block[3];
                  try {
                     Object[] args = {cipher, cipher};
                     Object method = MethodCache.read(-1533633168);
                     if (method == null) {
                        int classOffset = TextUtils.indexOf("", "") + 1227;
                        int classLength = Color.green(0) + 71;
                        char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                        byte nameOffset = (byte) -nameBytes[3];
                        byte nameSeed = (byte) (nameOffset - 2);
                        method = MethodCache.read(classOffset, classLength, classKey, -1014650558, false,
                              decodeName(nameOffset, nameSeed, nameSeed), new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break;
                  }
               }
               // Only the first length chars become the string, so length must not exceed
               // output.length.
               result[0] = new String(output, 0, length);
               return;
            }
         }
         // The reflective call wraps the helper's exception; its cause is thrown when there is
         // one, otherwise the wrapper itself.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   // Rebuilds a reflective method name from nameBytes.
   private static String decodeName(byte offset, byte indexSeed, byte lengthSeed) {
      // The first byte is 109 - offset, the length is 1 - 2 * lengthSeed, and reading starts after
      // index 3 - 4 * indexSeed. With lengthSeed 0 the length is 1, so one byte is emitted and
      // nameBytes is never read.
      int value = 109 - offset;
      int length = 1 - lengthSeed * 2;
      int index = 3 - indexSeed * 4;
      byte[] source = nameBytes;
      byte[] decoded = new byte[length];
      int position;
      // A null source shifts the starting value down by the length.
      if (source == null) {
         value += -length;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         index++;
         int nextPosition = position + 1;
         decoded[position] = (byte) value;
         if (nextPosition == length) {
            // This String constructor sets each char's high byte to 0, so each char is the byte's
            // unsigned value.
            return new String(decoded, 0);
         }
         value += -source[index];
         position = nextPosition;
      }
   }

   /**
    * The cast to T is erased at run time, so the original Throwable propagates unchanged; the
    * RuntimeException return type lets callers write throw sneakyThrow(...).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Static path used by getApiClientUrl(); it adds only counter updates around
    * proxyProvidesApiClientUrl().
    */
   public static ApiClientUrl provideInstance(AppModule module) {
      int unused = 2 % 2;
      int next = stateIndex + 41;
      stateCounter = next % 128;
      int parity = next % 2;
      ApiClientUrl apiClientUrl = AppModule_ProvidesApiClientUrlFactory.proxyProvidesApiClientUrl(module);
      if (parity != 0) {
         int trap = 34 / 0;
      }
      int after = stateCounter + 113;
      stateIndex = after % 128;
      int parity2 = after % 2;
      return apiClientUrl;
   }

   /**
    * Provider contract entry point; it returns the same value as getApiClientUrl(), typed as
    * Object.
    */
   @Override
   public final Object get() {
      int unused = 2 % 2;
      int next = stateCounter + 37;
      stateIndex = next % 128;
      if (next % 2 == 0) {
         getApiClientUrl();
         ((Object) null).hashCode();
         throw null;
      }
      ApiClientUrl apiClientUrl = getApiClientUrl();
      int after = stateIndex + 29;
      stateCounter = after % 128;
      int parity = after % 2;
      return apiClientUrl;
   }

   /**
    * Reads the module held by this factory and delegates to the static provideInstance path, so
    * each call asks the module again rather than reusing a stored value.
    */
   public final ApiClientUrl getApiClientUrl() {
      int unused = 2 % 2;
      int next = stateIndex + 57;
      stateCounter = next % 128;
      int parity = next % 2;
      AppModule module = this.module;
      if (parity != 0) {
         AppModule_ProvidesApiClientUrlFactory.provideInstance(module);
         throw null;
      }
      return AppModule_ProvidesApiClientUrlFactory.provideInstance(module);
   }
}
