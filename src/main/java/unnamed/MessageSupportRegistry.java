package unnamed;

/**
 * Answers per class whether messages are supported and supplies their MessageSchemaInfo.
 */
public interface MessageSupportRegistry {

    boolean isSupported(Class cls);

    MessageSchemaInfo messageInfoFor(Class cls);
}
