/*
 * Back-callback factory whose override builds a PredictiveBackCallback bound to this factory and
 * to the given Material back handler, for the platform's OnBackInvokedCallback API.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class PredictiveBackCallbackFactory extends BackCallbackFactory {
    @Override
    public final OnBackInvokedCallback createOnBackInvokedCallback(MaterialBackHandler materialBackHandler) {
        return new PredictiveBackCallback(this, materialBackHandler);
    }
}
