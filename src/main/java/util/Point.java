/*
 * Point holds an immutable pair of float coordinates with value equality, a hash, a "(x,y)" text
 * form, Euclidean distance, and an in-place reordering of three points by side lengths and the
 * sign of a cross product. Most methods also advance the shared static cursors cursorA to cursorD,
 * keeping each below 128 with % 128, and orderPoints reads their parity to choose between its
 * branches. decryptString turns a char array into a String. It does so by calling, for each char,
 * two methods that it fetches from MethodCache by numeric id and loads on a miss.
 */
package util;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

/**
 * Encapsulates a point.
 */
public class Point {
  /**
   * Both coordinates are final and set only in the constructor, so a Point never changes after it
   * is built.
   */
  private final float x;
  private final float y;
  private static final byte[] emptyBytes = {};
private static final byte[] EMPTY_BYTES;
/**
 * sequenceIndex and sequenceStep are written only by decryptString, which steps each through
 * values below 128.
 */
private static int sequenceIndex, sequenceStep;
private static long xorMask;
private static int seedValue;
private static int mixValue, mixValueB;
private static final int keyLength;
private static byte[] extraBytes;
private static byte[] tagBytes;
private static short[] shortTableA;
private static short[] shortTableB;
private static int queueIndex;
private static int itemCounter;
private static int searchCounter;
private static final int BLOCK_SIZE;
/**
 * Shared by the accessors, equals, hashCode, toString, distance, cross and orderPoints; each call
 * overwrites one or two of these with a sum taken modulo 128.
 */
private static int cursorA, cursorB, cursorC, cursorD;

