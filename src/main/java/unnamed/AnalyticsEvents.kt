/*
 * Turns app happenings into analytics events: license changes, screen views, new entries, sync
 * taps, KPC disconnects and password check taps. Each method fills a Bundle (or bundleOf) with
 * named parameters and passes it to Analytics, together with a FirebaseAppEvents constant or a
 * given AppEvent. getEntityType and getLicenseMode are the shared helpers. The first turns an
 * entry into the type label that entry events carry. The second turns a LicenseInfo into the mode
 * string that license events carry. The calls need no order, and the logging methods read no state
 * of the object.
 */
package unnamed

import android.os.Bundle

import androidx.core.os.bundleOf

import com.dorrarex.analytics.interfaces.AppEvent
import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount
import com.dorrarex.passwordmanager.bl.model.interfaces.IAddress
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount
import com.dorrarex.passwordmanager.bl.model.interfaces.IBankCard
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey
import com.dorrarex.passwordmanager.bl.model.interfaces.ISecureMemo
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.passwordmanager.licensing.LicenseType
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.shared.utils.NavTabsId

object AnalyticsEvents {
    @JvmField
    val lazyValue: Any = AppConfigs.create(javax.inject.Provider(ArgumentSupplier(13)))
    /**
     * Logs at most one event per call, chosen by the pair of licenses. Free to premium sends
     * PremiumActivated with the new mode and product. Premium to free sends PremiumDeactivated
     * with the old mode and product. Premium to premium sends PremiumChanged with both. Any other
     * pair, such as free to free, logs nothing.
     */
    @JvmStatic
    fun logLicenseChange(newLicenseInfo: LicenseInfo, oldLicenseInfo: LicenseInfo) {
        if (oldLicenseInfo.isFreeMode) {
            if (newLicenseInfo.isPremium) {
                val bundle = Bundle()
                bundle.putString("mode", getLicenseMode(newLicenseInfo))
                bundle.putInt("product", newLicenseInfo.kpcProductId)
                Analytics.logEventWithParams(FirebaseAppEvents.PremiumActivated, bundle)
                return
            }
        }
        if (oldLicenseInfo.isPremium) {
            if (newLicenseInfo.isFreeMode) {
                val bundle = Bundle()
                bundle.putString("oldMode", getLicenseMode(oldLicenseInfo))
                bundle.putInt("oldProduct", oldLicenseInfo.kpcProductId)
                Analytics.logEventWithParams(FirebaseAppEvents.PremiumDeactivated, bundle)
                return
            }
        }
        if (oldLicenseInfo.isPremium) {
            if (newLicenseInfo.isPremium) {
                val bundle = Bundle()
                bundle.putString("newMode", getLicenseMode(newLicenseInfo))
                bundle.putInt("newProduct", newLicenseInfo.kpcProductId)
                bundle.putString("oldMode", getLicenseMode(oldLicenseInfo))
                bundle.putInt("oldProduct", oldLicenseInfo.kpcProductId)
                // PremiumChanged is sent only when the mode or the product differs, as read back
                // from the bundle just filled. Example: old "Premium" with product 5 and new
                // "Premium" with product 7 differ in product, so the event is logged. The same
                // mode and the same product log nothing.
                if (bundle.getString("oldMode") != bundle.getString("newMode")
                    || bundle.getInt("oldProduct") != bundle.getInt("newProduct")) {
                    Analytics.logEventWithParams(FirebaseAppEvents.PremiumChanged, bundle)
                }
            }
        }
    }

    /**
     * Generic screen view: screen_name is the event's toString() and screen_class is the simple
     * class name of screen. With a null screen, only screen_name is sent.
     */
    @JvmStatic
    fun logScreenView(event: AppEvent, screen: Any?) {
        val bundle = Bundle()
        bundle.putString("screen_name", event.toString())
        if (screen != null) {
            bundle.putString("screen_class", screen.javaClass.getSimpleName())
        }
        Analytics.logEventWithParams(FirebaseAppEvents.screen_view, bundle)
    }

    /** An entry's screen (BaseMainActivity.setEntity): screen_name is its type label; unrecognised types are not logged. */
    @JvmStatic
    fun logScreenView(entity: IEntity) {
        val entityType = getEntityType(entity) ?: return
        Analytics.logEventWithParams(FirebaseAppEvents.screen_view, bundleOf(Pair("screen_name", entityType)))
    }

    /**
     * Sends header_sync with the tab's navId as the event's single value rather than in a bundle.
     */
    fun logHeaderSync(navTabsId: NavTabsId) {
        Analytics.logEventWithValue(FirebaseAppEvents.header_sync, navTabsId.navId)
    }

    /**
     * The trigger string is passed through unchanged as the "trigger" parameter of KPC_disconnect.
     */
    fun logKpcDisconnect(trigger: String) {
        val bundle = Bundle()
        bundle.putString("trigger", trigger)
        Analytics.logEventWithParams(FirebaseAppEvents.KPC_disconnect, bundle)
    }

    /**
     * Trial is checked before isPremium, so a trial license reports "Trial" whatever isPremium
     * says. A license that is neither trial nor premium reports "Free".
     */
    fun getLicenseMode(licenseInfo: LicenseInfo): String {
        if (licenseInfo.licenseType == LicenseType.Trial) {
            return "Trial"
        }
        if (licenseInfo.isPremium) {
            return "Premium"
        }
        return "Free"
    }

    /**
     * The first matching interface wins, so the order settles entries that implement more than
     * one. App and web accounts are tested before IAccount, so "other" labels only accounts that
     * are neither. A null entity, or one of none of these types, gives null, which the callers
     * treat as "do not log".
     */
    fun getEntityType(entity: IEntity?): String? {
        if (entity is ISecureMemo) {
            return "note"
        }
        if (entity is IDocument) {
            return "document"
        }
        if (entity is IGenericFile) {
            return "genericfile"
        }
        if (entity is IAddress) {
            return "address"
        }
        if (entity is IBankCard) {
            return "bankcard"
        }
        if (entity is IAppAccount) {
            return "app"
        }
        if (entity is IWebAccount) {
            return "website"
        }
        if (entity is IAccount) {
            return "other"
        }
        if (entity is IOtpEntity) {
            return "authenticator"
        }
        if (entity is IPasskey) {
            return "passkey"
        }
        return null
    }

    /**
     * Uses the same label as the entry screen view. Entries of no known type produce no new_entry
     * event.
     */
    fun logNewEntry(entity: IEntity) {
        val entityType = getEntityType(entity)
        if (entityType == null) {
            return
        }
        Analytics.logEventWithParams(FirebaseAppEvents.new_entry, bundleOf(Pair("type", entityType)))
    }

    /** Logs the event with the entity type label (getEntityType) under "type", as logNewEntry does. */
    fun logEventWithType(event: AppEvent, entityType: String) {
        Analytics.logEventWithParams(event, bundleOf(Pair("type", entityType)))
    }

    /**
     * A tap on the password check screens (a login's details): the event with the type of the
     * login's account; an account of no known type is not logged.
     */
    @JvmStatic
    fun logPassCheckEvent(event: AppEvent, login: LoginAccountCategories) {
        val entityType = getEntityType(login.accountEntity) ?: return
        logEventWithType(event, entityType)
    }

}
