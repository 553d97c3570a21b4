/*
 * Gives the activity's package name, or null if activityInfo is absent or the name is blank.
 */
package com.dorrarex.passwordmanager.shared.utils

import android.content.pm.ResolveInfo

private object LauncherPackageName : (ResolveInfo) -> String? {

    override operator fun invoke(resolveInfo: ResolveInfo) =
        resolveInfo.activityInfo?.packageName?.ifBlank { null }
}
