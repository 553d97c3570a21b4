/*
 * Runs a multi-step sign-up form. The user enters an email, then a password checked against
 * condition rules, then the password again; an optional region choice, a news consent checkbox and
 * agreement links follow. The constructor inflates the layout and reads styled attributes that
 * switch features on or off, such as the news block, one of two region layouts and the top
 * disclaimer. It then attaches focus, text and editor listeners and puts the form into
 * StateInitial. setState is the one place that shows or hides the field groups and records the
 * current step; updateEmailState and the companion's checkPasswordMatch choose the next step from
 * the input, and updateLoginButton enables the button.
 */
package com.dorrarex.uikit2.components.login

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.transition.TransitionManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.strings.R.string
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.widget.input.ConditionalTextInputLayout
import com.dorrarex.uikit2.widget.input.MarkerInterface
import unnamed.ViewAccessibility
import unnamed.ClickDispatcher
import unnamed.ConditionLayoutHolder
import unnamed.DurationUtils
import unnamed.LinkClickSpan
import unnamed.LinkSpanFactory
import unnamed.PasswordConditionRule
import unnamed.SignUpEditorActionListener
import unnamed.SignUpFocusListener
import unnamed.SignUpTextWatcher
import unnamed.WarningLogger
import unnamed.WrappedClickListener

/**
 * View class for sign up flow.
 */
open class SignUpView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseAuthorizationViewGroup(context, attrs, defStyleAttr), MarkerInterface {

  /**
   * Current step of the form. It starts as initialInputState (StatePassword), but the init block
   * ends by calling setState(StateInitial), so a constructed view reports StateInitial. Only
   * setState writes this field.
   */
  internal var state: InputState = initialInputState

  /**
   * Assigned in init. Fields declared nullable come from nullable casts and are reached with safe
   * calls.
   */
  private lateinit var emailInputLayout: TextInputLayout
  var emailEditText: AppCompatAutoCompleteTextView? = null
  var passwordInputLayout: ConditionalTextInputLayout? = null
  private var passwordEditText: TextInputEditText? = null
  private var repeatPasswordInputLayout: TextInputLayout? = null
  private lateinit var finalInputLayout: ViewGroup
  private var repeatPasswordEditText: TextInputEditText? = null
  private var loginButton: Button? = null
  private lateinit var agreeNewsCheckBox: CheckBox

  @JvmField
  var repeatPasswordEnabled = false
  /**
   * When true, updateEmailState shows an empty-email or bad-format error in the email layout. When
   * false it still changes the step but shows no error.
   */
  @JvmField
  var emailValidationEnabled = false

  /**
   * Only one of the two region stubs is inflated, chosen by regionsV2. The matching lateinit
   * containers exist only after that inflation, which is why setRegionEnabled checks
   * isInitialized.
   */
  private lateinit var regionViewStub: ViewStub
  private lateinit var regionViewV2Stub: ViewStub
  private lateinit var regionViewContainer: View
  private lateinit var regionViewV2Container: View
  /**
   * Clickable row of the first region layout. It stays null until inflateRegionView runs.
   */
  private var selectedRegionView: View? = null
  private var regionsEnabled = false
  /**
   * Assigned once in init from an attribute. It picks the region layout and the text view that
   * setRegionText writes to.
   */
  private val regionsV2: Boolean
  /**
   * Set true by setRegion and false by setRegionError. When regions are enabled, the login button
   * stays disabled until this is true.
   */
  private var regionSelected = false

  private lateinit var regionDescriptionView: TextView

  private lateinit var regionNameView: TextView
  private lateinit var regionViewV2Country: TextView
  private lateinit var regionViewV2CardView: CardView
  /**
   * When false, StateChooseRegion and StateFinal never show finalInputLayout, so the news group
   * stays hidden from the earlier steps.
   */
  private var agreeNewsEnabled = true

  private lateinit var tabletTextTitle: TextView

  private lateinit var agreementLink: TextView

  private lateinit var topAgreementDisclaimer: TextView
  private var topDisclaimerVisible = false

  /**
   * Receives the domain of a tapped agreement link. It must be set through setSpannableListener
   * before the user taps a link, because the link callback dereferences it with !!.
   */
  private var spannableListener: WarningLogger? = null
  /**
   * True only when both agreement-link attributes resolve to resources. setState shows the link in
   * the last two steps only when this is true.
   */
  private var agreementLinkEnabled = false

