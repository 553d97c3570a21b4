/*
 * Returns the ViewModelStore of the owner held in the lazy delegate, resolving that owner first if
 * it has not been resolved yet.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
