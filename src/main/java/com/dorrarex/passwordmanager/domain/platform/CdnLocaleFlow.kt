package com.dorrarex.passwordmanager.domain.platform

import android.content.Context

import com.dorrarex.passwordmanager.R

import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector

import unnamed.RegionUtils

internal suspend fun FlowCollector<Locale>.emitCdnLocale(appContext: Context) {
    // Without a stored region, use the region part of the default locale string
    val regionCode = RegionUtils.getRegionCode(appContext).takeIf { !it.isEmpty() } ?: appContext.getString(R.string.default_region).split("-")[1]
    // Emits exactly once: a Locale with empty language and only the country set.
    emit(Locale("", regionCode))
}
