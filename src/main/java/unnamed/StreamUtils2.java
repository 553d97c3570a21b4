package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils2 {
    /** Closes the stream if there is one; a failure to close is only logged. */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                ErrorLogger.reportError(e);
            }
        }
    }
}
