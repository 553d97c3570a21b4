/*
 * Abstract base holding eight final strings assigned positionally in the constructor, so
 * subclasses pass all eight in order and the fields cannot be reassigned afterwards.
 */
package unnamed;

public abstract class StringTuple {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;
    public final String eighth;

    public StringTuple(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }
}
