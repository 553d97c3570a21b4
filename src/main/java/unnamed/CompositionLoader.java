package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

/**
 * Loads the composition of a raw resource for the view, with a cache key when the view's flag is set.
 */
public final class CompositionLoader implements Callable {
    public final LottieAnimationView animationView;
    public final int resId;

    public CompositionLoader(LottieAnimationView animationView, int resId) {
        this.animationView = animationView;
        this.resId = resId;
    }

    @Override
    public Object call() {
        // When ᵀ is false, null is passed as the cache key. Otherwise the key is derived from the
        // resource id and the view's context.
        if (!this.animationView.ᵀ) {
            return CompositionFactory.fromRawResSync(this.animationView.getContext(), this.resId, null);
        }
        Context context = this.animationView.getContext();
        int resId = this.resId;
        return CompositionFactory.fromRawResSync(context, resId, CompositionFactory.rawResCacheKey(resId, context));
    }
}
