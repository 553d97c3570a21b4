/*
 * Interface that extends LifecycleListener without declaring any members of its own.
 */
package unnamed;

public interface ContentHolder extends LifecycleListener {
}
