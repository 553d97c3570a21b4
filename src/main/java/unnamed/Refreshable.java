package unnamed;

/**
 * A dialog that measures itself again after its content changed.
 */
public interface Refreshable {

    void refresh();
}
