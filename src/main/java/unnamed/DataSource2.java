/*
 * Contract for a named source that exposes an availability flag, an AffineMatrix header, and float
 * and box reads that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface DataSource2 {
    String getName();

    boolean isAvailable();

    AffineMatrix getHeader();

    float readFloat(int i) throws IOException;

    FourFloatBox getBox() throws IOException;
}
