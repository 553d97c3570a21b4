package com.dorrarex.passwordmanager.importpassword.database

import com.dorrarex.platform.components.common.hardwareid.domain.HardwareIdProviderImpl

// Reads the raw hardware id while adding an app account.
internal suspend fun ImportDao.readHardwareIdRaw(): String {
    // The cast throws ClassCastException when the provider is not a HardwareIdProviderImpl.
    val hardwareIdProvider = hardwareIdProvider as HardwareIdProviderImpl
    return hardwareIdProvider.calculateHardwareId().hardwareIdRaw
}
