/*
 * Shows a wizard step with sign-in, sign-up and skip buttons inside a parent container, and lets
 * the caller attach a click handler to each. The constructor builds the layout and looks up all
 * three buttons, so the setters can be called as soon as the view exists.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps.login.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.button.MaterialButton
import com.dorrarex.components.views.ParentContainerView
import unnamed.ViewClickBinder

class ChooseLoginWayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ParentContainerView(context, attrs, defStyleAttr) {
	private lateinit var mSignInButton: MaterialButton
	private lateinit var mSignUpButton: MaterialButton
	private lateinit var mSkipButton: MaterialButton

	init {
		initContainer()
		setContentLayout(R.layout.fragment_choose_login_way_step)
		// Calls the parent directly so the header starts hidden, because the override below would
		// turn any argument into true.
		super.setChangeHeaderVisibility(false)
		setToolbarShadowVisible(false)
		mSignInButton = findViewById(R.id.signIn)
		mSkipButton = findViewById(R.id.skip)
		mSignUpButton = findViewById(R.id.signUp)
	}

	/**
	 * Later calls always show the change header, whatever argument is passed.
	 */
	override fun setChangeHeaderVisibility(isChangeHeaderVisibility: Boolean) {
		super.setChangeHeaderVisibility(true)
	}

	/**
	 * A non-null listener is attached through ViewClickBinder, while null clears the button's
	 * listener directly; the sign-up and skip setters follow the same rule.
	 */
	fun setSignInClickListener(listener: View.OnClickListener?) {
		if (listener != null) {
			ViewClickBinder.setClickListener(listener, mSignInButton)
		} else {
			mSignInButton.setOnClickListener(null)
		}
	}

	fun setSignUpClickListener(listener: View.OnClickListener?) {
		if (listener != null) {
			ViewClickBinder.setClickListener(listener, mSignUpButton)
		} else {
			mSignUpButton.setOnClickListener(null)
		}
	}

	fun setSkipBtnClickListener(listener: View.OnClickListener?) {
		if (listener != null) {
			ViewClickBinder.setClickListener(listener, mSkipButton)
		} else {
			mSkipButton.setOnClickListener(null)
		}
	}
}
