/*
 * Status singleton whose toString yields "Active"; share INSTANCE instead of constructing new
 * objects.
 */
package unnamed;

public final class ActiveState implements Status {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
