/*
 * Mutable score and rank pair ordered by score alone through Double.compareTo, so NaN sorts last
 * and rank is ignored.
 */
package unnamed;

public final class ScoredItem implements Comparable {
    public double score;
    public int rank;

    @Override
    public final int compareTo(Object other) {
        return Double.valueOf(this.score).compareTo(Double.valueOf(((ScoredItem) other).score));
    }
}
