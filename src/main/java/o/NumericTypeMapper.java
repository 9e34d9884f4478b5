/*
 * Subtype of getTypeMapper that declares no members of its own.
 */
package o;

public interface NumericTypeMapper extends getTypeMapper {
}
