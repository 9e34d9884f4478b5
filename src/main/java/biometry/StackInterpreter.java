/*
 * Runs a small numbered instruction set one step per call over five parallel typed arrays of 41
 * slots that all share one top index, so a stack position can hold an int, a long, a float and an
 * object at once. Callers load the public input fields before a push opcode and read the public
 * output fields after a pop, compare or read opcode. Opcode 5 sets readIndex, and opcodes 6, 12,
 * 135 and 139 then read slots upward from it. Fixed high slots act as registers that opcodes save
 * to and reload from, and object slot 11 holds the constructor argument. Opcode 196 clears the
 * object stack and seats inputObject at slot 0.
 */
package biometry;

/**
 * Stack machine that runs one opcode per call on typed operand stacks.
 * Fixed slots of the stacks also serve as registers.
 */
public class StackInterpreter {
  /**
   * Int operands plus register slots 12, 14, 15, 16 and 32 to 38; as all arrays are indexed by
   * stackTop, a stack that grows to a register index overwrites that register.
   */
  private final int[] intStack;
  private final long[] longStack;
  private final double[] doubleStack;
  private final float[] floatStack;
  /**
   * Object operands plus register slots 11, 13, 15, 17, 30, 31, 34, 39 and 40; popped slots are
   * set to null so the array holds no stale references.
   */
  private final Object[] objectStack;

  /**
   * Pushed onto the long stack by opcode 14.
   */
  public long inputLong;

  /**
   * Set by opcode 135 from the slot at readIndex.
   */
  public long outputLong;

  public double inputDouble;

  public double scratchDouble;

  /**
   * Set by opcode 139 from the slot at readIndex.
   */
  public float outputFloat;

  /**
   * Pushed onto the float stack by opcode 140.
   */
  public float inputFloat;

  /**
   * Index of the next free slot, shared by all five arrays; slot stackTop - 1 is the top, and many
   * opcodes write a constant into slot stackTop as a throwaway operand without counting it.
   */
  private int stackTop;

  /**
   * Holds a popped value (opcodes 6, 193) or a 0/1 flag from the test opcodes 21, 33, 67, 114, 118
   * and 176; the polarity differs per opcode, so check each case before branching on it.
   */
  public int outputInt;

  /**
   * Pushed by opcode 1; opcode 5 uses it as the number of slots to drop.
   */
  public int inputInt;

  /**
   * Starts at -1, so a read opcode before opcode 5 throws ArrayIndexOutOfBoundsException.
   */
  private int readIndex;

  /**
   * Pushed by opcode 7 and placed at slot 0 by opcode 196.
   */
  public Object inputObject;

  /**
   * Set by opcodes 12 and 122, both of which null the source slot.
   */
  public Object outputObject;

