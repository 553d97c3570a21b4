/*
 * Function0 that binds a target object and a long so a static helper can be called later. kind
 * selects both the helper and how target is cast.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyValueAction implements Function0 {
    /** Selects which target this instance forwards to. */
    public final int kind;

    public final Object target;

    public final long argument;

    public LazyValueAction(Object obj, int i, long j) {
        this.kind = i;
        this.target = obj;
        this.argument = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a Brush, kind 1 a Function1 and any other kind a String, and a
                // mismatched target throws ClassCastException.
                return AndroidTextPaint.難經本義((Brush) this.target, this.argument);
            case 1:
                return DatePickerKt.ᵗ((Function1) this.target, this.argument);
            default:
                String str = (String) this.target;
                long j = this.argument;
                // This helper takes the long first and the String second.
                return TextFieldStateKt.難經本義(j, str);
        }
    }
}
