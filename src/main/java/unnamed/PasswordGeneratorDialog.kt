/*
 * Full-screen dialog for picking a password length and character classes; it shows generated
 * passwords and copies them to the clipboard. Init loads saved settings from preferences or falls
 * back to defaults. onCreate binds the views from those settings and then calls applySettings,
 * which writes the controls back into settings, restarts the regeneration timer and runs one
 * background generation. Timer, clicks and the Rx chain all report back through handler or
 * callback objects built around this dialog, and they share the one mutable settings instance.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.dorrarex.passwordmanager.bl.passwords.PasswordLevel
import com.dorrarex.passwordmanager.bl.passwords.Passwords
import com.dorrarex.passwordmanager.gui.controls.bottomsheet.PasswordTickerView
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.shared.settings.GeneratorSettings
import io.reactivex.Single

class PasswordGeneratorDialog(activity: FragmentActivity, dismissListener: Consumer2) : BaseDialog(
    activity, R.style.MyKasperskyTheme_DialogFullscreen
), View.OnClickListener {
    /**
     * Null until the first valid applySettings; each later call cancels the old timer before it
     * makes a new one.
     */
    @JvmField internal var regenerateTimer: PasswordTimer? = null
    /**
     * Limits what the user can type into the symbols field to the characters in PASS_GEN_SYMBOLS.
     */
    val inputFilter = CharAllowlistFilter(GeneratorSettings.PASS_GEN_SYMBOLS)
    /**
     * Runs on the main looper and is passed to each PasswordTimer; applySettings also posts
     * message 2 to it when the settings are invalid.
     */
    @JvmField val handler: MessageDispatcher
    val dismissListener: Consumer2
    /**
     * Shared with the timer and the generation task; applySettings changes it in place and saves
     * it.
     */
    @JvmField val settings: GeneratorSettings

    init {
        handler = MessageDispatcher(this, Looper.getMainLooper(), 3)
        this.dismissListener = dismissListener
        val prefs = PreferencesProvider.getAppSettings()
        // Both values are read before prefs is closed; the first is a colon-separated record
        // parsed below.
        val password = prefs.get(38) as String?
        val symbols = prefs.get(39) as String?
        prefs.close()
        // dropLastWhile removes trailing empty pieces, so "16:true:true::" gives only three fields
        // and falls back to the defaults, while a trailing colon after five fields still passes.
        val fields = password!!.split(Regex(":")).dropLastWhile { it.isEmpty() }.toTypedArray()
        // The size check runs first, so fields[0] exists before it is parsed; a first field of 3
        // or 100 also falls back. The other four fields go through toBoolean, where anything but
        // "true" in any case reads as false.
        if (fields.size >= 5 && fields[0].toInt() in 4..99) {
            settings = GeneratorSettings(
                fields[0].toInt(),
                fields[1].toBoolean(),
                fields[2].toBoolean(),
                fields[3].toBoolean(),
                fields[4].toBoolean(),
                symbols!!
            )
        } else {
            // Defaults: 16 as the first argument, all four class flags on, and a built-in symbol
            // set.
            settings = GeneratorSettings(
                16,
                true,
                true,
                true,
                true,
                "~!@#\$%^&*+-/.,\\{}[]();:?<>\"'_"
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_pwd_generator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden when the dialog opens.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = context.getString(R.string.password_manager_generator_title)
        toolbar.setContentInsetsAbsolute(0, 0)
        findViewById<View>(R.id.toolbar_back).setOnClickListener(this)
        findViewById<View>(R.id.generate_copy).setOnClickListener(this)
        findViewById<View>(R.id.generate_length).setOnClickListener(this)
        passwordsIcon = toolbar.findViewById(R.id.generate_passwords_list)
        passwordsIcon.setImageResource(R.drawable.ic_fingerprints)
        passwordsIcon.setOnClickListener(this)
        // INVISIBLE keeps the icon's layout space; copyPassword makes it visible again once
        // history gains an entry.
        if (Passwords.getHistory().isEmpty()) {
            passwordsIcon.visibility = View.INVISIBLE
        }
        hintText = findViewById<TextView>(R.id.password_length_hint)
        (findViewById<View>(R.id.length_title) as TextView).text =
            context.getString(R.string.password_manager_generator_length)
        symbolsInput = findViewById(R.id.symbols_input)
        // The text is set before the filter is installed, and an InputFilter only acts on later
        // edits, so the saved symbols are shown as stored.
        symbolsInput.setText(settings.SymbolsStr)
        symbolsInput.filters = arrayOf<InputFilter>(inputFilter)
        // Every edit of the symbols field is passed back into this dialog through the watcher.
        symbolsInput.addTextChangedListener(
            DispatchingTextWatcher(
                this, 12
            )
        )
        passwordTicker = findViewById(R.id.password_ticker)
        passwordTicker.setOnLongClickListener(DispatchingLongClickListener(this, 2))
        copyContainer = findViewById(R.id.password_copy)
        ViewAccessibility.setClickListenerWrapped(copyContainer, RotatingClickListener(this, 0))
        upperCheckBox = findViewById(R.id.password_generator_option_upper)
        // Each checkbox starts from the saved flag and gets its own RotatingClickListener index,
        // from 1 to 4.
        upperCheckBox.setChecked(settings.Upper)
        upperCheckBox.setOnClickListener(RotatingClickListener(this, 1))
        lowerCheckBox = findViewById(R.id.password_generator_option_lower)
        lowerCheckBox.setChecked(settings.Low)
        lowerCheckBox.setOnClickListener(RotatingClickListener(this, 2))
        digitsCheckBox = findViewById(R.id.password_generator_option_digits)
        digitsCheckBox.setChecked(settings.Digits)
        digitsCheckBox.setOnClickListener(RotatingClickListener(this, 3))
        symbolsCheckBox = findViewById(R.id.password_generator_option_symbols)
        symbolsCheckBox.setChecked(settings.Symbols)
        symbolsCheckBox.setOnClickListener(RotatingClickListener(this, 4))
        lengthText = findViewById(R.id.generate_length)
        lengthText.text = "" + settings.Length
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // Must come last: it reads every checkbox and symbolsInput, which are only bound above,
        // and it starts the first generation.
        applySettings()
    }

    /**
     * The keyboard is hidden before any click is handled, whatever the view.
     */
    override fun onClick(v: View) {
        KeyboardUtils.hideKeyboard(symbolsInput)
        when (v.id) {
            R.id.toolbar_back -> {
                // The timer is cancelled before the dialog closes and dismissListener is told.
                regenerateTimer!!.cancel()
                dismiss()
                dismissListener.onDismiss()
            }

            R.id.generate_copy -> copyPassword()
            // The picker opens at the current length and returns its choice through a
            // MessageHandlerCallback.
            R.id.generate_length -> PickerDialog(
                context, settings.Length,
                MessageHandlerCallback(this, 2)
            ).show()

            R.id.generate_passwords_list -> PasswordHistoryDialog(
                context,
                MessageHandlerCallback(this, 3)
            ).show()
        }
    }

    /**
     * Copies the ticker's current password; if the ticker is empty it returns before anything is
     * copied, logged or added to history.
     */
    fun copyPassword() {
        val password = passwordTicker.text
        if (TextUtils.isEmpty(password)) {
            return
        }
        val title = context.getString(R.string.password_manager_notification_text_password)
        ClipboardHelper.copyToClipboard(
            context.getString(R.string.password_manager_password_hide_toast_header),
            password, title, true, true
        )
        CommonUtils3.logEvents(
            FirebaseAppEvents.password_generator_copy
        )
        // History is no longer empty, so the hidden icon from onCreate is shown.
        Passwords.addToHistory(password)
        passwordsIcon.visibility = View.VISIBLE
    }

    /**
     * The controls are the source of truth: their values overwrite settings, the running timer is
     * cancelled, and only a valid result is saved and restarted; otherwise message 2 is posted and
     * no timer runs.
     */
    fun applySettings() {
        settings.Upper = upperCheckBox.isChecked()
        settings.Low = lowerCheckBox.isChecked()
        settings.Digits = digitsCheckBox.isChecked()
        settings.Symbols = symbolsCheckBox.isChecked()
        settings.SymbolsStr = symbolsInput.text.toString()
        if (regenerateTimer != null) {
            regenerateTimer!!.cancel()
        }
        if (settings.isValid) {
            settings.writeGeneratorSettings()
            // Works out to 1000 ms, since both operands of max are 1000.
            val interval = Math.max((1 * 1000).toLong(), 1000L)
            regenerateTimer = PasswordTimer(
                handler,
                settings, interval
            )
            regenerateTimer!!.start()
            val level = PasswordLevel.Strong
            val timeout = 1000L
            // Generation runs on the background scheduler and is observed on SchedulerHolder's
            // scheduler; subscription, success and error each come back to this dialog through
            // their own MessageHandlerCallback.
            Single.create(GeneratePasswordCallable(timeout, settings, level))
                .subscribeOn(AppSchedulers.background)
                .observeOn(SchedulerHolder.getScheduler())
                .doOnSubscribe(MessageHandlerCallback(this, 4))
                .subscribe(
                    MessageHandlerCallback(this, 0),
                    MessageHandlerCallback(this, 1)
                )
        } else handler.obtainMessage(2).sendToTarget()
    }

    /**
     * Views are bound in onCreate; reading a lateinit one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passwordTicker: PasswordTickerView
    lateinit var lengthText: TextView
    lateinit var symbolsInput: EditText
    lateinit var passwordsIcon: ImageView
    lateinit var hintText: TextView
    /**
     * Unlike the other views it is nullable, but it is still set in onCreate.
     */
    @JvmField var copyContainer: View? = null

    lateinit var upperCheckBox: CheckBox
    lateinit var lowerCheckBox: CheckBox
    lateinit var digitsCheckBox: CheckBox
    lateinit var symbolsCheckBox: CheckBox
}
