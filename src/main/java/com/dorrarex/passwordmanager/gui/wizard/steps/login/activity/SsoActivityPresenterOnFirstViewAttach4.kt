/*
 * Handles a Yandex auth result by asking the attached view to navigate on. This happens only when
 * the presenter isn't restored and its provider type is YANDEX, and the result itself is never
 * read.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.activity

import com.dorrarex.passwordmanager.domain.wizard.ProviderTypeEnum
import unnamed.YandexAuthResult

internal suspend fun SsoActivityPresenter.onYandexAuthResult(result : YandexAuthResult) {
	if (!isRestored) {
        val providerType: ProviderTypeEnum? = this.providerType
        if (providerType == ProviderTypeEnum.YANDEX) {
            view?.navigateToTargetScreen()
        }
    }
}
