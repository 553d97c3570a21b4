package com.dorrarex.platform.components.myk.core.data

import androidx.datastore.preferences.core.MutablePreferences
import com.dorrarex.platform.components.myk.core.domain.models.ProductState

private fun MutablePreferences.saveEmail(email: String) {
    this[emailKey] = email
}

private fun MutablePreferences.saveLastProductStateSent(state: ProductState) {
    // Stored by name, so renaming a state changes the persisted value.
    this[lastProductStateSentKey] = state.name
}

private fun MutablePreferences.saveAuthEverCompleted(isAuthCompleted: Boolean) {
    // Overwrites earlier values, so passing false resets the flag.
    this[authCompletedKey] = isAuthCompleted
}
