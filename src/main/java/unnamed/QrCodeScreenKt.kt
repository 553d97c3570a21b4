/*
 * Builds the QR code scanning screen in Compose, driven by an MVIKotlin store taken from the
 * component. QrCodeScreen collects the store's state, asks for the camera permission, and turns
 * back presses, decoded codes and settings clicks into store intents. InnerQrCodeScreen only takes
 * values and callbacks. It stacks a camera preview, a focus overlay and a column that shows either
 * the scan subtitle or a permission-denied explanation with a button that opens the app's system
 * settings. The scan state decides whether the preview exists and whether it runs, the permission
 * state decides which text and controls appear, and any dialog from the component's slot is
 * rendered through QrCodeComposables.Content.
 */
@file:OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)

package unnamed

import com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButtonMainPrimaryL
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.isVisible
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.dorrarex.platform.components.myk.auth.common.MykCustomization
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.QrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.dorrarex.platform.components.myk.auth.presentation.R

/**
 * Connects the store and the camera permission to the stateless InnerQrCodeScreen; every event
 * reaches the store as a QrCodeIntent.
 */
@Composable
fun QrCodeScreen(component: QrCodeComponent, modifier: Modifier) {
    // The component must be a DefaultQrCodeComponent, since any other implementation makes this
    // cast throw.
    val store = (component as DefaultQrCodeComponent).store
    // Each new store state recomposes the screen, which re-derives hideCamera and the barcode
    // view's resume or pause.
    val state by store.stateFlow.collectAsState()
    val cameraPermissionState: PermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    // Without camera permission, back sends TerminalBackClick instead of BackClick; the top bar's
    // onBackClick below makes the same choice.
    BackHandler(onBack = { store.accept(if (!cameraPermissionState.status.isGranted) QrCodeIntent.TerminalBackClick else QrCodeIntent.BackClick) })
    // SideEffect runs after every successful composition, so while the permission is not granted
    // the request is launched again on each recomposition.
    SideEffect() {
        if (!cameraPermissionState.status.isGranted) {
            cameraPermissionState.launchPermissionRequest()
        }
    }
    // A stopped scan both pauses the barcode view and removes the preview from composition
    // through hideCamera.
    InnerQrCodeScreen(
        hideCamera = state.scanState == QrCodeStore.ScanState.Stopped,
        onQrCodeScan = { store.accept(QrCodeIntent.OnQrCodeScan(it)) },
        onUpdateCameraView = { view ->
            val barcodeView = view as DecoratedBarcodeView
            // Idle leaves the view as it is.
            when (state.scanState) {
                // Resuming starts the camera and continuous decoding again once the store is back
                // in Scanning.
                QrCodeStore.ScanState.Scanning -> barcodeView.resume()
                QrCodeStore.ScanState.Stopped -> barcodeView.pause()
                QrCodeStore.ScanState.Idle -> Unit
            }
        },
        onBackClick = { store.accept(if (!cameraPermissionState.status.isGranted) QrCodeIntent.TerminalBackClick else QrCodeIntent.BackClick) },
        onSettingsButtonClickCallback = { store.accept(QrCodeIntent.SettingsButtonClick) },
        content = { QrCodeComposables.Content(component) },
        state = cameraPermissionState,
        modifier = modifier,
    )
}

/**
 * Top bar with a transparent background and an empty title, so the camera preview shows through
 * behind the back button.
 */
@Composable
private fun QrCodeTopAppBar(
    onBackClick: () -> Unit
) {
    TopAppBar(
        title = {},
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent
        ),
        // The compiled navigation-icon lambda (QrCodeTopAppBar.<anonymous>, QrCodeScreen.kt:183) is
        // ScreenContentLambda2 kind 9: the tagged back button calling onBackClick.
        navigationIcon = { ScreenContentLambda2(onBackClick, 9).invoke(currentComposer, 0) }
    )
}

/**
 * Hosts the barcode scanner view; its factory runs once per entry into composition, and update
 * runs on later recompositions.
 */
@Composable
private fun RemoteViewComposable(
    onUpdateCameraView: (View) -> Unit,
    onQrCodeScan: (String) -> Unit,
) {
    // onRelease pauses the scanner when this view leaves composition, for example when hideCamera
    // turns true, so the camera is not left running.
    AndroidView(
        factory = { context ->
            DecoratedBarcodeView(context).apply {
                // decodeContinuous reports every decoded result, so the same code can reach
                // onQrCodeScan many times while scanning.
                decodeContinuous { result -> onQrCodeScan(result.text) }
            }
        },
        onRelease = { view ->
            view.pause()
        },
        update = { view ->
            onUpdateCameraView(view)
        },
    )
}

/**
 * Inflates the focus overlay layout; the caller's update callback controls its visibility.
 */
