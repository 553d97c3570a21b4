/*
 * A callback interface with one no-argument event method.
 */
package unnamed;

public interface Listener2 {
    void onEvent();
}
