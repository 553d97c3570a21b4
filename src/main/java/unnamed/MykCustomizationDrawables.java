/*
 * Field-less value type: all instances are equal, all hash to 0, and toString always reports both
 * drawables as null.
 */
package unnamed;

public final class MykCustomizationDrawables {
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof MykCustomizationDrawables;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "MykCustomizationDrawables(kasperskyLogo=null, deleteAccountLogo=null)";
    }
}
