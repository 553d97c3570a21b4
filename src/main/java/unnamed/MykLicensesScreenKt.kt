/*
 * Renders a licence screen from a store state: a top bar, a lazy list of licence cards and an
 * optional footer button, with loading dialogs layered over them. MykLicensesScreen collects the
 * component's state flow and dialog slot and hands plain state to InnerMykLicensesScreen, which
 * holds no state of its own. User actions travel back up through one onAction callback that ends
 * at the component's onAction. The footer kind in the state decides both the footer button and
 * whether the close icon appears, and footer spacing switches at a 600dp width breakpoint.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.dorrarex.platform.components.myk.auth.common.MykCustomization
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * Requires the component to be a DefaultMykLicensesComponent, because it is cast to reach
 * storeStates and dialogSlot; each new state from storeStates recomposes the screen.
 */
@Composable
public fun MykLicensesScreen(
    component: MykLicensesComponent,
    modifier: Modifier,
    ) {
    val defaultComponent = component as DefaultMykLicensesComponent
    val state by defaultComponent.storeStates.collectAsState()

    // Later children of a Box draw over earlier ones, so the loading dialogs placed after the list
    // appear above it.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Child shown in the dialog slot, if any
        defaultComponent.dialogSlot.subscribeAsState().value.child?.instance?.Render(Modifier)

        // The component's onAction is the single sink for every action raised by the top bar, the
        // footer and the list rows.
        InnerMykLicensesScreen(state, onAction = defaultComponent::onAction)

        when (state.loading) {
            MykLicensesComponent.Loading.None -> Unit
            // Generic loading shows a progress dialog whose message comes from the presentation
            // string resources.
            MykLicensesComponent.Loading.Generic ->
                ProgressDialog(
                    loadingMessage = stringResource(R.string.platform__myk__auth__activation__app_loading)
                )

            // RequestingLicenses shows an AuthDialog whose type is chosen by
            // requestingLicenseDialogType().
            MykLicensesComponent.Loading.RequestingLicenses ->
                AuthDialog(type = requestingLicenseDialogType())

            MykLicensesComponent.Loading.Activation ->
                ActivationDialog(null)
        }

        if (state.loading == MykLicensesComponent.Loading.Generic) {
            ProgressDialog(
                loadingMessage = stringResource(MykCustomization.strings.appLoadingDialog)
            )
        } else if (state.loading == MykLicensesComponent.Loading.Activation) {
            ActivationDialog(null)
        }
    }
}

/**
 * Takes only state and a callback, so it can be called without a component; onAction defaults to a
 * no-op, so actions are dropped when no callback is given.
 */
@Composable
public fun InnerMykLicensesScreen(
    state: LicensesState,
    modifier: Modifier = Modifier,
    onAction: (LicensesAction) -> Unit = {},
) {
    Scaffold(
        modifier = Modifier.testTag("myk_licenses_screen"),
        topBar = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The close icon is shown only when the footer is None; for example, a Purchase
                // footer hides it.
                MykLicensesScreenTopAppBar(
                    state.footer == MykLicensesComponent.Footer.None,
                    onAction
                )
            }
        },
    ) { paddingValues ->
        BoxWithConstraints(modifier = Modifier.padding(paddingValues)) {
            Column {
                ActivationCodesList(state.licenses, onAction)
                // The BoxWithConstraints scope is passed down so the footer can read maxWidth for
                // its spacing breakpoint.
                MykLicensesScreenDividerWithButton(this@BoxWithConstraints, state, onAction)
            }
        }
    }
}

/**
 * Below 600dp of width, for example 400dp, the footer uses 24dp horizontal and 24dp vertical
 * padding; at 800dp it uses 40dp and 48dp.
 */
@Composable
private fun MykLicensesScreenFooter(
    scope: BoxWithConstraintsScope,
    textRes: Int,
    action: LicensesAction,
    onAction: (LicensesAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = if (scope.maxWidth < 600.dp) 24.dp else 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider()
        // widthIn(max = 458.dp) comes before fillMaxWidth, so the button fills the column only up
        // to 458dp and is centred when the column is wider.
        PrimaryButton(
            onClick = { onAction(action) },
            modifier = Modifier
                .widthIn(max = 458.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = if (scope.maxWidth < 600.dp) 24.dp else 48.dp),
            text = stringResource(textRes),
        )
    }
}

/**
 * The title is left empty, and when the icon is shown, onClose is only ever called with
 * LicensesAction.Close.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MykLicensesScreenTopAppBar(
    isClosable: Boolean,
    onClose: (LicensesAction) -> Unit,
) {
    // Theme colours are stored as packed values and converted with toULong into a Compose Color.
    val colors = UiKitTheme.colors
    TopAppBar(
        title = {},

        navigationIcon = {
            if (isClosable) {
                IconButton(onClick = { onClose(LicensesAction.Close) }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color(colors.backgroundPrimary.toULong())
        ),
    )
}

/**
 * Maps the footer kind to a button label and an action: Free sends UseLimitedVersion, while
 * Purchase and UseAnotherLicense both send GetLicense under different labels; None renders
 * nothing.
 */
@Composable
fun MykLicensesScreenDividerWithButton(
    scope: BoxWithConstraintsScope,
    state: LicensesState,
    onAction: (LicensesAction) -> Unit,
) {
    when (state.footer) {
        MykLicensesComponent.Footer.None -> {}
        MykLicensesComponent.Footer.Free ->
            MykLicensesScreenFooter(
                scope,
                R.string.platform__myk__auth__activation__wizard_final_step_with_activation_codes_use_limited_version,
                LicensesAction.UseLimitedVersion,
                onAction
            )

        MykLicensesComponent.Footer.Purchase ->
            MykLicensesScreenFooter(
                scope,
                R.string.platform__myk__auth__activation__wizard_final_step_purchase_button,
                LicensesAction.GetLicense,
                onAction
            )

        MykLicensesComponent.Footer.UseAnotherLicense ->
            MykLicensesScreenFooter(
                scope,
                R.string.platform__myk__auth__activation__wizard_final_step_use_another_license_button,
                LicensesAction.GetLicense,
                onAction
            )
    }
}

/**
 * Lays out every entry of licenses.licenses as a row in a lazy list with 16dp of vertical padding
 * at its ends.
 */
@Composable
fun ActivationCodesList(
    licenses: LicenseList,
    onAction: (LicensesAction) -> Unit,
) {
    val licenseItems = licenses.licenses
    LazyColumn(
        modifier = Modifier.testTag("license_list"),
        contentPadding = PaddingValues(vertical = 16.dp)

    ) {
        // Each entry is asserted non-null with !!, so a null element in the list throws a
        // NullPointerException during composition.
        items(licenseItems) { license ->
            LicenceItem(
                // Each commercial licence is shown as the row state of its activation code.
                state = LicenseNone(license!!.activationCode.value, license),
                modifier = Modifier,
                onClick = onAction
            )
        }
    }
}

/**
 * Draws one row as a full-width card with 16dp rounded corners, the theme's elevation background
 * colour and zero shadow elevation.
 */
@Composable
fun LicenceItem(state: LicenceItemState, modifier: Modifier, onClick: (LicensesAction) -> Unit) {
    val colors = UiKitTheme.colors
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(colors.backgroundElevation.toULong()),
        ),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        // The row text is the string form of the whole item state, so what appears depends on that
        // state type's toString.
        Text(
            text = state.toString()
        )
    }
}
