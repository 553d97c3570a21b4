/*
 * Backs the edit form for one bank card. When attached, it finds its child views. bindData copies
 * a BankCardData into them, and fillDataFromControls reads them back into a cloned copy. Typing in
 * the number field is reformatted live, the cursor is kept after the same count of digits, and the
 * type combo follows the number. validate applies the copied data to card inside a database
 * transaction, adds or updates it, asks the native validator for field errors and posts them to
 * the views. Merge support finds other cards whose pin normalizes to the same value and folds one
 * into the edited card, which onEntityUpdated dereferences with !!, so card must already be set by
 * fillControls or an earlier applyTo.
 */
package com.dorrarex.passwordmanager.gui.controls

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.BlUtils
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.BankCard
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.INamed
import com.dorrarex.passwordmanager.bl.model.metadata.CardType
import com.dorrarex.passwordmanager.bl.model.metadata.CreditCardColor
import com.dorrarex.passwordmanager.bl.model.validation.BankCardValidationResult
import com.dorrarex.passwordmanager.dictionary.color.CreditCardColorList
import com.dorrarex.passwordmanager.dictionary.creditcard_type.CreditCardTypeList
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.BankCardData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditType
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditableData
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import unnamed.BaseRepository
import unnamed.CardNumberFormatter
import unnamed.DispatchingTextWatcher
import unnamed.EditTouchListener
import unnamed.ErrorLogger
import unnamed.HelperUtils
import unnamed.PhotoUtils
import unnamed.MultiTaskRunnable
import unnamed.formatNames
import unnamed.SchedulerHolder
import unnamed.ValidationRunnable
import java.util.Arrays

/**
 * The control is both the focus listener and the text watcher of numberEdit, so afterTextChanged
 * runs for number edits; the name field gets a separate DispatchingTextWatcher instead.
 */
open class BankCardEditControl(context: Context, attrs: AttributeSet?) : AbsEditEntryControl(context, attrs), View.OnFocusChangeListener, TextWatcher {
    lateinit var nameLayout: TextInputLayout
    lateinit var nameEdit: EditText
    /**
     * Null until fillControls sets it to a new active BankCard or the stored one;
     * getEntriesForMerge and validate replace it with the result of applyTo.
     */
    private var card: BankCard? = null
    /**
     * Set in bindData from editData; getCurrentDataFromControl and validate clone it, so it keeps
     * the loaded values that isChanged compares against.
     */
    lateinit var cardData: BankCardData
    /**
     * Last native validation result from validate, or null when that call threw DbErrorException.
     */
    private var validationResult: BankCardValidationResult? = null
    /**
     * Kept so onDetachedFromWindow can remove the same watcher instance that was added.
     */
    private var nameWatcher: TextWatcher? = null

    lateinit var numberLayout: TextInputLayout
    private lateinit var numberEdit: EditText
    private lateinit var typeCombo: ComboBoxEditControl
    private lateinit var holderLayout: TextInputLayout
    private lateinit var holderEdit: EditText
    private lateinit var holderNameEdit: EditText
    private lateinit var expiryLayout: TextInputLayout
    private lateinit var expiryEdit: EditText
    private lateinit var pinEdit: EditText
    private lateinit var expiryCombo: DateComboBoxControl
    private lateinit var cvvEdit: EditText
    private lateinit var colorCombo: ComboBoxEditControl

    private lateinit var bankNameEdit: EditText
    lateinit var bankPhoneEdit: EditText

    override fun getEntriesForMerge(): Array<out INamed> {
        // The form's unsaved values are applied to card first, so the duplicate search uses what
        // is on screen.
        card = getCurrentDataFromControl().applyTo(card) as BankCard?

        val store = Database.getInstance().bankCardStore
        val current = card!!
        val allCards = store.allBankCards
        // Both sides go through normalizeNumber, so values differing only in what it strips still
        // match; the != check keeps the edited card out of its own matches.
        val number = BaseRepository.normalizeNumber(current.pin)
        val sameCards = allCards.filter {
            it != current && BaseRepository.normalizeNumber(it.pin) == number
        }

        // An empty array means no duplicates, which onMergeRequested treats as nothing to merge.
        return sameCards.toTypedArray()
    }

    override fun getCurrentDataFromControl(): EditableData {
        // Works on a clone so cardData stays the baseline for isChanged.
        val data: EditableData = cardData.clone()
        fillDataFromControls(data)
        // A modified flag already true stays true; otherwise it takes the live isChanged result.
        data.modified = data.modified or isChanged()
        return data
    }

