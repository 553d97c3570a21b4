/*
 * Renders the dialog shown after a failed license activation, picking one of three layouts: an
 * alert, a bottom sheet about an unsynchronized clock, or a fallback dialog.
 * ErrorActivationDialogContent reads the result code and hideActions from the holder and maps the
 * code to an ActivationErrorUi with a style, title, message and ordered actions. It then passes
 * that to the composable for the style. Each button or link reports its ErrorActivationAction
 * through the holder's onAction, and dismissal calls the holder's dismiss. A success code is not
 * expected here and throws.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.dorrarex.platform.components.license.activation.common.ActivationCustomization
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.license.activation.error.ui.ActivationErrorUiProvider
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import com.dorrarex.platform.components.uikit.compose.widgets.bottomsheets.KBottomSheet

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.datetime.Clock
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern

import org.kodein.di.compose.localDI
import org.kodein.di.instance

@Composable
private fun IncorrectTimeBottomSheetDialog(
    title: String,
    message: String,
    link: DialogActionData?,
    onDismissRequest: () -> Unit,
    onAction: (action: DialogActionData) -> Unit,
) {
    KBottomSheet(Modifier, false, false, onDismissRequest) {
        Text(
            text = title,
            style = UiKitTheme.typography.headLineS,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TextLink(
            text = message,
            link = link,
            onAction = onAction,
            tokenForReplace = "{@link}",
            modifier = Modifier,
        )
    }
}

@Composable
fun TextLink(
    text: String,
    link: DialogActionData?,
    onAction: (action: DialogActionData) -> Unit,
    modifier: Modifier,
    tokenForReplace: String = "{@link}",
) {
    val list = text.split(tokenForReplace)
    Text(
        text = buildAnnotatedString {
            list.forEachIndexed { index, s ->
                append(s)
                // The label is added only between pieces, so n tokens give n labels and nothing
                // follows the last piece.
                if (index < list.size - 1) {
                    // The annotation is pushed even when the link is null, so it then covers an
                    // empty span. Each push is closed by the pop below.
                    pushStringAnnotation("URL", "")
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.None,
                        )
                    ) {
                        // With no link, the styled span stays empty and the token just disappears
                        // from the text.
                        if (link != null) {
                            append(stringResource(link.text))
                        }
                    }
                    pop()
                }
            }
        },
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {
                link?.let { onAction(it) }
            },
        ),
        style = UiKitTheme.typography.bodyMRegular,
    )
}

/**
 * Shows an alert whose title comes from a fixed string resource, with the given message as its
 * body. The positive button calls onDismiss, the negative button does nothing, and a dismiss
 * request calls onConfirm. The only caller routes both of these to the holder's dismiss.
 */
@Composable
private fun ActivateLaterDialog(
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val stringsLocal = ActivationCustomization.strings
    val message1 =
        stringResource(stringsLocal.activationReferrerFailedContinueAndContactYourProvider)
    AlertImageDialog(
        title = message1,
        message = message,
        onPositiveButtonClicked = { onDismiss() },
        onNegativeButtonClicked = {},
        onDismissRequest = onConfirm,
    )
}

/**
 * Maps the ordered actions onto the alert by position. The first action supplies both the dialog's
 * title text and the positive button, the second is the negative button and the third is the
 * neutral button. Any further actions are not shown. The title parameter goes to titleApp instead.
 * Missing second or third actions leave those button texts null, and their clicks do nothing.
 */
@Composable
private fun AutoActivateAlertDialog(
    title: String,
    message: String,
    onDismissRequest: () -> Unit,
    onAction: (action: DialogActionData) -> Unit,
    actions: ImmutableSet<DialogActionData>,
) {
    val actionList = actions.toList()
    // first() throws on an empty set, so every style that reaches here must supply at least one
    // action. Every branch in the content function does.
    val primary = actionList.first()
    val secondary = actionList.getOrNull(1)
    val neutral = actionList.getOrNull(2)
    AlertImageDialog(
        title = stringResource(primary.text),
        message = message,
        titleApp = title,
        onPositiveButtonClicked = { onAction(primary) },
        onNegativeButtonClicked = { secondary?.let { onAction(it) } },
        onDismissRequest = onDismissRequest,
        negativeButtonText = secondary?.let { stringResource(it.text) },
        neutralButtonText = neutral?.let { stringResource(it.text) },
        onNeutralButtonClicked = { neutral?.let { onAction(it) } },
    )
}

