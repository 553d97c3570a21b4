/*
 * Material color override that applies the personalized-colors theme overlay when
 * ActivationStore.isApplicable accepts the context and color map. applyIfPossible changes the
 * given context's theme in place, while wrapContextIfPossible leaves it untouched and returns a
 * themed wrapper instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;
import com.google.android.material.color.ColorResourcesOverride;
import com.google.android.material.color.ThemeUtils;

import java.util.Map;

public final class PersonalizedColorsOverride implements ColorResourcesOverride {
    @Override // com.google.android.material.color.ColorResourcesOverride
    public final boolean applyIfPossible(Context context, Map map) {
        if (!ActivationStore.isApplicable(context, map)) {
            return false;
        }
        ThemeUtils.applyThemeOverlay(context, R.style.ThemeOverlay_Material3_PersonalizedColors);
        return true;
    }

    @Override // com.google.android.material.color.ColorResourcesOverride
    public final Context wrapContextIfPossible(Context context, Map map) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.ThemeOverlay_Material3_PersonalizedColors);
        // applyOverrideConfiguration must come before the wrapper's resources are first used, so
        // it runs before the wrapper is handed to isApplicable.
        contextThemeWrapper.applyOverrideConfiguration(new Configuration());
        if (ActivationStore.isApplicable(contextThemeWrapper, map)) {
            return contextThemeWrapper;
        }
        return context;
    }
}
