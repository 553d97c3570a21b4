/*
 * Describes a basic account with no URL or application data. Its entries and secret context are
 * read from the simple account store of the Database singleton by guid. Its label comes from the
 * main dependency component's context.
 */
package com.dorrarex.passwordmanager.bl.model

import android.os.Parcelable

import com.dorrarex.components.utils.annotations.NotObfuscated
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.Database

import java.util.Arrays

import unnamed.AccountContext
import unnamed.DependencyProvider
import unnamed.EntityParcelCreator
import unnamed.AppComponent
import unnamed.toKpmStringDefaultByDefault

/**
 * Simple account entity
 */
@NotObfuscated
class SimpleAccountEntity : AccountEntity {
    /**
     * Default constructor
     */
    constructor() : super(null)

    /**
     * Creates item with the given GUID
     *
     * @param item item guid
     */
    @NotObfuscated
    constructor(item: Guid) : super(item)

    override fun getEntries(): List<*> {
        // Returns a one-element list from the simple account store. It throws NullPointerException
        // if Database has no instance.
        return Arrays.asList(Database.getInstance()!!.simpleAccountStore.getAccount(guid))
    }

    override fun getLabel(): String {
        // Assumes the main component is an AppComponent; any other type throws ClassCastException.
        return (DependencyProvider.main() as AppComponent).getContext().getString(R.string.page_title_simple_account)
    }

    override fun getSecret(): AccountContext {
        return Database.getInstance()!!.simpleAccountStore
    }

    override fun getHint(): String{
        return this.toKpmStringDefaultByDefault(emptySet())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SimpleAccountEntity> = EntityParcelCreator(16) as Parcelable.Creator<SimpleAccountEntity>
    }
}
