/*
 * Compose restart lambda that re-invokes a dropdown menu or a slider part. It uses values captured
 * at construction, plus the Composer and Integer it is invoked with. Kinds 0 and 1 call the
 * material and material3 AndroidMenu helpers; any other kind calls SliderDefaults.ᴸ. Both uses
 * share the fields, so the field names fit the menu case, and the slider constructor stores
 * differently typed objects in them.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposePopupLambda implements Function2 {
    public final int kind;
    public final Object action;
    public final Object scrollState;
    public final Object popupProperties;
    public final Modifier modifier;
    public final Object content;
    public final boolean enabled;
    public final long offset;
    public final int changed;
    public final int changedOther;

    /**
     * Fixes kind at 2 and stores the slider values in the menu-named fields: the interaction
     * source in scrollState, the slider state in popupProperties and the colors in content.
     */
    public ComposePopupLambda(SliderDefaults sliderDefaults, MutableInteractionSource mutableInteractionSource, SliderState sliderState, Modifier modifier, SliderColors sliderColors, boolean z, long j, int i, int i2) {
        this.kind = 2;
        this.action = sliderDefaults;
        this.scrollState = mutableInteractionSource;
        this.popupProperties = sliderState;
        this.modifier = modifier;
        this.content = sliderColors;
        this.enabled = z;
        this.offset = j;
        this.changed = i;
        this.changedOther = i2;
    }

    /**
     * Kind is taken from the last argument. With any value other than 0 or 1, invoke takes the
     * slider branch, and casting action to SliderDefaults throws ClassCastException.
     */
    public ComposePopupLambda(boolean z, Function0 function0, Modifier modifier, long j, ScrollState scrollState, PopupProperties popupProperties, ComposableFunction3 composableFunction3, int i, int i2, int i3) {
        this.kind = i3;
        this.enabled = z;
        this.action = function0;
        this.modifier = modifier;
        this.offset = j;
        this.scrollState = scrollState;
        this.popupProperties = popupProperties;
        this.content = composableFunction3;
        this.changed = i;
        this.changedOther = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the Object fields back to the types its constructor stored, so the
        // kind and the constructor used must agree.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // changed and changedOther pass through unchanged, ahead of the Composer and the
                // invoked mask.
                return AndroidMenu_androidKt.ᐟ(this.enabled, (Function0) this.action, this.modifier, this.offset, (ScrollState) this.scrollState, (PopupProperties) this.popupProperties, (ComposableFunction3) this.content, this.changed, this.changedOther, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return androidx.compose.material3.AndroidMenu_androidKt.יִ(this.enabled, (Function0) this.action, this.modifier, this.offset, (ScrollState) this.scrollState, (PopupProperties) this.popupProperties, (ComposableFunction3) this.content, this.changed, this.changedOther, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return SliderDefaults.ᴸ((SliderDefaults) this.action, (MutableInteractionSource) this.scrollState, (SliderState) this.popupProperties, this.modifier, (SliderColors) this.content, this.enabled, this.offset, this.changed, this.changedOther, composer3, intValue3);
        }
    }
}
