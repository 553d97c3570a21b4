/*
 * Edits the name and comment text of an existing passkey and shows its read-only details.
 * fillControls loads the passkey from the database by the edited data's guid. onAttachedToWindow
 * then finds the views, builds the binding and fills in the relying-party id, user name and dates,
 * and bindData copies the stored name and user name into the two text fields. readInputsInto
 * copies the field text back into a PasskeyData clone, which getCurrentDataFromControl, isChanged
 * and validate build on. validate writes the entity inside a database transaction and reports it
 * saved only when native validation passes.
 */
package com.dorrarex.passwordmanager.gui.controls

import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Passkey
import com.dorrarex.passwordmanager.bl.model.validation.PasskeyValidationResult
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditableData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.PasskeyData
import com.dorrarex.passwordmanager.gui.view.NoUnsupportedSymbolsEditText
import com.dorrarex.uikit2.widget.button.UikitExtendedButton
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable
import unnamed.AppMatchUtils
import unnamed.DispatchRunnable4
import unnamed.FunctionAdapter
import io.reactivex.Observable
import unnamed.PasskeyEditControlTask
import unnamed.ResultDispatcher
import unnamed.ScreenBinding
import unnamed.SchedulerHolder

class PasskeyEditControl(context: Context, attrs: AttributeSet?) : AbsEditEntryControl(context, attrs) {
    /**
     * Holds the save-button subscription; it is cleared on detach and when a new entity is bound.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Both observables are built on first read through the getters below, and the save-button one
     * is built from the name-validation one in the companion.
     */
    private val validateNameLazy: Lazy<Observable<Boolean>> = lazy(PasskeyEditControlTask(this, 0)) as Lazy<Observable<Boolean>>
    private val saveButtonEnabledLazy: Lazy<Observable<Boolean>> = lazy(PasskeyEditControlTask(this, 1)) as Lazy<Observable<Boolean>>

    /**
     * Set in onAttachedToWindow; readInputsInto, isChanged and bindData throw
     * UninitializedPropertyAccessException if called before that.
     */
    internal lateinit var binding: ScreenBinding
    /**
     * Loaded by fillControls and replaced by validate with the entity returned from applyTo.
     */
    private var passkey: Passkey? = null

    /**
     * Throws ClassCastException if editData is not a PasskeyData.
     */
    private val passkeyData: PasskeyData
        get() = editData as PasskeyData

    /**
     * The clone's modified flag is ORed with isChanged, so a flag that is already true stays true.
     */
    override fun getCurrentDataFromControl(): EditableData {
            val newData = passkeyData.clone()
            this.readInputsInto(newData)
            newData.modified = newData.modified or this.isChanged()
            return newData
        }

    private val saveButtonEnabledObservable: Observable<Boolean>
        get() = this.saveButtonEnabledLazy.value

    private val validateNameObservable: Observable<Boolean>
        get() = this.validateNameLazy.value

