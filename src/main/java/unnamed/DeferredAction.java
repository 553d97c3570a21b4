/*
 * A no-argument callback whose behaviour is picked by the mode fixed at construction, each mode
 * acting on the same TrialAutoActivationImpl owner. Mode 0 returns a newly built store, mode 1
 * sends the Resume intent to the owner's current store, and every other mode calls the owner's out
 * callback with VoidMarker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int mode;
    public final TrialAutoActivationImpl owner;

    public DeferredAction(TrialAutoActivationImpl activation, int i) {
        this.mode = i;
        this.owner = activation;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TrialAutoActivationImpl activation = this.owner;
                // Mode 0 builds the store by passing the owner's args to its store factory.
                return (TrialAutoActivationStore) activation.getStoreFactory().invoke(activation.getArgs());
            case 1:
                ((TrialAutoActivationStore) this.owner.getStore()).accept(TrialAutoActivationIntent.Resume.INSTANCE);
                return Unit.INSTANCE;
            // Modes 2, 3 and any unlisted value run the same call and return Unit.
            case 2:
                this.owner.getOutCallback().invoke(VoidMarker.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.owner.getOutCallback().invoke(VoidMarker.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.owner.getOutCallback().invoke(VoidMarker.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
