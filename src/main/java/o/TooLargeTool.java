/*
 * Declares no members; it serves only as a type.
 */
package o;

public interface TooLargeTool {
}
