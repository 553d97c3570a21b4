/*
 * Reports whether this activity is an instance of MainActivity, subclasses included.
 */
package com.dorrarex.passwordmanager.domain.platform

import androidx.fragment.app.FragmentActivity

import com.dorrarex.passwordmanager.gui.MainActivity

internal suspend fun FragmentActivity.isMainActivity(): Boolean {
    return this is MainActivity
}
