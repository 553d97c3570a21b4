package com.dorrarex.platform.components.myk.auth.main.autologin.component

import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.serialization.Serializable
import com.dorrarex.platform.components.common.ui.ComposeComponent

/** Компонент для автоматического входа */
public interface AutoLoginComponent : ComposeComponent {

    /**
     * Аргументы
     *
     * @param signInContext информация о текущем процессе входа
     * @param showVpnDisclaimer флаг отображении дисклеймера VPN
     * @param showBackArrow флаг отображения стрелки назад
     * @param showExitConfirmOnInitialScreens флаг отображения подтверждения выхода на начальных
     * экранах
     * @param autoLoginType тип автоматического входа
     * @param shouldSuggestLicensesFromMyk флаг предложения лицензий из Кабинета пользователя
     * @param licenseFilter объект фильтрации лицензий
     */
    @Serializable
    public data class Args(
        val signInContext: SignInContext,
        val showVpnDisclaimer: Boolean,
        val showBackArrow: Boolean,
        val showExitConfirmOnInitialScreens: Boolean,
        val autoLoginType: AutoLoginTypeArgs,
        val isInitialScreen: Boolean,
        val shouldSuggestLicensesFromMyk: Boolean,
        val licenseFilter: LicenseFilter
    )
}
