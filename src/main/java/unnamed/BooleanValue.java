/*
 * Boolean PdfObject with two shared instances, TRUE and FALSE; write sends the byte constant that
 * matches the stored value to the writer's output stream and returns null.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class BooleanValue extends PdfObject {
    public static final byte[] FALSE_BYTES = {102, 97, 108, 115, 101};
    public static final BooleanValue FALSE;
    public static final byte[] TRUE_BYTES = {116, 114, 117, 101};
    public static final BooleanValue TRUE;
    public final boolean value;

    @Override
    public final Object write(CosWriter cosWriter) throws IOException {
        OutputStream outputStream = cosWriter.output;
        outputStream.write(value ? TRUE_BYTES : FALSE_BYTES);
        return null;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    static {
        TRUE = new BooleanValue(true);
        BooleanValue booleanValue;
        booleanValue = new BooleanValue(false);
        FALSE = booleanValue;
    }

    /**
     * Public, so instances other than TRUE and FALSE can exist; compare by the value field, not by
     * reference.
     */
    public BooleanValue(boolean z) {
        value = z;
    }
}
