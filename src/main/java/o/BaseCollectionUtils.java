/*
 * Empty base class with no members, extended by CollectionUtils.
 */
package o;

public class BaseCollectionUtils {
}
