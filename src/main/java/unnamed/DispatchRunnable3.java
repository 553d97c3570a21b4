package unnamed;

/**
 * Runs one of two actions of a {@link TaskDispatcher}, chosen by kind.
 */
public final class DispatchRunnable3 implements Runnable {
    public final TaskDispatcher target;
    public final int kind;

    @Override
    public void run() {
        // Kind 0 dispatches; 1 and every other value call finish, so an unknown kind never throws.
        switch (kind) {
            case 0:
                target.dispatch();
                break;
            case 1:
            default:
                target.finish();
                break;
        }
    }

    public DispatchRunnable3(final TaskDispatcher target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
