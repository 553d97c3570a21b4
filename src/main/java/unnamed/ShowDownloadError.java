/*
 * Wizard action that carries whether the download error is visible. Its equality, hash code and
 * text all depend on that one flag.
 */
package unnamed;

public final class ShowDownloadError implements WizardAction {
    public final boolean visible;

    public ShowDownloadError(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowDownloadError)) return false;
        ShowDownloadError otherAction = (ShowDownloadError) other;
        return this.visible == otherAction.visible;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return visible ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ShapePathUtils.concatBoolean("ShowDownloadError(isVisible=", ")", visible);
    }
}
