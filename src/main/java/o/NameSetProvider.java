/*
 * Contract for anything that can supply a set of string names.
 */
package o;

import java.util.Set;

public interface NameSetProvider {
    Set<String> getNames();
}
