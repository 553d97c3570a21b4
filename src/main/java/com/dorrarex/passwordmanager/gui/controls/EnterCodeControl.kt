/*
 * Provides a password entry screen view. It enables Open only while the field has text, shows
 * wrong-attempt and lockout-timeout messages, and moves the header between an expanded layout and
 * a compact one. While the view is attached, it subscribes to the activity's keyboard events. Each
 * event, and each error or attempts update, schedules updateUiState after layout. updateUiState
 * reads the shared state (keyboardOpened, shouldOpenIme, timeoutLeft) to pick the header behaviour
 * and constraints, and it may open the keyboard or request focus. applyLayoutConstraints caches
 * the applied mode in expandedLayout and animates changes with a ChangeBounds transition.
 */
package com.dorrarex.passwordmanager.gui.controls

import android.content.Context
import android.content.res.Configuration
import android.text.InputFilter
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.widget.NestedScrollView
import androidx.core.widget.addTextChangedListener
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager

import com.dorrarex.components.views.ParentContainerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.ui.util.KeyboardEvent
import com.dorrarex.uikit2.widget.button.UikitExtendedButton
import com.dorrarex.uikit2.widget.input.PasswordTextInputLayout

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Locale

import unnamed.ViewAccessibility
import unnamed.HelperUtils
import unnamed.attachTextWatcher
import unnamed.canShowIme
import unnamed.keyboardEvents
import unnamed.showKeyboard

open class EnterCodeControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ParentContainerView(context, attrs, defStyleAttr), TextView.OnEditorActionListener {

    // the content layout has to be inflated before the views below are looked up
    init {
        setPrimaryWebBackground()
        // Kotlin runs init blocks and property initializers in declaration order, so this block
        // must stay above the findViewById properties.
        inflateContent(R.layout.control_enter_code)
        toolbarShadowHidden = false
    }

    private val scrollView: NestedScrollView = findViewById(R.id.scroll_view)
    val openButton: UikitExtendedButton = findViewById(R.id.button_open)
    @JvmField val timeoutText: TextView = findViewById(R.id.timeout_text_view)
    val passwordInput: EditText = findViewById(R.id.passwordInput)
    val passwordInputLayout: PasswordTextInputLayout =
        findViewById(R.id.passwordInputLayout)
    private val contentContainer: ViewGroup = findViewById(R.id.content_container)
    val headerView: View = findViewById(R.id.header)
    private val securityEnhancedLayout: View = findViewById(R.id.security_enhanced_layout)
    private val securityEnhancedMoreInfoButton: View =
        findViewById(R.id.security_enhanced_more_info)
    private val forgotButton: TextView = findViewById(R.id.button_forgot)
    /**
     * This base margin is read once, so setForgotButtonMarginBottom always adds its offset to the
     * same base and repeated calls never add up.
     */
    private val forgotButtonDefaultMarginBottom: Int = forgotButton.marginBottom

    val fingerprintLayout: LinearLayout = findViewById(R.id.fingerprint_layout)
    val fingerprintImage: ImageView = findViewById(R.id.fingerprint_image)
    val fingerprintText: TextView = findViewById(R.id.fingerprint_text)

    /**
     * Holds the keyboard-event subscription from attach to detach.
     */
    private var attachDisposable: Disposable? = null
    /**
     * updateUiState treats attempts as available only while this is zero or negative.
     * setOpenButtonTimeoutLeft stores its argument unchanged.
     */
    var timeoutLeft = DEFAULT_TIMEOUT_LEFT
    private var keyboardOpened = false
    /**
     * Caches the last applied constraint mode. Because it starts false, a first request for the
     * compact mode does nothing and the inflated XML constraints stay in place.
     */
    private var expandedLayout = false
    private var shouldOpenIme = false
    /**
     * Extra bottom margin for the forgot button, applied only while the keyboard is hidden.
     */
    private var additionalMarginBottom = 0

    var passwordText: String
        get() = passwordInput.text.toString()
        set(text) {
            passwordInput.setText(text)
        }

    init {
        openButton.setStandardText(R.string.password_enter_action_open)
        openButton.isEnabled = false
        passwordInput.addTextChangedListener {
            // A null Editable counts as empty, so Open stays disabled.
            openButton.isEnabled = it?.isNotEmpty() == true
        }
        // setFilters replaces any filters set before this call and caps input at 256 characters.
        passwordInput.setFilters(arrayOf(InputFilter.LengthFilter(256)))
        passwordInput.setOnEditorActionListener(this) //TODO: is it needed here?
        passwordInput.attachTextWatcher()
        HelperUtils.applyMonoFont(passwordInput)

        // A touch records the intent to show the keyboard. Returning false lets the EditText still
        // handle the touch for focus and cursor placement.
        passwordInput.setOnTouchListener { _, _ ->
            shouldOpenIme = true
            false
        }
    }

