/*
 * Abstract base type that implements ai1 and declares no members of its own.
 */
package unnamed;

public abstract class AbstractResultCallback implements ai1 {
}
