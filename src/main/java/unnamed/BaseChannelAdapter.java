/*
 * Abstract base that implements CancellableContinuation2 and sets its static DEFAULT_MODE to 0.
 */
package unnamed;

public abstract class BaseChannelAdapter extends kotlinx.coroutines.channels.u96e3u7d93u672cu7fa9 implements CancellableContinuation2 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
