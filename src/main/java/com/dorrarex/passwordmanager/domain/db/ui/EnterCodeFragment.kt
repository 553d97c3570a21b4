/*
 * Shows master password entry and, when the permission, hardware and enrolled-fingerprint checks
 * pass, runs fingerprint authentication beside it. Fingerprint state lives in fingerprintHelper
 * and fingerprintActive. onViewCreated creates the helper once per view and onPause stops
 * listening. onResume and onStateChanged restart listening when the shared view model is back in a
 * password-entry state. onStateChanged also stores each new state in the view model and switches
 * progress and error text. Each time entry reopens, brute-force protection info is loaded off the
 * UI thread and handed to EnterCodeAttemptsConsumer.
 */
package com.dorrarex.passwordmanager.domain.db.ui

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.dorrarex.components.fp.OperationError
import com.dorrarex.components.fp.OperationExc
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import com.dorrarex.passwordmanager.gui.controls.EnterCodeControl
import com.dorrarex.passwordmanager.shared.`MarketingAgreementChecker$Status`
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import com.dorrarex.passwordmanager.ui.base.UiLifecycle

import io.reactivex.internal.observers.ConsumerSingleObserver

import javax.crypto.Cipher

import unnamed.AnalyticsEvents
import unnamed.AppComponent
import unnamed.AppUtils2
import io.reactivex.Single
import unnamed.EnterCodeClickListener
import unnamed.EnterCodeAttemptsConsumer
import unnamed.EnterCodeScreen
import unnamed.ErrorConsumer
import unnamed.ExecutorSchedulers
import unnamed.FingerprintCallback
import unnamed.FingerprintUnlock
import unnamed.DependencyProvider
import unnamed.MarketingAgreementManager
import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel
import unnamed.SchedulerHolder
import unnamed.SharedTokens

/**
 * This fragment enables the user to enter master password and/or launch fingerprint authentication.
 */
