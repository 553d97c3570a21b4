/*
 * A deferred callback that, when called, launches a coroutine in the fragment's lifecycle scope to
 * apply an edited item through ImportDocumentUiHelper. It passes along whether an existing item
 * should be replaced. The fragment, item, helper and flag are fixed at construction and used only
 * when call runs.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.Callback2;

public final class EditItemAction implements Callback2 {
    public final ImportDocumentUiHelper callback;
    public final ImportDocumentFragment fragment;
    public final SelectedItem item;
    public final boolean replaceExisting;

    public EditItemAction(ImportDocumentFragment importDocumentFragment, SelectedItem selectedItem, ImportDocumentUiHelper importDocumentUiHelper, boolean replaceExisting) {
        this.fragment = importDocumentFragment;
        this.item = selectedItem;
        this.callback = importDocumentUiHelper;
        this.replaceExisting = replaceExisting;
    }

    @Override
    public final void call() {
        final ImportDocumentFragment importDocumentFragment = this.fragment;
        final SelectedItem selectedItem = this.item;
        final ImportDocumentUiHelper importDocumentUiHelper = this.callback;
        final boolean replace = this.replaceExisting;
        // Launching in the fragment's lifecycle scope cancels the work once that lifecycle is
        // destroyed. EmptyCoroutineContext and CoroutineStart.DEFAULT add nothing beyond that
        // scope's own context.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(importDocumentFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ImportDocumentUiHelper.applyEditedItem(selectedItem, importDocumentUiHelper, replace, continuation));
    }
}
