/*
 * Abstract ArgBase subclass that carries one value, fixed at construction and never reassigned.
 */
package unnamed;

public abstract class ArgHolder extends ArgBase {
   public final Object value;

   public ArgHolder(Object value) {
      this.value = value;
   }
}
