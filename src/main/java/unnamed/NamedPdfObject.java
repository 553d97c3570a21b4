/*
 * Named object whose PDF form is a PdfName built from getName(), which also serves as toString;
 * subclasses supply the name and an index.
 */
package unnamed;

public abstract class NamedPdfObject implements SharedHolderProvider {
    public abstract int getIndex();

    public abstract String getName();

    @Override
    public final PdfObject getHolder() {
        return PdfName.of(getName());
    }

    @Override
    public final String toString() {
        return getName();
    }
}
