/*
 * Single shared NamedPdfObject that reports the ROOT key's name and a fixed priority of 1.
 */
package unnamed;

public final class StaticPriorityItem extends NamedPdfObject {
    public static final StaticPriorityItem INSTANCE = new StaticPriorityItem();

    @Override
    public final String getName() {
        return AttributeKey.ROOT.name;
    }

    @Override
    public final int getPriority() {
        return 1;
    }
}
