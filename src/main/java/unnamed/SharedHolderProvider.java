/*
 * Declares a single method that supplies a PdfObject holder.
 */
package unnamed;

public interface SharedHolderProvider {
  PdfObject getHolder();
}
