package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region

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
    val showCountryInfo = rememberSaveable {
        mutableStateOf(false)
    }

    // Terms acceptance starts false and survives configuration changes and process recreation
    // through rememberSaveable.
    val hasTermsBeenAccepted = rememberSaveable {
        mutableStateOf(false)
    }

    // Overwritten on every recomposition, so the saved value never outlives its inputs: it becomes
    // true once a region is chosen or while processing runs.
    showCountryInfo.value = selectedRegion != null || isProcessing

    // Composed before the Scaffold and outside it, not inside any of its slots.
    content()

    Scaffold(
        modifier = modifier,
        topBar = {
            ScreenContentLambda2(onBackClicked = onBackClicked)
        },
        bottomBar = {
            SignUpBottomBar(
                selectedRegionId = selectedRegion?.id,
                hasTermsBeenAccepted = hasTermsBeenAccepted,
                showCountryInfo = showCountryInfo,
                onSignUpClick = onSignUpClicked,
            )
        },
        content = {
            SignUpScreenContent(
                selectedRegion = selectedRegion,
                onSelectCountryClick = onSelectRegionClicked,
                isProcessing = isProcessing,
                showCountryInfo = showCountryInfo,
                hasTermsBeenAccepted = hasTermsBeenAccepted,
                isButtonEnabled = isButtonEnabled,
            )
        }
    )
}

@Composable
fun MykSsoSignUpScreen(component: MykSsoSignUpComponent, modifier: Modifier) {
    val router = component.router
    // Each new router state recomposes this screen with fresh flags and region.
    val state = router.toStateFlow().collectAsState()

    InnerMykSsoSignUpScreen(
        modifier = modifier,
        isButtonEnabled = state.value.isButtonEnabled,
        isProcessing = state.value.isProcessing,
        selectedRegion = state.value.selectedRegion,
        onBackClicked = remember(router) { ComponentAction(router, 0) },
        onSelectRegionClicked = remember(router) { ComponentAction(router, 1) },
        onSignUpClicked = remember(router) { ScreenContentLambda(router, 26) },
        content = { MykSsoSignUpContent(component) },
    )
}
