/*
 * Reports whether this app is allowed an app-op, as State.ALLOW, DENY or UNKNOWN. Each instance
 * looks up a query method by reflection once. getPermissionState then takes an op code from the
 * setting, asks for its mode for this process's uid and package, and maps that mode to a State.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

import com.dorrarex.passwordmanager.platformspecific.appopsmanager.State
import com.dorrarex.passwordmanager.platformspecific.appopsmanager.xiaomi.permission.XiaomiAppOpsExSettings

class AppOpsPermissionChecker(val mContext: Context) {
    val appOpsManagerEx = mContext.getSystemService(Context.APP_OPS_SERVICE)

    // Resolved via reflection; falls back to a query that yields an unknown mode
    val modeQuery: (Int) -> Int = try {
        // The method must take (Int, Int, String). If the lookup fails, the catch puts in a query
        // that returns -1, which no allowed or denied branch matches, so every state becomes
        // UNKNOWN.
        val method = AppOpsManager::class.java.getDeclaredMethod(
            reflectedMethodName,
            Int::class.java,
            Int::class.java,
            String::class.java
        )
        val query: (Int) -> Int = { op ->
            method.invoke(appOpsManagerEx, op, Process.myUid(), mContext.packageName) as Int
        }
        query
    } catch (e: Exception) {
        val fallback: (Int) -> Int = { -1 }
        fallback
    }

    fun getPermissionState(permission: XiaomiAppOpsExSettings): State =
        permission.get()?.let {
            try {
                val result = modeQuery(it)

                // MODE_DEFAULT counts as DENY, like MODE_IGNORED; any other mode, such as
                // MODE_ERRORED or -1, gives UNKNOWN.
                when (result) {
                    AppOpsManager.MODE_ALLOWED -> State.ALLOW
                    AppOpsManager.MODE_IGNORED -> State.DENY
                    AppOpsManager.MODE_DEFAULT -> State.DENY
                    else -> State.UNKNOWN
                }
            } catch (e: Exception) {
                // Reached when invoke throws, or when the result is not an Int and the cast fails.
                State.UNKNOWN
            }
        } ?: State.UNKNOWN

    companion object {
        val reflectedMethodName: String = StringDecoder.decode("")
    }
}
