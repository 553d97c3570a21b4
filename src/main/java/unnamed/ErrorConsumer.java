package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The error callbacks of fire-and-forget tasks. Kind 20 (the vault's lock task) logs the error.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        ErrorLogger.report(error);
    }
}
