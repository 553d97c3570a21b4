/*
 * One Function0 type serving two deferred calls, chosen by kind. Kind 0 runs the AppGallery
 * app-update-info step on the target and argument; any other value runs the RuStore install-state
 * step.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.stores;

import kotlin.jvm.functions.Function0;

import unnamed.AbstractResultFlowHolder;
import unnamed.SourceHolder3;

public final class SwitchingFunction implements Function0 {
    /**
     * Fixed at construction, and decides which casts are applied to target and argument.
     */
    public final int kind;
    public final AbstractResultFlowHolder target;
    public final Object argument;

    public SwitchingFunction(AbstractResultFlowHolder target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AppGalleryStoreUpdater$getAppUpdateInfo$1.execute((AppGalleryStoreUpdater) target, (SourceHolder3) argument);
            // Any kind other than 0 lands here, so target and argument must then be a
            // RuStoreUpdater and an InstallStateObserver, or the casts throw ClassCastException.
            default:
                return RuStoreUpdater$installStateUpdateFlow$1.execute((RuStoreUpdater) target, (InstallStateObserver) argument);
        }
    }
}
