package unnamed;

/**
 * A marker interface with no members. It only tags implementing types.
 */
public interface OptionalMarker {
}
