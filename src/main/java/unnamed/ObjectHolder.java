package unnamed;

/**
 * Holds one value that is fixed at construction: a navigation command carrying it (its base,
 * Subscription, exists nowhere; TypeKey, the one subclass, is posted through EventBus2).
 */
public class ObjectHolder implements Command {
   public final Object value;

   public ObjectHolder(Object value2) {
      this.value = value2;
   }
}
