/*
 * Finite field GF(size) of characteristic 2, built from a primitive polynomial, with exp and log
 * tables that turn multiplication into addition of logs. Shared instances are exposed as
 * constants, some under two names.
 */
package o;

public final class GaloisField {

  public static final GaloisField FIELD_4096 =
      new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
  public static final GaloisField FIELD_1024 =
      new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
  public static final GaloisField FIELD_64 =
      new GaloisField(0x43, 64, 1); // x^6 + x + 1
  public static final GaloisField FIELD_16 =
      new GaloisField(0x13, 16, 1); // x^4 + x + 1
  public static final GaloisField FIELD_256_285 =
      new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
  public static final GaloisField FIELD_256_301 =
      new GaloisField(0x12D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1
  public static final GaloisField FIELD_256 = FIELD_256_301; // x^8 + x^5 + x^3 + x^2 + 1
  public static final GaloisField FIELD_64_ALT = FIELD_64; // x^6 + x + 1
  private final int primitive;
  final int size;
  final int generatorBase;
  final int[] expTable;
  final int[] logTable;
  final GaloisPolynomial zero;
  final GaloisPolynomial one;

  private GaloisField(int primitive, int size, int b) {
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = b;

    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      // Each step multiplies by the generator 2; reaching size means overflow, which is reduced by
      // XOR with the primitive. In FIELD_16, 8 doubles to 16, and 16 XOR 0x13 masked by size - 1
      // gives 3.
      x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
      if (x >= size) {
        x ^= primitive;
        x &= size - 1;
      }
    }
    for (int i = 0; i < size - 1; i++) {
      // Only size - 1 entries are filled, because the powers of 2 repeat with period size - 1 and
      // never reach 0.
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 but this should never be used
    int[] at0 = new int[1];
    at0[0] = 0;
    zero = new GaloisPolynomial(this, at0);
    int[] at1 = new int[1];
    at1[0] = 1;
    one = new GaloisPolynomial(this, at1);
  }

  static int addOrSubtract(int a, int b) {
    // In characteristic 2, addition and subtraction are the same XOR.
    return a ^ b;
  }

  final GaloisPolynomial buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new GaloisPolynomial(this, coefficients);
  }

  final int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    // Adds the logs modulo size - 1; in FIELD_16, 2 times 8 adds logs 1 and 3, and expTable[4] is
    // 3.
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  @Override
  public final String toString() {
    return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
  }
}
