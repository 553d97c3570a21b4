/*
 * Holds one mutable static InstanceHolder slot. It starts out null, and nothing here assigns it.
 */
package unnamed;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
