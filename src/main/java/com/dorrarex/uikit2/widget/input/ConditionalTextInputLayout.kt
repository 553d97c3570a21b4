/*
 * Adds a list of text conditions under a text input, re-checks them on every text change and shows
 * each one's result as a styled line with an icon. An EditText added as a child gets a text
 * watcher and focus listener that hold this layout. setLayoutManager supplies the container whose
 * layout receives one TextView per condition from applyCondition. updateConditions then restyles
 * those views, re-applies the stored error and reports Ok/Error changes to stateListeners.
 * applyVisibility shows or hides the condition container by the stored mode, with or without a
 * fade.
 */
package com.dorrarex.uikit2.widget.input

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Pair
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.R
import com.dorrarex.uikit2.R as UikitR
import com.dorrarex.uikit2.components.login.SignUpView

import unnamed.AnimatorEndListener
import unnamed.ConditionLayoutHolder
import unnamed.ConditionLayoutManager
import unnamed.DispatchingTextWatcher
import unnamed.LayoutFocusListener
import unnamed.TextFieldBase
import unnamed.TextFieldValidator

open class ConditionalTextInputLayout : ExtTextInputLayout {
    enum class ConditionState {
        ConditionError,
        ConditionOk,
        ConditionUnknown
    }

    /**
     * Holds the container for the condition rows; it must also be a ConditionLayoutHolder, or the
     * casts below throw.
     */
    private var layoutManager: ConditionLayoutManager? = null

    /**
     * Caller-set error kept here so that updateConditions can re-apply it after each check instead
     * of clearing it.
     */
    private var error: CharSequence? = null

    private var hasConditionError = false

    /**
     * Compared with VISIBILITY_VISIBLE, View.GONE and View.INVISIBLE in applyVisibility; any other
     * value leaves the container as it is.
     */
    private var visibilityMode = 0

    /**
     * Starts as ConditionUnknown and becomes Ok or Error only after updateConditions runs with at
     * least one condition.
     */
    var actualState = ConditionState.ConditionUnknown
        private set

    constructor(context: Context) : super(context)

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    val conditions = mutableListOf<TextFieldValidator>()
    val stateListeners = mutableListOf<MarkerInterface>()

    /**
     * Only EditText children are wired; the watcher and focus listener both get this layout.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is EditText) {
           child.addTextChangedListener(DispatchingTextWatcher(this, 6))
           child.onFocusChangeListener = LayoutFocusListener(this)
        }
    }

    open fun setConditionsVisibility(mode: Int) {
        visibilityMode = mode
        applyVisibility(false)
    }

    /**
     * Non-empty error text is shown as given; otherwise an empty string is set while
     * hasConditionError is true, and null otherwise.
     */
    override fun setError(error: CharSequence?) {
        this.error = error
        if (!TextUtils.isEmpty(error)) {
            super.setError(this.error)
        } else if (hasConditionError) {
            super.setError("")
        } else {
            super.setError(null)
        }
    }

    /**
     * The container is added as a child only when the manager changes, but every call re-runs
     * applyCondition for all conditions, so each call adds a new TextView per condition.
     */
    open fun setLayoutManager(layoutManager: ConditionLayoutManager) {
        if (layoutManager !== this.layoutManager) {
            this.layoutManager = layoutManager
            addView((layoutManager as ConditionLayoutHolder).layout)
        }
        conditions.forEach { applyCondition(it) }
        applyVisibility(false)
    }

