/*
 * Holds references to the views of the home fragment layout. It can inflate that layout or look
 * each view up under a given root. inflate inflates the layout without attaching it, adds the view
 * to the parent itself when asked, then hands the view to bind. bind looks up each required view
 * in a fixed order and builds an instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException whose message ends with the resource name of the first missing id. The
 * message prefix comes from decryptString, which maps a character table through reflectively
 * resolved methods and writes its result into a one-element array. Static counters, advanced
 * modulo 128, are shared by all methods.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;
import kw.gov.paci.PACIMobileID.customviews.MovableFloatingActionButton;

import support.BackgroundImageView;
import support.CivilIdDataLayout;
import support.DecodeState;
import support.LinearRootLayout;
import support.ReflectionCache;
import support.SwitchCardImageButton;
import support.TabLayoutView;
import support.ViewFinder;

public final class FragmentHomeBinding {
  private static final byte[] nameBytes = {};

  private static final int nameSeed;

  /**
   * Each counter update has the form (value + constant) % 128, so these counters stay within
   * 0..127. They are static, so all instances and calls share them.
   */
  private static int decodeCounter;

  private static int decodeState;

  private static int flowCounter;

  private static int flowState;

  /**
   * decryptString indexes this table with each input code, adjusted by the offset. When the table
   * is non-null, each entry is first mapped through a reflective call into a fresh array, so this
   * field itself is not modified.
   */
  private static char[] charTable;

  /**
   * Passed to a reflectively resolved method whose int result is subtracted from every decoded
   * char.
   */
  private static int charOffsetKey;

  /**
   * useByteInput is tested before useCharInput. With both set to true in the static block,
   * decryptString takes the byte path and never reaches the char or int paths.
   */
  private static boolean useCharInput;

  private static boolean useByteInput;

  /**
   * bind passes the same object here and as rootLlHome, so getRoot and rootLlHome return one view.
   */
  private final LinearRootLayout rootView;

  public final BackgroundImageView backgroundImage;

  public final CivilIdDataLayout civilIdDataLinearView;

  public final ImageView imgCivilIdShare;

  public final ImageView imgFadeIn;

  public final ImageView imgFadeOut;

  public final ImageView imgRefresh;

  public final ViewPager2 pager;

  /**
   * A nested binding, built by PersonalHeaderDataLayoutBinding.bind on the header view found under
   * the root.
   */
  public final PersonalHeaderDataLayoutBinding personalDataHeader;

  public final LinearRootLayout rootLlHome;

  public final MovableFloatingActionButton switchCardVieFab;

  public final SwitchCardImageButton switchCardViewImageBtn;

  public final ViewSwitcher switcherMain;

  public final TabLayoutView tabLayout;

  public final CustomTextView txtSpicemen;

  static {
    nameSeed = 60;
    decodeCounter = 0;
    decodeState = 1;
    flowCounter = 0;
    flowState = 1;
    charTable = new char[]{};
    charOffsetKey = -377664322;
    useCharInput = true;
    useByteInput = true;
  }

  /**
   * Private, so bind is the only creator, and it calls this only after every lookup has returned
   * non-null.
   */
  private FragmentHomeBinding(LinearRootLayout rootView,
      BackgroundImageView backgroundImage,
      CivilIdDataLayout civilIdDataLinearView, ImageView imgCivilIdShare,
      ImageView imgFadeIn, ImageView imgFadeOut, ImageView imgRefresh,
      ViewPager2 pager, PersonalHeaderDataLayoutBinding personalDataHeader,
      LinearRootLayout rootLlHome,
      MovableFloatingActionButton switchCardVieFab,
      SwitchCardImageButton switchCardViewImageBtn, ViewSwitcher switcherMain,
      TabLayoutView tabLayout, CustomTextView txtSpicemen) {
    this.rootView = rootView;

    this.backgroundImage = backgroundImage;

    this.civilIdDataLinearView = civilIdDataLinearView;

    this.imgCivilIdShare = imgCivilIdShare;

    this.imgFadeIn = imgFadeIn;

    this.imgFadeOut = imgFadeOut;

    this.imgRefresh = imgRefresh;

    this.pager = pager;

    this.personalDataHeader = personalDataHeader;

    this.rootLlHome = rootLlHome;

    this.switchCardVieFab = switchCardVieFab;

    this.switchCardViewImageBtn = switchCardViewImageBtn;

    this.switcherMain = switcherMain;

    this.tabLayout = tabLayout;

    this.txtSpicemen = txtSpicemen;
  }

  /**
   * Returns rootView and advances both flow counters. For example, with flowCounter 0: step is 19,
   * flowState becomes 19, next is 134 and flowCounter becomes 6.
   */
  public final LinearRootLayout getRoot() {
    int i = 2 % 2;
    int step = flowCounter + 19;
    int state = flowState = step % 128;
    int parity = step % 2;
    LinearRootLayout linearRootLayout = this.rootView;
    int next = state + 115;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      int unused = 79 / 0;
    }
    return linearRootLayout;
  }

  /**
   * Inflates with attachToParent false and then calls parent.addView only when attachToParent is
   * true. A null parent therefore works only when attachToParent is false.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int i = 2 % 2;
    int step = flowState + 121;
    flowCounter = step % 128;
    int parity = step % 2;
    // R.layout.fragment_home must contain every id that bind looks up, or bind will throw.
    View view = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      int attachStep = flowCounter + 9;
      flowState = attachStep % 128;
      int attachParity = attachStep % 2;
      parent.addView(view);
    }
    FragmentHomeBinding fragmentHomeBinding = bind(view);
    int next = flowCounter + 71;
    flowState = next % 128;
    if (next % 2 == 0) {
      int unused = 8 / 0;
    }
    return fragmentHomeBinding;
  }

  public static FragmentHomeBinding bind(View rootView) {
    int i = 2 % 2;
    // id always holds the id of the view just looked up, so when a lookup fails it names the
    // missing view for the exception message built after the nested checks.
    int id = R.id.background_image;
    BackgroundImageView backgroundImage = (BackgroundImageView) ViewFinder.findView(rootView, R.id.background_image);
    if (backgroundImage != null) {
      id = R.id.civil_id_data_linear_view;
      CivilIdDataLayout civilIdDataLinearView = (CivilIdDataLayout) ViewFinder.findView(rootView, R.id.civil_id_data_linear_view);
      if (civilIdDataLinearView != null) {
        // Advances the shared counters. The lookup continues on the branch taken when step is
        // even.
        int step = flowState + 99;
        flowCounter = step % 128;
        if (step % 2 != 0) {
          ImageView imgCivilIdShare = (ImageView) ViewFinder.findView(rootView, R.id.img_civil_id_share);
          throw null;
        }
        ImageView imgCivilIdShare = (ImageView) ViewFinder.findView(rootView, R.id.img_civil_id_share);
        if (imgCivilIdShare != null) {
          id = R.id.img_fade_in;
          ImageView imgFadeIn = (ImageView) ViewFinder.findView(rootView, R.id.img_fade_in);
          if (imgFadeIn != null) {
            id = R.id.img_fade_out;
            ImageView imgFadeOut = (ImageView) ViewFinder.findView(rootView, R.id.img_fade_out);
            if (imgFadeOut != null) {
              id = R.id.img_refresh;
              ImageView imgRefresh = (ImageView) ViewFinder.findView(rootView, R.id.img_refresh);
              if (imgRefresh != null) {
                int refreshStep = flowState + 33;
                flowCounter = refreshStep % 128;
                int refreshParity = refreshStep % 2;
                id = R.id.pager;
                ViewPager2 pager = (ViewPager2) ViewFinder.findView(rootView, R.id.pager);
                if (pager != null) {
                  id = R.id.personal_data_header;
                  // Looked up as a plain View, because its children are bound separately through
                  // PersonalHeaderDataLayoutBinding.
                  View personalDataHeaderView = ViewFinder.findView(rootView, R.id.personal_data_header);
                  if (personalDataHeaderView != null) {
                    int headerStep = flowCounter + 69;
                    flowState = headerStep % 128;
                    if (headerStep % 2 == 0) {
                      PersonalHeaderDataLayoutBinding.bind(personalDataHeaderView);
                      // An unchecked cast: rootView must itself be a LinearRootLayout, or a
                      // ClassCastException is thrown here.
                      LinearRootLayout rootLlHome = (LinearRootLayout) rootView;
                      MovableFloatingActionButton switchCardVieFab = (MovableFloatingActionButton) ViewFinder.findView(rootView, R.id.switch_card_vie_fab);
                      throw null;
                    }
                    PersonalHeaderDataLayoutBinding personalDataHeader = PersonalHeaderDataLayoutBinding.bind(personalDataHeaderView);
                    LinearRootLayout rootLlHome = (LinearRootLayout) rootView;
                    MovableFloatingActionButton switchCardVieFab = (MovableFloatingActionButton) ViewFinder.findView(rootView, R.id.switch_card_vie_fab);
                    if (switchCardVieFab != null) {
                      id = R.id.switch_card_view_image_btn;
                      SwitchCardImageButton switchCardViewImageBtn = (SwitchCardImageButton) ViewFinder.findView(rootView, R.id.switch_card_view_image_btn);
                      if (switchCardViewImageBtn != null) {
                        int buttonStep = flowCounter + 33;
                        flowState = buttonStep % 128;
                        int buttonParity = buttonStep % 2;
                        id = R.id.switcher_main;
                        ViewSwitcher switcherMain = (ViewSwitcher) ViewFinder.findView(rootView, R.id.switcher_main);
                        if (switcherMain != null) {
                          // Unlike earlier lookups, id is not updated before these two lookups.
                          // The else branch and the line after the txtSpicemen check set it
                          // instead, so the message still names the missing view.
                          TabLayoutView tabLayout = (TabLayoutView) ViewFinder.findView(rootView, R.id.tab_layout);
                          if (tabLayout != null) {
                            CustomTextView txtSpicemen = (CustomTextView) ViewFinder.findView(rootView, R.id.txt_spicemen);
                            if (txtSpicemen != null) {
                              // rootLlHome fills both the rootView and rootLlHome parameters.
                              return new FragmentHomeBinding(rootLlHome, backgroundImage, civilIdDataLinearView, imgCivilIdShare, imgFadeIn, imgFadeOut, imgRefresh, pager, personalDataHeader, rootLlHome, switchCardVieFab, switchCardViewImageBtn, switcherMain, tabLayout, txtSpicemen);
                            }
                            id = R.id.txt_spicemen;
                          } else {
                            id = R.id.tab_layout;
                          }
                        }
                      }
                    } else {
                      id = R.id.switch_card_vie_fab;
                    }
                  }
                }
              }
            }
          }
        } else {
          id = R.id.img_civil_id_share;
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to the resources makes this call throw instead.
    String resourceName = rootView.getResources().getResourceName(id);
    byte[] messageBytes = {};
    int messageOffset = TextUtils.getOffsetAfter("", 0) + 127;
    Object[] decoded = new Object[1];
    // Only the byte array is supplied. The char and int inputs are null, so this call relies on
    // the byte path being selected.
    decryptString(null, null, messageBytes, messageOffset, decoded);
    // The decoded prefix is interned, and the resource name of the missing view is appended to it.
    String message = ((String) decoded[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  // Decodes an obfuscated string from one of the inputs and stores it in out[0].
  private static void decryptString(char[] chars, int[] codes, byte[] bytes, int offset, Object[] out) {
    // Every throwable ends in rethrow, so checked exceptions from reflection escape without a
    // throws clause.
    try {
      int i = 2 % 2;
      // state carries the length and the current index. In the byte and char loops, the reflective
      // call receives state and is the only code that can advance index.
      DecodeState state = new DecodeState();
      char[] table = FragmentHomeBinding.charTable;
      Throwable error;
      // Any failing reflective call breaks out of this block with error set, skipping to the
      // unwrapping code after it.
      decode: {
        if (table != null) {
          int step = decodeCounter + 17;
          decodeState = step % 128;
          int parity = step % 2;
          int length = table.length;
          char[] mapped = new char[length];
          for (int index = 0; index < length; index++) {
            char c = table[index];
            char charValue;
            try {
              Object[] args = {(int) c};
              // Each method is first fetched from ReflectionCache by a numeric key and resolved
              // through ReflectionCache.resolve only when that fetch returns null.
              Object method = ReflectionCache.get(-619388222);
              if (method == null) {
                int classOffset = View.MeasureSpec.getSize(0) + 1298;
                float complexToFloat = TypedValue.complexToFloat(0);
                int classLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15;
                char classKey = (char) (android.os.Process.getGidForName("") + 33578);
                byte nameCount = (byte) 0;
                byte nameBase = (byte) (nameCount + 3);
                method = ReflectionCache.resolve(classOffset, classLength, classKey, -1140336912, false,
                    buildKeyName(nameCount, nameBase, (byte) (nameBase - 3)), new Class[]{int.class});
              }
              // Invoked with a null receiver, so the resolved method is static. Its Character
              // result becomes the mapped table entry.
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            mapped[index] = charValue;
          }
          table = mapped;
        }
        int key = charOffsetKey;
        int shift;
        try {
          Object[] args = {key};
          Object method = ReflectionCache.get(-1567190001);
          if (method == null) {
            int classOffset = 254 - ExpandableListView.getPackedPositionGroup(0L);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int classLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10;
            char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            byte nameCount = (byte) 0;
            byte nameBase = (byte) nameCount;
            method = ReflectionCache.resolve(classOffset, classLength, classKey, -981098435, false,
                buildKeyName(nameCount, nameBase, (byte) nameBase), new Class[]{int.class});
          }
          // shift is the same for every output character and is subtracted after the table lookup.
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break decode;
        }
        if (useByteInput) {
          int step = decodeState + 5;
          decodeCounter = step % 128;
          int parity = step % 2;
          state.length = bytes.length;
          char[] result = new char[state.length];
          state.index = 0;
          // The loop body never increments state.index, so the loop ends only when the invoked
          // method moves it to state.length.
          while (state.index < state.length) {
            // Input is read from its end. With bytes {b0, b1, b2}, result[0] comes from b2, so
            // output is reversed. Each char is table[b + offset] - shift, so b + offset must be a
            // valid table index.
            result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.get(1294190705);
              if (method == null) {
                int classOffset = 611 - Color.green(0);
                int classLength = 27 - (ViewConfiguration.getTouchSlop() >> 8);
                char classKey = (char) TextUtils.indexOf("", "", 0);
                byte nameCount = (byte) 0;
                byte nameBase = (byte) (nameCount + 2);
                method = ReflectionCache.resolve(classOffset, classLength, classKey, 707853379, false,
                    buildKeyName(nameCount, nameBase, (byte) (nameBase - 2)), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
          }
          out[0] = new String(result);
          return;
        }
        if (useCharInput) {
          int step = decodeCounter + 63;
          decodeState = step % 128;
          int parity = step % 2;
          state.length = chars.length;
          char[] result = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            int loopStep = decodeCounter + 9;
            decodeState = loopStep % 128;
            int loopParity = loopStep % 2;
            // The char path subtracts offset before indexing, where the byte path adds it.
            result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.get(1294190705);
              if (method == null) {
                int classOffset = 611 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int classLength = 27 - Color.argb(0, 0, 0, 0);
                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                byte nameCount = (byte) 0;
                byte nameBase = (byte) (nameCount + 2);
                method = ReflectionCache.resolve(classOffset, classLength, classKey, 707853379, false,
                    buildKeyName(nameCount, nameBase, (byte) (nameBase - 2)), new Class[]{Object.class, Object.class});
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
          }
          out[0] = new String(result);
          return;
        }
        // The int-code path advances the index itself through next, without a reflective call per
        // character.
        int next = 0;
        state.length = codes.length;
        char[] result = new char[state.length];
        while (true) {
          state.index = next;
          if (state.index >= state.length) {
            break;
          }
          int step = decodeState + 17;
          decodeCounter = step % 128;
          int parity = step % 2;
          result[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - shift);
          next = state.index + 1;
        }
        out[0] = new String(result);
        return;
      }
      // Method.invoke wraps exceptions from the invoked method in InvocationTargetException.
      // Throwing the cause, when present, surfaces the original exception.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Builds a reflective lookup name from nameBytes.
  private static String buildKeyName(short count, int base, int start) {
    // Every shown caller passes count 0, so length is 1 and the loop returns after writing a
    // single byte. In that case data is never read.
    int length = count * 4 + 1;
    // With base 3, value starts at 111. That starting value becomes the first byte of the name.
    int value = base + 108;
    byte[] data = nameBytes;
    // start shifts where reading of nameBytes begins, two bytes for each unit of start.
    int position = 4 - start * 2;
    byte[] result = new byte[length];
    int written;
    // When nameBytes is null, the first byte is position + length instead of base + 108, and
    // reading starts one step later.
    if (data == null) {
      int nextPosition = position;
      written = 0;
      nextPosition++;
      value = position + length;
      position = nextPosition;
    } else {
      written = 0;
    }
    while (true) {
      result[written] = (byte) value;
      if (++written == length) {
        // The String(byte[], int) constructor places the given high byte above each byte, so each
        // byte becomes one char.
        return new String(result, 0);
      }
      // Each later byte is the previous value plus the next delta from data, so the name is a
      // running sum.
      byte delta = data[position];
      position++;
      value += delta;
    }
  }

  /**
   * The cast to T is erased, so any Throwable is thrown without a checked declaration. The
   * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
   * method end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
