/*
 * Shows the account-based activation flow as either a rotating loading message or a sign-in-style
 * prompt, picked by the current UI scenario. AccountBasedActivationScreen collects UI state from
 * the component's action handler. It passes the scenario, the agreement flag and the handler
 * callbacks to InnerAccountBasedActivationScreen. That function composes the child content first.
 * For a loading scenario it shows LoadingContent and stops; otherwise it turns the scenario into a
 * title, subtitle, icon, buttons, email and agreement text and hands them to
 * MykExistingAccountSignInScreen. LoadingContent steps through its string ids every three seconds
 * with a cross-fade.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario
import com.dorrarex.platform.components.myk.auth.presentation.R.drawable
import com.dorrarex.platform.components.uikit.compose.theme.LocalUiKitColors
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import unnamed.AccountBasedActivationChildren
import unnamed.ActivationLinkAlreadyActivatedScenario
import unnamed.ActivationLinkLoggedInEmailMatch
import unnamed.ActivationLinkLoggedInEmailNotMatch
import unnamed.ActivationLinkNotLogged
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent as ActivationScreenComponent
import unnamed.CommonErrorScenario
import unnamed.ErrorScenario
import unnamed.LoadingAttempt
import unnamed.LoadingStringsAction
import unnamed.LocalMykStrings
import unnamed.LoggedInLicenseBoundScenario
import unnamed.LoggedInLicenseNotBoundScenario
import unnamed.LoggedInLicenseOnOtherAccountScenario
import unnamed.MykExistingAccountSignInScreen
import unnamed.NotLoggedInLicenseBoundScenario
import unnamed.NotLoggedInLicenseNotBoundScenario
import unnamed.getPositiveButtonId
import unnamed.mykStrings
import unnamed.observeUiState

/**
 * Entry point that connects the component to the stateless inner screen; the hard cast throws
 * ClassCastException if the given component does not implement AccountBasedActivationComponent.
 */
@Composable
fun AccountBasedActivationScreen(component: ActivationScreenComponent, modifier: Modifier) {
    val actionHandler = (component as AccountBasedActivationComponent).actionHandler

    // collectAsState makes this composable recompose whenever the observed state emits, so
    // scenario and showAgreement below are read from the latest value.
    val uiState =
        observeUiState(actionHandler).collectAsState()

    // Handler methods are passed as bound references, so the inner screen depends only on plain
    // callbacks and can be driven with any scenario without a component.
    InnerAccountBasedActivationScreen(
        onPositiveButtonClick = actionHandler::onPositiveButtonClick,
        onNegativeButtonClick = actionHandler::onNegativeButtonClick,
        onCloseClick = actionHandler::onCloseClick,
        onAgreementClick = actionHandler::onAgreementClick,
        scenario = uiState.value.scenario,
        isAgreementNeeded = uiState.value.showAgreement,
        modifier = modifier,
        content = { AccountBasedActivationChildren(component) },
    )
}

/**
 * Stateless mapping from a scenario to screen content. Each when below has a LoadingAttempt branch
 * that throws; the early return makes it unreachable. The else branches throw
 * NoWhenBranchMatchedException, so adding a scenario type means adding a branch to every when
 * here.
 */