  init {
    val emailWatcher = SignUpTextWatcher(this, 0)
    val passwordWatcher = SignUpTextWatcher(this, 2)
    val repeatPasswordWatcher = SignUpTextWatcher(this, 1)

    // The content must be inflated before any findViewById below. layout is open, so a subclass
    // can supply its own layout resource.
    applyPrimaryWebBackground()
    inflateContent(layout)

    emailInputLayout = findViewById(R.id.input_layout_wizard_create_account)
    emailEditText =
      findViewById<View>(R.id.input_wizard_create_account_email) as AppCompatAutoCompleteTextView?
    passwordInputLayout = findViewById<View>(R.id.input_layout_wizard_create_account_password) as ConditionalTextInputLayout?
    passwordEditText =
      findViewById<View>(R.id.input_wizard_create_account_password) as TextInputEditText?
    repeatPasswordInputLayout = findViewById<View>(R.id.input_layout_wizard_create_account_password_repeat) as TextInputLayout?
    finalInputLayout = findViewById<View>(R.id.layout_wizard_create_account_news_checkbox) as ViewGroup
    repeatPasswordEditText =
      findViewById<View>(R.id.input_wizard_create_account_password_repeat) as TextInputEditText?
    loginButton = findViewById<View>(R.id.button_wizard_create_account) as Button?
    agreeNewsCheckBox =
      findViewById<View>(R.id.checkbox_wizard_create_account_news) as CheckBox
    regionViewStub = findViewById<View>(R.id.layout_select_region_container) as ViewStub
    regionViewV2Stub =
      findViewById<View>(R.id.layout_select_region_container_v2) as ViewStub
    tabletTextTitle =
      findViewById<View>(R.id.layout_wizard_create_account_tablet_title) as TextView
    agreementLink = findViewById<View>(R.id.text_agreement_link) as TextView
    topAgreementDisclaimer =
      findViewById<View>(R.id.top_agreement_disclaimer) as TextView

    // Every attribute read, including the one inside setDefaultRegionValue, must happen before the
    // recycle call further down.
    val typedArray =
      context.theme.obtainStyledAttributes(attrs, R.styleable.SignUpView, defStyleAttr, 0)

    agreeNewsEnabled =
      typedArray.getBoolean(R.styleable.SignUpView_sign_up_news_enabled, true)

    regionsEnabled =
      typedArray.getBoolean(R.styleable.SignUpView_sign_up_regions_enabled, false)

    regionsV2 = typedArray.getBoolean(R.styleable.SignUpView_sign_up_regions_v2, false)

    topDisclaimerVisible =
      typedArray.getBoolean(R.styleable.SignUpView_sign_up_top_legal_disclaimer_enabled, false)

    // The first layout inflates its stub and applies the default description text. The second
    // inflates its own stub and looks up its country text and card.
    if (regionsEnabled) {
      if (!regionsV2) {
        inflateRegionView()
        setDefaultRegionValue(typedArray)
      } else {
        // A ViewStub can be inflated only once; the inflated layout replaces the stub in the
        // hierarchy.
        val layout = regionViewV2Stub.inflate()
        regionViewV2Container =
          layout.findViewById<View>(R.id.layout_select_region_container_v2)
        regionViewV2Country = layout.findViewById<View>(R.id.region_v2_country) as TextView
        val loadingProgressBar =
          layout.findViewById<View>(R.id.loading_progress_bar) as ProgressBar
        val loadingText = layout.findViewById<View>(R.id.loading_text) as TextView
        regionViewV2CardView =
          layout.findViewById<View>(R.id.layout_select_region_cardview) as CardView
      }
    }

    if (topDisclaimerVisible) {
      topAgreementDisclaimer.visibility = View.VISIBLE
    } else {
      topAgreementDisclaimer.visibility = View.GONE
    }

    // -1 marks an attribute that is not set. If either attribute is missing, the agreement link is
    // hidden further down.
    val linkTextStringId =
      typedArray.getResourceId(R.styleable.SignInView_agreement_link_text, -1)
    val linkTextClickLinks =
      typedArray.getResourceId(R.styleable.SignInView_agreement_link_text_items, -1)

    typedArray.recycle()

    val toolbar: Toolbar = this.toolbar
    setToolbarVisible(true)

    // On tablets the toolbar title is cleared and a separate title view is shown instead.
    if (DurationUtils.getScreenConfig(context).isTablet) {
      toolbar.title = ""
      tabletTextTitle.visibility = View.VISIBLE
    } else {
      toolbar.setTitle(string.uikit2_create_my_kaspersky)
      tabletTextTitle.visibility = View.GONE
    }

    emailEditText?.onFocusChangeListener = SignUpFocusListener(this, 0)
    emailEditText?.setOnEditorActionListener(SignUpEditorActionListener(this))
    // Registers this view with the password layout's list of state listeners.
    passwordInputLayout?.let { it.stateListeners.add(this) }
    // Builds a vertical container for the password condition rows and hands it to the password
    // layout through a ConditionLayoutHolder. The LayoutTransition animates rows as they are added
    // or removed.
    passwordInputLayout?.let { passwordLayout ->
      val conditions = passwordLayout.conditions
      val layoutHolder = ConditionLayoutHolder()
      val conditionsContainer = LinearLayout(getContext())
      layoutHolder.layout = conditionsContainer
      conditionsContainer.orientation = LinearLayout.VERTICAL
      conditionsContainer.layoutParams = LinearLayoutCompat.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
      conditionsContainer.layoutTransition = null
      conditionsContainer.layoutTransition = LayoutTransition()
      conditionsContainer.gravity = Gravity.START
      passwordLayout.setLayoutManager(layoutHolder)
      // Each rule is both added to the layout's conditions list and applied to it. The rules are
      // added in the order 0, 1, 3, 2, and only the last takes false as its first argument.
      PasswordConditionRule(true, 0).also {
        conditions.add(it)
        passwordLayout.applyCondition(it)
      }
      PasswordConditionRule(true, 1).also {
        conditions.add(it)
        passwordLayout.applyCondition(it)
      }
      PasswordConditionRule(true, 3).also {
        conditions.add(it)
        passwordLayout.applyCondition(it)
      }
      PasswordConditionRule(false, 2).also {
        conditions.add(it)
        passwordLayout.applyCondition(it)
      }
      // Checks the conditions once against any text already in the field, so actualState is
      // current before the user types.
      val editText = passwordLayout.editText
      if (editText != null) {
        passwordLayout.updateConditions(editText.text.toString())
      }
    }
    // Both password fields take the email field's typeface so that all three render in the same
    // font.
    passwordEditText?.setTypeface(emailEditText?.getTypeface())
    passwordEditText?.onFocusChangeListener = SignUpFocusListener(this, 1)
    passwordEditText?.addTextChangedListener(passwordWatcher)
    repeatPasswordEditText?.setTypeface(emailEditText?.getTypeface())
    repeatPasswordEditText?.onFocusChangeListener = SignUpFocusListener(this, 2)
    repeatPasswordEditText?.addTextChangedListener(repeatPasswordWatcher)
    // If the news text has no link, tapping anywhere on it goes to a ClickDispatcher built with
    // the checkbox. Otherwise a LinkClickSpan covers the text from 0 up to the start of the first
    // returned ClickableSpan. For example, if a link starts at index 25, characters 0 to 24 act on
    // the checkbox and the link keeps its own action.
    val agreeNewsView = findViewById<View>(R.id.text_wizard_create_account_news) as TextView
    val checkBox = agreeNewsCheckBox
    val text = agreeNewsView.text
    val spannableString = SpannableString(text)
    val clickSpans =
      spannableString.getSpans(0, spannableString.length, ClickableSpan::class.java)
    if (clickSpans.size == 0) {
      agreeNewsView.setOnClickListener(ClickDispatcher(checkBox, 27))
    } else {
      val mySpan = LinkClickSpan(checkBox, 4)
      val startIndex = spannableString.getSpanStart(clickSpans[0])
      spannableString.setSpan(mySpan, 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      // SPANNABLE keeps the added span attached to the text the view displays.
      agreeNewsView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    emailEditText?.addTextChangedListener(emailWatcher)

    // LinkSpanFactory builds the link text from the string and link-item resources. Its callback
    // forwards the tapped domain to spannableListener.
    if (linkTextStringId == -1 || linkTextClickLinks == -1) {
      agreementLink.visibility = View.GONE
      agreementLinkEnabled = false
    } else {
      val textbuilder = LinkSpanFactory.createLinkText(
        getContext(),
        linkTextStringId,
        linkTextClickLinks
      ) { domain: String? ->
        spannableListener!!.logWarning(
          domain
        )
      }
      agreementLinkEnabled = true
      agreementLink.text = textbuilder
      // Without LinkMovementMethod, the ClickableSpans in the text would not receive taps.
      agreementLink.movementMethod = LinkMovementMethod.getInstance()
      agreementLink.visibility = View.VISIBLE
      // Keeps this view out of instance-state save and restore.
      agreementLink.isSaveEnabled = false
    }

    // Starts at the email-only step without animation. This hides the agreement link that was made
    // visible just above and overwrites state.
    setState(InputState.StateInitial, false)
  }

  fun setSignInputStateListener(listener: LoginViewMarker) {
    // Not used in sign up view.
  }

  /**
   * Read once, during init, to choose the content layout.
   */
  open val layout: Int
    get() = LAYOUT_ID

  /**
   * The getter trims leading and trailing characters up to ' ', so spaces and control characters
   * are removed before validation.
   */
  var email: String
    /**
     * Gets email value from user input.
     *
     * @return email value user input
     */
    get() = emailEditText?.getText().toString().trim { it <= ' ' }
    /**
     * Sets email value to show in email field.
     *
     * @param login string with email to show
     */
    set(login) {
      emailEditText?.setText(login)
    }

  /**
   * Reads only the first region layout's name view. It is usable only after inflateRegionView has
   * run.
   */
  val region: CharSequence
    /**
     * Returns chosen region title
     */
    get() = regionNameView!!.getText()

  /**
   * Unlike email, the password is returned untrimmed. It is "" when the field was not found.
   */
  var password: String
    /**
     * Gets password value from user input.
     *
     * @return password value user input
     */
    get() {
      if (passwordEditText == null) return ""
      return passwordEditText?.getText().toString()
    }
    /**
     * Sets password value to show in password field
     *
     * @param password string with password to show
     */
    set(password) {
      passwordEditText?.setText(password)
    }

  var repeatPassword: String
    /**
     * Gets repeat password value from user input.
     *
     * @return repeat password value user input
     */
    get() {
      if (repeatPasswordEditText == null) return ""
      return repeatPasswordEditText?.getText().toString()
    }
    /**
     * Sets repeat password value to show in repeat password field
     *
     * @param password string with password to show
     */
    set(password) {
      repeatPasswordEditText?.setText(password)
    }

  /**
   * Sets agreeNewsCheckBox to be checked or unchecked.
   *
   * @param newsCheckBoxChecked boolean with current checkbox state
   */
  fun setAgreeNewsCheckBoxChecked(newsCheckBoxChecked: Boolean) {
    agreeNewsCheckBox.setChecked(newsCheckBoxChecked)
  }

  /**
   * Only stores the flag; it takes effect the next time setState reaches StateChooseRegion or
   * StateFinal.
   */
  fun setAgreeNewsEnabled(newsEnabled: Boolean) {
    agreeNewsEnabled = newsEnabled
  }

  /**
   * Sets error for email input layout.
   *
   * @param resId error string
   */
  fun setEmailError(@StringRes resId: Int) {
    emailInputLayout!!.setErrorEnabled(true)
    emailInputLayout!!.setError(context.getString(resId))
  }

  /**
   * Attaches array adapter for emails autocompletion to email text input field.
   *
   * @param adapter array adapter with emails for autocompletion
   */
  fun setLoginsAdapter(adapter: ArrayAdapter<String>) {
    emailEditText?.setAdapter(adapter)
  }

  /**
   * Sets listener for login button click.
   *
   * @param onLoginClickListener click listener
   */
  fun setOnLoginClickListener(onLoginClickListener: OnClickListener) {
    // Local copy so the null check also covers the call below.
    val button = loginButton
    if (button != null) {
      ViewAccessibility.setClickListenerWrapped(button, onLoginClickListener)
    }
  }

  /**
   * Sets listener for region view click.
   *
   * @param onRegionClickListener click listener
   */
  fun setOnRegionClickListener(onRegionClickListener: OnClickListener) {
    // In the second region layout, the listener goes on the card. In the first, any wrapped
    // listener on the selected-region row is reset before the new one is attached; if the row was
    // never inflated, nothing is attached.
    if (regionsV2) {
      ViewAccessibility.setClickListenerWrapped(regionViewV2CardView, onRegionClickListener)
    } else {
      WrappedClickListener.reset(selectedRegionView)
      if (selectedRegionView != null) {
        ViewAccessibility.setClickListenerWrapped(selectedRegionView, onRegionClickListener)
      }
    }
  }

  /**
   * Sets error for password input layout.
   *
   * @param resId error string
   */
  fun setPasswordError(@StringRes resId: Int) {
    if (passwordInputLayout != null) {
      passwordInputLayout!!.setErrorEnabled(true)
    }
    if (passwordInputLayout != null) {
      passwordInputLayout!!.setError(context.getString(resId))
    }
  }

  /**
   * Sets region title and marks region as selected.
   *
   * @param regionNameId region title resource
   */
  fun setRegion(@StringRes regionNameId: Int) {
    setRegion(context.getText(regionNameId))
  }

  /**
   * Enables or disables region selection during sign up.
   */
  fun setRegionEnabled(enabled: Boolean) {
    // Does nothing if the value is unchanged. Enabling shows whichever region container already
    // exists and otherwise inflates the first layout's stub. Disabling hides the first container
    // if it exists and otherwise the second.
    if (regionsEnabled == enabled) {
      return
    }
    regionsEnabled = enabled
    if (enabled) {
      if (::regionViewContainer.isInitialized) {
        regionViewContainer.visibility = View.VISIBLE
      } else if (::regionViewV2Container.isInitialized) {
        regionViewV2Container.visibility = View.VISIBLE
      } else {
        inflateRegionView()
      }
    } else if (::regionViewContainer.isInitialized) {
      regionViewContainer.visibility = View.GONE
    } else {
      regionViewV2Container.visibility = View.GONE
    }
  }

  /**
   * Shows region error text and disables login button until a region is selected.
   *
   * @param errorTitleResId error text resource
   */
  fun setRegionError(@StringRes errorTitleResId: Int) {
    setRegionError(context.getText(errorTitleResId))
  }

  /**
   * Sets general description about region selection.
   */
  fun setRegionKpcName(@StringRes regionKpcDescriptionResId: Int) {
    setRegionKpcName(context.getString(regionKpcDescriptionResId))
  }

  /**
   * A resource id of 0 means the attribute is not set, and the description is left as it is.
   */
  private fun setDefaultRegionValue(typedArray: TypedArray) {
    val kpcResId = typedArray.getResourceId(R.styleable.SignUpView_sign_up_regions_kpc_name, 0)
    if (kpcResId == 0) {
      return
    }
    setRegionKpcName(kpcResId)
  }

  /**
   * Sets error for repeat password input layout.
   *
   * @param resId error string
   */
  fun setRepeatPasswordError(@StringRes resId: Int) {
    if (repeatPasswordInputLayout != null) {
      repeatPasswordInputLayout!!.setErrorEnabled(true)
    }
    if (repeatPasswordInputLayout != null) {
      repeatPasswordInputLayout!!.setError(context.getString(resId))
    }
  }

  fun setSpannableListener(listener_: WarningLogger?) {
    spannableListener = listener_
  }

  open fun setTopAgreementDisclaimerVisibiliy(visibility: Boolean) {
    topDisclaimerVisible = visibility
    if (visibility) {
      topAgreementDisclaimer.visibility = View.VISIBLE
    } else {
      topAgreementDisclaimer.visibility = View.GONE
    }
  }

  /**
   * Lets the system decide about autofill for password fields.
   */
  fun setupPasswordAutoFill() {
    // Autofill flags exist from API 26, so older devices skip this.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      passwordEditText?.setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_AUTO)
      repeatPasswordEditText?.setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_AUTO)
    }
  }

