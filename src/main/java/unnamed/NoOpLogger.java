/*
 * MessageErrorSink that silently discards every message and error it receives.
 */
package unnamed;

public final class NoOpLogger implements MessageErrorSink {

    @Override
    public final void onMessage(String text) {
    }

    @Override
    public final void onError(Throwable e) {
    }
}
