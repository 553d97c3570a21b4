/*
 * Cancels the given Toast and then always reports true.
 */
package com.dorrarex.passwordmanager.importpassword.tutorial

import android.widget.Toast

private object ToastCancelAction : (Toast) -> Boolean {
    override fun invoke(p1: Toast) = p1.cancel().let { true }
}
