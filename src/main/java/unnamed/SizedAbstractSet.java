/*
 * Base for sets whose size comes from getSize; size delegates to it, and add is left for
 * subclasses.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedAbstractSet extends AbstractSet implements Set, ReadOnlyKeyed {
   public SizedAbstractSet() {
   }

   public abstract int getSize();

   @Override
   public abstract boolean add(Object element);

   @Override
   public final int size() {
      return this.getSize();
   }

   /**
    * The int argument is ignored; this behaves like the no-argument constructor.
    */
   public SizedAbstractSet(int ignored) {
   }
}
