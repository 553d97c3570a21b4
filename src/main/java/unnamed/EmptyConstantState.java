/*
 * Drawable constant state that reports no changing configurations and returns the shared
 * EmptyDrawables.INSTANCE from every newDrawable call.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class EmptyConstantState extends Drawable.ConstantState {
    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return EmptyDrawables.INSTANCE;
    }
}
