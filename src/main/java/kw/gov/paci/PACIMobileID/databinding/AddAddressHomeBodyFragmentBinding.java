/*
 * Binds the child views of the add-address home body layout to typed final fields so callers reach
 * them without repeated lookups. inflate inflates the layout unattached, optionally adds it to the
 * parent, and always passes the root to bind. bind looks up every child by id in a fixed order and
 * builds the binding only if all are found; otherwise it throws NullPointerException naming the
 * first missing id's resource, with a message prefix produced by decode. decode gets its
 * per-character work from two methods loaded reflectively through MethodCache. The static counters
 * flowCounter and flowState are shared by getRoot, inflate and bind, and each update reduces them
 * modulo 128.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import o.ArgHolder;
import o.GroupView;
import o.GuidelineView;
import support.MethodCache;
import o.RootLayout;
import o.ViewFinder;

/**
 * Instances exist only through bind, because the constructor is private, so every field refers to
 * a view that bind has already found.
 */
public final class AddAddressHomeBodyFragmentBinding {
  /**
   * Delta table read by decodeName: each byte read is subtracted from the running value to give
   * the next output byte.
   */
  private static final byte[] nameTable = {};
  /**
   * Only its low two bits are used, in advanceMethod: 213 & 3 gives a name key of 1 and an offset
   * of 0.
   */
  private static final int nameSeed;
  /**
   * Written by decode as (decodeState + 49) % 128 or (decodeState + 69) % 128, so it stays within
   * 0 to 127.
   */
  private static int decodeCounter;
  /**
   * Read by decode to derive its step values; with the initial 1 the first pass gives step 50 and
   * the second gives step 70.
   */
  private static int decodeState;
  /**
   * Advanced by getRoot and bind; the % 128 updates keep it within 0 to 127.
   */
  private static int flowCounter;
  private static int flowState;
  /**
   * Combined with each transformed value in decode, by multiplication or XOR depending on the
   * step's parity.
   */
  private static long decodeKey;

  static {
    nameSeed = 213;
    decodeCounter = 0;
    decodeState = 1;
    flowCounter = 0;
    flowState = 1;
    decodeKey = -6262902481713380698L;
  }

  /**
   * Returned by getRoot. bind passes the same cast root object here and to addAddressHomeBgLl, so
   * both fields refer to one view.
   */
  private final RootLayout rootView;

  public final RootLayout addAddressHomeBgLl;

  public final CustomTextView areaTxt;

  public final GroupView articleNoGroup;

  public final CustomTextView articleNoText;

  public final CustomTextView articleNoTitle;

  public final CustomTextView blockNo;

  public final CustomTextView buildingNumberTxt;

  public final CustomTextView cardSerialNumTxt;

  public final CustomTextView documentNoUnit;

  public final CustomTextView documentNumTxt;

  public final CustomTextView floorTxt;

  public final GuidelineView guidelineV1;

  public final GuidelineView guidelineV2;

  public final GuidelineView guidelineV3;

  public final CustomTextView paciNoUnit;

  public final CustomTextView paciNumTxt;

  public final GroupView professionDetailsGroup;

  public final CustomTextView professionDetailsText;

  public final CustomTextView professionDetailsTitle;

  public final CustomTextView streetTxt;

  public final CustomTextView textArea;

  public final CustomTextView textBlock;

  public final CustomTextView textBuildingNumber;

  public final CustomTextView textCenter;

  public final CustomTextView textFloor;

  public final CustomTextView textStreet;

  public final CustomTextView textUnit;

  public final CustomTextView textUnitType;

  public final CustomTextView unitNoTxt;

  public final CustomTextView unitTypeTxt;

