/*
 * Abstract subclass of AbstractSerialFormat that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSerializerBase extends AbstractSerialFormat {
}
