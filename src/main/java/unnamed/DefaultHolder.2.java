/*
 * Both constructors do nothing, and the int argument is not kept.
 */
package unnamed;

public class DefaultHolder {

  public DefaultHolder() {}

  public DefaultHolder(int i) {}
}
