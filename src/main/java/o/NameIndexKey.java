/*
 * Immutable key that pairs a name with an index and is equal and hashed by both values.
 */
package o;

public final class NameIndexKey {
  public final String name;
  public final int index;

  public NameIndexKey(String name, int index) {
    this.name = name;
    this.index = index;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NameIndexKey)) {
      return false;
    }

    NameIndexKey other = (NameIndexKey) obj;

    if (index != other.index) {
      return false;
    }
    // The name must be non-null here and in hashCode, or a NullPointerException is thrown.
    return name.equals(other.name);
  }

  @Override
  public final int hashCode() {
    return name.hashCode() * 31 + index;
  }
}
