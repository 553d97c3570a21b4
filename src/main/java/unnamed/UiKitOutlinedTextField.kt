/*
 * Builds an outlined text input on top of BasicTextField. Cursor, border, label and text colors
 * are chosen from the enabled, error and focus state, and computed label and input heights are
 * added. All of these go to OutlinedTextFieldDecorator through the decoration box. Focus is read
 * from the interaction source, and the same source is handed to BasicTextField so that focus
 * changes drive both the colors and the floating label. Border, label and text colors animate
 * between targets with animateColorAsState. TextFieldIcon places an icon in a fixed 24dp centered
 * box with adjustable opacity.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Applied through defaultMinSize, so an explicit size set on the caller's modifier takes
 * precedence.
 */
private val MinWidth = 312.dp

/**
 * Sums to 56dp, the default minimum height of the field.
 */
private val MinHeight = 24.dp + 16.dp + 16.dp

/**
 * The parameters modifier, label, isError, errorText, keyboardOptions and keyboardActions have no
 * defaults, so every caller must supply them, even if label or errorText is null.
 */
@Composable
fun UiKitOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    label: String?,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean,
    errorText: String?,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    maxLines: Int = 1,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember {
        // Remembered per call site when not supplied; passing a shared source lets the caller
        // observe the same focus state.
        MutableInteractionSource()
    },
    shape: Shape = RoundedCornerShape(8.dp),
    colors: UiKitTextFieldColors = UiKitTextFieldColors(
        focusedBorderColor = UiKitTheme.dayNightColors.textPrimary,
        focusedTextColor = UiKitTheme.dayNightColors.textPrimary,
        disabledTextColor = UiKitTheme.dayNightColors.textDisabled,
        focusedLabelColor = UiKitTheme.dayNightColors.textPrimary,
        cursorColor = UiKitTheme.dayNightColors.mainPrimary,
        errorCursorColor = UiKitTheme.dayNightColors.standardTertiary,
        placeholderColor = UiKitTheme.dayNightColors.standardDisabled,
        errorBorderColor = UiKitTheme.dayNightColors.alertPrimary,
        unfocusedTextColor = UiKitTheme.dayNightColors.textQuaternary,
        unfocusedLabelColor = UiKitTheme.dayNightColors.textSecondary,
        disabledBorderColor = UiKitTheme.dayNightColors.textDisabled,
        unfocusedBorderColor = UiKitTheme.dayNightColors.textSeptenary,
        disabledLabelColor = UiKitTheme.dayNightColors.textSecondary,
        errorLabelColor = UiKitTheme.dayNightColors.textDisabled,
        errorTextColor = UiKitTheme.dayNightColors.textSecondary,
        disabledCursorColor = UiKitTheme.dayNightColors.textSecondary,
    ),
) {
    val typography = UiKitTheme.typography
    val density = LocalDensity.current
    val cursorBrush = SolidColor(
        when {
            // The disabled state is checked before the error state, so a disabled field in error
            // still gets the disabled cursor.
            !enabled -> colors.disabledCursorColor
            isError -> colors.errorCursorColor
            else -> colors.cursorColor
        }
    )

    // Focus is collected as state, so gaining or losing focus recomposes the field and retargets
    // every color animation below.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The label floats above the input while focused or while both a value and a label are shown
    val animatedTransitionEnabled = isFocused || (value.isNotEmpty() && !label.isNullOrEmpty())

    // Priority is disabled, then error, then focused, then unfocused; an enabled field in error
    // keeps the error border even while focused.
    val borderColor by animateColorAsState(
        targetValue = when {
            !enabled -> colors.disabledBorderColor
            isError -> colors.errorBorderColor
            isFocused -> colors.focusedBorderColor
            else -> colors.unfocusedBorderColor
        }, label = "borderColorAnimation"
    )

    val labelColor by animateColorAsState(
        targetValue =
        when {
            !enabled -> colors.disabledLabelColor
            // The error label color applies only while the label floats. For example, an unfocused
            // erroneous field with an empty value falls through to unfocusedLabelColor.
            isError && animatedTransitionEnabled -> colors.errorLabelColor
            isFocused -> colors.focusedLabelColor
            else -> colors.unfocusedLabelColor
        }, label = "labelColorAnimation"
    )

    // The floating style is used whenever the label is raised, and the resting style otherwise;
    // this choice also keys the label height below.
    val labelTextStyle = if (animatedTransitionEnabled) typography.floatingLabel else typography.restingLabel

    // Recomputed when textStyle.lineHeight, the label style or density changes.
    val effectiveLabelStyleHeight by remember(textStyle.lineHeight, labelTextStyle, density) {
        derivedStateOf {
            EffectiveLabelStyleHeight(
                density,
                textStyle,
                labelTextStyle,
            )
        }
    }

    val floatingLabelTextStyle = typography.floatingLabel

    // Keyed only on textStyle.lineHeight, so this height is recomputed only when that line height
    // changes.
    val effectiveInputStyleHeight by remember(textStyle.lineHeight) {
        derivedStateOf {
            EffectiveInputStyleHeight(
                density,
                textStyle,
                floatingLabelTextStyle,
            )
        }
    }

    // Follows the same priority as the border. The animated color replaces the color in textStyle
    // when passed to BasicTextField.
    val textColor by animateColorAsState(
        targetValue =
        when {
            !enabled -> colors.disabledTextColor
            isError -> colors.errorTextColor
            isFocused -> colors.focusedTextColor
            else -> colors.unfocusedTextColor
        }, label = "textColorAnimation"
    )

    // The value is derived from enabled alone and recomputed only when enabled toggles.
    val effectiveSecondaryLabelAccelerationValue by remember(enabled) {
        derivedStateOf {
            SecondaryLabelFloatValue(
                enabled,
            )
        }
    }

    // singleLine is false, so the line count is bounded only by minLines and maxLines, which both
    // default to 1. The decoration box receives the precomputed colors, heights and flags rather
    // than recomputing them.
    BasicTextField(
        value = value,
        modifier = modifier.defaultMinSize(
            minWidth = MinWidth,
            minHeight = MinHeight,
        ),
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle.copy(color = textColor),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        singleLine = false,
        minLines = minLines,
        maxLines = maxLines,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            OutlinedTextFieldDecorator(
                innerTextField,
                isError,
                errorText,
                label,
                shape,
                animatedTransitionEnabled,
                borderColor,
                trailingIcon,
                effectiveSecondaryLabelAccelerationValue,
                value,
                labelColor,
                effectiveLabelStyleHeight,
                isFocused,
                effectiveInputStyleHeight,
            )
        }
    )
}

@Composable
fun TextFieldIcon(alpha: Float, modifier: Modifier, icon: @Composable () -> Unit) {
    // The graphicsLayer alpha fades the whole icon content together inside the fixed 24dp square.
    Box(
        modifier = modifier
            .size(24.dp)
            .graphicsLayer(alpha = alpha, blendMode = BlendMode.SrcOver),
        contentAlignment = Alignment.Center,
    ) {
        icon()
    }
}
