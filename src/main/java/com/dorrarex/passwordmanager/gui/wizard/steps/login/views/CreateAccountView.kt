/*
 * Adapts the shared sign-up form to the wizard: it restyles the titles and input fields, shows the
 * skip button, and turns several parent hooks into no-ops. The view registers itself as its own
 * input-state listener. Each state change first updates the agreement text and skip button, and is
 * then forwarded to an optional outside listener. Registration errors are mapped onto the email
 * and password fields.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.views

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.core.content.res.ResourcesCompat
import com.dorrarex.components.ucp.twofa.UcpRegistrationResult
import com.dorrarex.strings.R
import com.dorrarex.uikit2.components.login.SignUpInputStateListener
import com.dorrarex.uikit2.components.login.SignUpView
import unnamed.InputFieldStyler
import unnamed.LinkAcceptor
import unnamed.LinkTextBinder
import unnamed.SignUpListener

open class CreateAccountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	SignUpView(context, attrs, defStyleAttr), SignUpListener, SignUpInputStateListener {

	/**
	 * Initialized before the init block, since property initializers and init blocks run in source
	 * order; it is shown only while the form is in the region-choosing state.
	 */
	private val agreementText = findViewById<TextView>(R.id.agreementCml)
	/**
	 * Outside listener that gets each state change after this view has applied its own visibility
	 * rules; while it is null, nothing is forwarded.
	 */
	private var signUpInputStateListener: SignUpInputStateListener? = null

	init {
		val signUpTitle = findViewById<TextView>(R.id.signUpTitleCml)
		val emailTitle = findViewById<TextView>(R.id.emailTextInputLayoutCml)
		val passwordTitle = findViewById<TextView>(R.id.passwordTextInputLayoutCml)
		val font = ResourcesCompat.getFont(context, R.font.simplontext_regular)
		signUpTitle.typeface = font
		emailTitle.typeface = font
		passwordTitle.typeface = font
		InputFieldStyler.applyStyle(emailTitle)
		InputFieldStyler.applyStyle(passwordTitle)
		// Routes the form's state changes into this view's onInputStateChanged, which then
		// forwards them.
		setSignInputStateListener(this)
		findViewById<View>(R.id.skip).visibility = VISIBLE
	}

	override fun setAgreementLinkListener(linkClicked: LinkAcceptor?) {
		val linkText = context.getString(R.string.agreement_link_with_args)
		val html = Html.fromHtml(context.getString(R.string.agreement_text_with_args, linkText))
		LinkTextBinder.setLinkText(agreementText, html, linkClicked)
	}

	/**
	 * The cast selects the CharSequence overload, so this call does not recurse into itself.
	 */
	override fun setRegion(region: String?) {
		setRegion(region as CharSequence?)
	}

	override fun setOnForgotPasswordClickListener(listener: View.OnClickListener?) {
		//do nothing
	}

	override fun setOnSignUpClickListener(listener: View.OnClickListener?) {
		//do nothing
	}

	/**
	 * Both the container and the skip button itself are switched together, so the two never
	 * disagree.
	 */
	override fun setSkipButtonVisible(isVisible: Boolean) {
		skipContainer.visibility = if (isVisible) VISIBLE else GONE
		findViewById<View>(R.id.skip).visibility =  if (isVisible) VISIBLE else GONE
	}

	/**
	 * The listener, null included, is set on the skip button directly.
	 */
	override fun setOnSkipClickListener(listener: View.OnClickListener?) {
		findViewById<View>(R.id.skip).setOnClickListener(listener);
	}

	/**
	 * Example: StateChooseRegion shows the agreement and hides skip, StateInitial hides the
	 * agreement and shows skip, and any other state hides both.
	 */
	public final override fun onInputStateChanged(newState: InputState) {
		agreementText.visibility = if (newState ==  InputState.StateChooseRegion)
			VISIBLE else GONE
		findViewById<View>(R.id.skip).visibility = if (newState ==  InputState.StateInitial) VISIBLE else GONE

		if (signUpInputStateListener != null) {
			signUpInputStateListener?.onInputStateChanged(newState)
		}
	}

	override fun setTitle(resId: Int) {
		//do nothing
	}

	fun setSignUpInputStateListener(ucpEmailLoginInputStateListener: SignUpInputStateListener?) {
		signUpInputStateListener = ucpEmailLoginInputStateListener
	}

	override fun setCreateAccountButtonEnabled(enable: Boolean) {
		//do nothing
	}

	public final override fun showView(animateShow: Boolean) {
		super.showView(animateShow)
	}

	/**
	 * Each handled result sets one field's error and clears the other's. BadCredentials is instead
	 * passed to setEmailError. A null or unlisted result leaves both fields as they are.
	 */
	@UiThread
	override fun setError(result: UcpRegistrationResult?) {
		when (result) {
			UcpRegistrationResult.EmailAlreadyExist -> {
				emailInputLayout.error = passwordInputLayout?.context?.getString(R.string.uikit2_signin_error_account_exists)
				passwordInputLayout?.error = null
			}

			UcpRegistrationResult.BadCredentials -> {
				setEmailError(R.string.uikit2_signin_error_email_is_invalid)
			}

			UcpRegistrationResult.PasswordNotStrong -> {
				passwordInputLayout?.error = passwordInputLayout?.context?.getString(R.string.uikit2_signin_error_password_is_too_weak)
				emailInputLayout.error = null
			}

			UcpRegistrationResult.PasswordBlacklisted -> {
				emailInputLayout.error = null
				passwordInputLayout?.error = passwordInputLayout?.context?.getString(R.string.uikit2_signin_error_password_is_blacklisted)
			}
			else -> {}
		}
	}
}
