/*
 * Exposes a shared DefaultSentinel in INSTANCE, created when the class initializes.
 */
package unnamed;

public final class DefaultSentinel extends AbstractSentinel {
    public static final DefaultSentinel INSTANCE = new DefaultSentinel();
}