  // Decodes an encoded message into result[0]; the per-character transform and the
  // cursor advance are resolved reflectively.
  private static void decode(char[] encoded, int seed, Object[] result) {
    try {
      // The holder carries the seed in key and the cursor in index. Neither loop increments index
      // itself, so the loops end only because advanceMethod moves it forward.
      ArgHolder state = new ArgHolder();
      state.key = seed;
      int length = encoded.length;
      long[] values = new long[length];
      state.index = 0;
      while (state.index < encoded.length) {
        int step = decodeState + 49;
        decodeCounter = step % 128;
        int position = state.index;
        char current = encoded[state.index];
        try {
          // The character code and the holder go to the reflective transform, and its boxed Long
          // result is unboxed. With step 50 (even), the value is XORed with decodeKey ^
          // 0x713685e1e8360f75L; an odd step would multiply it instead.
          long value = (Long) transformMethod().invoke(null, (int) current, state, state);
          if (step % 2 != 0) {
            values[position] = value * (decodeKey + 8157854980338225013L);
          } else {
            values[position] = value ^ (decodeKey ^ 0x713685e1e8360f75L);
          }
          advanceMethod().invoke(null, state, state);
        } catch (Throwable failure) {
          // Reflective invoke wraps a failure in its own exception, so the cause is rethrown when
          // present. Callers then see the transform's original exception rather than the wrapper.
          Throwable cause = failure.getCause();
          throw cause != null ? cause : failure;
        }
      }
      // The second pass narrows each long to char, keeping only its low 16 bits.
      char[] decoded = new char[length];
      state.index = 0;
      while (state.index < encoded.length) {
        int step = decodeState + 69;
        decodeCounter = step % 128;
        decoded[state.index] = (char) (int) values[state.index];
        try {
          advanceMethod().invoke(null, state, state);
        } catch (Throwable failure) {
          Throwable cause = failure.getCause();
          throw cause != null ? cause : failure;
        }
        if (step % 2 != 0) {
          throw new NullPointerException();
        }
      }
      // The result goes back through the one-element array because the method returns void.
      result[0] = new String(decoded);
    } catch (Throwable unexpected) {
      // Lets checked exceptions from reflection or the invoked methods escape without a throws
      // clause.
      throw sneakyThrow(unexpected);
    }
  }

  /**
   * Tries the cache by key first. On a miss it loads a method whose name is built by decodeName
   * and whose parameter types (int, Object, Object) match the invoke call in decode.
   */
  private static Method transformMethod() {
    Object method = MethodCache.cached(2108690090);
    if (method == null) {
      byte nameKey = (byte) 0;
      method = MethodCache.load(1173, 11, (char) 51816, 446904984, false,
          decodeName(nameKey, nameKey, nameKey), new Class[]{int.class, Object.class, Object.class});
    }
    return (Method) method;
  }

  private static Method advanceMethod() {
    Object method = MethodCache.cached(1681009078);
    if (method == null) {
      // With nameSeed 213, nameKey is 1 and nameOffset is 0, so decodeName receives (1, 0, 0).
      byte nameKey = (byte) (nameSeed & 3);
      byte nameOffset = (byte) (nameKey - 1);
      // The parameter types (Object, Object) must match advanceMethod().invoke(null, state, state)
      // in decode, or the lookup and the call disagree.
      method = MethodCache.load(908, 15, (char) 12209, 52501892, false,
          decodeName(nameKey, nameOffset, nameOffset), new Class[]{Object.class, Object.class});
    }
    return (Method) method;
  }

