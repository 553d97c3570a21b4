package unnamed;

/**
 * A resource a ViewFactory builds a view from, and the built result.
 */
public interface ViewResource {
}
