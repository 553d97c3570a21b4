/*
 * Three email categories, named apart from EmailType and with no order value.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model.raw

enum class RawEmailType {
    RESIDENTIAL,
    OFFICE,
    OTHER
}
