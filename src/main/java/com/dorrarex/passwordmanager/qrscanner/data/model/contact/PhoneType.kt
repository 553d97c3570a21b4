/*
 * Phone categories, where each constant's order matches its position in the list.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model.contact

enum class PhoneType(val order: Int) {
    MAIN(0),
    WORK(1),
    HOME(2),
    FAX(3),
    OTHER(4);
}