  fun updateEmailState(computeAnimation: Boolean) {
    val emailValue = email
    val isEmailValid =
      !TextUtils.isEmpty(emailValue) && Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()
    if (emailValidationEnabled) {
      if (!isEmailValid) {
        if (TextUtils.isEmpty(emailValue)) {
          setEmailError(string.uikit2_signin_error_email_is_empty)
        } else {
          setEmailError(string.uikit2_signin_error_invalid_email_format)
        }
      } else {
        emailInputLayout!!.setErrorEnabled(false)
        emailInputLayout!!.setError(null)
      }
    }
    if (isEmailValid && state == InputState.StateInitial) {
      if (passwordInputLayout?.actualState ==
        ConditionalTextInputLayout.ConditionState.ConditionOk
      ) {
        setState(InputState.StateFinal, computeAnimation)
      } else {
        setState(InputState.StatePassword, computeAnimation)
      }
    }
    updateLoginButton()
  }

  /**
   * Inflates the first region layout and stores its container, selectable row, description view
   * and name view. setRegion, setRegionKpcName and region all rely on these views.
   */
  fun inflateRegionView() {
    val regionView = regionViewStub.inflate()
    regionViewContainer =
      regionView!!.findViewById<View>(R.id.layout_select_region_container)
    selectedRegionView =
      regionView.findViewById<View>(R.id.layout_selected_region)
    regionView.findViewById<View>(R.id.layout_select_region_progress)
    regionDescriptionView =
      regionView.findViewById<View>(R.id.select_region_description_view) as TextView
    regionNameView =
      regionView.findViewById<View>(R.id.select_region_name_view) as TextView
  }

