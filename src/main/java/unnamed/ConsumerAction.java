package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends a fixed action to the consumer and always returns Unit. Kind 1 sends DrawerState2 and kind
 * 2 sends NavState. Every other kind, unknown values included, sends ModalState.
 */
public final class ConsumerAction implements Function0 {
    public final UpdateSheetComponent consumer;
    public final int kind;

    public ConsumerAction(UpdateSheetComponent consumer, int i) {
        this.kind = i;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                ModalState action = ModalState.INSTANCE;
                this.consumer.accept(action);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawerState2 action = DrawerState2.INSTANCE;
                this.consumer.accept(action);
                return Unit.INSTANCE;
            }
            case 2: {
                NavState action = NavState.INSTANCE;
                this.consumer.accept(action);
                return Unit.INSTANCE;
            }
            case 3: {
                ModalState action = ModalState.INSTANCE;
                this.consumer.accept(action);
                return Unit.INSTANCE;
            }
            case 4: {
                ModalState action = ModalState.INSTANCE;
                this.consumer.accept(action);
                return Unit.INSTANCE;
            }
            default: {
                ModalState action = ModalState.INSTANCE;
                this.consumer.accept(action);
                return Unit.INSTANCE;
            }
        }
    }

}
