/*
 * Opens the private shared preferences file "permission_denied_prefs" through the holder's host
 * context, looking it up on every invoke instead of keeping a reference.
 */
package com.dorrarex.passwordmanager.gui.permissions.base

import android.content.Context
import android.content.SharedPreferences
import unnamed.PermissionRationaleHolder

internal class BasePermissionFlowDeniedForeverPrefsProvider(
	private val owner : PermissionRationaleHolder) : () -> SharedPreferences {
	override fun invoke(): SharedPreferences {
		val context : Context = owner.host.context
		return  context.getSharedPreferences("permission_denied_prefs", Context.MODE_PRIVATE)
	}
}
