/*
 * Describes an account tied to a website. It keeps the URL and its apply type as fields. Its
 * entries and secret context come from the web account store of the Database singleton, looked up
 * by guid. The URL also acts as the favicon key and as extra search text. The apply type is stored
 * as an int and turned back into IWebAccount.UrlApplyType on read.
 */
package com.dorrarex.passwordmanager.bl.model

import android.os.Parcelable

import com.dorrarex.components.utils.annotations.NotObfuscated
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.KpmApplication
import com.dorrarex.passwordmanager.shared.utils.containsAnyToken

import java.util.Arrays

import unnamed.AccountContext
import unnamed.EntityParcelCreator
import unnamed.toKpmStringDefaultByDefault

/**
 * Web account entity
 */
@NotObfuscated
class WebAccountEntity : AccountEntity, IWebAccount {

    @NotObfuscated
    private var mUrl: String? = null
    @NotObfuscated
    private var mUrlApplyType: Int = 0

    /**
     * Creates item with the given GUID
     *
     * @param item item guid
     */

    @NotObfuscated
    constructor(item: Guid?) : super(item)

    override fun getUrl(): String? {
        return mUrl
    }

    /**
     * Setter for url
     *
     * @param url url
     */
    fun setUrl(url: String?) {
        this.mUrl = url
    }

    override fun getEntries(): List<*> {
        // Returns a one-element list from the web account store. It throws NullPointerException if
        // Database has no instance.
        return Arrays.asList(Database.getInstance()!!.webAccountStore.getAccount(guid))
    }

    override fun matchesSearch(query: String): Boolean {
        // A match in the base fields or in a URL token is enough.
        return super.matchesSearch(query) ||
                mUrl.containsAnyToken(query)
    }

    override fun getLabel(): String {
        return (BaseKpmApplication.instance as KpmApplication).getString(R.string.page_title_website)
    }

     override fun getFaviconKey(): String? {
         // The favicon key is the raw URL, so accounts with the same URL share one key, and a null
         // URL gives a null key.
         return mUrl
    }

    override fun getSecret(): AccountContext {
        return Database.getInstance()!!.webAccountStore
    }

    override fun getHint(): String{
        return this.toKpmStringDefaultByDefault(emptySet())
    }

    override fun getUrlApplyType(): IWebAccount.UrlApplyType {
        // Turns the stored int back into the enum through forValue.
        return IWebAccount.UrlApplyType.forValue(mUrlApplyType)
    }

    /**
     * Setter for url apply type
     *
     * @param applyType url apply type
     */
    fun setUrlApplyType(applyType: IWebAccount.UrlApplyType) {
        this.mUrlApplyType = applyType.getValue()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "WebAccountEntity"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WebAccountEntity> = EntityParcelCreator(20) as Parcelable.Creator<WebAccountEntity>
    }
}
