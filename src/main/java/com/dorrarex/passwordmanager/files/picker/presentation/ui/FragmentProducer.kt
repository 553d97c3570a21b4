/*
 * Wraps a fragment as a producer that returns that same fragment on every call.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
