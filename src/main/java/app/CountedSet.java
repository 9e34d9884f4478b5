package app;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet<E> extends AbstractSet<E> implements Set<E>, SetMarker {
   @Override
   public final int size() {
      // Recomputed on every call; nothing is cached.
      return this.computeSize();
   }

   public abstract int computeSize();
}
