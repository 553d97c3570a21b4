/*
 * Dismiss action for a Compose modal bottom sheet. When invoked, it launches the dismiss-animation
 * coroutine on the given scope for the sheet state and fragment. When that launched work
 * completes, a follow-up handler runs with the same sheet state and the visibility state, and the
 * action returns Unit.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.base;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.LambdaDispatcher6;
import unnamed.LaunchScope;
import unnamed.Logger2;

public final class ModalDismissFunction implements Function0 {
    public final LaunchScope scope;
    public final SheetState sheetState;
    public final BaseComposeBottomSheetDialogFragment fragment;
    public final MutableState visibleState;

    public ModalDismissFunction(LaunchScope scope, SheetState sheetState, BaseComposeBottomSheetDialogFragment fragment, MutableState visibleState) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.fragment = fragment;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        SheetState state;
        // The sheet state is captured into a local, so the same instance is given to both the
        // animation and the completion handler.
        BaseComposeBottomSheetDialogFragment$ModalContent$dismissAnimate$1$1$1 action = new BaseComposeBottomSheetDialogFragment$ModalContent$dismissAnimate$1$1$1(state = this.sheetState, this.fragment, null);
        // The handler is attached to the launch result rather than called directly, so
        // visibleState is only touched after the animation work has finished.
        Logger2.launch$default(this.scope, null, null, action, 3).invokeOnCompletion(new LambdaDispatcher6(6, state, this.visibleState));
        return Unit.INSTANCE;
    }
}
