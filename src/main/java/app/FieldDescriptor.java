/*
 * Pairs a field name with a map from annotation type to annotation. Equality and hashing use both
 * the name and the map, so name must not be null. The Builder collects annotations lazily and
 * hands a fixed snapshot to each descriptor.
 */
package app;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;

  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) obj;
    return name.equals(that.name)
        && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public String toString() {
    // Only the map values, the annotations themselves, are printed, not their type keys.
    return "FieldDescriptor{"
        + "name=" + name
        + ", properties=" + properties.values()
        + "}";
  }

  public static final class Builder {
    private final String name;

    /**
     * Stays null until the first annotation is added, so a builder with none yields the shared
     * empty map.
     */
    private Map<Class<?>, Object> annotations = null;

    public Builder(String name) {
      this.name = name;
    }

    // Stores the annotation keyed by its annotation type.
    public <T extends Annotation> Builder addAnnotation(T annotation) {
      if (this.annotations == null) {
        this.annotations = new HashMap<>();
      }
      // A second annotation of the same type replaces the first.
      this.annotations.put(annotation.annotationType(), annotation);
      return this;
    }

    public FieldDescriptor build() {
      // Copying into a new HashMap means annotations added to the builder later do not reach
      // descriptors already built.
      return new FieldDescriptor(
          name,
          annotations == null
              ? Collections.<Class<?>, Object>emptyMap()
              : Collections.unmodifiableMap(new HashMap<>(annotations)));
    }
  }
}
