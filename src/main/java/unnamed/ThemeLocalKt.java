package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Executors shared by HtmlTextLoader: the field executor (single thread, created by its first
 * user) parses HTML off the main thread; getExecutor() is the main-looper executor that posts the
 * parsed text back (TaskRunnable2 case 5, LayoutCallback case 0).
 */
public final class ThemeLocalKt {
    public static ExecutorService executor;
    private static Executor sharedExecutor;

    public static synchronized Executor getExecutor() {
        if (sharedExecutor == null) {
            sharedExecutor = new DispatchingExecutor(3);
        }
        return sharedExecutor;
    }
}
