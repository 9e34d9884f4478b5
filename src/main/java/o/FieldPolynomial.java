/*
 * Models a polynomial whose coefficients are elements of a GaloisField, stored highest degree
 * first. The constructor strips leading zeros, so coefficients[0] is nonzero unless the polynomial
 * is zero, which is stored as {0}. evaluateAt, add and toString test for zero or pick the constant
 * term by relying on this form. add combines coefficients through GaloisField.addOrSubtract and
 * routes the result back through the constructor to keep it normalized. A static counter and cache
 * also back nextRandom.
 */
package o;

import java.util.Random;

final class FieldPolynomial {
    /**
     * how many times nextRandom has been called,
     * used to decide when the cached value is recalculated
     */
    public static int callCount;
    
    /**
     * cache the random value
     */
    public static int cachedRandom;
    final GaloisField field;
    final int[] coefficients;

    /**
     * An empty array is rejected, and leading zeros are dropped. For example, {0,0,3,5} becomes
     * {3,5} and {0,0} becomes {0}. An array without a leading zero is kept by reference, not
     * copied.
     */
    FieldPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        } else {
            this.field = field;
            int coefficientsLength = coefficients.length;
            if (coefficientsLength > 1 && coefficients[0] == 0) {
                int firstNonZero;
                for(firstNonZero = 1; firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0; ++firstNonZero) {
                }

                if (firstNonZero == coefficientsLength) {
                    this.coefficients = new int[]{0};
                } else {
                    this.coefficients = new int[coefficientsLength - firstNonZero];
                    System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
                }
            } else {
                this.coefficients = coefficients;
            }

        }
    }

    /**
     * Because the highest degree is stored first, the last element is the constant term.
     */
    final int evaluateAt(int a) {
        if (a == 0) {
            // Constant term
            return this.coefficients[this.coefficients.length - 1];
        } else if (a == 1) {
            // Sum of all coefficients
            int result = 0;
            // At x = 1 every power equals 1, so the value is the field sum of all coefficients.
            for (int coefficient : this.coefficients) {
                result = GaloisField.addOrSubtract(result, coefficient);
            }
            return result;
        } else {
            // Horner's method
            int result = this.coefficients[0];
            int size = this.coefficients.length;
            // Horner's rule: for {c0,c1,c2} the result is (c0*a + c1)*a + c2, computed with field
            // multiply and add.
            for (int i = 1; i < size; ++i) {
                result = GaloisField.addOrSubtract(this.field.multiply(a, result), this.coefficients[i]);
            }
            return result;
        }
    }

    /**
     * Fields must match. A zero operand, detected through the normalized leading coefficient,
     * returns the other polynomial unchanged.
     */
    final FieldPolynomial add(FieldPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        FieldPolynomial largerPolynomial;
        FieldPolynomial smallerPolynomial;
        if (this.coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }
        largerPolynomial = this;
        smallerPolynomial = other;
        // On equal lengths, other counts as the larger one and lengthDiff is 0, so every position
        // is combined.
        if (this.coefficients.length <= other.coefficients.length) {
            smallerPolynomial = this;
            largerPolynomial = other;
        }
        int[] sumCoefficients = new int[largerPolynomial.coefficients.length];
        int lengthDiff = largerPolynomial.coefficients.length - smallerPolynomial.coefficients.length;
        // The larger polynomial's extra high-degree terms are copied as they are. For lengths 4
        // and 2, indices 0 and 1 are copied, and indices 2 and 3 are combined with the smaller
        // polynomial's indices 0 and 1. The constructor then strips any leading zeros left by
        // cancellation.
        System.arraycopy(largerPolynomial.coefficients, 0, sumCoefficients, 0, lengthDiff);
        for(int i = lengthDiff; i < largerPolynomial.coefficients.length; ++i) {
            sumCoefficients[i] = GaloisField.addOrSubtract(smallerPolynomial.coefficients[i - lengthDiff], largerPolynomial.coefficients[i]);
        }

        return new FieldPolynomial(this.field, sumCoefficients);
    }

    /**
     * Multiplies every coefficient by the field element passed in. A factor of 0 returns the
     * field's zero polynomial, and a factor of 1 returns this instance itself.
     */
    final FieldPolynomial multiplyByPower(int power) {
        if (power == 0) {
            return this.field.zero;
        } else if (power == 1) {
            return this;
        } else {
            int size = this.coefficients.length;
            int[] product = new int[size];

            for(int i = 0; i < size; ++i) {
                int coefficient = this.coefficients[i];
                product[i] = this.field.multiply(coefficient, power);
            }

            return new FieldPolynomial(this.field, product);
        }
    }

    @Override
    public final String toString() {
        if (this.coefficients[0] == 0) {
            return "0";
        } else {
            // The initial capacity is (length - 1) << 3, which is eight characters per degree;
            // shift binds looser than minus.
            StringBuilder result = new StringBuilder(this.coefficients.length - 1 << 3);

            for(int degree = this.coefficients.length - 1; degree >= 0; --degree) {
                int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
                if (coefficient != 0) {
                    if (coefficient < 0) {
                        if (degree == this.coefficients.length - 1) {
                            result.append("-");
                        } else {
                            result.append(" - ");
                        }

                        coefficient = -coefficient;
                    } else if (result.length() > 0) {
                        result.append(" + ");
                    }

                    // A coefficient of 1 is left out except on the constant term. Other
                    // coefficients print as a power of the generator using logTable, so log 0
                    // prints "1" and log 1 prints "a".
                    if (degree == 0 || coefficient != 1) {
                        if (coefficient == 0) {
                            throw new IllegalArgumentException();
                        }
                        int alpha = this.field.logTable[coefficient];
                        if (alpha == 0) {
                            result.append('1');
                        } else if (alpha == 1) {
                            result.append('a');
                        } else {
                            result.append("a^");
                            result.append(alpha);
                        }
                    }

                    // The constant term has no x, and degree 1 prints as a bare x.
                    if (degree != 0) {
                        if (degree == 1) {
                            result.append('x');
                        } else {
                            result.append("x^");
                            result.append(degree);
                        }
                    }
                }
            }

            return result.toString();
        }
    }

    /**
     * The modulo check runs before the increment, so the first call (count 0) fills the cache.
     * After that the cache refreshes every 7688364 calls and otherwise returns the same value,
     * which lies in [0, 1529785280).
     */
    public static int nextRandom() {
        if (callCount++ % 7688364 == 0) {
            cachedRandom = new Random().nextInt(1529785280);
        }
        return cachedRandom;
    }
}
