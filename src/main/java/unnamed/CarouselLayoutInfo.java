package unnamed;

/**
 * Read-only view of a carousel's container size, orientation, alignment and item count.
 */
public interface CarouselLayoutInfo {
    int getContainerWidth();

    int getContainerHeight();

    boolean isHorizontal();

    int getCarouselAlignment();

    int getItemCount();
}
