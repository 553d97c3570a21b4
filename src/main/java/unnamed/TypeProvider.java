/*
 * A TypeReference that can also report its type as a Class object.
 */
package unnamed;

public interface TypeProvider extends TypeReference
{
    public abstract Class getType();
}
