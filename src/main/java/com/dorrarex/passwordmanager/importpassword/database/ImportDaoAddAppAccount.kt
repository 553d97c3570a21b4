package com.dorrarex.passwordmanager.importpassword.database

// Reads the raw hardware id while adding an app account (the provider the component hands in, as
// HardwareIdProviderImpl builds it).
internal suspend fun ImportDao.readHardwareIdRaw(): String {
    return hardwareIdProvider.getHardwareId().hardwareIdRaw
}
