package unnamed;

/**
 * An entry that can be marked as a favourite.
 */
public interface Favoritable {
    boolean isFavorite();

    void setFavorite(boolean favorite);
}