  static {
    keyLength = 38;
    sequenceIndex = 0;
    sequenceStep = 1;
   EMPTY_BYTES = new byte[]{};
   BLOCK_SIZE = 75;
   cursorA = 0;
   cursorB = 1;
   cursorC = 0;
   cursorD = 1;
   initialize();
   seedValue = -1631626165;
   mixValue = 272896704;
   mixValueB = -969063261;
   tagBytes = new byte[]{-73};
   int step = cursorA + 61;
   cursorB = step % 128;
   if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
   }
  }

  public Point(float x, float y) {
    this.x = x;
    this.y = y;
  }

  /**
   * Returns x unchanged; the cursor arithmetic around it touches only cursorD and never the
   * returned value.
   */
  public final float getX() {
    int i = 2 % 2;
    int counter = cursorC;
    int step = counter + 85;
    cursorD = step % 128;
    float f;
    if (step % 2 == 0) {
      f = this.x;
   int ignored = 78 / 0;
    } else {
      f = this.x;
    }
    // Adds 77 to the cursorC value read on entry, so cursorD ends as (cursorC + 77) % 128.
    counter += 77;
    cursorD = counter % 128;
    int parity = counter % 2;
    return f;
  }

  /**
   * Sets cursorC to (cursorD + 117) % 128, then cursorD to that value plus 77, modulo 128, and
   * returns y unchanged.
   */
  public final float getY() {
    int i = 2 % 2;
    int step = cursorD + 117;
    int counter = cursorC = step % 128;
    int parity = step % 2;
    float f = y;
   int nextStep = counter + 77;
   cursorD = nextStep % 128;
   int nextParity = nextStep % 2;
   return f;
  }

  @Override
  public final boolean equals(Object obj) {
    int i = 2 % 2;
    int step = cursorD + 43;
    int counter = step % 128;
    cursorC = counter;
    int parity = step % 2;
    // A non-Point argument or a null falls straight through to false, because instanceof fails for
    // null.
    if (obj instanceof Point) {
      Point other = (Point) obj;
      // Coordinates are compared with float ==, so equality is exact and not within a tolerance.
      if (this.x == other.x && this.y == other.y) {
        counter += 119;
        cursorD = counter % 128;
        int nextParity = counter % 2;
        return true;
      }
    }
    return false;
  }

  // Decodes the chars with the given key through reflectively loaded helpers; the text goes to out[0].
  private static void decryptString(char[] chars, int key, Object[] out) {
      try {
          int i = 2 % 2;
          DecodeState state = new DecodeState();
          state.key = key;
          int length = chars.length;
          // Holds one long per input char from the first pass until the second pass narrows each
          // to a char.
          long[] values = new long[length];
          state.index = 0;
          // The loop body never increments state.index, so the loop only moves forward through the
          // second reflective call, which receives state.
          while (state.index < chars.length) {
              int step = sequenceIndex + 119;
              sequenceStep = step % 128;
              int parity = step % 2;
              int index = state.index;
              char c = chars[state.index];
              Throwable error;
              failed: {
                  long value;
                  try {
                      Object[] args = new Object[3];
                      args[2] = state;
                      args[1] = state;
                      args[0] = (int) c;
                      Object method = MethodCache.lookup(2108690090);
                      if (method == null) {
                          int offset = ImageFormat.getBitsPerPixel(0) + 1174;
                          int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
                          float scrollFriction = ViewConfiguration.getScrollFriction();
                          char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 51815);
                          byte b = (byte) -1;
                          // The arguments to load are computed from platform queries plus
                          // constants, and the resulting Method is invoked with the char code and
                          // state twice.
                          method = MethodCache.load(offset, count, seed, 446904984, false, decodeText((byte) 17, b, (byte) (b + 1)),
                                  new Class[]{int.class, Object.class, Object.class});
                      }
                      value = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                      error = e;
                      break failed;
                  }
                  // Each result is XORed with xorMask and a fixed constant before it is stored at
                  // the position read before the call.
                  values[index] = value ^ (xorMask ^ 0x713685e1e8360f75L);
                  try {
                      Object[] args = {state, state};
                      Object method = MethodCache.lookup(1681009078);
                      if (method == null) {
                          int offset = 907 - TextUtils.indexOf("", '0');
                          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                          int count = 14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                          float pointLength = PointF.length(0.0F, 0.0F);
                          char seed = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12209);
                          byte b = (byte) -1;
                          method = MethodCache.load(offset, count, seed, 52501892, false, decodeText((byte) 16, b, (byte) (b + 1)),
                                  new Class[]{Object.class, Object.class});
                      }
                      ((Method) method).invoke(null, args);
                      continue;
                  } catch (Throwable e) {
                      error = e;
                  }
              }
              // Reflective invoke wraps a thrown exception, so the underlying cause is rethrown
              // when present and the wrapper itself otherwise.
              Throwable cause = error.getCause();
              if (cause != null) {
                  throw cause;
              }
              throw error;
          }
          char[] decoded = new char[length];
          state.index = 0;
          int step = sequenceIndex + 27;
          sequenceStep = step % 128;
          int parity = step % 2;
          while (state.index < chars.length) {
              int loopStep = sequenceStep + 31;
              sequenceIndex = loopStep % 128;
              int loopParity = loopStep % 2;
              // The cast keeps only the low 16 bits of each stored long.
              decoded[state.index] = (char) (int) values[state.index];
              try {
                  Object[] args = {state, state};
                  Object method = MethodCache.lookup(1681009078);
                  if (method == null) {
                      float maxVolume = AudioTrack.getMaxVolume();
                      int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 907;
                      int count = TextUtils.getOffsetAfter("", 0) + 15;
                      char seed = (char) (TextUtils.getOffsetAfter("", 0) + 12209);
                      byte b = (byte) -1;
                      method = MethodCache.load(offset, count, seed, 52501892, false, decodeText((byte) 16, b, (byte) (b + 1)),
                              new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw e;
              }
          }
          // The result is handed back through out[0] rather than a return value, so callers must
          // pass an array of length at least one.
          out[0] = new String(decoded);
      } catch (Throwable undeclared) {
          // Any throwable, checked ones included, leaves through rethrow, which lets the method
          // declare no exceptions.
          throw rethrow(undeclared);
      }
  }

  @Override
  public final int hashCode() {
    int i = 2 % 2;
    int step = cursorD + 81;
    cursorC = step % 128;
    int parity = step % 2;
    // Combines the raw bit patterns as 31 * bits(x) + bits(y), allowing int overflow; for (0.0,
    // 1.0) this is 0 + 1065353216 = 1065353216.
    int floatToIntBits = (Float.floatToIntBits(x) * 31) + Float.floatToIntBits(y);
   int nextStep = cursorC + 83;
   cursorD = nextStep % 128;
   if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
   }
   return floatToIntBits;
  }

  @Override
  public final String toString() {
    int i = 2 % 2;
    // For x = 1.5 and y = 2.0 this builds "(1.5,2.0)", using Float's default text form.
    StringBuilder sb = new StringBuilder("(");
    sb.append(x);
    sb.append(',');
    sb.append(y);
    sb.append(')');
    String text = sb.toString();
   int step = cursorD + 41;
   cursorC = step % 128;
   int parity = step % 2;
   return text;
  }

  // Puts the vertex opposite the longest side in the middle and orders the other two by the sign of the cross product.
  public static void orderPoints(Point[] points) {
    int i = 2 % 2;
    // The three pairwise lengths are computed once, and a side is chosen as longest through >=
    // tests, so ties go to the earlier test.
    float zeroOne = distance(points[0], points[1]);
    float oneTwo = distance(points[1], points[2]);
    float zeroTwo = distance(points[0], points[2]);
    Point corner;
    Point first;
    Point last;
    chosen: {
      if (oneTwo >= zeroOne) {
        int counter = cursorD;
        int step = counter + 67;
        cursorC = step % 128;
        int parity = step % 2;
        if (oneTwo >= zeroTwo) {
          counter += 23;
          cursorC = counter % 128;
          if (counter % 2 != 0) {
            corner = points[1];
            first = points[0];
            last = points[4];
            break chosen;
          }
          corner = points[0];
          first = points[1];
          last = points[2];
          break chosen;
        }
      }
      if (zeroTwo >= oneTwo) {
        int step = cursorC + 75;
        int counter = step % 128;
        cursorD = counter;
        int parity = step % 2;
        if (zeroTwo >= zeroOne) {
          counter += 81;
          cursorC = counter % 128;
          if (counter % 2 != 0) {
            corner = points[0];
            last = points[4];
            first = corner;
          } else {
            corner = points[1];
            first = points[0];
            last = points[2];
          }
        } else {
          corner = points[2];
          first = points[0];
          last = points[1];
        }
      } else {
        corner = points[2];
        first = points[0];
        last = points[1];
      }
    }
    // Example: with first (4,0), corner (0,0) and last (0,3), cross gives 0*0 - 3*4 = -12, so
    // first and last swap and the final order is (0,3), (0,0), (4,0).
    if (cross(first, corner, last) < 0.0F) {
      Point swap = last;
      last = first;
      first = swap;
    }
    // The array is overwritten in place, so callers see the new order through their own reference
    // and only indices 0 to 2 are written.
    points[0] = first;
    points[1] = corner;
    points[2] = last;
  }

  public static float distance(Point point, Point other) {
    int i = 2 % 2;
    int step = cursorD + 103;
    cursorC = step % 128;
    int parity = step % 2;
    float x1 = point.x;
    float y1 = point.y;
    float x2 = other.x;
    float y2 = other.y;
    // The differences are widened to double before squaring and the root is narrowed back to
    // float; for (0,0) and (3,4) this gives sqrt(9 + 16) = 5.
    double dx = x1 - x2;
    double dy = y1 - y2;
   float sqrt = (float) Math.sqrt(dx * dx + dy * dy);
    int nextStep = cursorD + 27;
    cursorC = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
   return sqrt;
  }

  private static float cross(Point first, Point pivot, Point last) {
    int i = 2 % 2;
    int counter = cursorD;
    int step = counter + 125;
    cursorC = step % 128;
    int parity = step % 2;
   float pivotX = pivot.x;
   float pivotY = pivot.y;
   // This is the z part of (last - pivot) × (first - pivot); it is negative when first lies
   // clockwise of last as seen from pivot, with y pointing up.
   float f = ((last.x - pivotX) * (first.y - pivotY)) - ((last.y - pivotY) * (first.x - pivotX));
    int nextStep = counter + 11;
    cursorC = nextStep % 128;
    int nextParity = nextStep % 2;
   return f;
  }
}
