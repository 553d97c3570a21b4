/*
 * Wraps an owner lambda in a class; each call runs the lambda again, nothing is cached.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
