/*
 * Presents a password generator as a bottom sheet dialog: it shows a generated password, its
 * strength, and settings for length, digits, capitals and symbols. Every settings change writes
 * into the shared activity-scoped view model's settings and calls generatePassword. That method
 * runs generation on a background scheduler, applies the result on the main thread and shows its
 * strength. The current password survives recreation through the saved-instance bundle. The view
 * model also holds the running timer and subscription, so a new request cancels the previous one.
 */
package com.dorrarex.passwordmanager.gui.controls.bottomsheet

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.passwords.PasswordLevel
import com.dorrarex.passwordmanager.ui.base.SystemBarsAwareBottomSheetDialogFragment
import io.reactivex.Single
import unnamed.DeviceUtils
import unnamed.PasswordTimer
import com.dorrarex.passwordmanager.gui.controls.bottomsheet.PassGenView
import unnamed.PassGenViewModel
import unnamed.PasswordGenerationCallable
import unnamed.AppSchedulers
import unnamed.dpToPx
import unnamed.MainSchedulers.mainThread

private const val PASSWORD = "PASSWORD_KEY"

class PassGenBottomSheet : SystemBarsAwareBottomSheetDialogFragment(0), PassGenView {
    val preferencesViewModel: PassGenViewModel by activityViewModels()
    lateinit var refreshButton: ImageView
    lateinit var numberView: TextView
    lateinit var passwordSettingsButton: Button
    lateinit var applyPasswordButton: Button
    lateinit var passwordLengthSeekBar: SeekBar
    lateinit var numberCheckBox: CheckBox
    lateinit var capitalLettersCheckBox: CheckBox
    lateinit var symbolsCheckBox: CheckBox
    var passwordLevel: PasswordLevel? = null
    lateinit var passwordTextView: PasswordTickerView
    private var settingsVisible = false
    lateinit var passwordSettingsLayout: ConstraintLayout
    var dimOverlay: View? = null
    lateinit var passGenTitle: TextView
    lateinit var rootView: View
    lateinit var editText: EditText
    lateinit var gestureDetector: GestureDetector
    var password: String = ""

    /**
     * Detaching and reattaching this fragment in one transaction rebuilds its view. That
     * re-inflates the layout for the new configuration and runs onCreateView and onStart again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val ft = parentFragmentManager.beginTransaction()
        ft.detach(this)
        ft.attach(this)
        ft.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pass_gen_bottom_sheet, container, false)

        refreshButton = view.findViewById(R.id.pass_gen_refresh_button)
        numberView = view.findViewById(R.id.pass_gen_number_view)
        passwordSettingsButton = view.findViewById(R.id.pass_gen_password_settings_btn)
        applyPasswordButton = view.findViewById(R.id.pass_gen_apply_btn)
        passwordLengthSeekBar = view.findViewById(R.id.pass_gen_length_seekBar)
        numberCheckBox = view.findViewById(R.id.pass_gen_number_checkbox)
        capitalLettersCheckBox = view.findViewById(R.id.pass_gen_capital_letters_checkbox)
        symbolsCheckBox = view.findViewById(R.id.pass_gen_symbols_checkbox)
        passwordSettingsLayout = view.findViewById(R.id.pass_gen_password_settings_layout)
        passwordTextView = view.findViewById(R.id.pass_gen_password_view)
        dimOverlay = view.findViewById(R.id.dim_overlay)
        passGenTitle = view.findViewById(R.id.pass_gen_title)
        rootView = view.findViewById(R.id.pass_gen_root_nested_scroll)

        // Only when the inherited bottomSheet flag is true, setupFullHeight is applied once the
        // dialog is shown. The shown dialog is cast to BottomSheetDialog for that call.
        dialog?.setOnShowListener(DialogInterface.OnShowListener {
            if (bottomSheet) {
                setupFullHeight(
                    requireContext(),
                    it as BottomSheetDialog
                )
            }
        })
        return view
    }

    override fun onResume() {
        super.onResume()
        // On tablets the dialog window is fixed at 480dp wide, with height wrapping its content.
        if (DeviceUtils.isTablet(requireContext())) {
            dialog?.window?.setLayout(dpToPx(480).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current password is stored so onViewStateRestored can put it back after recreation
        // instead of generating a new one.
        outState.putString(PASSWORD, password)
    }

    override fun onStart() {
        super.onStart()
        // FLAG_SECURE keeps the dialog window out of screenshots and non-secure displays while a
        // password is visible.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Progress is offset by 4, so the range 0..36 maps to lengths 4..40. For example, a stored
        // Length of 16 gives progress 12.
        passwordLengthSeekBar.max = 36
        numberView.text = preferencesViewModel.settings.Length.toString()
        passwordLengthSeekBar.progress = preferencesViewModel.settings.Length - 4
        // The listener is attached after the initial progress is set, so restoring the saved
        // length does not trigger a generation.
        passwordLengthSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                numberView.text = (progress + 4).toString()
                preferencesViewModel.settings.Length = progress + 4
                generatePassword()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Irrelevant state of listener.
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Irrelevant state of listener.
            }

        })
        // The checkboxes are set before their listeners are attached, for the same reason:
        // restoring state must not regenerate the password.
        numberCheckBox.isChecked = preferencesViewModel.settings.Digits
        capitalLettersCheckBox.isChecked = preferencesViewModel.settings.Upper
        symbolsCheckBox.isChecked = preferencesViewModel.settings.Symbols

        numberCheckBox.setOnCheckedChangeListener { _, isChecked ->
            preferencesViewModel.settings.Digits = isChecked
            generatePassword()
        }
        capitalLettersCheckBox.setOnCheckedChangeListener { _, isChecked ->
            preferencesViewModel.settings.Upper = isChecked
            generatePassword()
        }

        symbolsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            preferencesViewModel.settings.Symbols = isChecked
            generatePassword()
        }
        setSettingsVisible(settingsVisible)

        // Posting defers this until the view is attached. If onViewStateRestored already put a
        // saved password back, password is non-empty and is kept rather than replaced by a default
        // one.
        passwordTextView.post {
            if (password == "") {
                password = preferencesViewModel.generateDefaultPassword()
            }
            passwordTextView.setText(password, false)
            updateStrength(preferencesViewModel.estimatePasswordStrength(password))
        }

        passwordSettingsButton.setOnClickListener {
            setSettingsVisible(!settingsVisible)
        }

        refreshButton.setOnClickListener {
            generatePassword()
        }
        dimOverlay?.setOnClickListener {
            setSettingsVisible(false)
        }
        applyPasswordButton.setOnClickListener {
            dismiss()
        }
        // Returning false leaves the touch unconsumed, so scrolling and child views still receive
        // it after the keyboard is hidden.
        rootView.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
    }

    /**
     * This runs before onStart, so a restored password is in place before the posted block in
     * onStart checks for an empty one.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            if (containsKey(PASSWORD)) {
                password = getString(PASSWORD) ?: ""
                passwordTextView.setText(password, false)
            }
        }
    }

    /**
     * The settings button and the settings layout are always shown exclusively: one is GONE
     * whenever the other is VISIBLE.
     */
    fun setSettingsVisible(isVisible: Boolean) {
        settingsVisible = isVisible
        if (isVisible) {
            passwordSettingsButton.visibility = View.GONE
            passwordSettingsLayout.visibility = View.VISIBLE
        } else {
            passwordSettingsButton.visibility = View.VISIBLE
            passwordSettingsLayout.visibility = View.GONE
        }
    }

