/*
 * Builds the SSO sign-up screen: MykSsoSignUpScreen collects the store's state and turns clicks
 * into store intents for InnerMykSsoSignUpScreen, which lays out a Scaffold with top bar, bottom
 * bar and body, while MykSsoSignUpContent renders the dialog slot's child. The terms state and the
 * country-info flag are passed to both the bottom bar and the body, so both read the same values.
 */
package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent

@Composable
fun InnerMykSsoSignUpScreen(
    modifier: Modifier = Modifier,
    selectedRegion: Region? = null,
    isProcessing: Boolean = false,
    isButtonEnabled: Boolean = false,
    onBackClicked: () -> Unit,
    onSelectRegionClicked: () -> Unit,
    onSignUpClicked: (Region?, Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    // Saved across recreation, but overwritten on every composition from selectedRegion and
    // isProcessing below, so it is true whenever a region is chosen or loading is in progress.
    val showCountryInfo = rememberSaveable {
        mutableStateOf(false)
    }

    // Starts Off and survives recreation; the bottom bar and body receive the same state object,
    // so a change made through either is seen by both.
    val hasTermsBeenAccepted = rememberSaveable {
        mutableStateOf(ToggleableState.Off)
    }

    showCountryInfo.value = selectedRegion != null || isProcessing

    // The dialog content is composed before the Scaffold and outside its inner padding.
    content()

    Scaffold(
        modifier = modifier,
        topBar = {
            // The SSO sign-up top bar with the back arrow (ScreenContentLambda2 kind 8).
            ScreenContentLambda2(onBackClicked, 8).invoke(currentComposer, 0)
        },
        bottomBar = {
            SignUpBottomBar(
                selectedRegion = selectedRegion,
                hasTermsBeenAccepted = hasTermsBeenAccepted,
                showCountryInfo = showCountryInfo,
                onSignUpClick = onSignUpClicked,
            )
        },
        content = { innerPadding ->
            SignUpScreenContent(
                region = selectedRegion,
                onSignUpClick = onSelectRegionClicked,
                isProcessing = isProcessing,
                isVisible = showCountryInfo,
                contentState = hasTermsBeenAccepted,
                isButtonEnabled = isButtonEnabled,
            )(innerPadding)
        }
    )
}

@Composable
fun MykSsoSignUpScreen(component: MykSsoSignUpComponent, modifier: Modifier) {
    // The router is the SSO sign-up store (SignUpComponentImpl); the screen sends it intents.
    val router = (component as DefaultMykSsoSignUpComponent).store
    // The cast above throws ClassCastException for any other MykSsoSignUpComponent implementation;
    // collectAsState recomposes this screen on each new store state.
    val state = router.stateFlow.collectAsState()

    InnerMykSsoSignUpScreen(
        modifier = modifier,
        // The region field can be changed only when the region was not preselected.
        isButtonEnabled = !state.value.isRegionPreselected,
        isProcessing = state.value.regionLoadingProgress,
        selectedRegion = state.value.selectedRegion,
        onBackClicked = remember(router) { { router.accept(CancelClicked) } },
        onSelectRegionClicked = remember(router) { { router.accept(ChooseRegionClicked) } },
        onSignUpClicked = remember(router) { ScreenContentLambda(router, 26) as (Region?, Boolean) -> Unit },
        content = { MykSsoSignUpContent(component) },
    )
}

/** The dialog over the SSO sign-up screen: the active child of the component's dialog slot, if any. */
@Composable
fun MykSsoSignUpContent(component: MykSsoSignUpComponent) {
    // Same cast as the screen; a null child renders nothing, and a child instance that is not a
    // ComposeComponent throws ClassCastException.
    val child = (component as DefaultMykSsoSignUpComponent).dialogSlot.subscribeAsState().value.child
    (child?.instance as ComposeComponent?)?.Render(Modifier)
}
