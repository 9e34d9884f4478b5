/*
 * Declares an empty final class that implements SizeDimension and adds no members.
 */
package o;

public final class AuthListener implements SizeDimension {
}
