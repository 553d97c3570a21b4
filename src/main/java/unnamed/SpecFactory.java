/*
 * Creates a ValueSpec from a value and its min and max bounds.
 */
package unnamed;

public interface SpecFactory {
    ValueSpec createSpec(float value, float min, float max);
}
