/*
 * Passes a width and a height straight to BaseNotifier and adds nothing of its own.
 */
package unnamed;

public final class WidthHeightLayoutParams extends BaseNotifier {
    public WidthHeightLayoutParams(int width, int height) {
        super(width, height);
    }
}