/**
 * The opt-in is needed because byUnicodePattern below builds a date-time format from a pattern
 * string.
 */
@OptIn(FormatStringsInDatetimeFormats::class)
@Composable
internal fun ErrorActivationDialogContent(
    component: ErrorActionHolder,
) {
    val stringsLocal = ActivationCustomization.strings

    val errorCode = component.code
    // When set, alert-style errors get only a close action. The clock-mismatch sheet does not read
    // this flag.
    val hideActions = component.hideActions
    // A success result is not an error to show, so reaching here with it throws
    // IllegalStateException.
    if (errorCode == LicenseResultCode.Success) {
        error("Unhandled activation success")
    }
    val di = localDI()
    // Resolved lazily from the composition's DI container. It is used only by the bottom-sheet
    // branch, to read the trusted time.
    val configuration: ActivationConfiguration by di.instance()
    val ui = when (errorCode) {
        // A null code leaves ui null, which falls through to the fallback dialog, which shows -1
        // as the code.
        null -> null
        // The clock-mismatch case is the only one shown as a bottom sheet. It offers retry and
        // close actions plus an online-help link. The sheet shows only the link.
        LicenseResultCode.MachineTimeIsNotSynchronized -> ActivationErrorUi(
            style = ActivationErrorUiProvider.Style.BottomSheet,
            title = stringsLocal.autoActivationErrorTitleIncorrectTime,
            message = getErrorMessage(errorCode),
            actions = listOf(
                retryAction(),
                closeAction(),
            ),
            textLinks = listOf(
                DialogActionData(
                    action = ErrorActivationAction.HelpTimeNotSync,
                    text = stringsLocal.autoActivationErrorActionInOnlineHelp,
                ),
            ),
        )

        else -> ActivationErrorUi(
            style = ActivationErrorUiProvider.Style.Alert,
            title = stringsLocal.autoActivationErrorTitleAlert,
            message = getErrorMessage(errorCode),
            actions = if (hideActions) listOf(closeAction()) else when (errorCode) {
                // Each code group below gets its own ordered list, and the order decides the
                // buttons. For example, the WrongUserAccount list makes buy-license the positive
                // button and retry the negative one.
                LicenseResultCode.UserBindingIsMissing -> {
                    listOf(
                        DialogActionData(
                            action = ErrorActivationAction.Authorization,
                            text = stringsLocal.autoActivationErrorActionAuthorization,
                        ),
                    )
                }

                LicenseResultCode.InvalidRequest,
                LicenseResultCode.InvalidActivationCodeFormat,
                LicenseResultCode.OldActivationCodeFormat,
                LicenseResultCode.ActivationCodeIsNotFound,
                LicenseResultCode.DisTokenDigitalSignatureIsInvalid,
                LicenseResultCode.UserBindingTokenIsExpired,
                -> {
                    listOf(
                        techSupportAction(),
                        closeAction(),
                    )
                }

                LicenseResultCode.ActivationCodeIsBlocked,
                LicenseResultCode.ActivationCountLimitIsReached,
                LicenseResultCode.UserDataValidationFailed,
                -> {
                    listOf(
                        techSupportAction(),
                        buyLicenseAction(),
                    )
                }

                LicenseResultCode.InvalidActivationRegion,
                LicenseResultCode.InvalidApplicationVersion,
                LicenseResultCode.LicenseExpired,
                LicenseResultCode.SubscriptionExpired,
                LicenseResultCode.InvalidApplicationId,
                LicenseResultCode.TrialLicenseAlreadyActivated,
                -> {
                    listOf(
                        buyLicenseAction(),
                        closeAction(),
                    )
                }

                LicenseResultCode.InvalidApplicationLocalization,
                LicenseResultCode.UserDataGatheringIsRequired,
                LicenseResultCode.ApplicationIsNotRegisteredInMyk,
                -> {
                    listOf(
                        closeAction(),
                    )
                }

                LicenseResultCode.WrongUserAccount -> {
                    listOf(
                        buyLicenseAction(),
                        retryAction(),
                    )
                }

                LicenseResultCode.DevicesLimitIsReached -> {
                    listOf(
                        DialogActionData(
                            action = ErrorActivationAction.GoToMyK,
                            text = stringsLocal.autoActivationErrorActionOpenMyK,
                        ),
                        closeAction(),
                    )
                }

                LicenseResultCode.UserBindingSignatureIsInvalid -> {
                    listOf(
                        techSupportAction(),
                        buyLicenseAction(),
                        closeAction(),
                    )
                }

                LicenseResultCode.UserBindingTokenTimeOfIssueIsInvalid -> {
                    listOf(
                        techSupportAction(),
                        buyLicenseAction(),
                        retryAction(),
                    )
                }

                // Three actions give positive tech support, negative retry and a neutral close
                // built directly rather than through closeAction().
                LicenseResultCode.InternalServerError,
                LicenseResultCode.ServiceIsUnderMaintenance,
                -> {
                    listOf(
                        techSupportAction(),
                        retryAction(),
                        DialogActionData(
                            action = ErrorActivationAction.Close,
                            text = stringsLocal.autoActivationErrorActionClose,
                        ),
                    )
                }

                else -> {
                    // Codes not listed above, including ones added later, get only a close button.
                    listOf(closeAction())
                }
            },
            textLinks = emptyList(),
        )
    }

    // A null ui is the null-code case and goes to the else branch.
    when (ui?.style) {
        ActivationErrorUiProvider.Style.Alert -> {
            // The list is turned into a set, so equal actions collapse and the first occurrence
            // keeps its position.
            AutoActivateAlertDialog(
                title = stringResource(ui.title),
                // The message carries a placeholder for the product name
                message = stringResource(ui.message)
                    .replace("{{KPC_name}}", stringResource(2132017708)),
                onDismissRequest = { component.dismiss() },
                onAction = { component.onAction?.invoke(it.action as ErrorActivationAction) },
                actions = ui.actions.toImmutableSet(),
            )
        }

        ActivationErrorUiProvider.Style.BottomSheet -> {
            // The display pattern comes from resources, so each locale can choose its own layout.
            val timeFormatPattern = stringResource(stringsLocal.autoActivationMachineTimeNotSyncTimeFormat)
            // byUnicodePattern throws IllegalArgumentException if the pattern has directives it
            // does not support. The format is rebuilt on every recomposition.
            val timeFormat = DateTimeComponents.Format { byUnicodePattern(timeFormatPattern) }
            // The device time is read at composition time, so the shown device time changes only
            // when this recomposes.
            val now = Clock.System.now()
            // The message takes two format arguments, the trusted time and then the device time,
            // in that order, both in the same format. Only the first text link is used.
            IncorrectTimeBottomSheetDialog(
                title = stringResource(ui.title),
                message = stringResource(
                    ui.message,
                    configuration.trustedTimeProvider().format(timeFormat),
                    now.format(timeFormat)
                ),
                link = ui.textLinks.firstOrNull(),
                onDismissRequest = { component.dismiss() },
                onAction = { component.onAction?.invoke(it.action as ErrorActivationAction) },
            )
        }
        else -> {
            // Used when there is no result code. It shows the generic message with the code
            // substituted.
            ActivateLaterDialog(
                message = stringResource(stringsLocal.autoActivationErrorMessage2, errorCode?.code ?: -1),
                onConfirm = { component.dismiss() },
                onDismiss = { component.dismiss() },
            )
        }
    }
}
