/*
 * Invokes the reflected method on the manager's appOps with the op code, this process's uid and
 * the package name, and casts the result to Int.
 */
package com.dorrarex.passwordmanager.platformspecific.appopsmanager.xiaomi

import android.os.Process

import java.lang.reflect.Method

internal class CheckOpNoThrowInvoker(
    private val method: Method,
    private val manager: XioamiAppOpsManagerEx
) : (Int) -> Int {

    override fun invoke(op: Int): Int =
        method.invoke(
            manager.appOps,
            op,
            Process.myUid(),
            manager.context.packageName
        ) as Int
}
