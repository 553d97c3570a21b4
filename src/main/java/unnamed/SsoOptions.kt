package unnamed

import com.dorrarex.platform.components.myk.auth.models.SsoListRegionSortPriority

data class SsoOptions(
    /**
     * Приоритет сортировки регионов в списке SSO
     */
    val ssoListRegionSortPriority: SsoListRegionSortPriority,

    /**
     * Флаг, сообщающий о том, что на устройстве используются сервисы HMS
     */
    val isUsingHuaweiMobileServices: Boolean,

    val shouldShowLearnMoreButtonInAuthFailedDialog: Boolean = true,
)
