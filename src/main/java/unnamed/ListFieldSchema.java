/*
 * Abstract field access by raw offset, with reading and writing left to subclasses and two shared
 * accessor instances.
 */
package unnamed;

public abstract class ListFieldSchema {
    public static final PlainAccessorImpl plainAccessor = new PlainAccessorImpl();
    public static final ListFieldAccessor listAccessor = new ListFieldAccessor();

    public abstract void readField(Object target, long offset);

    public abstract void writeField(long offset, Object target, Object source);
}
