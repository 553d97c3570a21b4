/*
 * Pairs a Class with the EncodeStrategyProvider given for it; both fields are final and set once
 * at construction.
 */
package unnamed;

public final class ClassBinding2 {
    public final Class type;
    public final EncodeStrategyProvider strategyProvider;

    public ClassBinding2(Class cls, EncodeStrategyProvider provider) {
        this.type = cls;
        this.strategyProvider = provider;
    }
}
