/*
 * Adapts a static helper of PlatformSelectionBehaviors_androidKt to a four-argument lambda,
 * casting the arguments to CoroutineContext, Context, SelectedTextType and LocaleList in that
 * order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.coroutines.CoroutineContext;

public final class PlatformSelectionInvoker implements ComposeLambda4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A wrongly typed argument fails with ClassCastException before the helper runs.
        return PlatformSelectionBehaviors_androidKt.難經本義((CoroutineContext) obj, (Context) obj2, (SelectedTextType) obj3, (LocaleList) obj4);
    }
}
