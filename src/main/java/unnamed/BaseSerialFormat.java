/*
 * Empty abstract layer over AbstractSerialFormat that adds no members or behavior of its own.
 */
package unnamed;

public abstract class BaseSerialFormat extends AbstractSerialFormat {
}