  /**
   * Writes to the view that belongs to the active region layout.
   */
  private fun setRegionText(text: CharSequence) {
    if (regionsV2) {
      regionViewV2Country!!.setText(text)
    } else {
      regionNameView!!.setText(text)
    }
  }

  /**
   * Called after any change that can affect validity, so the button always reflects the latest
   * form and region state.
   */
  fun updateLoginButton() {
    loginButton?.isEnabled = if (regionsEnabled) isFormValid && regionSelected else isFormValid
  }

  val isFormValid: Boolean
    /**
     * Gets form validation status (not empty and valid email, password meeting all conditions,
     * repeat password equal to password).
     *
     * @return true if form filled correctly, else false
     */
    get() {
      val repeatPassword = repeatPassword
      val isPasswordValid =
        (passwordInputLayout?.actualState == ConditionalTextInputLayout.ConditionState.ConditionOk)
      val isPasswordsEqual = isPasswordValid && password == repeatPassword
      return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches() &&
        isPasswordValid && isPasswordsEqual
    }

  /**
   * beginDelayedTransition must run before the visibility changes so that they animate. Each
   * branch sets the visibility of every group it manages, and state is written only after the
   * views are updated.
   */
  fun setState(stateId: InputState, computeAnimation: Boolean) {
    if (computeAnimation) {
      TransitionManager.beginDelayedTransition(this)
    }
    when (stateId) {
      // Shows only the email step and leaves the region views untouched.
      InputState.StateInitial -> {
        passwordInputLayout?.visibility = View.GONE
        repeatPasswordInputLayout?.visibility = View.GONE
        finalInputLayout.visibility = View.GONE
        loginButton?.visibility = View.GONE
        agreementLink.visibility = View.GONE
      }
      // Hides the region group, shows the password with its condition list, and hides everything
      // after it.
      InputState.StatePassword -> {

        if (regionsEnabled) {
          if (!regionsV2) {
            WrappedClickListener.reset(selectedRegionView)
            regionViewContainer.visibility = View.GONE
            selectedRegionView?.visibility = View.GONE
          } else {
            regionViewV2Container.visibility = View.GONE
          }
        }

        passwordInputLayout?.visibility = View.VISIBLE
        passwordInputLayout?.setConditionsVisibility(View.VISIBLE)
        repeatPasswordInputLayout?.visibility = View.GONE
        finalInputLayout.visibility = View.GONE
        loginButton?.visibility = View.GONE
        agreementLink.visibility = View.GONE
      }
      // Hides the condition list once the user moves on to repeating the password.
      InputState.StatePasswordRepeat -> {

        if (regionsEnabled) {
          if (!regionsV2) {
            WrappedClickListener.reset(selectedRegionView)
            selectedRegionView?.visibility = View.GONE
            regionViewContainer.visibility = View.GONE
          } else {
            regionViewV2Container.visibility = View.GONE
          }
        }
        passwordInputLayout?.visibility = View.VISIBLE
        passwordInputLayout?.setConditionsVisibility(View.GONE)
        repeatPasswordInputLayout?.visibility = View.VISIBLE
        finalInputLayout.visibility = View.GONE
        loginButton?.visibility = View.GONE
        agreementLink.visibility = View.GONE
      }
      // Reached only through checkPasswordMatch when regions are enabled, so the region containers
      // it touches have been inflated. The button is disabled here, and setRegion enables it
      // later.
      InputState.StateChooseRegion -> {
        loginButton?.isEnabled = false
        if (!regionsV2) {
          WrappedClickListener.reset(selectedRegionView)
          selectedRegionView?.visibility = View.VISIBLE
          regionViewContainer.visibility = View.VISIBLE
        } else {
          regionViewV2Container.visibility = View.VISIBLE
        }
        passwordInputLayout?.visibility = View.VISIBLE
        passwordInputLayout?.setConditionsVisibility(View.GONE)
        repeatPasswordInputLayout?.visibility = View.VISIBLE

        if (agreeNewsEnabled) {
          finalInputLayout.visibility = View.VISIBLE
        }
        loginButton?.visibility = View.VISIBLE

        agreementLink.visibility =
          if (agreementLinkEnabled) View.VISIBLE else View.GONE
      }
      // Shows every group. The news group appears only if agreeNewsEnabled, and the agreement link
      // only if agreementLinkEnabled.
      InputState.StateFinal -> {
        if (regionsEnabled) {
          if (!regionsV2) {
            WrappedClickListener.reset(selectedRegionView)
            regionViewContainer.visibility = View.VISIBLE
            selectedRegionView?.visibility = View.VISIBLE
          } else {
            regionViewV2Container.visibility = View.VISIBLE
          }
        }
        passwordInputLayout?.visibility = View.VISIBLE
        passwordInputLayout?.setConditionsVisibility(View.GONE)
        repeatPasswordInputLayout?.visibility = View.VISIBLE

        if (agreeNewsEnabled) {
          finalInputLayout.visibility = View.VISIBLE
        }
        loginButton?.visibility = View.VISIBLE
        agreementLink.visibility =
          if (agreementLinkEnabled) View.VISIBLE else View.GONE
      }
    }

    state = stateId
  }

