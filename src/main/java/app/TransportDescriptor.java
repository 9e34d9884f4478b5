/*
 * Describes a transport by name, priority and byte payload, and renders it in toString, which
 * first obtains a four-slot state array and formats only when the ints in slots 0 and 1 agree. The
 * state is reused from static fields when a reflected long is still within range of a stored one;
 * otherwise it is rebuilt through reflected calls that take an application Context. checkIntegrity
 * builds a state of the same shape by comparing objects derived from context-reflected entries
 * against two reference objects. Most class and member names are produced at run time by the
 * private decoders, and resolved members are kept in ReflectionCache by numeric id. The counter
 * pairs stateA/stateB and cipherStateA/cipherStateB are advanced on each pass, so call order
 * decides which parity branches run.
 */
package app;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mideria.IdentityWallet$1;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Subclasses supply getName, getPriority and getData. The static members hold the counters, decode
 * tables and seeds shared by every instance's toString and by checkIntegrity.
 */
public abstract class TransportDescriptor {
   /**
    * Source characters for decodeIndexed. Each entry is first passed through a reflected
    * int-to-Character call, and only the mapped copy is indexed when producing output.
    */
   private static char[] charTable = new char[]{};
   private static final int seedA = 87;
   /**
    * Counter pair advanced only by decodeShifted and decodeIndexed. Each step adds a constant to
    * one counter and stores the sum modulo 128 in the other, and the parity of the sum picks a
    * branch.
    */
   private static int cipherStateA = 0;
   private static int cipherStateB = 1;
   /**
    * Counter pair advanced by toString, builder and checkIntegrity in the same add-then-modulo-128
    * way. From the initial values, builder computes 0 + 13 = 13 into stateB, then 13 + 105 = 118
    * into stateA; 118 is even, so the builder is returned.
    */
   private static int stateA = 0;
   private static int stateB = 1;
   /**
    * Nothing in this class assigns useDirectA or useDirectB after initialisation. decodeIndexed
    * therefore takes its byte-array path; the char and int paths run only when useDirectA is
    * false.
    */
   private static boolean useDirectA = true;
   private static boolean useDirectB = true;
   /**
    * toString passes tableOffset - 4, which is 0, as decodeSegmentAlt's length key. That yields a
    * 23-byte result.
    */
   private static final int tableOffset = 4;
   private static final int tableLimit = 155;
   /**
    * Signed byte deltas summed by decodeSegment (tableA) and decodeSegmentAlt (tableB). toString
    * also reads single entries of these tables to use as arguments for those decoders.
    */
   private static final byte[] tableA = new byte[]{};
   private static final byte[] tableB = new byte[]{};
   /**
    * Sent with each offset character to the reflected two-int call in decodeShifted; the returned
    * Character replaces that character.
    */
   private static int keySeed = -1930062805;
   /**
    * Converted once per decodeIndexed call by a reflected int-to-Integer call. The result is
    * subtracted from every character that call produces.
    */
   private static int mixSeed = -377664386;
   /**
    * Running-sum deltas read by decodeName, starting at an index derived from its indexKey.
    */
   private static final byte[] lookupBytes = new byte[]{};

