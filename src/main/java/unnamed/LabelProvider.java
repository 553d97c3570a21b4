/*
 * Supplies a label text and a hint text as strings.
 */
package unnamed;

public interface LabelProvider {
    String getLabel();
    String getHint();
}
