package com.dorrarex.platform.components.appupdate.impl.presentation.stores

import com.dorrarex.platform.components.appupdate.impl.data.datastore.AppUpdateDataStore
import java.time.Clock
import kotlinx.datetime.toKotlinInstant

/**
 * Increments the reminder counter and stores the current UTC time as the last show time.
 */
internal suspend fun AppUpdateDataStore.remindLaterIfNeed() {
    incrementIntValue(AppUpdateDataStore.remindCounterKey)
    // The stored instant is zone-independent; the UTC clock only fixes its zone, not the value.
    val dateTime = Clock.systemUTC().instant().toKotlinInstant()
    saveLastShowTime(dateTime)
}
