/*
 * ConstantState with two kinds, chosen by constructor. Kind 0 holds a ShadowDrawable and hands
 * back that same instance. Kind 1 holds a GifFrameLoader and builds a new GifDrawable from this
 * state on each call.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableConstantState extends Drawable.ConstantState {

    public final int kind;
    public final Object state;

    public DrawableConstantState(ShadowDrawable shadowDrawable) {
        this.kind = 0 ;
        this.state = shadowDrawable;
    }

    @Override
    public final int getChangingConfigurations() {
        // Both kinds report no changing configurations.
        switch (kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (kind) {
            case 0:
                // Kind 0 returns the stored drawable itself, so every caller shares one instance.
                return (ShadowDrawable) state;
            default:
                return new GifDrawable((DrawableConstantState) this);
        }
    }

    public DrawableConstantState(GifFrameLoader gifFrameLoader) {
        this.kind = 1 ;
        this.state = gifFrameLoader;
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        switch (kind) {
            case 1:
                return new GifDrawable((DrawableConstantState) this);
            default:
                // Kind 0 uses the superclass default, which ignores the resources and calls
                // newDrawable().
                return super.newDrawable(resources);
        }
    }

}
