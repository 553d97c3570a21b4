package unnamed

import android.content.Context
import com.dorrarex.passwordmanager.platformspecific.xiaomi.permission.other.IOtherPermissionManager

/**
 * The device-specific permission helpers the promo and settings screens read (AppComponent
 * permissionsProvider, SwitchingProvider3 kind 3): the overlay permission holder it is given, the
 * auto-start control (MIUI's; on devices without MIUI's auto-start screen it reports itself not
 * enabled, so callers treat auto-start as no obstacle) and the other-permission states (no vendor
 * manager is built here, so every state reads UNKNOWN, which callers count as not denied).
 */
class PermissionsHolder(context: Context, @JvmField val overlaysHolder: DrawOverlaysFacadeHolder) {
    @JvmField
    val autoStartController: AutoStartController = AutoStartManager(context)

    @JvmField
    val otherPermissions: IOtherPermissionManager = Variant.getInstance()
}
