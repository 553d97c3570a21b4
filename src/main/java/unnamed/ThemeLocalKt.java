package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Executors shared by HtmlTextLoader: executor (single thread, created by its first user) parses
 * HTML off the main thread, and the shared executor posts the parsed text back to the main looper.
 */
public final class ThemeLocalKt {
    public static ExecutorService executor;
    private static Executor sharedExecutor;

    public static synchronized Executor getSharedExecutor() {
        if (sharedExecutor == null) {
            sharedExecutor = new DispatchingExecutor(3);
        }
        return sharedExecutor;
    }
}
