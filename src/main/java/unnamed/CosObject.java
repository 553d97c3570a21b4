/*
 * Wraps a PdfObject as a non-direct reference carrying an object number and generation; writing it
 * writes the wrapped object, or the null token when there is none.
 */
package unnamed;

import java.io.IOException;

public final class CosObject extends PdfObject implements Condition2 {
    public long objectNumber;
    public int generation;
    public PdfObject baseObject;
    public boolean dirty = false;

    public CosObject(PdfObject baseObject) {
        this.baseObject = baseObject;
    }

    @Override
    public final boolean isDirect() {
        return false;
    }

    @Override
    public final String toString() {
        return BuilderStrings.appendIntThenSuffix(
                new StringBuilder()
                        .append("COSObject{")
                        .append(objectNumber)
                        .append(", "),
                "}",
                generation);
    }

    @Override
    public final Object write(CosWriter writer) throws IOException {
        if (baseObject != null) {
            return baseObject.write(writer);
        }
        // No base object: CosNull.NULL_BYTES goes straight to the writer's output and null is
        // returned.
        writer.output.write(CosNull.NULL_BYTES);
        return null;
    }
}
