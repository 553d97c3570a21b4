/*
 * Converts the clock's current epoch milliseconds into a kotlinx-datetime Instant.
 */
package com.dorrarex.passwordmanager.platform.myk.di

import kotlinx.datetime.Instant

import unnamed.AppDependencies2

fun AppDependencies2.ksnStatisticsInstant(): Instant {
    return Instant.fromEpochMilliseconds(clock.currentEpochMillis())
}
