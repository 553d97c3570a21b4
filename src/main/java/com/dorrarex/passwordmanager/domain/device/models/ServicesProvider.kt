/*
 * Service provider choices, each with a fixed integer id; map finds a constant by its id.
 */
package com.dorrarex.passwordmanager.domain.device.models

enum class ServicesProvider(val id: Int) {
    NOT_SET(0),
    NOTHING_AVAILABLE(1),
    FORCE_NOTHING_AVAILABLE(2),
    GOOGLE(3),
    HUAWEI(4);

    companion object {
        @JvmField
        val map = values().associateBy { it.id }
    }
}
