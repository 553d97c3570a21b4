/*
 * Bidirectional iterator over a zzex list, with a cursor that sits between elements. next reads at
 * position and then advances, while previous steps back and then reads.
 */
package unnamed;

import com.google.android.gms.internal.location.zzer;
import com.google.android.gms.internal.location.zzex;
import com.google.android.gms.internal.location.zzfa;

import java.util.NoSuchElementException;

public final class ImmutableListIterator extends zzfa {
   /**
    * Captured once, so hasNext compares against the size at construction, not a later list.size().
    */
   public final int size;
   public final zzex list;
   public int position;

   public ImmutableListIterator(zzex list, int index) {
      super();
      int listSize = list.size();
      // index and the list size are passed to zzer.zzd before any field is set.
      zzer.zzd(index, listSize, "index");
      this.size = listSize;
      this.position = index;
      this.list = list;
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if(this.position < this.size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if(this.position > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      if(this.hasNext()) {
         int current = this.position;
         this.position = current + 1;
         // Example: on a two-element list at position 0, next returns element 0 and leaves
         // position at 1.
         return this.elementAt(current);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final int nextIndex() {
      return this.position;
   }

   @Override
   public final Object previous() {
      if(this.hasPrevious()) {
         // Because it steps back first, calling next and then previous returns the same element.
         int current = this.position - 1;
         this.position = current;
         return this.elementAt(current);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final int previousIndex() {
      // Returns -1 when the cursor is at the start.
      return this.position - 1;
   }

   public final Object elementAt(int index) {
      return this.list.get(index);
   }
}
