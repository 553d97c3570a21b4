/*
 * Contract for checking whether an input value matches given options and for acquiring a Poolable
 * from it.
 */
package unnamed;

import java.io.IOException;

public interface ValueCodec {
    Poolable acquire(Object inValue, int mode, int offset, MessageDigestOptions options) throws IOException;

    boolean matches(Object inValue, MessageDigestOptions options) throws IOException;
}