    override fun afterTextChanged(s: Editable?) {
        val startPos = numberEdit.selectionEnd
        // Counts digits left of the cursor, e.g. text "4111 1111" with the cursor at 6 gives 5, so
        // the cursor can return after the fifth digit once spacing changes.
        val countDigits: Int = numberEdit.text.toString().substring(0, startPos)
                .toCharArray().filter {
                    it.isDigit()
                }.size
        // Spaces are stripped before formatting so old separators are not kept, and the formatted
        // text is cut to at most 39 characters.
        var result = CardNumberFormatter.format(numberEdit.text.toString().replace(" ", ""))
        if (result.length >= 39) {
            result = result.substring(0, 39)
        }
        // The watcher is removed around setText, otherwise setText would call afterTextChanged
        // again and recurse.
        numberEdit.removeTextChangedListener(this)
        numberEdit.setText(result)
        numberEdit.setSelection(result.length)
        numberEdit.addTextChangedListener(this)
        validateNumber()
        // Restore the cursor after the same number of digits as before reformatting
        var pos = 0
        var digitCount = 0
        // Walks forward until countDigits digits have been passed and puts the cursor right after
        // the last one; with 0 digits it stays at 0, and with fewer digits in the text it ends at
        // the text end.
        while (pos < numberEdit.length() && digitCount != countDigits) {
            if ((numberEdit.text[pos]).isDigit()) {
                digitCount++
            }
            pos++
        }
        numberEdit.setSelection(pos.coerceAtMost(numberEdit.length()))

        val cardType = BlUtils.resolveCardType(numberEdit.text.toString().replace(" ", ""))
        // A null or Unknown type leaves the combo untouched, so an earlier match is not cleared by
        // a partial number.
        if (cardType != null) {
            if (cardType != CardType.Unknown) {
                typeCombo.setCompoundDrawablesWithIntrinsicBounds(0, 0, cardType.drawableId, 0)
                typeCombo.setText(cardType.toString())
                typeCombo.setValue(cardType.id as Int)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
//        NOP
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        try {
            // Name and number are validated when they lose focus, matched by view id.
            if (!hasFocus) {
                when (v.id) {
                    2131363694 -> validateName()
                    2131362139 -> validateNumber()
                }
            }

            // While either combo has focus the soft keyboard is kept hidden through the owning
            // dialog's window; an IllegalStateException from requireDialog is caught and the input
            // mode is left as it was.
            if (colorCombo.hasFocus() || typeCombo.hasFocus()) {
                val dialog = owner as EditEntryDialogFragment
                val window: Window? = dialog.requireDialog().window
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }
        } catch (e: IllegalStateException) {
            val tag = ErrorLogger.TAG
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
//        NOP
    }

    override fun isChanged(): Boolean {
        // A read-only control never reports changes; otherwise the result is true when any field
        // differs from cardData.
        if (!editable) {
            return false
        }
        val newName = nameEdit.text.toString()
        // Spaces are removed so the comparison matches how fillDataFromControls stores the number.
        val newNumber: String = numberEdit.text.toString().replace(" ", "")
        val newHolder = holderEdit.text.toString()
        val newExpDate = pinEdit.text.toString()
        val newExpMonth = expiryCombo.value
        val newBank = bankNameEdit.text.toString()
        val newSecurityCode = cvvEdit.text.toString()
        val newBankPhone = bankPhoneEdit.text.toString()
        val newCustomerService = holderNameEdit.text.toString()
        val newInternationalService = expiryEdit.text.toString()

        // The name counts as unchanged if it equals the stored non-empty name, or, for a new card
        // while not busy, if it still equals the generated default that onAttachedToWindow writes
        // into the field.
        val namePresented = PhotoUtils.areEqual(cardData.name, newName) && !TextUtils.isEmpty(newName)
        val nameGenerated = PhotoUtils.areEqual(newName, formatNames(2132018522, Arrays.asList(*Database.getInstance().bankCardStore.allBankCards))) && cardData.isNew && !busy
        val newValuesPresented = (namePresented || nameGenerated)

        // True as soon as one comparison fails; a new card whose name is still the generated
        // default and whose other fields still equal cardData reports false.
        return !(newValuesPresented &&
                PhotoUtils.areEqual(cardData.number, newNumber) &&
                cardData.cardType.id == typeCombo.valueId &&
                PhotoUtils.areEqual(cardData.owner, newHolder) &&
                PhotoUtils.areEqual(cardData.expiry, newExpDate) &&
                cardData.expiryDate == newExpMonth &&
                PhotoUtils.areEqual(cardData.bankName, newBank) &&
                PhotoUtils.areEqual(cardData.comment, newSecurityCode) &&
                PhotoUtils.areEqual(cardData.billingAddress, newBankPhone) &&
                PhotoUtils.areEqual(cardData.holderName, newCustomerService) &&
                PhotoUtils.areEqual(cardData.notes, newInternationalService) &&
                cardData.color.id == colorCombo.valueId)
    }

    override fun onAttachedToWindow() {
        // Every lateinit view is assigned before super.onAttachedToWindow runs, so overrides
        // reached from super can use them.
        scrollView = findViewById(2131363357)
        val customView = findViewById<BankCardPreViewControl>(2131361978)
        customView?.setData(card)

        nameLayout = findViewById(2131363695)
        nameEdit = findViewById(2131363694)
        numberLayout = findViewById(2131362140)
        numberEdit = findViewById(2131362139)
        HelperUtils.applyMonoFont(numberEdit)
        numberEdit.onFocusChangeListener = this
        // bindData and afterTextChanged detach this watcher around their own setText calls, so
        // only user edits trigger reformatting.
        numberEdit.addTextChangedListener(this)
        typeCombo = findViewById(2131362142)
        typeCombo.setDictionary(2132018600, CreditCardTypeList().loadDictionary(resources))
        typeCombo.setOnClickListener(this)

        holderEdit = findViewById(2131362136)
        // AllCaps is appended to the existing filters instead of replacing them.
        holderEdit.filters = holderEdit.filters + InputFilter.AllCaps()
        HelperUtils.applyMonoFont(holderEdit)
        expiryCombo = findViewById(2131362443)
        HelperUtils.applyMonoFont(expiryCombo)
        expiryCombo.setMinMaxYearOffset(5, 19)
        pinEdit = findViewById(2131363794)
        HelperUtils.applyMonoFont(pinEdit)
        pinEdit.setOnTouchListener(EditTouchListener(pinEdit))
        bankNameEdit = findViewById(2131363218)
        HelperUtils.applyMonoFont(bankNameEdit)
        bankNameEdit.setOnTouchListener(EditTouchListener(bankNameEdit))
        bankPhoneEdit = findViewById(2131362763)
        holderLayout = findViewById(2131362306)
        holderNameEdit = findViewById(2131362305)
        expiryLayout = findViewById(2131362758)

        expiryEdit = findViewById(2131362757)
        colorCombo = findViewById(2131362227)
        colorCombo.setDictionary(2132018599, CreditCardColorList().loadDictionary(resources))
        cvvEdit = findViewById(2131362240)

        super.onAttachedToWindow()

        // A new card gets a default name generated from all stored cards, with the cursor at its
        // end and focus on the field.
        if (editData.isNew) {
            val formatNames = unnamed.formatNames(2132018522, Arrays.asList(*Database.getInstance().bankCardStore.allBankCards))
            nameEdit.setText(formatNames)
            nameEdit.setSelection(nameEdit.text.length)
            nameEdit.requestFocus()
        }

        // nameEdit listeners are added after the default name is set, so setting it runs no
        // validation or watcher.
        nameEdit.onFocusChangeListener = this
        val watcher = DispatchingTextWatcher(this, 1)
        nameWatcher = watcher
        nameEdit.addTextChangedListener(watcher)
    }

    override fun onDetachedFromWindow() {
        // The isInitialized checks let detaching work even when onAttachedToWindow never assigned
        // the views.
        if (::nameEdit.isInitialized) {
            nameEdit.onFocusChangeListener = null
            nameEdit.removeTextChangedListener(this)
            nameWatcher?.let { nameEdit.removeTextChangedListener(it) }
            nameWatcher = null
        }
        if (::numberEdit.isInitialized) {
            numberEdit.onFocusChangeListener = null
            numberEdit.removeTextChangedListener(this)
        }
        super.onDetachedFromWindow()
    }

    override fun fillControls() {
        val data = editData
        // Only BankCardData is handled; an existing card whose guid is missing from the store
        // raises DbErrorException.
        if (data is BankCardData) {
            if (data.isNew) {
                card = BankCard()
                card!!.setActive(true)
            } else {
                card = Database.getInstance().bankCardStore.getBankCard(data.guid)
            }

            if (card == null) {
                throw DbErrorException()
            }
        }
    }

    fun fillDataFromControls(data: EditableData) {
        // data must be a BankCardData or the cast throws ClassCastException.
        val bankData = data as BankCardData
        bankData.name = AbsEditEntryControl.textOrEmpty(nameEdit.text)
        bankData.number = numberEdit.text.toString().replace(" ", "")

        // No type selection stores CardType.Unknown, while no color selection leaves data.color
        // unchanged.
        if (typeCombo.valueId != null) {
            bankData.cardType = CardType.forValue(typeCombo.valueId as Int)
        } else {
            bankData.cardType = CardType.Unknown
        }

        bankData.owner = AbsEditEntryControl.textOrEmpty(holderEdit.text)
        bankData.expiry = pinEdit.text.toString()
        bankData.expiryDate = expiryCombo.value
        bankData.bankName = bankNameEdit.text.toString()
        bankData.comment = AbsEditEntryControl.textOrEmpty(cvvEdit.text)
        bankData.billingAddress = AbsEditEntryControl.textOrEmpty(bankPhoneEdit.text)
        bankData.holderName = holderNameEdit.text.toString()
        bankData.notes = expiryEdit.text.toString()
        if (colorCombo.valueId != null) {
            bankData.color = CreditCardColor.forValue(colorCombo.valueId as Int)
        }
    }

    override fun onEntityUpdated(entity: IEntity?) {
        // Each target field is filled from source only when it is null, empty, Unknown or 0, so
        // values already on the edited card win.
        if (entity is BankCard) {
            val bankCardStore = Database.getInstance().bankCardStore
            val source: BankCard = entity
            val target: BankCard = card!!

            if (target.name.isNullOrEmpty()) {
                target.name = source.name
            }

            if (source.cardType != CardType.Unknown && target.cardType == CardType.Unknown) {
                target.cardType = source.cardType
            }

            if (target.cardNumber.isNullOrEmpty()) {
                target.setCardHolderName(source.cardNumber)
            }

            if (target.securityCode.isNullOrEmpty()) {
                target.setValidationCode(source.securityCode)
            }

            if (target.expiryDate == 0L) {
                target.setExpDate(source.expiryDate)
            }

            if (target.holderName.isNullOrEmpty()) {
                target.setPin(source.holderName)
            }

            if (target.bankPhone.isNullOrEmpty()) {
                target.setIssuingBank(source.bankPhone)
            }

            if (target.bankName.isNullOrEmpty()) {
                target.setCustomerServicePhone(source.bankName)
            }

            if (target.expiryText.isNullOrEmpty()) {
                target.setInternationalServicePhone(source.expiryText)
            }

            if (target.comment.isNullOrEmpty()) {
                target.comment = source.comment
            }

            val store = Database.getInstance().bankCardStore
            val bl = Database.getInstance()
            // The update and the removal of the source card share one transaction; if it cannot
            // begin, neither happens, and listeners are detached either way.
            if (bl.beginTransaction()) {
                store.updateBankCard(target)
                store.removeBankCard(source.guid)
                bl.endTransaction(true)
            }
        }
        detachListeners(true)
    }

    /**
     * Schedules the merge task only when at least one other card has the same normalized pin, and
     * returns whether it did.
     */
    override fun onMergeRequested(): Boolean {
        val entries: Array<out INamed> = getEntriesForMerge()
        val some = entries.isNotEmpty()
        if (some) {
            SchedulerHolder.getScheduler().scheduleDirect(MultiTaskRunnable(2, (owner as EditEntryDialogFragment), EditType.Card))
        }
        return some
    }

    /**
     * Removes focus and text listeners so later field updates trigger no validation or
     * reformatting.
     */
    override fun detachListeners(isNeedDataChanged: Boolean) {
        nameEdit.onFocusChangeListener = null
        nameEdit.removeTextChangedListener(this)
        numberEdit.onFocusChangeListener = null
        numberEdit.removeTextChangedListener(this)
        super.detachListeners(isNeedDataChanged)
    }

    override fun bindData() {
        cardData = editData as BankCardData
        val data = cardData
        nameEdit.setText(data.name)

        numberEdit.removeTextChangedListener(this)
        // The number is shown formatted, with the watcher detached so loading does not run
        // afterTextChanged.
        numberEdit.setText(CardNumberFormatter.format(cardData.number.replace(" ", "")))
        numberEdit.addTextChangedListener(this)

        val cardType = cardData.cardType
        // An Unknown type clears the combo text and icon but still sets its value to Unknown's id.
        if (cardType != CardType.Unknown) {
            typeCombo.setCompoundDrawablesWithIntrinsicBounds(0, 0, CardType.forValue(cardType.id as Int).drawableId, 0)
            typeCombo.setText(cardData.cardType.toString())
            typeCombo.setValue(cardData.cardType.id as Int)
        } else {
            typeCombo.setText("")
            typeCombo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            typeCombo.setValue(cardType.id as Int)
        }

        holderEdit.setText(cardData.owner)
        pinEdit.setText(cardData.expiry)
        expiryCombo.setValue(cardData.expiryDate)
        bankNameEdit.setText(cardData.bankName)
        cvvEdit.setText(cardData.comment)
        bankPhoneEdit.setText(cardData.billingAddress)
        holderNameEdit.setText(cardData.holderName)
        expiryEdit.setText(cardData.notes)
        colorCombo.setCompoundDrawablesWithIntrinsicBounds(0, 0, CreditCardColor.forValue(cardData.color.id as Int).drawableId, 0)
        colorCombo.setValue(cardData.color.id as Int)
        colorCombo.setText(cardData.color.toString())
    }

    /**
     * Flags an empty name or one longer than 256 characters; a valid name clears only these two
     * messages, so other errors on nameLayout stay.
     */
    fun validateName() {
        val nameError = resources.getString(2132018647)
        val nameLengthError = resources.getString(2132018649)
        var error: String? = null
        val cardName: String = nameEdit.text.toString()

        when {
            TextUtils.isEmpty(cardName) -> {
                error = nameError
            }
            cardName.length > 256 -> {
                error = nameLengthError
            }
        }
        if (error != null) {
            nameLayout.error = error
        } else {
            val existingError = nameLayout.error
            if (!TextUtils.isEmpty(existingError)) {
                if (existingError == nameError || existingError == nameLengthError) {
                    nameLayout.error = null
                }
            }
        }
    }

    private fun validateNumber() {
        // After removing spaces, an empty number or one over 32 characters is an error; -1 means
        // none and clears the field error.
        val numberStrippedWhitespace: String = numberEdit.text.toString().replace(" ", "")
        val error: Int =
                if (TextUtils.isEmpty(numberStrippedWhitespace))
                    2132018652
                else if (numberStrippedWhitespace.length > 32)
                    2132018654
                else -1

        if (error != -1) {
            numberLayout.error = resources.getString(error)
        } else {
            numberLayout.error = null
        }
    }

    /**
     * Steps run in order: fill a clone, open a transaction, apply to card, add or update, run
     * native validation, end the transaction with the result, then report success.
     */
    override fun validate(): Boolean {
        val data = cardData.clone()
        fillDataFromControls(data)
        val bl = Database.getInstance()
        // Returns false before card is touched when no transaction can be opened.
        if (!bl.beginTransactionWithRetry()) {
            return false
        }

        var result = false

        val store = bl.bankCardStore
        card = data.applyTo(card) as BankCard?
        val entity = group
        // When a group is set, the card is put in it (setGuid sets the parent group). For a new card
        // resetGuid follows.
        entity?.let {
            card!!.guid = it.guid
        }

        if (editData.isNew) {
            card!!.resetGuid()
            try {
                // An add failure ends the transaction unsaved and returns false.
                store.database.nativeAddBankCard(card!!)
                val code = BlConstants.sOk.mId
            } catch (e: DbErrorException) {
                val tag = ErrorLogger.TAG
                bl.endTransaction(false)
                return false
            }
        } else {
            store.updateBankCard(card)
        }

        val guid = card!!.guid
        // A throwing validator yields null, so result stays false and no errors are posted.
        val validation: BankCardValidationResult? = try {
            store.database.nativeValidateBankCard(guid.hiPart, guid.lowPart)
        } catch (e: DbErrorException) {
            val tag = ErrorLogger.TAG
            null
        }
        validationResult = validation

        validation?.let {
            result = it.isValid

            val message = if (it.name.isValid) null else resources.getString(it.nameErrorResId)

            val cardNumberError = if (it.cardNumber.isValid) null else resources.getString(it.cardNumberErrorResId)

            val customerServiceError = if (it.customerServicePhone.isValid) null else resources.getString(it.customerServicePhoneErrorResId)

            val internationalServiceError = if (it.internationalServicePhone.isValid) null else resources.getString(it.internationalServicePhoneErrorResId)

            val commentError = if (it.comment.isValid) null else resources.getString(it.commentErrorResId)
            // Each message is null when its field is valid; post hands them to ValidationRunnable
            // on the UI thread.
            post(ValidationRunnable(this, message, cardNumberError, customerServiceError, internationalServiceError, commentError))
        }
        // Ends with the validity result, the same call the failed-add path makes with false.
        bl.endTransaction(result)

        // onEntitySaved is called only for a valid card.
        if (result) {
            callback.onEntitySaved(card, editData.isNew)
        }
        return result
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
