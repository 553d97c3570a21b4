package unnamed;

/**
 * Extra work a data field runs after its value was copied (CommonDataEditControl calls it).
 */
public interface CopyActionCallback {
    void onCopy();
}
