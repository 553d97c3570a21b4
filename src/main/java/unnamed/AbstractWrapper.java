/*
 * Abstract class that adds no members to AppUtils4, so subclasses inherit its behavior unchanged.
 */
package unnamed;

public abstract class AbstractWrapper extends AppUtils4 {
}
