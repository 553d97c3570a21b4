package unnamed;

/**
 * Supplies a value on request: an analytics parameter, the last sync result as text, an image
 * stream to read, and the like. Each call may build a new value.
 */
public interface ItemClickHandler {
    Object get();
}
