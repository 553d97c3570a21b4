/*
 * Immutable holder that ties a key class and a value class to an ImageDecoderFactory, all fixed at
 * construction.
 */
package unnamed;

public final class TypedBinding {
    public final Class keyClass;
    public final Class valueClass;
    public final ImageDecoderFactory transcoder;

    public TypedBinding(Class keyClass, Class valueClass, ImageDecoderFactory transcoder) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.transcoder = transcoder;
    }
}
