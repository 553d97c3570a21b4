/*
 * Adds no members, so every ApplicationInitializationInteractor method comes from the interface.
 */
package unnamed;

public final class EmptyFlowHelper implements ApplicationInitializationInteractor {
}
