/*
 * Holds the constant NONE, equal to 0, on top of Scheduler3.
 */
package unnamed;

public abstract class ZeroConstants extends Scheduler3 {
  public static final int NONE = 0;
}
