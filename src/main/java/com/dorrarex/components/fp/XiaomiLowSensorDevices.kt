/*
 * Supplies a fixed set of six device name strings, built anew on each call.
 */
package com.dorrarex.components.fp

internal object XiaomiLowSensorDevices : () -> Set<String> {
    override fun invoke(): Set<String> = setOf("cupid", "psyche", "fuxi", "ziyi", "aristotle", "corot")
}
