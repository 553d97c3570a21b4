/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity rather than scoped to the fragment.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