@Composable
private fun FocusViewComposable(
    modifier: Modifier = Modifier,
    onUpdateCameraView: (View) -> Unit,
) {
    AndroidView(
        factory = { context ->
            View.inflate(context, R.layout.qr_code_focus_view, null)
        },
        modifier = modifier,
        update = { view ->
            onUpdateCameraView(view)
        },
    )
}

/**
 * Decides everything from the arguments, with no state of its own. With the permission granted and
 * the camera not hidden it shows preview, overlay and subtitle; otherwise it shows the denied
 * explanation and the settings button.
 */
@Composable
fun InnerQrCodeScreen(
    onQrCodeScan: (String) -> Unit,
    onUpdateCameraView: (View) -> Unit,
    onBackClick: () -> Unit,
    onSettingsButtonClickCallback: () -> Unit,
    hideCamera: Boolean,
    modifier: Modifier = Modifier,
    state: PermissionState,
    // The default is the file's empty singleton lambda.
    content: @Composable () -> Unit = {},
) {
    // content is emitted outside the Box, so it appears whatever the permission or scan state.
    content()
    // Box children draw in order, so the preview is at the bottom, the focus overlay over it and
    // the text column on top.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.platform__myk__auth__main__scanner_background))
            .testTag("qr_code_screen"),
        contentAlignment = Alignment.TopStart
    ) {
        // Read once per composition and used for the preview, the overlay's visibility and the
        // text branch, so all three stay in step.
        val granted = state.status.isGranted
        // The camera preview is shown only while the permission is granted and the camera is not hidden
        if (!hideCamera && granted) {
            RemoteViewComposable(
                onUpdateCameraView = { view -> onUpdateCameraView(view) },
                onQrCodeScan = { result -> onQrCodeScan(result) },
            )
        }
        // The overlay always stays in composition and is only hidden while the permission is not
        // granted.
        FocusViewComposable(
            onUpdateCameraView = { view -> view.isVisible = granted },
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            QrCodeTopAppBar(
                onBackClick = { onBackClick() },
            )
            // The title is shown in both the granted and the denied layout.
            Text(
                text = stringResource(MykCustomization.strings.qrCode.title),
                modifier = Modifier
                    .padding(top = 48.dp)
                    .testTag("title_text"),
                color = AppTheme.colors.text,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title,
            )
            if (granted) {
                Text(
                    text = stringResource(MykCustomization.strings.qrCode.subtitle),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .testTag("subtitle_text"),
                    color = AppTheme.colors.text,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                )
            } else {
                // The two spacers share the free height in a 0.8 to 1 ratio. With 900 px free,
                // about 400 px goes above the explanation and 500 px below, placing it a little
                // above centre.
                Spacer(modifier = Modifier.weight(0.8f))
                Text(
                    text = stringResource(MykCustomization.strings.qrCode.deniedExplanation),
                    modifier = Modifier
                        .widthIn(max = dimensionResource(R.dimen.platform__myk__auth__main__phone_tablet_291_sw720_437))
                        .testTag("denied_explanation_text"),
                    color = AppTheme.colors.text,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                )
                Spacer(modifier = Modifier.weight(1f))
                PermissionButton(onClick = onSettingsButtonClickCallback)
            }
        }
    }
}

/**
 * Button that reports the click and then opens the system page for this app so the user can grant
 * the camera permission.
 */
@Composable
private fun PermissionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Keyed on onClick and context, so the button receives a new lambda only when one of them
    // changes.
    val onButtonClick = remember(onClick, context) {
        {
            // The store gets SettingsButtonClick before the settings activity is started, even if
            // starting it throws.
            onClick()
            // First tries the details page for this package, built from a package: URI with the
            // app's package name.
            try {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(intent)
            } catch (_: Exception) {
                // After an exception, retries with the same action but no data URI.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                context.startActivity(intent)
            }
        }
    }
    // widthIn caps the button and fillMaxWidth then takes the full allowed width. The 24 dp
    // padding and the navigation bar insets are applied inside that width, so the visible button
    // is narrower than the cap.
    KasperskyButtonMainPrimaryL(
        modifier = modifier
            .widthIn(max = dimensionResource(com.dorrarex.uikit2.R.dimen.button_max_width))
            .fillMaxWidth()
            .padding(24.dp)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .testTag("permission_button"),
        onClick = onButtonClick,
        text = stringResource(MykCustomization.strings.qrCode.settingsButton),
    )
}

/** The QR code screen's composables: Content, the dialog over it (the active child of the component's dialog slot, if any). */
internal object QrCodeComposables {
    /**
     * Renders the active child of the component's dialog slot and re-renders whenever the slot
     * changes; nothing is drawn while the slot is empty.
     */
    @Composable
    fun Content(component: QrCodeComponent) {
        // A non-null child instance must be a ComposeComponent, since the cast throws for any
        // other type.
        val child = (component as DefaultQrCodeComponent).dialogSlot.subscribeAsState().value.child
        (child?.instance as com.dorrarex.platform.components.common.ui.ComposeComponent?)?.Render(Modifier)
    }
}
