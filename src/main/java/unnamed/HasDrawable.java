package unnamed;

/**
 * Single-method interface that returns an int through getDrawableId.
 */
public interface HasDrawable {
    int getDrawableId();
}
