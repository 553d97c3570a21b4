/*
 * Captures the arguments of a text-field decoration call so that Compose can run it later as a
 * Function2 of a Composer and an Integer. Kind 0 forwards everything to a static helper of the
 * material3 OutlinedTextFieldDefaults, and any other kind to one of the material
 * TextFieldDefaults. The stored fields are passed in the same order each time, followed by the two
 * invoke arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldDecorator implements Function2 {
    public final int kind;
    /**
     * Cast to OutlinedTextFieldDefaults or TextFieldDefaults depending on kind, so it must match
     * the kind given at construction.
     */
    public final Object defaults;
    /**
     * The colors type also differs by kind: the material3 TextFieldColors for kind 0 and the
     * material one otherwise.
     */
    public final Object colors;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final Shape shape;
    public final float focusedThickness;
    public final float unfocusedThickness;
    /**
     * changedFlags and defaultFlags are passed on unchanged on every invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldDecorator(Object obj, boolean z, boolean z2, InteractionSource interactionSource, Object obj2, Shape shape, float f, float f2, int i, int i2, int i3) {
        this.kind = i3;
        this.defaults = obj;
        this.enabled = z;
        this.isError = z2;
        this.interactionSource = interactionSource;
        this.colors = obj2;
        this.shape = shape;
        this.focusedThickness = f;
        this.unfocusedThickness = f2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return OutlinedTextFieldDefaults.יִ((OutlinedTextFieldDefaults) this.defaults, this.enabled, this.isError, this.interactionSource, (TextFieldColors) this.colors, this.shape, this.focusedThickness, this.unfocusedThickness, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
            default:
                return TextFieldDefaults.ᐡ((TextFieldDefaults) this.defaults, this.enabled, this.isError, this.interactionSource, (androidx.compose.material.TextFieldColors) this.colors, this.shape, this.focusedThickness, this.unfocusedThickness, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
        }
    }
}
