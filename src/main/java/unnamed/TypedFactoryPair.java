/*
 * Immutable pairing of a Class with the FileProcessor associated with it.
 */
package unnamed;

public final class TypedFactoryPair {
    public final Class type;
    public final FileProcessor processor;

    public TypedFactoryPair(Class cls, FileProcessor fileProcessor) {
        this.type = cls;
        this.processor = fileProcessor;
    }
}
