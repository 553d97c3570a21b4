/*
 * Immutable wizard action with one flag for whether the captcha is loading, compared by value on
 * that flag.
 */
package unnamed;

public final class CaptchaLoadingState implements WizardAction {
    public final boolean isLoading;

    public CaptchaLoadingState(boolean z) {
        this.isLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptchaLoadingState) || this.isLoading != ((CaptchaLoadingState) obj).isLoading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, so instances that
        // are equal also hash alike.
        return this.isLoading ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ShapePathUtils.concatBoolean("SetCaptchaLoading(isLoading=", ")", this.isLoading);
    }
}
