/*
 * Declares an empty class with no members of its own.
 */
package o;

public class BiometryDatabaseStub {
}
