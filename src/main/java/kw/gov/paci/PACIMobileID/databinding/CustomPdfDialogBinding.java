/*
 * Holds typed references to the views of one inflated dialog layout: a close control with its
 * image, a preview image, a PDF view, a description text and a title. The inflate methods build
 * the view tree from a layout resource, add it to a parent when asked, and pass it to bind. bind
 * looks up each child by id and builds the instance, or throws a NullPointerException naming the
 * first id that was not found. The prefix of that message comes from decode, which transforms
 * character pairs over 16 rounds using methods fetched from ReflectionCache; buildName supplies
 * the names used to load them. The static counters are shared by all methods and rewritten on
 * every call.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;

import support.BindingRootLayout;
import support.CipherState;
import o.onStop;
import o.getErrorString;
import support.ReflectionCache;
import support.TitleTextView;
import support.ViewFinder;

public final class CustomPdfDialogBinding {
   private static final byte[] nameBytes = {};
   /**
    * Seed for the byte arguments passed to buildName; in decode, 37 & 3 gives a start of 1 and a
    * count of 0.
    */
   private static final int nameSeed;
   /**
    * Two pairs of static counters shared by every method here. Each update stores a sum modulo
    * 128, so the values stay in 0..127, and their parity picks between branches in inflate and
    * bind.
    */
   private static int decodeCounter;
   private static int decodeMirror;
   private static int flowCounter;
   private static int flowMirror;
   /**
    * Round constants for decode. Each key is XORed with a long mask and narrowed to a char before
    * it is added into the mix, and each secret is passed to the round method as its fourth
    * argument.
    */
   private static char secondRoundKey;
   private static char secondRoundSecret;
   private static char firstRoundKey;
   private static char firstRoundSecret;
   /**
    * The layout's root, returned by getRoot. bind casts the passed view to this type, so the
    * layout's root element must be a BindingRootLayout.
    */
   private final BindingRootLayout rootView;
   public final onStop closeBtn;
   public final ImageView closeBtnImg;
   public final ImageView imgPreview;
   public final getErrorString pdfView;
   public final TextView textDescription;
   public final TitleTextView title;

   static {
      nameSeed = 37;
      decodeCounter = 0;
      decodeMirror = 1;
      flowCounter = 0;
      flowMirror = 1;
      secondRoundKey = '\ue075';
      secondRoundSecret = '\uc725';
      firstRoundKey = '\u0692';
      firstRoundSecret = '\ue824';
   }

   /**
    * Only bind calls this, and only after every child lookup has returned a view, so none of the
    * fields is null.
    */
   private CustomPdfDialogBinding(BindingRootLayout rootView, onStop closeBtn, ImageView closeBtnImg,
         ImageView imgPreview, getErrorString pdfView, TextView textDescription, TitleTextView title) {
      this.rootView = rootView;
      this.closeBtn = closeBtn;
      this.closeBtnImg = closeBtnImg;
      this.imgPreview = imgPreview;
      this.pdfView = pdfView;
      this.textDescription = textDescription;
      this.title = title;
   }

   /**
    * Returns the root captured by bind; the counter updates around it do not affect the result.
    */
   public final BindingRootLayout getRoot() {
      int zero = 2 % 2;
      int step = flowCounter + 71;
      int mirror = flowMirror = step % 128;
      int parity = step % 2;
      BindingRootLayout root = this.rootView;
      int nextStep = mirror + 95;
      flowCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return root;
   }

   /**
    * Delegates with no parent; the attach flag is taken from whether the counter step is even.
    */
   public static CustomPdfDialogBinding inflate(LayoutInflater inflater) {
      int zero = 2 % 2;
      int step = flowCounter + 101;
      flowMirror = step % 128;
      return inflate(inflater, null, step % 2 == 0);
   }

   /**
    * Inflates with attachToRoot false so that the inflater returns the layout's own root rather
    * than the parent. When attachToParent is set, it adds that root to parent itself before
    * binding. Both parity branches run the same code.
    */
   public static CustomPdfDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int zero = 2 % 2;
      int step = flowMirror + 125;
      flowCounter = step % 128;
      View root;
      if (step % 2 != 0) {
         root = inflater.inflate(2131558493, parent, false);
         if (!attachToParent) {
            return bind(root);
         }
      } else {
         root = inflater.inflate(2131558493, parent, false);
         if (!attachToParent) {
            return bind(root);
         }
      }

      // Reached only when attachToParent is true, so parent must be non-null here.
      int attachStep = flowCounter + 59;
      flowMirror = attachStep % 128;
      int attachParity = attachStep % 2;
      parent.addView(root);
      int bindStep = flowMirror + 87;
      flowCounter = bindStep % 128;
      int bindParity = bindStep % 2;
      return bind(root);
   }

   // Decodes the encrypted chars two at a time over 16 rounds; the text is stored in result[0].
   private static void decode(char[] encoded, int length, Object[] result) {
      // Preconditions: encoded must have an even length, because each step reads position and
      // position + 1, and length must not exceed encoded.length or the String constructor at the
      // end throws. Any failure inside is rethrown unchecked through sneakyThrow.
      try {
         int zero = 2 % 2;
         CipherState state = new CipherState();
         char[] decoded = new char[encoded.length];
         state.position = 0;
         char[] pair = new char[2];
         while (state.position < encoded.length) {
            int step = decodeMirror + 11;
            decodeCounter = step % 128;
            int parity = step % 2;
            pair[0] = encoded[state.position];
            pair[1] = encoded[state.position + 1];
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the rounds
            // use 58224, 17721, -22782 and so on. It stays an int and can go negative.
            int sum = 58224;
            int round = 0;
            while (true) {
               Throwable failure;
               failed: {
                  if (round < 16) {
                     int roundStep = decodeMirror + 25;
                     decodeCounter = roundStep % 128;
                     int roundParity = roundStep % 2;
                     // Each round first updates the second char from the first, then updates the
                     // first from the already updated second, so the two halves must run in this
                     // order.
                     char second = pair[1];
                     char first = pair[0];
                     // By Java precedence this is (first + sum) ^ ((first << 4) + key), where key
                     // is the low 16 bits of the masked round key; first >>> 5 is passed to the
                     // round method separately.
                     int mixed = first + sum ^ (first << 4) + (char) (int) (firstRoundKey ^ 0x2981d1103289556eL);
                     int shifted = first >>> 5;
                     char secret = firstRoundSecret;
                     char updatedSecond;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) secret;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The round method is cached under this integer key. The load path runs
                        // only when the cache has no entry, and it passes the values derived
                        // below, the name from buildName and a four-int signature.
                        Object method = ReflectionCache.lookup(-1832832055);
                        if (method == null) {
                           // indexOf on empty text returns -1, so offset is 396. A thread time of
                           // zero or more gives a nameLength of 18, and nameKey is 0. The second
                           // half of the round derives the same 396, 18 and 0 through other calls.
                           int offset = 395 - TextUtils.indexOf("", '0', 0, 0);
                           long threadTime = SystemClock.currentThreadTimeMillis();
                           int nameLength = 19 - (threadTime < -1L ? -1
                                 : threadTime == -1L ? 0 : 1);
                           char nameKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                           // start is 37 & 3 = 1 and count is 0, so buildName writes a single byte
                           // and never reads nameBytes.
                           byte start = (byte) (nameSeed & 3);
                           byte count = (byte) (start - 1);
                           method = ReflectionCache.load(offset, nameLength, nameKey, -170784773, false,
                                 buildName(start, count, (byte) count),
                                 new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // Invoked as a static method with a null receiver; the boxed Character it
                        // returns becomes the new second half.
                        updatedSecond = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                     }
                     pair[1] = updatedSecond;
                     char currentFirst = pair[0];
                     int mixedSecond = updatedSecond + sum ^ (updatedSecond << 4)
                           + (char) (int) (secondRoundKey ^ 0x2981d1103289556eL);
                     int shiftedSecond = updatedSecond >>> 5;
                     char secondSecret = secondRoundSecret;
                     char updatedFirst;
                     try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondSecret;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) currentFirst;
                        Object method = ReflectionCache.lookup(-1832832055);
                        if (method == null) {
                           int offset = 396 - Drawable.resolveOpacity(0, 0);
                           int nameLength = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
                           char nameKey = (char) Color.argb(0, 0, 0, 0);
                           byte start = (byte) (nameSeed & 3);
                           byte count = (byte) (start - 1);
                           method = ReflectionCache.load(offset, nameLength, nameKey, -170784773, false,
                                 buildName(start, count, (byte) count),
                                 new Class[]{int.class, int.class, int.class, int.class});
                        }
                        updatedFirst = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                     }
                     pair[0] = updatedFirst;
                     sum -= 40503;
                     round++;
                     continue;
                  }
                  // After the 16 rounds, the pair is written back at the same position it was read
                  // from.
                  decoded[state.position] = pair[0];
                  decoded[state.position + 1] = pair[1];
                  try {
                     // This second cached method receives the state object twice. The outer loop
                     // depends on it moving state.position forward, because nothing else here
                     // changes that field.
                     Object[] args = {state, state};
                     Object method = ReflectionCache.lookup(1303625070);
                     if (method == null) {
                        // axisFromString returns -1 for an unknown name, so offset is 521. A shift
                        // by 16 leaves zero for any value below 65536, so for such values
                        // nameLength is 21 and nameKey is 45540.
                        int offset = MotionEvent.axisFromString("") + 522;
                        int nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
                        char nameKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 45540);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        method = ReflectionCache.load(offset, nameLength, nameKey, 715163996, false,
                              buildName(start, count, (byte) count),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                     // The inner loop is left here only after the pair is stored and the state
                     // advanced; falling through to the code below means a reflective call failed.
                     break;
                  } catch (Throwable thrown) {
                     failure = thrown;
                  }
               }
               // Reflection wraps the invoked method's own exception, so the cause is rethrown
               // when there is one; otherwise the throwable itself is rethrown.
               Throwable cause = failure.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw failure;
            }
         }
         // Only the first length chars become the text; any later decoded chars are dropped.
         result[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Looks children up in a fixed order: the close control, its image, the preview, the PDF view,
    * the description and the title. missingId is set before each lookup, so a null result breaks
    * out of the labeled block with that id still stored. The root is not looked up but cast from
    * view.
    */
   public static CustomPdfDialogBinding bind(View view) {
      int zero = 2 % 2;
      int step = flowMirror + 9;
      flowCounter = step % 128;
      int parity = step % 2;
      int missingId = 2131362173;
      missing: {
         onStop closeBtn;
         if (parity != 0) {
            closeBtn = (onStop) ViewFinder.findChildView(view, 2131362173);
            int trap = 85 / 0;
            if (closeBtn == null) {
               break missing;
            }
         } else {
            closeBtn = (onStop) ViewFinder.findChildView(view, 2131362173);
            if (closeBtn == null) {
               break missing;
            }
         }

         // Stored before the lookup, so that on failure missingId holds the id that came back
         // null.
         missingId = 2131362174;
         ImageView closeBtnImg = (ImageView) ViewFinder.findChildView(view, 2131362174);
         if (closeBtnImg != null) {
            int imgStep = flowCounter + 29;
            flowMirror = imgStep % 128;
            int imgParity = imgStep % 2;
            missingId = 2131362439;
            ImageView imgPreview = (ImageView) ViewFinder.findChildView(view, 2131362439);
            if (imgPreview != null) {
               int pdfStep = flowMirror + 59;
               flowCounter = pdfStep % 128;
               int pdfParity = pdfStep % 2;
               missingId = 2131362709;
               if (pdfParity != 0) {
                  getErrorString pdfView = (getErrorString) ViewFinder.findChildView(view, 2131362709);
                  ((Object) null).hashCode();
                  throw null;
               }

               getErrorString pdfView = (getErrorString) ViewFinder.findChildView(view, 2131362709);
               if (pdfView != null) {
                  missingId = 2131362942;
                  TextView textDescription = (TextView) ViewFinder.findChildView(view, 2131362942);
                  if (textDescription != null) {
                     int titleStep = flowCounter + 37;
                     flowMirror = titleStep % 128;
                     int titleParity = titleStep % 2;
                     missingId = 2131362973;
                     TitleTextView title;
                     if (titleParity == 0) {
                        title = (TitleTextView) ViewFinder.findChildView(view, 2131362973);
                        int trap = 98 / 0;
                        if (title == null) {
                           break missing;
                        }
                     } else {
                        title = (TitleTextView) ViewFinder.findChildView(view, 2131362973);
                        if (title == null) {
                           break missing;
                        }
                     }
                     // Reached only when all six lookups have succeeded. view must be a
                     // BindingRootLayout, or this cast throws ClassCastException.
                     BindingRootLayout rootView = (BindingRootLayout) view;
                     return new CustomPdfDialogBinding(rootView, closeBtn, closeBtnImg, imgPreview, pdfView, textDescription, title);
                  }
               }
            }
         }
      }

      // getResourceName turns the missing id into its full resource name, which is appended to the
      // decoded prefix in the exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      char[] encoded = {};
      // getCapsMode returns only bits of the requested modes, so with none requested it
      // contributes 0 and length is 31.
      int length = 31 - TextUtils.getCapsMode("", 0, 0);
      Object[] result = new Object[1];
      decode(encoded, length, result);
      String message = ((String) result[0]).intern().concat(resourceName);
      throw new NullPointerException(message);
   }

   // Builds a member name for the reflective lookup from nameBytes.
   private static String buildName(byte start, byte offset, int count) {
      // Produces count * 3 + 1 bytes. The first byte is start * 53 + 68, and each later one
      // subtracts the next byte of nameBytes, read from index offset * 2 + 4 onward. With count 0,
      // as decode passes, the loop stores one byte and returns at once: 121 for start 1, 68 for
      // start 0.
      int last = count * 3;
      byte[] source = nameBytes;
      int index = offset * 2 + 4;
      int value = start * 53 + 68;
      byte[] out = new byte[last + 1];
      int position = -1;
      // When nameBytes is null, the first value becomes last minus the start value, and reading
      // begins one index later.
      if (source == null) {
         value = -value + last;
         index++;
         position = -1;
      }
      while (true) {
         position++;
         out[position] = (byte) value;
         if (position == last) {
            // This String constructor turns each byte into a char whose high byte is zero.
            return new String(out, 0);
         }
         value = -source[index] + value;
         index++;
      }
   }

   /**
    * Rethrows any throwable, checked or not, without declaring it. The cast to T is unchecked, so
    * a caller can write throw sneakyThrow(x) without a throws clause of its own.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
