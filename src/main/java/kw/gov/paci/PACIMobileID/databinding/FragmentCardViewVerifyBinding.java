/*
 * Holds references to the child views of one inflated layout so callers reach them through fields
 * instead of repeated lookups. inflate expands the layout resource, adds it to the parent when
 * asked, and hands the view to bind, which looks up each child by id and builds the instance
 * through the private constructor. When bind finds a required child absent, it throws a
 * NullPointerException whose message is text from decodeText followed by the resource name of the
 * missing id. decodeText and decryptString work together to resolve helper methods through
 * MethodCache and reflection. getRoot, inflate, bind and decodeText all advance static counters
 * kept modulo 128.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import internal.BackButtonView;
import internal.DecodeCursor;
import support.MethodCache;
import o.NFaceVerificationCameraOld2;
import internal.RippleLoaderView;
import internal.RootLayout;
import internal.RotateButtonView;
import internal.ViewFinder;

public final class FragmentCardViewVerifyBinding {
   /**
    * Each public view field is assigned once in the constructor. flipImage,
    * imgFrontBackSingleCard, imgPaci, imgPaciCard, linearLayout2, linearLayout4, lnrParent,
    * lnrParentCard and statusLinearLayout can be null, because bind never checks them before
    * constructing.
    */
   public final RootLayout constraintParentWalletCardview;
   public final ImageView flipImage;
   public final NFaceVerificationCameraOld2 imageSlider;
   public final BackButtonView imgBack;
   public final ImageView imgBackCard;
   public final ImageView imgFrontBackSingleCard;
   public final ImageView imgFrontCard;
   public final ImageView imgPaci;
   public final ImageView imgPaciCard;
   public final RotateButtonView imgRotate;
   public final ImageView imgStatusCard;
   public final LinearLayout linearLayout2;
   public final LinearLayout linearLayout4;
   public final LinearLayout lnrAttachmentCard;
   public final RootLayout lnrParent;
   public final RootLayout lnrParentCard;
   /**
    * Typed as plain View because bind stores the lookup result without a cast.
    */
   public final View lnrParentImages;
   public final RippleLoaderView materialDesignBallScaleRippleLoader;
   public final LinearLayout statusLinearLayout;
   public final ImageView txtDocument;
   public final CustomTextView txtStatusCard;
   public final CustomTextView txtTitleCredentialTypeCard;
   public final CustomTextView txtTitleIssuerNameCard;
   public final CustomTextView walletNote;
   /**
    * The inflated view itself, cast to RootLayout in bind and returned by getRoot.
    */
   private final RootLayout rootView;
   private static final int BLOCK_SIZE = 64;
   /**
    * Written by decodeText as (sequenceStep + constant) % 128, so it stays in 0..127. For example,
    * with sequenceStep 1 the table pass stores (1 + 33) % 128 = 34.
    */
   private static int sequenceIndex = 0;
   private static int sequenceStep = 1;
   /**
    * altIndex and altCounter are advanced in turn by getRoot, inflate and bind, always modulo 128.
    * The parity of the step decides which branch inflate and bind take.
    */
   private static int altIndex = 0;
   private static int altCounter = 1;
   /**
    * Table that decodeText first passes char by char through a reflective conversion, then indexes
    * with the key arrays.
    */
   private static char[] encodedChars = new char[]{};
   /**
    * Key bytes that decryptString subtracts from its running value.
    */
   private static final byte[] EMPTY_BYTES = new byte[]{};
   /**
    * Seed handed to a reflective helper whose int result is the shift subtracted from every
    * decoded table entry.
    */
   private static int decodeKey = -377664371;
   /**
    * Together with useByteArray, picks the key array decodeText walks: byteKeys if useByteArray is
    * set, else charKeys if this is set, else intKeys.
    */
   private static boolean useKeyArray = true;
   private static boolean useByteArray = true;

   // Decodes an obfuscated string into result[0]; the reflectively resolved helper advances the cursor.
   private static void decodeText(char[] charKeys, int[] intKeys, byte[] byteKeys, int offset, Object[] result) {
      try {
         int altVal = 2 % 2;
         // Carries index and length for the decode loops. The reflective helper receives the
         // cursor twice and is what moves cursor.index forward, so the byte and char loops have no
         // increment of their own.
         DecodeCursor cursor = new DecodeCursor();
         char[] table = encodedChars;
         Throwable failure;
         // Every reflection failure breaks out of this labelled block with failure set and lands
         // in the rethrow code after it. Each successful path returns from inside the block.
         decoding: {
            if (table != null) {
               int step = sequenceStep + 33;
               sequenceIndex = step % 128;
               int length;
               char[] mapped;
               // Both branches allocate a copy of the same length, so the parity only affects
               // sequenceIndex.
               if (step % 2 != 0) {
                  length = table.length;
                  mapped = new char[length];
               } else {
                  length = table.length;
                  mapped = new char[length];
               }
               // Converts each table char through a helper method. The helper is read from
               // MethodCache by id and, on a cache miss, resolved from arguments built with
               // platform calls and a name from decryptString.
               for (int index = 0; index < length; index++) {
                  char current = table[index];
                  char converted;
                  try {
                     Object[] args = {(int) current};
                     Object method = MethodCache.read(-619388222);
                     if (method == null) {
                        float complexValue = TypedValue.complexToFloat(0);
                        int first = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 1298;
                        int second = 63 - AndroidCharacter.getMirror('0');
                        char third = (char) (33576 - ImageFormat.getBitsPerPixel(0));
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        method = MethodCache.read(first, second, third, -1140336912, false,
                              decryptString(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class});
                     }
                     // The helper is invoked as a static method with a null receiver, and its
                     // boxed Character result is unboxed into converted.
                     converted = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break decoding;
                  }
                  mapped[index] = converted;
               }
               // Later indexing uses the converted copy, never the original encodedChars.
               table = mapped;
            }
            int keySeed = decodeKey;
            int shift;
            try {
               // The shift comes from the same cache-or-resolve pattern, using decodeKey as the
               // only argument.
               Object[] args = {keySeed};
               Object method = MethodCache.read(-1567190001);
               if (method == null) {
                  int first = 254 - Color.blue(0);
                  long uptime = SystemClock.uptimeMillis();
                  int second = 11 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                  char third = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  byte zeroByte = (byte) 0;
                  byte threeByte = (byte) (zeroByte + 3);
                  method = MethodCache.read(first, second, third, -981098435, false,
                        decryptString(zeroByte, threeByte, (byte) (threeByte - 3)), new Class[]{int.class});
               }
               shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
               failure = error;
               break decoding;
            }
            if (useByteArray) {
               int step = sequenceStep + 89;
               sequenceIndex = step % 128;
               int parity = step % 2;
               // Output length equals the key array length. Keys are read from the end: with
               // byteKeys {5, 7, 9} and offset 2, index 0 reads table[9 + 2] - shift, and index 2
               // reads table[5 + 2] - shift.
               cursor.length = byteKeys.length;
               char[] decoded = new char[cursor.length];
               cursor.index = 0;
               while (cursor.index < cursor.length) {
                  decoded[cursor.index] = (char) (table[byteKeys[cursor.length - 1 - cursor.index] + offset] - shift);
                  try {
                     Object[] args = {cursor, cursor};
                     // The cursor-advancing helper shares cache id 1294190705 with the char path,
                     // so whichever path resolves it first serves both.
                     Object method = MethodCache.read(1294190705);
                     if (method == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int first = 612 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                        int second = 27 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        char third = (char) View.getDefaultSize(0, 0);
                        byte zeroByte = (byte) 0;
                        byte oneByte = (byte) (zeroByte + 1);
                        method = MethodCache.read(first, second, third, 707853379, false,
                              decryptString(zeroByte, oneByte, (byte) (oneByte - 1)),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break decoding;
                  }
               }
               // The decoded chars go back through result[0], since the method returns void.
               result[0] = new String(decoded);
               return;
            }
            if (useKeyArray) {
               // Mirrors the byte path except that offset is subtracted from each key instead of
               // added.
               cursor.length = charKeys.length;
               char[] decoded = new char[cursor.length];
               cursor.index = 0;
               while (cursor.index < cursor.length) {
                  decoded[cursor.index] = (char) (table[charKeys[cursor.length - 1 - cursor.index] - offset] - shift);
                  try {
                     Object[] args = {cursor, cursor};
                     Object method = MethodCache.read(1294190705);
                     if (method == null) {
                        int first = 611 - (KeyEvent.getMaxKeyCode() >> 16);
                        int second = 26 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char third = (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                        byte zeroByte = (byte) 0;
                        byte oneByte = (byte) (zeroByte + 1);
                        method = MethodCache.read(first, second, third, 707853379, false,
                              decryptString(zeroByte, oneByte, (byte) (oneByte - 1)),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break decoding;
                  }
               }
               result[0] = new String(decoded);
               return;
            }
            // Used only when both useByteArray and useKeyArray are false.
            cursor.length = intKeys.length;
            char[] decoded = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
               int step = sequenceStep + 81;
               sequenceIndex = step % 128;
               int nextIndex;
               if (step % 2 != 0) {
                  decoded[cursor.index] = (char) (table[intKeys[(cursor.length << 1) * cursor.index] * offset] % shift);
                  nextIndex = cursor.index / 0;
               } else {
                  // On an even step this matches the char path and moves the index by one.
                  decoded[cursor.index] = (char) (table[intKeys[cursor.length - 1 - cursor.index] - offset] - shift);
                  nextIndex = cursor.index + 1;
               }
               cursor.index = nextIndex;
            }
            result[0] = new String(decoded);
            return;
         }
         // Reflection failures are rethrown as their underlying cause when there is one.
         Throwable cause = failure.getCause();
         // InvocationTargetException wraps the helper's own exception, so the cause is thrown when
         // present.
         if (cause != null) {
            throw cause;
         }
         // A throwable without a cause, for example a failure in the lookup itself, is rethrown
         // unchanged.
         throw failure;
      } catch (Throwable thrown) {
         // Routing through sneakyThrow lets checked throwables escape although decodeText declares
         // none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Only bind calls this, after its null checks on the required views. Each reference is stored
    * as given.
    */
   private FragmentCardViewVerifyBinding(RootLayout rootView, RootLayout constraintParentWalletCardview, ImageView flipImage, NFaceVerificationCameraOld2 imageSlider, BackButtonView imgBack, ImageView imgBackCard, ImageView imgFrontBackSingleCard, ImageView imgFrontCard, ImageView imgPaci, ImageView imgPaciCard, RotateButtonView imgRotate, ImageView imgStatusCard, LinearLayout linearLayout2, LinearLayout linearLayout4, LinearLayout lnrAttachmentCard, RootLayout lnrParent, RootLayout lnrParentCard, View lnrParentImages, RippleLoaderView materialDesignBallScaleRippleLoader, LinearLayout statusLinearLayout, ImageView txtDocument, CustomTextView txtStatusCard, CustomTextView txtTitleCredentialTypeCard, CustomTextView txtTitleIssuerNameCard, CustomTextView walletNote) {
      this.rootView = rootView;
      this.constraintParentWalletCardview = constraintParentWalletCardview;
      this.flipImage = flipImage;
      this.imageSlider = imageSlider;
      this.imgBack = imgBack;
      this.imgBackCard = imgBackCard;
      this.imgFrontBackSingleCard = imgFrontBackSingleCard;
      this.imgFrontCard = imgFrontCard;
      this.imgPaci = imgPaci;
      this.imgPaciCard = imgPaciCard;
      this.imgRotate = imgRotate;
      this.imgStatusCard = imgStatusCard;
      this.linearLayout2 = linearLayout2;
      this.linearLayout4 = linearLayout4;
      this.lnrAttachmentCard = lnrAttachmentCard;
      this.lnrParent = lnrParent;
      this.lnrParentCard = lnrParentCard;
      this.lnrParentImages = lnrParentImages;
      this.materialDesignBallScaleRippleLoader = materialDesignBallScaleRippleLoader;
      this.statusLinearLayout = statusLinearLayout;
      this.txtDocument = txtDocument;
      this.txtStatusCard = txtStatusCard;
      this.txtTitleCredentialTypeCard = txtTitleCredentialTypeCard;
      this.txtTitleIssuerNameCard = txtTitleIssuerNameCard;
      this.walletNote = walletNote;
   }

   /**
    * Returns the stored root view. The counter updates around it never change the result.
    */
   public final RootLayout getRoot() {
      int zero = 2 % 2;
      int step = altCounter + 95;
      // With altCounter 1, altIndex becomes (1 + 95) % 128 = 96, and altCounter then becomes (96 +
      // 15) % 128 = 111.
      int next = altIndex = step % 128;
      int parity = step % 2;
      RootLayout root = this.rootView;
      int nextStep = next + 15;
      altCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return root;
   }

   /**
    * Inflates the layout resource and always returns the result of bind, so a missing required
    * child surfaces as its NullPointerException.
    */
   public static FragmentCardViewVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int zero = 2 % 2;
      int step = altCounter + 117;
      altIndex = step % 128;
      View view;
      // The step parity chooses the attach flag given to the inflater. For example, with
      // altCounter 1 the step is 118, which is even, so the view is inflated with attach set to
      // false.
      if (step % 2 != 0) {
         view = inflater.inflate(2131558537, parent, true);
         // When the caller does not want attachment, the view is bound at once without addView.
         if (!attachToParent) {
            return bind(view);
         }
      } else {
         view = inflater.inflate(2131558537, parent, false);
         if (!attachToParent) {
            return bind(view);
         }
      }
      // With attachToParent true, the view is added to parent before binding, so parent must be
      // non-null here. With altIndex 118 the step is 157, which is odd, and altCounter becomes 29.
      int nextStep = altIndex + 39;
      altCounter = nextStep % 128;
      if (nextStep % 2 == 0) {
         parent.addView(view);
         int unused = 59 / 0;
      } else {
         parent.addView(view);
      }
      return bind(view);
   }

   /**
    * Looks up child ids under view in a fixed order. missingId is set before each required lookup,
    * or in the else branch for the last four. When any lookup returns null, control falls out of
    * the nested ifs to the throw at the end carrying that id.
    */
   public static FragmentCardViewVerifyBinding bind(View view) {
      int zero = 2 % 2;
      // Id of the first required child that is missing, reported in the exception.
      int missingId = 2131362193;
      RootLayout constraintParentWalletCardview = (RootLayout) ViewFinder.findChildViewById(view, 2131362193);
      if (constraintParentWalletCardview != null) {
         // Optional lookups like this one do not update missingId and are stored even when null.
         ImageView flipImage = (ImageView) ViewFinder.findChildViewById(view, 2131362333);
         missingId = 2131362409;
         NFaceVerificationCameraOld2 imageSlider = (NFaceVerificationCameraOld2) ViewFinder.findChildViewById(view, 2131362409);
         if (imageSlider != null) {
            // These counter steps only change altIndex. They have no effect on which views are
            // found.
            int firstStep = altCounter + 11;
            altIndex = firstStep % 128;
            int firstParity = firstStep % 2;
            missingId = 2131362422;
            BackButtonView imgBack = (BackButtonView) ViewFinder.findChildViewById(view, 2131362422);
            if (imgBack != null) {
               missingId = 2131362418;
               ImageView imgBackCard = (ImageView) ViewFinder.findChildViewById(view, 2131362418);
               if (imgBackCard != null) {
                  int secondStep = altCounter + 45;
                  altIndex = secondStep % 128;
                  int secondParity = secondStep % 2;
                  ImageView imgFrontBackSingleCard = (ImageView) ViewFinder.findChildViewById(view, 2131362419);
                  missingId = 2131362420;
                  ImageView imgFrontCard = (ImageView) ViewFinder.findChildViewById(view, 2131362420);
                  if (imgFrontCard != null) {
                     ImageView imgPaci = (ImageView) ViewFinder.findChildViewById(view, 2131362436);
                     ImageView imgPaciCard = (ImageView) ViewFinder.findChildViewById(view, 2131362437);
                     missingId = 2131362442;
                     RotateButtonView imgRotate = (RotateButtonView) ViewFinder.findChildViewById(view, 2131362442);
                     if (imgRotate != null) {
                        missingId = 2131362447;
                        ImageView imgStatusCard = (ImageView) ViewFinder.findChildViewById(view, 2131362447);
                        if (imgStatusCard != null) {
                           LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, 2131362476);
                           LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(view, 2131362478);
                           missingId = 2131362492;
                           LinearLayout lnrAttachmentCard = (LinearLayout) ViewFinder.findChildViewById(view, 2131362492);
                           if (lnrAttachmentCard != null) {
                              RootLayout lnrParent = (RootLayout) ViewFinder.findChildViewById(view, 2131362509);
                              RootLayout lnrParentCard = (RootLayout) ViewFinder.findChildViewById(view, 2131362510);
                              missingId = 2131362512;
                              View lnrParentImages = ViewFinder.findChildViewById(view, 2131362512);
                              if (lnrParentImages != null) {
                                 int thirdStep = altCounter + 55;
                                 altIndex = thirdStep % 128;
                                 int thirdParity = thirdStep % 2;
                                 missingId = 2131362547;
                                 RippleLoaderView materialDesignBallScaleRippleLoader = (RippleLoaderView) ViewFinder.findChildViewById(view, 2131362547);
                                 if (materialDesignBallScaleRippleLoader != null) {
                                    LinearLayout statusLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362870);
                                    missingId = 2131363000;
                                    ImageView txtDocument = (ImageView) ViewFinder.findChildViewById(view, 2131363000);
                                    if (txtDocument != null) {
                                       CustomTextView txtStatusCard = (CustomTextView) ViewFinder.findChildViewById(view, 2131363044);
                                       if (txtStatusCard != null) {
                                          CustomTextView txtTitleCredentialTypeCard = (CustomTextView) ViewFinder.findChildViewById(view, 2131363047);
                                          if (txtTitleCredentialTypeCard != null) {
                                             CustomTextView txtTitleIssuerNameCard = (CustomTextView) ViewFinder.findChildViewById(view, 2131363049);
                                             if (txtTitleIssuerNameCard != null) {
                                                int fourthStep = altIndex + 95;
                                                altCounter = fourthStep % 128;
                                                walletNoteLookup: {
                                                   CustomTextView walletNote;
                                                   // Both parity branches look up walletNote, and a
                                                   // null result exits the label so that missingId is
                                                   // set to its id below.
                                                   if (fourthStep % 2 == 0) {
                                                      walletNote = (CustomTextView) ViewFinder.findChildViewById(view, 2131363111);
                                                      int unused = 96 / 0;
                                                      if (walletNote == null) {
                                                         break walletNoteLookup;
                                                      }
                                                   } else {
                                                      walletNote = (CustomTextView) ViewFinder.findChildViewById(view, 2131363111);
                                                      if (walletNote == null) {
                                                         break walletNoteLookup;
                                                      }
                                                   }
                                                   // The root view passed in must itself be a
                                                   // RootLayout, or this cast throws
                                                   // ClassCastException.
                                                   RootLayout root = (RootLayout) view;
                                                   return new FragmentCardViewVerifyBinding(root, constraintParentWalletCardview, flipImage, imageSlider, imgBack, imgBackCard, imgFrontBackSingleCard, imgFrontCard, imgPaci, imgPaciCard, imgRotate, imgStatusCard, linearLayout2, linearLayout4, lnrAttachmentCard, lnrParent, lnrParentCard, lnrParentImages, materialDesignBallScaleRippleLoader, statusLinearLayout, txtDocument, txtStatusCard, txtTitleCredentialTypeCard, txtTitleIssuerNameCard, walletNote);
                                                }
                                                missingId = 2131363111;
                                             } else {
                                                missingId = 2131363049;
                                             }
                                          } else {
                                             missingId = 2131363047;
                                          }
                                       } else {
                                          missingId = 2131363044;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName needs missingId to exist in the view's resources, or Resources throws
      // NotFoundException before the message is built.
      String resourceName = view.getResources().getResourceName(missingId);
      byte[] byteKeys = {};
      int offset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      Object[] decoded = new Object[1];
      // Char and int keys are passed as null, so this call relies on decodeText taking the byte
      // path while useByteArray is true.
      decodeText(null, null, byteKeys, offset, decoded);
      // The decoded prefix is interned, and the resource name of the missing view is appended to
      // form the exception message.
      String message = ((String) decoded[0]).intern().concat(resourceName);
      throw new NullPointerException(message);
   }

   // Builds a name from the key table, used to resolve the reflective helpers.
   private static String decryptString(byte start, byte seed, int count) {
      // The running value starts at 111 - seed. Each later output byte is the previous value minus
      // the next key byte.
      int value = 111 - seed;
      byte[] key = EMPTY_BYTES;
      // position starts four bytes per start unit into the key, and output holds count * 4 + 1
      // bytes. For example, count 1 gives lastIndex 4, a five-byte output, and four key bytes
      // read.
      int position = start * 4 + 4;
      int lastIndex = count * 4;
      byte[] output = new byte[lastIndex + 1];
      int index;
      // When key is null, the start value is negated and offset by lastIndex, and reading begins
      // one byte later.
      if (key == null) {
         value = -value + lastIndex;
         position++;
         index = 0;
      } else {
         index = 0;
      }
      // Each byte is written before the end check, so a count of 0 still produces one byte and
      // reads no key bytes.
      while (true) {
         output[index] = (byte) value;
         int next = index + 1;
         if (index == lastIndex) {
            // This String constructor uses 0 as the high byte, so each output byte becomes one
            // char in the range 0 to 255.
            return new String(output, 0);
         }
         value = -key[position] + value;
         position++;
         index = next;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so any throwable passes through. The RuntimeException
      // return type lets callers write throw sneakyThrow(t) to satisfy flow analysis.
      throw (T) thrown;
   }
}
