/*
 * Marker interface extending ScopedFactory without adding any methods.
 */
package unnamed;

public interface DataSource3 extends ScopedFactory {
}