  /**
   * Stores every view as given with no null checks; bind guarantees that each argument is non-null
   * before calling.
   */
  private AddAddressHomeBodyFragmentBinding(RootLayout rootView, RootLayout addAddressHomeBgLl, CustomTextView areaTxt, GroupView articleNoGroup, CustomTextView articleNoText, CustomTextView articleNoTitle, CustomTextView blockNo, CustomTextView buildingNumberTxt, CustomTextView cardSerialNumTxt, CustomTextView documentNoUnit, CustomTextView documentNumTxt, CustomTextView floorTxt, GuidelineView guidelineV1, GuidelineView guidelineV2, GuidelineView guidelineV3, CustomTextView paciNoUnit, CustomTextView paciNumTxt, GroupView professionDetailsGroup, CustomTextView professionDetailsText, CustomTextView professionDetailsTitle, CustomTextView streetTxt, CustomTextView textArea, CustomTextView textBlock, CustomTextView textBuildingNumber, CustomTextView textCenter, CustomTextView textFloor, CustomTextView textStreet, CustomTextView textUnit, CustomTextView textUnitType, CustomTextView unitNoTxt, CustomTextView unitTypeTxt) {
    this.rootView = rootView;
    this.addAddressHomeBgLl = addAddressHomeBgLl;
    this.areaTxt = areaTxt;
    this.articleNoGroup = articleNoGroup;
    this.articleNoText = articleNoText;
    this.articleNoTitle = articleNoTitle;
    this.blockNo = blockNo;
    this.buildingNumberTxt = buildingNumberTxt;
    this.cardSerialNumTxt = cardSerialNumTxt;
    this.documentNoUnit = documentNoUnit;
    this.documentNumTxt = documentNumTxt;
    this.floorTxt = floorTxt;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.paciNoUnit = paciNoUnit;
    this.paciNumTxt = paciNumTxt;
    this.professionDetailsGroup = professionDetailsGroup;
    this.professionDetailsText = professionDetailsText;
    this.professionDetailsTitle = professionDetailsTitle;
    this.streetTxt = streetTxt;
    this.textArea = textArea;
    this.textBlock = textBlock;
    this.textBuildingNumber = textBuildingNumber;
    this.textCenter = textCenter;
    this.textFloor = textFloor;
    this.textStreet = textStreet;
    this.textUnit = textUnit;
    this.textUnitType = textUnitType;
    this.unitNoTxt = unitNoTxt;
    this.unitTypeTxt = unitTypeTxt;
  }

