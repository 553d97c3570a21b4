/*
 * Abstract base joining RxMaybe with the ResultObserver interface, adding no members of its own.
 */
package unnamed;

public abstract class AbstractSingleObserver extends RxMaybe implements ResultObserver {}
