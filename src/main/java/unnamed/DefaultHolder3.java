/*
 * Stateless BaseItem exposed as one shared INSTANCE.
 */
package unnamed;

public final class DefaultHolder3 extends BaseItem {
    public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
}