    private fun setForgotButtonMarginBottom(bottomMargin: Int) {
        // This cast requires the forgot button's parent to provide margin layout params.
        // Reassigning layoutParams triggers a new layout.
        val marginLayoutParams = forgotButton.layoutParams as MarginLayoutParams
        marginLayoutParams.bottomMargin = forgotButtonDefaultMarginBottom + bottomMargin
        forgotButton.layoutParams = marginLayoutParams
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Disposing before subscribing again stops a repeated attach from leaving two live
        // subscriptions.
        attachDisposable?.dispose()
        attachDisposable = null
        // The cast throws if the view's context is not an AppCompatActivity itself.
        val activity = getContext() as AppCompatActivity
        // defer postpones the keyboardEvents() call until subscribe runs.
        attachDisposable = Observable.defer<KeyboardEvent> { activity.keyboardEvents() }
            .subscribe { handleKeyboardEvent(it) }
        //set state based on current keyboard state
        this.doOnLayout {
            updateUiState()
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attachDisposable?.dispose()
        attachDisposable = null
    }

    final override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The editor action routes through the Open button, so one click listener handles both the
        // button and the keyboard action.
        openButton.performClick()
        return false
    }

    fun setAdditionalMarginBottom(additionalMarginBottom: Int) {
        // The new margin is applied immediately, whatever the keyboard state. The next keyboard
        // event resets it to zero if the keyboard is open.
        if (this.additionalMarginBottom != additionalMarginBottom) {
            this.additionalMarginBottom = additionalMarginBottom
            setForgotButtonMarginBottom(additionalMarginBottom)
        }
    }

    fun setForgotButtonClickListener(clickListener: OnClickListener) {
        ViewAccessibility.setClickListenerWrapped(forgotButton, clickListener)
    }

    fun setOpenButtonAttemptsLeftError(attemptsLeft: Int) {
        timeoutText.isVisible = true
        // For example, 3 shows the plural text for 3 attempts left, while 0 or a negative number
        // shows the forget text instead.
        if (attemptsLeft > 0) {
            timeoutText.text = resources.getQuantityString(
                R.plurals.password_error_wrongPasswordAttemptsLeft_text,
                attemptsLeft,
                attemptsLeft
            )
        } else {
            timeoutText.setText(R.string.password_button_forget)
        }

        // doOnLayout runs at once if the view is already laid out with no pending layout, and
        // otherwise after the next layout.
        doOnLayout { updateUiState() }
    }

    fun setOpenButtonClickListener(clickListener: OnClickListener) {
        ViewAccessibility.setClickListenerWrapped(openButton, clickListener)
    }

    fun setOpenButtonPasswordError(@StringRes errorRes: Int) {
        // Nothing in this class clears the error, so the host has to do it.
        passwordInputLayout.isErrorEnabled = true
        passwordInputLayout.error = resources.getString(errorRes)
        doOnLayout { updateUiState() }
    }

    /**
     * Only stores the timeout and updates the button and text. It does not call updateUiState,
     * which reads timeoutLeft on its next run.
     */
    fun setOpenButtonTimeoutLeft(secondsLeft: Int) {
        this.timeoutLeft = secondsLeft
        if (secondsLeft > 0) {
            openButton.isEnabled = false
            // Formatted as mm:ss, e.g. 125 seconds gives "02:05". Zero or less re-enables Open when
            // the field is not empty and hides the timeout text.
            val minutes = secondsLeft / 60
            val seconds = secondsLeft % 60
            openButton.setStandardText(
                getContext().getString(
                    R.string.key_label_disabledTime,
                    String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                )
            )
            timeoutText.isVisible = true
            timeoutText.setText(R.string.password_button_forget)
        } else {
            openButton.isEnabled = passwordInput.text.isNotEmpty()
            openButton.setStandardText(R.string.password_enter_action_open)
            timeoutText.isGone = true
        }
    }

    fun setProgressEnabled(enabled: Boolean) {
        // The Open button keeps its enabled state and only switches to loading, while the other
        // inputs are disabled.
        openButton.setStateLoading(enabled)
        passwordInput.isEnabled = !enabled
        forgotButton.isEnabled = !enabled
        securityEnhancedMoreInfoButton.isEnabled = !enabled
    }

    fun setSecurityEnhancedLayoutVisible(visible: Boolean) {
        securityEnhancedLayout.isVisible = visible
    }

    fun setSecurityEnhancedMoreInfoClickListener(clickListener: OnClickListener) {
        ViewAccessibility.setClickListenerWrapped(securityEnhancedMoreInfoButton, clickListener)
    }

    fun setShouldOpenIme(shouldOpenIme: Boolean) {
        this.shouldOpenIme = shouldOpenIme
    }

