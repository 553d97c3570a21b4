/*
 * PDF array object backed by a list of entries. Its accessors resolve CosObject wrappers and treat
 * CosNull as absent. write puts the entries between array brackets: streams and unresolved or
 * stream-backed wrappers go through writeReference and writeBody, and everything else is written
 * inline. A line break follows every tenth entry.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class PdfArray extends PdfObject implements Iterable, Condition2 {
    /**
     * Entries may be null. write emits the null token for them, and getResolved returns null.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    public String toString() {
        return "COSArray{" + items + "}";
    }

    public PdfObject removeAt(int index) {
        return (PdfObject) items.remove(index);
    }

    public boolean remove(PdfObject obj) {
        return items.remove(obj);
    }

    /**
     * Entries that are not numbers, null included, become 0.0f, so the result always has one value
     * per entry. Example: [1, /Name, 2.5] gives {1.0, 0.0, 2.5}.
     */
    public float[] toFloatArray() {
        float[] result = new float[items.size()];

        for (int i = 0; i < result.length; i++) {
            PdfObject obj = getResolved(i);
            result[i] = obj instanceof PdfNumber ? ((PdfNumber) obj).floatValue() : 0.0f;
        }
        return result;
    }

    public void set(int index, PdfObject object) {
        items.set(index, object);
    }

    public void add(PdfObject rectData) {
        items.add(rectData);
    }

    public void addDirect(SharedHolderProvider field) {
        items.add(field.getHolder());
    }

    public void addAll(PdfArray pdfArray) {
        if (pdfArray != null) {
            items.addAll(pdfArray.items);
        }
    }

    public PdfObject get(int index) {
        return (PdfObject) items.get(index);
    }

    /**
     * An index at or past the end, or a non-numeric entry, yields the default. A negative index
     * still reaches the list and throws.
     */
    public int getIntOrDefault(int index, int defaultValue) {
        if (index < items.size()) {
            PdfObject obj = get(index);
            if (obj instanceof PdfNumber) {
                return ((PdfNumber) obj).intValue();
            } else {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Object write(CosWriter writer) throws IOException {
        writer.output.write(CosWriter.ARRAY_OPEN);
        Iterator iterator = this.items.iterator();

        // count is the number of elements written so far; a line break follows every tenth one
        for (int count = 1; iterator.hasNext(); ++count) {
            PdfObject item = (PdfObject) iterator.next();
            if (item instanceof PdfStream) {
                // A direct stream is written in place through writeStream. An indirect one goes
                // through writeReference and then writeBody.
                if (item.direct) {
                    writer.writeStream((PdfStream) item);
                } else {
                    writer.writeReference(item);
                    writer.writeBody(item);
                }
            } else if (item instanceof CosObject) {
                PdfObject base = ((CosObject) item).baseObject;
                // A wrapper whose target is a stream, or is still unresolved (null), takes the
                // reference path. Any other target is written inline as its base object.
                if (base instanceof PdfStream || base == null) {
                    writer.writeReference(item);
                    writer.writeBody(item);
                } else {
                    base.write(writer);
                }
            } else if (item == null) {
                writer.output.write(CosNull.NULL_BYTES);
            } else {
                item.write(writer);
            }

            // Separators go only between entries: a newline after the 10th, 20th and later
            // multiples, a space otherwise. Example: 12 entries give entries 1 to 10 on one line,
            // then a newline, then 11 and 12.
            if (iterator.hasNext()) {
                if (count % 10 == 0) {
                    writer.output.newLine();
                } else {
                    writer.output.write(CosWriter.SPACE);
                }
            }

        }

        writer.output.write(CosWriter.ARRAY_CLOSE);
        writer.output.newLine();
        return null;
    }

    /**
     * Unwraps one CosObject level and maps CosNull to null, so callers see null both for explicit
     * PDF nulls and for unresolved wrappers.
     */
    public PdfObject getResolved(int rectIndex) {
        PdfObject base = (PdfObject) items.get(rectIndex);
        if (base instanceof CosObject) base = ((CosObject) base).baseObject;
        return (base instanceof CosNull) ? null : base;
    }
}
