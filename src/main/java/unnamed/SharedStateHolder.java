/*
 * Holds a StateOwner and a SharedState whose FileLoaderSupplier gets this holder during field
 * initialisation, before stateOwner is assigned.
 */
package unnamed;

public final class SharedStateHolder {
    public int counter;
    public final SharedState sharedState = SharedStateFactory.create(150, new FileLoaderSupplier(this));
    public final StateOwner stateOwner;

    public SharedStateHolder(StateOwner stateOwner) {
        this.stateOwner = stateOwner;
    }
}