    @SuppressLint("PrivateResource")
    fun applyCondition(condition: TextFieldValidator) {
        // Every condition must be a TextFieldBase; any other TextFieldValidator throws
        // ClassCastException here.
        condition as TextFieldBase


        // Copies the edit text's hint colors, error appearance and hint appearance into the
        // condition; with no EditText yet, none of these are set.
        this.editText?.let {
            condition.colorStates = it.hintTextColors
            condition.colorValue = errorTextAppearance
            condition.inputType = hintTextAppearance
            condition.bound = true
            val textView = condition.textView
            if (condition.inputType != 0 && textView != null) {
                textView.setTextAppearance(textView.context, condition.inputType)
            }
        }

        // Without a layout manager only the styles above are copied; the row is created once a
        // manager is set.
        layoutManager?.let {
            val layout = (it as ConditionLayoutHolder).layout
            val text = TextView(layout.context)
            condition.textView = text
            val conditionText = condition.getDescription(layout.context)
             with(text) {
                 setGravity(Gravity.CENTER)
                 this.text = conditionText
                 layoutParams = ViewGroup.LayoutParams(
                     ViewGroup.LayoutParams.WRAP_CONTENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT
                 )
                 // A layout direction of 0 is LTR, which decides on which side of the icon the gap
                 // goes.
                 val isLtr = ViewCompat.getLayoutDirection(this) == 0
                 val res = context.resources
                 // For example, at a density of 2 this is 16 px, placed as the right inset in LTR
                 // and the left inset in RTL.
                 val checkboxInset = TypedValue.applyDimension(
                     TypedValue.COMPLEX_UNIT_DIP,
                     8f,
                     res.displayMetrics
                 ).toInt()
                 @Suppress("DEPRECATION")
                 condition.normalInset = InsetDrawable(
                     VectorDrawableCompat
                         .create(res, UikitR.drawable.ic_bullet_16dp, null),
                     if (isLtr) 0 else checkboxInset, 0,
                     if (isLtr) checkboxInset else 0, 0
                 )
                 @Suppress("DEPRECATION")
                 condition.focusedInset = InsetDrawable(
                     VectorDrawableCompat
                         .create(res, UikitR.drawable.ic_error_16dp, null),
                     if (isLtr) 0 else checkboxInset, 0,
                     if (isLtr) checkboxInset else 0, 0
                 )
                 @Suppress("DEPRECATION")
                 condition.errorInset = InsetDrawable(
                     VectorDrawableCompat
                         .create(res, UikitR.drawable.ic_done_16dp, null),
                     if (isLtr) 0 else checkboxInset, 0,
                     if (isLtr) checkboxInset else 0, 0
                 )
                 setCompoundDrawablesWithIntrinsicBounds(condition.normalInset, null, null, null)
             }
            val textView = condition.textView
            if (condition.inputType != 0 && textView != null) {
                textView.setTextAppearance(textView.context, condition.inputType)
            }
            layout.addView(text)
        }
    }

