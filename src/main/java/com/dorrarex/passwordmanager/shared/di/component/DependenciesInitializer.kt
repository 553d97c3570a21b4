package com.dorrarex.passwordmanager.shared.di.component

import unnamed.ComponentHolderResult
import unnamed.Dependencies
import unnamed.DependenciesProvider
import unnamed.LazyComponentHolder

private class DependenciesInitializer(
    owner: LazyComponentHolder,
    private val dependenciesProvider: DependenciesProvider<out Dependencies>,
) : () -> ComponentHolderResult {

    override operator fun invoke(): ComponentHolderResult {
        // The provider is queried first, so any exception it throws surfaces before the
        // NullPointerException.
        val dependencies: Dependencies = dependenciesProvider.get()
        // No component is built here; the call always ends with a NullPointerException.
        throw NullPointerException()
    }
}
