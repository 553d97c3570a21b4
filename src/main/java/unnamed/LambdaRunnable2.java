package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 sends RemindLaterClick and any other mode sends CancelClick. In both cases the
 * component receives the event before block runs.
 */
public final class LambdaRunnable2 implements Function0 {
    public final int mode;
    public final UpdateSheetComponent component;
    public final Function0 block;

    public LambdaRunnable2(UpdateSheetComponent component, Function0 block, int mode) {
        this.mode = mode;
        this.component = component;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                RemindLaterClick result = RemindLaterClick.INSTANCE;
                component.accept(result);
                block.invoke();
                return Unit.INSTANCE;
            default:
                CancelClick fallback = CancelClick.INSTANCE;
                component.accept(fallback);
                block.invoke();
                return Unit.INSTANCE;
        }
    }
}
