/*
 * Screen event for a back click that carries whether camera permission was granted, with value
 * equality on that one flag.
 */
package unnamed;

public final class OnBackClicked implements ScreenEvent {

    public final boolean isCameraPermissionGranted;

    public OnBackClicked(boolean isCameraPermissionGranted) {
        this.isCameraPermissionGranted = isCameraPermissionGranted;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnBackClicked)) {
            return false;
        }
        boolean z = ((OnBackClicked) other).isCameraPermissionGranted;
        return this.isCameraPermissionGranted == z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are the hashes Boolean.hashCode gives for true and false, so equal events
        // hash alike.
        return this.isCameraPermissionGranted ? 1231 : 1237;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds the text from the fixed prefix, the closing parenthesis and the flag through
        // ShapePathUtils.concatBoolean.
        return ShapePathUtils.concatBoolean("OnBackClicked(isCameraPermissionGranted=", ")", this.isCameraPermissionGranted);
    }
}