    /**
     * Weak and Medium get their own colour and title. Every other known level falls into the
     * strong branch.
     */
    fun updateStrength(strength: PasswordLevel) {
        passwordLevel = strength
        if (strength != PasswordLevel.Unknown) {
            val colorResId = when (strength) {
                PasswordLevel.Weak -> R.color.weak_password
                PasswordLevel.Medium -> R.color.medium_password
                else -> R.color.strong_password
            }
            val titleResId = when (strength) {
                PasswordLevel.Weak -> R.string.pass_gen_bad_password_strength
                PasswordLevel.Medium -> R.string.pass_gen_medium_password_strength
                else -> R.string.pass_gen_good_password_strength
            }
            passGenTitle.visibility = View.VISIBLE
            passGenTitle.setText(titleResId)
            passGenTitle.setTextColor(
                ContextCompat.getColor(
                    passwordTextView.context,
                    colorResId
                )
            )
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so the layout does not jump
            // while a password is being generated.
            passGenTitle.visibility = View.INVISIBLE
        }
    }

    // Restarts the ticker timer and generates a new password in the background
    fun generatePassword() {
        // The strength title is hidden until the new password arrives. Any previous timer is
        // cancelled so only one timer runs.
        updateStrength(PasswordLevel.Unknown)
        preferencesViewModel.timer?.cancel()
        val newTimer = PasswordTimer(
            this,
            preferencesViewModel
        )
        newTimer.start()
        preferencesViewModel.timer = newTimer
        // The previous generation is disposed first, so a slower earlier request can never
        // overwrite a newer password.
        preferencesViewModel.disposable?.dispose()
        // Strength is estimated in map, after observeOn, so it runs on the main thread. doFinally
        // cancels this request's timer on success, error or disposal. onErrorComplete ends a
        // failed generation silently, leaving the old password shown and the title hidden.
        val newDisposable = Single
            .fromCallable(
                PasswordGenerationCallable(
                    0L,
                    preferencesViewModel.settings,
                    PasswordLevel.Strong
                )
            )
            .subscribeOn(AppSchedulers.background)
            .observeOn(mainThread())
            .map { newPassword -> newPassword to preferencesViewModel.estimatePasswordStrength(newPassword) }
            .doFinally { newTimer.cancel() }
            .doOnSuccess { (newPassword, level) ->
                password = newPassword
                passwordTextView.setText(newPassword, true)
                updateStrength(level)
            }
            .ignoreElement()
            .onErrorComplete()
            .subscribe()
        // The subscription is both added to the view model's collection and kept as its current
        // disposable, which the next call disposes.
        preferencesViewModel.addDisposable(newDisposable)
        preferencesViewModel.disposable = newDisposable
    }
}
