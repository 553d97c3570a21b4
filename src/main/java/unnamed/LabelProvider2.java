package unnamed;

/**
 * Implementations supply the text shown for a label.
 */
public interface LabelProvider2 {

    /**
     * Returns label text.
     */
    String getLabel();
}
