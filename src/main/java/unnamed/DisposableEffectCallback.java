/*
 * Function1 that passes a DisposableEffectScope, together with the stored view and dismiss
 * callback, to one of two library functions and returns that call's result unchanged. classId is
 * fixed at construction and picks the target: 0 calls ExposedDropdownMenu_android.יִ and any other
 * value calls ExposedDropdownMenu_androidKt.יִ.
 */
package unnamed;

import android.view.View;

import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisposableEffectCallback implements Function1 {
    public final int classId;
    public final View currentView;
    public final Function0 onDismiss;

    public DisposableEffectCallback(View view, int i, Function0 function0) {
        this.classId = i;
        this.currentView = view;
        this.onDismiss = function0;
    }

    /**
     * The argument must be a DisposableEffectScope; any other type throws ClassCastException at
     * the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return ExposedDropdownMenu_android.יִ(this.currentView, this.onDismiss, (DisposableEffectScope) obj);
            default:
                return ExposedDropdownMenu_androidKt.יִ(this.currentView, this.onDismiss, (DisposableEffectScope) obj);
        }
    }
}
