/*
 * Shows sound and vibration toggles for the scanner. The presenter drives it through the
 * SettingsView methods: it sends the stored switch states and tells it whether to show the
 * vibration row. onViewCreated looks up the switches and the row container, and it must run before
 * those presenter calls arrive. Otherwise the lateinit fields they touch are still unassigned and
 * throw. Each row container forwards taps to its switch, so the whole row acts as the toggle.
 */
package com.dorrarex.passwordmanager.qrscanner.presentation.settings

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dorrarex.passwordmanager.qrscanner.R
import com.dorrarex.passwordmanager.ui.util.setupToolbar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import unnamed.ScannerSwitchListener
import unnamed.SettingsView
import unnamed.applyInsets

class ScannerSettingsFragment : MvpAppCompatFragment(R.layout.fragment_scanner_settings), SettingsView {

    @InjectPresenter
    lateinit var presenter: ScannerSettingsPresenter

    lateinit var soundSwitch: SwitchMaterial
    lateinit var vibrationSwitch: SwitchMaterial
    lateinit var vibrationSettingsContainer: LinearLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
        view.applyInsets(true)
        // The !! throws at once if the layout has no toolbar, instead of failing later inside
        // setupToolbar.
        setupToolbar(this, toolbar!!, title = getString(R.string.scanner_settings_title))

        soundSwitch = view.findViewById(R.id.sound_settings_switch)
        vibrationSwitch = view.findViewById(R.id.vibration_settings_switch)
        // performClick toggles the switch as a direct tap would, so the same checked-change
        // listener fires.
        view.findViewById<LinearLayout>(R.id.sound_settings_container_ll).setOnClickListener { soundSwitch.performClick() }
        vibrationSettingsContainer = view.findViewById<LinearLayout>(R.id.vibration_settings_container_ll)
            .apply { setOnClickListener { vibrationSwitch.performClick() } }
    }

    /**
     * The checked states are assigned before the listeners are attached, so applying stored values
     * does not trigger the switch listeners on the first call.
     */
    override fun setSwitchStates(isSoundEnabled: Boolean, isVibrationEnabled: Boolean) {
        soundSwitch.isChecked = isSoundEnabled
        vibrationSwitch.isChecked = isVibrationEnabled
        soundSwitch.setOnCheckedChangeListener(ScannerSwitchListener(this, 0))
        vibrationSwitch.setOnCheckedChangeListener(ScannerSwitchListener(this, 1))
    }

    override fun showVibrationSettings() {
        vibrationSettingsContainer.visibility = View.VISIBLE
    }

    override fun hideVibrationSettings() {
        // GONE also removes the row's space from the layout, unlike INVISIBLE.
        vibrationSettingsContainer.visibility = View.GONE
    }
}
