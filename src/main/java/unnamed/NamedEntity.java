/*
 * Declares a name and a title as two separate string accessors.
 */
package unnamed;

public interface NamedEntity {
    String getName();

    String getTitle();
}
