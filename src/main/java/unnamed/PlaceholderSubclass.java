package unnamed;

/**
 * Final subclass of AbstractFutureBase that adds nothing, so it behaves like the base.
 */
public final class PlaceholderSubclass extends AbstractFutureBase {
}
