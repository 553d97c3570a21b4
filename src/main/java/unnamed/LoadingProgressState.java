/*
 * Immutable value type whose equality, hash and text form depend only on the isLoading flag.
 */
package unnamed;

/**
 * Состояние индикатора загрузки. Если [isLoading] = true, то необходимо отображать
 * индикатор загрузки, в противном случае индикатор не показывается.
 */
public final class LoadingProgressState implements ProvidersSource {
    public final boolean isLoading;

    public LoadingProgressState(final boolean isLoading) {
        this.isLoading = isLoading;
    }


    @Override
    public boolean equals(Object other) {
        // After the identity check, two objects are equal only when the other is also a
        // LoadingProgressState with the same flag.
        if (this != other) {
            if (other instanceof LoadingProgressState) {
                LoadingProgressState that = (LoadingProgressState) other;
                if (this.isLoading == that.isLoading) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the hash
        // agrees with equals.
        return this.isLoading ? 1231 : 1237;
    }


    @Override
    public String toString() {
        return ShapePathUtils.concatBoolean("ShowLoadingProgress(isLoading=", ")", isLoading);
    }
}
