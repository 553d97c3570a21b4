/*
 * Callback for a named segment's value changes; @Keep stops shrinkers removing or renaming the
 * method.
 */
package com.dorrarex.passwordmanager.domain.ksn.discovery.nativebridge

import androidx.annotation.Keep

interface NativeDiscoverySegmentChangeListener {
    @Keep
    fun onSegmentChanged(name: String, value: String, isAssigned: Boolean)
}