@Composable
fun InnerAccountBasedActivationScreen(
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onCloseClick: () -> Unit,
    onAgreementClick: () -> Unit,
    scenario: AccountBasedLicenseUiScenario,
    isAgreementNeeded: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = { },
) {
    // Composed before the scenario check, so the child content is present on every path, including
    // the loading one.
    content()

    // Loading replaces the whole prompt; none of the resource lookups below run in this case.
    if (scenario is LoadingAttempt) {
        LoadingContent(
            loadingStrings = LoadingStringsAction(
                listOf(
                    mykStrings().accountBased.activationLoading1,
                    mykStrings().accountBased.activationLoading2,
                    mykStrings().accountBased.activationLoading3,
                ),
            ),
        )
        // Returning early from a composable is allowed here; the next state change recomposes and
        // takes the other path.
        return
    }

    // Resolves a string resource id, not text; it is turned into text only when passed to
    // MykExistingAccountSignInScreen.
    val titleId = when (scenario) {
        is LoggedInLicenseBoundScenario -> LocalMykStrings.current.accountBased.loggedInAndLicenseBoundEmailMatchTitle
        is LoggedInLicenseNotBoundScenario -> LocalMykStrings.current.accountBased.loggedInAndLicenseNotBoundTitle
        is LoggedInLicenseOnOtherAccountScenario -> LocalMykStrings.current.accountBased.loggedInAndLicenseBoundEmailDoNotMatchTitle
        is NotLoggedInLicenseBoundScenario -> LocalMykStrings.current.accountBased.notLoggedInAndLicenseBoundTitle
        is NotLoggedInLicenseNotBoundScenario -> LocalMykStrings.current.accountBased.notLoggedInAndLicenseNotBoundTitle
        is ActivationLinkLoggedInEmailMatch -> {
            // Activation-link scenarios carry an isAccountUnconfirmed flag that picks a separate
            // title variant for unconfirmed accounts.
            if (scenario.isAccountUnconfirmed) {
                LocalMykStrings.current.accountBased.nexwayLoggedInEmailMatchUnconfirmedTitle
            } else {
                LocalMykStrings.current.accountBased.nexwayLoggedInEmailMatchTitle
            }
        }

        is ActivationLinkLoggedInEmailNotMatch -> {
            if (scenario.isAccountUnconfirmed) {
                LocalMykStrings.current.accountBased.nexwayLoggedInEmailNotMatchUnconfirmedTitle
            } else {
                LocalMykStrings.current.accountBased.nexwayLoggedInEmailNotMatchTitle
            }
        }

        is ActivationLinkNotLogged -> LocalMykStrings.current.accountBased.nexwayNotLoggedInTitle
        is ActivationLinkAlreadyActivatedScenario -> {
            // sameCode selects the title for re-activating with the same code over the one for an
            // already used activation.
            if (scenario.sameCode) {
                LocalMykStrings.current.accountBased.activationAlreadyActivatedSameTitle
            } else {
                LocalMykStrings.current.accountBased.activationAlreadyActivatedTitle
            }
        }

        is ErrorScenario -> LocalMykStrings.current.accountBased.activationTryAgainTitle
        // Matched by equality rather than type. Branches are tried in order, so a value that is
        // also an ErrorScenario takes the try-again branch above.
        CommonErrorScenario -> LocalMykStrings.current.accountBased.activationInvalidCodeTitle
        is LoadingAttempt -> {
            throw IllegalStateException("Should not be called with this scenario")
        }

        else -> throw NoWhenBranchMatchedException()
    }

    // For scenarios that yield an email below, this resource is formatted with that email as its
    // argument.
    val subtitleId = when (scenario) {
        is LoggedInLicenseBoundScenario -> LocalMykStrings.current.accountBased.loggedInAndLicenseBoundEmailMatchSubtitle
        is LoggedInLicenseNotBoundScenario -> LocalMykStrings.current.accountBased.loggedInAndLicenseNotBoundSubtitle
        is LoggedInLicenseOnOtherAccountScenario -> LocalMykStrings.current.accountBased.loggedInAndLicenseBoundEmailDoNotMatchSubtitle
        is NotLoggedInLicenseBoundScenario -> LocalMykStrings.current.accountBased.notLoggedInAndLicenseBoundSubtitle
        is NotLoggedInLicenseNotBoundScenario -> LocalMykStrings.current.accountBased.notLoggedInAndLicenseNotBoundSubtitle
        is ActivationLinkLoggedInEmailMatch -> {
            if (scenario.isAccountUnconfirmed) {
                LocalMykStrings.current.accountBased.nexwayLoggedInEmailMatchUnconfirmedSubtitle
            } else {
                LocalMykStrings.current.accountBased.nexwayLoggedInEmailMatchSubtitle
            }
        }

        is ActivationLinkLoggedInEmailNotMatch -> {
            if (scenario.isAccountUnconfirmed) {
                LocalMykStrings.current.accountBased.nexwayLoggedInEmailNotMatchUnconfirmedSubtitle
            } else {
                LocalMykStrings.current.accountBased.nexwayLoggedInEmailNotMatchSubtitle
            }
        }

        is ActivationLinkNotLogged -> LocalMykStrings.current.accountBased.nexwayNotLoggedInSubtitle
        is ErrorScenario -> LocalMykStrings.current.accountBased.activationTryAgainSubtitle
        // Here too the ErrorScenario branch comes first, so the same ordering rule as for the
        // title applies.
        CommonErrorScenario -> LocalMykStrings.current.accountBased.activationInvalidCodeSubtitle
        is ActivationLinkAlreadyActivatedScenario -> {
            if (scenario.sameCode) {
                LocalMykStrings.current.accountBased.activationAlreadyActivatedSameSubtitle
            } else {
                LocalMykStrings.current.accountBased.activationAlreadyActivatedSubtitle
            }
        }

        is LoadingAttempt -> {
            throw IllegalStateException("Should not be called with this scenario")
        }

        else -> throw NoWhenBranchMatchedException()
    }

    // The positive button id comes from a shared helper, unlike the other ids in this function.
    val positiveButtonId = getPositiveButtonId(scenario)

    // null means no cancel button: it becomes cancelButtonText = null further down. For example,
    // ActivationLinkAlreadyActivatedScenario with sameCode = true shows only the proceed button.
    val possibleNegativeId: Int? = when (scenario) {
        is ActivationLinkAlreadyActivatedScenario -> {
            if (scenario.sameCode) {
                null
            } else {
                LocalMykStrings.current.accountBased.activationAlreadyActivatedNegativeButton
            }
        }

        // In this when CommonErrorScenario is tested before ErrorScenario, the reverse of the
        // title and subtitle order.
        CommonErrorScenario -> LocalMykStrings.current.accountBased.activationInvalidCodeNegativeButton
        is ErrorScenario -> LocalMykStrings.current.accountBased.activationTryAgainNegativeButton
        is ActivationLinkLoggedInEmailMatch,
        is ActivationLinkLoggedInEmailNotMatch,
        is ActivationLinkNotLogged,
        is LoggedInLicenseBoundScenario,
        is LoggedInLicenseNotBoundScenario,
        is LoggedInLicenseOnOtherAccountScenario,
        is NotLoggedInLicenseBoundScenario,
        is NotLoggedInLicenseNotBoundScenario -> null

        is LoadingAttempt -> {
            throw IllegalStateException("Should not be called with this scenario")
        }

        else -> throw NoWhenBranchMatchedException()
    }
    // Both error kinds share the error icon. An already activated link with the same code reuses
    // the normal icon; a different code gets the already-activated icon.
    val drawableId = when (scenario) {
        is ErrorScenario, CommonErrorScenario -> {
            drawable.platform__myk__auth__main__account_based_error_icon
        }

        is ActivationLinkAlreadyActivatedScenario -> {
            if (scenario.sameCode) drawable.platform__myk__auth__main__account_based_icon
            else drawable.platform__myk__auth__main__account_based_already_activated_icon
        }

        is ActivationLinkLoggedInEmailMatch,
        is ActivationLinkLoggedInEmailNotMatch,
        is ActivationLinkNotLogged,
        is LoggedInLicenseBoundScenario,
        is LoggedInLicenseNotBoundScenario,
        is LoggedInLicenseOnOtherAccountScenario,
        is NotLoggedInLicenseBoundScenario,
        is NotLoggedInLicenseNotBoundScenario -> {
            drawable.platform__myk__auth__main__account_based_icon
        }

        is LoadingAttempt -> {
            throw IllegalStateException("Should not be called with this scenario")
        }

        else -> throw NoWhenBranchMatchedException()
    }
    // The logged-in bound and not-bound scenarios provide the full email; the other
    // account-bearing scenarios provide a masked one. null makes the subtitle plain text with no
    // format argument.
    val possibleEmail: String? = when (scenario) {
        is LoggedInLicenseBoundScenario -> scenario.email
        is LoggedInLicenseNotBoundScenario -> scenario.email
        is LoggedInLicenseOnOtherAccountScenario -> scenario.maskedEmail
        is NotLoggedInLicenseBoundScenario -> scenario.maskedEmail
        is ActivationLinkLoggedInEmailMatch -> scenario.maskedEmail
        is ActivationLinkLoggedInEmailNotMatch -> scenario.maskedEmail
        is ActivationLinkNotLogged -> scenario.maskedEmail
        is ErrorScenario,
        is NotLoggedInLicenseNotBoundScenario,
        is ActivationLinkAlreadyActivatedScenario,
        CommonErrorScenario -> null

        is LoadingAttempt -> {
            throw IllegalStateException("Should not be called with this scenario")
        }

        else -> throw NoWhenBranchMatchedException()
    }

    // An agreement is produced only when the flag is set and the scenario is one of the three
    // activation-link ones. Any other scenario gives null even if the flag is true.
    val agreement = if (isAgreementNeeded) {
        when (scenario) {
            is ActivationLinkLoggedInEmailMatch -> {
                if (scenario.isAccountUnconfirmed) {
                    LocalMykStrings.current.accountBased.nexwayLoggedInEmailMatchUnconfirmedAgreement
                } else {
                    LocalMykStrings.current.accountBased.nexwayLoggedInEmailMatchAgreement
                }
            }

            is ActivationLinkLoggedInEmailNotMatch -> {
                if (scenario.isAccountUnconfirmed) {
                    LocalMykStrings.current.accountBased.nexwayLoggedInEmailNotMatchUnconfirmedAgreement
                } else {
                    LocalMykStrings.current.accountBased.nexwayLoggedInEmailNotMatchAgreement
                }
            }

            is ActivationLinkNotLogged -> LocalMykStrings.current.accountBased.nexwayNotLoggedInAgreement

            else -> null
        }
    } else {
        null
    }
    // With an email, the subtitle is formatted with it and parsed as HTML, so markup in the
    // resource becomes styled spans.
    val text = if (possibleEmail != null) {
        AnnotatedString.fromHtml(
            htmlString = stringResource(subtitleId, possibleEmail),
        )
    } else {
        // Without an email, the resource text is appended as-is and no HTML parsing takes place.
        buildAnnotatedString { append(stringResource(subtitleId)) }
    }

    // Links in the agreement are coloured with the theme's textMain colour. Every link calls
    // onAgreementClick, because the listener ignores which link was tapped.
    val agreementText = if (agreement != null) {
        AnnotatedString.fromHtml(
            htmlString = stringResource(agreement),
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = Color(LocalUiKitColors.current.textMain.toULong()),
                ),
            ),
            linkInteractionListener = LinkInteractionListener { onAgreementClick() },
        )
    } else {
        null
    }

    // The navigation icon is hidden only for ErrorScenario. The callbacks are wrapped in lambdas,
    // so each click invokes the handler at that moment.
    MykExistingAccountSignInScreen(
        title = stringResource(titleId),
        subtitle = text,
        headerIcon = drawableId,
        showNavigationIcon = scenario !is ErrorScenario,
        proceedButtonText = stringResource(positiveButtonId),
        cancelButtonText = possibleNegativeId?.let { stringResource(id = it) },
        footnoteText = agreementText,
        modifier = modifier,
        onNavigate = { onCloseClick() },
        onProceed = { onPositiveButtonClick() },
        onCancel = { onNegativeButtonClick() },
    )
}

