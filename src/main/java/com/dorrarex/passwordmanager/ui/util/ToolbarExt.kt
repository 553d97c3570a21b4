package com.dorrarex.passwordmanager.ui.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.dorrarex.passwordmanager.shared.R

/**
 * Makes a fragment's toolbar its activity's action bar, so the fragment's options menu shows in
 * it; the navigation icon goes back, and the title is set when a text (an id or a string) is given.
 */
fun setupToolbar(
    fragment: Fragment,
    toolbar: Toolbar,
    @DrawableRes navigationIcon: Int = R.drawable.ic_back,
    @StringRes kavTextId: Int? = null,
    title: String? = null,
) {
    (fragment.requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
    toolbar.setNavigationIcon(navigationIcon)
    toolbar.setNavigationOnClickListener { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
    if (kavTextId != null) {
        toolbar.setTitle(kavTextId)
    } else {
        toolbar.title = title
    }
}

/** A fragment's toolbar with the plain back icon and no title. */
fun Fragment.setupToolbar(toolbar: Toolbar) = setupToolbar(this, toolbar)