   // Formats name, priority and Base64 data after checking the cached integrity state
   @Override
   public final String toString() {
      // The state arrays used here share one layout: slots 0 and 1 each hold an int[1], slot 2 a
      // String, and slot 3 an int[1] mixed value. The method produces a string only after the slot
      // 0 and slot 1 ints have been found equal.
      try {
         int i = 2 % 2;
         Object[] os = new Object[3];
         // os[0] and os[1] hold name and priority; os[2] is filled with the encoded payload near
         // the end.
         os[0] = getName();
         os[1] = getPriority();
         // ReflectionCache.get returns a previously loaded member or null. On null, the member is
         // loaded with arguments built from constants and framework calls on fixed inputs, and is
         // then used as a static Field.
         Object o1 = ReflectionCache.get(1331162155);
         String s = "";
         if (o1 == null) {
            int i1 = (android.os.Process.myPid() >> 22) + 357;
            int i2 = ExpandableListView.getPackedPositionType(0L) + 11;
            char c = (char) (-1 - TextUtils.indexOf("", '0', 0));
            byte[] bs = tableA;
            byte b = (byte) bs[5];
            byte b1 = (byte) bs[24];
            Object[] os1 = new Object[1];
            decodeSegment(b, (byte) (b + 1), b1, os1);
            o1 = ReflectionCache.load(i1, i2, c, 675600409, false, (String) os1[0], null);
         }
         // The static long read here is the stored reference value. A value of -1 skips the range
         // check and forces the rebuild path below.
         long l = ((Field) o1).getLong(null);
         Object[] os1;
         l1: {
            // Reuses the cached state while the stored value is within range of the current one
            if (l != -1L) {
               int i1 = stateA + 43;
               stateB = i1 % 128;
               int i2 = i1 % 2;
               char[] cs = {};
               int i3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13;
               int i4 = (android.os.Process.myPid() >> 22) + 22;
               int i5 = 206 - Drawable.resolveOpacity(0, 0);
               Object[] os2 = new Object[1];
               // decodeShifted writes a class name into os2[0], which Class.forName loads.
               // decodeIndexed supplies the name of that class's no-argument static method
               // returning long.
               decodeShifted(cs, i3, false, i4, i5, os2);
               Class<?> c = Class.forName((String) os2[0]);
               byte[] bs = {};
               int i6 = 126 - ImageFormat.getBitsPerPixel(0);
               Object[] os3 = new Object[1];
               decodeIndexed(bs, null, null, i6, os3);
               // The cache is reused when l + 1874 is not below the reflected long. With a stored
               // 10000 and a current 11000 the sum 11874 passes; a current 12000 fails and falls
               // through to the rebuild.
               if (l + 1874L >= ((Long) c.getDeclaredMethod((String) os3[0]).invoke(null)).longValue()) {
                  int i7 = stateA + 17;
                  stateB = i7 % 128;
                  int i8 = i7 % 2;
                  Object o2 = ReflectionCache.get(-778817865);
                  if (o2 == null) {
                     int i9 = (ViewConfiguration.getEdgeSlop() >> 16) + 357;
                     int i10 = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                     char c1 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                     byte b = (byte) tableA[24];
                     Object[] os4 = new Object[1];
                     decodeSegment((byte) 42, b, (byte) (b - 1), os4);
                     o2 = ReflectionCache.load(i9, i10, c1, -1232659835, false, (String) os4[0], null);
                  }
                  // The cached state array is read from a second static field and copied slot by
                  // slot into a new array with new int[1] holders. Slot 3 can then be remixed
                  // without changing the cached copy; the String in slot 2 is shared, which is
                  // harmless since strings are immutable.
                  Object[] os4 = (Object[]) ((Field) o2).get(null);
                  os1 = new Object[4];
                  int[] is = (int[]) (os1[0] = new int[1]);
                  int[] is1 = (int[]) (os1[1] = new int[1]);
                  os1[3] = new int[1];
                  // Slot order is kept: the cached slot 1 int goes to is1 and the cached slot 0
                  // int goes to is.
                  int i9 = ((int[]) os4[1])[0];
                  int i10 = ((int[]) os4[0])[0];
                  String s1 = (String) os4[2];
                  ((int[]) is1)[0] = i9;
                  ((int[]) is)[0] = i10;
                  os1[2] = s1;
                  // Slot 3 gets a fresh value from elapsed CPU time: a bitwise blend of the time
                  // goes through the 13/17/5 shift-xor steps of a 32-bit xorshift.
                  int i11 = (int) android.os.Process.getElapsedCpuTime();
                  int i12 = ~(0xcb2f646b | i11) | 0x30d00204;
                  int i13 = 197244930 + i12 * 992 + (i12 | ~(~i11 | 0xf5f39bde)) * -496 + (i11 | 0xf1f3024e) * 496
                        - 174296383;
                  int i14 = i13 << 13 ^ i13;
                  int i15 = i14 ^ i14 >>> 17;
                  ((int[]) os1[3])[0] = i15 ^ i15 << 5;
                  // Leaving block l1 skips the rebuild and goes straight to the equality check on
                  // slots 0 and 1.
                  break l1;
               }
            }
            // Rebuild path: a Context comes from a reflected static no-argument method and is
            // narrowed to its application context. With an int computed from this object, it is
            // passed to a reflected static four-argument method that returns the new state.
            byte[] bs = {};
            int i1 = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] os2 = new Object[1];
            decodeIndexed(bs, null, null, i1, os2);
            Class<?> c = Class.forName((String) os2[0]);
            char[] cs = {};
            int i2 = -(byte) KeyEvent.getModifierMetaStateMask();
            int i3 = MotionEvent.axisFromString("") + 19;
            int i4 = 213 - View.resolveSizeAndState(0, 0, 0);
            Object[] os3 = new Object[1];
            decodeShifted(cs, i2, false, i3, i4, os3);
            // invoke(null, null) calls the static method with no arguments. A null result leaves
            // context null, which later prevents the new state from being cached.
            Context context = (Context) c.getMethod((String) os3[0]).invoke(null, null);
            if (context != null) {
               // A ContextWrapper whose base context is null is replaced by null.
               // getApplicationContext is therefore called only on a wrapper that has a base, or
               // on a context that is not a wrapper.
               if (context instanceof ContextWrapper) {
                  int i5 = stateA + 123;
                  stateB = i5 % 128;
                  if (i5 % 2 == 0) {
                     ((ContextWrapper) context).getBaseContext();
                     ((Object) null).hashCode();
                     throw null;
                  }
                  if (((ContextWrapper) context).getBaseContext() == null) {
                     context = null;
                  } else {
                     context = context.getApplicationContext();
                  }
               } else {
                  // A context that is not a ContextWrapper goes straight to its application
                  // context.
                  context = context.getApplicationContext();
               }
            }
            byte[] bs1 = {};
            int i5 = (ViewConfiguration.getTouchSlop() >> 8) + 127;
            Object[] os4 = new Object[1];
            decodeIndexed(bs1, null, null, i5, os4);
            Class<?> c1 = Class.forName((String) os4[0]);
            char[] cs1 = {};
            int i6 = 10 - TextUtils.lastIndexOf("", '0', 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i7 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16;
            int i8 = 209 - KeyEvent.getDeadChar(0, 0);
            Object[] os5 = new Object[1];
            decodeShifted(cs1, i6, false, i7, i8, os5);
            // The reflected static method is looked up with one Object parameter and receives this
            // instance. Its Integer result becomes the second argument of the state builder.
            int intValue = ((Integer) c1.getMethod((String) os5[0], Object.class).invoke(null, this)).intValue();
            try {
               // Arguments in order: context, intValue, 0 and -174296383. The method is looked up
               // with (Context, int, int, int), so this array order must match that signature.
               Object[] os6 = new Object[4];
               os6[3] = -174296383;
               os6[2] = 0;
               os6[1] = intValue;
               os6[0] = context;
               byte b = (byte) (tableOffset - 4);
               byte[] bs2 = tableB;
               byte b1 = (byte) bs2[41];
               Object[] os7 = new Object[1];
               // decodeSegmentAlt runs twice with keys taken from tableB[41]. The first call
               // yields the class name; the second, with index and value keys one lower, yields
               // the method name.
               decodeSegmentAlt(b, b1, (byte) b1, os7);
               Class<?> c2 = Class.forName((String) os7[0]);
               byte b2 = (byte) bs2[41];
               byte b3 = (byte) (b2 - 1);
               Object[] os8 = new Object[1];
               decodeSegmentAlt(b2, b3, (byte) b3, os8);
               os1 = (Object[]) c2.getMethod((String) os8[0], Context.class, int.class, int.class, int.class)
                     .invoke(null, os6);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Only a non-null context lets the new state be cached: the state field and the
            // reference long are both written. With a null context, every call takes the rebuild
            // path again, because the stored long is not updated.
            if (context != null) {
               int i9 = stateA + 91;
               stateB = i9 % 128;
               int i10 = i9 % 2;
               Object o2 = ReflectionCache.get(-778817865);
               if (o2 == null) {
                  int i11 = 357 - Color.green(0);
                  int i12 = 11 - TextUtils.getOffsetBefore("", 0);
                  char c2 = (char) (AndroidCharacter.getMirror('0') - 48);
                  byte b = (byte) tableA[24];
                  Object[] os6 = new Object[1];
                  decodeSegment((byte) 42, b, (byte) (b - 1), os6);
                  o2 = ReflectionCache.load(i11, i12, c2, -1232659835, false, (String) os6[0], null);
               }
               ((Field) o2).set(null, os1);
               // The current value of a reflected no-argument static method returning long becomes
               // the new reference value for the next call's range check.
               long longValue;
               try {
                  char[] cs2 = {};
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  int i11 = 14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                  int i12 = 22 - View.resolveSize(0, 0);
                  int i13 = (android.os.Process.myPid() >> 22) + 206;
                  Object[] os6 = new Object[1];
                  decodeShifted(cs2, i11, false, i12, i13, os6);
                  Class<?> c2 = Class.forName((String) os6[0]);
                  byte[] bs2 = {};
                  int i14 = View.MeasureSpec.getMode(0) + 127;
                  Object[] os7 = new Object[1];
                  decodeIndexed(bs2, null, null, i14, os7);
                  longValue = ((Long) c2.getDeclaredMethod((String) os7[0]).invoke(null)).longValue();
               } catch (Exception e) {
                  // Any failure while reading that value becomes a RuntimeException with no
                  // message and no cause.
                  throw new RuntimeException();
               }
               Long l1 = longValue;
               Object o3 = ReflectionCache.get(1331162155);
               if (o3 == null) {
                  int i11 = 357 - (ViewConfiguration.getTouchSlop() >> 8);
                  int i12 = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
                  char c2 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                  byte[] bs2 = tableA;
                  byte b = (byte) bs2[5];
                  byte b1 = (byte) bs2[24];
                  Object[] os6 = new Object[1];
                  decodeSegment(b, (byte) (b + 1), b1, os6);
                  o3 = ReflectionCache.load(i11, i12, c2, 675600409, false, (String) os6[0], null);
               }
               ((Field) o3).set(null, l1);
            }
         }
         // Both paths meet here. A state whose slot 0 and slot 1 ints differ ends toString with
         // the NullPointerException from throw null, instead of returning a string.
         int i1 = ((int[]) os1[0])[0];
         if (((int[]) os1[1])[0] != i1) {
            throw null;
         }
         int i2 = stateB + 85;
         stateA = i2 % 128;
         int i3 = i2 % 2;
         // A second copy is made so that slot 3 also depends on this instance through
         // System.identityHashCode. Slots 0 to 2 keep their values.
         Object[] os2 = new Object[4];
         int[] is = (int[]) (os2[0] = new int[1]);
         int[] is1 = (int[]) (os2[1] = new int[1]);
         os2[3] = new int[1];
         int i4 = ((int[]) os1[3])[0];
         int i5 = ((int[]) os1[1])[0];
         int i6 = ((int[]) os1[0])[0];
         String s1 = (String) os1[2];
         ((int[]) is1)[0] = i5;
         ((int[]) is)[0] = i6;
         os2[2] = s1;
         // The complemented identity hash is blended with constants and added to the incoming
         // slot-3 value, then the sum goes through the xorshift steps again.
         int i7 = ~System.identityHashCode(this);
         int i8 = i4
               + ((~(0xf0d21ceb | i7) | 0x705a204) * -241 + 728354172 + (~(i7 | 0xf7d7beef) | 0x109018ca) * 241);
         int i9 = i8 << 13 ^ i8;
         int i10 = i9 ^ i9 >>> 17;
         ((int[]) os2[3])[0] = i10 ^ i10 << 5;
         int i11 = stateA + 107;
         stateB = i11 % 128;
         if (i11 % 2 == 0) {
            getData();
            throw null;
         }
         // getData is called up to twice. A null payload leaves s at its initial value; otherwise
         // the bytes are Base64-encoded with flag 2, which is Base64.NO_WRAP, so the text has no
         // line breaks.
         if (getData() == null) {
            int i12 = stateA + 65;
            stateB = i12 % 128;
            if (i12 % 2 == 0) {
               int i13 = 4 % 4;
            }
         } else {
            s = Base64.encodeToString(getData(), 2);
         }
         // The index for s is derived from slot 3. 3858 is 2 × 1929, so a factor of 1 yields index
         // 2, the slot the format string reads third. A zero divisor would raise
         // ArithmeticException.
         int i12 = ((int[]) os2[3])[0];
         int i13 = i12 * i12;
         int i14 = -(793698396 * i12);
         int i15 = (i13 & i14) + (i13 | i14) - ~-(i12 * 1870240830) - 1;
         int i16 = ((i15 | 0x41516329) << 1) - (0x41516329 ^ i15);
         int i17 = i16 >> 18;
         int i18 = i16 - ~((((i17 | 0xffff8001) << 1) - (i17 ^ 0xffff8001)) / 16384 + 1) - 1;
         int i19 = i16 >> 21;
         int i20 = ((i19 & ~0xffe) + (i19 | 0xfffff001)) / 2048;
         int i21 = -(i18 ^ ((i20 | 1) << 1) - (i20 ^ 1)) + 1;
         int i22 = i21 >> 18;
         int i23 = (((i22 | 0xffff8001) << 1) - (i22 ^ 0xffff8001)) / 16384;
         os[3858 / ((i21 & -((i23 ^ 1) + ((i23 & 1) << 1) + 1)) * 1929)] = s;
         // String.format fills the three %s placeholders in os order: name, priority and encoded
         // data.
         return String.format("TransportContext(%s, %s, %s)", os);
      } catch (Throwable thrown) {
         // rethrow lets any caught Throwable, checked or not, leave toString unchanged and
         // unwrapped.
         throw rethrow(thrown);
      }
   }

   // Decodes an obfuscated string into out[0], rotating and optionally reversing it
   private static void decodeShifted(char[] encoded, int shift, boolean reverse, int length, int offset, Object[] out) {
      // Each encoded char has offset added and is passed with keySeed through a reflected two-int
      // call that returns a Character. The finished buffer is then rotated left by shift when
      // shift is positive, and reversed when reverse is true.
      try {
         int i2 = 2 % 2;
         // ShiftState carries index, current and shift. The same object is passed twice to a
         // reflected two-Object helper after each character. This method does not increment
         // state.index inside these loops, so each loop's progress rests on that call.
         ShiftState state = new ShiftState();
         char[] cs1 = new char[length];
         state.index = 0;
         Throwable e;
         l1: while (true) {
            // The buffer is done once index reaches length. With length 0 this happens immediately
            // and a zero-length string is produced.
            if (state.index >= length) {
               // Rotation moves the first shift chars to the end: with length 5 and shift 2, abcde
               // becomes cdeab. A shift larger than length would make arraycopy throw
               // IndexOutOfBoundsException.
               if (shift > 0) {
                  int i3 = cipherStateA + 31;
                  cipherStateB = i3 % 128;
                  int i4 = i3 % 2;
                  state.shift = shift;
                  char[] cs2 = new char[length];
                  System.arraycopy(cs1, 0, cs2, 0, length);
                  System.arraycopy(cs2, 0, cs1, length - state.shift, state.shift);
                  System.arraycopy(cs2, state.shift, cs1, 0, length - state.shift);
               }
               // Reversal fills position k from length - 1 - k, so abc becomes cba. index is reset
               // to 0 first because the fill loop left it at length.
               if (reverse) {
                  char[] cs2 = new char[length];
                  state.index = 0;
                  while (state.index < length) {
                     cs2[state.index] = cs1[length - state.index - 1];
                     try {
                        Object[] os1 = {state, state};
                        Object o1 = ReflectionCache.get(-45872333);
                        if (o1 == null) {
                           int i3 = View.MeasureSpec.getMode(0) + 431;
                           int i4 = 9 - ExpandableListView.getPackedPositionGroup(0L);
                           char c = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 34431);
                           byte b = (byte) 0;
                           byte b1 = (byte) b;
                           o1 = ReflectionCache.load(i3, i4, c, -1705558271, false, decodeName(b, b1, (byte) b1),
                                 new Class[]{Object.class, Object.class});
                        }
                        ((Method) o1).invoke(null, os1);
                     } catch (Throwable e1) {
                        e = e1;
                        break l1;
                     }
                  }
                  cs1 = cs2;
               }
               String s = new String(cs1);
               int i3 = cipherStateA + 53;
               cipherStateB = i3 % 128;
               if (i3 % 2 == 0) {
                  ((Object) null).hashCode();
                  throw null;
               }
               // The result is handed back through out[0], the only output channel of these
               // decoders.
               out[0] = s;
               return;
            }
            // current keeps the raw encoded char. The offset sum is stored in the buffer first,
            // and the reflected call's Character then overwrites that same position.
            state.current = encoded[state.index];
            cs1[state.index] = (char) (offset + state.current);
            int i3 = state.index;
            char c = cs1[i3];
            int i4 = keySeed;
            char charValue;
            try {
               Object[] os1 = new Object[2];
               os1[1] = i4;
               os1[0] = (int) c;
               Object o1 = ReflectionCache.get(1854787122);
               if (o1 == null) {
                  // The member is loaded with parameter types (int, int), matching the two boxed
                  // ints in os1.
                  o1 = ReflectionCache.load(Color.alpha(0) + 82, Color.green(0) + 22,
                        (char) (33533 - KeyEvent.keyCodeFromString("")), 161413632, false, "",
                        new Class[]{int.class, int.class});
               }
               charValue = (Character) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
               e = e1;
               break;
            }
            cs1[i3] = charValue;
            try {
               Object[] os1 = {state, state};
               Object o1 = ReflectionCache.get(-45872333);
               if (o1 == null) {
                  int i5 = 431 - Color.blue(0);
                  int i6 = 9 - (ViewConfiguration.getTouchSlop() >> 8);
                  char c1 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 34431);
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  o1 = ReflectionCache.load(i5, i6, c1, -1705558271, false, decodeName(b, b1, (byte) b1),
                        new Class[]{Object.class, Object.class});
               }
               ((Method) o1).invoke(null, os1);
               continue;
            } catch (Throwable e1) {
               e = e1;
            }
            break;
         }
         // Any failure from a reflected helper leaves the loop carrying its throwable; the cause,
         // when present, is rethrown instead of the wrapper.
         Throwable cause = e.getCause();
         if (cause != null) {
            throw cause;
         }
         throw e;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Decodes an obfuscated string into out[0] by indexing the character table
   private static void decodeIndexed(byte[] bytes, int[] ints, char[] chars, int offset, Object[] out) {
      // The result is built in two stages. charTable is mapped character by character through a
      // reflected int-to-Character call. Then each input element, read from last to first, selects
      // a mapped character whose code is lowered by the reflected value of mixSeed.
      try {
         int i1 = 2 % 2;
         TableState state = new TableState();
         char[] table = TransportDescriptor.charTable;
         Throwable e;
         l1: {
            // The mapping runs over the whole table, so every index a later stage can reach holds
            // a mapped value rather than a raw one.
            if (table != null) {
               int length = table.length;
               char[] cs1 = new char[length];
               int i2 = 0;
               while (i2 < length) {
                  int i3 = cipherStateB + 87;
                  cipherStateA = i3 % 128;
                  if (i3 % 2 != 0) {
                     char c = table[i2];
                     char charValue;
                     try {
                        Object[] os1 = {(int) c};
                        Object o1 = ReflectionCache.get(-619388222);
                        if (o1 == null) {
                           int i4 = 1298 - View.MeasureSpec.makeMeasureSpec(0, 0);
                           int i5 = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
                           char c1 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 33577);
                           byte b = (byte) 0;
                           o1 = ReflectionCache.load(i4, i5, c1, -1140336912, false, decodeName(b, (byte) (b | 0x2d), b),
                                 new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                     } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e1;
                     }
                     cs1[i2] = charValue;
                     i2 /= 0;
                  } else {
                     // On this branch the mapped entry is stored at position i2 and the loop
                     // advances by one.
                     char c = table[i2];
                     char charValue;
                     try {
                        Object[] os1 = {(int) c};
                        Object o1 = ReflectionCache.get(-619388222);
                        if (o1 == null) {
                           int i4 = (ViewConfiguration.getScrollBarSize() >> 8) + 1298;
                           int i5 = KeyEvent.normalizeMetaState(0) + 15;
                           char c1 = (char) ((android.os.Process.myPid() >> 22) + 33577);
                           byte b = (byte) 0;
                           o1 = ReflectionCache.load(i4, i5, c1, -1140336912, false, decodeName(b, (byte) (b | 0x2d), b),
                                 new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                     } catch (Throwable e1) {
                        e = e1;
                        break l1;
                     }
                     cs1[i2] = charValue;
                     i2++;
                  }
                  int i4 = cipherStateA + 95;
                  cipherStateB = i4 % 128;
                  int i5 = i4 % 2;
               }
               // From here on, table refers to the mapped copy; charTable itself is left
               // unchanged.
               table = cs1;
            }
            // mixSeed is converted once per call through a reflected int-to-Integer method, and
            // the same result is subtracted from every output character.
            int i2 = mixSeed;
            int intValue;
            try {
               Object[] os1 = {i2};
               Object o1 = ReflectionCache.get(-1567190001);
               if (o1 == null) {
                  int i3 = 254 - ExpandableListView.getPackedPositionGroup(0L);
                  int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10;
                  char c = (char) (-1 - TextUtils.indexOf("", '0'));
                  byte b = (byte) 0;
                  o1 = ReflectionCache.load(i3, i4, c, -981098435, false, decodeName(b, (byte) (b | 0x2a), b),
                        new Class[]{int.class});
               }
               intValue = (Integer) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
               e = e1;
               break l1;
            }
            // Byte path: output position k reads bytes[length - 1 - k], adds offset, indexes the
            // mapped table and subtracts intValue. With bytes {2, 5}, offset 10 and intValue 3,
            // position 0 gives table[15] - 3 and position 1 gives table[12] - 3.
            if (useDirectA) {
               state.length = bytes.length;
               char[] cs1 = new char[state.length];
               state.index = 0;
               while (state.index < state.length) {
                  // Bytes are signed, so a negative element lowers the index. An index outside the
                  // mapped table throws ArrayIndexOutOfBoundsException.
                  cs1[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - intValue);
                  try {
                     Object[] os1 = {state, state};
                     // Each character is followed by the reflected two-Object helper receiving
                     // state twice; state.index is not incremented here either.
                     Object o1 = ReflectionCache.get(1294190705);
                     if (o1 == null) {
                        int i3 = 611 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int i4 = 27 - TextUtils.indexOf("", "", 0, 0);
                        char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte b = (byte) 0;
                        o1 = ReflectionCache.load(i3, i4, c, 707853379, false, decodeName(b, (byte) (b | 0x2c), b),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) o1).invoke(null, os1);
                  } catch (Throwable e1) {
                     e = e1;
                     break l1;
                  }
               }
               out[0] = new String(cs1);
               return;
            }
            // The char path mirrors the byte path, but subtracts offset from each element instead
            // of adding it.
            if (useDirectB) {
               state.length = chars.length;
               char[] cs1 = new char[state.length];
               state.index = 0;
               while (state.index < state.length) {
                  cs1[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - intValue);
                  try {
                     Object[] os1 = {state, state};
                     Object o1 = ReflectionCache.get(1294190705);
                     if (o1 == null) {
                        int i3 = 611 - (ViewConfiguration.getTapTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int i4 = 28 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte b = (byte) 0;
                        o1 = ReflectionCache.load(i3, i4, c, 707853379, false, decodeName(b, (byte) (b | 0x2c), b),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) o1).invoke(null, os1);
                  } catch (Throwable e1) {
                     e = e1;
                     break l1;
                  }
               }
               out[0] = new String(cs1);
               return;
            }
            // The int path also subtracts offset, and advances state.index itself instead of going
            // through the reflected helper.
            state.length = ints.length;
            char[] cs1 = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
               cs1[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - intValue);
               state.index++;
            }
            out[0] = new String(cs1);
            return;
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

   public static Builder builder() {
      // Starts the implementation builder with Priority.DEFAULT already set, so a caller that
      // never calls setPriority gets that default.
      int i = 2 % 2;
      TransportDescriptorImpl.Builder builder = new TransportDescriptorImpl.Builder();
      Priority priority = Priority.DEFAULT;
      // The null check guards the builder's priority field the same way a setter would.
      if (priority == null) {
         throw new NullPointerException("Null priority");
      }
      // These counter steps only shift stateA and stateB. With the initial values the odd-sum
      // throw is not reached, as traced at the field declarations.
      int i1 = stateA + 13;
      stateB = i1 % 128;
      int i2 = i1 % 2;
      builder.priority = priority;
      int i3 = stateB + 105;
      stateA = i3 % 128;
      if (i3 % 2 != 0) {
         throw null;
      }
      return builder;
   }

   // Builds the integrity state for the given context from reflected package data
   public static Object[] checkIntegrity(Context context, int i, int i1) {
      // Returns a four-slot state array whose slot 0 and slot 1 ints toString compares. The
      // fallback path stores i in both. A match between a reflected entry's derived object and
      // either of two reference objects stores i XOR 1 in slot 0 and i in slot 1.
      int i2 = 2 % 2;
      int i3 = stateA;
      // (a ^ b) + ((a & b) << 1) equals a + b, so i4 is stateA + 0x77; stateA 0 gives 119. This
      // identity and ((a | b) << 1) - (a ^ b) = a + b recur throughout as plain additions.
      int i4 = (i3 ^ 0x77) + ((i3 & 0x77) << 1);
      int i5 = i4 % 128;
      stateB = i5;
      if (i4 % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      // With no context, no reflection runs, and the state is built from i and i1 alone.
      if (context == null) {
         Object[] os = new Object[4];
         int[] is = (int[]) (os[0] = new int[1]);
         // i6 is i5 + 0x33 by the shifted-OR identity, and i9 below is i7 + 0xd.
         int i6 = ((i5 | 0x33) << 1) - (i5 ^ 0x33);
         int i7 = i6 % 128;
         stateA = i7;
         int i8 = i6 % 2;
         int[] is1 = new int[1];
         os[1] = is1;
         os[3] = new int[1];
         int i9 = ((i7 | 0xd) << 1) - (i7 ^ 0xd);
         int i10 = i9 % 128;
         stateB = i10;
         int i11 = i9 % 2;
         ((int[]) is1)[0] = i;
         int i12 = (i10 ^ 0x63) + ((i10 & 0x63) << 1);
         stateA = i12 % 128;
         int i13;
         if (i12 % 2 != 0) {
            ((int[]) is1)[0] = i;
            i13 = 5;
         } else {
            ((int[]) is)[0] = i;
            i13 = 2;
         }
         os[i13] = null;
         // i14 is a bitwise blend of i with constants; it is used only in the slot-3 mix below.
         int i14 = 1439873670 + (~(i | 0x36ccc65d) | 0x12822) * 305 + (~(~i | 0x36ccc65d) | 0x1009287a) * 305;
         int i15 = (i10 ^ 0x15) + ((i10 & 0x15) << 1);
         stateA = i15 % 128;
         int i16;
         int i17;
         if (i15 % 2 != 0) {
            int i18 = i1 >>> 99 ^ i1;
            int i19 = i18 >>> 36;
            i16 = (i18 | i19) & ~(i18 & i19);
            i17 = i16 + 4;
         } else {
            // This branch adds i1 to i14, since (x & y) + (x | y) = x + y. It then applies x ^ x
            // << 13 and x ^ x >>> 17; the XOR that follows finishes the xorshift with x ^ x << 5.
            int i18 = -(-i14);
            int i19 = (i1 & i18) + (i18 | i1);
            int i20 = i19 << 13 ^ i19;
            int i21 = i20 >>> 17;
            i16 = (i20 | i21) & ~(i20 & i21);
            i17 = i16 << 5;
         }
         // ~a & b | ~b & a is a XOR b, so slot 3 receives i16 ^ i17.
         int i18 = ~i16 & i17 | ~i17 & i16;
         ((int[]) os[3])[0] = i18;
         return os;
      }
      l1: {
         l2: {
            Object[] os;
            String s;
            Throwable e;
            try {
               byte[] bs = {};
               int i6 = 125 - ~-TextUtils.lastIndexOf("", '0');
               Object[] os1 = new Object[1];
               decodeIndexed(bs, null, null, i6, os1);
               // Creates a two-element array of a class named at run time. It holds the two
               // reference objects, each built with a constructor taking one String.
               os = (Object[]) Array.newInstance(Class.forName((String) os1[0]), 2);
               char[] cs = {};
               int i7 = 22 - ~(ViewConfiguration.getFadingEdgeLength() >> 16);
               int i8 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
               int i9 = ((i8 | 0x1f) << 1) - (i8 ^ 0x1f);
               int indexOf = TextUtils.indexOf("", '0');
               int counterValue = CounterSource.next();
               int i10 = indexOf * 755;
               int i11 = (i10 ^ 0xfffdc84f) + ((i10 & ~0x237b0) << 1);
               int i12 = ~(~indexOf | 0xc1);
               int i13 = ~indexOf;
               int i14 = ~(i13 ^ counterValue | i13 & counterValue);
               int i15 = -(-((~(counterValue & 0xc1 | counterValue ^ 0xc1) | (i12 ^ i14 | i14 & i12)) * -754));
               int i16 = (i11 & i15) + (i11 | i15);
               int i17 = i13 ^ 0xc1 | i13 & 0xc1;
               int i18 = ~(i17 & counterValue | i17 ^ counterValue);
               int i19 = ~counterValue;
               int i20 = indexOf & i19 | i19 ^ indexOf;
               int i21 = ~(i20 & 0xc1 | i20 ^ 0xc1);
               int i22 = -(-((i18 & i21 | i18 ^ i21) * -754));
               int i23 = (i16 & i22) + (i22 | i16);
               int i24 = (i13 | i19) * 754;
               Object[] os2;
               Object[] os3 = os2 = new Object[1];
               decodeShifted(cs, i7, false, i9, ((i23 | i24) << 1) - (i24 ^ i23), os2);
               s = (String) os3[0];
            } catch (Throwable e1) {
               e = e1;
               break l2;
            }
            int i6 = stateA + 105;
            stateB = i6 % 128;
            int i7 = i6 % 2;
            int i8;
            Object o1;
            try {
               Object[] os1 = {s};
               byte[] bs = {};
               int i9 = -(byte) KeyEvent.getModifierMetaStateMask();
               int i10 = ~i9;
               int i11 = i9 * 592 - 74340 - ~(~(i10 | 0x7e) * -1182) - 1;
               int i12 = i10 & ~0x7e | i10 ^ 0xffffff81;
               i8 = ~i;
               int i13 = ~(i12 & i8 | i12 ^ i8);
               int i14 = ~(i9 ^ 0x7e | i9 & 0x7e);
               int i15 = (i13 & i14 | i13 ^ i14) * -591;
               int i16 = ~i9;
               int i17 = i16 & i | i ^ i16;
               Object[] os2 = new Object[1];
               decodeIndexed(bs, null, null, (i11 & i15) + (i11 | i15) + (i17 & ~0x7e | i17 ^ 0xffffff81) * 591, os2);
               // o1 is constructed from the decoded string s and becomes reference slot 0.
               o1 = Class.forName((String) os2[0]).getDeclaredConstructor(String.class).newInstance(os1);
            } catch (Throwable e1) {
               try {
                  Throwable cause = e1.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e1;
               } catch (Throwable e2) {
                  e = e2;
                  break l2;
               }
            }
            Throwable e1;
            l3: {
               Object[] os1;
               byte[] bs;
               int keyRepeatTimeout;
               try {
                  os[0] = o1;
                  byte[] bs1 = {};
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int i9 = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                  Object[] os2 = new Object[1];
                  decodeIndexed(bs1, null, null, (i9 ^ 0x7f) + ((i9 & 0x7f) << 1), os2);
                  String s1 = (String) os2[0];
                  try {
                     os1 = new Object[]{s1};
                     bs = new byte[]{};
                     keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                  } catch (Throwable e2) {
                     e1 = e2;
                     break l3;
                  }
               } catch (Throwable e2) {
                  e = e2;
                  break l2;
               }
               int i9 = stateA + 107;
               int i10 = i9 % 128;
               stateB = i10;
               int i11 = i9 % 2;
               int i12 = -(keyRepeatTimeout >> 16);
               int i13 = i12 * 615;
               int i14 = ~(0x9cc28b91 & i8 | 0x9cc28b91 ^ i8);
               int i15 = ~(0x95fe26e1 | i);
               int i16 = -(-((i14 & i15 | i14 ^ i15) * 333));
               int i17 = ((0xfde3bc33 | i16) << 1) - (i16 ^ 0xfde3bc33);
               int i18 = ~(0x9cc28b91 & i | 0x9cc28b91 ^ i);
               int i19 = ~(0x95fe26e1 & i8 | i8 ^ 0x95fe26e1);
               int i20 = -(-((i18 & i19 | i18 ^ i19) * 333));
               int i21 = 0xcbaeba82 & i8 | 0xcbaeba82 ^ i8;
               int i22 = -(-(~(i21 & 0xdcb8f676 | i21 ^ 0xdcb8f676) * 433));
               int i23 = (0xe86c911c ^ i22) + ((i22 & 0xe86c911c) << 1);
               int i24 = ~(0x23470989 | i);
               int i25 = -(-((0xcbaeba82 ^ i24 | i24 & 0xcbaeba82) * -433));
               int i26 = (i23 & i25) + (i25 | i23);
               int i27 = (~(0xcbaeba82 | i) | 0x3060880) * 433;
               int i28;
               // The comparison picks one of two ways to derive i28 from i13. Either result feeds
               // i43, the offset that yields the class name of the second reference object.
               if ((i17 & i20) + (i20 | i17) > (i26 ^ i27) + ((i26 & i27) << 1)) {
                  try {
                     i28 = i13 % -740;
                  } catch (Throwable e2) {
                     e1 = e2;
                     break l3;
                  }
               } else {
                  i28 = (i13 | 0xfffecfe5) + (i13 & ~0x1301a);
               }
               int i29 = ~(~i12 | 0x7f);
               int i30 = ~i12;
               int i31 = ~i;
               int i32 = ~(i30 & 0x7f | i30 ^ 0x7f) | ~(i30 ^ i8 | i30 & i8);
               int i33 = ~(i31 | 0x7f);
               int i34 = i28 - ~-(-(614 * (i29 & i | i ^ i29 | ~(~0x7f & i12 | 0xffffff80 ^ i12)))) - 1
                     + -1228 * (i32 & i33 | i32 ^ i33);
               int i35 = ~i12;
               int i36 = i35 & ~0x7f | i35 ^ 0xffffff80;
               int i37 = ~(i36 & i31 | i36 ^ i31);
               int i38 = (i10 & 0x1d) + (i10 | 0x1d);
               stateA = i38 % 128;
               int i39 = i38 % 2;
               int i40 = i12 & i8 | i8 ^ i12;
               int i41 = ~(i40 & 0x7f | i40 ^ 0x7f);
               int i42 = 614 * (i41 & i37 | i37 ^ i41);
               int i43 = ((i34 | i42) << 1) - (i34 ^ i42);
               Object o2;
               try {
                  Object[] os2 = new Object[1];
                  decodeIndexed(bs, null, null, i43, os2);
                  // The second reference object is built the same way, from string s1, and is
                  // stored in slot 1 below.
                  o2 = Class.forName((String) os2[0]).getDeclaredConstructor(String.class).newInstance(os1);
               } catch (Throwable e2) {
                  e1 = e2;
                  break l3;
               }
               try {
                  os[1] = o2;
               } catch (Throwable e2) {
                  e = e2;
                  break l2;
               }
               int i44 = stateA;
               int i45 = (i44 ^ 0x3b) + ((i44 & 0x3b) << 1);
               stateB = i45 % 128;
               int i46 = i45 % 2;
               Object o3;
               try {
                  char[] cs = {};
                  int i47 = -TextUtils.indexOf("", '0', 0, 0);
                  int i48 = ((i47 | 0x15) << 1) - (i47 ^ 0x15);
                  int i49 = 23 - KeyEvent.getDeadChar(0, 0);
                  int i50 = ViewConfiguration.getWindowTouchSlop() >> 8;
                  int i51 = i50 * 465;
                  int i52 = (i51 ^ 0xfffe87d0) + ((i51 & ~0x1782f) << 1);
                  int i53 = (~(0xffffff2f ^ i31 | ~0xd0 & i31) | ~(0xffffff2f | i50) | ~(i8 ^ i50 | i8 & i50))
                        * 464;
                  int i54 = (i52 & i53) + (i53 | i52);
                  int i55 = ~i50;
                  int i56 = (i55 & i | i ^ i55 | 0xffffff2f) * -464;
                  int i57 = ((i54 | i56) << 1) - (i56 ^ i54);
                  int i58 = ~(0xffffff2f ^ i50 | ~0xd0 & i50);
                  int i59 = ~(i50 & i | i50 ^ i);
                  int i60 = (i59 & i58 | i58 ^ i59) * 464;
                  Object[] os2 = new Object[1];
                  decodeShifted(cs, i48, false, i49, ((i57 | i60) << 1) - (i60 ^ i57), os2);
                  Class<?> c = Class.forName((String) os2[0]);
                  byte[] bs1 = {};
                  int mode = View.MeasureSpec.getMode(0);
                  Object[] os3 = new Object[1];
                  decodeIndexed(bs1, null, null, (mode & 0x7f) + (mode | 0x7f), os3);
                  // A no-argument method of a class named at run time is invoked on the context.
                  // Its result o3 is the receiver of the two-argument lookup further down.
                  o3 = c.getMethod((String) os3[0], null).invoke(context, null);
               } catch (Throwable e2) {
                  try {
                     Throwable cause = e2.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e2;
                  } catch (Throwable e3) {
                     e = e3;
                     break l2;
                  }
               }
               int i47 = stateA + 33;
               stateB = i47 % 128;
               int i48 = i47 % 2;
               Throwable e2;
               l4: {
                  int indexOf;
                  int acsValue;
                  int i49;
                  char[] cs;
                  int i50;
                  try {
                     // The parity of i48 chooses the decodeShifted inputs. Only cs and i49 differ
                     // in form between branches; acsValue is mixed into i54, the length for the
                     // next decode.
                     if (i48 == 0) {
                        cs = new char[]{};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                        i50 = 57 >>> (convertQuartSecToDecDegrees > 1.0 ? 1
                              : convertQuartSecToDecDegrees == 1.0 ? 0 : -1);
                        indexOf = TextUtils.indexOf("", 'f', 0, 1);
                        acsValue = com.obvario.smartcard.j.write();
                        i49 = 110;
                     } else {
                        cs = new char[]{};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        i50 = 21 - ~(convertQuartSecToDecDegrees > 0.0 ? 1
                              : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        indexOf = TextUtils.indexOf("", '0', 0, 0);
                        acsValue = com.obvario.smartcard.j.write();
                        i49 = 24;
                     }
                  } catch (Throwable e3) {
                     e2 = e3;
                     break l4;
                  }
                  int i51 = stateA;
                  int i52 = (i51 ^ 0x6b) + ((i51 & 0x6b) << 1);
                  stateB = i52 % 128;
                  int i53 = i52 % 2;
                  int i54;
                  int mode;
                  int acsValue1;
                  try {
                     int i55;
                     if (i53 == 0) {
                        int i56 = -indexOf;
                        int i57 = -(-i49);
                        i55 = (i56 & ~0x206) + (i56 | 0xfffffdf9) >> (i57 & 0x209) + (i57 | 0x209);
                     } else {
                        int i56 = indexOf * -519;
                        int i57 = -(-(i49 * 521));
                        i55 = ((i56 & i57) << 1) + (i56 ^ i57);
                     }
                     int i56 = ~indexOf;
                     int i57 = ~i49;
                     int i58 = i56 ^ i57 | i56 & i57;
                     int i59 = ~acsValue;
                     int i60 = ~(i58 ^ i59 | i58 & i59);
                     int i61 = ~(i49 ^ acsValue | i49 & acsValue);
                     int i62 = 520 * (i60 ^ i61 | i60 & i61);
                     int i63 = (i55 ^ i62) + ((i55 & i62) << 1);
                     int i64 = ~i49;
                     int i65 = ~acsValue;
                     int i66 = ~(i64 ^ i65 | i64 & i65);
                     int i67 = indexOf ^ acsValue | acsValue & indexOf;
                     int i68 = ~i67;
                     int i69 = -(-((i66 ^ i68 | i68 & i66) * -1040));
                     int i70 = ~indexOf;
                     int i71 = ~(i70 & i65 | i70 ^ i65);
                     int i72 = ~(i64 & indexOf | i64 ^ indexOf);
                     int i73 = i72 & i71 | i71 ^ i72;
                     int i74 = ~i67;
                     i54 = (i63 & i69) + (i69 | i63) + (i73 & i74 | i73 ^ i74) * 520;
                     mode = View.MeasureSpec.getMode(0);
                     acsValue1 = com.obvario.smartcard.j.write();
                  } catch (Throwable e3) {
                     e2 = e3;
                     break l4;
                  }
                  int i55 = mode * 284;
                  int i56 = stateA + 75;
                  stateB = i56 % 128;
                  int i57 = i56 % 2;
                  Object o4;
                  try {
                     int i58;
                     if (i57 == 0) {
                        int i59 = ~mode;
                        int i60 = ~(i59 ^ 0xd0 | i59 & 0xd0);
                        int i61 = ~(i59 & acsValue1 | i59 ^ acsValue1);
                        i58 = -16658304 * mode << -283 % (i61 & i60 | i60 ^ i61);
                     } else {
                        int i59 = (i55 ^ 0xffff1ae0) + ((i55 & ~0xe51f) << 1);
                        int i60 = ~mode;
                        int i61 = ~(i60 ^ 0xd0 | i60 & 0xd0);
                        int i62 = ~(i60 & acsValue1 | i60 ^ acsValue1);
                        int i63 = (i62 & i61 | i61 ^ i62) * -283;
                        i58 = (i63 | i59) + (i59 & i63);
                     }
                     int i59 = i58 - ~(283 * ~(~0xd0 & mode | 0xffffff2f ^ mode)) - 1;
                     int i60 = ~(~mode | 0xffffff2f | acsValue1) * 283;
                     int i61 = (i59 & i60) + (i60 | i59);
                     Object[] os2;
                     Object[] os3 = os2 = new Object[1];
                     // o4 is the result of a second no-argument call on the context. It is later
                     // passed where a String parameter is expected.
                     decodeShifted(cs, i50, false, i54, i61, os2);
                     Class<?> c = Class.forName((String) os3[0]);
                     byte[] bs1 = {};
                     int i62 = 127 - Drawable.resolveOpacity(0, 0);
                     Object[] os4 = new Object[1];
                     decodeIndexed(bs1, null, null, i62, os4);
                     o4 = c.getMethod((String) os4[0], null).invoke(context, null);
                  } catch (Throwable e3) {
                     e2 = e3;
                     break l4;
                  }
                  int i58 = stateB + 23;
                  stateA = i58 % 128;
                  int i59 = i58 % 2;
                  Object o5;
                  try {
                     Object[] os2 = new Object[2];
                     // The call on o3 receives o4 and the constant 64. The method is looked up
                     // with (String, int), so o4 must be a String, or invoke fails with
                     // IllegalArgumentException.
                     os2[1] = 64;
                     os2[0] = o4;
                     byte[] bs1 = {};
                     int i60 = -View.MeasureSpec.makeMeasureSpec(0, 0);
                     int seedValue = SeedSource.next();
                     int i61 = i60 * 989 - 125349;
                     int i62 = ~seedValue;
                     int i63 = 0xffffff80 ^ i62 | ~0x7f & i62;
                     int i64 = ~(i63 ^ i60 | i63 & i60);
                     int i65 = i60 ^ 0x7f | i60 & 0x7f;
                     int i66 = ~(i65 ^ seedValue | i65 & seedValue);
                     int i67 = (i64 ^ i66 | i66 & i64) * 988;
                     int i68 = (i61 ^ i67) + ((i67 & i61) << 1);
                     int i69 = (i60 ^ 0xffffff80 | i60 & ~0x7f) * -988;
                     int i70 = (i68 ^ i69) + ((i69 & i68) << 1);
                     int i71 = ~i60;
                     int i72 = ~(i71 & ~0x7f | i71 ^ 0xffffff80);
                     int i73 = ~(0xffffff80 | seedValue);
                     int i74 = i72 & i73 | i72 ^ i73;
                     int i75 = i60 & i62 | i62 ^ i60;
                     int i76 = ~(i75 & 0x7f | i75 ^ 0x7f);
                     int i77 = (i74 & i76 | i74 ^ i76) * 988;
                     Object[] os3 = new Object[1];
                     decodeIndexed(bs1, null, null, (i70 & i77) + (i77 | i70), os3);
                     Class<?> c = Class.forName((String) os3[0]);
                     byte[] bs2 = {};
                     int i78 = 125 - ~-(byte) KeyEvent.getModifierMetaStateMask();
                     Object[] os4 = new Object[1];
                     decodeIndexed(bs2, null, null, i78, os4);
                     o5 = c.getMethod((String) os4[0], String.class, int.class).invoke(o3, os2);
                  } catch (Throwable e3) {
                     try {
                        Throwable cause = e3.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e3;
                     } catch (Throwable e4) {
                        e = e4;
                        break l2;
                     }
                  }
                  Object[] os2;
                  int length;
                  try {
                     char[] cs1 = {};
                     int i60 = -(-(ViewConfiguration.getDoubleTapTimeout() >> 16));
                     int i61 = 29 - TextUtils.lastIndexOf("", '0');
                     int i62 = 203 - ~-(-View.MeasureSpec.getSize(0));
                     Object[] os3 = new Object[1];
                     decodeShifted(cs1, ((i60 | 9) << 1) - (i60 ^ 9), false, i61, i62, os3);
                     Class<?> c = Class.forName((String) os3[0]);
                     char[] cs2 = {};
                     int i63 = 0 - ~(ViewConfiguration.getScrollDefaultDelay() >> 16);
                     int i64 = -(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                     int i65 = (i64 ^ 0xa) + ((0xa & i64) << 1);
                     int i66 = -(ViewConfiguration.getTapTimeout() >> 16);
                     int i67 = i66 * -183;
                     int i68 = (i67 ^ 0xffff6598) + ((i67 & ~0x9a67) << 1);
                     int i69 = ~i66;
                     int i70 = i69 & i8 | i69 ^ i8;
                     int i71 = ~(i70 & 0xd8 | i70 ^ 0xd8);
                     int i72 = 0xffffff27 | i8;
                     int i73 = ~(i72 & i66 | i72 ^ i66);
                     int i74 = (i71 & i73 | i71 ^ i73) * -184;
                     int i75 = (i68 ^ i74) + ((i74 & i68) << 1);
                     int i76 = ~i66;
                     int i77 = ~(i76 ^ 0xffffff27 | i76 & ~0xd8);
                     int i78 = ~(i76 & i31 | i76 ^ i31);
                     int i79 = (i78 & i77 | i77 ^ i78 | ~(~0xd8 & i8 | 0xffffff27 ^ i8)) * 184;
                     int i80 = ((i75 | i79) << 1) - (i79 ^ i75);
                     int i81 = -(-((i66 & 0xd8 | i66 ^ 0xd8) * 184));
                     Object[] os4 = new Object[1];
                     decodeShifted(cs2, i63, false, i65, ((i80 | i81) << 1) - (i81 ^ i80), os4);
                     // A public field of o5, read as Object[], supplies the entries checked one by
                     // one. An empty array skips the loop and ends in the fallback state.
                     os2 = (Object[]) c.getField((String) os4[0]).get(o5);
                     length = os2.length;
                  } catch (Throwable e3) {
                     e = e3;
                     break l2;
                  }
                  int i60 = stateB;
                  int i61 = (i60 & 0x15) + (i60 | 0x15);
                  stateA = i61 % 128;
                  int i62 = i61 % 2;
                  int i63 = 0;
                  // Outer loop over entries; i63 advances only after both reference objects have
                  // been compared without a match.
                  l5: while (i63 < length) {
                     int i64 = stateA + 19;
                     stateB = i64 % 128;
                     int i65 = i64 % 2;
                     Throwable e3;
                     l6: {
                        Object o6;
                        Object[] os3;
                        Class c;
                        byte[] bs1;
                        try {
                           o6 = os2[i63];
                           byte[] bs2 = {};
                           int i66 = android.os.Process.myTid() >> 22;
                           int i67 = IdentityWallet$1.next();
                           int i68 = i66 * -317;
                           int i69 = (i68 ^ 0x9e41) + ((i68 & 0x9e41) << 1);
                           int i70 = ~i66;
                           int i71 = i70 ^ 0xffffff80 | i70 & ~0x7f;
                           int i72 = ~i67;
                           int i73 = i72 ^ i66 | i72 & i66;
                           int i74 = -(-((~(i73 ^ 0x7f | i73 & 0x7f) | ~(i71 ^ i67 | i71 & i67)) * -318));
                           int i75 = (i69 ^ i74) + ((i69 & i74) << 1)
                                 + (~(0xffffff80 ^ i66 | ~0x7f & i66) | ~(i66 ^ i67 | i66 & i67)) * -318;
                           int i76 = ~(i70 ^ i67 | i70 & i67);
                           int i77 = -(-((~0x7f & i76 | 0xffffff80 ^ i76) * 318));
                           Object[] os4 = new Object[1];
                           decodeIndexed(bs2, null, null, (i75 ^ i77) + ((i77 & i75) << 1), os4);
                           String s1 = (String) os4[0];
                           try {
                              os3 = new Object[]{s1};
                              char[] cs1 = {};
                              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                              int i78 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29;
                              long uptimeMillis = SystemClock.uptimeMillis();
                              int i79 = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                              int i80 = i79 * 70;
                              int i81 = ((i80 | 0xfffff670) << 1) - (i80 ^ 0xfffff670);
                              int i82 = ~i79;
                              int i83 = i82 ^ 0xffffffdb | i82 & ~0x24;
                              int i84 = ~(i83 ^ i | i83 & i);
                              int i85 = i79 | 0x24;
                              int i86 = ~(i85 ^ i | i85 & i);
                              int i87 = (i84 ^ i86 | i86 & i84) * 69;
                              int i88 = ((i81 | i87) << 1) - (i87 ^ i81);
                              int i89 = ~(i82 ^ 0x24 | i82 & 0x24) | ~(i82 & i | i82 ^ i);
                              int i90 = ~(i ^ 0x24 | i & 0x24);
                              int i91 = -(-((i89 & i90 | i89 ^ i90) * -69));
                              int i92 = (i88 ^ i91) + ((i91 & i88) << 1);
                              int i93 = -(-(~(~0x24 & i79 | 0xffffffdb ^ i79) * 69));
                              int i94 = ExpandableListView.getPackedPositionChild(0L) + 208;
                              Object[] os5 = new Object[1];
                              decodeShifted(cs1, i78, false, ((i92 | i93) << 1) - (i93 ^ i92), i94, os5);
                              c = Class.forName((String) os5[0]);
                              bs1 = new byte[]{};
                           } catch (Throwable e4) {
                              e3 = e4;
                              break l6;
                           }
                        } catch (Throwable e4) {
                           e = e4;
                           break l2;
                        }
                        int i66 = stateA + 65;
                        stateB = i66 % 128;
                        int i67 = i66 % 2;
                        Object o7;
                        try {
                           Method method;
                           if (i67 == 0) {
                              int i68 = 17 / (ViewConfiguration.getDoubleTapTimeout() % 30);
                              Object[] os4 = new Object[1];
                              decodeIndexed(bs1, null, null, i68, os4);
                              method = c.getMethod((String) os4[0], String.class);
                           } else {
                              int i68 = 126 - ~(ViewConfiguration.getDoubleTapTimeout() >> 16);
                              Object[] os4 = new Object[1];
                              decodeIndexed(bs1, null, null, i68, os4);
                              method = c.getMethod((String) os4[0], String.class);
                           }
                           // o7 comes from a static call taking the decoded string s1. It is
                           // created again for each entry and later receives an InputStream over
                           // that entry's bytes.
                           o7 = method.invoke(null, os3);
                        } catch (Throwable e4) {
                           e3 = e4;
                           break l6;
                        }
                        Throwable e4;
                        l7: {
                           char[] cs1;
                           int packedPositionType;
                           int i68;
                           try {
                              try {
                                 cs1 = new char[]{};
                                 packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                 i68 = JitterSource.next();
                              } catch (Throwable e5) {
                                 e4 = e5;
                                 break l7;
                              }
                           } catch (Throwable e5) {
                              e = e5;
                              break l2;
                           }
                           int i69 = packedPositionType * -559;
                           int i70 = ((i69 | 0x231) << 1) - (i69 ^ 0x231);
                           int i71 = ~i68;
                           int i72 = ~(i71 ^ packedPositionType | i71 & packedPositionType) * -560;
                           int i73 = (i70 ^ i72) + ((i72 & i70) << 1);
                           int i74 = stateA + 123;
                           stateB = i74 % 128;
                           int i75 = i74 % 2;
                           Class c1;
                           char[] cs2;
                           int tapTimeout;
                           try {
                              int i76 = ~1 & packedPositionType | 0xfffffffe ^ packedPositionType;
                              int i77 = -(-(-560 * ~(i76 & i68 | i76 ^ i68)));
                              int i78 = (i73 ^ i77) + ((i73 & i77) << 1);
                              int i79 = ~packedPositionType;
                              int i80 = ~(i79 & 1 | i79 ^ 1);
                              int i81 = ~i68;
                              int i82 = ~(i81 & 1 | i81 ^ 1);
                              int i83 = (i80 & i82 | i80 ^ i82) * 560;
                              int i84 = (i78 & i83) + (i83 | i78);
                              int i85 = -(ViewConfiguration.getJumpTapTimeout() >> 16);
                              int i86 = i85 * -813 + 11424;
                              int i87 = ~(~0x1c & i85 | 0xffffffe3 ^ i85);
                              int i88 = i85 ^ i | i85 & i;
                              int i89 = ~i88;
                              int i90 = (i87 ^ i89 | i89 & i87) * -814;
                              int i91 = ~(~0x1c & i31 | 0xffffffe3 ^ i31);
                              int i92 = ~i85;
                              int i93 = ~(i92 ^ 0x1c | i92 & 0x1c);
                              int i94 = i91 ^ i93 | i91 & i93;
                              int i95 = ~i88;
                              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                              int i96 = 207
                                    - ~-(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                              Object[] os4 = new Object[1];
                              decodeShifted(cs1, i84, true,
                                    ((i86 | i90) << 1) - (i90 ^ i86) + (i94 & i95 | i94 ^ i95) * 407
                                    - ~((~(i92 ^ 0x1c | i92 & 0x1c) | ~(i92 & i | i92 ^ i)
                                    | ~(i ^ 0x1c | i & 0x1c)) * 407) - 1, i96, os4);
                              c1 = Class.forName((String) os4[0]);
                              cs2 = new char[]{};
                              tapTimeout = ViewConfiguration.getTapTimeout();
                           } catch (Throwable e5) {
                              e4 = e5;
                              break l7;
                           }
                           int i76 = stateA;
                           int i77 = ((i76 | 0x33) << 1) - (i76 ^ 0x33);
                           stateB = i77 % 128;
                           int i78 = i77 % 2;
                           int i79;
                           int i80;
                           try {
                              i79 = -(tapTimeout >> 16);
                              i80 = IdentityWallet$1.next();
                           } catch (Throwable e5) {
                              e4 = e5;
                              break l7;
                           }
                           int i81 = i79 * 450;
                           int i82 = (i81 & ~0xfbf) + (i81 | 0xfffff040);
                           int i83 = ~i79;
                           int i84 = ~(i83 | 9);
                           int i85 = 0xfffffff6 ^ i79 | ~9 & i79;
                           int i86 = stateB;
                           int i87 = (i86 & 0x65) + (i86 | 0x65);
                           stateA = i87 % 128;
                           int i88 = i87 % 2;
                           byte[] bs2;
                           try {
                              int i89;
                              int i90;
                              int i91;
                              if (i88 != 0) {
                                 int i92 = ~(i85 ^ i80 | i85 & i80);
                                 int i93 = i82 * (449 % (i84 ^ i92 | i84 & i92));
                                 int i94 = -(~(i83 ^ 9 | i83 & 9) - 1347);
                                 i89 = ((i93 | i94) << 1) - (i94 ^ i93);
                                 int i95 = ~i79;
                                 i90 = ~(i95 & 9 | i95 ^ 9);
                                 i91 = i79 | (0xfffffff6 | ~i80);
                              } else {
                                 int i92 = ~(i85 ^ i80 | i85 & i80);
                                 int i93 = (i84 & i92 | i84 ^ i92) * 449;
                                 int i94 = (i82 ^ i93) + ((i93 & i82) << 1);
                                 int i95 = ~i79;
                                 int i96 = -(-(~(i95 ^ 9 | i95 & 9) * -1347));
                                 i89 = (i94 | i96) + (i94 & i96);
                                 i90 = ~(i95 & 9 | i95 ^ 9);
                                 int i97 = ~i80;
                                 int i98 = ~9 & i97 | 0xfffffff6 ^ i97;
                                 i91 = i79 & i98 | i98 ^ i79;
                              }
                              int i92 = i89 - ~-(-(449 * (i90 | ~i91))) - 1;
                              int i93 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                              int i94 = -Color.green(0);
                              Object[] os4 = new Object[1];
                              decodeShifted(cs2, i92, true, i93, ((i94 | 0xd2) << 1) - (i94 ^ 0xd2), os4);
                              // A no-argument method on the entry o6 returns the byte array that
                              // is fed to o7.
                              bs2 = (byte[]) c1.getMethod((String) os4[0], null).invoke(o6, null);
                           } catch (Throwable e5) {
                              e4 = e5;
                              break l7;
                           }
                           try {
                              // The bytes are wrapped in a ByteArrayInputStream, whose close has
                              // no effect, and passed to a method on o7 that takes InputStream.
                              // Its result o8 is the object compared against the references.
                              ByteArrayInputStream stream = new ByteArrayInputStream(bs2);
                              Object o8;
                              try {
                                 Object[] os4 = {stream};
                                 char[] cs3 = {};
                                 int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                 int i89 = SaltSource.next();
                                 int i90 = resolveOpacity * 960;
                                 int i91 = ((i90 | 0xffff1f5a) << 1) - (i90 ^ 0xffff1f5a);
                                 int i92 = ~i89;
                                 int i93 = ~(~0x1e & i92 | 0xffffffe1 ^ i92);
                                 int i94 = ~(resolveOpacity ^ i89 | resolveOpacity & i89);
                                 int i95 = -(-((i93 & i94 | i93 ^ i94) * 959));
                                 int i96 = (i91 ^ i95) + ((i95 & i91) << 1);
                                 int i97 = (i96 & 0x7421) + (i96 | 0x7421);
                                 int i98 = (~(i89 | 0xffffffe1)
                                       | ~(resolveOpacity & i92 | i92 ^ resolveOpacity)) * 959;
                                 int threadPriority = android.os.Process.getThreadPriority(0);
                                 int i99 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 207;
                                 Object[] os5 = new Object[1];
                                 decodeShifted(cs3, (i97 ^ i98) + ((i98 & i97) << 1), false,
                                       36
                                       - ~-(((threadPriority | 0x14) << 1) - (threadPriority ^ 0x14) >> 6),
                                       i99, os5);
                                 Class<?> c2 = Class.forName((String) os5[0]);
                                 char[] cs4 = {};
                                 int blue = Color.blue(0);
                                 int i100 = blue * -1335;
                                 int i101 = ((i100 | 0xfffffaca) << 1) - (i100 ^ 0xfffffaca);
                                 int i102 = blue ^ i | blue & i;
                                 int i103 = ~i102;
                                 int i104 = -(-((i103 & ~2 | 0xfffffffd ^ i103) * -668));
                                 int i105 = (i101 ^ i104) + ((i101 & i104) << 1);
                                 int i106 = ~(~2 & i | 0xfffffffd ^ i);
                                 int i107 = -(-((blue & i106 | blue ^ i106) * 1336));
                                 int i108 = (i105 ^ i107) + ((i107 & i105) << 1);
                                 int i109 = (i102 & ~2 | i102 ^ 0xfffffffd) * 668;
                                 int i110 = -KeyEvent.keyCodeFromString("");
                                 int i111 = 209 - ~View.MeasureSpec.getMode(0);
                                 Object[] os6 = new Object[1];
                                 decodeShifted(cs4, ((i108 | i109) << 1) - (i109 ^ i108), true,
                                       ((i110 | 0x13) << 1) - (i110 ^ 0x13), i111, os6);
                                 o8 = c2.getMethod((String) os6[0], InputStream.class).invoke(o7, os4);
                              } catch (Throwable e5) {
                                 Throwable cause = e5.getCause();
                                 if (cause != null) {
                                    throw cause;
                                 }
                                 throw e5;
                              }
                              int length1 = os.length;
                              int i89 = 0;
                              // Inner loop over the two reference slots, i89 = 0 then 1. Reaching
                              // 2 without a match continues the outer loop with the next entry.
                              while (true) {
                                 if (i89 >= 2) {
                                    i63++;
                                    continue l5;
                                 }
                                 Object o9 = os[i89];
                                 Object o10;
                                 try {
                                    byte[] bs3 = {};
                                    int i90 = ViewConfiguration.getEdgeSlop() >> 16;
                                    int seedValue = SeedSource.next();
                                    int i91 = i90 * -755;
                                    int i92 = (i91 ^ 0xfffe8973) + ((i91 & ~0x1768c) << 1);
                                    int i93 = ~i90;
                                    int i94 = ~(i93 ^ 0xffffff80 | i93 & ~0x7f) * 1512;
                                    int i95 = (i92 ^ i94) + ((i94 & i92) << 1);
                                    int i96 = ~(i93 & ~0x7f | i93 ^ 0xffffff80);
                                    int i97 = i90 ^ 0x7f | i90 & 0x7f;
                                    int i98 = ~(i97 & seedValue | i97 ^ seedValue);
                                    int i99 = -(-((i96 & i98 | i96 ^ i98) * -756));
                                    int i100 = ((i95 | i99) << 1) - (i99 ^ i95);
                                    int i101 = i90 | 0x7f;
                                    int i102 = ~seedValue;
                                    int i103 = (i101 & i102 | i101 ^ i102) * 756;
                                    Object[] os4 = new Object[1];
                                    decodeIndexed(bs3, null, null, ((i100 | i103) << 1) - (i103 ^ i100), os4);
                                    Class<?> c2 = Class.forName((String) os4[0]);
                                    byte[] bs4 = {};
                                    int i104 = View.MeasureSpec.getMode(0) + 127;
                                    Object[] os5 = new Object[1];
                                    decodeIndexed(bs4, null, null, i104, os5);
                                    o10 = c2.getMethod((String) os5[0], null).invoke(o8, null);
                                 } catch (Throwable e5) {
                                    Throwable cause = e5.getCause();
                                    if (cause != null) {
                                       throw cause;
                                    }
                                    throw e5;
                                 }
                                 // equals is called on the reference object. A match on either
                                 // slot leaves this loop and builds the returned match state
                                 // below.
                                 if (o9.equals(o10)) {
                                    break;
                                 }
                                 // With c = 0xffffff83, which is -125, then + 0x7e, which is 126,
                                 // i89 grows by exactly 1: 0 becomes 1 and 1 becomes 2.
                                 int i90 = ((i89 | 0xffffff83) << 1) - (i89 ^ 0xffffff83);
                                 i89 = (i90 ^ 0x7e) + ((i90 & 0x7e) << 1);
                              }
                           } catch (Throwable e5) {
                              e = e5;
                              break l2;
                           }
                           int i89 = stateB;
                           int i90 = (i89 ^ 0x5f) + ((i89 & 0x5f) << 1);
                           stateA = i90 % 128;
                           int i91 = i90 % 2;
                           try {
                              Object[] os4 = new Object[4];
                              int[] is = (int[]) (os4[0] = new int[1]);
                              int[] is1 = (int[]) (os4[1] = new int[1]);
                              int[] is2 = (int[]) (os4[3] = new int[1]);
                              ((int[]) is1)[0] = i;
                              ((int[]) is)[0] = ~(i & 1) & (i | 1);
                              os4[2] = null;
                              // Slot 3 here is a blend of i, i1 and their complements, finished
                              // with the same 13/17/5 shift-xor steps.
                              int i92 = -1236779230 + (~(i | 0x362592ee) | 0xf61f50b) * -668
                                    + (0x362592ee | ~(0xf61f50b | i)) * 1336 + (0x3f65f7ef | i) * 668;
                              int i93 = ((i92 | 0x10) << 1) - (i92 ^ 0x10);
                              int i94 = ~i93;
                              int i95 = i93 * 55 - ~(i1 * -107) - 1
                                    - ~-(-((~(i94 ^ i1 | i94 & i1) | ~(i8 ^ i1 | i8 & i1)) * -108)) - 1;
                              int i96 = ~i1;
                              int i97 = i96 & i93 | i96 ^ i93;
                              int i98 = -(-((~(i31 & i93 | i31 ^ i93) | (~(i94 & i | i94 ^ i) | ~i97)) * 54));
                              int i99 = ~i97;
                              int i100 = ((i95 | i98) << 1) - (i98 ^ i95) + (i99 & i | i ^ i99) * 54;
                              int i101 = i100 << 13;
                              int i102 = (i101 | i100) & ~(i100 & i101);
                              int i103 = i102 ^ i102 >>> 17;
                              int i104 = i103 << 5;
                              ((int[]) is2)[0] = ~i103 & i104 | ~i104 & i103;
                              return os4;
                           } catch (Throwable e5) {
                              e = e5;
                              break l2;
                           }
                        }
                        // Failures from any stage of an entry are unwrapped to their cause and
                        // leave through label l2, which leads to the fallback state.
                        try {
                           Throwable cause = e4.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e4;
                        } catch (Throwable e5) {
                           e = e5;
                           break l2;
                        }
                     }
                     try {
                        Throwable cause = e3.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e3;
                     } catch (Throwable e4) {
                        e = e4;
                        break l2;
                     }
                  }
                  // All entries were checked without a match, so control leaves l1 for the
                  // fallback state.
                  int i64 = stateB;
                  int i65 = (i64 ^ 9) + ((i64 & 9) << 1);
                  stateA = i65 % 128;
                  int i66 = i65 % 2;
                  break l1;
               }
               try {
                  Throwable cause = e2.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e2;
               } catch (Throwable e3) {
                  e = e3;
                  break l2;
               }
            }
            try {
               Throwable cause = e1.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e1;
            } catch (Throwable e2) {
               e = e2;
            }
         }
      }
      // Fallback state when no entry matched or reflection failed
      Object[] os = new Object[4];
      int[] is = (int[]) (os[0] = new int[1]);
      int[] is1 = (int[]) (os[1] = new int[1]);
      os[3] = new int[1];
      ((int[]) is1)[0] = i;
      ((int[]) is)[0] = i;
      // Slots 0 and 1 both hold i here, so this state passes toString's equality check; slot 2
      // stays null.
      os[2] = null;
      // The current thread's priority is blended into i7. Together with IdentityWallet$1.next()
      // and i1, it forms the slot-3 value.
      int priority = Thread.currentThread().getPriority();
      int i6 = ~priority;
      int i7 = 787778002 + (~(0xd8ee96df | priority) | ~(0xffb234c2 | i6)) * -1808
            + (~(0xd8efdfff | priority) | ~(i6 | 0xffb37de2)) * 904
            + (~(priority | 0x4dcb3d) | 0x14920 | ~(0x27116920 | i6)) * 904;
      int i8 = IdentityWallet$1.next();
      int i9 = -(-(i7 * 713));
      int i10 = stateA;
      int i11 = (i10 ^ 0x65) + ((i10 & 0x65) << 1);
      int i12 = i11 % 128;
      stateB = i12;
      int i13;
      int i14;
      int i15;
      // The parity of i11 selects how i13, i14 and i15 are derived from i7 and i8. Both sets of
      // results feed the same later arithmetic.
      if (i11 % 2 == 0) {
         int i16 = ~i7;
         int i17 = ~i8;
         i13 = i9 / (-712 << (~i16 | ~i17));
         i14 = ~(i16 & i17 | i16 ^ i17);
         i15 = i7 ^ i8 | i7 & i8;
      } else {
         int i16 = ~~i7;
         int i17 = ~i8;
         int i18 = ~i17;
         int i19 = (i16 & i18 | i16 ^ i18) * -712;
         i13 = ((i9 | i19) << 1) - (i9 ^ i19);
         i14 = ~(~i7 | i17);
         i15 = i7 | i8;
      }
      int i16 = ((i12 | 0x25) << 1) - (i12 ^ 0x25);
      stateA = i16 % 128;
      int i17 = i16 % 2;
      int i18 = ~i15;
      int i19;
      int i20;
      if (i17 != 0) {
         i19 = i13 >> (-712 >> (i14 & i18 | i14 ^ i18)) >> (712 << (~~i8 | ~i7));
         i20 = 85 << i19;
      } else {
         int i21 = i13 - ~-(-(-712 * (i14 & i18 | i14 ^ i18))) - 1;
         int i22 = ~i7;
         int i23 = ~~i8;
         int i24 = (i23 & i22 | i22 ^ i23) * 712;
         i19 = ((i21 | i24) << 1) - (i24 ^ i21);
         i20 = i19 * 85;
      }
      int i21 = 85 * i1;
      int i22 = ~i19;
      int i23 = ~i1;
      int i24 = ~(i22 ^ i23 | i22 & i23);
      int i25 = ~i;
      int i26 = ~(i22 | i25);
      int i27 = i19 ^ i1 | i19 & i1;
      int i28 = ~(i23 ^ i | i23 & i);
      int i29 = (i20 ^ i21) + ((i20 & i21) << 1)
            + (i26 & i24 | i24 ^ i26 | ~(i23 ^ i25 | i23 & i25) | ~(i27 | i)) * -84
            - ~-(-((i19 & i28 | i19 ^ i28 | ~(i25 ^ i1 | i25 & i1)) * -84)) - 1;
      int i30 = ~i;
      int i31 = ~(i30 & i1 | i30 ^ i1);
      int i32 = ~i27;
      int i33 = -(-((i31 & i32 | i31 ^ i32) * 84));
      int i34 = (i29 ^ i33) + ((i33 & i29) << 1);
      // The final steps are the xorshift sequence x ^ x << 13, x ^ x >>> 17 and x ^ x << 5, with
      // the XOR written as (a | b) & ~(a & b).
      int i35 = i34 << 13 ^ i34;
      int i36 = i35 >>> 17;
      int i37 = (i35 | i36) & ~(i35 & i36);
      int i38 = i37 << 5;
      int i39 = (i37 | i38) & ~(i37 & i38);
      ((int[]) os[3])[0] = i39;
      return os;
   }

   // Decodes an obfuscated name from lookupBytes
   private static String decodeName(byte lengthKey, short start, short indexKey) {
      // Builds 1 - 3 × lengthKey bytes as a running sum, so lengthKey -2 gives 7 bytes and a
      // positive lengthKey throws NegativeArraySizeException. The first byte is start + 66; each
      // later byte adds lookupBytes at an index that starts at 3 - 4 × indexKey and moves forward
      // before every read.
      byte[] bs = lookupBytes;
      int i = start + 66;
      int i1 = 3 - indexKey * 4;
      int i2 = lengthKey * 3;
      byte[] bs1 = new byte[1 - i2];
      int i3 = 0 - i2;
      int i4;
      if (bs == null) {
         i4 = 0;
         i = i1 + i3;
      } else {
         i4 = 0;
      }
      while (true) {
         i1++;
         bs1[i4] = (byte) i;
         // The loop stops right after the last slot, -3 × lengthKey, is written, so no table entry
         // is read past the final byte. new String(bytes, 0) maps each byte to the char with its
         // unsigned value, 0 to 255.
         if (i4 == i3) {
            return new String(bs1, 0);
         }
         i4++;
         // Table bytes are signed, so each delta moves the sum by -128 to 127; the (byte) cast
         // keeps only the low 8 bits of the sum.
         i += bs[i1];
      }
   }

   // Decodes an obfuscated string from tableA into out[0]
   private static void decodeSegment(byte indexKey, short lengthKey, byte valueKey, Object[] out) {
      // Output length is 44 - 16 × lengthKey: lengthKey 0 gives 44 bytes, 1 gives 28, 2 gives 12,
      // and 3 or more throws NegativeArraySizeException. The sum starts at 82 - 5 × valueKey, and
      // tableA is read from index indexKey + 5 onward, since the index is incremented before each
      // read.
      int i = indexKey + 4;
      byte[] bs = tableA;
      int i1 = lengthKey * 16;
      int i2 = 82 - valueKey * 5;
      byte[] bs1 = new byte[44 - i1];
      int i3 = 43 - i1;
      int i4;
      if (bs == null) {
         i4 = 0;
         i2 += i3;
      } else {
         i4 = 0;
      }
      while (true) {
         i++;
         bs1[i4] = (byte) i2;
         if (i4 == i3) {
            // new String(bytes, 0) gives each char the unsigned value of its byte.
            out[0] = new String(bs1, 0);
            return;
         }
         byte b2 = bs[i];
         i4++;
         i2 += b2;
      }
   }

   // Decodes an obfuscated string from tableB into out[0]
   private static void decodeSegmentAlt(byte lengthKey, byte indexKey, int valueKey, Object[] out) {
      // Output length is 23 - 3 × lengthKey, so lengthKey 0 gives 23 bytes from 22 table reads.
      // The sum starts at 38 × valueKey + 73, and tableB is read from 26 - 22 × indexKey onward.
      // Each step adds the table byte minus 4.
      int i1 = 26 - indexKey * 22;
      byte[] bs = tableB;
      int i2 = valueKey * 38 + 73;
      int i3 = lengthKey * 3;
      byte[] bs1 = new byte[23 - i3];
      int i4 = 22 - i3;
      int i5;
      if (bs == null) {
         i5 = 0;
         i1++;
         i2 = i4 + i2 - 4;
      } else {
         i5 = 0;
      }
      while (true) {
         bs1[i5] = (byte) i2;
         if (i5 == i4) {
            out[0] = new String(bs1, 0);
            return;
         }
         byte b2 = bs[i1];
         i5++;
         i1++;
         i2 = i2 + b2 - 4;
      }
   }

   /**
    * Accessors read by toString for its three fields. getData may return null, which toString
    * handles by skipping the Base64 step.
    */
   public abstract String getName();

   public abstract Priority getPriority();

   public abstract byte[] getData();

   /**
    * Because the cast to T is unchecked and erased, the original throwable, checked or not,
    * propagates unchanged. The RuntimeException return type lets callers write throw rethrow(t) so
    * the compiler sees the method end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Fluent builder: each setter returns the builder so calls can chain. builder() supplies the
    * concrete subclass with a default priority.
    */
   public abstract static class Builder {
      /**
       * counter and cachedTime are static, so every caller of nextCounter shares one count and one
       * cached value.
       */
      public static int counter;
      public static int cachedTime;

      public abstract Builder setName(String name);

      public abstract TransportDescriptor build();

      public abstract Builder setData(byte[] data);

      public abstract Builder setPriority(Priority priority);

      // Refreshes the cached uptime value on the first call and then once every 9154590 calls
      public static int nextCounter() {
         // counter 0 refreshes cachedTime, 1 through 9154589 return the cached value, and 9154590
         // refreshes again. The int cast keeps only the low 32 bits of elapsedRealtime. After
         // counter wraps past Integer.MAX_VALUE, the remainder takes the sign of the count, and
         // only exact multiples of 9154590 refresh.
         int i = counter;
         int i1 = i % 9154590;
         counter = i + 1;
         if (i1 != 0) {
            return cachedTime;
         }
         return cachedTime = (int) SystemClock.elapsedRealtime();
      }
   }
}
