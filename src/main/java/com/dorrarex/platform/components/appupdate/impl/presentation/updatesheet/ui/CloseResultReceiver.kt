/*
 * Turns result code 1 sent to this ResultReceiver into a call to updater; every other code is
 * ignored.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

internal class CloseResultReceiver(private val updater: () -> Unit, handler: Handler?) :
    ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        when (resultCode) {
            // A null handler means updater runs on an arbitrary thread.
            1 -> updater.invoke()
        }
    }
}
