/*
 * Wraps the shared single sign-on view as a wizard step, hiding its skip container and the change
 * header when it is created. Every public method forwards to the inner view. setMode also switches
 * the title and description between sign-in and sign-up wording and relabels the provider buttons.
 * The inner view is bound in the constructor, so every method may be called right after
 * construction.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorrarex.components.views.ParentContainerView
import com.dorrarex.uikit2.components.login.SingleSignOnView

class SsoLoginView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : ParentContainerView(context, attrs, defStyleAttr) {

	/**
	 * Inner view that receives every call from this wrapper; it is set once in init.
	 */
	private lateinit var singleSignOnView: SingleSignOnView

	init {
		initContainer()
		setContentLayout(R.layout.single_sign_on_fragment)
		super.setChangeHeaderVisibility(false)
		setToolbarShadowVisible(false)
		singleSignOnView = findViewById(R.id.ssoLayout)
		singleSignOnView.setLogoImage(R.drawable.ic_launcher)
		// The safe call means nothing is hidden if the inner layout has no skip container.
		singleSignOnView.findViewById<View>(R.id.skipButtonContainer)
			?.visibility = View.GONE
	}

	/**
	 * Later calls always show the change header, while init calls the parent directly so the
	 * header starts hidden.
	 */
	override fun setChangeHeaderVisibility(isChangeHeaderVisibility: Boolean) {
		super.setChangeHeaderVisibility(true)
	}

	/**
	 * Gives an opportunity to add custom listener for agreement text click
	 */
	fun setAgreementClickListener(listener: (() -> Unit)?) {
		singleSignOnView.setAgreementClickListener(listener)
	}

	fun setAuthMethodButtonVisibility(authMethod: SingleSignOnView.AuthMethod, visibility: Int) {
		singleSignOnView.setAuthMethodButtonVisibility(authMethod, visibility)
	}

	/**
	 * Allows to setup certain Auth providers
	 */
	fun setupProviders(
		providers: List<SingleSignOnView.AuthMethod>,
		useDefaultBackgroundForMergedButton: Boolean = false,
	) {
		singleSignOnView.setupProviders(providers, useDefaultBackgroundForMergedButton)
	}

	/**
	 * Sets custom listener for auth methods buttons
	 */
	fun setSelectedAuthMethodListener(listener: ((SingleSignOnView.AuthMethod) -> Unit)?) {
		singleSignOnView.setSelectedAuthMethodListener(listener)
	}

	/**
	 * Set up listener for trouble button
	 */
	fun setTroubleButtonClickListener(listener: (() -> Unit)?) {
		singleSignOnView.setTroubleButtonClickListener(listener)
	}

	/**
	 * Sets the extended state of the single sign-on view
	 */
	fun setExtendedState(state: SingleSignOnView.ExtendedSsoViewState) {
		singleSignOnView.setupExtendedState(state)
	}

	/**
	 * True selects the sign-in title and description, and false selects the sign-up ones; the
	 * agreement text and every button label set afterwards are the same in both modes.
	 */
	fun setMode(isModeSignIn: Boolean) {
		if (isModeSignIn) {
			singleSignOnView.setTitle(R.string.uikit2_signin_title_description)
			singleSignOnView.setDescription(R.string.uikit2_signin_warning_description)
		} else {
			singleSignOnView.setTitle(R.string.uikit2_signin_ucp_ex_signup_title)
			singleSignOnView.setDescription(R.string.uikit2_signin_ucp_ex_signup_description)
		}

		singleSignOnView.setAgreementText(R.string.uikit2_signin_ucp_ex_signup_agreementlive_clickable)

		// Each of the six provider buttons below gets its sign-up label, whatever the mode and
		// whichever providers were set up.
		singleSignOnView.setAuthMethodButtonText(
			SingleSignOnView.AuthMethod.GOOGLE,
			R.string.uikit2_signin_login_signup_button_google
		)
		singleSignOnView.setAuthMethodButtonText(
			SingleSignOnView.AuthMethod.FACEBOOK,
			R.string.uikit2_signin_login_signup_button_facebook
		)
		singleSignOnView.setAuthMethodButtonText(
			SingleSignOnView.AuthMethod.APPLE,
			R.string.uikit2_signin_login_signup_button_apple
		)
		singleSignOnView.setAuthMethodButtonText(
			SingleSignOnView.AuthMethod.VK,
			R.string.uikit2_signin_login_signup_button_vkontakte
		)
		singleSignOnView.setAuthMethodButtonText(
			SingleSignOnView.AuthMethod.YANDEX,
			R.string.uikit2_signin_login_signup_button_yandex
		)
		singleSignOnView.setAuthMethodButtonText(
			SingleSignOnView.AuthMethod.EMAIl,
			R.string.uikit2_signin_ucp_ex_signup_emailsignup
		)
	}
}
