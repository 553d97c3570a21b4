/*
 * Wraps one deferred call to ControlsInternalKt.SwitchContent as a two-argument function that
 * receives a Composer. It captures the box scope, switch state, modifier, enabled flag, style and
 * changed flags at construction. Each invoke replays them unchanged, adding only the Composer
 * supplied by the caller.
 */
package com.dorrarex.platform.components.uikit.compose.widgets;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.SwitchStyle;

public final class SwitchContentLambda implements Function2 {
    public final BoxScope boxScope;
    public final SwitchStateInternal switchState;
    public final Modifier modifier;
    public final boolean enabled;
    public final SwitchStyle styleParams;
    public final int changedFlags;

    public SwitchContentLambda(BoxScope boxScope, SwitchStateInternal switchState, Modifier modifier, boolean enabled, SwitchStyle styleParams, int changedFlags) {
        this.boxScope = boxScope;
        this.switchState = switchState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.styleParams = styleParams;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Bit 0 is forced on before conversion: for example, captured flags 6 become 7, and that
        // value then passes through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ControlsInternalKt.SwitchContent(boxScope, switchState, modifier, enabled, styleParams, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
