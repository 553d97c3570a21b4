/*
 * A two-argument consumer of untyped values whose accept may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoBiConsumer {
    void accept(Object t, Object u) throws IOException;
}
