/*
 * Kinds of decoded content: SMS, phone, calendar, email, driver info, geo, and OTHER.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model.raw

enum class PossibleResultType {
    SMS,
    TEL,
    V_CALENDAR,
    EMAIL,
    DRIVER_INFO,
    GEO,
    OTHER,
}
