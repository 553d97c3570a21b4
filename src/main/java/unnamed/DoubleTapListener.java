package unnamed;

/**
 * Notified when a double tap is detected.
 */
public interface DoubleTapListener {
    /**
     * Takes no arguments, so implementations cannot tell where the tap happened.
     */
    void onDoubleTap();
}
