/*
 * Edits a one-time-password entry: either a new one the user types in, or an existing time-based
 * code loaded from the database. onAttachedToWindow binds the child views and wires RxJava text
 * streams that enable the Save button and show secret errors. bindData copies the OtpData into the
 * views, and fillDataFromControl copies the views back into a copy of it. validate runs inside a
 * database transaction: for a new entry it checks the secret, builds a URI and adds the code
 * natively; for an existing one it updates the loaded code; either way the store then validates
 * the result and success is reported through the callback. The secret and the time-based choice
 * are shown and read back only for new entries.
 */
package com.dorrarex.passwordmanager.gui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewbinding.ViewBindings
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.validation.OneTimePasswordCodeValidationResult
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditableData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.OtpData
import com.dorrarex.passwordmanager.gui.view.NoUnsupportedSymbolsEditText
import com.dorrarex.passwordmanager.otp.OtpTimeProviderImpl
import com.dorrarex.uikit2.widget.button.UikitExtendedButton
import unnamed.AppUtils2
import com.dorrarex.passwordmanager.shared.utils.Base32Decoder
import unnamed.CharAllowlistFilter
import io.reactivex.disposables.CompositeDisposable
import unnamed.NamesFormatter
import unnamed.LayoutBinding
import io.reactivex.Observable
import unnamed.OtpUriBuilder
import unnamed.SchedulerHolder
import unnamed.ViewEventObservable
import java.util.Locale

class OtpEditControl(context: Context, attrs: AttributeSet) : AbsEditEntryControl(context, attrs) {
    /**
     * Holds the view subscriptions made in onAttachedToWindow; it is cleared on detach and before
     * saving, so repeated attaches never stack old subscriptions.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    // Strips a trailing number so that numbered copies of a name are found
    private val numberRegexLazy: Lazy<Regex> = lazy { Regex("\\s*\\d+$") }
    private val numberRegex: Regex
        get() = numberRegexLazy.value

    /**
     * Each of these lazies is built from binding on first access, so none may be read before
     * onAttachedToWindow has assigned binding. This one emits true while the text in
     * guidelineView, the name field, is not blank.
     */
    private val validateNameLazy: Lazy<Observable<Boolean>> = lazy {
        ViewEventObservable(binding.guidelineView as AppCompatEditText, 0)
            .map { text -> !(text as CharSequence).isBlank() }
    }
    private val validateNameObservable: Observable<Boolean>
        get() = validateNameLazy.value

    /**
     * Maps every secret text change through validateSecret, so the stream carries a
     * SecretValidation rather than raw text.
     */
    private val validateKeyLazy: Lazy<Observable<SecretValidation>> = lazy {
        ViewEventObservable(binding.secondaryView as AppCompatEditText, 0)
            .map { text -> validateSecret(text as CharSequence) }
    }
    private val validateKeyObservable: Observable<SecretValidation>
        get() = validateKeyLazy.value

    /**
     * Save is enabled only when the name and the secret are both valid; see
     * buildSaveButtonEnabled.
     */
    private val saveButtonEnabledLazy: Lazy<Observable<Boolean>> = lazy {
        buildSaveButtonEnabled(this@OtpEditControl)
    }
    private val saveButtonEnabledObservable: Observable<Boolean>
        get() = saveButtonEnabledLazy.value

    internal lateinit var binding: LayoutBinding

    /**
     * The domain code being edited: set by fillControls, then replaced in validate by the result
     * of applyTo or by the newly added code.
     */
    private var otpCode: BaseOtpCode? = null

    /**
     * editData must be an OtpData, or every access here throws ClassCastException.
     */
    private val otpData: OtpData
        get() = editData as OtpData

    /**
     * Works on a clone so that reading the current state never writes the views into editData
     * itself. The modified flag is ORed, so an earlier modification stays set even when isChanged
     * now reports false.
     */
    override fun getCurrentDataFromControl(): EditableData {
            val temp = otpData.clone()
            fillDataFromControl(temp)
            temp.modified = temp.modified or isChanged()
            return temp
        }

