package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The uikit outlined text field the MyK auth screens use (the sign-in email/password fields and
 * the secret-code field): the app's UiKitOutlinedTextField with its theme colours, a floating
 * label and the error text under the field while isError is set.
 */
@Composable
fun KasperskyOutlinedTextField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    errorText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    UiKitOutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier,
        label = label,
        trailingIcon = trailingIcon,
        isError = isError,
        errorText = errorText,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
    )
}
