/*
 * Describes an account tied to an application rather than a website. It keeps the path, window id,
 * operating system, device name and hardware id as plain fields. Its entries and secret context
 * come from the app account store of the Database singleton, looked up by guid. Search matches the
 * base fields or the device name. Parcel creation goes through ModelParcelCreator.
 */
package com.dorrarex.passwordmanager.bl.model

import android.os.Parcelable

import com.dorrarex.components.utils.annotations.NotObfuscated
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount
import com.dorrarex.passwordmanager.dictionary.operation_system.OperationSystem
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.KpmApplication
import com.dorrarex.passwordmanager.shared.utils.containsAnyToken

import java.util.Arrays

import unnamed.AccountContext
import unnamed.ModelParcelCreator
import unnamed.toKpmStringDefaultByDefault

/**
 * Application account entity
 */
@NotObfuscated
class AppAccountEntity : AccountEntity, IAppAccount {
    @NotObfuscated
    private var mPath: String? = null

    @NotObfuscated
    private var mWindowId: String? = null

    /**
     * Holds the ordinal of an OperationSystem, which getOperationSystem turns back through
     * forOrdinal.
     */
    @NotObfuscated
    private var mOsType: Int = 0

    /**
     * Written by setWindowName, returned by getApplyType and checked by matchesSearch.
     */
    @NotObfuscated
    private var mDeviceName: String? = null
    @NotObfuscated
    private var mHardwareId: String? = null
    @NotObfuscated
    private var mPathApplyType: Int = 0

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
    constructor(item: Guid?) : super(item)

    override fun getEntries(): List<*> {
        // Returns a one-element list holding the store's account for this guid. It throws
        // NullPointerException if Database has no instance.
        return Arrays.asList(Database.getInstance()!!.appAccountStore.getAccount(guid))
    }

    override fun matchesSearch(query: String): Boolean {
        // An entity matches if the base fields match, or if the device name contains a token of
        // the query.
        return super.matchesSearch(query) ||
                mDeviceName.containsAnyToken(query)
    }

    override fun getLabel(): String {
        // The label is a resource string, and it requires the application instance to be a
        // KpmApplication.
        return (BaseKpmApplication.instance as KpmApplication).getString(R.string.page_title_application)
    }

    override fun getHint(): String{
        return this.toKpmStringDefaultByDefault(emptySet())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getSecret(): AccountContext {
        // The secret context is the app account store itself, the same store getEntries reads
        // from.
        return Database.getInstance()!!.appAccountStore
    }

    override fun getHardwareId(): String? {
        return mHardwareId
    }

    override fun setHardwareId(hardwareId: String?) {
        mHardwareId = hardwareId
    }

    override fun setPath(path: String?) {
        mPath = path
    }

    override fun getPath(): String? {
        return mPath
    }

    /** The application is kept as the path, which getPath gives back. */
    override fun setApplicationName(name: String?) {
        mPath = name
    }

    override fun getOperationSystem(): OperationSystem? {
        // The value round-trips by ordinal. For example, setOperationSystem stores system.ordinal,
        // and this call resolves that number again.
        return OperationSystem.forOrdinal(mOsType)
    }

    override fun setOperationSystem(system: OperationSystem) {
        this.mOsType = system.ordinal
    }

    /**
     * Returns the device name set through setWindowName.
     */
    override fun getApplyType(): String? {
        return mDeviceName
    }

    /**
     * Setter for device name
     *
     * @param deviceName device name
     */
    override fun setWindowName(deviceName: String?) {
        this.mDeviceName = deviceName
    }

    fun getWindowId(): String? {
        return mWindowId
    }

    fun setWindowId(windowId: String?) {
        this.mWindowId = windowId
    }

    override fun toString(): String {
        return "AppAccountEntity"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AppAccountEntity> = ModelParcelCreator(4)
    }
}
