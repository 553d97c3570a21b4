package com.dorrarex.passwordmanager.platformspecific.xiaomi.permission.other

/**
 * Reads the state of a vendor permission that Android's own permission API does not cover (see
 * Permission); its constants Permission and State stand in their own files of this package.
 */
interface IOtherPermissionManager {
    fun getPermissionState(permission: Permission): State
}
