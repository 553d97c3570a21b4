/*
 * Hosts a QR scanner screen and serves as the Moxy view for ScannerMainPresenter. The presenter
 * decides permission state. When permission is granted, the fragment builds an HMS RemoteView
 * once, limits scanning to a box centred on the screen, and places the view inside the camera rim.
 * Each lifecycle callback is forwarded to the scanner only while it exists. Torch changes are made
 * on the scanner, and the resulting state is reported back to the presenter through
 * updateLightStatus. A scan result is handed to the host activity as an intent extra, and the
 * activity is then finished.
 */
package com.dorrarex.passwordmanager.qrscanner.presentation.scanner

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScanBase
import com.dorrarex.passwordmanager.qrscanner.R
import com.dorrarex.passwordmanager.qrscanner.domain.external.ScanType
import com.dorrarex.passwordmanager.qrscanner.presentation.scanner.help.ScannerHelpDialogFragment
import com.dorrarex.passwordmanager.ui.util.setupToolbar
import kotlin.math.max
import kotlin.math.min
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import android.content.Context
import com.dorrarex.passwordmanager.qrscanner.data.camera.CameraManagerImpl
import com.dorrarex.passwordmanager.qrscanner.data.sound.SoundManagerImpl
import com.dorrarex.passwordmanager.qrscanner.data.vibration.VibrationManagerImpl
import dagger.internal.Preconditions
import unnamed.CallbackDispatcher
import unnamed.ComponentFactory2
import unnamed.DurationUtils
import unnamed.HmsScanResultMapper
import unnamed.PermissionView
import unnamed.ThemeUtils
import unnamed.QrScannerInteractor
import unnamed.QrScannerPreferences

class ScannerMainFragment : MvpAppCompatFragment(R.layout.fragment_main_scanner), PermissionView {

    @InjectPresenter
    lateinit var presenter: ScannerMainPresenter

    private lateinit var subtitleTextView: TextView
    private lateinit var permissionExplanationTextView: TextView
    private lateinit var permissionSettingsButton: MaterialButton
    private lateinit var focusView: FocusView
    private lateinit var cameraRimView: FrameLayout
    private lateinit var flashLightButton: ImageView

    /**
     * Stays null until onPermissionGranted builds it, and becomes null again in onDestroyView, so
     * every use goes through a safe call.
     */
    private var scanner: RemoteView? = null
    /**
     * Set in createPresenter from the "arg_is_screenshots" argument. When it is true, no presenter
     * is returned and no scanner is ever built.
     */
    private var isScreenshots: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // scanner is still null on a new instance at this point, so this call does nothing. The
        // RemoteView gets its onCreate call in onPermissionGranted instead.
        scanner?.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_scanner_main_screen, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing and clearing the scanner lets the next view get a fresh one, because
        // onPermissionGranted only builds a scanner while the field is null.
        scanner?.onDestroy()
        scanner = null

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.scanner_help -> {
                // When the presenter field was never initialized, the fragment handles the menu
                // action itself instead of going through the presenter's view state.
                if (::presenter.isInitialized) presenter.viewState.showHelp() else showHelp()
                return true
            }
            R.id.scanner_settings -> {
                if (::presenter.isInitialized) presenter.viewState.openScannerSettings() else openScannerSettings()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        // Switches the torch off before pausing. The presenter is told the new state only if the
        // switch succeeded.
        if (scanner?.lightStatus == true) {
            if (scanner?.switchLight() == true) {
                presenter.updateLightStatus(isLightOn = scanner?.lightStatus == true)
            }
        }
        super.onPause()
        scanner?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the presenter with the real torch state. After onPause has switched the torch
        // off, this reports false.
        if (::presenter.isInitialized) presenter.updateLightStatus(isLightOn = scanner?.lightStatus == true)
        scanner?.onResume()
    }

    override fun onStart() {
        super.onStart()
        scanner?.onStart()
        activity?.let { DurationUtils.setLightStatusBar(it, false) }
    }

