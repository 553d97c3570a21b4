/*
 * Wraps a Material BaseTransientBottomBar as a SnackbarHost, holding it in a final field with no
 * further behavior.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarHolder implements SnackbarHost {
    public final BaseTransientBottomBar bar;

    public SnackbarHolder(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }
}
