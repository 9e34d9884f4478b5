/*
 * Binds the views of an inflated layout to typed fields and hands them out as one object. inflate
 * inflates layout resource 2131558522 into the given parent, optionally adds it with addView, then
 * passes the root to bind. bind looks up ten children by id through getStrokeColor.write and, if
 * every one is found, builds the instance with the root view cast to setOrientation. When a lookup
 * returns null, bind stops at that id and throws a NullPointerException whose message ends with
 * that id's resource name, after text produced by decodeString. decodeString and decodeName fetch
 * reflective methods through getAlgorithm.read, and static counters shared by all methods choose
 * which of two branches runs.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import o.getAlgorithm;
import o.getKsAccess;
import o.getStrokeColor;
import o.onStop;
import o.setOrientation;
import o.setShortcut;
import o.setStackedBackground;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances only hold references; all lookup work happens in the static bind before the private
 * constructor runs.
 */
public final class ForgetpinVerificationBinding {
   // Counters that only steer the branches of decodeString.
   private static int decodeCounter = 0;
   private static int decodeCounterNext = 1;
   /**
    * Combined into every transformed value in decodeString, by a different formula in each of its
    * two branches.
    */
   private static long decodeKey = -3032620299556137058L;
   // Counters that only steer the branches of bind, inflate and getRoot.
   private static int flowCounter = 0;
   private static int flowCounterNext = 1;
   /**
    * Byte deltas that decodeName adds one at a time to its running value.
    */
   private static final byte[] NAME_DATA = new byte[]{};
   private static final int NAME_SEED = 181;
   /**
    * Set once by the constructor; bind checks each of these for null before building the instance.
    */
   public final setShortcut cameraPermissionTextView;
   public final CustomTextView capInstruction;
   public final GifImageView captureImage;
   public final CustomTextView checkbox;
   public final setStackedBackground footerLinearLayout;
   public final onStop nextBtn;
   public final onStop previousBtn;
   public final CustomTextView title;
   public final CustomTextView title1;
   public final ScrollView uiIdentityScroll;
   /**
    * The view passed to bind, handed back by getRoot.
    */
   private final setOrientation rootView;

