/*
 * A callback whose call only forwards to ImportDocumentUiHelper.emptyLambda.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui;

import unnamed.Callback2;

public final class PurchasePromoAction implements Callback2 {
    @Override
    public final void call() {
        ImportDocumentUiHelper.emptyLambda();
    }
}
