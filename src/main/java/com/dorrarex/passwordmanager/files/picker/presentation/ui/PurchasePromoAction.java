package com.dorrarex.passwordmanager.files.picker.presentation.ui;

import unnamed.UiAction;

/**
 * Carries no state; every instance behaves the same when called.
 */
public final class PurchasePromoAction implements UiAction {
    @Override
    public final void call() {
        ImportDocumentUiHelper$showPurchasePromoIfNeeded$1$3.emptyLambda();
    }
}
