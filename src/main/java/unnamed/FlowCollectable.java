package unnamed;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface FlowCollectable {
   Object collect(Emitter emitter, Continuation2 continuation);
}
