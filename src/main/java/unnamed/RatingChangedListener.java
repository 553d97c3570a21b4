package unnamed;

/**
 * Told the new rating (0 up to the number of stars) each time a rating bar's rating changes.
 */
public interface RatingChangedListener {
    void onRatingChanged(int rating);
}
