/*
 * Names the two presentation styles for activation errors: an alert or a bottom sheet.
 */
package com.dorrarex.platform.components.license.activation.error.ui

interface ActivationErrorUiProvider {
    enum class Style {
        Alert,
        BottomSheet
    }
}