  /**
   * Marks a region as chosen and re-evaluates the login button.
   */
  fun setRegion(text: CharSequence) {
    setRegionText(text)
    regionSelected = true
    updateLoginButton()
  }

  /**
   * Shows error text in the region slot and clears the selection, so the button stays disabled
   * while regions are enabled.
   */
  fun setRegionError(text: CharSequence) {
    setRegionText(text)
    regionSelected = false
    updateLoginButton()
  }

  /**
   * Writes to the first region layout's description view, which exists only after
   * inflateRegionView.
   */
  fun setRegionKpcName(text: CharSequence) {
    regionDescriptionView!!.text = text
  }

  enum class InputState {
    StateInitial, StatePassword, StatePasswordRepeat, StateChooseRegion, StateFinal
  }

  companion object {
    @LayoutRes
    @JvmField
    val LAYOUT_ID: Int = R.layout.layout_wizard_create_account

    /**
     * Initial value of state before init calls setState(StateInitial).
     */
    @JvmField
    val initialInputState = InputState.StatePassword

    /**
     * Shows a mismatch error only when both fields are non-empty and differ; otherwise it clears
     * the error. Only from StatePasswordRepeat or StateFinal does it change the step. Matching
     * passwords advance to StateChooseRegion or StateFinal and hide the keyboard; anything else
     * returns to StatePasswordRepeat.
     */
    @JvmStatic
    fun checkPasswordMatch(signUpView: SignUpView) {
      val repeatPassword = signUpView.repeatPassword
      val password = signUpView.password
      val passwordMismatch = !TextUtils.isEmpty(password) &&
              !TextUtils.isEmpty(repeatPassword) && !password.equals(repeatPassword)
      if (passwordMismatch) {
        signUpView.setRepeatPasswordError(string.uikit2_str_enter_code_repeat_code_incorrect)
      } else {
        signUpView.repeatPasswordInputLayout?.setErrorEnabled(false)
        signUpView.repeatPasswordInputLayout?.setError(null)
      }
      if (signUpView.state === InputState.StatePasswordRepeat ||
        signUpView.state === InputState.StateFinal
      ) {
        // The equality check also catches a password with an empty repeat. For example, "Abc12345"
        // against "" shows no error but stays at StatePasswordRepeat.
        if (!passwordMismatch && password == repeatPassword) {
          if (signUpView.regionsEnabled) {
            signUpView.setState(InputState.StateChooseRegion, true)
          } else {
            signUpView.setState(InputState.StateFinal, true)
          }
          // Hides the soft keyboard using the repeat field's window token once the passwords
          // match.
          val imm = signUpView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.hideSoftInputFromWindow(
            signUpView.repeatPasswordEditText?.windowToken, 0
          )
        } else {
          signUpView.setState(InputState.StatePasswordRepeat, true)
        }
      }
      // Runs on every call, so the button reflects the latest passwords even when the step does
      // not change.
      signUpView.updateLoginButton()
    }
  }
}
