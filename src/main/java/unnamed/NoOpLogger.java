package unnamed;

/**
 * Drops every message and throwable. Both methods do nothing.
 */
public final class NoOpLogger implements MessageErrorSink {

    @Override
    public final void log(String text) {
    }

    @Override
    public final void logError(Throwable e) {
    }
}
