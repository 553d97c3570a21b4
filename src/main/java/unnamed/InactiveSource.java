/*
 * An `ActivityState` that always reports itself as inactive, while still returning the owner it
 * was built with.
 */
package unnamed;

public final class InactiveSource implements ActivityState {
    public final StateOwner owner;

    public InactiveSource(StateOwner stateOwner) {
        this.owner = stateOwner;
    }

    @Override // unnamed.ActivityState
    public final StateOwner getOwner() {
        return this.owner;
    }

    @Override // unnamed.ActivityState
    public final boolean isActive() {
        return false;
    }
}
