/*
 * Reports the state of two extra permissions by mapping platform checks onto one shared State
 * type. A popup window is judged by whether the main overlay window manager can draw overlays.
 * Starting in the background is judged by an app-ops setting read through the injected manager.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.dorrarex.passwordmanager.drawoverlays.facade.DrawOverlaysFacade.WindowManagerType
import com.dorrarex.passwordmanager.platformspecific.appopsmanager.IAppOpsManagerEx
import com.dorrarex.passwordmanager.platformspecific.appopsmanager.xiaomi.permission.XiaomiAppOpsExSettings
import com.dorrarex.passwordmanager.platformspecific.xiaomi.permission.other.IOtherPermissionManager.Permission
import com.dorrarex.passwordmanager.platformspecific.xiaomi.permission.other.IOtherPermissionManager.State

class PackageRedirector(
    private val mContext: Context,
    private val mAppOpsManager: XiaomiAppOpsManagerEx,
    private val mDrawOverlaysFacade: DrawOverlaysFacadeImpl,
) : OtherPermissionManager {

    init {
        // The intent is built here but neither kept nor started
        Intent.makeMainActivity(
            ComponentName(TARGET_PACKAGE, TARGET_CLASS)
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(EXTRA_PACKAGE_NAME, mContext.packageName)
        }
    }

    /**
     * POP_UP_WINDOW yields only ALLOW or DENY. Only START_IN_BACKGROUND can produce UNKNOWN.
     */
    override fun getPermissionState(permission: Permission): State = when (permission) {
        // The !! throws NullPointerException if the facade has no MAIN window manager registered.
        Permission.POP_UP_WINDOW -> when (mDrawOverlaysFacade.windowManagers[WindowManagerType.MAIN]!!.canDrawOverlays()) {
            true -> State.ALLOW
            false -> State.DENY
        }
        // Any app-ops state other than ALLOW or DENY falls into the else branch and maps to
        // UNKNOWN.
        Permission.START_IN_BACKGROUND -> when (mAppOpsManager.getState(XiaomiAppOpsExSettings.BACKGROUND_START_ACTIVITY)) {
            IAppOpsManagerEx.State.ALLOW -> State.ALLOW
            IAppOpsManagerEx.State.DENY -> State.DENY
            else -> State.UNKNOWN
        }
    }

    companion object {
        /**
         * These values are decoded once, when the companion object is initialized.
         */
        private val EXTRA_PACKAGE_NAME: String = ClipboardUtils.decode("")
        private val TARGET_PACKAGE: String = ClipboardUtils.decode("")
        private val TARGET_CLASS: String = ClipboardUtils.decode("")
    }
}
