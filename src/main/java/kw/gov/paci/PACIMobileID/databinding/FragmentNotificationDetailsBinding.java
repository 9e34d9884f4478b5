package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomButton;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import support.IndexHolder;
import support.MethodCache;
import support.RippleLoaderView;
import support.ViewFinder;

public final class FragmentNotificationDetailsBinding {
   private static final byte[] EMPTY_BYTES;
   private static final int BLOCK_SIZE = 27;
   private static int decodeCounter = 0;
   private static int decodeToggle = 1;
   private static int bindCounter = 0;
   private static int bindToggle = 1;
   private static char[] encodedChars;
   private final ScrollView rootView;
   public final CustomButton btnNack;
   public final ImageView imgIconProvider;
   public final RippleLoaderView materialDesignBallScaleRippleLoader;
   public final CustomTextView txtAuthenticateRequestTitle;
   public final CustomTextView txtMessage;
   public final CustomTextView txtMessageTitle;
   public final CustomTextView txtNationalBankOfKuwait;
   public final CustomTextView txtNote;
   public final CustomTextView txtNoteTitle;
   public final CustomTextView txtRequestServiceProvider;
   public final CustomTextView txtRequestTimeNow;
   public final CustomTextView txtRequestTimeTitle;
   public final CustomTextView youHaveSignDataDisplay;

   private FragmentNotificationDetailsBinding(ScrollView rootView, CustomButton btnNack, ImageView imgIconProvider, RippleLoaderView materialDesignBallScaleRippleLoader, CustomTextView txtAuthenticateRequestTitle, CustomTextView txtMessage, CustomTextView txtMessageTitle, CustomTextView txtNationalBankOfKuwait, CustomTextView txtNote, CustomTextView txtNoteTitle, CustomTextView txtRequestServiceProvider, CustomTextView txtRequestTimeNow, CustomTextView txtRequestTimeTitle, CustomTextView youHaveSignDataDisplay) {
      this.rootView = rootView;
      this.btnNack = btnNack;
      this.imgIconProvider = imgIconProvider;
      this.materialDesignBallScaleRippleLoader = materialDesignBallScaleRippleLoader;
      this.txtAuthenticateRequestTitle = txtAuthenticateRequestTitle;
      this.txtMessage = txtMessage;
      this.txtMessageTitle = txtMessageTitle;
      this.txtNationalBankOfKuwait = txtNationalBankOfKuwait;
      this.txtNote = txtNote;
      this.txtNoteTitle = txtNoteTitle;
      this.txtRequestServiceProvider = txtRequestServiceProvider;
      this.txtRequestTimeNow = txtRequestTimeNow;
      this.txtRequestTimeTitle = txtRequestTimeTitle;
      this.youHaveSignDataDisplay = youHaveSignDataDisplay;
   }

   public final ScrollView getRoot() {
      int zero = 2 % 2;
      int counter = bindCounter;
      int step = counter + 75;
      bindToggle = step % 128;
      if (step % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      } else {
         ScrollView root = this.rootView;
         counter += 69;
         bindToggle = counter % 128;
         if (counter % 2 == 0) {
            throw null;
         } else {
            return root;
         }
      }
   }

   public static FragmentNotificationDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int zero = 2 % 2;
      View view = inflater.inflate(2131558548, parent, false);
      if (attachToParent) {
         int step = bindToggle + 125;
         bindCounter = step % 128;
         int parity = step % 2;
         parent.addView(view);
         step = bindCounter + 59;
         bindToggle = step % 128;
         int endParity = step % 2;
      }