    /**
     * Results of validateSecret. validate also uses INVALID when the native add returns no code.
     */
    enum class SecretValidation {
        TOO_SHORT, ILLEGAL_CHARS, INVALID, VALID
    }

    public override fun onAttachedToWindow() {
        // Each required child is looked up by resource ID, and a missing one fails at once with
        // its resource name in the message.
        val editBody = ViewBindings.findChildViewById<View>(this, 2131362408)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362408))

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + editBody.resources.getResourceName(id))

        val saveButton = ViewBindings.findChildViewById<UikitExtendedButton>(editBody, 2131362047)
            ?: missingView(2131362047)
        // The body's Save, enabled while the entry is valid (below), saves as the toolbar's does.
        saveButton.setOnClickListener { saveAsync() }
        val issuerEdit = ViewBindings.findChildViewById<NoUnsupportedSymbolsEditText>(editBody, 2131362240)
            ?: missingView(2131362240)
        val issuerLayout = ViewBindings.findChildViewById<TextInputLayout>(editBody, 2131362241)
            ?: missingView(2131362241)
        val firstChip = ViewBindings.findChildViewById<Chip>(editBody, 2131362648)
            ?: missingView(2131362648)
        val otpChips = ViewBindings.findChildViewById<ChipGroup>(editBody, 2131363120)
            ?: missingView(2131363120)
        val scroll = ViewBindings.findChildViewById<ScrollView>(editBody, 2131363357)
            ?: missingView(2131363357)
        val secretEdit = ViewBindings.findChildViewById<AppCompatEditText>(editBody, 2131363387)
            ?: missingView(2131363387)
        val secretEditInputLayout = ViewBindings.findChildViewById<TextInputLayout>(editBody, 2131363388)
            ?: missingView(2131363388)
        val nameEdit = ViewBindings.findChildViewById<AppCompatEditText>(editBody, 2131363694)
            ?: missingView(2131363694)
        val nameLayout = ViewBindings.findChildViewById<TextInputLayout>(editBody, 2131363695)
            ?: missingView(2131363695)
        val secondChip = ViewBindings.findChildViewById<Chip>(editBody, 2131363727)
            ?: missingView(2131363727)

        val editBodyBinding = LayoutBinding(
            editBody as LinearLayout, saveButton, issuerEdit, issuerLayout, firstChip,
            otpChips, scroll, secretEdit, secretEditInputLayout, nameEdit, nameLayout, secondChip
        )
        // binding must be set before super.onAttachedToWindow() and before the lazy observables
        // are first read, since they all dereference it.
        binding = editBodyBinding
        scrollView = scroll

        super.onAttachedToWindow()

        if (editData.isNew) {
            // Prepare UI validation
            if (secretEdit.filters.none { it is CharAllowlistFilter }) {
                // Appends the allowlist filter rather than replacing the existing filters, and the
                // check above stops a second copy being added on a later attach. The allowlist is
                // uppercase A–Z plus the digits 2–7.
                val secretView = editBodyBinding.secondaryView as AppCompatEditText
                secretView.filters = secretView.filters + CharAllowlistFilter("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567")
            }
            (editBodyBinding.guidelineView as AppCompatEditText).requestFocus()

            // Enable saving once both the name and the secret are valid
            disposables.add(
                saveButtonEnabledObservable
                    .observeOn(SchedulerHolder.getScheduler())
                    .subscribe { enabled -> (editBodyBinding.primaryView as UikitExtendedButton).isEnabled = enabled }
            )

            // Set UI validation of the secret
            val checkedSecret = validateKeyObservable.doOnNext { validation: SecretValidation ->
                if (validation == SecretValidation.VALID) {
                    showSecretError(validation)
                }
            }
            // A second, separate subscription to the raw secret text, used so that an empty field
            // can clear the error.
            val secretText = ViewEventObservable(binding.secondaryView as AppCompatEditText, 0)
            // The combined value is false only when the text is non-empty and the validation is
            // ILLEGAL_CHARS. distinctUntilChanged sets or clears the error only when that value
            // flips. For example, clearing the field turns the value from false to true, which
            // removes the error.
            disposables.add(
                Observable.combineLatest(
                    checkedSecret,
                    secretText,
                    { validation: SecretValidation, text: Any ->
                        (text as CharSequence).isEmpty() || validation != SecretValidation.ILLEGAL_CHARS
                    })
                    .distinctUntilChanged()
                    .subscribe { charsValid: Boolean ->
                        if (!charsValid) {
                            showSecretError(SecretValidation.ILLEGAL_CHARS)
                        } else {
                            showSecretError(SecretValidation.VALID)
                        }
                    }
            )
            return
        }
        // For an existing entry the secret cannot be edited, so Save depends on the name alone.
        disposables.add(
            validateNameObservable
                .observeOn(SchedulerHolder.getScheduler())
                .subscribe { enabled -> (editBodyBinding.primaryView as UikitExtendedButton).isEnabled = enabled }
        )
    }

    /**
     * clear() rather than dispose() keeps the composite usable, so a later attach can add
     * subscriptions again.
     */
    public override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * The secret key and the time-based flag are copied only for new entries, matching bindData,
     * which hides those views for existing ones. The issuer is taken from thirdView.
     */
    fun fillDataFromControl(editedData: EditableData) {
        val editedOtp = editedData as OtpData
        val binding = binding
        if (editedOtp.isNew) {
            editedOtp.secretKey = AbsEditEntryControl.textOrEmpty((binding.secondaryView as AppCompatEditText).text)
            editedOtp.isTimeBased = (this.binding.subtitleView as Chip).isChecked
        }
        editedOtp.name = AbsEditEntryControl.textOrEmpty((binding.guidelineView as AppCompatEditText).text)
        editedOtp.issuer = AbsEditEntryControl.textOrEmpty((binding.thirdView as NoUnsupportedSymbolsEditText).text)
    }

    /**
     * Example: "Mail 2" gives the base "Mail". Every stored time-based code whose name starts with
     * "Mail", ignoring case (so "mailbox" too), is collected. If any match, NamesFormatter builds
     * the result from those names; if none match, the name is returned unchanged, number included.
     */
    fun ensureUniqueName(name: String): String {
        val base = numberRegex.replace(name, "")
        val sameNames = (Database.getInstance().timeBasedOtpStore.allTimeBasedCodes as List<BaseOtpCode>).mapNotNull { code: BaseOtpCode ->
            val codeName = code.name
            if (codeName.isNullOrEmpty() || !codeName.startsWith(base, true))
                null
            else
                codeName
        }
        if (sameNames.isNotEmpty()) {
            return NamesFormatter(2132018527).format(sameNames)
        }
        return name
    }

    /**
     * A new entry gets its code from applyTo(null). An existing one is fetched by guid at the
     * provider's current time, and marked active only if the time provider is synchronized. Any
     * failure in the lookup leaves the code null, which ends in DbErrorException.
     */
    public override fun fillControls() {
        val otpData = otpData

        val code: BaseOtpCode? = if (otpData.isNew) {
            otpData.applyTo(null) as BaseOtpCode?
        } else {
            val timeBasedCode: TimeBasedOtpCode? = try {
                val otpCodeStore = Database.getInstance().timeBasedOtpStore
                val timeProvider = otpCodeStore.cache as OtpTimeProviderImpl
                val mutCode = otpCodeStore.getTimeBasedCode(otpData.guid, timeProvider.currentTime())
                if (mutCode != null) {
                    mutCode.isActive = timeProvider.isSynchronized()
                }
                mutCode
            } catch (ignored: Throwable) {
                null
            }

            timeBasedCode ?: try {
                // No other kind of code is looked up, so this fallback yields nothing
                Database.getInstance().timeBasedOtpStore
                null
            } catch (ignored: Throwable) {
                null
            }
        }
        otpCode = code ?: throw DbErrorException()
    }

    /**
     * Check if provided from GUI data is modified.
     *
     * @return True if changed or false otherwise.
     */
    override fun isChanged(): Boolean {
        // A read-only control never reports changes.
        val binding = binding
        if (!editable) {
            return false
        }

        val otpData = otpData

        val newName: String? = (binding.guidelineView as AppCompatEditText).text?.toString()
        val newSecret: String? = (binding.secondaryView as AppCompatEditText).text?.toString()
        val newIssuer: String? = (binding.thirdView as NoUnsupportedSymbolsEditText).text?.toString()
        val newTimeBased: Boolean = (binding.subtitleView as Chip).isChecked
        // A new entry whose name, issuer and secret are all still empty and equal to the stored
        // values is unchanged. Otherwise a change is reported if the name differs or is empty, if
        // the issuer differs, or, for new entries only, if the secret or the time-based flag
        // differs. For example, an existing entry left with a blank name counts as changed.
        return if (otpData.isNew && otpData.name == newName && (newName == null || newName.isEmpty()) && otpData.issuer == newIssuer && (newIssuer == null || newIssuer.isEmpty()) && otpData.secretKey == newSecret && (newSecret == null || newSecret.isEmpty())) {
            false
        } else {
            otpData.name != newName || newName == null || newName.isEmpty() || otpData.issuer != newIssuer || otpData.isNew && (otpData.secretKey != newSecret || otpData.isTimeBased != newTimeBased)
        }
    }

    override fun validate(): Boolean {
        // Validates a filled clone, so editData stays untouched if saving fails.
        val newData = otpData.clone()
        fillDataFromControl(newData)

        val db = Database.getInstance()
        try {
            var saved = false
            try {
                // If the transaction cannot be started, nothing is written and endTransaction
                // still runs in the finally block with saved = false.
                if (!db.beginTransactionWithRetry()) {
                    return false
                }
                val store = db.timeBasedOtpStore

                var code = newData.applyTo(otpCode) as BaseOtpCode?
                otpCode = code

                if (newData.isNew) {
                    val secretValidation = validateSecret(newData.secretKey)
                    // validate() runs on the save thread: the message is shown on the view's own.
                    post { showSecretError(secretValidation) }
                    if (secretValidation != SecretValidation.VALID) {
                        return false
                    }

                    // Colons become spaces, so the name carries no ':' into the URI built next.
                    val newName = ensureUniqueName(newData.name.trim().replace(':', ' '))
                    val uri = OtpUriBuilder.buildUri(newName, newData.secretKey, newData.isTimeBased)
                    code = try {
                        store.database.nativeAddOneTimePasswordCode(uri)
                    } catch (ignored: DbErrorException) {
                        null
                    }
                    if (code != null) {
                        // Without a group, a zero Guid is stored as the code's guid.
                        val guid = group?.guid ?: Guid(0L, 0L)
                        code.guid = guid
                        code.name = newName
                        // The issuer is kept in the code's comment field.
                        code.comment = newData.issuer
                        store.updateCode(code)
                    }
                } else {
                    val entity = group
                    if (entity != null) {
                        code!!.guid = entity.guid
                    }
                    code!!.name = newData.name
                    code.comment = newData.issuer
                    store.updateCode(code)
                }

                // Reached for a new entry when the native add failed or returned nothing. The
                // early return still goes through the finally block with saved = false.
                if (code == null) {
                    post { showSecretError(SecretValidation.INVALID) }
                    return false
                }

                // The store validates by guid with the check matching the code's kind, and its
                // result decides whether the transaction is ended as saved.
                val result: OneTimePasswordCodeValidationResult =
                    if (code.isTimeBased()) store.validateTimeBasedCode(code.guid) else store.validateHmacCode(code.guid)
                showValidationResult(result)
                if (result.isValid) {
                    if (code is TimeBasedOtpCode) {
                        code.isActive = (store.cache as OtpTimeProviderImpl).isSynchronized()
                    }
                    // The callback is told about the save only after validation passes, along with
                    // whether the entry was new.
                    callback.onEntitySaved(code, newData.isNew)
                }
                saved = result.isValid
            } finally {
                // Ends the transaction on every path, passing whether the code was validated.
                db.endTransaction(saved)
            }
            return saved
        } catch (e: Throwable) {
            return false
        }
    }

    fun showValidationResult(validationResult: OneTimePasswordCodeValidationResult) {
        // A zero resource ID means no message, so the error is cleared with null even when the
        // result is invalid.
        val errorText = if (!validationResult.isValid && validationResult.nameErrorResId != 0)
            resources.getString(validationResult.nameErrorResId)
        else
            null

        val commentText = if (!validationResult.isValid && validationResult.commentErrorResId != 0)
            resources.getString(validationResult.commentErrorResId)
        else
            null

        // The strings are resolved on the calling thread, and the views are updated on the view's
        // own thread through post.
        post {
            (binding.guidelineView as AppCompatEditText).error = errorText
            (binding.thirdView as NoUnsupportedSymbolsEditText).error = commentText
        }
    }

    fun showSecretError(secretValidation: SecretValidation) {
        val secretErrorText = when (secretValidation) {
            SecretValidation.TOO_SHORT -> context.getString(2132019212)
            SecretValidation.ILLEGAL_CHARS -> context.getString(2132019211)
            SecretValidation.INVALID -> context.getString(2132019210)
            SecretValidation.VALID -> null
        }
        // On Oreo and later the error is set directly; on earlier releases the update is posted to
        // the view's thread.
        if (AppUtils2.isAndroidOreoOrLater()) {
            (binding.containerView as TextInputLayout).error = secretErrorText
        } else {
            post {
                (binding.containerView as TextInputLayout).error = secretErrorText
            }
        }
    }

    public override fun bindData() {
        val otpData = otpData
        val binding = binding

        // The type chip group is hidden in both branches; only the secret box changes visibility.
        val type: View = binding.sixthView as ChipGroup
        val key: View = binding.containerView as TextInputLayout

        // For a new entry the two chips are set as opposites, subtitleView for time-based and
        // fifthView for the other kind.
        if (otpData.isNew) {
            key.visibility = View.VISIBLE
            type.visibility = View.GONE
            (binding.secondaryView as AppCompatEditText).setText(otpData.secretKey)
            (binding.subtitleView as Chip).isChecked = otpData.isTimeBased
            (binding.fifthView as Chip).isChecked = !otpData.isTimeBased
        } else {
            key.visibility = View.GONE
            type.visibility = View.GONE
        }

        (binding.guidelineView as AppCompatEditText).setText(otpData.name)
        (binding.thirdView as NoUnsupportedSymbolsEditText).setText(otpData.issuer)
    }

    override fun trySave(stopBackgroundTasksUnconditionally: Boolean): Boolean {
        // Drops the live validation subscriptions before saving, so they stop toggling the button
        // and the secret error during the save.
        disposables.clear()
        return super.trySave(stopBackgroundTasksUnconditionally)
    }

    companion object {
        @JvmStatic
        fun validateSecret(secret: CharSequence?): SecretValidation {
            // Null, empty or whitespace-only input is INVALID before any decoding.
            if (secret.isNullOrBlank()) {
                return SecretValidation.INVALID
            }

            return try {
                // Trims the secret, removes '-', '_', '=' and whitespace, maps '1' to 'I' and '0'
                // to 'O', then uppercases with a fixed locale. For example, " jbsw-y3dp " becomes
                // "JBSWY3DP".
                val normalized =
                    Regex("[-_=\\s]").replace(secret.trim(), "")
                        .replace('1', 'I')
                        .replace('0', 'O')
                        .uppercase(Locale.US)
                val bytes = Base32Decoder.decode(normalized)

                // With 5 bits per Base32 character, 16 characters decode to 10 bytes and pass,
                // while 8 characters give 5 bytes and are TOO_SHORT.
                if (bytes.size < 10) SecretValidation.TOO_SHORT else SecretValidation.VALID
            } catch (ex: Exception) {
                // We believe that exception is thrown due to incorrect char
                SecretValidation.ILLEGAL_CHARS
            }
        }

        @JvmStatic
        fun buildSaveButtonEnabled(otpEditControl: OtpEditControl): Observable<Boolean> {
            val validNameStream = otpEditControl.validateNameObservable
            val validKeyStream = otpEditControl.validateKeyObservable

            // Just combine enabling rules
            return Observable.combineLatest(
                validNameStream,
                validKeyStream.map { validation: SecretValidation -> validation == SecretValidation.VALID },
                { validName: Boolean, validKey: Boolean -> validName && validKey }).startWith(false)
        }
    }
}
