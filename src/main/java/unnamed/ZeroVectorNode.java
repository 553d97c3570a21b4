/*
 * Shared singleton whose name comes from `PdfName.ZERO_VECTOR`. It holds a three-component
 * `DashPattern` of zeros owned by itself, matching the count of 3 it reports.
 */
package unnamed;

public final class ZeroVectorNode extends NamedPdfObject {
    public static final ZeroVectorNode instance = new ZeroVectorNode();
    public final DashPattern vector = new DashPattern(new float[]{0.0f, 0.0f, 0.0f}, this);

    @Override
    public final String getName() {
        return PdfName.ZERO_VECTOR.value;
    }

    @Override
    public final int getComponentCount() {
        return 3;
    }
}