   // Decodes an obfuscated string through reflectively loaded helpers; the result is stored in out[0].
   private static void decodeString(char[] encoded, int seed, Object[] out) {
      // Works in two passes over encoded: the first turns each char into a long through a
      // reflected transform method, the second narrows those longs to chars. state.write is the
      // shared index, and neither loop increments it itself, so each loop only ends if the
      // reflected advance call moves state.write forward.
      try {
         int zero = 2 % 2;
         // state is passed to both reflected methods, with IconCompatParcelizer holding the seed.
         getKsAccess state = new getKsAccess();
         state.IconCompatParcelizer = seed;
         int length = encoded.length;
         long[] values = new long[length];
         state.write = 0;
         while (true) {
            Throwable failure;
            step: {
               // Once every char has been transformed, state.write is reset to 0 and the second
               // pass starts.
               if (state.write >= encoded.length) {
                  char[] chars = new char[length];
                  state.write = 0;
                  while (state.write < encoded.length) {
                     int flow = decodeCounterNext + 125;
                     decodeCounter = flow % 128;
                     int parity = flow % 2;
                     // Casting the long to char keeps only its low 16 bits.
                     chars[state.write] = (char) (int) values[state.write];
                     try {
                        Object[] args = {state, state};
                        // getAlgorithm.read is first asked by a numeric key; only when that
                        // returns null is the method looked up with the full offset, size, tag,
                        // key, name and parameter types.
                        Object advance = getAlgorithm.read(1681009078);
                        if (advance == null) {
                           // The packed position is used only for its sign, mapped to -1, 0 or 1
                           // and subtracted from 907 to form the offset.
                           long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                           int offset = 907
                                 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                           int size = TextUtils.getOffsetAfter("", 0) + 15;
                           char tag = (char) (TextUtils.indexOf("", '0', 0) + 12210);
                           byte first = (byte) 0;
                           byte second = (byte) (first + 1);
                           advance = getAlgorithm.read(offset, size, tag, 52501892, false, decodeName(first, second, (byte) (second - 1)),
                                 new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                     }
                     int nextFlow = decodeCounter + 7;
                     decodeCounterNext = nextFlow % 128;
                     int nextParity = nextFlow % 2;
                  }
                  // out is a one-element holder because the method returns void; the caller reads
                  // the string from out[0].
                  out[0] = new String(chars);
                  return;
               }
               int flow = decodeCounterNext + 63;
               decodeCounter = flow % 128;
               // The counter parity picks which formula combines the transformed value with
               // decodeKey.
               if (flow % 2 == 0) {
                  int index = state.write;
                  char current = encoded[state.write];
                  long decoded;
                  try {
                     Object[] args = new Object[3];
                     args[2] = state;
                     args[1] = state;
                     args[0] = (int) current;
                     Object transform = getAlgorithm.read(2108690090);
                     if (transform == null) {
                        int offset = View.resolveSize(0, 0) + 1173;
                        int size = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char tag = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)
                              + 51815);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        transform = getAlgorithm.read(offset, size, tag, 446904984, false, decodeName(first, second, (byte) second),
                              new Class[]{int.class, Object.class, Object.class});
                     }
                     // Method.invoke wraps exceptions raised by the target, which is why the catch
                     // below throws the cause when one exists.
                     decoded = (Long) ((Method) transform).invoke(null, args);
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
                  // In this branch the value is XORed with decodeKey after decodeKey is itself
                  // XORed with a second constant.
                  values[index] = decoded ^ (decodeKey ^ 0x713685e1e8360f75L);
                  try {
                     Object[] args = {state, state};
                     Object advance = getAlgorithm.read(1681009078);
                     if (advance == null) {
                        int offset = 908 - Drawable.resolveOpacity(0, 0);
                        int size = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
                        char tag = (char) (12208 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        advance = getAlgorithm.read(offset, size, tag, 52501892, false, decodeName(first, second, (byte) (second - 1)),
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) advance).invoke(null, args);
                     // continue resumes the first pass at the index the advance call left in
                     // state.write.
                     continue;
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
               }
               int index = state.write;
               char current = encoded[state.write];
               long decoded;
               try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) current;
                  Object transform = getAlgorithm.read(2108690090);
                  if (transform == null) {
                     int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1173;
                     int size = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                     char tag = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 51816);
                     byte first = (byte) 0;
                     byte second = (byte) first;
                     transform = getAlgorithm.read(offset, size, tag, 446904984, false, decodeName(first, second, (byte) second),
                           new Class[]{int.class, Object.class, Object.class});
                  }
                  decoded = (Long) ((Method) transform).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break step;
               }
               // decodeKey is negative and smaller in magnitude than the divisor, so the integer
               // quotient is 0 and the transformed value is stored as is.
               values[index] = decoded + decodeKey / 8157854980338225013L;
               try {
                  Object[] args = {state, state};
                  Object advance = getAlgorithm.read(1681009078);
                  if (advance == null) {
                     int offset = TextUtils.getTrimmedLength("") + 908;
                     int size = View.MeasureSpec.getSize(0) + 15;
                     float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     char tag = (char) (12209
                           - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                     byte first = (byte) 0;
                     byte second = (byte) (first + 1);
                     advance = getAlgorithm.read(offset, size, tag, 52501892, false, decodeName(first, second, (byte) (second - 1)),
                           new Class[]{Object.class, Object.class});
                  }
                  ((Method) advance).invoke(null, args);
                  continue;
               } catch (Throwable thrown) {
                  failure = thrown;
               }
            }
            // Failures that leave through break step land here; an exception from an invoked
            // method arrives wrapped, so its cause is thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
      } catch (Throwable thrown) {
         // sneakyThrow lets checked throwables leave this method without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   private ForgetpinVerificationBinding(setOrientation rootView, setShortcut cameraPermissionTextView, CustomTextView capInstruction, GifImageView captureImage, CustomTextView checkbox, setStackedBackground footerLinearLayout, onStop nextBtn, onStop previousBtn, CustomTextView title, CustomTextView title1, ScrollView uiIdentityScroll) {
      // Only bind calls this, after every argument has been checked for null.
      this.rootView = rootView;
      this.cameraPermissionTextView = cameraPermissionTextView;
      this.capInstruction = capInstruction;
      this.captureImage = captureImage;
      this.checkbox = checkbox;
      this.footerLinearLayout = footerLinearLayout;
      this.nextBtn = nextBtn;
      this.previousBtn = previousBtn;
      this.title = title;
      this.title1 = title1;
      this.uiIdentityScroll = uiIdentityScroll;
   }

   public static ForgetpinVerificationBinding bind(View view) {
      int zero = 2 % 2;
      // Id of the child view being looked up, reported if it is missing.
      int missingId = 2131362113;
      // Each child is fetched with getStrokeColor.write(view, id) and cast to its field type; a
      // null result skips the rest of the nesting and falls through to the error path with
      // missingId still naming that id.
      setShortcut cameraPermissionTextView = (setShortcut)getStrokeColor.write(view, 2131362113);
      if (cameraPermissionTextView != null) {
         missingId = 2131362121;
         CustomTextView capInstruction = (CustomTextView)getStrokeColor.write(view, 2131362121);
         if (capInstruction != null) {
            missingId = 2131362124;
            GifImageView captureImage = (GifImageView)getStrokeColor.write(view, 2131362124);
            if (captureImage != null) {
               // Each counter update keeps flowCounter and flowCounterNext in 0..127; for example
               // flowCounterNext 1 plus 9 gives flowCounter 10 and parity 0, so the second branch
               // below runs.
               int checkboxFlow = flowCounterNext + 9;
               flowCounter = checkboxFlow % 128;
               int checkboxParity = checkboxFlow % 2;
               missingId = 2131362151;
               // The found label lets a missing checkbox jump from either branch straight to the
               // error path.
               found: {
                  CustomTextView checkbox;
                  if (checkboxParity != 0) {
                     checkbox = (CustomTextView)getStrokeColor.write(view, 2131362151);
                     int trap = 3 / 0;
                     if (checkbox == null) {
                        break found;
                     }
                  } else {
                     checkbox = (CustomTextView)getStrokeColor.write(view, 2131362151);
                     if (checkbox == null) {
                        break found;
                     }
                  }
                  missingId = 2131362337;
                  setStackedBackground footerLinearLayout = (setStackedBackground)getStrokeColor.write(view, 2131362337);
                  if (footerLinearLayout != null) {
                     missingId = 2131362648;
                     onStop nextBtn = (onStop)getStrokeColor.write(view, 2131362648);
                     if (nextBtn != null) {
                        int previousFlow = flowCounter + 113;
                        flowCounterNext = previousFlow % 128;
                        int previousParity = previousFlow % 2;
                        missingId = 2131362737;
                        if (previousParity == 0) {
                           onStop previousBtn = (onStop)getStrokeColor.write(view, 2131362737);
                           ((Object) null).hashCode();
                           throw null;
                        }
                        onStop previousBtn = (onStop)getStrokeColor.write(view, 2131362737);
                        if (previousBtn != null) {
                           int titleFlow = flowCounterNext + 115;
                           flowCounter = titleFlow % 128;
                           int titleParity = titleFlow % 2;
                           missingId = 2131362973;
                           CustomTextView title = (CustomTextView)getStrokeColor.write(view, 2131362973);
                           if (title != null) {
                              int title1Flow = flowCounterNext + 69;
                              flowCounter = title1Flow % 128;
                              int title1Parity = title1Flow % 2;
                              missingId = 2131362974;
                              CustomTextView title1 = (CustomTextView)getStrokeColor.write(view, 2131362974);
                              if (title1 != null) {
                                 int scrollFlow = flowCounterNext + 79;
                                 flowCounter = scrollFlow % 128;
                                 int scrollParity = scrollFlow % 2;
                                 missingId = 2131363066;
                                 ScrollView uiIdentityScroll = (ScrollView)getStrokeColor.write(view, 2131363066);
                                 if (uiIdentityScroll != null) {
                                    // The root is the very view passed in, so bind requires the
                                    // layout's top view to be a setOrientation.
                                    setOrientation root = (setOrientation)view;
                                    ForgetpinVerificationBinding binding = new ForgetpinVerificationBinding(root, cameraPermissionTextView, capInstruction, captureImage, checkbox, footerLinearLayout, nextBtn, previousBtn, title, title1, uiIdentityScroll);
                                    int doneFlow = flowCounter + 35;
                                    flowCounterNext = doneFlow % 128;
                                    int doneParity = doneFlow % 2;
                                    return binding;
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

      // Reached only when a lookup returned null; getResourceName turns missingId into the
      // package:type/entry form that ends the message.
      String resourceName = view.getResources().getResourceName(missingId);
      char[] encoded = {};
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      int seed = 58476 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
      Object[] result = new Object[1];
      decodeString(encoded, seed, result);
      // The decoded text is interned and the resource name appended, so the message identifies
      // which child view was not found.
      String message = ((String) result[0]).intern().concat(resourceName);
      // Throwing instead of returning null means callers never receive a partly bound object.
      throw new NullPointerException(message);
   }

   public static ForgetpinVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int zero = 2 % 2;
      // The parity of flow decides whether the layout is inflated with attachToRoot true or false.
      int flow = flowCounter + 93;
      flowCounterNext = flow % 128;
      View view;
      attach: {
         if (flow % 2 == 0) {
            view = inflater.inflate(2131558522, parent, true);
            // When attachToParent is false the inflated view stays out of parent's child list here
            // and goes straight to bind.
            if (!attachToParent) {
               break attach;
            }
         } else {
            view = inflater.inflate(2131558522, parent, false);
            if (!attachToParent) {
               break attach;
            }
         }
         int attachFlow = flowCounter + 85;
         flowCounterNext = attachFlow % 128;
         int attachParity = attachFlow % 2;
         // parent must be non-null on this path, because addView is called on it.
         parent.addView(view);
      }

      // bind receives the inflated root itself, so the ten children are searched for under it.
      ForgetpinVerificationBinding binding = bind(view);
      int doneFlow = flowCounter + 75;
      flowCounterNext = doneFlow % 128;
      int doneParity = doneFlow % 2;
      return binding;
   }

   public final setOrientation getRoot() {
      int zero = 2 % 2;
      // Updates the shared counters and returns rootView, the same view on every call.
      int flow = flowCounterNext + 29;
      int next = flow % 128;
      flowCounter = next;
      setOrientation root;
      if (flow % 2 != 0) {
         root = this.rootView;
         int trap = 76 / 0;
      } else {
         root = this.rootView;
      }

      // next already holds flow % 128, so flowCounterNext becomes (flow % 128 + 17) % 128.
      next += 17;
      flowCounterNext = next % 128;
      int parity = next % 2;
      return root;
   }

   // Builds the short method name passed to getAlgorithm.read from NAME_DATA.
   private static String decodeName(short start, byte base, byte count) {
      // Produces count * 3 + 1 bytes: the first is value, and each later one adds the next
      // NAME_DATA delta to the running value, reading from index start * 2 + 4.
      byte[] data = NAME_DATA;
      // Example: decodeString passes count 0, so length is 1 and the loop returns after writing
      // one byte, before any NAME_DATA index is read.
      int length = count * 3 + 1;
      int value = 114 - base;
      int position = start * 2 + 4;
      byte[] bytes = new byte[length];
      int filled;
      // If data is null, the first byte comes from position + length instead and reading starts
      // one index later.
      if (data == null) {
         int previous = position;
         filled = 0;
         position++;
         value = previous + length;
      } else {
         filled = 0;
      }

      while (true) {
         // value is narrowed to a byte on each store, so the running sum wraps modulo 256.
         bytes[filled] = (byte) value;
         if (++filled == length) {
            // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte's unsigned
            // value into one char.
            return new String(bytes, 0);
         }

         byte delta = data[position];
         position++;
         value += delta;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates unchanged; the
      // RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
      // treats the path as ending.
      throw (T) thrown;
   }
}
