/*
 * Shows the statement request alert and sends its buttons, its dismissal and the links in its
 * message to the three callbacks of a MykStatementRequestDialogRenderer. The public content
 * function only forwards those callbacks to the private dialog. The dialog reads the string
 * resources, turns the HTML message into an AnnotatedString and passes it all to the alert image
 * dialog.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import unnamed.KasperskyAlertImageDialog
import unnamed.MykStatementRequestDialogRenderer

@Composable
private fun MykStatementRequestDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onAgreement: () -> Unit,
) {
    val title = stringResource(id = R.string.platform__myk__auth__activation__license_activation_myk_statement_request_title)
    val message =
        stringResource(id = R.string.platform__myk__auth__activation__license_activation_myk_statement_request_message)


    val uiKitColors = UiKitTheme.colors
    val textStyles = TextLinkStyles(
        style = SpanStyle(
            color = Color(uiKitColors.textMain.toULong()),
        )
    )

    // Links inside the HTML message open the agreement
    val agreementString = AnnotatedString.fromHtml(
        htmlString = message,
        linkStyles = textStyles,
        linkInteractionListener = LinkInteractionListener {
            // The listener ignores which link was clicked, so every link in the message calls the
            // same agreement callback.
            onAgreement()
        },
    )

    val positiveText =
        stringResource(id = R.string.platform__myk__auth__activation__license_activation_myk_statement_request_positive_button)
    val negativeText =
        stringResource(id = R.string.platform__myk__auth__activation__license_activation_myk_statement_request_negative_button)


    // The negative-button label sits in the dialog's positive slot and the positive label in its
    // negative slot, but each label keeps its own action. Dismissing the dialog acts like the
    // dismiss button, and no image is shown.
    KasperskyAlertImageDialog(
        positiveButton = negativeText,
        onPositiveButtonClick = onDismiss,
        negativeButton = positiveText,
        onNegativeButtonClick = onConfirm,
        onDismissRequest = onDismiss,
        title = title,
        message = agreementString,
        imageResId = null
    )
}

@Composable
fun MykStatementRequestDialogContent(component: MykStatementRequestDialogRenderer) {
    MykStatementRequestDialog(
        onDismiss = component.onDismissButtonClick,
        onAgreement = component.onAgreementClick,
        onConfirm = component.onConfirmButtonClick
    )
}
