/*
 * Supplies ProtoMessageInfo for a class and reports whether a class is supported.
 */
package unnamed;

public interface MessageInfoFactory {
    ProtoMessageInfo messageInfoFor(Class cls);

    boolean isSupported(Class cls);
}
