package unnamed;

/**
 * Holds one value that is fixed at construction.
 */
public class ObjectHolder extends Subscription {
   public final Object value;

   public ObjectHolder(Object value2) {
      this.value = value2;
   }
}
