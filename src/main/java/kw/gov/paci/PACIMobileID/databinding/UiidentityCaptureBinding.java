/*
 * Builds a typed holder for the views of one inflated layout, and throws a NullPointerException
 * naming the first required view it can't find. The inflate methods inflate a fixed layout
 * resource, attach it to the parent if asked, and hand the root to bind. bind looks up each child
 * id in a fixed order and calls the private constructor only when every lookup succeeds. On a
 * missing view, the message is a string built by decodeMessage with the view's resource name
 * appended. decodeMessage gets its characters by invoking methods from MethodCache, naming some of
 * them through buildMethodName. The static counters are shared by every call, and their parity
 * picks between branches.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.customviews.CustomButton;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;
import kw.gov.paci.PACIMobileID.customviews.NFaceVerificationClientView;

import common.DrawerContainer;
import common.GuidelineView;
import common.InstructionView;
import common.LoadingIndicatorView;
import common.LoopState;
import support.MethodCache;
import common.NavigationPanel;
import common.RootLayout;
import common.ViewFinder;

public final class UiidentityCaptureBinding {
  /**
   * Byte source that buildMethodName adds into its running value; with the index arguments
   * decodeMessage passes, the loop returns before reading it.
   */
  private static final byte[] NAME_BYTES = {};
  private static final int NAME_BASE;
  /**
   * Counters stepped only inside decodeMessage: each step adds a constant to one, stores the sum
   * modulo 128 in the other, and uses the sum's parity to pick a branch.
   */
  private static int decodeFlagA;
  private static int decodeFlagB;
  /**
   * Same scheme, stepped only by inflate and bind; e.g. from 0 and 1, inflate(inflater) stores 29
   * in flagB, then the three-argument inflate stores 88 in flagA and takes its even branch.
   */
  private static int flagA;
  private static int flagB;
  /**
   * Characters that decodeMessage reads, starting at its offset argument.
   */
  private static char[] encodedChars;
  /**
   * Passed unchanged as the third argument to the second reflective method for every character.
   */
  private static long decodeKey;

  /**
   * Each field is set once by the private constructor; bind null-checks every view it passes in,
   * while this header binding is whatever ActivityGeneralActionbarHeaderBinding.bind returns for
   * the non-null toolbar view.
   */
  public final ActivityGeneralActionbarHeaderBinding activityGeneralActionbarHeader;

  public final LoadingIndicatorView avloadingIndicatorView;

  public final InstructionView capInstruction;

  public final NFaceVerificationClientView captureImage;

  public final DrawerContainer drawerLayout;

  public final GuidelineView guidelineH1;

  public final GuidelineView guidelineH2;

  public final GuidelineView guidelineV1;

  public final GuidelineView guidelineV2;

  public final GuidelineView guidelineV3;

  public final GuidelineView guidelineV4;

  public final NavigationPanel navView;

  public final CustomButton nextBtn;

  public final CustomButton previousBtn;

  public final CustomTextView title;

  public final TextView txtAppVersion;

  public final CustomTextView veryImageDesc;

  /**
   * The view given to bind, cast to RootLayout; getRoot returns it.
   */
  private final RootLayout rootView;

  static {
    NAME_BASE = 36;
    decodeFlagA = 0;
    decodeFlagB = 1;
    flagA = 0;
    flagB = 1;
    encodedChars = new char[]{};
    decodeKey = 9131248337752799419L;
  }

  /**
   * Decodes {@code length} characters of {@link #encodedChars} through reflectively loaded
   * helpers and stores the resulting string in {@code out[0]}.
   */
  private static void decodeMessage(int offset, int length, char key, Object[] out) {
    try {
      int i2 = 2 % 2;
      // Holds the loop position; no line here writes state.index inside the loops, so both loops
      // end only if the reflective call taking (state, state) advances it.
      LoopState state = new LoopState();
      // The first pass fills one long per character; the second pass narrows them to chars.
      long[] decoded = new long[length];
      state.index = 0;
      Throwable e;
      while (true) {
        if (state.index < length) {
          // The parity of decodeFlagB + 87 picks one of two branches, and decodeFlagA keeps that
          // sum modulo 128 for the next step.
          int i3 = decodeFlagB + 87;
          decodeFlagA = i3 % 128;
          if (i3 % 2 != 0) {
            int i4 = state.index;
            char c1 = encodedChars[offset << i4];
            long longValue;
            try {
              Object[] args = {(int) c1};
              // Fetched by key; when lookup yields null, MethodCache.load is called with computed
              // arguments and a single int parameter type, and the result is cast to Method.
              Object method = MethodCache.lookup(648081927);
              if (method == null) {
                // Each argument comes from a sign test on a platform value: elapsedRealtimeNanos
                // is positive on a running device, so i5 is 414; complexToFloat(0) is 0, so i6 is
                // 17; elapsedRealtime is positive, so c2 is 0.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i5 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 413;
                float complexToFloat = TypedValue.complexToFloat(0);
                int i6 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char c2 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                byte b = (byte) 1;
                byte b1 = (byte) (b - 1);
                method = MethodCache.load(i5, i6, c2, 1102300725, false, buildMethodName(b, b1, (byte) b1),
                    new Class[]{int.class});
              }
              // A null receiver means a static method; its Long result is unboxed, and any failure
              // breaks out of the loop to the rethrow at the end.
              longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            long l = i4;
            long keyValue = UiidentityCaptureBinding.decodeKey;
            long longValue1;
            try {
              // Argument order is the converted char, the index, decodeKey, then the key character
              // as an int, matching the parameter types passed to load.
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = keyValue;
              args[1] = l;
              args[0] = longValue;
              Object method = MethodCache.lookup(16836517);
              if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                int i5 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 173;
                int i6 = MotionEvent.axisFromString("") + 18;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                method = MethodCache.load(i5, i6,
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                        + 12817), 1712575383, false, "",
                    new Class[]{long.class, long.class, long.class, int.class});
              }
              longValue1 = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            decoded[i4] = longValue1;
            try {
              // Both parameters get the same LoopState object.
              Object[] args = {state, state};
              Object method = MethodCache.lookup(-277636701);
              if (method == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int i5 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 263;
                int i6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 14;
                char c2 = (char) Drawable.resolveOpacity(0, 0);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                method = MethodCache.load(i5, i6, c2, -2006930031, false, buildMethodName(b, b1, (byte) b1),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
          } else {
            int i4 = state.index;
            // Reads the character at offset plus the current index.
            char c1 = encodedChars[offset + i4];
            long longValue;
            try {
              Object[] args = {(int) c1};
              Object method = MethodCache.lookup(648081927);
              if (method == null) {
                // The values come from other sources but are equal: convertQuartSecToDecDegrees(0)
                // is 0, so i5 is 414, and a positive zoomControlsTimeout makes c2 0, matching the
                // other branch.
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int i5 = 414 - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                int i6 = KeyEvent.keyCodeFromString("") + 17;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char c2 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                    - 1);
                byte b = (byte) 1;
                byte b1 = (byte) (b - 1);
                method = MethodCache.load(i5, i6, c2, 1102300725, false, buildMethodName(b, b1, (byte) b1),
                    new Class[]{int.class});
              }
              longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            long l = i4;
            long keyValue = UiidentityCaptureBinding.decodeKey;
            long longValue1;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = keyValue;
              args[1] = l;
              args[0] = longValue;
              Object method = MethodCache.lookup(16836517);
              if (method == null) {
                // Color.green(0) is 0 and AudioTrack.getMinVolume() is 0.0, giving 173 and 17; a
                // positive elapsedRealtime makes the char 12818, as the other branch gets from a
                // positive timeout.
                int i5 = Color.green(0) + 173;
                float minVolume = AudioTrack.getMinVolume();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = MethodCache.load(i5, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17,
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12817),
                    1712575383, false, "",
                    new Class[]{long.class, long.class, long.class, int.class});
              }
              longValue1 = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            decoded[i4] = longValue1;
            try {
              Object[] args = {state, state};
              Object method = MethodCache.lookup(-277636701);
              if (method == null) {
                // MeasureSpec.getMode(0) is 0 and getMirror('0') returns '0' (48), so i5 is 264
                // and i6 is 14; Color.argb(0,0,0,0) gives char 0.
                int i5 = 264 - View.MeasureSpec.getMode(0);
                int i6 = AndroidCharacter.getMirror('0') - 34;
                char c2 = (char) Color.argb(0, 0, 0, 0);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                method = MethodCache.load(i5, i6, c2, -2006930031, false, buildMethodName(b, b1, (byte) b1),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
          }
          // Steps the other counter once per element, after whichever branch ran.
          int i4 = decodeFlagA + 57;
          decodeFlagB = i4 % 128;
          int i5 = i4 % 2;
          continue;
        }
        // In the second pass each decoded long is narrowed to a char, keeping its low 16 bits.
        char[] chars = new char[length];
        state.index = 0;
        while (true) {
          if (state.index >= length) {
            // The finished string is handed back through the one-element out array.
            out[0] = new String(chars);
            return;
          }
          int i3 = decodeFlagB + 87;
          decodeFlagA = i3 % 128;
          if (i3 % 2 != 0) {
            chars[state.index] = (char) (int) decoded[state.index];
            try {
              Object[] args = {state, state};
              Object method = MethodCache.lookup(-277636701);
              if (method == null) {
                int i4 = TextUtils.indexOf("", '0', 0, 0) + 265;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i5 = 14 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char c1 = (char) (-16777216 - Color.rgb(0, 0, 0));
                byte b = (byte) 0;
                byte b1 = (byte) b;
                method = MethodCache.load(i4, i5, c1, -2006930031, false, buildMethodName(b, b1, (byte) b1),
                    new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            ((Object) null).hashCode();
            throw null;
          }
          // For example, a decoded value of 0x10041 is stored as char 0x0041.
          chars[state.index] = (char) (int) decoded[state.index];
          try {
            Object[] args = {state, state};
            Object method = MethodCache.lookup(-277636701);
            if (method == null) {
              long uptimeMillis = SystemClock.uptimeMillis();
              int i4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 263;
              int i5 = Color.blue(0) + 14;
              char c1 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
              byte b = (byte) 0;
              byte b1 = (byte) b;
              method = MethodCache.load(i4, i5, c1, -2006930031, false, buildMethodName(b, b1, (byte) b1),
                  new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e1) {
            e = e1;
            break;
          }
        }
        // Reached only through a break from the second loop, with the failure held in e.
        break;
      }
      // Unwrap the reflective invocation failure before rethrowing.
      Throwable cause = e.getCause();
      // Method.invoke wraps the target's exception in InvocationTargetException, so the cause is
      // the real failure; a throwable with no cause is rethrown as it is.
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable undeclared) {
      // Passes the throwable on unchecked, since decodeMessage declares no exceptions.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Only bind calls this, after every view lookup has succeeded.
   */
  private UiidentityCaptureBinding(RootLayout rootView,
      ActivityGeneralActionbarHeaderBinding activityGeneralActionbarHeader,
      LoadingIndicatorView avloadingIndicatorView, InstructionView capInstruction,
      NFaceVerificationClientView captureImage, DrawerContainer drawerLayout,
      GuidelineView guidelineH1, GuidelineView guidelineH2,
      GuidelineView guidelineV1, GuidelineView guidelineV2,
      GuidelineView guidelineV3, GuidelineView guidelineV4,
      NavigationPanel navView, CustomButton nextBtn,
      CustomButton previousBtn, CustomTextView title,
      TextView txtAppVersion, CustomTextView veryImageDesc) {
    this.rootView = rootView;
    this.activityGeneralActionbarHeader = activityGeneralActionbarHeader;
    this.avloadingIndicatorView = avloadingIndicatorView;
    this.capInstruction = capInstruction;
    this.captureImage = captureImage;
    this.drawerLayout = drawerLayout;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.navView = navView;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.title = title;
    this.txtAppVersion = txtAppVersion;
    this.veryImageDesc = veryImageDesc;
  }

  public final RootLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  public static UiidentityCaptureBinding inflate(LayoutInflater inflater) {
    @SuppressWarnings("unused")
    int i = 2 % 2;
    int i2 = flagA + 29;
    flagB = i2 % 128;
    int i3 = i2 % 2;
    UiidentityCaptureBinding uiidentityCaptureBinding = inflate(inflater, null, false);
    int i4 = flagB + 97;
    flagA = i4 % 128;
    int i5 = i4 % 2;
    return uiidentityCaptureBinding;
  }

  /**
   * Inflates the fixed layout resource and binds its root; when attachToParent is true, the view
   * reaches the parent through addView, which needs a non-null parent.
   */
  public static UiidentityCaptureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    @SuppressWarnings("unused")
    int i = 2 % 2;
    int i2 = flagB + 59;
    flagA = i2 % 128;
    View inflate;
    if (i2 % 2 != 0) {
      // Passing the parent with attachToRoot false lets LayoutInflater build the root's
      // LayoutParams from it without adding the view; both parity branches do the same.
      inflate = inflater.inflate(2131558677, parent, false);
      if (!attachToParent) {
        return bind(inflate);
      }
    } else {
      inflate = inflater.inflate(2131558677, parent, false);
      if (!attachToParent) {
        return bind(inflate);
      }
    }
    // Inflating with attachToRoot false returns the inflated view itself, so bind receives the
    // layout root even when it is attached here.
    parent.addView(inflate);
    int i3 = flagA + 71;
    flagB = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 2 % 5;
    }
    return bind(inflate);
  }

  /**
   * Looks up each required child id in a fixed order and stops at the first null result; it builds
   * the holder only when all are found, and otherwise throws NullPointerException naming the
   * missing id.
   */
  public static UiidentityCaptureBinding bind(View view) {
    View toolbar;
    @SuppressWarnings("unused")
    int i = 2 % 2;
    int i2 = flagA + 105;
    flagB = i2 % 128;
    int i3 = i2 % 2;
    // Preset to the first id, so a null toolbar is reported by this id.
    int i4 = 2131362026;
    if (i3 == 0) {
      toolbar = ViewFinder.findChildViewById(view, 2131362026);
      throw null;
    }
    toolbar = ViewFinder.findChildViewById(view, 2131362026);
    // Leaving this block means a required view is missing; i4 holds its id.
    missingView: {
      if (toolbar != null) {
        int i5 = flagA + 1;
        flagB = i5 % 128;
        if (i5 % 2 == 0) {
          ActivityGeneralActionbarHeaderBinding activityGeneralActionbarHeader = ActivityGeneralActionbarHeaderBinding.bind(toolbar);
          LoadingIndicatorView avloadingIndicatorView = (LoadingIndicatorView) ViewFinder.findChildViewById(view, 2131362067);
          throw null;
        }
        // The found view is wrapped in its own binding type before the remaining lookups.
        ActivityGeneralActionbarHeaderBinding activityGeneralActionbarHeader = ActivityGeneralActionbarHeaderBinding.bind(toolbar);
        LoadingIndicatorView avloadingIndicatorView = (LoadingIndicatorView) ViewFinder.findChildViewById(view, 2131362067);
        if (avloadingIndicatorView != null) {
          // Each step stores its id in i4 before looking it up, so a null result falls through the
          // closing braces with i4 naming that view.
          i4 = 2131362121;
          InstructionView capInstruction2 = (InstructionView) ViewFinder.findChildViewById(view, 2131362121);
          if (capInstruction2 != null) {
            i4 = 2131362124;
            NFaceVerificationClientView captureImage2 = (NFaceVerificationClientView) ViewFinder.findChildViewById(view, 2131362124);
            if (captureImage2 != null) {
              i4 = 2131362269;
              DrawerContainer drawerLayout2 = (DrawerContainer) ViewFinder.findChildViewById(view, 2131362269);
              if (drawerLayout2 != null) {
                i4 = 2131362371;
                GuidelineView guidelineH12 = (GuidelineView) ViewFinder.findChildViewById(view, 2131362371);
                if (guidelineH12 != null) {
                  int i6 = flagA + 71;
                  flagB = i6 % 128;
                  int i7 = i6 % 2;
                  i4 = 2131362372;
                  GuidelineView guidelineH2 = (GuidelineView) ViewFinder.findChildViewById(view, 2131362372);
                  if (guidelineH2 != null) {
                    int i8 = flagB + 47;
                    flagA = i8 % 128;
                    int i9 = i8 % 2;
                    i4 = 2131362374;
                    GuidelineView guidelineV12 = (GuidelineView) ViewFinder.findChildViewById(view, 2131362374);
                    if (guidelineV12 != null) {
                      i4 = 2131362375;
                      GuidelineView guidelineV22 = (GuidelineView) ViewFinder.findChildViewById(view, 2131362375);
                      if (guidelineV22 != null) {
                        i4 = 2131362376;
                        GuidelineView guidelineV32 = (GuidelineView) ViewFinder.findChildViewById(view, 2131362376);
                        if (guidelineV32 != null) {
                          int i10 = flagB + 17;
                          flagA = i10 % 128;
                          int i11 = i10 % 2;
                          i4 = 2131362377;
                          GuidelineView guidelineV42 = (GuidelineView) ViewFinder.findChildViewById(view, 2131362377);
                          if (guidelineV42 != null) {
                            i4 = 2131362639;
                            NavigationPanel navView2 = (NavigationPanel) ViewFinder.findChildViewById(view, 2131362639);
                            if (navView2 != null) {
                              i4 = 2131362648;
                              CustomButton nextBtn2 = (CustomButton) ViewFinder.findChildViewById(view, 2131362648);
                              if (nextBtn2 != null) {
                                i4 = 2131362737;
                                CustomButton previousBtn2 = (CustomButton) ViewFinder.findChildViewById(view, 2131362737);
                                if (previousBtn2 != null) {
                                  i4 = 2131362973;
                                  CustomTextView title2 = (CustomTextView) ViewFinder.findChildViewById(view, 2131362973);
                                  if (title2 != null) {
                                    int i12 = flagA + 75;
                                    flagB = i12 % 128;
                                    int i13 = i12 % 2;
                                    i4 = 2131362994;
                                    TextView txtAppVersion2 = (TextView) ViewFinder.findChildViewById(view, 2131362994);
                                    if (txtAppVersion2 != null) {
                                      int i14 = flagA + 3;
                                      flagB = i14 % 128;
                                      int i15 = i14 % 2;
                                      i4 = 2131363088;
                                      CustomTextView veryImageDesc2;
                                      if (i15 == 0) {
                                        veryImageDesc2 = (CustomTextView) ViewFinder.findChildViewById(view, 2131363088);
                                        int i16 = 66 / 0;
                                        if (veryImageDesc2 == null) {
                                          break missingView;
                                        }
                                      } else {
                                        veryImageDesc2 = (CustomTextView) ViewFinder.findChildViewById(view, 2131363088);
                                        if (veryImageDesc2 == null) {
                                          break missingView;
                                        }
                                      }
                                      // The cast throws ClassCastException if the given view isn't
                                      // a RootLayout.
                                      RootLayout rootView2 = (RootLayout) view;
                                      return new UiidentityCaptureBinding(rootView2, activityGeneralActionbarHeader, avloadingIndicatorView, capInstruction2, captureImage2, drawerLayout2, guidelineH12, guidelineH2, guidelineV12, guidelineV22, guidelineV32, guidelineV42, navView2, nextBtn2, previousBtn2, title2, txtAppVersion2, veryImageDesc2);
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
          }
        } else {
          // The loading indicator's id isn't stored before its lookup, so this branch sets it.
          i4 = 2131362067;
        }
      }
    }
    // Resources.getResourceName gives the package:type/entry form and throws
    // Resources.NotFoundException for an unknown id.
    String resourceName = view.getResources().getResourceName(i4);
    // getDefaultSize with measure spec 0 (UNSPECIFIED) returns its size argument, so offset is 0.
    int offset = View.getDefaultSize(0, 0);
    int length = TextUtils.lastIndexOf("", '0', 0) + 32;
    // Color.blue(0) is 0, so key is 25885.
    char key = (char) (25885 - Color.blue(0));
    Object[] out = new Object[1];
    decodeMessage(offset, length, key, out);
    // The prefix from decodeMessage is interned and the resource name is appended.
    String message = ((String) out[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  /**
   * Builds a string of 1 - 4*i bytes: the first is b*53+69, and each later one adds the next
   * NAME_BYTES entry starting at index i1*2+4. Every call here passes 0 for i and i1, so i5 is 0
   * and the loop stores one byte and returns. new String(bytes, 0) then maps that byte to one char
   * with high byte 0.
   */
  private static String buildMethodName(byte b, int i, int i1) {
    int i2 = i * 4;
    int i3 = i1 * 2 + 4;
    int i4 = b * 53 + 69;
    byte[] source = NAME_BYTES;
    byte[] result = new byte[1 - i2];
    int i5 = 0 - i2;
    int i6;
    if (source == null) {
      i4 = i3 + i4;
      i3++;
      i6 = 0;
    } else {
      i6 = 0;
    }
    while (true) {
      result[i6] = (byte) i4;
      if (i6 == i5) {
        return new String(result, 0);
      }
      i6++;
      i4 += source[i3];
      i3++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