    override fun onStop() {
        super.onStop()
        scanner?.onStop()
        // Undoes the false value set in onStart, choosing the flag from whether the activity's
        // theme is light.
        activity?.let { DurationUtils.setLightStatusBar(it, ThemeUtils.isLightTheme(it)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppBarLayout>(R.id.app_bar)?.let { appBarLayout ->
            ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, CallbackDispatcher(20))
        }
        val toolBar = view.findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(
            fragment = this@ScannerMainFragment,
            toolbar = toolBar,
            navigationIcon = com.dorrarex.passwordmanager.shared.R.drawable.ic_back_light,
            kavTextId = null
        )
        setHasOptionsMenu(true)
        view.findViewById<TextView>(R.id.main_screen_title_tv)
        subtitleTextView = view.findViewById(R.id.main_screen_subtitle_tv)
        permissionExplanationTextView = view.findViewById(R.id.permission_denied_explanation_tv)
        // The app name is substituted into the permission explanation text.
        permissionExplanationTextView.text =
            getString(R.string.main_screen_permission_denied_explanation, getString(R.string.app_name))
        permissionSettingsButton = view.findViewById(R.id.go_to_settings_btn)
        focusView = view.findViewById(R.id.focus_view)
        cameraRimView = view.findViewById(R.id.camera_rim)
        flashLightButton = view.findViewById(R.id.flashlight_btn)
        // Torch clicks go through the presenter, which is expected to call back toggleFlashlight
        // on this view.
        flashLightButton.setOnClickListener { presenter.toggleFlashlight() }
        permissionSettingsButton.setOnClickListener { presenter.openAppSettings() }
    }

    override fun setFlashlightOn() {
        flashLightButton.setImageResource(R.drawable.ic_flashlight_on)
        flashLightButton.setBackgroundResource(R.drawable.background_main_screen_button_white)
    }

    override fun showUnknownTypeTitle() {
        Snackbar.make(requireView(), R.string.scanner_result_dialog_title_unknown_type, Snackbar.LENGTH_LONG).show()
    }

    override fun showUnknownTypeContent() {
        Snackbar.make(requireView(), R.string.scanner_result_dialog_content_unknown_type, Snackbar.LENGTH_LONG).show()
    }

    override fun openScannerSettings() {
        val direction = R.id.action_scannerMainFragment_to_scannerSettingsFragment
        val controller = findNavController()
        // Without a current destination there is nothing to navigate from, so the method returns.
        val currentDestination = controller.currentDestination ?: return
        // Navigates only when the current destination defines this action. Otherwise it falls
        // through and nothing is opened.
        if (currentDestination.getAction(direction) != null) {
            controller.navigate(direction, null)
            return
        }
        val context = context ?: return
        // Readable name of the action missing from the current destination; the result is not used
        if (direction <= 0xFFFFFF) {
            direction.toString()
        } else {
            try {
                context.resources.getResourceName(direction)
            } catch (e: Resources.NotFoundException) {
                direction.toString()
            }
        }
    }

    override fun openAppSettings() {
        // A "package" URI for this app's own package opens its details page in system settings.
        val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = uri
        }
        startActivity(intent)
    }

    override fun returnScanResult(scanType: ScanType, data: String) {
        requireActivity().apply {
            // The extra key is the enum constant's name, so ScanType.Url stores the data under
            // "Url".
            setResult(Activity.RESULT_OK,
                Intent().putExtra(scanType.name, data)
            )
            finish()
        }
    }

    override fun pauseScan() {
        scanner?.pauseContinuouslyScan()
    }

    override fun resumeScan() {
        scanner?.resumeContinuouslyScan()
    }

    override fun hideFlashlightButton() {
        flashLightButton.visibility = View.GONE
    }

    override fun showFlashlightButton() {
        flashLightButton.visibility = View.VISIBLE
    }

    override fun toggleFlashlight() {
        // switchLight returns true only when the torch was actually switched. Only then is the new
        // lightStatus reported.
        if (scanner?.switchLight() == true) {
            presenter.updateLightStatus(scanner?.lightStatus == true)
        }
    }

    override fun showHelp() {
        // The torch is switched off before the help dialog covers the camera, and the presenter is
        // updated the same way as in onPause.
        if (scanner?.lightStatus == true) {
            if (scanner?.switchLight() == true) {
                presenter.updateLightStatus(scanner?.lightStatus == true)
            }
        }
        ScannerHelpDialogFragment().show(childFragmentManager, "ScannerHelpDialogFragment")
    }