    // Looks up a direct child of this view and fails with the resource name when it is missing
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onAttachedToWindow() {
        // Views fetched without keeping the result are looked up only so a missing child fails at
        // once with its resource name.
        requireChildView<ImageView>(2131361971)
        val layout = requireChildView<View>(2131362408)
        val button = layout.requireChildView<UikitExtendedButton>(2131362047)
        val commentEditText = layout.requireChildView<NoUnsupportedSymbolsEditText>(2131362240)
        val commentInputLayout = layout.requireChildView<TextInputLayout>(2131362241)
        layout.requireChildView<ImageView>(2131362284)
        layout.requireChildView<ImageView>(2131362287)
        layout.requireChildView<TextView>(2131362295)
        val creationDateView = layout.requireChildView<TextView>(2131362296)
        layout.requireChildView<TextView>(2131362939)
        val userNameView = layout.requireChildView<TextView>(2131362940)
        val contentScrollView = layout.requireChildView<ScrollView>(2131363357)
        val nameEditText = layout.requireChildView<AppCompatEditText>(2131363694)
        val nameInputLayout = layout.requireChildView<TextInputLayout>(2131363695)
        layout.requireChildView<TextView>(2131363786)
        val lastUsedView = layout.requireChildView<TextView>(2131363787)
        layout.requireChildView<TextView>(2131363841)
        val rpIdView = layout.requireChildView<TextView>(2131363842)
        val binding = ScreenBinding(
            layout as LinearLayout,
            button,
            commentEditText,
            commentInputLayout,
            creationDateView,
            userNameView,
            contentScrollView,
            nameEditText,
            nameInputLayout,
            lastUsedView,
            rpIdView
        )

        requireChildView<LinearLayout>(2131363708)
        requireChildView<TextView>(2131363709)
        binding.also { this.binding = it }
        // Assigned before the super call so the field is set before the base class's attach logic
        // runs.
        this.scrollView = contentScrollView
        super.onAttachedToWindow()

        if (this.editData.isNew) {
            nameEditText.requestFocus()
        }

        // fillControls must have loaded the passkey first, or this throws
        // IllegalArgumentException.
        val localPasskey = requireNotNull(passkey)

        rpIdView.setText(localPasskey.rpId)
        userNameView.setText(localPasskey.userName)
        creationDateView.setText(AppMatchUtils.formatDateTime(localPasskey.creationDate, null))
        lastUsedView.setText(AppMatchUtils.formatDateTime(localPasskey.lastUsedDate, null))

        val disposable = saveButtonEnabledObservable.observeOn(SchedulerHolder.getScheduler())
            .subscribe(FunctionAdapter(ResultDispatcher(binding, 1), 29), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        disposables.add(disposable)
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, leaves the container usable for the subscription added on the
        // next attach.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Works on a clone of passkeyData, and any exception is turned into false by runCatching. If
     * beginTransactionWithRetry returns false, nothing is written and the result is false.
     */
    override fun validate(): Boolean {
        val data = passkeyData.clone()
        readInputsInto(data)

        val db = Database.getInstance()
        return runCatching {
            var valid = false
            try {
                if (db.beginTransactionWithRetry()) {
                    val entity = data.applyTo(passkey) as Passkey
                    passkey = entity
                    // When ownerRef is set, the entity is moved into that group (setGuid sets the parent group).
                    group?.let { e ->
                        entity.guid = e.guid
                    }
                    entity.name = data.name
                    entity.comment = data.userName
                    // The entity is stored before validation, and passkey keeps the new entity
                    // even when validation then fails.
                    db.passkeyStore.updatePasskey(entity)
                    val guid = entity.guid
                    // Validation runs natively on the stored entity, keyed by the two halves of
                    // its guid.
                    val errors = db.passkeyStore.database.nativeValidatePasskey(guid.hiPart, guid.lowPart)
                    showValidationErrors(errors)
                    if (errors.isValid) {
                        callback.onEntitySaved(entity, data.isNew)
                    }
                    valid = errors.isValid
                }
            } finally {
                // Runs on every path, including exceptions, and valid stays false unless the
                // native check passed.
                db.endTransaction(valid)
            }
            valid
        }.getOrDefault(false)
    }

    /**
     * fourth is the name field and fifth is the comment field; textOrEmpty stores empty text when
     * the field holds none.
     */
    fun readInputsInto(editedData: EditableData) {
        val data = editedData as PasskeyData
        val scrBinding = binding

        data.name = AbsEditEntryControl.textOrEmpty((scrBinding.fourth as AppCompatEditText).text)
        data.userName = AbsEditEntryControl.textOrEmpty((scrBinding.fifth as NoUnsupportedSymbolsEditText).text)
    }

    /**
     * Both messages are null for a valid result, and for an invalid one each field's message is
     * looked up only when its resource id is nonzero.
     */
    fun showValidationErrors(result: PasskeyValidationResult) {
        // A zero resource id means the field has no error
        val emailError = if (result.isValid) {
            null
        } else {
            result.nameErrorResId.takeIf { it != 0 }?.let { resources.getString(it) }
        }

        val notesError = if (result.isValid) {
            null
        } else {
            result.commentErrorResId.takeIf { it != 0 }?.let { resources.getString(it) }
        }

        // Posted to the view's message queue, so the messages are applied later on the UI thread,
        // not during this call.
        post(DispatchRunnable4(emailError, 13, notesError, this))
    }

    /**
     * New entries are rejected, and a lookup that throws or returns null ends in DbErrorException.
     */
    override fun fillControls() {
        val data = passkeyData

        if (!data.isNew) {
            val value = runCatching {
                Database.getInstance().passkeyStore.getPasskey(data.guid)
            }.getOrNull()

            passkey = value ?: throw DbErrorException()
        } else {
            throw IllegalStateException("Cannot create passkey manually")
        }
    }

    /**
     * Returns false when the control is not editable. Otherwise it returns true when either field
     * differs from the data or is empty. For example, name "a" with field "a" and a matching but
     * empty comment field still gives true.
     */
    override fun isChanged(): Boolean {
        val scrBinding = binding
        if (!editable) return false

        val data = passkeyData

        val newEmail = (scrBinding.fourth as AppCompatEditText).text?.toString().orEmpty()
        val newPassword = (scrBinding.fifth as NoUnsupportedSymbolsEditText).text?.toString().orEmpty()

        return data.name != newEmail ||
                data.userName != newPassword ||
                newEmail.isEmpty() ||
                newPassword.isEmpty()
    }

    override fun onEntityBound(entity: IEntity) {
        // Old subscriptions are dropped before the base class binds the new entity.
        this.disposables.clear()
        super.onEntityBound(entity)
    }

    override fun bindData() {
        val data = passkeyData
        val scrBinding = binding

        (scrBinding.fourth as AppCompatEditText).setText(data.name)
        (scrBinding.fifth as NoUnsupportedSymbolsEditText).setText(data.userName)
    }

    companion object {
        // Save is enabled only while the name is valid; starts disabled
        @JvmStatic
        fun createSaveButtonEnabledObservable(control: PasskeyEditControl): Observable<Boolean> {
            // combineLatest emits only after both sources have emitted, and just(true) never
            // vetoes. If the name source emits false and then true, subscribers see false (from
            // startWith), false, true.
            val validateNameObservable = control.validateNameObservable
            val alwaysValid = Observable.just(true)
            return Observable.combineLatest(
                validateNameObservable,
                alwaysValid,
                { validName: Boolean, valid: Boolean -> validName && valid })
                .startWith(false)
        }
    }
}
