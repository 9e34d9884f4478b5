/*
 * Polynomials whose integer coefficients are reduced by a GaloisField's modulus, stored highest
 * degree first, so coefficients[0] is the leading term. The constructor trims leading zeros and
 * leaves the zero polynomial as the single-element array {0}. add, multiply, subtract and evaluate
 * rely on this and test for zero by checking coefficients[0]. Operations on two polynomials reject
 * operands from unequal fields, and the zero and one shortcuts return existing objects instead of
 * new ones.
 */
package o;

public final class Polynomial
{
    public final GaloisField field;
    public final int[] coefficients;
    
    /**
     * Example: {0, 0, 3, 1} becomes {3, 1} and {0, 0} becomes {0}; an array that needs no trimming
     * is stored as given, not copied.
     */
    public Polynomial(final GaloisField field, final int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        final int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int i;
            for (i = 1; i < length && coefficients[i] == 0; ++i) {}
            if (i == length) {
                this.coefficients = new int[] { 0 };
                return;
            }
            System.arraycopy(coefficients, i, this.coefficients = new int[length - i], 0, length - i);
        }
        else {
            this.coefficients = coefficients;
        }
    }
    
    public final Polynomial add(final Polynomial polynomial) {
        if (!this.field.equals(polynomial.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.coefficients[0] == 0) {
            return polynomial;
        }
        if (polynomial.coefficients[0] == 0) {
            return this;
        }
        int[] array;
        int[] array2;
        // The longer array keeps its high-order terms and the shorter one is aligned at the low
        // end. Example, modulus 7: {1, 2, 3} + {4, 5} gives {1, 6, 1}. Equal-length sums that
        // cancel the leading term are trimmed by the constructor.
        if (this.coefficients.length > polynomial.coefficients.length) {
            array = this.coefficients;
            array2 = polynomial.coefficients;
        }
        else {
            array = polynomial.coefficients;
            array2 = this.coefficients;
        }
        final int[] array3 = new int[array.length];
        final int n = array.length - array2.length;
        System.arraycopy(array, 0, array3, 0, n);
        for (int i = n; i < array.length; ++i) {
            array3[i] = (array2[i - n] + array[i]) % this.field.modulus;
        }
        return new Polynomial(this.field, array3);
    }
    
    /**
     * Uses Horner's rule from the leading coefficient, with two shortcuts: x = 0 returns the
     * constant term, and x = 1 sums the coefficients, e.g. {2, 3, 1} modulo 5 at x = 1 gives 1.
     */
    public final int evaluate(final int n) {
        int n2 = 1;
        if (n == 0) {
            return this.coefficients[this.coefficients.length - 1];
        }
        int n3 = 0;
        if (n == 1) {
            final int[] coefficients = this.coefficients;
            final int length = coefficients.length;
            int n4 = 0;
            for (; n3 < length; ++n3) {
                n4 = (n4 + coefficients[n3]) % this.field.modulus;
            }
            return n4;
        }
        int n5 = this.coefficients[0];
        for (final int[] array = this.coefficients; n2 < array.length; ++n2) {
            n5 = (this.field.multiply(n, n5) + this.coefficients[n2]) % this.field.modulus;
        }
        return n5;
    }
    
    public final Polynomial multiply(final int n) {
        // Zero returns the shared field.zero and one returns this; any other scalar multiplies
        // each coefficient through field.multiply.
        if (n == 0) {
            return this.field.zero;
        }
        if (n == 1) {
            return this;
        }
        final int length = this.coefficients.length;
        final int[] array = new int[length];
        for (int i = 0; i < length; ++i) {
            array[i] = this.field.multiply(this.coefficients[i], n);
        }
        return new Polynomial(this.field, array);
    }
    
    public final Polynomial multiply(final Polynomial polynomial) {
        if (!this.field.equals(polynomial.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.coefficients[0] == 0 || polynomial.coefficients[0] == 0) {
            return this.field.zero;
        }
        final int[] coefficients = this.coefficients;
        final int[] coefficients2 = polynomial.coefficients;
        // Degrees p and q give a product of degree p + q, hence p + q + 1 slots; each pair of
        // terms adds into index i + j.
        final int[] array = new int[coefficients.length + coefficients2.length - 1];
        for (int i = 0; i < coefficients.length; ++i) {
            final int n = coefficients[i];
            for (int j = 0; j < coefficients2.length; ++j) {
                array[i + j] = (array[i + j] + this.field.multiply(n, coefficients2[j])) % this.field.modulus;
            }
        }
        return new Polynomial(this.field, array);
    }
    
    public final Polynomial negate() {
        final int length = this.coefficients.length;
        final int[] array = new int[length];
        for (int i = 0; i < length; ++i) {
            // Maps each value to its additive inverse; the final modulo keeps 0 as 0 instead of
            // modulus, e.g. modulus 7 turns 3 into 4 and 0 into 0.
            array[i] = (this.field.modulus - this.coefficients[i]) % this.field.modulus;
        }
        return new Polynomial(this.field, array);
    }
    
    public final Polynomial subtract(final Polynomial polynomial) {
        if (!this.field.equals(polynomial.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero subtrahend returns this unchanged; otherwise subtraction adds the negation.
        if (polynomial.coefficients[0] == 0) {
            return this;
        }
        return this.add(polynomial.negate());
    }
    
    @Override
    public final String toString() {
        // Capacity allows eight characters per degree. Index i is the exponent, read from the end
        // of the array. Zero terms are skipped and a coefficient of 1 prints only in the constant
        // term, so {3, 0, 1} prints 3x^2 + 1 and {0} prints an empty string.
        final StringBuilder sb = new StringBuilder(this.coefficients.length - 1 << 3);
        for (int i = this.coefficients.length - 1; i >= 0; --i) {
            int subtract = this.coefficients[this.coefficients.length - 1 - i];
            if (subtract != 0) {
                if (subtract < 0) {
                    sb.append(" - ");
                    subtract = -subtract;
                }
                else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (i == 0 || subtract != 1) {
                    sb.append(subtract);
                }
                if (i != 0) {
                    if (i == 1) {
                        sb.append('x');
                    }
                    else {
                        sb.append("x^");
                        sb.append(i);
                    }
                }
            }
        }
        return sb.toString();
    }
}