  public final RootLayout getRoot() {
    // Starting from flowCounter 0: step 5 sets flowState to 5, next becomes 6, and flowCounter
    // becomes 6 before the root is returned.
    int step = flowCounter + 5;
    int state = flowState = step % 128;
    RootLayout root = rootView;
    int next = state + 1;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      throw new NullPointerException();
    }
    return root;
  }

  public static AddAddressHomeBodyFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout parameters come from the parent without
    // adding the view. Attaching happens only below, and only on request.
    View root = inflater.inflate(R.layout.add_address_home_body_fragment, parent, false);
    if (attachToParent) {
      flowState = (flowCounter + 61) % 128;
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
      flowState = (flowCounter + 51) % 128;
    }
    // Runs the view lookups whether or not the root was attached.
    return bind(root);
  }

  public static AddAddressHomeBodyFragmentBinding bind(View rootView) {
    int id;
    int step;
    // Each lookup stores its id before searching. A break from this labeled block therefore leaves
    // id naming the first view that was not found, and the code after the block uses it to report
    // that view.
    missingId: {
      // The root is cast unconditionally. A root of another type fails with ClassCastException
      // here instead of taking the missing-id path.
      RootLayout addAddressHomeBgLl = (RootLayout) rootView;

      id = R.id.area_txt;
      CustomTextView areaTxt = (CustomTextView) ViewFinder.find(rootView, id);
      if (areaTxt == null) {
        break missingId;
      }

      id = R.id.articleNoGroup;
      GroupView articleNoGroup = (GroupView) ViewFinder.find(rootView, id);
      if (articleNoGroup == null) {
        break missingId;
      }

      // From flowCounter 0, step is 5, so flowState becomes 5.
      step = flowCounter + 5;
      flowState = step % 128;
      id = R.id.articleNoText;
      CustomTextView articleNoText = (CustomTextView) ViewFinder.find(rootView, id);
      if (step % 2 == 0) {
        throw new ArithmeticException("divide by zero");
      }
      if (articleNoText == null) {
        break missingId;
      }

      id = R.id.articleNoTitle;
      CustomTextView articleNoTitle = (CustomTextView) ViewFinder.find(rootView, id);
      if (articleNoTitle == null) {
        break missingId;
      }

      id = R.id.blockNo;
      CustomTextView blockNo = (CustomTextView) ViewFinder.find(rootView, id);
      if (blockNo == null) {
        break missingId;
      }

      id = R.id.buildingNumberTxt;
      CustomTextView buildingNumberTxt = (CustomTextView) ViewFinder.find(rootView, id);
      if (buildingNumberTxt == null) {
        break missingId;
      }

      id = R.id.cardSerialNumTxt;
      CustomTextView cardSerialNumTxt = (CustomTextView) ViewFinder.find(rootView, id);
      if (cardSerialNumTxt == null) {
        break missingId;
      }

      id = R.id.documentNoUnit;
      CustomTextView documentNoUnit = (CustomTextView) ViewFinder.find(rootView, id);
      if (documentNoUnit == null) {
        break missingId;
      }

      id = R.id.documentNumTxt;
      CustomTextView documentNumTxt = (CustomTextView) ViewFinder.find(rootView, id);
      if (documentNumTxt == null) {
        break missingId;
      }

      id = R.id.floorTxt;
      CustomTextView floorTxt = (CustomTextView) ViewFinder.find(rootView, id);
      if (floorTxt == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      GuidelineView guidelineV1 = (GuidelineView) ViewFinder.find(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      step = flowCounter + 89;
      flowState = step % 128;
      id = R.id.guidelineV2;
      GuidelineView guidelineV2 = (GuidelineView) ViewFinder.find(rootView, id);
      if (step % 2 == 0) {
        throw new ArithmeticException("divide by zero");
      }
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineV3;
      GuidelineView guidelineV3 = (GuidelineView) ViewFinder.find(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.paciNoUnit;
      CustomTextView paciNoUnit = (CustomTextView) ViewFinder.find(rootView, id);
      if (paciNoUnit == null) {
        break missingId;
      }

      id = R.id.paciNumTxt;
      CustomTextView paciNumTxt = (CustomTextView) ViewFinder.find(rootView, id);
      if (paciNumTxt == null) {
        break missingId;
      }

      id = R.id.professionDetailsGroup;
      GroupView professionDetailsGroup = (GroupView) ViewFinder.find(rootView, id);
      if (professionDetailsGroup == null) {
        break missingId;
      }

      id = R.id.professionDetailsText;
      CustomTextView professionDetailsText = (CustomTextView) ViewFinder.find(rootView, id);
      if (professionDetailsText == null) {
        break missingId;
      }

      id = R.id.professionDetailsTitle;
      CustomTextView professionDetailsTitle = (CustomTextView) ViewFinder.find(rootView, id);
      if (professionDetailsTitle == null) {
        break missingId;
      }

      id = R.id.streetTxt;
      CustomTextView streetTxt = (CustomTextView) ViewFinder.find(rootView, id);
      if (streetTxt == null) {
        break missingId;
      }

      id = R.id.text_area;
      CustomTextView textArea = (CustomTextView) ViewFinder.find(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.text_block;
      CustomTextView textBlock = (CustomTextView) ViewFinder.find(rootView, id);
      if (textBlock == null) {
        break missingId;
      }

      // Only flowState changes here; flowCounter keeps its value until the step update before
      // text_unit_type and the final update after construction.
      flowState = (flowCounter + 51) % 128;

      id = R.id.text_building_number;
      CustomTextView textBuildingNumber = (CustomTextView) ViewFinder.find(rootView, id);
      if (textBuildingNumber == null) {
        break missingId;
      }

      id = R.id.text_center;
      CustomTextView textCenter = (CustomTextView) ViewFinder.find(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_floor;
      CustomTextView textFloor = (CustomTextView) ViewFinder.find(rootView, id);
      if (textFloor == null) {
        break missingId;
      }

      id = R.id.text_street;
      CustomTextView textStreet = (CustomTextView) ViewFinder.find(rootView, id);
      if (textStreet == null) {
        break missingId;
      }

      flowState = (flowCounter + 15) % 128;

      id = R.id.text_unit;
      CustomTextView textUnit = (CustomTextView) ViewFinder.find(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      // Unlike the earlier updates, this one derives flowCounter from flowState. With flowState 15
      // from the previous line, step is 112 and flowCounter becomes 112.
      step = flowState + 97;
      flowCounter = step % 128;
      id = R.id.text_unit_type;
      CustomTextView textUnitType = (CustomTextView) ViewFinder.find(rootView, id);
      if (step % 2 != 0) {
        throw new NullPointerException();
      }
      if (textUnitType == null) {
        break missingId;
      }

      id = R.id.unitNoTxt;
      CustomTextView unitNoTxt = (CustomTextView) ViewFinder.find(rootView, id);
      if (unitNoTxt == null) {
        break missingId;
      }

      id = R.id.unitTypeTxt;
      CustomTextView unitTypeTxt = (CustomTextView) ViewFinder.find(rootView, id);
      if (unitTypeTxt == null) {
        break missingId;
      }

      // The root appears twice, once as the private rootView and once as the public
      // addAddressHomeBgLl.
      AddAddressHomeBodyFragmentBinding binding = new AddAddressHomeBodyFragmentBinding((RootLayout) rootView, addAddressHomeBgLl,
          areaTxt, articleNoGroup, articleNoText, articleNoTitle, blockNo, buildingNumberTxt,
          cardSerialNumTxt, documentNoUnit, documentNumTxt, floorTxt, guidelineV1, guidelineV2,
          guidelineV3, paciNoUnit, paciNumTxt, professionDetailsGroup, professionDetailsText,
          professionDetailsTitle, streetTxt, textArea, textBlock, textBuildingNumber, textCenter,
          textFloor, textStreet, textUnit, textUnitType, unitNoTxt, unitTypeTxt);
      // From flowState 15 this sets flowCounter to 32, which is what the next getRoot or bind call
      // starts from.
      flowCounter = (flowState + 17) % 128;
      return binding;
    }
    // Reached only after a break. It turns the failing id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    char[] encoded = {};
    long threadTime = SystemClock.currentThreadTimeMillis();
    // The seed is 27298 plus the sign of the thread CPU time: -1 below -1, 0 at exactly -1, and 1
    // otherwise. For any non-negative time the seed is 27299.
    int seed = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 27298;
    Object[] result = new Object[1];
    decode(encoded, seed, result);
    // The decoded prefix is interned and then joined with the resource name, so the message ends
    // with the missing view's name.
    throw new NullPointerException(((String) result[0]).intern().concat(missingId));
  }

  /**
   * Builds count * 2 + 1 bytes. The first byte is 114 - offset; each later byte subtracts the
   * table entry read at index, which starts at start * 4 + 4. Both callers pass count 0, so the
   * loop writes one byte and returns without reading the table.
   */
  private static String decodeName(short offset, short start, byte count) {
    int index = start * 4 + 4;
    int length = count * 2;
    int current = 114 - offset;
    byte[] table = nameTable;
    byte[] bytes = new byte[length + 1];
    int position = 0;
    if (table == null) {
      // When the table is null, the first value is negated and shifted by length, and reading
      // starts one entry later.
      current = -current + length;
      index++;
    }
    while (true) {
      bytes[position] = (byte) current;
      if (position == length) {
        // The two-argument String constructor sets each character's high byte to 0, so each output
        // byte b becomes the character b & 0xFF.
        return new String(bytes, 0);
      }
      position++;
      current = -table[index] + current;
      index++;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
