package unnamed;

/**
 * Told the vertical scroll offset of a wizard scroll view.
 */
public interface ScrollObserver {
    void onScroll(int scrollY);
}
