/*
 * Value holder for two drawable resource ids, a logo and a delete-account icon. Equality, hashing
 * and text are all built from both ids.
 */
package unnamed;

public final class DrawableIdPair {

    public final int logoResId;

    public final int deleteAccountIconResId;

    public DrawableIdPair(int logoResId, int deleteAccountIconResId) {
        this.logoResId = logoResId;
        this.deleteAccountIconResId = deleteAccountIconResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrawableIdPair)) return false;
        DrawableIdPair that = (DrawableIdPair) other;
        if (logoResId != that.logoResId) return false;
        return deleteAccountIconResId == that.deleteAccountIconResId;
    }

    @Override
    public final int hashCode() {
        int result = logoResId;
        // Uses a 31-multiplier hash that matches equals. For example, ids 2 and 5 give 31*2+5 =
        // 67.
        result = 31 * result + deleteAccountIconResId;
        return result;
    }

    @Override
    public final String toString() {
        // The text uses the labels vendorLogo and deleteAccountIcon, not the field names.
        return "MykDrawables(vendorLogo=" + logoResId + ", deleteAccountIcon=" + deleteAccountIconResId + ")";
    }
}
