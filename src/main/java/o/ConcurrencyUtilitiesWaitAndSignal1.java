/*
 * Declares a single-method interface whose implementers report an integer through getValue.
 */
package o;

public interface ConcurrencyUtilitiesWaitAndSignal1
{
    int getValue();
}
