/*
 * Shared character source over an empty string whose toString reports CharSource.empty().
 */
package unnamed;

public final class EmptyCharSource extends TextCharSource {

   public static final EmptyCharSource EMPTY = new EmptyCharSource("");

   public EmptyCharSource(CharSequence sequence) {
      super(sequence);
   }

   @Override
   public final String toString() {
      return "CharSource.empty()";
   }
}
