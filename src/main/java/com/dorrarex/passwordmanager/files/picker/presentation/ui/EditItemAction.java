package com.dorrarex.passwordmanager.files.picker.presentation.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem;

import unnamed.CoroutineLauncher;
import unnamed.UiAction;

/**
 * Deferred UI callback that starts edit handling for one selected item when called.
 */
public final class EditItemAction implements UiAction {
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
        // Fields are copied to finals before launch so the coroutine body captures a fixed item,
        // helper and replace flag.
        final ImportDocumentFragment importDocumentFragment = this.fragment;
        final SelectedItem selectedItem = this.item;
        final ImportDocumentUiHelper importDocumentUiHelper = this.callback;
        final boolean replace = this.replaceExisting;
        // Launched in the fragment's lifecycleScope, so the work is cancelled when the fragment's
        // lifecycle is destroyed. The fragment is used only for that scope.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(importDocumentFragment), null, null, new ImportDocumentUiHelper$handleEditItem$1$8$1(selectedItem, importDocumentUiHelper, replace, null), 3);
    }
}
