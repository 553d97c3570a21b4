package com.dorrarex.passwordmanager.mainscreen.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

import unnamed.FileOperationsDataStore;

/**
 * Function0 wrapper whose every call builds a new block over source and launches it
 * with the view model's scope.
 */
public final class SideEffectLauncher implements Function0 {
    public final MainScreenViewModelImpl viewModel;
    public final FileOperationsDataStore source;

    public SideEffectLauncher(FileOperationsDataStore source, MainScreenViewModelImpl viewModel) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The storage warning was seen: it is not shown again.
        FileOperationsDataStore store = this.source;
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> store.setShouldNotifyStorageCapacityLimit(continuation));
        return Unit.INSTANCE;
    }
}
