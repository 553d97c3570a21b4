package unnamed

import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount

/** Told when an account is shown and when the entry list is loaded, changed or first synced. */
interface AccountStateListener {
    fun onAccountShown(account: IAccount)

    fun onInitialSyncFinished(showFirst: Boolean)

    fun onEntriesLoaded()

    fun onEntriesChanged()
}
