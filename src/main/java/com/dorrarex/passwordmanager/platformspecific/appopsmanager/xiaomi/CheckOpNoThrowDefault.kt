/*
 * Fallback check that reports every app op as MODE_ERRORED, whatever op code is passed.
 */
package com.dorrarex.passwordmanager.platformspecific.appopsmanager.xiaomi

import android.app.AppOpsManager

internal object CheckOpNoThrowDefault : (Int) -> Int {

    override fun invoke(op: Int): Int =
        AppOpsManager.MODE_ERRORED
}
