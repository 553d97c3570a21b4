/*
 * Supplies a scaled fling velocity from a ViewConfiguration: the maximum when kind is 0, the
 * minimum for any other kind.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final int kind;
    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration configuration, int kind) {
        this.kind = kind;
        this.configuration = configuration;
    }

    @Override
    public final Object get() {
        int scaledMaximumFlingVelocity;
        switch (kind) {
            case 0:
                scaledMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
                // The int is autoboxed to Integer because Supplier.get returns Object.
                return scaledMaximumFlingVelocity;
            default:
                scaledMaximumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
                return scaledMaximumFlingVelocity;
        }
    }
}
