/*
 * Declares the two presentation styles, Alert and BottomSheet, for activation errors.
 */
package com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.activation.error

class ActivationErrorUiProvider {
    enum class Style {
        Alert,
        BottomSheet,
    }
}
