/*
 * Provides an editable view for one login of an account: its title, login, password and notes
 * fields, and a button that opens the login options sheet. fillControls picks the account's store,
 * then either creates a new LoginEntity or loads the existing one. bindData copies the bound
 * LoginData into the fields. fillData copies the fields back into a clone, and
 * getCurrentDataFromControl, loginData, validate and isChanged all work from such clones.
 * Attaching registers fragment result listeners keyed by the view's tag and subscribes to the
 * activity's EditEntryViewModel results; detaching disposes the subscription and clears those same
 * keys.
 */
package com.dorrarex.passwordmanager.gui.controls

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditableData
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.LoginData
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.dorrarex.passwordmanager.gui.entry.LoginOptionsBottomDialog
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import java.lang.ref.WeakReference
import unnamed.ViewAccessibility
import unnamed.ClickDispatcher
import unnamed.DispatchingTouchListener
import unnamed.EditEntryView
import unnamed.FlowAndErrorUtils
import unnamed.HelperUtils
import unnamed.AccountContext
import unnamed.LoginEditHolder
import unnamed.LoginEditResultListener
import unnamed.MultiCallback2
import unnamed.MultiCallback4
import unnamed.SchedulerHolder
import unnamed.StringUtils2
import unnamed.TextWatcherAdapter2
import unnamed.attachTextWatcher
import unnamed.setDrawablesByResId

