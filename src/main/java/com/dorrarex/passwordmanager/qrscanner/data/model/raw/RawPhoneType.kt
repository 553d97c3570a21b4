/*
 * Five phone categories, named apart from PhoneType and with no order value.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model.raw

enum class RawPhoneType {
    RESIDENTIAL,
    FAX,
    CELLPHONE,
    OFFICE,
    OTHER
}
