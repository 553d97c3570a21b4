package com.dorrarex.passwordmanager.gui.controls

import android.content.Context
import android.util.AttributeSet
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.SimpleAccountData
import java.util.Arrays
import unnamed.AccountContext
import unnamed.EntityRepository2
import unnamed.formatNames

class SimpleAccountEditControl(context: Context, attrs: AttributeSet?) :
    AbsAccountEditControl(context, attrs) {
    /**
     * The store returned here is also cast to EntityRepository2 in fillControls, so whatever this
     * returns must be that type.
     */
    override fun getAccountContext(): AccountContext = Database.getInstance().simpleAccountStore

    /**
     * Built by formatNames from a fixed numeric argument and every simple account currently in the
     * store, spread into a list.
     */
    override fun getDefaultName(): String =
        formatNames(
            2132018527,
            Arrays.asList(
                *Database.getInstance().simpleAccountStore.allSimpleAccounts
            )
        )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws if editData is still null when the view is attached; only new entries get the
        // prefilled name, with the cursor at the end and focus.
        if (editData!!.isNew) {
            editText.setText(getDefaultName())
            editText.setSelection(editText.text.length)
            editText.requestFocus()
        }
        // Runs after setText, so any listener added here is not yet attached when the default name
        // is written.
        attachListeners()
    }

    /**
     * Returns false without touching anything if the transaction cannot begin; the callback fires
     * only after the transaction has ended with success.
     */
    override fun validate(): Boolean {
        // The form is filled into a deep copy, leaving accountData itself as it was.
        val editData = accountData.deepCopy()
        fillAccountData(editData)
        // Later steps keep this reference even after the property is reassigned from saveAccount.
        val account = account
        val accounts = account!!.getSecret()
        val database = Database.getInstance()
        var successful = false
        if (database.beginTransactionWithRetry()) {
            try {
            if (group != null) account!!.guid = group!!.guid
            if (this.editData!!.isNew) {
                (account as Entity).resetGuid()
                accounts.addAccount(account)
            } else {
                accounts.updateAccount(account)
            }
            this.account = editData.saveAccount(account, editData.isNew) as IAccount
            // A disabled entry can never succeed or have its logins set.
            var successfulImport = editData.enabled
            val logins = getAccountContext().getLoginsForAccount(
                account!!.guid
            )!!
            for (login in logins) {
                val result = accounts.validateLogin(account.guid, login.guid)
                if (!result.isValid) {
                    // Messages are posted to the view's queue instead of being shown inside the
                    // transaction.
                    post { showLoginInvalidMessage(result) }
                    successfulImport = false
                }
            }
            if (successfulImport && account is AccountEntity) {
                (account as AccountEntity).setLogins(logins)
            }
            try {
                validationResult = accounts.validateAccount(
                    account.guid
                )
                val error =
                    if (validationResult!!.isValid) null else resources.getString(
                        validationResult!!.nameErrorResId
                    )
                post { inputLayout.error = error }
                // Success needs both every login and the account to pass; a DbErrorException from
                // validateAccount leaves it false.
                if (successfulImport && validationResult!!.isValid) {
                    successful = true
                }
            } catch (ignored: DbErrorException) {
            }
            } finally {
            // Ends the transaction even on an exception, passing whether the save fully succeeded.
            database.endTransaction(successful)
            }
            if (successful) {
                callback.onEntitySaved(account, this.editData!!.isNew)
            }
        }
        return successful
    }

    override fun fillControls() {
        val data = editData
        // Any other data type leaves account unchanged.
        if (data is SimpleAccountData) {
            account = if (data.isNew) {
                SimpleAccountEntity()
            } else {
                (getAccountContext() as EntityRepository2).getSimpleAccount(data.guid)
            }
        }
    }
}
