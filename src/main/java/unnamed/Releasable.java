/*
 * Declares one no-argument void run method for callers to invoke.
 */
package unnamed;

public interface Releasable {
  void run();
}