    /**
     * Example: the keyboard is open, timeoutLeft is 0 and the field is empty. The header hides,
     * compact constraints animate in, and focus is requested in a post. With the keyboard closed
     * and no pending IME request, the expanded layout and elevation behaviour are used.
     */
    private fun updateUiState() {
        // A pending request to open the keyboard counts as open, so the layout goes compact before
        // the keyboard actually appears.
        val isOpened = keyboardOpened || shouldOpenIme
        val hasMoreAttempts = timeoutLeft <= 0

        val hasSpaceForHeader: Boolean
        var requestFocus = false

        when {
            isOpened && hasMoreAttempts -> {
                //keyboard is opened, there is no errors in password field or attempts are > 0 (minus extreme case)
                //preferred option - hidden header, enabled autologin
                hasSpaceForHeader = false
                requestFocus = passwordInput.text.isEmpty() // prevent keyboard loop
            }

            isOpened -> {
                //keyboard is opened, but there can be no space left for header
                hasSpaceForHeader = false
            }

            else -> {
                //keyboard is not opened
                hasSpaceForHeader = true
            }
        }
        if (hasSpaceForHeader) {
            applyFullscreenElevationBehaviour()
        } else {
            applyFullscreenHelloBehaviour()
        }
        applyLayoutConstraints(hasSpaceForHeader, true)
        // The keyboard is shown only when it was requested, not merely because it is already open,
        // and only if the field can show it.
        if (isOpened && shouldOpenIme && passwordInput.canShowIme()) {
            passwordInput.showKeyboard()
        }
        if (requestFocus) {
            // The posted block checks shouldOpenIme again, because it may have been cleared by
            // then. It clears the flag so focus is requested once, and it skips focusing if the
            // keyboard opened in the meantime.
            passwordInput.post {
                if (shouldOpenIme) {
                    shouldOpenIme = false
                    if (!keyboardOpened) {
                        passwordInput.requestFocus()
                    }
                }
            }
        }
    }

    /**
     * Removes the hardware layer set for the duration of the animation. The listener keeps a
     * reference to the view until the transition ends.
     */
    private class TransitionCallback(val view: EnterCodeControl) : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            view.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }

    companion object {
        private const val DEFAULT_TIMEOUT_LEFT = 0

        /**
         * Written as an extension inside the companion so it can reach the instance's private
         * members.
         */
        private fun EnterCodeControl.handleKeyboardEvent(keyboardEvent: KeyboardEvent) {
            // Any event other than OPENED counts as the keyboard being closed.
            keyboardOpened = keyboardEvent === KeyboardEvent.OPENED

            // A tablet in portrait always gets the compact layout without animation, and the
            // margin update and updateUiState are skipped for this event.
            if (screenConfig.isTablet && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                applyLayoutConstraints(
                    expanded = false,
                    animate = false
                )
                return
            }

            // The extra margin applies only while the keyboard is hidden, and drops to zero while
            // it is open.
            setForgotButtonMarginBottom(if (!keyboardOpened) additionalMarginBottom else 0)
            doOnLayout {
                updateUiState()
            }
        }
    }

    private fun applyLayoutConstraints(expanded: Boolean, animate: Boolean) {
        // Returning early when the mode is unchanged avoids restarting the transition on every
        // keyboard event.
        if (expandedLayout == expanded) return
        expandedLayout = expanded

        val constraintSet = ConstraintSet()
        // The content container's parent must be a ConstraintLayout, or this cast throws.
        val root = contentContainer.parent as ConstraintLayout
        constraintSet.clone(root)

        val headerId = headerView.id
        val contentId = contentContainer.id

        // The old anchors are cleared first so links from the other mode do not remain alongside
        // the new ones.
        constraintSet.clear(headerId, ConstraintSet.TOP)
        constraintSet.clear(headerId, ConstraintSet.BOTTOM)
        constraintSet.clear(contentId, ConstraintSet.TOP)

        val elementsSpacing = resources.getDimensionPixelSize(R.dimen.elements_spacing_huge)
        // Expanded mode stacks the header from the top with the content below it. Compact mode
        // fits the header between the top and R.id.space and places the content below the space.
        if (expanded) {
            constraintSet.connect(
                headerId, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP, elementsSpacing
            )
            constraintSet.connect(
                contentId, ConstraintSet.TOP,
                headerId, ConstraintSet.BOTTOM, elementsSpacing
            )
        } else {
            constraintSet.connect(
                headerId, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP, elementsSpacing
            )
            constraintSet.connect(
                headerId, ConstraintSet.BOTTOM,
                R.id.space, ConstraintSet.TOP, elementsSpacing
            )
            constraintSet.connect(
                contentId, ConstraintSet.TOP,
                R.id.space, ConstraintSet.BOTTOM
            )
        }

        if (animate) {

            // Running transitions are ended first so the new one starts from the current
            // positions.
            TransitionManager.endTransitions(this)
            setLayerType(LAYER_TYPE_HARDWARE, null)
            TransitionManager.beginDelayedTransition(
                /* sceneRoot = */ this,
                /* transition = */
                ChangeBounds()
                    .setInterpolator(FastOutLinearInInterpolator())
                    .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                    .addListener(TransitionCallback(this))
            )
        }
        // Applying the constraints after beginDelayedTransition lets the transition animate the
        // change. Without animation, the new positions apply directly.
        constraintSet.applyTo(root)
    }
}
