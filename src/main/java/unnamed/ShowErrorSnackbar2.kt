package unnamed

import com.dorrarex.platform.components.license.activation.error.ActivationAdditionalError

/**
 * Покажи снекбар с ошибкой
 * @param [error] ошибка активации
 */
internal data class ShowErrorSnackbar2(
    val error: ActivationAdditionalError
) : AuthUiAction
