/*
 * Adapts FiveArgFunction to a static ProcessTextApi23Impl helper by casting the untyped arguments,
 * in order, to Context, ResolveInfo, Boolean, CharSequence and TextRange; the helper's result is
 * returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.TextRange;

/**
 * Forwards its five arguments to the text processing helper of {@link ProcessTextApi23Impl}.
 */
public final class ProcessTextFunction implements FiveArgFunction {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Context context = (Context) obj;
        ResolveInfo resolveInfo = (ResolveInfo) obj2;
        return ProcessTextApi23Impl.יִ(context, resolveInfo, (Boolean) obj3, (CharSequence) obj4, (TextRange) obj5);
    }
}
