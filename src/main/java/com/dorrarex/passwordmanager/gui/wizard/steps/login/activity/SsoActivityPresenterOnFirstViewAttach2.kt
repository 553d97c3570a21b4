/*
 * Handles a Google auth result by asking the attached view to navigate on. This happens only when
 * the presenter isn't restored and its provider type is GOOGLE, and the result itself is never
 * read.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.activity

import com.dorrarex.passwordmanager.domain.wizard.ProviderTypeEnum
import unnamed.GoogleAuthResult

internal suspend fun SsoActivityPresenter.onGoogleAuthResult(result : GoogleAuthResult) {
	if (!isRestored) {
        val providerType: ProviderTypeEnum? = this.providerType
        if (providerType == ProviderTypeEnum.GOOGLE) {
            view?.navigateToTargetScreen()
        }
    }
}
