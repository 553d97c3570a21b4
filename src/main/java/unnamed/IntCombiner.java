/*
 * Abstract base that holds an int value and an IntMapping; subclasses define how two ints combine
 * into one.
 */
package unnamed;

public abstract class IntCombiner {
    public int value;
    public IntMapping mapping;

    public abstract int combine(int n1, int n2);
}
