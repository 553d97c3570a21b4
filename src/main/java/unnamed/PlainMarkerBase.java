package unnamed;

/**
 * Abstract UpdateInfoProvider with no members; subclasses must implement the interface.
 */
public abstract class PlainMarkerBase implements UpdateInfoProvider {
}