    /**
     * With no conditions, nothing changes, including actualState and the error.
     */
    fun updateConditions(text: CharSequence?) {
        if (conditions.isNotEmpty()) {
            var containsError = false
            var isEmpty = false
            for (condition in conditions) {
                condition as TextFieldBase
                var doesContainError = true
                // Empty text shows every row in its normal style but still counts as an error, so
                // empty input gives ConditionError.
                if (TextUtils.isEmpty(text)) {
                    if (condition.textView != null) {
                        condition.ensureBound()
                        condition.textView?.let {
                            it.setTextColor(condition.colorStates)
                            it.setCompoundDrawablesWithIntrinsicBounds(condition.normalInset, null, null, null)
                        }
                    }
                } else if (!condition.isValid(text)) {
                    condition.ensureBound()
                    if (condition.textView != null) {
                        condition.ensureBound()
                        // Unless validateOnFocus is set, a failing row takes colorValue's
                        // appearance and the focusedInset icon; with it set, the row stays in its
                        // normal style but still counts as an error.
                        if (!condition.validateOnFocus) {
                            try {
                                val textView = condition.textView!!
                                textView.setTextAppearance(textView.context, condition.colorValue)
                            } catch (e: Exception) {
                                // Fall back to a caption style in the error color
                                val textView = condition.textView!!
                                textView.setTextAppearance(textView.context, R.style.TextAppearance_AppCompat_Caption)
                                val errorColor = textView.context.resources
                                    .getColor(UikitR.color.uikit_active_red)
                                textView.setTextColor(errorColor)
                            }
                            condition.textView!!.setCompoundDrawablesWithIntrinsicBounds(
                                condition.focusedInset, null, null, null
                            )
                        } else if (condition.textView != null) {
                            condition.ensureBound()
                            condition.textView?.let {
                                it.setTextColor(condition.colorStates)
                                it.setCompoundDrawablesWithIntrinsicBounds(condition.normalInset, null, null, null)
                            }
                        }
                    }
                } else {
                    // Only a passing condition clears doesContainError; a condition whose textView
                    // is null still counts here.
                    if (condition.textView != null) {
                        condition.ensureBound()
                        val textView = condition.textView!!
                        textView.setTextAppearance(textView.context, condition.inputType)
                        textView.setCompoundDrawablesWithIntrinsicBounds(condition.errorInset, null, null, null)
                    }
                    doesContainError = false
                }
                val result = Pair(doesContainError, false)
                // One failing or empty condition is enough to make the whole state ConditionError.
                containsError = containsError or result.first
                isEmpty = isEmpty or result.second
            }
            hasConditionError = isEmpty
            // Same three-way rule as setError, using the stored error.
            if (!TextUtils.isEmpty(error)) {
                super.setError(error)
            } else if (hasConditionError) {
                super.setError("")
            } else {
                super.setError(null)
            }

            val state = if (containsError) {
                ConditionState.ConditionError
            } else {
                ConditionState.ConditionOk
            }
            // Listeners run only when the state actually changes, not on every keystroke.
            if (state != actualState) {
                actualState = state
                // Every listener must be a SignUpView; the cast throws for any other type.
                stateListeners.forEach {
                    (it as SignUpView).apply {
                        val loginState = passwordInputLayout?.actualState
                        // Outside the initial state, the sign-up form moves on to the repeat step
                        // once its password layout is Ok, and goes back to the password step
                        // otherwise.
                        if (this.state != SignUpView.InputState.StateInitial) {
                            if (loginState == ConditionState.ConditionOk) {
                                setState(SignUpView.InputState.StatePasswordRepeat, true)
                            } else {
                                setState(SignUpView.InputState.StatePassword, true)
                            }
                        }
                        updateLoginButton()
                    }
                }
            }
        }
    }

    fun applyVisibility(animated: Boolean) {
        layoutManager?.let {
            if (visibilityMode == VISIBILITY_VISIBLE) {
                val layout = (it as ConditionLayoutHolder).layout
                // Cancels any running fade first, so a new mode replaces a fade that is still
                // running.
                layout.animate().cancel()
                if (layout.visibility != View.VISIBLE) {
                    if (animated) {
                        // The fade-in starts from alpha 0 so the container does not jump to full
                        // opacity.
                        layout.alpha = 0f
                        layout.visibility = View.VISIBLE
                        layout.animate().alpha(1f).setDuration(200L).setListener(null)
                    } else {
                        layout.visibility = View.VISIBLE
                    }
                }
            } else if (visibilityMode == View.GONE) {
                val layout = (it as ConditionLayoutHolder).layout
                layout.animate().cancel()
                if (layout.visibility != View.GONE) {
                    if (animated) {
                        // Here only alpha is animated; the view stays visible until the end
                        // listener receives the animation end.
                        layout.animate().alpha(0f).setDuration(200L)
                            .setListener(AnimatorEndListener(layout, 1))
                    } else {
                        layout.visibility = View.GONE
                    }
                }
            } else if (visibilityMode == View.INVISIBLE) {
                val layout = (it as ConditionLayoutHolder).layout
                layout.animate().cancel()
                if (layout.visibility != View.INVISIBLE) {
                    if (animated) {
                        layout.animate().alpha(0f).setDuration(200L)
                            .setListener(AnimatorEndListener(layout, 2))
                    } else {
                        layout.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Equal to View.VISIBLE, so callers can pass View constants for every mode.
         */
        const val VISIBILITY_VISIBLE = 0
    }
}
