/*
 * Abstract class that implements BaseContract and declares no fields or methods of its own.
 */
package unnamed;

public abstract class AbstractAuthBase implements BaseContract {
}
