/*
 * Exposes an integer mask and an integer value as one pair.
 */
package unnamed;

public interface MaskValue {
    int getMask();

    int getValue();
}
