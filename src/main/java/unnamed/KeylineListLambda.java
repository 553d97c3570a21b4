/*
 * Function over a KeylineListScope that calls one of two KeylinesKt functions with the stored
 * spacing, arrangement and extra spacing. The mode fixed at construction picks which one runs.
 */
package unnamed;

import androidx.compose.material3.carousel.Arrangement;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.KeylinesKt;

import kotlin.jvm.functions.Function1;

public final class KeylineListLambda implements Function1 {
    public final int mode;
    public final float spacing;
    public final Arrangement arrangement;
    public final float extraSpacing;

    /**
     * The argument order differs from the field order: spacing, arrangement, extraSpacing, then
     * mode last.
     */
    public KeylineListLambda(float f, Arrangement arrangement, float f2, int i) {
        this.mode = i;
        this.spacing = f;
        this.arrangement = arrangement;
        this.extraSpacing = f2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mode 0 selects the first function and any other mode value selects the second. The
        // argument must be a KeylineListScope, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                float f = this.extraSpacing;
                KeylineListScope keylineListScope = (KeylineListScope) obj;
                return KeylinesKt.難經本義(this.spacing, this.arrangement, f, keylineListScope);
            default:
                float f2 = this.extraSpacing;
                KeylineListScope keylineListScope2 = (KeylineListScope) obj;
                return KeylinesKt.יִ(this.spacing, this.arrangement, f2, keylineListScope2);
        }
    }
}
