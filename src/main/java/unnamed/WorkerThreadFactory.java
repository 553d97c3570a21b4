package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The thread factory of AccessibilityController's single worker thread (kind 0), on which the
 * background event dispatch runs.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
