package unnamed;

import io.reactivex.functions.Action;

/**
 * The completion callbacks of fire-and-forget tasks. Kind 0 (the vault's lock task) has nothing
 * left to do on completion.
 */
public final class CompletionAction implements Action {
    public final int kind;

    public CompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
