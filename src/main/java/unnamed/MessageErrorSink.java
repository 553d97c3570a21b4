package unnamed;

/**
 * Callback that receives either a text message or a failure.
 */
public interface MessageErrorSink {
    void onMessage(String str);

    void onError(Throwable th);
}
