/*
 * Wraps the notification list layout, holding typed references to its root and to five child
 * views. inflate expands the layout without attaching it, adds it to the parent itself when asked,
 * and passes the view to bind. bind looks each child up by id in a fixed order and stops at the
 * first id it cannot find. It then throws a NullPointerException whose message is text from
 * decrypt followed by that id's resource name. The static counters are read and rewritten by
 * getRoot, inflate, bind and decrypt, so these calls share state across every instance of the
 * class.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import biometry.GuidelineView;
import biometry.MethodRegistry;
import biometry.RippleLoaderView;
import biometry.RootLayout;
import o.Sign;
import biometry.TitleView;
import biometry.ViewLookup;

public final class AddFragmentNotifiAuthDigitalSignListLatestBinding {

  /**
   * Returned by getRoot; bind casts the view it is given to RootLayout, so the layout's top
   * element must be that type.
   */
  private final RootLayout rootView;

  public final GuidelineView guidelineH1;

  public final RippleLoaderView materialDesignBallScaleRippleLoader;

  public final CustomTextView noNewNotifications;

  public final TitleView notificationListTitle;

  public final RecyclerView recyclerViewNotifications;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field
   * holds a non-null view.
   */
  private AddFragmentNotifiAuthDigitalSignListLatestBinding(
      RootLayout rootView,
      GuidelineView guidelineH1,
      RippleLoaderView materialDesignBallScaleRippleLoader,
      CustomTextView noNewNotifications,
      TitleView notificationListTitle,
      RecyclerView recyclerViewNotifications
  ) {
    this.rootView = rootView;
    this.guidelineH1 = guidelineH1;
    this.materialDesignBallScaleRippleLoader = materialDesignBallScaleRippleLoader;
    this.noNewNotifications = noNewNotifications;
    this.notificationListTitle = notificationListTitle;
    this.recyclerViewNotifications = recyclerViewNotifications;
  }

  public final RootLayout getRoot() {
    int unused = 2 % 2;
    // Both counters are rewritten on each call: with counterA at 0, step is 1, counterB becomes 1,
    // after is 100 and counterA becomes 100.
    int step = counterA + 1;
    int next = counterB = step % 128;
    int parity = step % 2;
    RootLayout root = this.rootView;
    int after = next + 99;
    counterA = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return root;
  }

  public static AddFragmentNotifiAuthDigitalSignListLatestBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    int unused = 2 % 2;
    int step = counterA + 123;
    counterB = step % 128;
    int parity = step % 2;
    // The parent is passed with attach set to false, so the inflater can still build layout params
    // from it while the attach step is done explicitly below.
    View view = inflater.inflate(R.layout.add_fragment_notifi_auth_digital_sign_list_latest, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(view);
      int next = counterA + 55;
      counterB = next % 128;
      if (next % 2 == 0) {
        int ignored = 2 % 4;
      }
    }
    return bind(view);
  }

  /**
   * The lookups are nested so each runs only after the one before succeeded, and id is set just
   * before each lookup so that, on falling out, it names the view that was missing.
   */
  public static AddFragmentNotifiAuthDigitalSignListLatestBinding bind(View rootView) {
    int unused = 2 % 2;
    int step = counterB + 83;
    counterA = step % 128;
    int parity = step % 2;

    // id starts as the first lookup's id, so a missing guideline is the one reported.
    int id = R.id.guideline_h_1;
    GuidelineView guidelineH1 = (GuidelineView) ViewLookup.findChildViewById(rootView, R.id.guideline_h_1);
    if (guidelineH1 != null) {
      id = R.id.materialDesignBallScaleRippleLoader;
      RippleLoaderView materialDesignBallScaleRippleLoader = (RippleLoaderView) ViewLookup.findChildViewById(rootView, R.id.materialDesignBallScaleRippleLoader);
      if (materialDesignBallScaleRippleLoader != null) {
        int next = counterA + 75;
        counterB = next % 128;
        if (next % 2 == 0) {
          CustomTextView noNewNotifications = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.no_new_notifications);
          ((Object) null).hashCode();
          throw null;
        }
        // Unlike the other lookups, id is not updated before this one; the else branch below sets
        // it instead.
        CustomTextView noNewNotifications = (CustomTextView) ViewLookup.findChildViewById(rootView, R.id.no_new_notifications);
        if (noNewNotifications != null) {
          id = R.id.notification_list_title;
          TitleView notificationListTitle = (TitleView) ViewLookup.findChildViewById(rootView, R.id.notification_list_title);
          if (notificationListTitle != null) {
            id = R.id.recyclerview_notifications;
            RecyclerView recyclerViewNotifications = (RecyclerView) ViewLookup.findChildViewById(rootView, R.id.recyclerview_notifications);
            if (recyclerViewNotifications != null) {
              return new AddFragmentNotifiAuthDigitalSignListLatestBinding((RootLayout) rootView, guidelineH1, materialDesignBallScaleRippleLoader, noNewNotifications, notificationListTitle, recyclerViewNotifications);
            }
          }
        } else {
          // Sets id for the missing no_new_notifications view, because the lookup above did not
          // assign it first.
          id = R.id.no_new_notifications;
        }
      }
    }

    // getResourceName returns the full "package:type/entry" form of the missing id, which becomes
    // the tail of the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    Object[] out = new Object[1];
    // Shifting the platform value right by 16 clears it for any value under 65536, which makes the
    // second argument 1.
    decrypt(new char[]{}, 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), out);
    throw new NullPointerException(((String) out[0]).intern().concat(resourceName));
  }

    private static final int encodedLength = 158;
    private static final byte[] encodedBytes = new byte[]{
    };
    // Opaque counters; their parity selects branches throughout the class.
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Used in two ways: XORed with a fixed constant to seed Sign.prepare, and passed unchanged as
     * the third argument to each per-character call.
     */
    private static long keyLong = 2995733614655810843L;

    // Decodes an obfuscated string and stores it in out[0].
    private static void decrypt(char[] chars, int p, Object[] out) {
        try {
            int unused = 2 % 2;
            Sign decryptor = new Sign();
            char[] converted = Sign.prepare(keyLong ^ 0x27f7690c7ba627dcL, chars, p);
            decryptor.index = 4;
            while (decryptor.index < converted.length) {
                int step = stateA + 81;
                stateB = step % 128;
                int parity = step % 2;
                decryptor.offset = decryptor.index - 4;
                int position = decryptor.index;
                // For example, at index 5 the char is XORed with converted[1] and offset is 1.
                long mixed = converted[decryptor.index] ^ converted[decryptor.index % 4];
                long relative = decryptor.offset;
                long key = keyLong;
                Throwable failure;
                invoke: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = relative;
                        args[0] = mixed;
                        // A null result from the id-only read sends control to the longer read
                        // overload, whose arguments include a name built by decodeName.
                        Object method = MethodRegistry.read(-2041294196);
                        if (method == null) {
                            // TextUtils.indexOf returns -1 when the char is not found in the empty
                            // string, so base is 937.
                            int base = TextUtils.indexOf("", '0') + 938;
                            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 28;
                            char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                            byte first = encodedBytes[3];
                            byte second = (byte) (first - 1);
                            method = MethodRegistry.read(base, length, seed, -515414338, false,
                                    decodeName(second, (byte) -second, (byte) first),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // Invoking with a null receiver requires a static method; its boxed
                        // Character result is unboxed into decoded.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // position is captured before either call, so the decoded char lands at the
                    // right index even after the second call moves decryptor.index.
                    converted[position] = decoded;
                    try {
                        Object[] args = {decryptor, decryptor};
                        Object method = MethodRegistry.read(736439531);
                        if (method == null) {
                            int base = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 461;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int length = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char seed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 43286);
                            byte first = encodedBytes[3];
                            byte second = (byte) first;
                            method = MethodRegistry.read(base, length, seed, 1291196633, false,
                                    decodeName((byte) (first - 1), second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    int next = stateA + 101;
                    stateB = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Reflection wraps a failure in an InvocationTargetException, so the cause is
                // rethrown when present and the wrapper is rethrown otherwise; a successful pass
                // skips this through continue.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Keeps only the chars after the four-char prefix.
            out[0] = new String(converted, 4, converted.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the encoded bytes.
    private static String decodeName(int start, int shift, byte length) {
        int value = 106 - shift * 4;
        int index = start + 4;
        int size = length * 3 + 1;
        byte[] source = encodedBytes;
        byte[] result = new byte[size];
        int count;
        if (source == null) {
            count = 0;
            value = index + -size;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == size) {
                return new String(result, 0);
            }
            index++;
            value += -source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // and checked ones escape without a throws clause.
        throw (T) thrown;
    }

}
