/*
 * Declares a single-method callback that receives one event of any type.
 */
package unnamed;

public interface EventHandler2 {
    void accept(Object event);
}
