/*
 * Extends CoroutineJob2 with a create step that takes a Continuation2, and with a plain getter.
 */
package unnamed;

public interface ScopedFactory extends CoroutineJob2 {

    Object create(Continuation2 continuation);

    Object get();
}
