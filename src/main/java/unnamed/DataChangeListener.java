package unnamed;

/**
 * Told, on the thread that changed them, that vault entries changed.
 */
public interface DataChangeListener {
    void onDataChanged();
}
