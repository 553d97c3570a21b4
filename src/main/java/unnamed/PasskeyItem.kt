package unnamed

import com.dorrarex.passwordmanager.bl.model.Guid

/**
 * Вспомогательный класс для компактного описания passkey-аккаунтов.
 */
internal data class PasskeyItem(
    val guid: Guid,
    val name: String?,
    val userName: String?,
    val displayName: String?
)
