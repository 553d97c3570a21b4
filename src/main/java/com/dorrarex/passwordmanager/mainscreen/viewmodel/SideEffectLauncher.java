package com.dorrarex.passwordmanager.mainscreen.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.FileOperationsDataStore;
import unnamed.Logger2;

/**
 * Function0 wrapper whose every call builds a new block over source and hands it to Logger2.launch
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
        Logger2.launch(
                ViewModelKt.getViewModelScope(this.viewModel), null, null,
                new MainScreenViewModelImpl$2$3$sideEffect$1$1(this.source, null), 3);
        return Unit.INSTANCE;
    }
}
