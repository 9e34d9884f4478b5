/*
 * Set base whose size comes from the subclass's computeSize; subclasses must still supply
 * iterator, as AbstractSet requires.
 */
package app;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class CountedSet<E> extends AbstractSet<E> implements Set<E>, KMappedMarker {
   @Override
   public final int size() {
      return this.computeSize();
   }

   public abstract int computeSize();
}
