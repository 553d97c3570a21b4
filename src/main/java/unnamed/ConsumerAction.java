/*
 * Function0 that, on each invoke, hands one singleton click action to an UpdateSheetComponent and
 * returns Unit; which action it sends is fixed by the kind given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends a fixed action to the consumer and always returns Unit. Kind 1 sends RetryDownloadClick and kind
 * 2 sends InstallClick. Every other kind, unknown values included, sends NextClick.
 */
public final class ConsumerAction implements Function0 {
    public final UpdateSheetComponent consumer;
    /**
     * Chosen at construction and never changed, so every invoke of one instance sends the same
     * action.
     */
    public final int kind;

    public ConsumerAction(UpdateSheetComponent consumer, int i) {
        this.kind = i;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            // Kinds 0, 3 and 4 have their own branches but behave exactly like the default, so
            // changing one of them does not change the others.
            case 0: {
                NextClick action = NextClick.INSTANCE;
                // accept is called exactly once per invoke, before Unit is returned.
                this.consumer.accept(action);
                return Unit.INSTANCE;
            }
            case 1: {
                RetryDownloadClick action = RetryDownloadClick.INSTANCE;
                this.consumer.accept(action);
                return Unit.INSTANCE;
            }
            case 2: {
                InstallClick action = InstallClick.INSTANCE;
                this.consumer.accept(action);
                return Unit.INSTANCE;
            }
            case 3: {
                NextClick action = NextClick.INSTANCE;
                this.consumer.accept(action);
                return Unit.INSTANCE;
            }
            case 4: {
                NextClick action = NextClick.INSTANCE;
                this.consumer.accept(action);
                return Unit.INSTANCE;
            }
            default: {
                NextClick action = NextClick.INSTANCE;
                this.consumer.accept(action);
                return Unit.INSTANCE;
            }
        }
    }

}
