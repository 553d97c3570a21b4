package com.dorrarex.platform.components.myk.auth.main.secretcode.ui

import androidx.compose.runtime.MutableLongState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

// Counts the renew timer down by one second while it is still running
internal suspend fun renewTimerEffect(renewTimerSeconds: MutableLongState) {
    // Each call ticks at most once, so the caller must call again for the next second. Zero or
    // below stays unchanged.
    if (renewTimerSeconds.longValue > 0) {
        delay(TimeUnit.SECONDS.toMillis(1))
        renewTimerSeconds.longValue = renewTimerSeconds.longValue - 1
    }
}