    override fun setFlashlightOff() {
        flashLightButton.setImageResource(R.drawable.ic_flashlight_off)
        flashLightButton.setBackgroundResource(R.drawable.background_main_screen_button)
    }

    @ProvidePresenter
    fun createPresenter(): ScannerMainPresenter? {
        // A missing argument counts as false, so a normal presenter is built.
        isScreenshots = arguments?.getBoolean("arg_is_screenshots") ?: false
        if (isScreenshots) return null

        val domainGraph = ComponentFactory2.secondary.resolve()
        // The context comes from the resolved graph's provider and is cast here. The null check
        // follows before it is used.
        val context = domainGraph.switchProvider.get() as Context
        Preconditions.checkNotNullFromProvides(context)
        return ScannerMainPresenter(
            qrScannerInteractor = domainGraph.switchingProvider.get() as QrScannerInteractor,
            permissionManager = domainGraph.permissionManagerProvider.get(),
            soundManager = SoundManagerImpl(context, domainGraph.switchingProviderB.get() as QrScannerPreferences),
            vibrationManager = domainGraph.providerFactory.get() as VibrationManagerImpl,
            scannerResultMapper = HmsScanResultMapper(),
            cameraManager = CameraManagerImpl(context)
        ).apply {
            val args = this@ScannerMainFragment.arguments
            // Reads "scan_type" with the typed getSerializable from Android 13 on, and with the
            // deprecated cast before that. A missing or wrongly typed value, or missing arguments,
            // falls back to ScanType.Url.
            scanType = if (args != null) {
                val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable("scan_type", ScanType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable("scan_type") as? ScanType
                }
                type ?: ScanType.Url
            } else {
                ScanType.Url
            }
        }
    }

    override fun onPermissionDenied() {
        focusView.setPermissionGranted(false)
        subtitleTextView.visibility = View.GONE
        flashLightButton.visibility = View.GONE
        permissionExplanationTextView.visibility = View.VISIBLE
        permissionSettingsButton.visibility = View.VISIBLE
        // Scanning is paused while the permission is denied. The scanner, if it exists, is kept
        // for a later grant.
        scanner?.pauseContinuouslyScan()
    }

    override fun onPermissionGranted() {
        focusView.setPermissionGranted(true)
        subtitleTextView.visibility = View.VISIBLE
        flashLightButton.visibility = View.VISIBLE
        permissionExplanationTextView.visibility = View.GONE
        permissionSettingsButton.visibility = View.GONE
        // The scanner is built at most once per view. Later grants only toggle visibility, and
        // screenshot mode never builds one.
        if (scanner == null) {
            if (!isScreenshots) {
                val displayMetrics: DisplayMetrics = resources.displayMetrics
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels

                val focusSize = resources.getDimensionPixelSize(R.dimen.phone_tablet_291_sw720_437)

                // Centres a square of focusSize on the screen and clamps it to the display. For
                // example, a 1080×2340 screen with focusSize 800 gives left 140, top 770, right
                // 940, bottom 1570. With focusSize 1200 on a width of 1080, left is clamped to 0
                // and right to 1080. Integer division drops odd pixels, so a size of 801 uses 400
                // on each side.
                val focusRect = Rect().apply {
                    left = max(a = 0, b = (width / 2) - (focusSize / 2))
                    top = max(a = 0, b = (height / 2) - (focusSize / 2))
                    right = min(a = width, b = (width / 2) + (focusSize / 2))
                    bottom = min(a = height, b = (height / 2) + (focusSize / 2))
                }

                val builder = RemoteView.Builder()
                    .setContext(requireActivity())
                    .setBoundingBox(focusRect)
                    .setFormat(HmsScanBase.QRCODE_SCAN_TYPE)
                    .build()

                // Decoded results are delivered to ScannerResultCallback, which holds this
                // fragment.
                builder.setOnResultCallback(ScannerResultCallback(this))

                // The fragment's own onCreate has already passed, so the new RemoteView is created
                // here with an empty bundle.
                builder.onCreate(Bundle.EMPTY)
                // -1 is MATCH_PARENT for both sides, so the scanner fills the camera rim.
                cameraRimView.addView(builder, FrameLayout.LayoutParams(-1, -1))
                scanner = builder
            }
        }
    }
}
