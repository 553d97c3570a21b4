/*
 * Shared null PDF object: write sends the NULL_BYTES constant to the writer's output stream, and
 * INSTANCE is the single shared instance.
 */
package unnamed;

import java.io.IOException;

public final class CosNull extends PdfObject {
    public static final byte[] NULL_BYTES = new byte[] { 110, 117, 108, 108 };
    public static final CosNull INSTANCE = new CosNull();

    @Override
    public final String toString() {
        return "COSNull{}";
    }

    @Override
    public final Object write(CosWriter cosWriter) throws IOException {
        cosWriter.output.write(NULL_BYTES);
        // Always returns null; any IOException from the stream goes to the caller.
        return null;
    }

}