open class LoginEditControl : AbsEditEntryControl, android.view.View.OnFocusChangeListener,
    android.text.TextWatcher {
    internal val loginEdit: EditText
    val loginLayout: TextInputLayout
    val passwordEdit: EditText
    val passwordLayout: TextInputLayout
    private val urlEdit: EditText
    @JvmField internal val titleView: TextView
    private val moreView: View
    /**
     * Kept so onDetachedFromWindow can dispose the view model subscription made on attach.
     */
    private var subscription: LambdaObserver<*>? = null
    lateinit var viewModel: EditEntryDialogFragment.EditEntryViewModel
    private var account: AccountEntity? = null
    var loginEntity: LoginEntity? = null
    /**
     * Held weakly; only read in onAttachedToWindow, where a live referent makes a new login's
     * title reset to the default.
     */
    private var accountEditControl: WeakReference<AbsAccountEditControl?>? = null
    /**
     * Set in bindData; getCurrentDataFromControl, loginData, validate and isChanged read it, so
     * they throw until data has been bound.
     */
    private lateinit var sourceData: LoginData
    private var isNewAccount = false
    /**
     * Suffix for the default title; 0 gives the plain template, while 3 gives the template
     * followed by " (3)".
     */
    private var number = 0
    var resultCallback: LoginEditHolder? = null

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot true, so the findViewById calls below find the layout's
        // children as children of this view.
        inflater.inflate(R.layout.view_edit_login, this, true)
        loginEdit = findViewById(R.id.etEditInput)
        loginLayout = findViewById(R.id.tilEditInput)
        passwordEdit = findViewById(R.id.etEditPassword)
        passwordLayout = findViewById(R.id.tilEditPassword)
        urlEdit = findViewById(R.id.etEditNotes)
        titleView = findViewById(R.id.tv_title)
        moreView = findViewById(R.id.btnGeneratePassword)
        ViewAccessibility.setClickListenerWrapped(
            moreView,
            ClickDispatcher(this, 2)
        )
        HelperUtils.applyMonoFont(loginEdit)
        HelperUtils.applyMonoFont(passwordEdit)
        loginEdit.addTextChangedListener(TextWatcherAdapter2(this, 0))
        passwordEdit.addTextChangedListener(TextWatcherAdapter2(this, 1))
        passwordEdit.attachTextWatcher()
    }

    /**
     * Works on a clone so sourceData stays the baseline for isChanged; the OR keeps a modified
     * flag already set on the source even when the fields match it.
     */
    override fun getCurrentDataFromControl(): EditableData {
        val data: LoginData = sourceData.clone()
        fillData(data)
        data.modified = data.modified or isChanged()
        return data
    }

    /**
     * Same clone-and-fill as getCurrentDataFromControl but leaves modified alone; isChanged reads
     * the current name through it.
     */
    open val loginData: LoginData
        get() {
            val data: LoginData = sourceData.clone()
            fillData(data)
            return data
        }

    /**
     * Forms the suffix of the fragment result keys; a view with no tag uses "0", so two untagged
     * controls in one activity share keys.
     */
    private val safeTag: String
        get() {
            if (tag != null) return tag.toString()
            return "0"
        }

    /**
     * Does nothing unless editData is a LoginData; web accounts use the web store, app accounts
     * the app store, and anything else, including a null account, uses the simple store.
     */
    final override fun fillControls() {
        if (editData is LoginData) {
            val database = Database.getInstance()
            val entity: Entity? = account
            val provider: AccountContext
            provider = when (account) {
                is IWebAccount -> database.webAccountStore
                is IAppAccount -> database.appAccountStore
                else -> database.simpleAccountStore
            }
            val data: LoginData = editData as LoginData
            // A new login is primary when a new account is still under the free limit, or else
            // when the existing account is active; the new LoginEntity stores its password only
            // when primary.
            if (data.isNew) {
                if (isNewAccount) {
                    data.isPrimary = !(repository.get() as LicenseManager).isFreeLimitReached()
                } else {
                    data.isPrimary = entity!!.isActive
                }
                loginEntity = LoginEntity()
                loginEntity!!.setPasswordStored(data.isPrimary)
            } else {
                loginEntity = provider.getLogin(data.guid7)
            }
            // Also covers a stored login whose guid7 the chosen store does not return.
            if (loginEntity == null) throw DbErrorException()
        }
    }

    final override fun bindData() {
        sourceData = editData as LoginData
        val textView: TextView? = titleView
        if (textView != null) {
            // An empty name shows the default title instead, built the same way as in fillData, so
            // fillData can later recognise it and save no name.
            if (!TextUtils.isEmpty(sourceData.name)) textView.text = sourceData.name else {
                val context = context
                val baseTitle = context.getString(R.string.template_new_login_title)
                val title: CharSequence
                title = if (number > 0) {
                    "$baseTitle ($number)"
                } else baseTitle
                textView.text = title
            }
            loginEdit.setText(sourceData.login)
            passwordEdit.setText(sourceData.password)
            urlEdit.setText(sourceData.notes)
        }
    }

    /**
     * Reads all four fields into the given data, which must be a LoginData or the cast throws.
     */
    fun fillData(editData: EditableData?) {
        val data: LoginData = editData as LoginData
        val context = context
        val baseTitle = context.getString(R.string.template_new_login_title)
        val title = if (number > 0) "$baseTitle ($number)" else baseTitle
        val titleView = titleView
        val currentTitle: CharSequence = titleView.text
        // A title equal to the default is saved as an empty name, so with number 2 a title of the
        // template plus " (2)" is never stored as a real name.
        if (StringUtils2.isEqual(title, currentTitle.toString())) data.name = "" else data.name =
            textOrEmpty(
                titleView.text
            )
        data.login = textOrEmpty(loginEdit.text)
        data.password = textOrEmpty(passwordEdit.text)
        data.notes = textOrEmpty(urlEdit.text)
    }

    final override fun afterTextChanged(editable: Editable) {}
    final override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    final override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * Overwrites loginEntity with the entity returned by applyTo, then checks it against the
     * account in the source's account context; account and loginEntity must both be non-null by
     * now.
     */
    final override fun validate(): Boolean {
        val data: LoginData = sourceData.clone()
        fillData(data)
        loginEntity = data.applyTo(loginEntity) as LoginEntity?
        val result = sourceData.accountContext
            .validateLogin(account!!.getGuid(), loginEntity!!.getGuid())
        return result.isValid()
    }

    @Throws(DbErrorException::class)
    open fun setEditData(
        account: AccountEntity?,
        entryView: EditEntryView?,
        editData: EditableData?,
        resultCallback: LoginEditHolder?
    ) {
        // Both are set before the base call; fillControls reads account and validate needs it
        // non-null.
        this.account = account
        this.resultCallback = resultCallback
        super.setEditData(entryView, editData, null, false, null, null)
    }

    final override fun onAttachedToWindow() {
        val titleView: TextView = titleView
        titleView.setDrawablesByResId(0, 2131231484)
        // With tag 5 the keys become "LoginOptionsRequest_5" and "LoginRenameRequest_5";
        // showOptions sends the first key so the options sheet's result comes back to this
        // listener.
        val tagStr = safeTag
        var fm: FragmentManager?
        var key: String
        val activity = FlowAndErrorUtils.findFragmentActivity(context)
        if (activity != null) {
            fm = activity.supportFragmentManager
            key = String.format("LoginOptionsRequest_%s", tagStr)
            // The activity is the lifecycle owner, so the listener follows the activity's
            // lifecycle as well as being cleared on detach.
            fm.setFragmentResultListener(
                key,
                activity,
                LoginEditResultListener(this, key, fm, 0))
        }
        val activity2 = FlowAndErrorUtils.findFragmentActivity(context)
        if (activity2 != null) {
            fm = activity2.supportFragmentManager
            key = String.format("LoginRenameRequest_%s", tagStr)
            fm.setFragmentResultListener(
                key,
                activity2,
                LoginEditResultListener(this, key, fm, 1))
        }
        titleView.setOnTouchListener(
            DispatchingTouchListener(this, 6)
        )
        super.onAttachedToWindow()
        // New logins hide the options button; their title goes back to the default only while the
        // account edit control is still referenced.
        if (editData.isNew) {
            moreView.visibility = View.GONE
            val accountEditControl = accountEditControl
            if (accountEditControl != null && accountEditControl.get() != null) {
                val baseTitle = context.getString(R.string.template_new_login_title)
                val title: CharSequence
                title = if (number > 0) {
                    "$baseTitle ($number)"
                }  else baseTitle
                titleView.text = title
            }
        }
        val activity3 = FlowAndErrorUtils.findFragmentActivity(context)
        // Throws if the context has no FragmentActivity; the view model is scoped to the activity,
        // so each control in it observes the same resultSubject.
        val viewModel = ViewModelProvider(activity3!!).get(
            EditEntryDialogFragment.EditEntryViewModel::class.java)
        this.viewModel = viewModel
        subscription = viewModel.resultSubject
            .observeOn(SchedulerHolder.getScheduler())
            .subscribe(MultiCallback4(this, 25), MultiCallback2(23), Functions.EMPTY_ACTION) as LambdaObserver<*>
    }

    /**
     * The tag must be the same as at attach time, or the cleared keys will not match the
     * registered ones.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (subscription != null) subscription!!.dispose()
        val activity = FlowAndErrorUtils.findFragmentActivity(context)
        if (activity != null) {
            val tagStr = safeTag
            activity.supportFragmentManager.clearFragmentResultListener(
                String.format("LoginOptionsRequest_%s", tagStr))
            activity.supportFragmentManager.clearFragmentResultListener(
                String.format("LoginRenameRequest_%s", tagStr))
        }
    }

    final override fun onFocusChange(view: View, b: Boolean) {}
    final override fun isChanged(): Boolean {
        // A control that is not editable never reports changes.
        if (!editable) return false
        val curName = loginData.name
        val curLogin = loginEdit.text.toString()
        val curPwd = passwordEdit.text.toString()
        val curUrl = urlEdit.text.toString()
        // Name compares with null treated as empty; login, password and notes in sourceData must
        // be non-null or the !! throws.
        return !TextUtils.equals(sourceData.name ?: "", curName ?: "") ||
            sourceData.login!! != curLogin ||
            sourceData.password!! != curPwd ||
            sourceData.notes!! != curUrl
    }

    fun setBusy(flag: Boolean) {
        busy = flag
    }

    open fun setAccountEditControl(accountEditControl: AbsAccountEditControl?) {
        this.accountEditControl = WeakReference(accountEditControl)
    }

    open fun setIsNewAccount(isNewAccount: Boolean) {
        this.isNewAccount = isNewAccount
    }

    open fun setNumber(number: Int) {
        this.number = number
    }

    companion object {
        @JvmStatic
        fun setLayoutError(layout: TextInputLayout, error: String?) {
            if (TextUtils.isEmpty(error)) {
                layout.error = null
                layout.isErrorEnabled = false
            } else {
                layout.error = error
            }
        }

        @JvmStatic
        fun showOptions(control: LoginEditControl, activity: FragmentActivity) {
            val tagStr = control.safeTag
            val dlg = LoginOptionsBottomDialog()
            val key = String.format("LoginOptionsRequest_%s", tagStr)
            val bundle = bundleOf("LoginOptionsRequest" to key)
            dlg.arguments = bundle
            dlg.show(activity.supportFragmentManager, "Options")
        }
    }
}
