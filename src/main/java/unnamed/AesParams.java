/*
 * Fieldless value type: any two AesParams are equal, hashCode returns one constant to match that
 * equality, and toString returns fixed text.
 */
package unnamed;

public final class AesParams {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof AesParams;
    }

    @Override
    public final int hashCode() {
        return -463244972;
    }

    @Override
    public final String toString() {
        return "AesParams(key=YOUR_AES_KEY_HEX, " +
                "initVector=YOUR_AES_IV_HEX)";
    }
}
