/*
 * Binds the PDF wallet fragment layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up four child views by id. bind either returns a binding holding them with
 * the root, or throws a NullPointerException naming the first id not found. The message prefix is
 * produced at run time by decodeString, a 16-round block routine over key material passed through
 * static helpers that invokeHidden resolves by reflection, with names built by decodeName.
 * sneakyThrow rethrows failures unchecked.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import util.CipherState;
import util.ReflectionLookup;
import util.ViewBinder;
import util.RootConstraintLayout;

public final class FragmentPdfWalletBinding {
  private static final byte[] NAME_TABLE = {};

  private static final int NAME_SEED = 69;

  /**
   * Key material read by decodeString. transformKeys is applied to it twice, and the second result
   * is copied into an array sized by the first, so both results must have the same length.
   */
  private static int[] keys = new int[]{};

  private final RootConstraintLayout rootView;

  public final ImageView imgBack;

  public final RootConstraintLayout parentConstraint;

  public final RecyclerView recyclerViewWalletPdfs;

  public final CustomTextView txtTitlePdfs;

  private FragmentPdfWalletBinding(RootConstraintLayout rootView,
      ImageView imgBack, RootConstraintLayout parentConstraint,
      RecyclerView recyclerViewWalletPdfs, CustomTextView txtTitlePdfs) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.parentConstraint = parentConstraint;
    this.recyclerViewWalletPdfs = recyclerViewWalletPdfs;
    this.txtTitlePdfs = txtTitlePdfs;
  }

  /**
   * Returns the root passed to bind after it was cast to RootConstraintLayout, so bind requires
   * the inflated root to be of that type.
   */
  public final RootConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPdfWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the returned view as the
    // layout root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_pdf_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPdfWalletBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. That skips the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.parent_constraint;
      RootConstraintLayout parentConstraint =
          (RootConstraintLayout) ViewBinder.findChildViewById(rootView, id);
      if (parentConstraint == null) {
        break missingId;
      }

      id = R.id.recyclerViewWalletPdfs;
      RecyclerView recyclerViewWalletPdfs =
          (RecyclerView) ViewBinder.findChildViewById(rootView, id);
      if (recyclerViewWalletPdfs == null) {
        break missingId;
      }

      id = R.id.txtTitlePdfs;
      CustomTextView txtTitlePdfs = (CustomTextView) ViewBinder.findChildViewById(rootView, id);
      if (txtTitlePdfs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a
      // RootConstraintLayout.
      return new FragmentPdfWalletBinding((RootConstraintLayout) rootView, imgBack,
          parentConstraint, recyclerViewWalletPdfs, txtTitlePdfs);
    }
    // getResourceName turns the numeric id into its resource name, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    Object[] decoded = new Object[1];
    // Asks for a 31-character prefix, which decodeString stores in decoded[0].
    decodeString(new int[]{}, 31, decoded);
    throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
  }

  // Decodes an encoded string into out[0]; the key table is transformed through
  // reflectively resolved helpers before the 16-round block decoding.
  private static void decodeString(int[] data, int length, Object[] out) {
    try {
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Each int of data holds two 16-bit chars, so the output buffer is twice data.length.
      char[] chars = new char[data.length * 2];

      int[] transformedKeys = FragmentPdfWalletBinding.keys;
      if (transformedKeys != null) {
        transformedKeys = transformKeys(transformedKeys);
      }
      int keyCount = transformedKeys.length;
      // The rounds read round keys 0 through 17, so at least 18 keys are needed.
      int[] roundKeys = new int[keyCount];
      int[] sourceKeys = FragmentPdfWalletBinding.keys;
      if (sourceKeys != null) {
        sourceKeys = transformKeys(sourceKeys);
      }
      System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);

      // No line here advances state.index; the loop ends only if the index changes through the
      // state object handed to the reflective calls.
      state.index = 0;
      while (state.index < data.length) {
        block[0] = (char) (data[state.index] >> 16);
        block[1] = (char) data[state.index];
        block[2] = (char) (data[state.index + 1] >> 16);
        block[3] = (char) data[state.index + 1];
        // Each half joins two chars high-then-low; for example, chars 0x0001 and 0x0002 give
        // 0x00010002.
        state.left = (block[0] << 16) + block[1];
        state.right = (block[2] << 16) + block[3];
        CipherState.permuteKeys(roundKeys);
        // Each round XORs left with one round key and feeds it through roundFunction and a
        // resolved helper. It then moves right into left and puts the helper's result in right.
        for (int round = 0; round < 16; round++) {
          state.left ^= roundKeys[round];
          int mixed = CipherState.roundFunction(state.left);
          int next = (Integer) invokeHidden(1944039880, 1492, 11, (char) 0, 348947962,
              decodeName((byte) 0, (byte) 0, (byte) -1),
              new Class[]{Object.class, int.class, Object.class, Object.class},
              new Object[]{state, mixed, state, state});
          state.left = state.right;
          state.right = next;
        }
        // After the rounds, the halves are swapped back and XORed with round keys 16 and 17, then
        // split into four chars.
        int swap = state.left;
        state.left = state.right;
        state.right = swap;
        state.right ^= roundKeys[16];
        state.left ^= roundKeys[17];
        block[0] = (char) (state.left >>> 16);
        block[1] = (char) state.left;
        block[2] = (char) (state.right >>> 16);
        block[3] = (char) state.right;
        CipherState.permuteKeys(roundKeys);
        chars[state.index * 2] = block[0];
        chars[state.index * 2 + 1] = block[1];
        chars[state.index * 2 + 2] = block[2];
        chars[state.index * 2 + 3] = block[3];
        invokeHidden(-1533633168, 1227, 71, (char) 0, -1014650558,
            decodeName((byte) 0, (byte) 2, (byte) -1),
            new Class[]{Object.class, Object.class},
            new Object[]{state, state});
      }
      // Keeps only the first length chars and drops any beyond them.
      out[0] = new String(chars, 0, length);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Maps each key through a one-int helper, keeping the length; empty input gives an empty array.
   */
  private static int[] transformKeys(int[] source) {
    int[] result = new int[source.length];
    for (int i = 0; i < source.length; i++) {
      result[i] = (Integer) invokeHidden(-450467155, 396, 18, (char) 0, -2110431585,
          decodeName((byte) 0, (byte) 5, (byte) -1),
          new Class[]{int.class},
          new Object[]{source[i]});
    }
    return result;
  }

  // Resolves a cached static method (loading it on first use) and invokes it,
  // rethrowing the underlying cause of any failure.
  private static Object invokeHidden(int cacheKey, int loadOffset, int loadLength, char loadChar,
      int loadKey, String name, Class<?>[] parameterTypes, Object[] args) {
    try {
      // Takes the method cached under cacheKey; on a miss, ReflectionLookup.load resolves it from
      // the remaining arguments.
      Object method = ReflectionLookup.getCached(cacheKey);
      if (method == null) {
        method = ReflectionLookup.load(loadOffset, loadLength, loadChar, loadKey, false, name,
            parameterTypes);
      }
      // Invoked with a null receiver, so the resolved method must be static.
      return ((Method) method).invoke(null, args);
    } catch (Throwable thrown) {
      // Method.invoke wraps a helper's exception in InvocationTargetException; unwrapping its
      // cause rethrows what the helper itself threw.
      Throwable cause = thrown.getCause();
      throw sneakyThrow(cause != null ? cause : thrown);
    }
  }

  /**
   * Fills a buffer of 1 - 4*count bytes, starting from 109 - offset and adding successive table
   * entries. When count is 0, one byte is written and the method returns before reading the table.
   */
  private static String decodeName(short count, int offset, short start) {
    int value = 109 - offset;
    byte[] table = NAME_TABLE;
    int position = start + 4;
    int size = count * 4;
    byte[] bytes = new byte[1 - size];
    int last = 0 - size;
    int index = 0;
    if (table == null) {
      value += position;
    }
    while (true) {
      position++;
      bytes[index] = (byte) value;
      if (index == last) {
        return new String(bytes, 0);
      }
      index++;
      value = table[position] + value;
    }
  }

  /**
   * The cast to T is erased, so any Throwable escapes without a throws clause; the
   * RuntimeException return type lets callers write throw sneakyThrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