open class EnterCodeFragment : BaseFragment(),
    FingerprintCallback,
    EnterCodeScreen {

    /**
     * Scoped to the host activity, so ResetMpFragment in the same activity reads and writes the
     * same enterMpState.
     */
    @JvmField
    var viewModel: OpenDbViewModel? = null
    /**
     * Created in onViewCreated only after the permission, hardware and enrollment checks pass, and
     * cleared in onDestroyView. A non-null value there means setup is skipped and only visibility
     * is restored.
     */
    @JvmField
    var fingerprintHelper: FingerprintUnlock? = null
    /**
     * Set true only after initCipher succeeded and authentication started. stopFingerprint and
     * restartFingerprint do nothing while it is false.
     */
    @JvmField
    var fingerprintActive = false
    @JvmField
    var enterCodeControl: EnterCodeControl? = null
    /**
     * Read in onViewCreated to decide whether the security-enhanced layout is shown and whether
     * its more-info listener is attached.
     */
    @JvmField
    var securityEnhancedVisible = false

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code, not inflated, and the reference is what every later
        // enterCodeControl!! relies on until onDestroyView clears it.
        enterCodeControl = EnterCodeControl(inflater.context)
        return enterCodeControl!!
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment holding a destroyed view tree while it stays
        // on the back stack. The helper holds views of this tree, so it is recreated with the next
        // view.
        enterCodeControl = null
        fingerprintHelper = null
    }

    /**
     * Listening stops whenever the screen leaves the foreground; onResume may start it again.
     */
    final override fun onPause() {
        super.onPause()
        stopFingerprint()
    }

    final override fun onResume() {
        super.onResume()
        // Only plain ENTER_MP resumes authentication here. Error states resume it through
        // onStateChanged instead.
        viewModel?.let { viewModel ->
            if (viewModel.enterMpState == OpenDbViewModel.State.ENTER_MP) {
                restartFingerprint()
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = this.activity
        if (activity != null) {
            // The factory comes from the app component, so the view model is built with its
            // dependencies and shared across the activity.
            viewModel = ViewModelProvider(activity, (DependencyProvider.main() as AppComponent).viewModelFactory)
                .get(OpenDbViewModel::class.java)

            //fingerprint support
            if (fingerprintHelper != null) {
                // An existing helper is kept, so only the visibility is restored and no new
                // authentication starts.
                if (fingerprintActive) {
                    enterCodeControl!!.fingerprintLayout.visibility = View.VISIBLE
                }
            } else {
                // The area is hidden and the flag cleared first. A failed check below then leaves
                // it hidden unless showFingerprintError makes it visible with a message.
                enterCodeControl!!.fingerprintLayout.visibility = View.GONE
                fingerprintActive = false

                // When isFingerprintEnabled returns false, nothing fingerprint-related is shown
                // and only password entry is offered.
                if (FingerprintUnlock.isFingerprintEnabled()) {
                    // Checks run in order: permission, then hardware, then enrolled fingerprints.
                    // The first failure shows its own error text and no helper is created.
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.USE_FINGERPRINT
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        showFingerprintError(2132018751)
                    } else {
                        val fingerprintManager = activity.getSystemService(
                            FingerprintManager::class.java
                        )
                        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected) {
                            showFingerprintError(2132018749)
                        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                            showFingerprintError(2132018748)
                        } else {
                            // The helper gets the control's image and text views and this fragment
                            // as its callback, so it updates the fingerprint area itself and
                            // reports keys through onKeysReceived.
                            fingerprintHelper = FingerprintUnlock(
                                fingerprintManager,
                                enterCodeControl!!.fingerprintImage,
                                enterCodeControl!!.fingerprintText,
                                this, false
                            )
                            try {
                                // If initCipher returns false, no authentication starts and the
                                // area stays hidden with fingerprintActive false.
                                if (fingerprintHelper!!.initCipher()) {
                                    fingerprintHelper!!.startAuthentication()
                                    fingerprintActive = true
                                    enterCodeControl!!.fingerprintLayout.visibility = View.VISIBLE
                                }
                            } catch (e: OperationExc) {
                                // On OperationExc the error is reported and the stored fingerprint
                                // data file deleted. Only SecretKeyInvalidated shows a message;
                                // other operation errors leave the area hidden.
                                AppUtils2.reportError(e)
                                FingerprintUnlock.deleteDataFile()
                                fingerprintActive = false
                                if (e.fingerprintOperationError == OperationError.SecretKeyInvalidated) {
                                    showFingerprintError(2132018747)
                                }
                            }
                        }
                    }
                }
            }
        }

        if (viewModel!!.mode == 2) {
            AnalyticsEvents.logScreenView(FirebaseAppEvents.FRW_Enter_MP, this)
        }

        // Loads the brute-force info when the view appears. onStateChanged loads it again each
        // time entry becomes available.
        subscribeViewModelStatus()

        //standard master password
        enterCodeControl!!.setShouldOpenIme(viewModel!!.isDatabaseLocked)
        // The same listener class serves three buttons, told apart by tags 0, 1 and 2 for open,
        // forgot and more-info.
        enterCodeControl!!.setOpenButtonClickListener(EnterCodeClickListener(this, 0))
        enterCodeControl!!.setForgotButtonClickListener(EnterCodeClickListener(this, 1))

        val savedSecurityEnhancedVisible = securityEnhancedVisible
        if (enterCodeControl == null) {
            securityEnhancedVisible = savedSecurityEnhancedVisible
        } else {
            // The more-info listener is attached only when the security-enhanced layout is
            // visible.
            enterCodeControl!!.setSecurityEnhancedLayoutVisible(savedSecurityEnhancedVisible)
            if (savedSecurityEnhancedVisible) {
                enterCodeControl!!.setSecurityEnhancedMoreInfoClickListener(EnterCodeClickListener(this, 2))
            }
        }
    }

    final override fun enableBottomMargin() {
        // The extra margin applies only when the SharedTokens.SECONDARY lazy value is true.
        // resetBottomMargin removes it under the same check, so the two stay paired.
        if ((SharedTokens.SECONDARY as Lazy<*>).value as Boolean) {
            val additionalMarginBottom = resources.getDimensionPixelSize(2131165398)
            enterCodeControl!!.setAdditionalMarginBottom(additionalMarginBottom)
        }
    }

    final override fun onKeysReceived(keys: Array<ByteArray>) {
        val activity = this.activity
        // Keys are passed on only when the host is a KpmEnterCodeActivity; any other host drops
        // them.
        if (activity is KpmEnterCodeActivity) {
            activity.onSecretReceived(keys)
        }
    }

    final override fun onCipherAuthenticated(cipher: Cipher) {
        // do nothing
    }

    final override fun onStateChanged(state: OpenDbViewModel.State) {
        // The state is written to the shared view model first, so onResume and ResetMpFragment see
        // it even when the view is gone.
        viewModel?.enterMpState = state
        when (state) {
            OpenDbViewModel.State.ENTER_MP,
            OpenDbViewModel.State.ENTER_MP_ERROR,
            OpenDbViewModel.State.ENTER_MP_ERROR_NO_INTERNET,
            OpenDbViewModel.State.ENTER_MP_ONLY -> {
                // While the view is destroyed the whole block is skipped: no restart, error text
                // or reload happens, though the state was still saved.
                enterCodeControl?.let {
                    it.setProgressEnabled(false)
                    // ENTER_MP_ONLY keeps fingerprint off; the other three states restart it.
                    // After ENTER_MP_IN_PROGRESS stopped listening, a following ENTER_MP_ERROR
                    // hides the progress, restarts listening and shows its error text.
                    if (state != OpenDbViewModel.State.ENTER_MP_ONLY) {
                        restartFingerprint()
                    }
                    if (state == OpenDbViewModel.State.ENTER_MP_ERROR_NO_INTERNET) {
                        enterCodeControl!!.setOpenButtonPasswordError(2132018735)
                    } else if (state == OpenDbViewModel.State.ENTER_MP_ERROR) {
                        enterCodeControl!!.setOpenButtonPasswordError(2132018757)
                    }
                    subscribeViewModelStatus()
                }
            }
            // The progress indicator is shown and listening stops for as long as opening is in
            // progress.
            OpenDbViewModel.State.ENTER_MP_IN_PROGRESS -> {
                enterCodeControl?.setProgressEnabled(true)
                stopFingerprint()
            }
            // TOUCH_ID_SUCCESS only asks the helper to show its success look. States not listed
            // just update the stored state.
            OpenDbViewModel.State.TOUCH_ID_SUCCESS -> fingerprintHelper!!.showSuccessState()
            else -> {}
        }
    }

    final override fun resetBottomMargin() {
        if ((SharedTokens.SECONDARY as Lazy<*>).value as Boolean) {
            enterCodeControl!!.setAdditionalMarginBottom(0)
        }
    }

    fun subscribeViewModelStatus() {
        viewModel?.let { viewModel ->
            val fragment = UiLifecycle.Fragment.OnDestroyView
            // fromCallable reads bruteForceProtectionInfo on a new thread and delivers it on the
            // SchedulerHolder scheduler. The value goes to EnterCodeAttemptsConsumer and errors go
            // to ErrorConsumer.
            val single = Single.fromCallable { viewModel.database.bruteForceProtectionInfo }
                .subscribeOn(ExecutorSchedulers.newThreadScheduler)
                .observeOn(SchedulerHolder.getScheduler())
            val observer = ConsumerSingleObserver(EnterCodeAttemptsConsumer(this, 0), ErrorConsumer(20))
            single.subscribe(observer)
            // Bound to OnDestroyView, so a pending load is disposed with the view. Each call adds
            // one more subscription.
            addFragmentDisposable(fragment, observer)
        }
    }

    fun showFingerprintError(errorRes: Int) {
        // The area is made visible even without active authentication, so the message appears
        // where the prompt would be. errorRes is a string resource id.
        enterCodeControl!!.fingerprintLayout.visibility = View.VISIBLE
        enterCodeControl!!.fingerprintText.setTextColor(
            resources.getColor(
                2131099871,
                null
            )
        )
        enterCodeControl!!.fingerprintText.setText(errorRes)
    }

    fun restartFingerprint() {
        val activity = this.activity
        if (activity is KpmEnterCodeActivity) {

            // Runs only in a KpmEnterCodeActivity host, and returns without restarting while the
            // marketing agreement status is NoNeedToReAccept.
            if (MarketingAgreementManager.getStatus() ===
                `MarketingAgreementChecker$Status`.NoNeedToReAccept) return

            // onResume and a following ENTER_MP state change can both call this. The listening
            // check keeps the second call from starting another authentication.
            if (fingerprintActive && fingerprintHelper != null && !fingerprintHelper!!.listening) {
                fingerprintHelper!!.startAuthentication()
            }
        }
    }

    fun stopFingerprint() {
        if (fingerprintActive && fingerprintHelper != null) {
            // Stop is requested whether or not the helper is currently listening.
            fingerprintHelper!!.stopAuthentication()
        }
    }
}
