/*
 * Immutable triple of two Class objects and a ValueCodec, stored exactly as given, nulls included,
 * with no checks.
 */
package unnamed;

public final class ClassPair {
    public final Class firstClass;
    public final Class secondClass;
    public final ValueCodec codec;

    public ClassPair(Class firstClass, Class secondClass, ValueCodec codec) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
        this.codec = codec;
    }
}
