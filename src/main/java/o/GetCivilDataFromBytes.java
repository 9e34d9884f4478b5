/*
 * A checked exception type that adds no members to those inherited from Exception.
 */
package o;

public final class GetCivilDataFromBytes extends Exception {
}
