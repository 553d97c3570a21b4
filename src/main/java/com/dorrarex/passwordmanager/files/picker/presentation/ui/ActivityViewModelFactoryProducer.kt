/*
 * Returns the host activity's default ViewModelProvider.Factory, so ViewModels resolved through it
 * are built as the activity builds them.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
