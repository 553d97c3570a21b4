/*
 * Each call creates a new Handler bound to the main thread's Looper.
 */
package com.dorrarex.passwordmanager.importpassword.tutorial

import android.os.Handler
import android.os.Looper

private object HandlerProvider : () -> Handler {
    override fun invoke() = Handler(Looper.getMainLooper())
}
