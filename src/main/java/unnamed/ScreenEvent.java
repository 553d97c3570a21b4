package unnamed;

/**
 * An event the QR code screen sends to its component.
 */
public interface ScreenEvent {
}
