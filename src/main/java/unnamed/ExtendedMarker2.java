package unnamed;

/**
 * Adds nothing to StatusMarker; UnknownCode implements it as its type.
 */
public interface ExtendedMarker2 extends StatusMarker {
}