/**
 * Rotating loading message under a spinner. loadingStrings.ids must not be empty, because ids[0]
 * is read on the first composition.
 */
@Composable
fun LoadingContent(loadingStrings: LoadingStringsAction) {
    // rememberSaveable keeps the current index across configuration changes, so the rotation
    // resumes where it stopped instead of restarting at the first text.
    val iterator = rememberSaveable { mutableIntStateOf(0) }

    // Cycles through the loading texts one after another
    LaunchedEffect(iterator.intValue) {
        // Keying the effect on the index cancels and relaunches it after each change, so every run
        // waits three seconds, advances once and then ends.
        delay(3.seconds)
        // Modulo wraps the index back to the start. For example, with three ids it goes 0 → 1 → 2
        // → 0 → …, and with one id it stays at 0 so the effect runs only once.
        iterator.intValue = (iterator.intValue + 1) % loadingStrings.ids.size
    }

    // The full-screen background uses the theme's primary background colour, so the loading view
    // covers whatever is behind it.
    val color = Color(LocalUiKitColors.current.backgroundPrimary.toULong())
    val modifier: Modifier = Modifier
        .background(color)
        .fillMaxSize()

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Fixed-size spinner; the text below it changes, but the spinner keeps its place.
        CircularProgressIndicator(modifier = Modifier.size(64.dp), strokeWidth = 6.dp)

        // The index is read into a local so that AnimatedContent sees a new target on each change
        // and starts a transition.
        val targetState = iterator.intValue
        val modifier2 = Modifier.padding(
            start = 24.dp,
            top = 24.dp,
            end = 24.dp,
        )
        // Each index change cross-fades the old and new text. The lambda parameter shadows the
        // outer targetState, so during the fade each side renders its own string rather than the
        // newest one.
        AnimatedContent(
            targetState = targetState,
            modifier = modifier2,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentAlignment = Alignment.Center,
        ) { targetState ->
            Text(text = stringResource(loadingStrings.ids[targetState]))
        }
    }
}
