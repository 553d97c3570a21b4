/*
 * Exposes a locator context and an operation chain through two getters.
 */
package unnamed;

public interface LocatorProvider {
    FormatterPart getLocatorContext();

    OperationChain getOperations();
}
