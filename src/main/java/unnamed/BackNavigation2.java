/*
 * Immutable value that holds whether back navigation starts from the initial screen; equality and
 * hashing depend only on that flag.
 */
package unnamed;

public final class BackNavigation2 implements BackNavigationBase {
    public final boolean isInitialScreen;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BackNavigation2) && this.isInitialScreen == ((BackNavigation2) obj).isInitialScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return this.isInitialScreen ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ShapePathUtils.concatBoolean("BackNav(isInitialScreen=", ")", this.isInitialScreen);
    }

    public BackNavigation2(boolean z) {
        this.isInitialScreen = z;
    }
}
