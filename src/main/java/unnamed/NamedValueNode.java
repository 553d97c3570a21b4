/*
 * Singly linked node carrying a name and a value, chained through next.
 */
package unnamed;

public class NamedValueNode {
  public Object value;
  public String name;
  public NamedValueNode next;
  
}
