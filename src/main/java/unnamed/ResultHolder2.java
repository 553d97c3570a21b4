/*
 * ResultHolderBase whose result is a public PdfObject field, null until assigned.
 */
package unnamed;

public final class ResultHolder2 extends ResultHolderBase {
    public PdfObject result;

    @Override
    public final PdfObject getResult() {
        return result;
    }
}