      return bind(view);
   }

   public static FragmentNotificationDetailsBinding bind(View view) {
      int zero = 2 % 2;
      int missingId = 2131362103;
      CustomButton btnNack = ViewFinder.findChildViewById(view, 2131362103);
      if (btnNack != null) {
         missingId = 2131362431;
         ImageView imgIconProvider = ViewFinder.findChildViewById(view, 2131362431);
         if (imgIconProvider != null) {
            missingId = 2131362547;
            RippleLoaderView loader = ViewFinder.findChildViewById(view, 2131362547);
            if (loader != null) {
               int step = bindToggle + 67;
               bindCounter = step % 128;
               int parity = step % 2;
               missingId = 2131362997;
               if (parity != 0) {
                  CustomTextView unusedTitle = ViewFinder.findChildViewById(view, 2131362997);
                  throw null;
               }

               CustomTextView txtAuthenticateRequestTitle = ViewFinder.findChildViewById(view, 2131362997);
               missing: {
                  if (txtAuthenticateRequestTitle != null) {
                     missingId = 2131363010;
                     CustomTextView txtMessage = ViewFinder.findChildViewById(view, 2131363010);
                     if (txtMessage != null) {
                        step = bindToggle + 91;
                        bindCounter = step % 128;
                        int messageParity = step % 2;
                        missingId = 2131363011;
                        CustomTextView txtMessageTitle = ViewFinder.findChildViewById(view, 2131363011);
                        if (txtMessageTitle != null) {
                           missingId = 2131363012;
                           CustomTextView txtNationalBankOfKuwait = ViewFinder.findChildViewById(view, 2131363012);
                           if (txtNationalBankOfKuwait != null) {
                              missingId = 2131363016;
                              CustomTextView txtNote = ViewFinder.findChildViewById(view, 2131363016);
                              if (txtNote != null) {
                                 step = bindToggle + 13;
                                 bindCounter = step % 128;
                                 int noteParity = step % 2;
                                 missingId = 2131363017;
                                 CustomTextView txtNoteTitle;
                                 if (noteParity != 0) {
                                    txtNoteTitle = ViewFinder.findChildViewById(view, 2131363017);
                                    int quotient = 84 / 0;
                                    if (txtNoteTitle == null) {
                                       break missing;
                                    }
                                 } else {
                                    txtNoteTitle = ViewFinder.findChildViewById(view, 2131363017);
                                    if (txtNoteTitle == null) {
                                       break missing;
                                    }
                                 }

                                 missingId = 2131363032;
                                 CustomTextView txtRequestServiceProvider = ViewFinder.findChildViewById(view, 2131363032);
                                 if (txtRequestServiceProvider != null) {
                                    missingId = 2131363034;
                                    CustomTextView txtRequestTimeNow = ViewFinder.findChildViewById(view, 2131363034);
                                    if (txtRequestTimeNow != null) {
                                       step = bindCounter + 41;
                                       bindToggle = step % 128;
                                       int timeParity = step % 2;
                                       missingId = 2131363035;
                                       CustomTextView txtRequestTimeTitle = ViewFinder.findChildViewById(view, 2131363035);
                                       if (txtRequestTimeTitle != null) {
                                          missingId = 2131363122;
                                          CustomTextView youHaveSignDataDisplay = ViewFinder.findChildViewById(view, 2131363122);
                                          if (youHaveSignDataDisplay != null) {
                                             ScrollView root = (ScrollView)view;
                                             return new FragmentNotificationDetailsBinding(root, btnNack, imgIconProvider, loader, txtAuthenticateRequestTitle, txtMessage, txtMessageTitle, txtNationalBankOfKuwait, txtNote, txtNoteTitle, txtRequestServiceProvider, txtRequestTimeNow, txtRequestTimeTitle, youHaveSignDataDisplay);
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
      }

      // A required view is missing: report its resource name
      String resourceName = view.getResources().getResourceName(missingId);
      int[] params = new int[]{};
      byte[] mask = new byte[0];
      Object[] out = new Object[1];
      decodeString(params, false, mask, out);
      throw new NullPointerException(((String)out[0]).intern().concat(resourceName));
   }

   // Decodes a string from the encoded char table; params holds offset, length, shift and rotation
   private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
      try {
         int zero = 2 % 2;
         IndexHolder holder = new IndexHolder();
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source = encodedChars;
         if (source != null) {
            int sourceLength = source.length;
            char[] mapped = new char[sourceLength];

            for(int i = 0; i < sourceLength; i++) {
               char c = source[i];
               char charValue;
               try {
                  Object[] args = new Object[]{(int)c};
                  Object method = MethodCache.lookup(-1183457156);
                  if (method == null) {
                     int first = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 66;
                     float pointLength = PointF.length(0.0F, 0.0F);
                     method = MethodCache.resolve(first, 16 - (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)), (char)(3672 - Color.argb(0, 0, 0, 0)), -563686322, false, "", new Class[]{int.class});
                  }

                  charValue = (Character)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }
               mapped[i] = charValue;
            }

            source = mapped;
         }

         char[] result = new char[length];
         System.arraycopy(source, offset, result, 0, length);
         if (mask != null) {
            int step = decodeCounter + 71;
            decodeToggle = step % 128;
            char[] masked;
            char previous;
            if (step % 2 == 0) {
               masked = new char[length];
               holder.index = 0;
               previous = '\u0001';
            } else {
               masked = new char[length];
               holder.index = 0;
               previous = '\u0000';
            }

            while(holder.index < length) {
               int loopStep = decodeToggle + 11;
               decodeCounter = loopStep % 128;
               Throwable failure;
               failed: {
                  if (loopStep % 2 != 0 ? mask[holder.index] == 0 : mask[holder.index] == 1) {
                     int position = holder.index;
                     char current = result[holder.index];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int)previous;
                        args[0] = (int)current;
                        Object method = MethodCache.lookup(-531703238);
                        if (method == null) {
                           int first = (byte)KeyEvent.getModifierMetaStateMask() + 1553;
                           int second = View.getDefaultSize(0, 0) + 19;
                           long elapsedRealtime = SystemClock.elapsedRealtime();
                           char key = (char)((elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 47629);
                           byte nameStart = (byte)(BLOCK_SIZE & 7);
                           byte nameShift = (byte)(nameStart - 3);
                           method = MethodCache.resolve(first, second, key, -2023887352, false, decodeName(nameStart, nameShift, (byte)nameShift), new Class[]{int.class, int.class});
                        }

                        charValue = (Character)((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break failed;
                     }
                     masked[position] = charValue;
                  } else {
                     int position = holder.index;
                     char current = result[holder.index];
                     char charValue;
                     try {
                        Object[] args = new Object[2];
                        args[1] = (int)previous;
                        args[0] = (int)current;
                        Object method = MethodCache.lookup(-1980407106);
                        if (method == null) {
                           double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           int first = 357 - (degrees > 0.0D ? 1 : (degrees == 0.0D ? 0 : -1));
                           int second = TextUtils.indexOf("", "", 0) + 11;
                           char key = (char)(TextUtils.lastIndexOf("", '0', 0) + 1);
                           byte nameStart = (byte)EMPTY_BYTES.length;
                           byte nameShift = (byte)(nameStart - 4);
                           method = MethodCache.resolve(first, second, key, -286894452, false, decodeName(nameStart, nameShift, (byte)nameShift), new Class[]{int.class, int.class});
                        }

                        charValue = (Character)((Method)method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break failed;
                     }
                     masked[position] = charValue;
                  }

                  previous = masked[holder.index];

                  // Advances holder.index
                  try {
                     Object[] args = new Object[]{holder, holder};
                     Object method = MethodCache.lookup(1008247164);
                     if (method == null) {
                        int first = 1227 - Color.argb(0, 0, 0, 0);
                        int second = 71 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char key = (char)View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte nameStart = (byte)0;
                        byte nameShift = (byte)nameStart;
                        method = MethodCache.resolve(first, second, key, 1527485774, false, decodeName(nameStart, nameShift, (byte)nameShift), new Class[]{Object.class, Object.class});
                     }

                     ((Method)method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     failure = e;
                  }
               }

               Throwable cause = failure.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw failure;
            }

            int endStep = decodeToggle + 1;
            decodeCounter = endStep % 128;
            if (endStep % 2 != 0) {
               int one = 3 % 2;
            }

            result = masked;
         }

         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
         }

         if (reverse) {
            char[] reversed = new char[length];
            holder.index = 0;

            while(holder.index < length) {
               reversed[holder.index] = result[length - holder.index - 1];
               ++holder.index;
            }

            result = reversed;
         }

         if (shift > 0) {
            int step = decodeCounter + 3;
            decodeToggle = step % 128;
            int parity = step % 2;
            holder.index = 0;

            while(holder.index < length) {
               result[holder.index] = (char)(result[holder.index] - params[2]);
               ++holder.index;
            }
         }

         out[0] = new String(result);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Builds a method name from the byte table
   private static String decodeName(short start, byte offset, short count) {
      int index = 4 - offset * 3;
      int size = count * 4 + 1;
      byte[] data = EMPTY_BYTES;
      int value = 119 - start;
      byte[] bytes = new byte[size];
      int position;
      if (data == null) {
         value = index + -value;
         index++;
         position = 0;
      } else {
         position = 0;
      }

      while(true) {
         int next = position + 1;
         bytes[position] = (byte)value;
         if (next == size) {
            return new String(bytes, 0);
         }

         value += -data[index];
         index++;
         position = next;
      }
   }

   // Throws a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      EMPTY_BYTES = new byte[0];
      encodedChars = new char[]{};
   }
}