  /**
   * Runs a single opcode. Returns 0 when the opcode was handled, otherwise the opcode itself.
   */
  public int execute (int operation) {
    // Each case works on slots relative to stackTop with no bounds checks of its own, so an
    // underflow or a push past slot 40 ends in ArrayIndexOutOfBoundsException, and a wrong array
    // type in a slot ends in ClassCastException.
    switch (operation) {
    case 1:
      intStack[stackTop++] = inputInt;
      return 0;

    case 2:
      // Pops the top int into register 12.
      intStack[12] = intStack[-- stackTop];
      return 0;

    case 3:
      // Copies register 12 to the top, duplicates it one uncounted slot higher, advances by one,
      // then copies that duplicate into register 14: net one push, and register 14 equals register
      // 12.
      intStack[stackTop] = intStack[12];
      intStack[stackTop + 1] = intStack[stackTop];
      stackTop++;
      intStack[14] = intStack[stackTop];
      return 0;

    case 4:
      intStack[stackTop++] = 0;
      return 0;

    case 5:
      // Drops inputInt slots in one step and points readIndex at the lowest dropped slot, so later
      // reads return them bottom-up; with stackTop 5 and inputInt 2, stackTop and readIndex both
      // become 3, and reads take slot 3 then 4.
      readIndex = stackTop -= inputInt;
      return 0;

    case 6:
      outputInt = intStack[readIndex++];
      return 0;

    case 7:
      objectStack[stackTop++] = inputObject;
      return 0;

    case 8: {
      // Moves the top object into register 13 through the scratch slot, then pops that same top
      // and also stores it in register 40, so both registers end up holding it and the stack drops
      // by one.
      objectStack[stackTop] = objectStack[stackTop - 1];
      Object top = objectStack[stackTop];
      objectStack[stackTop] = null;
      objectStack[13] = top;
      -- stackTop;
      Object below = objectStack[stackTop];
      objectStack[stackTop] = null;
      objectStack[40] = below;
      return 0;
    }

    case 9:
      objectStack[stackTop++] = objectStack[40];
      return 0;

    case 10:
      intStack[stackTop++] = 3;
      return 0;

    case 11: {
      // Object array load: the array sits in objectStack one slot below the index in intStack;
      // with stackTop 4 the index is intStack[3], the array objectStack[2], the element replaces
      // the array at slot 2 and stackTop becomes 3.
      -- stackTop;
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop - 1] = ((Object[]) array)[intStack[stackTop]];
      return 0;
    }

    case 12:
      outputObject = objectStack[readIndex++];
      // Nulls the read slot so reading does not leave a second reference behind.
      objectStack[readIndex - 1] = null;
      return 0;

    case 13: {
      // Loads an int[] element as in opcode 11, widens it into the long slot, then pops it into
      // long register 18; array and index are consumed and stackTop drops by two.
      -- stackTop;
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      intStack[stackTop - 1] = ((int[]) array)[intStack[stackTop]];
      longStack[stackTop - 1] = intStack[stackTop - 1];
      -- stackTop;
      longStack[18] = longStack[stackTop];
      return 0;
    }

    case 14:
      longStack[stackTop++] = inputLong;
      return 0;

    case 15:
      longStack[20] = longStack[-- stackTop];
      return 0;

    case 16:
      intStack[14] = intStack[-- stackTop];
      return 0;

    case 17:
      // Copies long register 18 into register 22 through the scratch slot; stackTop is unchanged.
      longStack[stackTop] = longStack[18];
      longStack[22] = longStack[stackTop];
      return 0;

    case 18:
      // Sets int register 15 to zero through the scratch slot.
      intStack[stackTop] = 0;
      intStack[15] = intStack[stackTop];
      return 0;

    case 19:
      intStack[16] = intStack[-- stackTop];
      return 0;

    case 20:
      intStack[stackTop++] = intStack[16];
      return 0;

    case 21:
      // Pops two ints and sets outputInt to 0 when they are equal and 1 otherwise.
      stackTop -= 2;
      outputInt = intStack[stackTop] == intStack[stackTop + 1] ? 0 : 1;
      return 0;

    case 22:
      intStack[stackTop++] = 8;
      return 0;

    case 23:
      longStack[stackTop++] = longStack[22];
      return 0;

    case 24:
      intStack[stackTop] = intStack[16];
      // Shifts the top long right, sign-preserving, by register 16 in place; the shift count sits
      // only in the scratch slot and is never pushed.
      longStack[stackTop - 1] = longStack[stackTop - 1] >> intStack[stackTop];
      return 0;

    case 25:
      intStack[stackTop - 1] = (int) longStack[stackTop - 1];
      return 0;

    case 26:
      // Keeps the low 8 bits of the top int and pushes register 14 above it; a top of 0x1234
      // becomes 0x34.
      intStack[stackTop] = 0xff;
      intStack[stackTop - 1] = intStack[stackTop - 1] & intStack[stackTop];
      intStack[stackTop] = intStack[14];
      stackTop++;
      return 0;

    case 27:
      // Shifts the top int left by 6 and adds it to the int below, popping one; below 5 and top 3
      // give 5 + 192 = 197.
      intStack[stackTop] = 6;
      intStack[stackTop - 1] = intStack[stackTop - 1] << intStack[stackTop];
      -- stackTop;
      intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
      return 0;

    case 28:
      // Pushes register 14 and the count 16 for opcode 29.
      intStack[stackTop] = intStack[14];
      intStack[stackTop + 1] = 16;
      stackTop += 2;
      return 0;

    case 29:
      -- stackTop;
      intStack[stackTop - 1] = intStack[stackTop - 1] << intStack[stackTop];
      return 0;

    case 30:
      // Computes (a + b) - register 14 over the top two ints a and b and pops one; a 10, b 4 and
      // register 14 equal to 3 give 11. Run in the order 26 to 31, the steps set register 14 to
      // byte + (r14 << 6) + (r14 << 16) - r14.
      intStack[stackTop - 2] = intStack[stackTop - 2] + intStack[stackTop - 1];
      intStack[stackTop - 1] = intStack[14];
      -- stackTop;
      intStack[stackTop - 1] = intStack[stackTop - 1] - intStack[stackTop];
      return 0;

    case 31:
      // Saves the result in register 14 and advances register 16, which opcodes 20, 24, 50 and 51
      // read back.
      intStack[14] = intStack[-- stackTop];
      intStack[16] ++;
      return 0;

    case 32:
      intStack[stackTop++] = intStack[15];
      return 0;

    case 33:
      // Pops an int and sets outputInt to 0 when it was non-zero and 1 when it was zero.
      outputInt = intStack[-- stackTop] != 0 ? 0 : 1;
      return 0;

    case 34:
      longStack[stackTop++] = longStack[20];
      return 0;

    case 35:
      longStack[22] = longStack[-- stackTop];
      return 0;

    case 36:
      intStack[15] ++;
      return 0;

    case 37:
      intStack[stackTop++] = intStack[14];
      return 0;

    case 38:
      objectStack[stackTop++] = null;
      return 0;

    case 39:
      intStack[stackTop++] = 0x7f;
      return 0;

    case 40:
      -- stackTop;
      intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
      return 0;

    case 41:
      intStack[stackTop++] = 24;
      return 0;

    case 42:
      -- stackTop;
      intStack[stackTop - 1] = intStack[stackTop - 1] >> intStack[stackTop];
      return 0;

    case 43:
      // Takes one position for the null object and a second for the int 0, so stackTop rises by
      // two.
      objectStack[stackTop] = null;
      stackTop++;
      intStack[stackTop++] = 0;
      return 0;

    case 44:
      -- stackTop;
      // Bitwise AND of the top two longs, popping one.
      longStack[stackTop - 1] = longStack[stackTop - 1] & longStack[stackTop];
      return 0;

    case 45:
      longStack[24] = longStack[-- stackTop];
      return 0;

    case 46:
      longStack[26] = longStack[-- stackTop];
      return 0;

    case 47:
      // Pops an int into register 14, then copies long register 24 into register 28 through the
      // freed slot.
      -- stackTop;
      intStack[14] = intStack[stackTop];
      longStack[stackTop] = longStack[24];
      longStack[28] = longStack[stackTop];
      return 0;

    case 48:
      intStack[15] = intStack[-- stackTop];
      return 0;

    case 49:
      intStack[stackTop] = 0;
      intStack[16] = intStack[stackTop];
      return 0;

    case 50:
      intStack[stackTop] = intStack[16];
      intStack[stackTop + 1] = 8;
      stackTop += 2;
      return 0;

    case 51:
      // Pushes long register 28 and register 16 as a shift count in two positions, the operands
      // for opcode 52.
      longStack[stackTop] = longStack[28];
      intStack[stackTop + 1] = intStack[16];
      stackTop += 2;
      return 0;

    case 52:
      // Shifts the long right by the count above it and narrows it to int, then reuses the count
      // slot for the mask 0xff, so opcode 53 next yields (int) (r28 >> r16) & 0xff.
      longStack[stackTop - 2] = longStack[stackTop - 2] >> intStack[stackTop - 1];
      intStack[stackTop - 2] = (int) longStack[stackTop - 2];
      intStack[stackTop - 1] = 0xff;
      return 0;

    case 53:
      -- stackTop;
      intStack[stackTop - 1] = intStack[stackTop - 1] & intStack[stackTop];
      return 0;

    case 54:
      // With a, b and n on top, leaves a + (b << n) with register 14 above it, for opcode 55 to
      // subtract.
      intStack[stackTop - 2] = intStack[stackTop - 2] << intStack[stackTop - 1];
      intStack[stackTop - 3] = intStack[stackTop - 3] + intStack[stackTop - 2];
      -- stackTop;
      intStack[stackTop - 1] = intStack[14];
      return 0;

    case 55:
      // Subtracts the top int from the one below, pops both and keeps the difference in register
      // 14.
      intStack[stackTop - 2] = intStack[stackTop - 2] - intStack[stackTop - 1];
      stackTop -= 2;
      intStack[14] = intStack[stackTop];
      return 0;

    case 56:
      intStack[16] ++;
      return 0;

    case 57:
      longStack[stackTop++] = longStack[26];
      return 0;

    case 58:
      longStack[28] = longStack[-- stackTop];
      return 0;

    case 59:
      objectStack[stackTop++] = objectStack[13];
      return 0;

    case 60: {
      // Copies the top object into register 40 and leaves it on the stack; the null and rewrite
      // net to no change in that slot.
      Object value = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[40] = value;
      objectStack[stackTop - 1] = value;
      return 0;
    }

    case 61: {
      // Replaces the Object[] on top with its element 3, using the scratch slot as the index; 64,
      // 77 and 113 do the same for indexes 2, 1 and 0.
      intStack[stackTop] = 3;
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop - 1] = ((Object[]) array)[intStack[stackTop]];
      return 0;
    }

