/*
 * Pairs the fixed password-check entry with each new enabled flag and posts that pair to the view
 * model's LiveData.
 */
package com.dorrarex.passwordmanager.security

import unnamed.PasswordCheckEntry

class PasswordCheckEnabledObserver constructor(
    private val viewModel: CheckSecurityViewModel,
    private val entity: PasswordCheckEntry
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        viewModel.passwordCheckLiveData.postValue(entity to enabled)
    }
}
