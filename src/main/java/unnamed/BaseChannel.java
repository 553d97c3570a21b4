/*
 * Empty abstract base that lets subclasses implement Channel without declaring any members of its
 * own.
 */
package unnamed;

public abstract class BaseChannel implements Channel {
}
