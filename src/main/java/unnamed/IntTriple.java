/*
 * Holds three ints fixed at construction, stored in argument order as first, second and third.
 */
package unnamed;

/**
 * Immutable triple of ints.
 */
public final class IntTriple {

    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int i, int j, int k) {
        first = i;
        second = j;
        third = k;
    }
}