    case 62: {
      -- stackTop;
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      intStack[stackTop - 1] = ((int[]) array)[intStack[stackTop]];
      return 0;
    }

    case 63: {
      objectStack[stackTop] = objectStack[13];
      Object value = objectStack[stackTop];
      objectStack[stackTop] = null;
      objectStack[40] = value;
      objectStack[stackTop++] = value;
      return 0;
    }

    case 64: {
      intStack[stackTop] = 2;
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop - 1] = ((Object[]) array)[intStack[stackTop]];
      return 0;
    }

    case 65: {
      // Replaces the int[] on top with its element 0, stored in the int slot at the same position.
      intStack[stackTop] = 0;
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      intStack[stackTop - 1] = ((int[]) array)[intStack[stackTop]];
      return 0;
    }

    case 66:
      // Copies the top int into register 14 without popping it.
      intStack[stackTop] = intStack[stackTop - 1];
      intStack[14] = intStack[stackTop];
      return 0;

    case 67:
      stackTop -= 2;
      // Pops two ints and sets outputInt to 0 when they differ and 1 when equal, the reverse of
      // opcode 21.
      outputInt = intStack[stackTop] != intStack[stackTop + 1] ? 0 : 1;
      return 0;

    case 68:
      intStack[stackTop++] = 4;
      return 0;

    case 69:
      objectStack[stackTop] = objectStack[stackTop - 1];
      stackTop++;
      return 0;

    case 70:
      intStack[stackTop++] = 1;
      return 0;

    case 71: {
      // Allocates a one-element int[] in the scratch slot, then stores it into the Object[] two
      // positions down at the index just below; with stackTop 5 the target is objectStack[3], the
      // index intStack[4], and stackTop becomes 3.
      intStack[stackTop] = 1;
      objectStack[stackTop] = new int[intStack[stackTop]];
      stackTop -= 2;
      Object target = objectStack[stackTop];
      objectStack[stackTop] = null;
      Object[] array = (Object[]) target;
      int index = intStack[stackTop + 1];
      Object value = objectStack[stackTop + 2];
      objectStack[stackTop + 2] = null;
      array[index] = value;
      return 0;
    }

    case 72:
      // Turns [arr] into [arr, arr, 2, 1]; opcodes 73 then 74 store a new int[1] at arr[2] and
      // leave the original arr on top.
      objectStack[stackTop] = objectStack[stackTop - 1];
      intStack[stackTop + 1] = 2;
      intStack[stackTop + 2] = 1;
      stackTop += 3;
      return 0;

    case 73:
      // Replaces the top int n with a new int[n] at the same position; a negative n throws
      // NegativeArraySizeException.
      objectStack[stackTop - 1] = new int[intStack[stackTop - 1]];
      return 0;

    case 74: {
      // Pops three positions: the Object[] at the base, the int index above it and the object
      // value above that; an element of the wrong runtime type throws ArrayStoreException.
      stackTop -= 3;
      Object target = objectStack[stackTop];
      objectStack[stackTop] = null;
      Object[] array = (Object[]) target;
      int index = intStack[stackTop + 1];
      Object value = objectStack[stackTop + 2];
      objectStack[stackTop + 2] = null;
      array[index] = value;
      return 0;
    }

    case 75:
      // Pushes the int 3, then puts a new int[1] in the next position, leaving [3, int[1]] as
      // index and value for a store.
      intStack[stackTop] = 3;
      intStack[stackTop + 1] = 1;
      stackTop += 2;
      objectStack[stackTop - 1] = new int[intStack[stackTop - 1]];
      return 0;

    case 76:
      // Leaves the slot above the top null; stackTop is unchanged.
      objectStack[stackTop] = objectStack[stackTop - 1];
      objectStack[stackTop] = null;
      return 0;

    case 77: {
      intStack[stackTop] = 1;
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop - 1] = ((Object[]) array)[intStack[stackTop]];
      return 0;
    }

    case 78:
      // Sets register 33 to zero and pops the top int into register 32.
      intStack[stackTop] = 0;
      intStack[33] = intStack[stackTop];
      intStack[32] = intStack[-- stackTop];
      return 0;

    case 79: {
      Object value = objectStack[-- stackTop];
      objectStack[stackTop] = null;
      objectStack[31] = value;
      return 0;
    }

    case 80: {
      Object value = objectStack[-- stackTop];
      objectStack[stackTop] = null;
      objectStack[30] = value;
      return 0;
    }

    case 81:
      objectStack[stackTop++] = objectStack[30];
      return 0;

    case 82:
      objectStack[stackTop++] = objectStack[31];
      return 0;

    case 83: {
      // Replaces the int[] on top with its element 0, then pushes object register 31.
      intStack[stackTop] = 0;
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      intStack[stackTop - 1] = ((int[]) array)[intStack[stackTop]];
      objectStack[stackTop++] = objectStack[31];
      return 0;
    }

    case 84:
      intStack[stackTop++] = intStack[32];
      return 0;

    case 85:
      intStack[stackTop++] = intStack[33];
      return 0;

    case 86: {
      // Pushes element 0 of the Object[] held in register 31.
      objectStack[stackTop] = objectStack[31];
      intStack[stackTop + 1] = 0;
      stackTop++;
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop - 1] = ((Object[]) array)[intStack[stackTop]];
      return 0;
    }

    case 87: {
      Object value = objectStack[-- stackTop];
      objectStack[stackTop] = null;
      objectStack[39] = value;
      return 0;
    }

    case 88:
      // Pops three ints: the top into register 38, the next into 37, the third into 36.
      intStack[38] = intStack[stackTop - 1];
      intStack[37] = intStack[stackTop - 2];
      stackTop -= 3;
      intStack[36] = intStack[stackTop];
      return 0;

    case 89: {
      // Pops the top int into register 35 and the object one position below into register 34,
      // dropping two positions.
      intStack[35] = intStack[stackTop - 1];
      stackTop -= 2;
      Object value = objectStack[stackTop];
      objectStack[stackTop] = null;
      objectStack[34] = value;
      return 0;
    }

    case 90:
      objectStack[stackTop++] = objectStack[34];
      return 0;

    case 91:
      // Replaces the top object with register 34.
      objectStack[stackTop - 1] = null;
      objectStack[stackTop - 1] = objectStack[34];
      return 0;

    case 92: {
      // Turns [arr] into [r35, arr]; opcodes 93 and 94 after it store register 35 into arr[0] and
      // consume arr.
      intStack[stackTop] = intStack[35];
      Object value = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop] = value;
      intStack[stackTop - 1] = intStack[stackTop];
      stackTop++;
      return 0;
    }

    case 93: {
      // Turns [x, obj] into [obj, 0, x], the target, index and value layout that opcodes 94, 98
      // and 110 consume.
      intStack[stackTop - 1] = intStack[stackTop - 2];
      Object value = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop - 2] = value;
      intStack[stackTop] = 0;
      int swap = intStack[stackTop];
      intStack[stackTop] = intStack[stackTop - 1];
      intStack[stackTop - 1] = swap;
      stackTop++;
      return 0;
    }

    case 94: {
      stackTop -= 3;
      Object target = objectStack[stackTop];
      objectStack[stackTop] = null;
      ((int[]) target)[intStack[stackTop + 1]] = intStack[stackTop + 2];
      return 0;
    }

    case 95: {
      // Same as opcode 92 but with register 36; with 96, 97 and 98 after it, register 36 is stored
      // into element 0.
      intStack[stackTop] = intStack[36];
      Object value = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop] = value;
      intStack[stackTop - 1] = intStack[stackTop];
      stackTop++;
      return 0;
    }

    case 96: {
      // Turns [x, obj] into [obj, x, 0]; opcode 97 then swaps the two ints into index, value
      // order.
      intStack[stackTop - 1] = intStack[stackTop - 2];
      Object value = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop - 2] = value;
      intStack[stackTop++] = 0;
      return 0;
    }

    case 97: {
      int swap = intStack[stackTop - 1];
      intStack[stackTop - 1] = intStack[stackTop - 2];
      intStack[stackTop - 2] = swap;
      return 0;
    }

    case 98: {
      // Stores into the int[] as in opcode 94, then pushes register 34 and register 39 in two
      // positions.
      stackTop -= 3;
      Object target = objectStack[stackTop];
      objectStack[stackTop] = null;
      ((int[]) target)[intStack[stackTop + 1]] = intStack[stackTop + 2];
      objectStack[stackTop] = objectStack[34];
      stackTop += 2;
      objectStack[stackTop - 1] = objectStack[39];
      return 0;
    }

    case 99: {
      // With [target, value] on top, stores value into element 0 of the Object[] target and pops
      // both.
      intStack[stackTop] = 0;
      Object value = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop] = value;
      intStack[stackTop - 1] = intStack[stackTop];
      stackTop -= 2;
      Object target = objectStack[stackTop];
      objectStack[stackTop] = null;
      Object[] array = (Object[]) target;
      int index = intStack[stackTop + 1];
      Object element = objectStack[stackTop + 2];
      objectStack[stackTop + 2] = null;
      array[index] = element;
      return 0;
    }

    case 100:
      intStack[stackTop++] = intStack[37];
      return 0;

    case 101:
      intStack[stackTop++] = intStack[38];
      return 0;

    case 102:
      // Pops two ints: the top into register 37, the one below into 36.
      intStack[37] = intStack[stackTop - 1];
      stackTop -= 2;
      intStack[36] = intStack[stackTop];
      return 0;

    case 103:
      // Pushes register 37 + register 36 as a single value.
      intStack[stackTop] = intStack[37];
      intStack[stackTop + 1] = intStack[36];
      stackTop++;
      intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
      return 0;

    case 104:
      // Turns [a, b] into [a + b, a + b, 13], ready for opcode 105.
      intStack[stackTop - 2] = intStack[stackTop - 2] + intStack[stackTop - 1];
      intStack[stackTop - 1] = intStack[stackTop - 2];
      intStack[stackTop] = 13;
      stackTop++;
      return 0;

    case 105:
      // Turns [x, y, n] into [x ^ (y << n), x ^ (y << n)], dropping one position.
      intStack[stackTop - 2] = intStack[stackTop - 2] << intStack[stackTop - 1];
      intStack[stackTop - 3] = intStack[stackTop - 3] ^ intStack[stackTop - 2];
      intStack[stackTop - 2] = intStack[stackTop - 3];
      stackTop--;
      return 0;

    case 106:
      intStack[stackTop++] = 17;
      return 0;

    case 107:
      // Turns [a, b, n] into a ^ (b >>> n), dropping two positions; the unsigned shift fills with
      // zero bits.
      intStack[stackTop - 2] = intStack[stackTop - 2] >>> intStack[stackTop - 1];
      stackTop -= 2;
      intStack[stackTop - 1] = intStack[stackTop - 1] ^ intStack[stackTop];
      return 0;

    case 108:
      // Turns [a] into [a, a << 5].
      intStack[stackTop] = intStack[stackTop - 1];
      intStack[stackTop + 1] = 5;
      stackTop++;
      intStack[stackTop - 1] = (intStack[stackTop - 1] << intStack[stackTop]);
      return 0;

    case 109: {
      // XORs the two top ints, then moves the object two slots below the new top up one slot and
      // copies the XOR result into the int slot it left.
      -- stackTop;
      intStack[stackTop - 1] = intStack[stackTop - 1] ^ intStack[stackTop];
      Object value = objectStack[stackTop - 2];
      objectStack[stackTop - 2] = null;
      objectStack[stackTop - 1] = value;
      intStack[stackTop - 2] = intStack[stackTop - 1];
      return 0;
    }

    case 110: {
      // Swaps the two top ints into index, value order, then stores as in opcode 94.
      int swap = intStack[stackTop - 1];
      intStack[stackTop - 1] = intStack[stackTop - 2];
      intStack[stackTop - 2] = swap;
      stackTop -= 3;
      Object target = objectStack[stackTop];
      objectStack[stackTop] = null;
      ((int[]) target)[intStack[stackTop + 1]] = intStack[stackTop + 2];
      return 0;
    }

    case 111: {
      // Pops the top object into register 15.
      Object value = objectStack[-- stackTop];
      objectStack[stackTop] = null;
      objectStack[15] = value;
      return 0;
    }

    case 112: {
      // Copies register 13 into register 40 through the scratch slot; stackTop is unchanged.
      objectStack[stackTop] = objectStack[13];
      Object value = objectStack[stackTop];
      objectStack[stackTop] = null;
      objectStack[40] = value;
      return 0;
    }

    case 113: {
      intStack[stackTop] = 0;
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop - 1] = ((Object[]) array)[intStack[stackTop]];
      return 0;
    }

    case 114: {
      // Pops an object and sets outputInt to 1 when it is non-null and 0 when null.
      -- stackTop;
      Object value = objectStack[stackTop];
      objectStack[stackTop] = null;
      outputInt = value != null ? 1 : 0;
      return 0;
    }

    case 115: {
      // Pops the top object into register 17.
      Object value = objectStack[-- stackTop];
      objectStack[stackTop] = null;
      objectStack[17] = value;
      return 0;
    }

    case 116:
      // Pushes register 16 as an int and register 17 as an object in two positions.
      intStack[stackTop] = intStack[16];
      objectStack[stackTop + 1] = objectStack[17];
      stackTop += 2;
      return 0;

    case 117: {
      // Replaces the Object[] on top with its length in the int slot at the same position; a null
      // throws NullPointerException.
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      intStack[stackTop - 1] = ((Object[]) array).length;
      return 0;
    }

    case 118:
      // Pops two ints and sets outputInt to 0 when the lower is >= the upper, and 1 otherwise.
      stackTop -= 2;
      outputInt = intStack[stackTop] >= intStack[stackTop + 1] ? 0 : 1;
      return 0;

    case 119:
      // Pushes object registers 15 and 17.
      objectStack[stackTop] = objectStack[15];
      objectStack[stackTop + 1] = objectStack[17];
      stackTop += 2;
      return 0;

    case 120:
      objectStack[-- stackTop] = null;
      return 0;

    case 121:
      objectStack[stackTop++] = objectStack[15];
      return 0;

    case 122: {
      // Moves the top object to outputObject and nulls its slot but does not lower stackTop.
      Object value = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      outputObject = value;
      return 0;
    }

    case 123: {
      // Swaps the top two objects and drops the new top, so the object under the top is discarded
      // and the old top stays.
      Object first = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      Object second = objectStack[stackTop - 2];
      objectStack[stackTop - 2] = null;
      objectStack[stackTop - 1] = second;
      objectStack[stackTop - 2] = first;
      objectStack[-- stackTop] = null;
      return 0;
    }

    case 124:
      // Pushes two nulls.
      objectStack[stackTop] = null;
      objectStack[stackTop + 1] = null;
      stackTop += 2;
      return 0;

    case 125:
      // Compares the top long with 0 (-1, 0 or 1) and adds that to the int one position below,
      // dropping one; int 5 with long -3 gives 4.
      longStack[stackTop] = 0;
      intStack[stackTop - 1] = longStack[stackTop - 1] < longStack[stackTop] ? -1 : longStack[stackTop - 1] == longStack[stackTop] ? 0 : 1;
      stackTop--;
      intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
      return 0;

    case 126:
      // Turns [a, b] into a + (b >> 8).
      intStack[stackTop] = 8;
      intStack[stackTop - 1] = intStack[stackTop - 1] >> intStack[stackTop];
      stackTop--;
      intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
      return 0;

    case 127: {
      // Turns [a, b] into [b, a, b].
      Object first = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop] = first;
      Object second = objectStack[stackTop - 2];
      objectStack[stackTop - 2] = null;
      objectStack[stackTop - 1] = second;
      objectStack[stackTop - 2] = first;
      stackTop++;
      return 0;
    }

    case 128: {
      // Swaps the top two objects.
      Object first = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      Object second = objectStack[stackTop - 2];
      objectStack[stackTop - 2] = null;
      objectStack[stackTop - 1] = second;
      objectStack[stackTop - 2] = first;
      return 0;
    }

    case 129: {
      // Swaps the top object with the int below it, then stores into the Object[] three positions
      // down as in opcode 74, and leaves one position above the target set to null.
      Object value = objectStack[stackTop - 2];
      objectStack[stackTop - 2] = null;
      objectStack[stackTop - 1] = value;
      intStack[stackTop - 2] = intStack[stackTop - 1];
      stackTop -= 3;
      Object target = objectStack[stackTop];
      objectStack[stackTop] = null;
      Object[] array = (Object[]) target;
      int index = intStack[stackTop + 1];
      Object element = objectStack[stackTop + 2];
      objectStack[stackTop + 2] = null;
      array[index] = element;
      stackTop++;
      objectStack[stackTop - 1] = null;
      return 0;
    }

    case 130:
      -- stackTop;
      // Subtracts the top int from the one below and pops one.
      intStack[stackTop - 1] = intStack[stackTop - 1] - intStack[stackTop];
      return 0;

    case 131:
      intStack[stackTop++] = 16;
      return 0;

    case 132:
      // Turns [a, b, n] into a - (b >> n), dropping two positions.
      intStack[stackTop - 2] = intStack[stackTop - 2] >> intStack[stackTop - 1];
      stackTop -= 2;
      intStack[stackTop - 1] = intStack[stackTop - 1] - intStack[stackTop];
      return 0;

    case 133: {
      // Swaps the top two objects and pushes the int 0.
      Object first = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      Object second = objectStack[stackTop - 2];
      objectStack[stackTop - 2] = null;
      objectStack[stackTop - 1] = second;
      objectStack[stackTop - 2] = first;
      intStack[stackTop] = 0;
      stackTop++;
      return 0;
    }

    case 134: {
      // Turns [obj, i] into [i, obj] across the int and object arrays.
      Object value = objectStack[stackTop - 2];
      objectStack[stackTop - 2] = null;
      objectStack[stackTop - 1] = value;
      intStack[stackTop - 2] = intStack[stackTop - 1];
      return 0;
    }

    case 135:
      outputLong = longStack[readIndex++];
      return 0;

    case 136:
      // Pushes the int 127 and the long 0 in two positions.
      intStack[stackTop] = 127;
      longStack[stackTop + 1] = 0;
      stackTop += 2;
      return 0;

    case 137:
      intStack[stackTop] = 127;
      intStack[stackTop + 1] = 0;
      stackTop += 2;
      return 0;

    case 138:
      floatStack[stackTop] = 0.0f;
      floatStack[stackTop + 1] = 0.0f;
      stackTop += 2;
      return 0;

    case 139:
      outputFloat = floatStack[readIndex++];
      return 0;

    case 140:
      floatStack[stackTop++] = inputFloat;
      return 0;

    case 141:
      floatStack[stackTop] = 0.0f;
      // Compares the top float with 0.0 in place; NaN fails both tests and gives -1, the same as a
      // negative value.
      intStack[stackTop - 1] = floatStack[stackTop - 1] > floatStack[stackTop] ? 1 : floatStack[stackTop - 1] == floatStack[stackTop] ? 0 : -1;
      return 0;

    case 142: {
      // Turns [a, b, c] into [c, a, b, c].
      Object first = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop] = first;
      Object second = objectStack[stackTop - 2];
      objectStack[stackTop - 2] = null;
      objectStack[stackTop - 1] = second;
      Object third = objectStack[stackTop - 3];
      objectStack[stackTop - 3] = null;
      objectStack[stackTop - 2] = third;
      objectStack[stackTop - 3] = first;
      stackTop++;
      return 0;
    }

    case 143:
      // Duplicates the top object and pushes the int 1.
      objectStack[stackTop] = objectStack[stackTop - 1];
      intStack[stackTop + 1] = 1;
      stackTop++;
      stackTop++;
      return 0;

    case 144: {
      // Stores into the Object[] as in opcode 74, then pushes a copy of the object left below and
      // the index 3 for the next store.
      stackTop -= 3;
      Object target = objectStack[stackTop];
      objectStack[stackTop] = null;
      Object[] array = (Object[]) target;
      int index = intStack[stackTop + 1];
      Object value = objectStack[stackTop + 2];
      objectStack[stackTop + 2] = null;
      array[index] = value;
      objectStack[stackTop] = objectStack[stackTop - 1];
      stackTop += 2;
      intStack[stackTop - 1] = 3;
      return 0;
    }

    case 145:
      // Pushes register 13; the first two writes only touch the scratch slot.
      objectStack[stackTop] = objectStack[stackTop - 1];
      objectStack[stackTop] = null;
      objectStack[stackTop++] = objectStack[13];
      return 0;

    case 146: {
      // Copies the top object into register 40 without popping it.
      objectStack[stackTop] = objectStack[stackTop - 1];
      Object value = objectStack[stackTop];
      objectStack[stackTop] = null;
      objectStack[40] = value;
      return 0;
    }

    case 147: {
      // Pops the top int into register 33, the next into 32, and the object in the third position
      // into register 31.
      intStack[33] = intStack[stackTop - 1];
      intStack[32] = intStack[stackTop - 2];
      stackTop -= 3;
      Object value = objectStack[stackTop];
      objectStack[stackTop] = null;
      objectStack[31] = value;
      return 0;
    }

    case 148:
      intStack[stackTop] = intStack[33];
      objectStack[stackTop + 1] = objectStack[31];
      stackTop += 2;
      return 0;

    case 149: {
      // Pops the top object into register 39 and the int below it into register 38.
      Object value = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[39] = value;
      stackTop -= 2;
      intStack[38] = intStack[stackTop];
      return 0;
    }

    case 150:
      // Pops three ints into registers 37, 36 and 35, top first.
      intStack[37] = intStack[stackTop - 1];
      intStack[36] = intStack[stackTop - 2];
      stackTop -= 3;
      intStack[35] = intStack[stackTop];
      return 0;

    case 151: {
      Object value = objectStack[-- stackTop];
      objectStack[stackTop] = null;
      objectStack[34] = value;
      return 0;
    }

    case 152:
      // Replaces the top object with register 34 and pushes register 35.
      objectStack[stackTop - 1] = null;
      objectStack[stackTop - 1] = objectStack[34];
      intStack[stackTop++] = intStack[35];
      return 0;

    case 153: {
      // Turns [obj, i] into [i, obj, 2].
      Object value = objectStack[stackTop - 2];
      objectStack[stackTop - 2] = null;
      objectStack[stackTop - 1] = value;
      intStack[stackTop - 2] = intStack[stackTop - 1];
      intStack[stackTop] = 2;
      stackTop++;
      return 0;
    }

    case 154: {
      // Turns [i, obj] into [obj, i].
      intStack[stackTop - 1] = intStack[stackTop - 2];
      Object value = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      objectStack[stackTop - 2] = value;
      return 0;
    }

    case 155:
      intStack[stackTop++] = intStack[36];
      return 0;

    case 156: {
      stackTop -= 3;
      // Stores into the int[] as in opcode 94, then pushes register 34.
      Object target = objectStack[stackTop];
      objectStack[stackTop] = null;
      ((int[]) target)[intStack[stackTop + 1]] = intStack[stackTop + 2];
      stackTop++;
      objectStack[stackTop - 1] = objectStack[34];
      return 0;
    }

    case 157: {
      // Pushes the int 0 then register 39; opcode 158 then stores register 39 into element 0 of
      // the Object[] below.
      objectStack[stackTop] = objectStack[39];
      intStack[stackTop + 1] = 0;
      Object value = objectStack[stackTop];
      objectStack[stackTop] = null;
      objectStack[stackTop + 1] = value;
      intStack[stackTop] = intStack[stackTop + 1];
      stackTop += 2;
      return 0;
    }

    case 158: {
      // Stores into the Object[] as in opcode 74, then pushes register 34 and register 37.
      stackTop -= 3;
      Object target = objectStack[stackTop];
      objectStack[stackTop] = null;
      Object[] array = (Object[]) target;
      int index = intStack[stackTop + 1];
      Object value = objectStack[stackTop + 2];
      objectStack[stackTop + 2] = null;
      array[index] = value;
      objectStack[stackTop] = objectStack[34];
      stackTop += 2;
      intStack[stackTop - 1] = intStack[37];
      return 0;
    }

    case 159:
      intStack[37] = intStack[-- stackTop];
      return 0;

    case 160:
      intStack[36] = intStack[-- stackTop];
      return 0;

    case 161:
      // Turns [a, b] into [a + b, a + b].
      intStack[stackTop - 2] = intStack[stackTop - 2] + intStack[stackTop - 1];
      intStack[stackTop - 1] = intStack[stackTop - 2];
      return 0;

    case 162:
      // Turns [x, y] into x ^ (y << 13), dropping one.
      intStack[stackTop] = 13;
      intStack[stackTop - 1] = intStack[stackTop - 1] << intStack[stackTop];
      intStack[stackTop - 2] = intStack[stackTop - 2] ^ intStack[stackTop - 1];
      stackTop--;
      return 0;

    case 163:
      intStack[stackTop] = intStack[stackTop - 1];
      stackTop++;
      return 0;

    case 164:
      // Turns [x, y] into x ^ (y >>> 17), dropping one.
      intStack[stackTop] = 17;
      intStack[stackTop - 1] = intStack[stackTop - 1] >>> intStack[stackTop];
      intStack[stackTop - 2] = intStack[stackTop - 2] ^ intStack[stackTop - 1];
      stackTop--;
      return 0;

    case 165:
      intStack[stackTop++] = 18;
      return 0;

    case 166: {
      -- stackTop;
      // Loads a byte[] element sign-extended, so a byte 0xF0 becomes -16.
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      intStack[stackTop - 1] = ((byte[]) array)[intStack[stackTop]];
      return 0;
    }

    case 167: {
      // Loads a byte[] element sign-extended, negates it and duplicates the result.
      -- stackTop;
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      intStack[stackTop - 1] = ((byte[]) array)[intStack[stackTop]];
      intStack[stackTop - 1] = -intStack[stackTop - 1];
      stackTop++;
      intStack[stackTop - 1] = intStack[stackTop - 2];
      return 0;
    }

    case 168:
      // Subtracts 1 from the top int in place.
      intStack[stackTop] = 1;
      intStack[stackTop - 1] = intStack[stackTop - 1] - intStack[stackTop];
      return 0;

    case 169: {
      Object value = objectStack[-- stackTop];
      objectStack[stackTop] = null;
      objectStack[13] = value;
      return 0;
    }

    case 170: {
      // Replaces the byte[] on top with the negation of its element 18.
      intStack[stackTop] = 18;
      Object array = objectStack[stackTop - 1];
      objectStack[stackTop - 1] = null;
      intStack[stackTop - 1] = ((byte[]) array)[intStack[stackTop]];
      intStack[stackTop - 1] = -intStack[stackTop - 1];
      return 0;
    }

    case 171:
      // Turns [a] into [a, a - 1].
      intStack[stackTop] = intStack[stackTop - 1];
      intStack[stackTop + 1] = 1;
      stackTop++;
      intStack[stackTop - 1] = intStack[stackTop - 1] - intStack[stackTop];
      return 0;

    case 172: {
      // Copies the top object into register 13 without popping it.
      objectStack[stackTop] = objectStack[stackTop - 1];
      Object value = objectStack[stackTop];
      objectStack[stackTop] = null;
      objectStack[13] = value;
      return 0;
    }

    case 173:
      // Duplicates the top object and pushes the int 0.
      objectStack[stackTop] = objectStack[stackTop - 1];
      intStack[stackTop + 1] = 0;
      stackTop += 2;
      return 0;

    case 174:
      objectStack[stackTop] = null;
      intStack[stackTop + 1] = 1;
      stackTop += 2;
      return 0;

    case 175:
      // Pushes the constructor argument held in register 11.
      objectStack[stackTop++] = objectStack[11];
      return 0;

    case 176:
      -- stackTop;
      // Pops an int and sets outputInt to 0 when it was zero and 1 otherwise.
      outputInt = intStack[stackTop] == 0 ? 0 : 1;
      return 0;

    case 177:
      // Computes 2 % 2 in place, so it pushes 0.
      intStack[stackTop] = 2;
      intStack[stackTop + 1] = 2;
      stackTop++;
      intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
      return 0;

    case 178:
      intStack[stackTop] = 2;
      intStack[stackTop + 1] = 2;
      stackTop += 2;
      return 0;

    case 179:
      -- stackTop;
      // Java remainder keeps the dividend's sign: -3 % 2 gives -1, and a zero divisor throws
      // ArithmeticException.
      intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
      return 0;

    case 180:
      intStack[stackTop++] = 2;
      return 0;

    case 181:
      // Takes the remainder as in opcode 179, then also pops one object position.
      -- stackTop;
      intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
      objectStack[-- stackTop] = null;
      return 0;

    case 182:
      // Adds 25 to the top int in place; 182, 187 and 189 add their own constants the same way.
      intStack[stackTop] = 25;
      intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
      return 0;

    case 183:
      // Turns [a] into [a, a % 128]; for a negative a the remainder falls in -127..0.
      intStack[stackTop] = intStack[stackTop - 1];
      intStack[stackTop + 1] = 128;
      stackTop++;
      intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
      return 0;

    case 184:
      intStack[stackTop++] = 69;
      return 0;

    case 185:
      intStack[stackTop] = 128;
      // Reduces the top int modulo 128 in place, keeping the sign of the dividend.
      intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
      return 0;

    case 186:
      intStack[stackTop] = 2;
      intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
      return 0;

    case 187:
      intStack[stackTop] = 123;
      intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
      return 0;

    case 188:
      intStack[stackTop] = intStack[stackTop - 1];
      intStack[stackTop + 1] = 128;
      stackTop += 2;
      return 0;

    case 189:
      intStack[stackTop] = 75;
      intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
      return 0;

    case 190:
      // divides by zero on purpose and throws ArithmeticException
      intStack[stackTop] = 61;
      intStack[stackTop + 1] = 0;
      stackTop++;
      intStack[stackTop - 1] = intStack[stackTop - 1] / intStack[stackTop];
      return 0;

    case 191:
      intStack[stackTop++] = 59;
      return 0;

    case 192:
      intStack[stackTop++] = 128;
      return 0;

    case 193:
      // Pops the top int into outputInt.
      outputInt = intStack[-- stackTop];
      return 0;

    case 194:
      intStack[stackTop++] = 95;
      return 0;

    case 195:
      intStack[stackTop++] = 44;
      return 0;

    case 196:
      stackTop--;
      // Nulls object slots from the old top down to 0; register slots above that top keep their
      // values, int and long slots are untouched, and with stackTop 0 the loop does not run.
      while (stackTop >= 0) {
        objectStack[stackTop] = null;
        stackTop--;
      }
      stackTop = 1;
      objectStack[0] = inputObject;
      return 0;

    }
    // Unhandled opcodes come back unchanged; an opcode of 0 also returns 0.
    return operation;
  }

  /**
   * Sizes every array to 41 slots, starts stackTop at 0, parks the argument in object register 11
   * for opcode 175, and sets readIndex to -1 so that no read works before opcode 5.
   */
  public StackInterpreter (Object args) {
    intStack = new int[41];
    longStack = new long[41];
    floatStack = new float[41];
    doubleStack = new double[41];
    objectStack = new Object[41];
    stackTop = 0;
    readIndex = -1;
    objectStack[11] = args;
  }

}
