/*
 * Single-method check that reports through isActive whether something is active at the moment.
 */
package unnamed;

public interface ActiveStateCheck {
   boolean isActive();
}
