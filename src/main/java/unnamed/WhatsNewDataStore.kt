package unnamed

import com.dorrarex.passwordmanager.data.whatsnew.WhatsNew

/** Remembers which what's-new items the user has already seen. */
interface WhatsNewDataStore {
    suspend fun setShowWhatsNew(whatsNew: WhatsNew)

    suspend fun shouldShowWhatsNew(whatsNew: WhatsNew): Boolean
}
